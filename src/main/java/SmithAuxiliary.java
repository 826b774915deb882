/*
 * A small control panel of checkboxes that switch extra overlays of the Smith chart on and off,
 * plus a Load/Cursor pair of boxes in one CheckboxGroup. The owning SmithPanel2 registers itself
 * as listener on these public checkboxes and reads their states. This panel only lays them out at
 * fixed pixel positions. Through an offscreen image it paints a colored legend bar beside each of
 * the three upper checkboxes that is ticked.
 */
import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Panel;

class SmithAuxiliary extends Panel {
	public Checkbox show_SWR, show_max, show_min, show_gamma, gammaL, gammaD; 
	public CheckboxGroup cgamma; 
	private Complex ZL;
	private static final Color bgcolor = new Color(236,236,236);
	String Gamma = "\u0393";
	Font symbolfont = TheFonts.symbol12;
	private Image im;
	private Graphics buf;
	/**
	 * Horizontal offset added to every x coordinate in this panel, both in the checkbox bounds and
	 * in the legend bars drawn by draw.
	 */
	private int shiftx = 20;
	
	SmithAuxiliary() {
		setLayout(null);
		setBackground(bgcolor);
		cgamma = new CheckboxGroup();
		gammaL = new Checkbox("Load",cgamma,true);
		gammaD = new Checkbox("Cursor",cgamma,false);
		show_gamma = new Checkbox("Show ",null,true);
		show_SWR =    new Checkbox("Tangent SWR Circle",null,false);
		show_max = new Checkbox("Voltage Maximum",null,false);
		show_min = new Checkbox("Voltage Minimum",null,false);
		
		
		add(show_SWR);
		add(show_max);
		add(show_min);
		add(show_gamma);
		add(gammaL);
		add(gammaD);
		
		show_SWR.setBackground(bgcolor);
		show_max.setBackground(bgcolor);
		show_min.setBackground(bgcolor);
		show_gamma.setBackground(bgcolor);
		gammaL.setBackground(bgcolor);
		gammaD.setBackground(bgcolor);
		
	
		show_SWR.setBounds(5+shiftx,5,170,20);
		show_max.setBounds(5+shiftx,40,170,20);	
		show_min.setBounds(5+shiftx,75,170,20);
		// The Show box ends at x 100 (25 + 75), which is where draw writes the Γ symbol, so the
		// row reads Show Γ before the Load and Cursor boxes.
		show_gamma.setBounds(5+shiftx,113,75,20);	
		gammaL.setBounds(100+shiftx,113,70,20);
		gammaD.setBounds(170+shiftx,113,80,20);	
	}
	
	/**
	 * Overriding update stops AWT from clearing the panel before paint; the offscreen image is
	 * copied over the whole area instead.
	 */
	public void update(Graphics g) {
		paint(g);
	}
	
	
	public void paint(Graphics g)  
	{
		
		// The offscreen image is built once, at the size the panel has on its first paint, and
		// reused afterwards, so the bounds must be set before the panel is first shown.
		if (im==null) {
			im = createImage(getSize().width,getSize().height);
			buf = im.getGraphics();
			draw(buf);
		}
		else {
			draw(buf);
		}
		g.drawImage(im,0,0,null);
		
	    repaint(); 
			  
	}	
	
	
	public void draw(Graphics g) {
		Font symbolfont14 = TheFonts.symbol14;
	    Font sanserif14b = TheFonts.sanSerif14; 
	    g.setFont(symbolfont14);
	    String Gamma_v="\u0393";
	    g.setFont(sanserif14b);
		g.setColor(Color.black);
		
		MaestroG.subscripterSerif(Gamma_v + "", "", "",  g, 14,80+shiftx,129);
		
		// Legend bars next to the checkboxes
		int  width = 60;
		// Bars start at x 180 (160 + 20), to the right of the checkbox labels.
		int shiftx2=160;
		
		if (show_SWR.getState()) {
			g.setColor(Color.white);
			g.fillRect(shiftx2+shiftx,12,width,8);
			g.setColor(Color.orange);
			g.fillRect(shiftx2+shiftx,13,width,6);
		}
		else {
			// When unticked, the bar is painted over with the background one pixel wider on every
			// side, so its white outline goes too: for the SWR bar that covers x 179 to 240 and y
			// 11 to 20, around the drawn 180 to 239 and 12 to 19.
			g.setColor(bgcolor);
			g.fillRect(shiftx2+shiftx-1,11,width+2, 10);
		}
				
		if (show_max.getState()) {
			g.setColor(Color.gray.brighter());
			g.fillRect(shiftx2+shiftx,47,width,7);
			g.setColor(new Color(255,210,0).brighter());//orange
			g.fillRect(shiftx2+shiftx,48,width,5);
		}
		else {
			g.setColor(bgcolor);
			g.fillRect(shiftx2+shiftx-1,46,width+2, 9);
		}
		
		if (show_min.getState()) {
			g.setColor(Color.white);
			g.fillRect(shiftx2+shiftx,82,width,8);
			g.setColor(new Color(115,80,255));
			g.fillRect(shiftx2+shiftx,83,width,6);
		}
		else {
			g.setColor(bgcolor);
			g.fillRect(shiftx2+shiftx-1,81,width+2,10);
		}

	}
	
	//*********************************************************************
	public void setZL(Complex L) {
		ZL = L;
		}	
}
