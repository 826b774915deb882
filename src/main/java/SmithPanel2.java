/*
 * The outer panel of the Smith chart view places the chart canvas, two control panels and two
 * readout panels at fixed coordinates, and routes data and events between them. Values that arrive
 * in ohms or siemens are normalized by a reference impedance and passed to both the canvas and the
 * readout panel sm, which is repainted if visible. In the other direction, mouse presses, clicks,
 * releases and drags on the canvas turn the canvas probe back into an unnormalized load stored in
 * the shared Trans_State. Each checkbox change is forwarded to the matching canvas setter before
 * the visible panels repaint.
 */
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Panel;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

/** Panel exterior principal. 
Contiene SmithCanvas, 
SmithMan y 
controles auxiliares**/

public class SmithPanel2 extends Panel implements MouseListener, MouseMotionListener, ItemListener {


    
	//Atributos
	public SmithCanvas2 sc;
	public SmithMan2 sm;
	public SmithProbe2 sp;
	public SmithControls2 scon; 
	public SmithAuxiliary saux;
	private static final Color bgcolor = Color.white;
	public Checkbox large; 
	/**
	 * Shared model object; setLoad writes the load impedance and admittance into it.
	 */
	private Trans_State state;
	public Button colore;
	public Button about;
	public boolean colore_dark;
	/**
	 * Read once, when the class is initialized, so TheFonts must have its fonts set before
	 * SmithPanel2 is first used.
	 */
	protected static final Font buttonfont = TheFonts.sanSerif11;	
	
	
	//Constructor
	public SmithPanel2(Trans_State S) {
		super();
		state = S;
		setLayout(null);
		Font df = TheFonts.sanSerif14;
		setFont(df);
				
		large = new Checkbox("Show Plots", null, false);
		add(large);
		large.setBackground(Color.lightGray);
		large.setBounds(445,552,108,20);
		
	
		// The Show Plots box sits on two panels added after it, so they lie beneath it: a gray
		// one, then a black one one pixel larger on every side, giving a gray margin inside a
		// black outline.
		Panel largeb=new Panel();
		largeb.setBackground(Color.lightGray);
			add(largeb);
		largeb.setBounds(445,550,110,24);
			
		Panel largec=new Panel();
		largec.setBackground(Color.black);
			add(largec);
		largec.setBounds(444,549,112,26);
		
		
		colore = new Button("Color");
		add(colore);
		colore.setBackground(Color.white);
			colore.setBounds(505,75,50,20);
		colore.setFont(buttonfont);
		colore_dark = false;
		
		about = new Button("Instructions");
		add(about);
		about.setBackground(Color.white);
		about.setBounds(475,49,80,20);
		about.setFont(buttonfont);
		
		
		setBackground(bgcolor);
		sc = new SmithCanvas2();
		add(sc);
		sc.setBounds(2,37,561,561);
		
		scon = new SmithControls2();
		add(scon);
		scon.setBounds(569,5,274,80);
		
		saux = new SmithAuxiliary();
		add(saux);
		saux.setBounds(569,92,274,136);
		
		sm = new SmithMan2(204,85);
		add(sm);
		sm.setBounds(569,235,274,85);
		
		sp = new SmithProbe2(204,80);
		add(sp);
		sp.setBounds(569,327,274,80);
		
		
		// Only the canvas mouse events are listened to, and every handler except moved, entered
		// and exited calls setLoad.
		sc.addMouseListener(this);
		sc.addMouseMotionListener(this);
		
		scon.swr.addItemListener(this);
		scon.swrline.addItemListener(this);
		
		scon.chart.addItemListener(this); 
		scon.showcurves.addItemListener(this);
		scon.inverse.addItemListener(this);
		scon.gensmith.addItemListener(this);
		scon.smoothplot.addItemListener(this);
		
		saux.show_SWR.addItemListener(this);
		saux.show_max.addItemListener(this);
		saux.show_min.addItemListener(this);
		saux.show_gamma.addItemListener(this);
		saux.gammaL.addItemListener(this);
		saux.gammaD.addItemListener(this);
		
		// black frames behind the control panels
		Panel sconframe=new Panel();
		sconframe.setBackground(Color.black);
			add(sconframe);
			// Each frame is one pixel larger on every side than the panel it backs: scon is at
			// 569,5 with size 274x80, and its frame is at 568,4 with size 276x82, leaving a
			// one-pixel black border.
			sconframe.setBounds(568,4,276,82);
			
		Panel smframe=new Panel();
		smframe.setBackground(Color.black);
			add(smframe);
		smframe.setBounds(568,234,276,87);
		
		Panel spframe=new Panel();
		spframe.setBackground(Color.black);
			add(spframe);
		spframe.setBounds(568,326,276,82);
		
		Panel bottomframe=new Panel();
		bottomframe.setBackground(Color.black);
		bottomframe.setBounds(260,614,306,43);
					
		Panel sauxframe=new Panel();
		sauxframe.setBackground(Color.black);
			add(sauxframe);
		sauxframe.setBounds(568,91,276,138);
	}
	
