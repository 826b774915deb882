/*
 * Shows a pair of TransGraphCanvas plots, titled as real part above and imaginary part below, each
 * on a black backing panel, and fills them from a Trans_State. plotImpedance and plotAdmittance
 * each ask the state to scan, then plot y1 and y2 with the same canvas setup; they differ only in
 * the scan called and the units in the titles. plotVoltageCurrent targets the TransGraphCanvas2
 * pair instead. The plot methods are synchronized on the panel instance.
 */
import java.awt.Choice;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Label;
import java.awt.Panel;

public class Trans_MultiGraphPanelB extends Panel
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
    
	   
    public Trans_MultiGraphPanelB(String titulo)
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

          // Unlike Trans_MultiGraphPanelA, this panel adds the TransGraphCanvas pair, so
          // plotImpedance and plotAdmittance draw onto added canvases. The canvases here are 128
          // pixels high, against 123 there.
          add(tgc1);
          add(tgc2);
   
          
          titlelabel.setBounds(5, 0,200,20);
          selectlabel.setBounds(200,30,100,25);
          c1.setBounds(5,30,195,25);
          
          tgc1.setBounds(4,4,270,128);
          tgc2.setBounds(4,136,270,128);
          tgc3.setBounds(4,4,270,128);
          tgc4.setBounds(4,136,270,128);
          
         	Panel jp1a = new Panel();
	          jp1a.setBackground(Color.black);
	          add(jp1a);
	          jp1a.setBounds(3,3,272,130); 
	          Panel jp1b = new Panel();
	          jp1b.setBackground(Color.black);
	          add(jp1b);
	          jp1b.setBounds(3,135,272,130);
   }
	 
	 
	
/**
 * Draws a black rule at y 3, inset 10 pixels from each side.
 */
public void paint(Graphics g)
{
	g.setColor(Color.black);
	g.drawLine(10,3,getSize().width-10,3);
}
		   
	   
	   public synchronized void plotImpedance(Trans_State state)
	   {
		      
		      // The scan runs before the canvases are set up and plotted, so the plots follow the
		      // state's current settings.
		      state.ScanImpedance();
		      
		      tgc1.setTitle("Re{ Z(d) }"+"   "+"[ \u03A9 ]");
		      tgc1.setFlag(1);
		      tgc1.reset();
		      tgc1.setDynamics(false);
		      // Only the real-part axis gets an explicit lower bound of 0; no bound is set here
		      // for the imaginary axis.
		      tgc1.setYRangeMin(0.0);
		      tgc1.plot(state.x,state.y1);
	          tgc2.setTitle("Im{ Z(d) }"+"   "+"[ \u03A9 ]");
	          tgc2.setFlag(2);
	          tgc2.setDynamics(false);
		      tgc2.reset();
		      tgc2.plot(state.x,state.y2);
	   }

	   
	   public synchronized void plotAdmittance(Trans_State state)
	   {
		      
			   // Follows the same sequence as plotImpedance, with ScanAdmittance in place of
			   // ScanImpedance; the titles switch to siemens.
			   state.ScanAdmittance();
		      
		      
		      tgc1.setTitle("Re{ Y(d) }"+"   "+"[ S ]");
		      tgc1.setFlag(1);
		      tgc1.reset();
		      tgc1.setDynamics(false);
		      tgc1.setYRangeMin(0.0);
		      tgc1.plot(state.x,state.y1);
	          tgc2.setTitle("Im{ Y(d) }"+"   "+"[ S ]");
	          tgc2.setFlag(2);
	          tgc2.setDynamics(false);
		      tgc2.reset();
		      tgc2.plot(state.x,state.y2);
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

	   public synchronized void setIsVoltage(boolean flag)
	   {
		   tgc3.setIsVoltage(flag);
		   tgc4.setIsVoltage(flag);
	   }
	   
	   public synchronized void plotVoltageCurrent(Trans_State state)
	   {
		      state.ScanVoltageCurrent();
		      // VL and CL are prefixed to the titles, separated from the plot name by spaces.
		      String VL = "2 |V+|";
		      String CL = "2 |V+|"+"/ Zo";
		      
		      tgc3.setTitle(VL+"           | V (d) |"+"   "+"[ V ]");
		      tgc3.reset();
		      tgc3.setDynamics(false);
		      tgc3.setFlag(1);
		      // tgc3 is set for voltage and tgc4 below for current, overriding any earlier
		      // setIsVoltage call.
		      tgc3.setIsVoltage(true);
		      tgc3.setYRangeMax(2.0);
		      tgc3.setYRangeMin(0.0);
		      tgc3.plot(state.x,state.y1);
	          tgc4.setTitle(CL+"           | I (d) |"+"   "+"[ A ]");
		      tgc4.reset();
		      tgc4.setDynamics(false);
		      tgc4.setFlag(2);
		      // The top of the current axis is fixed at 0.04 here, while Trans_MultiGraphPanelA
		      // derives it as 2 over the real part of state.Z0.
		      tgc4.setYRangeMax(4.0e-2);
		      tgc4.setYRangeMin(0.0);
		      tgc4.setIsVoltage(false);
		      tgc4.plot(state.x,state.y2);  
	   }
	   

}
