import java.awt.Checkbox;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * The start: one window holding the chart, the load, line and cursor panels, the readouts and the
 * plots, all joined to one Trans_State. Every change ends in refresh().
 */
public class SmithChart extends Frame implements ActionListener, AdjustmentListener, ItemListener
{
	// The panel classes copy TheFonts into static finals when they first load.
	static { TheFonts.setOldFonts(); }

	Trans_State state;
	SmithPanel2 smith;
	TransLoadPanel load;
	TransInputPanel line;
	TransSlidePanel slide;
	Auxiliary swr;
	Auxiliary2 dmax;
	Auxiliary3 dmin;
	Auxiliary4 axis;
	Auxiliary5 readout;
	Instructions instructions;
	Trans_MultiGraphPanelA plotsA;
	Trans_MultiGraphPanelB plotsB;
	private Panel main;

	public SmithChart()
	{
		super("Interactive Smith Chart");
		state = new Trans_State();
		state.ttfFont = new Font("SansSerif", Font.PLAIN, 14);
		main = new Panel();
		// With no layout manager, every child is placed only by its setBounds.
		main.setLayout(null);
		add(main);

		smith = new SmithPanel2(state);
		instructions = new Instructions(state);
		// Index 0 puts the instructions above the other children of smith, so when shown they
		// cover the chart.
		smith.add(instructions, 0);
		instructions.setBounds(2, 2, 561, 598);
		instructions.setVisible(false);
		load = new TransLoadPanel("Set Load", new String[] {"Z", "\u0393"}, new String[] {"[ \u03a9 ]", " \u00ba"}, state);
		smith.add(load);
		load.setBounds(569, 414, 274, 130);
		line = new TransInputPanel("Set Line", new String[] {"Z0"}, new String[] {"[ \u03a9 ]"}, state);
		smith.add(line);
		line.setBounds(569, 550, 274, 48);

		// the readouts under their checkboxes, the arcs beside their lines
		swr = new Auxiliary(state);
		smith.saux.add(swr);
		swr.setBounds(25, 24, 200, 16);
		dmax = new Auxiliary2(state);
		smith.saux.add(dmax);
		dmax.setBounds(25, 59, 200, 16);
		dmin = new Auxiliary3(state);
		smith.saux.add(dmin);
		dmin.setBounds(25, 94, 200, 16);
		Arc_red red = new Arc_red();
		smith.sp.add(red);
		red.setBounds(18, 14, 20, 16);
		Arc_green green = new Arc_green();
		smith.sp.add(green);
		green.setBounds(18, 47, 20, 16);
		main.add(smith);
		smith.setBounds(0, 0, 848, 602);

		// the d axis over the slider: lambda at its left end, 0 at its right end
		axis = new Auxiliary4(state);
		main.add(axis);
		axis.setBounds(32, 604, 515, 22);
		slide = new TransSlidePanel();
		main.add(slide);
		slide.setBounds(2, 626, 562, 38);
		readout = new Auxiliary5(state);
		main.add(readout);
		readout.setBounds(2, 668, 562, 44);

		plotsA = new Trans_MultiGraphPanelA("Voltage and Current");
		plotsB = new Trans_MultiGraphPanelB("Impedance");
		main.add(plotsA);
		plotsA.setBounds(850, 4, 278, 258);
		main.add(plotsB);
		plotsB.setBounds(850, 266, 278, 268);
		plotsA.setVisible(false);
		plotsB.setVisible(false);

		load.slider1.addAdjustmentListener(this);
		load.slider2.addAdjustmentListener(this);
		load.slider3.addAdjustmentListener(this);
		load.slider4.addAdjustmentListener(this);
		load.b1.addActionListener(this);
		load.c1.addItemListener(this);
		load.c2.addItemListener(this);
		load.c3.addItemListener(this);
		line.b1.addActionListener(this);
		slide.slider.addAdjustmentListener(this);
		slide.slider2.addAdjustmentListener(this);
		slide.b2a.addActionListener(this);
		slide.b2b.addActionListener(this);
		slide.b3a.addActionListener(this);
		slide.b3b.addActionListener(this);
		smith.colore.addActionListener(this);
		smith.about.addActionListener(this);
		instructions.bupdate.addActionListener(this);
		smith.large.addItemListener(this);
		// after the canvas's own listeners, which make the probe, and SmithPanel2's, which make it
		// the load
		MouseAdapter probe = new MouseAdapter() {
			// All four mouse events refresh the readouts. The adapter is added as a motion
			// listener as well, so drags follow too.
			public void mousePressed(MouseEvent e) { followProbe(); }
			public void mouseReleased(MouseEvent e) { followProbe(); }
			public void mouseClicked(MouseEvent e) { followProbe(); }
			public void mouseDragged(MouseEvent e) { followProbe(); }
		};
		smith.sc.addMouseListener(probe);
		smith.sc.addMouseMotionListener(probe);

		// The first refresh fills the state and panels before the window is shown.
		refresh();
		// With the null layout main has no size of its own, and pack sizes the frame from this
		// preferred size.
		main.setPreferredSize(new Dimension(848, 714));
		pack();
		addWindowListener(new WindowAdapter() {
			// Closing the window ends the whole program.
			public void windowClosing(WindowEvent e) { System.exit(0); }
		});
	}

