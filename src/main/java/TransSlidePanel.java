/*
 * Provides a two-slider distance control in which each horizontal Scrollbar has an overlaid pair
 * of < and > buttons that move it by one unit. Readings run in reverse, so the right end of a
 * slider gives zero and the left end gives the full span, scaled by values pushed in through
 * setLineLength. Within this class only slider keeps the label vlab1 current, through adjustment
 * events or button clicks, and slider2 is read only by getValue2. The public SCROLL fields are
 * rewritten from the sliders on each read.
 */
import java.awt.Button;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Label;
import java.awt.Panel;
import java.awt.Scrollbar;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;

public class TransSlidePanel extends Panel implements AdjustmentListener,ActionListener
{
	public Scrollbar slider;
	public Scrollbar slider2;
	private Label vlab1; 
	private Label vlab2; 
	private Label vlab3; 
	/**
	 * lineLength picks the decade that getValue2 scales by, and lineLength_part1 is the full span
	 * that getValue maps slider onto; both keep these defaults until setLineLength is called.
	 */
	private double lineLength = 1.0; // normalized length
	private double lineLength_part1 = 1.0; // normalized length
	private double lineLength_part2 = 0.0; // normalized length
	private double linecounter1 = 1000;    // line counter
	private double linecounter2 = 0;    // line counter
	private final Font labelfont   = TheFonts.sanSerif12;
	private final static Color bgcolor = new Color(255,255,255);
	private final static Color tinta   = new Color(236,236,236);

	public Button b2a;
	public Button b2b;
	public Button b3a;
	public Button b3b;
	 
	public int SCROLLMIN  = 0;
	public int SCROLLMAX  = (1000+1);
	public int SCROLLMAX2 = (1000);
	 
	public TransSlidePanel()
	{
		setLayout(null);
		setBackground(tinta);
		setFont(TheFonts.sanSerif14);
	  
		vlab1 = new Label(" 0.0",Label.LEFT);
		vlab1.setFont(labelfont);
		vlab2 = new Label(" \u03BB"  ,Label.LEFT); 
		vlab2.setFont(labelfont); 
		vlab3 = new Label("d  = ",Label.RIGHT); 
		vlab3.setFont(labelfont); 
	  
		vlab1.setBackground(Color.white);
		vlab2.setBackground(Color.white);
		vlab3.setBackground(Color.white);
		// With a visible amount of 1, AWT caps a scrollbar's value at its maximum minus 1. So
		// slider runs from 0 to 1000 and slider2 from 0 to 999, and slider2's initial 1000 is
		// clamped to 999.
		slider  = new Scrollbar(Scrollbar.HORIZONTAL,  (1000)  ,  1, SCROLLMIN, SCROLLMAX);
		slider2 = new Scrollbar(Scrollbar.HORIZONTAL,  (1000)  ,  1, SCROLLMIN, SCROLLMAX2);
		slider. setBackground(new Color(245,255,245));
		slider2.setBackground(Color.white);
		slider.addAdjustmentListener(this);
		slider2.addAdjustmentListener(this);
		lineLength = 1.0;
		 
		b2a = new Button("<");
		b2a.setBackground(bgcolor);
		b2b = new Button(">");
		b2b.setBackground(bgcolor);
		b3a = new Button("<");
		b3a.setBackground(bgcolor);
		b3b = new Button(">");
		b3b.setBackground(bgcolor);
		 
		b2a.setFont(labelfont);
		b2b.setFont(labelfont);
		b3a.setFont(labelfont);
		b3b.setFont(labelfont);
		 
		add(b2a);
		add(b2b);
		add(b3a);
		add(b3b);
		add(slider);
		add(slider2);
		add(vlab1);
		add(vlab2);
		add(vlab3);
		 
		vlab3.setBounds(15,10,30,12);
		vlab2.setBounds(545,9,12,18);
		 
		slider.setBounds (50,3,490, 15);	  
		slider2.setBounds(50,19,490,15); 
		 
		// jp1 is one pixel larger than the two sliders on every side and is added after them, so
		// it lies beneath them in AWT's stacking order and leaves a thin black frame.
		Panel jp1 = new Panel();
		jp1.setBackground(Color.black);
		add(jp1);
		jp1.setBounds(49,2,492,33);
		
		b2a.setBounds(50,3,14,15);	  
		b2b.setBounds(526,3,14,15);
		b3a.setBounds(50,19,14,15);	  
		b3b.setBounds(526,19,14,15);
		b2a.addActionListener(this);
	    b2b.addActionListener(this);
	    b3a.addActionListener(this);
	    b3b.addActionListener(this);
	}

	 
	 
	public void paint(Graphics g)
	{
	   g.setColor(bgcolor);
	   g.fill3DRect(0,0,getSize().width-1,getSize().height-1,true);
	}
	 
