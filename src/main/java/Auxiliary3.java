/*
 * Canvas that shows the distance d(min) in wavelengths, derived from the phase of GammaL and the
 * sign of ZL's imaginary part in a shared Trans_State. Like its siblings, paint creates an
 * offscreen image once, has drawStrings clear it and redraw the text on every call, and then
 * copies it out. drawStrings works out both db1 and db2 but prints only db2. Clicks and mouse
 * entry or exit flip flags and request a repaint.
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

public class Auxiliary3 extends Canvas implements MouseListener
{
	/**
	 * Shared model; ZL and GammaL are read from it on every repaint.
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
	
	
	public Auxiliary3(Trans_State state)
	{
		 this.state = state;
		 
 		setBackground(bgcolor2);
 		addMouseListener(this);
 		IsFocusOn = false;
 		IsDark = true;
	}
	
	public void update (Graphics g) 
	{ 
		paint(g);   	

  	}
	 
	 
	  
	 public void paint(Graphics g) 
	{  		
		if (im == null)
		{
		 	// The buffer takes the component size at the first paint and is reused on later
		 	// paints.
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
		double db1, db2;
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
	    
	    // distances to the voltage maximum (db1) and minimum (db2) in wavelengths
	    if(state.ZL.Imaginary() > 0.0)
	    {
    		// When ZL's imaginary part is positive, db2 is a quarter wave past phase/(4π). For
    		// example, Arg2 = π/2 gives db1 = 0.125 and db2 = 0.375.
    		db1 = state.GammaL.Arg2()/(4.0*Math.PI);
    		db2 = db1 + 0.25;	
    	}
    	else
    	{
    		// Otherwise db2 is shifted a quarter wave from phase/(4π). With Arg2 = 3π/2 this gives
    		// db2 = 0.375 + 0.25 = 0.625, and db1 = 0.875.
    		db1 = state.GammaL.Arg2()/(4.0*Math.PI) + 0.5;
	   		db2 = state.GammaL.Arg2()/(4.0*Math.PI) + 0.25;
	   	}
	   	
	   	// Subtracts half wavelengths while the value is above 0.5. So 0.625 becomes 0.125 and
	   	// 0.875 becomes 0.375, while values at or below 0.5 are left as they are.
	   	while(db1 > 0.5)
	   	db1 = db1 - 0.5;
	   	
	   	while(db2 > 0.5)
	   	db2 = db2 - 0.5;	
   		
   		
   		g.setColor(Color.red);
   		// Prints db2 after MaestroA.rounder with precision argument 5; the lambda string is passed
   		// as the unit part to MaestroG.subscripterSanSym2.
   		MaestroG.subscripterSanSym2("d(min) = " + MaestroA.rounder(db2, 5), " ", ""+lambda, g, 12, X+pos, Y);	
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