	/* Computes the line from the state and hands the results to the chart and the readouts. */
	void refresh()
	{
		// The cursor d is the sum of both cursor sliders' values.
		state.xpos = slide.getValue() + slide.getValue2();
		// ignition must run before the setters below read ZL, Zin and the load flags.
		state.ignition();
		smith.setLoadType(state.IsLoadOpen, state.IsLoadShort, state.IsLoadImaginary, state.IsLoadRegular);
		smith.setZL(state.ZL, state.Z0);
		smith.setZin(state.Zin, state.Z0);
		smith.setxpos(state.xpos);
		swr.repaint();
		dmax.repaint();
		dmin.repaint();
		readout.repaint();
		// The plots are recomputed only while they are shown.
		if (state.IsPlots) {
			plotsA.plotVoltageCurrent(state);
			if (state.use_Zchart) plotsB.plotImpedance(state);
			else plotsB.plotAdmittance(state);
		}
	}

	/* a load set with the mouse: the load panel's sliders and fields show it */
	void followProbe()
	{
		// Presses outside the chart leave the load and the load panel as they are.
		if (!smith.sc.IsInside) return;
		// Refresh comes first, so the state holds the new load before the panel reads it.
		refresh();
		followLoad();
	}

	/* the load panel's sliders and fields stand at the load, as when its view is chosen */
	void followLoad()
	{
		Checkbox view = load.cgrp.getSelectedCheckbox();
		// The synthetic selection makes the panel repeat its own view switch, which sets its
		// sliders and fields from the load.
		load.itemStateChanged(new ItemEvent(view, ItemEvent.ITEM_STATE_CHANGED, view, ItemEvent.SELECTED));
	}

	/* Color, Instructions and its CLOSE; the load panel's and Set Line's Update, the cursor buttons */
	public void actionPerformed(ActionEvent e)
	{
		Object s = e.getSource();
		if (s == smith.colore) {
			smith.colore_dark = !smith.colore_dark;
			smith.setColoreDark(smith.colore_dark);
		} else if (s == smith.about || s == instructions.bupdate) {
			// The same branch opens the instructions (about) and closes them (bupdate).
			instructions.setVisible(s == smith.about);
		} else {
			// Z0 is read only for Set Line's button. The other buttons only refresh.
			if (s == line.b1) state.Z0 = line.getValue(0);
			refresh();
			// && binds tighter than ||. So the panel follows after Set Line, or after the load's
			// Update unless c3 is chosen.
			if (s == line.b1 || s == load.b1 && !load.c3.getState()) followLoad();
		}
	}

	/* the load sliders and the cursor sliders */
	public void adjustmentValueChanged(AdjustmentEvent e)
	{
		refresh();
	}

	/* Show Plots shows the plots in a column on the right; choosing Y switches to the admittance
	   view, Z or Gamma back */
	public void itemStateChanged(ItemEvent e)
	{
		if (e.getSource() == smith.large) {
			state.IsPlots = smith.large.getState();
			plotsA.setVisible(state.IsPlots);
			plotsB.setVisible(state.IsPlots);
			// 1130 leaves room for the plots placed at x 850 with width 278.
			main.setPreferredSize(new Dimension(state.IsPlots ? 1130 : 848, 714));
			pack();
		} else {
			boolean admittance = load.c2.getState();
			state.use_Zchart = !admittance;
			smith.set_admittance(admittance);
			// Mode 2 is the admittance view and mode 1 the impedance view.
			smith.sm.setMode(admittance ? 2 : 1);
		}
		// Runs after either branch, so newly shown plots are filled at once.
		refresh();
	}

	public static void main(String[] args)
	{
		new SmithChart().setVisible(true);
	}
}
