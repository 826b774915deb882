/*
 * Small AWT canvas that always paints the same picture: a light patch with a thick arc in a fixed
 * red color drawn on it through MaestroG.drawArcThick. It reads no program state.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;

public class Arc_red extends Canvas
{

	private static final Font labfont = TheFonts.bold10;
	private static final Color bgcolor = Color.gray;
	private static final Color bgcolor2 = new Color(236,236,221);
	private static final Color ccolor1 = new Color(50,204,153);
	private static final double epsilon0 = 8.8541878176e-12;   
  	private static final double mu0 = 1.25663706144e-06;   
  	private static final double light_velocity = Math.sqrt(1 / (epsilon0 * mu0));
  	private static final Font normalfont = TheFonts.sanSerif12;
	private static final Font subfont = TheFonts.sanSerif10;  
	private static final Font symbolfont = TheFonts.symbol14; 
	private static String alpha, Ohm, lambda, infinity, Gamma, epsilon;
	
	
	public Arc_red()
	{
		 
 		// The fill in paint uses this same light color, so the patch blends with the rest of the
 		// canvas.
 		setBackground(bgcolor2);
 	
	}
	
	
	  
  	 /**
  	  * Calls paint directly, skipping the default update, which would first clear the area to the
  	  * background.
  	  */
  	 public void update (Graphics g) 
	{ 
  		
		paint(g);
                
  	 }
		  
	  
	 public void paint(Graphics g)
	{
		g.setColor(bgcolor2);	
	    // Covers a 20 by 25 patch at (1,5) so that the arc drawn next lands on a known color.
	    g.fillRect(1,5,20,25);
	    MaestroG.drawArcThick(g, 4, 2, 12, 40, 180, 3, new Color(250,0,0));

		
		 
	 }

}// end of class