	public void adjustmentValueChanged( AdjustmentEvent ae)
	{
	    int SVAL;
	    if (ae.getSource() == slider)
		{
		    // Only slider is handled here; slider2 events fall through. Example: value 750 gives
		    // SVAL 1001-0-1-750 = 250, and with lineLength_part1 at 2 the label shows 250*2/1000 =
		    // 0.5.
		    SCROLLMAX = slider.getMaximum();
		    SCROLLMIN = slider.getMinimum();
		    SVAL = SCROLLMAX-SCROLLMIN-1-slider.getValue();
		    vlab1.setText(" " + MaestroA.rounder((SVAL * lineLength_part1)/(SCROLLMAX-SCROLLMIN-1),5));
		}
	}
	
	public void actionPerformed ( ActionEvent event )
	{
		 // Scrollbar.setValue clamps, so pressing < at 0 or > at the top leaves the slider where
		 // it is. The label below is refreshed from slider even when a slider2 button was pressed.
		 if ( event.getSource() == b2a )      slider.setValue(slider.getValue()-1);
		 else if ( event.getSource() == b2b ) slider.setValue(slider.getValue()+1);
		 else if ( event.getSource() == b3a ) slider2.setValue(slider2.getValue()-1);
		 else if ( event.getSource() == b3b ) slider2.setValue(slider2.getValue()+1);
		 // setValue fires no adjustment event, so the distance label is brought up to date here.
		 vlab1.setText(" " + getValue());
	}

	   /**
	    * Uses the same mapping as adjustmentValueChanged: value 1000 (the top) gives 0, and value
	    * 0 gives lineLength_part1.
	    */
	   public double getValue()
	      {
	    	  int SVAL;
	          SCROLLMAX  = slider.getMaximum();
	          SCROLLMIN  = slider.getMinimum();
	          SVAL       = SCROLLMAX-SCROLLMIN-1-slider.getValue();
	          return  MaestroA.rounder((SVAL * lineLength_part1)/(SCROLLMAX-SCROLLMIN-1),5);
	      }

	   /**
	    * The result runs in reverse like slider's. The step size is chosen by the order of
	    * lineLength: below 1 it spans 1e-4, and each further decade spans ten times more, with one
	    * fewer decimal place. With maximum 1000 and value 499, 500 steps from the top, lineLength 5
	    * gives 500*1e-3/1000 = 0.0005.
	    */
	   public double getValue2()
	      {
			    int SVAL;
			    int MAX;
		        // Overwrites the shared SCROLLMAX2 and SCROLLMIN fields; for the default range the
		        // divisor MAX-SCROLLMIN is 1000, the same as in getValue.
		        SCROLLMAX2 = slider2.getMaximum();
			    SCROLLMIN = slider2.getMinimum();
			    SVAL      = SCROLLMAX2-SCROLLMIN-1 - slider2.getValue();
			    MAX       = SCROLLMAX2;
			    
			       
           	   if ( lineLength<1.0 )return MaestroA.rounder(SVAL * 1.0E-4/(MAX-SCROLLMIN) ,7);
           	   else if ( lineLength>=1.0 && lineLength<10.0 )return MaestroA.rounder(SVAL * 1.0E-3/(MAX-SCROLLMIN) ,6);
               else if ( lineLength>=10.0 && lineLength<100.0 )return MaestroA.rounder(SVAL * 1.0E-2/(MAX-SCROLLMIN) ,5);
               else if ( lineLength>=100 && lineLength<1.0E3 )return MaestroA.rounder(SVAL * 1.0E-1/(MAX-SCROLLMIN),4);
               else if ( lineLength>=1.0E3 && lineLength<1.0E4 )return MaestroA.rounder(SVAL * 1.0/(MAX-SCROLLMIN),3);
			   else if ( lineLength>=1.0E4 && lineLength<1.0E5 )return MaestroA.rounder(SVAL * 10.0/(MAX-SCROLLMIN),2);
		       else return MaestroA.rounder(SVAL * 100.0/(MAX-SCROLLMIN),1);
               
	      }
	   
	   
	   
	   /**
	    * Takes a raw slider position, not a distance. The double is truncated toward zero, so 12.9
	    * sets 12, and AWT clamps values outside 0 to 1000. No label is updated.
	    */
	   public synchronized void setValue( double P)
	   {
		   slider.setValue((int)P);
	   }
	   
	   public synchronized void setValue2( double P)
	   {
		   slider2.setValue((int)P);
	   }
	   
	   /**
	    * Only stores the values and redraws nothing; readings change at the next getValue or
	    * getValue2 call. d1 selects the decade used by getValue2, and d1_p1 sets the span used by
	    * getValue.
	    */
	   public synchronized void setLineLength(double d1,double d1_p1,double d1_p2,int linecounter1,int linecounter2)
	   {
	     lineLength       = d1;
	     lineLength_part1 = d1_p1;
	     lineLength_part2 = d1_p2;
	     this.linecounter1 = linecounter1;
	     this.linecounter2 = linecounter2;
	   }
	   
	   /**
	    * Setting each slider to its maximum is clamped to maximum minus 1 (1000 and 999). At those
	    * positions SVAL is 0 and both readings are 0, which matches the label text.
	    */
	   public synchronized void reset()
	   {  	
		   vlab1.setText(" 0.0");
		   slider. setValue(slider.getMaximum());	
		   slider2.setValue(slider2.getMaximum());	
	   }
}
