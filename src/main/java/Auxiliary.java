/*
 * Canvas that shows the standing wave ratio held in a shared Trans_State as one line of text.
 * paint builds an offscreen image on its first call and reuses it afterwards. On every call it
 * runs drawStrings to clear that image and redraw the text, then copies the image to the screen,
 * so the shown value follows the state at each repaint. Clicking the component, or the mouse
 * entering or leaving it, flips a flag and requests a repaint.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

public class Auxiliary extends Canvas implements MouseListener
{
	/**
	 * Shared model that drawStrings reads on every paint: VSWR and the open, short and imaginary
	 * load flags.
	 */
	private Trans_State state;
	private Image im;
	private Graphics buf;
	private static final Font labfont = TheFonts.bold10;
	private static final Color bgcolor = Color.gray;
	private static final Color bgcolor2 = new Color(236,236,236);
	private static final Color ccolor1 = new Color(50,204,153);
	private static final double epsilon0 = 8.8541878176e-12;   
  	private static final double mu0 = 1.25663706144e-06;   
  	private static final double light_velocity = Math.sqrt(1 / (epsilon0 * mu0));
  	private static final Font normalfont = TheFonts.sanSerif12;
	private static final Font subfont = TheFonts.sanSerif10;  
	private static final Font symbolfont = TheFonts.symbol14; 
	private static String alpha, Ohm, lambda, infinity, Gamma, epsilon;
	private boolean IsFocusOn, IsTopoOn, IsDark;
	
	
	public Auxiliary(Trans_State state)
	{
		 this.state = state;
		 
 		setBackground(bgcolor2);
 		addMouseListener(this);
 		IsFocusOn = false;
 		IsDark = true;
	}
	
	/**
	 * Skips the default background clear, so the buffered image is the only thing drawn.
	 */
	public void update (Graphics g) 
	{ 
		paint(g);   	

  	}
	 
	 
	  
	 public void paint(Graphics g) 
	{  		
		// The buffer takes the component size at the first paint and is reused on later paints.
		if (im == null)
		{
		 	im = createImage(getSize().width, getSize().height);
		 	buf = im.getGraphics();
		 	this.drawStrings(buf);
		 	
		}
	
		else
	   	{
	    	this.drawStrings(buf);
	    	
		}

		 
	     g.drawImage(im, 0, 0, null);
	     
	}
	   	   	
		  	     
      
	 private void drawStrings(Graphics g)
	{
		int pos;
		int X = 5, Y = 12;
		((Graphics2D)g).setRenderingHint
		(RenderingHints.KEY_ANTIALIASING,
		RenderingHints.VALUE_ANTIALIAS_ON);
		g.clearRect(0, 0, getSize().width, getSize().height);
		g.setColor(Color.white);
	    g.getFontMetrics();
	    g.setFont(symbolfont);
	    alpha = "\u03b1"; 
	    lambda = "\u03bb";
	    Ohm = "\u03a9";
	    infinity = "\u221e";
	    Gamma = "\u0393";
	    epsilon = "\u03b5";  
	   	g.setFont(normalfont);
	   	pos = 1;
	    g.setColor(Color.blue);
	    // When VSWR is zero or negative no text is drawn, and the cleared image is all that shows.
	    if(state.VSWR > 0.0)
	    {
	    	// Open, short or purely imaginary loads, and any ratio above 1e16, go to
	    	// MaestroG.subscripterInfinityOne instead of having the number printed.
	    	if(state.IsLoadOpen || state.IsLoadShort || state.IsLoadImaginary || (state.VSWR > 1.0e16))
			MaestroG.subscripterInfinityOne("SWR = ", "", "", "", g, 11, X+pos, Y);
	   		else
	   		{
	   			// Large ratios get precision argument 2 and others get 4. For example, VSWR 150.3
	   			// goes through rounder(150.3, 2) and VSWR 2.5 through rounder(2.5, 4).
	   			if((state.VSWR >= 100.0) && (state.VSWR <= 1.0e16))	
	    		g.drawString("SWR = " + MaestroA.rounder(state.VSWR, 2), X+pos, Y);
	    		else	
	    		g.drawString("SWR = " + MaestroA.rounder(state.VSWR, 4), X+pos, Y);
			}
	    }
   	
   				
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
