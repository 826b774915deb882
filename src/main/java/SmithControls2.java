/*
 * A panel of chart display toggles laid out at fixed pixel positions in two columns. Its
 * checkboxes are public so the owning SmithPanel2 can attach itself as listener and read their
 * states. This class only builds them and paints through an offscreen image that is created on
 * first paint and then reused.
 */
import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Panel;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class SmithControls2 extends Panel 
				implements ItemListener {
	public Checkbox imp, adm, swr, swrline, gensmith, chart, inverse, showcurves, smoothplot; 
	public CheckboxGroup cgrid; 
	private static final Color bgcolor = new Color(236,236,236);
	private boolean doz;
	private int shiftx = 20;
	
	private Image im;
	private Graphics buf;
	
	SmithControls2() {
		
		setLayout(null);
		setBackground(bgcolor);
		
		cgrid = new CheckboxGroup();
		
		swr =    new Checkbox("SWR Circle",null,true);
		swrline =    new Checkbox("Cursor Lines",null,true);
		chart = new Checkbox("Full Chart",null,true);
		showcurves = new Checkbox("Show curves", null, true);
		gensmith = new Checkbox("Extended Smith chart", null, false);
		inverse = new Checkbox(" y ( d )", null, false);
		smoothplot = new Checkbox("Smoothing", null, true);
		
		doz = true;
		
		add(swr);
		add(swrline);
		add(chart);
		add(gensmith);
		add(inverse);
		add(showcurves);
		add(smoothplot);
		
		swr.setBackground(bgcolor);
		swrline.setBackground(bgcolor);
		inverse.setBackground(bgcolor);
		showcurves.setBackground(bgcolor);
		chart.setBackground(bgcolor);
		smoothplot.setBackground(bgcolor);
	
		// The left column starts at x 25 and the right column at x 145, with rows 20 pixels apart
		// starting at y 11.
		swr.setBounds(5+shiftx,11,120,20);
		swrline.setBounds(125+shiftx,11,130,20);
		
		showcurves.setBounds(5+shiftx,31,120,20);
		chart.setBounds(5+shiftx,51,120,20);
		
		inverse.setBounds(125+shiftx,31,120,20);
		smoothplot.setBounds(125+shiftx,51,120,20);
	}
	
	public void update(Graphics g) {
		paint(g);
	}
	public void paint(Graphics g)  
	{
		// The image keeps the size the panel had at its first paint, so setBounds must run before
		// the panel is first shown.
		if (im==null) {
			im = createImage(getSize().width,getSize().height);
			buf = im.getGraphics();
			draw(buf);
		}
		else {
			draw(buf);
		}
		g.drawImage(im,0,0,null);
	
	}
	
	public void draw(Graphics g) {
		g.setFont(TheFonts.sanSerif12);
	    g.setColor(Color.black);
	}
	
	public void itemStateChanged(ItemEvent evt) {
	}
		
}