	//**********************************************************************
	public void paint(Graphics g)  
	{
		
		// Draws a two-pixel bevel, darker along the bottom and right edges and brighter along the
		// top and left.
		g.setColor(bgcolor.darker());
		g.fillRect(0,getSize().height-2,getSize().width,2); //3
		g.fillRect(getSize().width-2,0,2,getSize().height); //4
		g.setColor(bgcolor.brighter());
		g.fillRect(0,0,2,getSize().height-1);//1
		g.fillRect(0,0,getSize().width-2,2);//2		
		}


	
	//Setter SmithCanvas
	public synchronized void setZin(Complex Zin) {
		// The canvas and sm both receive the value; only sm is repainted here, and only when it is
		// visible.
		sc.setZin(Zin);
		sm.setZin(Zin); 
		if (sm.isVisible() ) sm.repaint(); 
		}
	
	public synchronized void setYin(Complex Yin) {
		sc.setYin(Yin);
		sm.setYin(Yin); 
		if (sm.isVisible() ) sm.repaint(); 
		}
		
	public synchronized void setZin(Complex Zin, double z) {
	    // Normalizes by the reference impedance before forwarding: Zin of 100+j50 Ω with z of 50
	    // gives 2+j1.
	    setZin(Complex.Divide(Zin, z) ); 
		}
	
	public synchronized void setYin(Complex Yin, double z) {
		// Admittance is normalized by multiplying by the reference impedance: 0.02 S times 50
		// gives 1.
		setYin(Complex.Multiply(Yin, z) );
	}
	
	public synchronized void setZin(Complex Zin,Complex ref) {
		   setZin(Complex.Divide(Zin, ref) );
			}
	
	public synchronized void setYin(Complex Yin,Complex ref) {
		setYin(Complex.Multiply(Yin, ref) );
	}
				
	public synchronized void setZL(Complex ZL) {
		sc.setZL(ZL);
		sm.setZL(ZL);
		if (sm.isVisible() ) sm.repaint();}
	
	
	public synchronized void setalpha(double al) {
		sc.setalpha(al);}
	
	public synchronized void setGammaFlag(boolean val) {
	sc.setGammaFlag(val);}
	
	public synchronized void setLoadType(boolean o, boolean s, boolean c, boolean l) {
		// The same four flags go, in the same order, to sm and to the canvas.
		sm.setLoadType(o, s, c, l);
		sc.setLoadType(o, s, c, l);
	  }
	
	public synchronized void setZL(Complex ZL, double z) {
		setZL(Complex.Divide(ZL, z) );
		}
	       
	public synchronized void setZL(Complex ZL,Complex ref) {
		setZL(Complex.Divide(ZL, ref) );
			}
	public synchronized void setYL(Complex YL) {
		sc.setYL(YL);
		sm.setYL(YL);
		if (sm.isVisible() ) sm.repaint(); }
				
	public synchronized void setYL(Complex YL, double z) {
		setYL(Complex.Multiply(YL, z) );
		}
	       
	public synchronized void setYL(Complex YL,Complex ref) {
		setYL(Complex.Multiply(YL, ref) );
		}
	

	public synchronized void set_swr_circle(boolean b) {
	sc.set_swr_circle(b);}
	
	public synchronized void set_swr_line(boolean b) {
	sc.set_swr_line(b);}
	
	public synchronized void set_impedance(boolean b) {
	sc.set_impedance(b);}
	
