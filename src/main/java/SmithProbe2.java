/*
 * A readout panel of six labels showing the cursor position along the line in wavelengths and the
 * matching electrical angles. SmithPanel2 calls setxpos with the position, and setxpos formats all
 * label texts and repaints. A position beyond half a wavelength is first reduced into (0, 0.5],
 * and the full value is shown in the extra blue label.
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Label;
import java.awt.Panel;

class SmithProbe2 extends Panel {
	Label [] lab;
	/**
	 * Starts at 2 and is changed only through setmode.
	 */
	private int mode;
	
	private int shiftx = 20;
	private final Color bcolor = new Color(236,236,236);
	
		SmithProbe2(int x, int y) {
	 		setLayout(null);
			setBackground(bcolor);
			Font smallFont11 = TheFonts.sanSerif11;
			
			lab = new Label [6];
			
	 		lab[0]= new Label(" ",Label.LEFT);
	 		lab[1]= new Label(" ",Label.LEFT);
	 		lab[0].setFont(smallFont11);
	 		lab[1].setFont(smallFont11);
			
			lab[2]= new Label(" ",Label.LEFT);
	 		lab[3]= new Label(" ",Label.LEFT);
	 		lab[4]= new Label(" ",Label.LEFT);
	 		lab[5]= new Label(" ",Label.LEFT);
			lab[2].setFont(smallFont11);
			lab[3].setFont(smallFont11);
			lab[4].setFont(smallFont11);
			lab[5].setFont(smallFont11);
			lab[5].setForeground(Color.blue);
			
	 		
	 		add(lab[0]);
	 		add(lab[1]);
	 		add(lab[2]);
	 		add(lab[3]);
	 		add(lab[4]);
	 		add(lab[5]);
	 		
	 		// lab[0] and lab[5] share the top row, with lab[5] on the right, and the other labels
	 		// stack below them.
	 		lab[0].setBounds(20+shiftx,0,100,15);
	 		lab[5].setBounds(120+shiftx,0,100,15);
	 		lab[1].setBounds(20+shiftx,14,200,15);
	 		lab[2].setBounds(20+shiftx,31,200,15);
	 		lab[3].setBounds(20+shiftx,47,200,15);
	 		lab[4].setBounds(25+shiftx,61,200,15); 		
	 		
			mode = 2;
	 			
					}
	
	public void paint(Graphics g)  
	{
		int  w = getSize().width;
		int  h = getSize().height;
		g.setColor(bcolor);
		g.fillRect(1,1,w-2,h-2 );
		draw_icon(g);		
		}
	
	/**
	 * Overriding update skips the default clearing of the panel before drawing.
	 */
	public void update(Graphics g) {
		draw_icon(g);
	}
	//********************************************************************
	
	public void setxpos(double xpos) {
	    
	    Font symbolfont = TheFonts.symbol12;
	    setFont(symbolfont);
		
		String beta, lambda;
		lambda = "\u03bb";
		beta = "\u03b2";
		
		    double pos=xpos;
	    // Angles use 2βd = 4π·d when d is in wavelengths, shown in radians and as 720·d degrees: d
	    // of 0.125 gives 1.570796 rad = 90°, and 0.5 − d = 0.375 gives 4.7124 rad = 270°.
	    if (xpos<=0.5) { 
		    lab[0].setText("d = "+MaestroA.rounder(pos,6)+" "+lambda); 
		    lab[5].setText("  "); 
		    lab[1].setText("2 "+beta+" d = "+MaestroA.rounder(pos*4.0*Math.PI,6)+" rad = "+MaestroA.rounder(pos*4.0*180.0,6)+"\u00ba");
		    lab[2].setText("0.5"+lambda+" - d = "+MaestroA.rounder(.5-pos,6)+lambda);
		    lab[3].setText("2 "+beta+" (0.5"+lambda+" - d) = ");
		    lab[4].setText(" = "+MaestroA.rounder((.5-pos)*4.0*Math.PI,4)+" rad = "+MaestroA.rounder((.5-pos)*4.0*180.0,4)+"\u00ba");
		    repaint();
	    } else {
	    	
	    	// reduce the position into (0, 0.5]
	    	while (pos>0.5) {pos=pos-0.5;}
	    	// The loop subtracts whole half wavelengths, so 0.7 becomes about 0.2 and 1.0 becomes
	    	// exactly 0.5; the labels then describe the reduced d' while lab[5] keeps the full d.
	    	lab[0].setText("d' = "+MaestroA.rounder(pos,6)+" "+lambda); 
	    	lab[5].setText("d = "+MaestroA.rounder(xpos,6)+" "+lambda); 
		    lab[1].setText("2 "+beta+" d' = "+MaestroA.rounder(pos*4.0*Math.PI,6)+" rad = "+MaestroA.rounder(pos*4.0*180.0,6)+"\u00ba");
		    lab[2].setText("0.5"+lambda+" - d' = "+MaestroA.rounder(.5-pos,6)+" "+lambda);
		    lab[3].setText("2 "+beta+" (0.5"+lambda+" - d') = ");
		    lab[4].setText(" = "+MaestroA.rounder((.5-pos)*4.0*Math.PI,6)+" rad = "+MaestroA.rounder((.5-pos)*4.0*180.0,6)+"\u00ba");
		    repaint();
	    	
	    }
	    
	}
	
	
	public void set(String txt, String rad){
        
}
	private void draw_icon(Graphics g) {

		
	}
	
	public synchronized void setmode(int mode) {
		this.mode=mode;
		repaint();
		}
	
}
