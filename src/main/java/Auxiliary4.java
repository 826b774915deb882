/*
 * Canvas that draws a fixed distance axis: a horizontal line with a tick near each end, an arrow
 * from MaestroG.drawArrow, the label d, and the labels lambda and 0 near the ticks. It paints
 * straight onto the given Graphics with no offscreen buffer. Only the right end of the line, the
 * right tick and the 0 label move with the component width. Mouse clicks and entry or exit flip
 * flags and request a repaint.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

public class Auxiliary4 extends Canvas implements MouseListener
{
	private Trans_State state;
	private Image im;
	private Graphics buf;
	private static final Font labfont = TheFonts.bold10;
	private static final Color bgcolor = Color.white;
	private static final Color bgcolor2 = new Color(236,236,236);
	private static final Color ccolor1 = new Color(50,204,153);
	private static final double epsilon0 = 8.8541878176e-12;   
  	private static final double mu0 = 1.25663706144e-06;   
  	private static final double light_velocity = Math.sqrt(1 / (epsilon0 * mu0));
  	private static final Font normalfont = TheFonts.serif14;
  	private static final Font normalfont2 = TheFonts.sanSerif12;
	private static final Font subfont = TheFonts.sanSerif10;  
	private static final Font symbolfont = TheFonts.symbol14; 
	private static String alpha, Ohm, lambda, infinity, Gamma, epsilon;
	private boolean IsFocusOn, IsTopoOn, IsDark;
	
	
	public Auxiliary4(Trans_State state)
	{
		 this.state = state;
		 
 		// The background is white, so the clearRect in drawReferenceAxis blanks the area to white.
 		setBackground(bgcolor);
 		addMouseListener(this);
 		IsFocusOn = false;
 		IsDark = true;
	}
	
	/**
	 * Skips the default clear; drawReferenceAxis does its own clearRect.
	 */
	public void update(Graphics g) 
	{ 
		paint(g);
    	
  	}
	 
	 
	  
	 public void paint(Graphics g) 
	{  		
		drawReferenceAxis(g);
	    	
	}
	   	   	
		  	     
      
	 private void drawReferenceAxis(Graphics g)
	{
		
		// X sets both the line's height and its side margins, while H and W only feed offsets.
		// With a width of 100 the line runs from x 10 to 90, the left tick sits at 34, and the
		// right tick at 100-12-8-5+6 = 81.
		int X = 5, Y = 15, H = 12, W = 4;
		g.clearRect(0, 0, getSize().width, getSize().height);
		g.setColor(Color.black);
	    g.getFontMetrics();
	    alpha = "\u03b1"; 
	    lambda = "\u03bb";
	    Ohm = "\u03a9";
	    infinity = "\u221e";
	    Gamma = "\u0393";
	    epsilon = "\u03b5";  
   		g.drawLine(2*X, X, getSize().width-2*X, X);
   		g.drawLine(2+8*W, X-3, 2+8*W, X+3);
   		g.drawLine(getSize().width-H-2*W-X+6, X-3, getSize().width-H-2*W-X+6, X+3);	
   		// The arrow is placed near the left end of the axis at (15, 5), with 8 as the last size
   		// argument.
   		MaestroG.drawArrow(3*X, X, 8, g);
   		g.setFont(normalfont2);
   		g.drawString("d", 2*X, Y+X);
   		g.setFont(normalfont);
   		// The 0 label goes at width-22, three pixels left of the right tick, and the lambda label
   		// at x 32, just left of the tick at 34.
   		g.drawString("0", getSize().width-X-2*W-9, Y+2*W-1);
   		g.drawString(lambda, 8*W, Y+2*W-1);	
	}
	
	 public void mouseClicked(MouseEvent e)
	 {
	 	
	 	// Each click flips IsFocusOn and repaints.
	 	if(IsFocusOn)
		{
			IsFocusOn = false;
			repaint();
		}
		else
		{
			IsFocusOn = true;
			repaint();
		}
		
	 	
	 }
	 
	 public void setDark(boolean bt)
	 {
		IsDark = bt;
	 }
	 
	 public void mousePressed(MouseEvent e)
	 {
	 	
	 	
	 }
	 
	 public void mouseReleased(MouseEvent e)
	 {
	 	
	 	
	 }
	 	
	 	
	 public void mouseEntered(MouseEvent e)
	 {
	 	IsTopoOn = true;
	 	repaint();
		
	 }
	 
	 public void mouseExited(MouseEvent e)
	 {
	 	IsTopoOn = false;
	 	repaint();
		
	 }


}// end of class