	public synchronized void set_admittance(boolean b) {
	sc.set_admittance(b);}
	
	public synchronized void setZL(boolean b)  {
	sc.setZL(b);}
	
	public synchronized void setZin(boolean b) {           
	sc.setZin(b);}
		
	public synchronized void setYin(boolean b) {           
	sc.setYin(b);}
	
	public synchronized void setColoreDark(boolean b) {
	sc.setColoreDark(b);}
	
	public synchronized void setxpos(double x) {
	// The position goes to the canvas, the probe and sm, and the probe is then switched to mode 1.
	sc.setxpos(x);
	sp.setxpos(x);
	sm.setxpos(x);
	sp.setmode(1);}
	
	public void mouseDragged(MouseEvent e) {setLoad();}
		
	public void mouseMoved(MouseEvent e) {}
	
	public void mouseClicked(MouseEvent e) {setLoad();}
	
	public void mouseEntered(MouseEvent e) {}
		
	public void mouseExited(MouseEvent e) {}
	
	public void mousePressed(MouseEvent e){setLoad();}
	
	public void mouseReleased(MouseEvent e) {setLoad();}

	// The probe the canvas made of the mouse becomes the load, in ohms and siemens, when it lies
	// inside the chart.
	private void setLoad() {
		// Mouse events are ignored while the canvas reports the pointer outside the chart, which
		// leaves the stored load unchanged.
		if (!sc.IsInside) return;
		// Undoes the normalization used by setZL and setYL: a probe of 1+j1 with Z0 of 50 gives ZL
		// of 50+j50 Ω, and YL is the admittance probe divided by Z0.
		state.ZL = Complex.Multiply(sc.getZProbe(), state.Z0);
		state.YL = Complex.Divide(sc.getYProbe(), state.Z0);
		// Runs after both values are stored, so the load type is recomputed from the new load.
		state.setLoadType();
	}
    
    public void itemStateChanged(ItemEvent e) {setOption(e);}

	//**********************************************************************
	private void setOption(ItemEvent e) {
    	
    	// The first branch that matches the event source passes that checkbox's new state to the
    	// matching canvas setter.
    	if (e.getSource()==scon.swr) {
    		sc.set_swr_circle(scon.swr.getState());
    	} else if (e.getSource() == scon.smoothplot) {
			sc.set_smooth(scon.smoothplot.getState());
		} else if (e.getSource()==scon.swrline) {
			sc.set_swr_line(scon.swrline.getState());
    	} else if (e.getSource()==scon.chart) {
    		sc.set_chart(scon.chart.getState());
    	} else if (e.getSource() == scon.showcurves) {
			sc.set_curves(scon.showcurves.getState());
		} else if (e.getSource() == scon.inverse) {
			sc.set_inverse(scon.inverse.getState());
		} else if (e.getSource() == scon.gensmith) {
			sc.set_gensmith(scon.gensmith.getState());
		} else if (e.getSource() == saux.show_SWR) {
			sc.set_show_SWR(saux.show_SWR.getState());
		} else if (e.getSource() == saux.show_gamma) {
			sc.set_show_gamma(saux.show_gamma.getState());
		} else if (e.getSource() == saux.gammaL) {
			// Both boxes of the Load/Cursor pair are set explicitly and both states are passed on,
			// so the canvas receives one true flag and one false flag.
			saux.gammaL.setState(true);
			saux.gammaD.setState(false);
			sc.set_gammaL(saux.gammaL.getState());
			sc.set_gammaD(saux.gammaD.getState());
			
		}  else if (e.getSource() == saux.gammaD) {
			
			saux.gammaL.setState(false);
			saux.gammaD.setState(true);
			sc.set_gammaL(saux.gammaL.getState());
			sc.set_gammaD(saux.gammaD.getState());
			
		}  else if (e.getSource() == saux.show_max) {
			sc.set_show_max(saux.show_max.getState());
		} else if (e.getSource() == saux.show_min) {
			sc.set_show_min(saux.show_min.getState());
		}
    		
    	// Repaints after any option change, including saux so its legend bars follow the
    	// checkboxes.
    	if(sc.isVisible()) sc.repaint();
    	if(sm.isVisible()) sm.repaint();
    	if(saux.isVisible()) saux.repaint();
    		
    }	


}
