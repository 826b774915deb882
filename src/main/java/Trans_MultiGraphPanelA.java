/*
 * Lays out a white panel with two graph canvases stacked vertically, each over a black backing
 * panel, and offers plotting methods that fill them from a Trans_State. plotVoltageCurrent asks
 * the state to scan first, then draws y1 on the upper TransGraphCanvas2 and y2 on the lower one.
 * plotImpedance draws onto the TransGraphCanvas pair with what the state already holds. The plot
 * methods are synchronized on the panel, so calls from different threads do not interleave.
 */
import java.awt.Choice;
import java.awt.Color;
import java.awt.Font;
import java.awt.Label;
import java.awt.Panel;

public class Trans_MultiGraphPanelA extends Panel
{
	private final static Color bgcolor = new Color(255,255,255);
	private final static Color tinta2   = new Color(216,216,191);
	private final static Color tinta   = new Color(236,236,236);
	private final static Font titlefont = TheFonts.bold14;
	private final static Font labfont  = TheFonts.sanSerif11;
	private Label titlelabel;
	private Label selectlabel;
	private String titulo;
	public  Choice c1;
    TransGraphCanvas     tgc1;
    TransGraphCanvas     tgc2;
    TransGraphCanvas2     tgc3;
    TransGraphCanvas2     tgc4;
    
	   
    public Trans_MultiGraphPanelA(String titulo)
	{
		  this.titulo = titulo;
          setLayout(null);
          setBackground(bgcolor);
          
          c1 = new Choice();
          c1.addItem(" Standing Wave Pattern - | V | & | I |");
          c1.addItem(" Voltage Phasor");	   
          c1.addItem(" Current Phasor");	   
          c1.addItem(" Impedance");	   
          c1.addItem(" Admittance");	  
          c1.addItem(" Reflection Coefficient");		   
          c1.setBackground(tinta);
          c1.setForeground(Color.black);
          c1.setFont(TheFonts.sanSerif11);
          
          titlelabel = new Label(titulo,Label.LEFT);
          titlelabel.setFont(titlefont);
          selectlabel = new Label("click to select plot",Label.CENTER);
          selectlabel.setFont(labfont);
          selectlabel.setBackground(bgcolor);
          selectlabel.setForeground(Color.blue);
          
          tgc1 = new TransGraphCanvas();
          tgc2 = new TransGraphCanvas();
          tgc3 = new TransGraphCanvas2();
          tgc4 = new TransGraphCanvas2();

          // Only the TransGraphCanvas2 pair is added here, and it shares its bounds with tgc1 and
          // tgc2.
          add(tgc3);
          add(tgc4);
   
          
          titlelabel.setBounds(5, 0,200,20);
          selectlabel.setBounds(200,30,100,25);
          c1.setBounds(5,30,195,25);
          
          tgc1.setBounds(4,4,270,123);
          tgc2.setBounds(4,131,270,123);
          tgc3.setBounds(4,4,270,123);
          tgc4.setBounds(4,131,270,123);
          
                   
          // black region behind both canvas
         	Panel jp1a = new Panel();
	          // Each backing panel is one pixel larger than its canvas on every side (272x125
	          // against 270x123), so a black frame shows around each plot.
	          jp1a.setBackground(Color.black);
	          add(jp1a);
	          jp1a.setBounds(3,3,272,125); 
	          Panel jp1b = new Panel();
	          jp1b.setBackground(Color.black);
	          add(jp1b);
	          jp1b.setBounds(3,130,272,125);
   }
   
	   
	   public synchronized void plotImpedance(Trans_State state)
	   {
		      // Runs no scan, so y1 and y2 are plotted as the last scan method called on state
		      // left them.
		      tgc1.setTitle("Re{ Z(d) }"+"   "+"[    ]");
		      tgc1.setFlag(1);
		      tgc1.reset();
		      tgc1.setDynamics(false);
		      tgc1.setYRangeMin(0.0);
		      tgc1.plot(state.x,state.y1);
	          tgc2.setTitle("Im{ Z(d) }"+"   "+"[    ]");
	          tgc2.setFlag(2);
	          tgc2.setDynamics(false);
		      tgc2.reset();
		      tgc2.plot(state.x,state.y2);
	   }

	   
	   public synchronized void plotAdmittance(Trans_State state)
	   {
		   
	   }

	   public synchronized void plotReflectionCoefficient(Trans_State state)
	   {
		   
	   }


	   
	   public synchronized void plotVoltagePhasor(Trans_State state)
	   {
		   
	   }
	   
	   public synchronized void plotCurrentPhasor(Trans_State state)
	   {
		   

	   }


	   
	   /**
	    * Applies one flag to both canvases; plotVoltageCurrent later sets them to true and false
	    * separately.
	    */
	   public synchronized void setIsVoltage(boolean flag)
	   {
		   tgc3.setIsVoltage(flag);
		   tgc4.setIsVoltage(flag);
	   }

	   public synchronized void plotVoltageCurrent(Trans_State state)
	   {
		      // The scan comes first so the plots below reflect this call's scan.
		      state.ScanVoltageCurrent();
		      
		      tgc3.setTitle("| V (d) |"+"   "+"[ V ]");
		      tgc3.reset();
		      tgc3.setFlag(1);
		      tgc3.setDynamics(false);
		      tgc3.setIsVoltage(true);
		      // The range setters follow reset, so that earlier reset cannot undo them.
		      tgc3.setYRangeMax(2.0);
		      tgc3.setYRangeMin(0.0);
		      tgc3.plot(state.x,state.y1);
	          tgc4.setTitle("| I (d) |"+"   "+"[ A ]");
		      tgc4.reset();
		      tgc4.setDynamics(false);
		      tgc4.setFlag(2);
		      // The top of the current axis is derived from the state as 2 divided by the real
		      // part of state.Z0, for example 0.02 when that part is 100.
		      tgc4.setYRangeMax(2.0/Complex.Real(state.Z0));
		      tgc4.setYRangeMin(0.0);
		      tgc4.setIsVoltage(false);
		      tgc4.plot(state.x,state.y2);  
	   }
	   

}
