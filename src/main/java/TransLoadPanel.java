/*
 * Lets the user set a load as impedance Z, admittance Y or reflection coefficient Γ, and keeps
 * state.ZL, state.YL, state.GammaL and the open, short, imaginary and regular flags of the shared
 * Trans_State in step with it. Three grouped checkboxes pick the mode. itemStateChanged relabels
 * the panel, swaps which slider pair and text row is visible, and moves the sliders to match the
 * current load. Slider1 and slider2 edit the real and imaginary parts of the normalized Z or Y on
 * a piecewise scale, slider3 and slider4 edit |Γ| and its angle, and adjustmentValueChanged turns
 * each move into new load values. Painting is double-buffered, with draw rendering the labels onto
 * an offscreen image.
 */
import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Panel;
import java.awt.RenderingHints;
import java.awt.Scrollbar;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * The panel is its own listener for the three checkboxes, all four sliders and b1, so each handler
 * starts by testing the event source.
 */
public class TransLoadPanel extends PC implements ItemListener, AdjustmentListener, ActionListener {
	/**
	 * All three share cgrp, so exactly one of Z, Y and the unlabelled Γ box is checked;
	 * c3.getState() is tested throughout to tell Γ mode from the Z/Y modes.
	 */
	public Checkbox c1;
	public Checkbox c2;
	public Checkbox c3;

	protected CheckboxGroup cgrp;
	
	/**
	 * The shared load model; handlers write ZL, YL, GammaL and the load-type flags here instead of
	 * keeping a copy in the panel.
	 */
	private Trans_State state;

	private static final Color tinta = new Color(236, 236,236);
	public static final Color bgcolor = new Color(236, 236,236);

	private static final Font labfont = TheFonts.sanSerif10;

	/**
	 * Slider1 and slider2 edit the Z/Y parts, and slider3 and slider4 edit |Γ| and its angle; each
	 * pair sits at the same bounds and only one pair is visible at a time.
	 */
	public Scrollbar slider1, slider2, slider3, slider4;
	public int SCROLLMIN = 0;
	/**
	 * With a visible amount of 1, an AWT scrollbar tops out at max minus 1, so slider1 reaches
	 * 10481, which the handler maps to normalized 500, the same value as 10480.
	 */
	public int SCROLLMAX = 10481 + 1;
/**
 * Slider2 tops out at 10962, mapped to +500; its centre 5481 means zero imaginary part.
 */
public int SCROLLMAX2 = 10963;
	/**
	 * Slider3 tops out at 1000, which at 0.001 per step is |Γ| = 1.0.
	 */
	public int SCROLLMAXG1 = 1000 + 1;
	/**
	 * Both 0 and the top value 3600 mean ±180 degrees, and (3601 - 1) / 2 = 1800 is 0 degrees.
	 */
	public int SCROLLMAXG2 = 3600 + 1 ;	// to -180 to +180

	
	public static String Gamma;

	/**
	 * Set when the chosen mode shows an open or short load whose real part slider1 cannot change;
	 * a move of slider2 or slider3 clears both.
	 */
	public boolean locked_open = false;
	public boolean locked_short = false;

	/**
	 * Offscreen image and its graphics; created on the first paint and reused after that, so the
	 * buffer keeps that first size.
	 */
	private Image im;
	private Graphics buf;
	/**
	 * Horizontal offset added to nearly every x coordinate in the layout and in draw, so the
	 * content can be moved sideways in one place.
	 */
	private int shift = 30;
	
	public TransLoadPanel(String label, String[] labelA, String[] unitA, Trans_State state) {
		super(label,labelA,unitA);
		// A null layout makes every setBounds call below absolute.
		this.setLayout(null);
		this.setBackground(tinta);
		
		this.state = state;

		cgrp = new CheckboxGroup();
		c1 = new Checkbox("Z", cgrp, true);
		c2 = new Checkbox("Y", cgrp, false);
		c3 = new Checkbox("", cgrp, false);

		add(c1);
		add(c2);
		add(c3);

		// Initial positions: 500 is normalized real part 1.0, 5981 is (5981 - 5481) / 250 = +2.0
		// imaginary, 707 is |Γ| 0.707 and 450 is -135 degrees.
		slider1 = new Scrollbar(Scrollbar.HORIZONTAL, 500, 1, SCROLLMIN,
				SCROLLMAX);
		slider2 = new Scrollbar(Scrollbar.HORIZONTAL, 5981, 1, SCROLLMIN,
				SCROLLMAX2);

		slider1.addAdjustmentListener(this);
		slider2.addAdjustmentListener(this);

		slider1.setVisible(true);
		slider2.setVisible(true);

		slider1.setBackground(Color.white);
		slider2.setBackground(Color.white);
		
		slider3 = new Scrollbar(Scrollbar.HORIZONTAL, 707, 1, SCROLLMIN,
				SCROLLMAXG1);
		slider4 = new Scrollbar(Scrollbar.HORIZONTAL, 450, 1, SCROLLMIN,
				SCROLLMAXG2);

		slider3.setBackground(Color.white);
		slider4.setBackground(Color.white);

		slider3.addAdjustmentListener(this);
		slider4.addAdjustmentListener(this);

		// The Γ sliders stay hidden until c3 is chosen.
		slider3.setVisible(false);
		slider4.setVisible(false);

		add(slider1);
		add(slider2);
		add(slider3);
		add(slider4);
		
		b1.setBounds(75 + 10, 3, 100, 20);
		b1.setBackground(Color.white);
		
		// Row 0 (Z/Y parts) and row 1 (|Γ| and angle) share the same bounds; itemStateChanged
		// shows one row and hides the other.
		text1[0].setBounds(32 + shift, 25, 160, 18);
		text2[0].setBounds(32 + shift, 67, 160, 18);
		text1[1].setBounds(32 + shift, 25, 160, 18);
		text2[1].setBounds(32 + shift, 67, 160, 18);
		text1[1].setVisible(false);
		text2[1].setVisible(false);
		lab3[0].setBounds(195 + shift , 70, 35, 18);
		
			// Each slider sits over a black panel one pixel larger on every side, which shows as a
			// border; slider3 and slider4 reuse the slider1 and slider2 spots.
			slider1.setBounds(32 + shift, 46, 160, 15);
			Panel mypanel = new Panel();
			mypanel.setBackground(Color.black);
			mypanel.setBounds(31 + shift, 45, 162, 17);
			slider2.setBounds(32 + shift, 88, 160, 15);
			Panel mypanel1 = new Panel();
			mypanel1.setBackground(Color.black);
			mypanel1.setBounds(31 + shift, 87, 162, 17);
			slider3.setBounds(32 + shift, 46, 160, 15);
			slider4.setBounds(32 + shift, 88, 160, 15);
			Panel mypanel2 = new Panel();
			mypanel2.setBackground(Color.black);
			mypanel2.setBounds(31 + shift, 45, 162, 17);
			Panel mypanel3 = new Panel();
			mypanel3.setBackground(Color.black);
			mypanel3.setBounds(31 + shift, 87, 162, 17);
		
		add(mypanel);
		add(mypanel1);
		add(mypanel2);
		add(mypanel2);		
		
		c1.setBounds(30 + shift, 105, 40, 20);
		c1.setBackground(tinta);
		c2.setBounds(90 + shift, 105, 40, 20);
		c2.setBackground(tinta);
		c3.setBounds(150 + shift, 105, 25, 20);
		c3.setBackground(tinta);

		
		// The fields start from state.ZL because c1, the Z box, starts checked.
		text1[0].setText("" + MaestroA.rounder(state.ZL.Real(), 7));
		text2[0].setText("" + MaestroA.rounder(state.ZL.Imaginary(), 7));
		
		locked_open = false;
		locked_short = false;
		
		c1.addItemListener(this);
		c2.addItemListener(this);
		c3.addItemListener(this);
		
		slider1.addAdjustmentListener(this);
		slider2.addAdjustmentListener(this);
		slider3.addAdjustmentListener(this);
		slider4.addAdjustmentListener(this);
		
		b1.addActionListener(this);
	}

	/**
	 * Clears the whole buffer and redraws the heading, a Γ label and the row label, which reads ΓL
	 * in Γ mode and otherwise ZL or YL according to state.is_Load_Ztype.
	 */
	public void draw(Graphics g) {
		Graphics2D g2d = (Graphics2D) g;
		g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);

		g.clearRect(0, 0, this.getSize().width, this.getSize().height);

		String Gamma = "\u0393";		
		g.setColor(Color.black);
		
		MaestroG.subscripterB("Set Load", "", "", g, 12, 10, 15);
		
		MaestroG.subscripterSerif("" + Gamma, "", "", g, 12, 178 + shift, 120);
		
		if (!c3.getState()) {
			g.setColor(Color.black);
			if (state.is_Load_Ztype) {
				MaestroG.subscripterSerif("Z", "L", "=", g, 12, shift, 40);
			} else {
				MaestroG.subscripterSerif("Y", "L", "=", g, 12, shift, 40);
			}
		} else {
			MaestroG.subscripterSerif("" + Gamma, "L", "=", g, 12, shift, 40);
		}
		// ... end Z||Y/Gamma indication in this panel

		
		// write the "+ j" sign or the angle mark for load ... start
		if (c3.getState()) {
			// In Γ mode the second row holds an angle, so two strokes draw an angle sign where "+
			// j" would stand.
			g.drawLine(7 + 2 + 16 + shift, 70, 0 + 6 + 9 + shift,
					71 + 9);
			g.drawLine(6 + 9 + shift, 71 + 9, 2 + 1 + 6 + 9 + 7 + shift,
					57 + 9 + 9 + 5);
		} else {
			MaestroG.subscripter("+ j", "", "", g, 14, 0 + 5 + shift,
					57 + 9 + 9 + 5);
		}
		g.setColor(Color.gray);
	}

	/**
	 * Calls paint directly, skipping the default background clear, because draw already clears the
	 * buffer; this avoids flicker.
	 */
	public void update(Graphics g) {
		paint(g);
	}

	public void paint(Graphics g) {
		// The image is made lazily because createImage needs the component to be shown; later
		// paints redraw into the same buffer.
		if (im == null) {
			im = createImage(this.getSize().width, this.getSize().height);
			buf = im.getGraphics();
			draw(buf);
		} else {
			draw(buf);
		}
		// Copies the finished buffer to the screen in one step.
		g.drawImage(im, 0, 0, null);
	}

	/**
	 * Switches mode. Since Scrollbar.setValue fires no AdjustmentEvent, the slider moves here only
	 * reposition the sliders and do not change the state.
	 */
	public void itemStateChanged(ItemEvent ie) {
		if (ie.getSource() == c1) {    // Z
			lab1[0].setText("Z");
			lab2[0].setText("+ j");
			lab2[0].setVisible(true);
			lab3[0].setText("[ \u03a9 ]");
			state.is_Load_Ztype = true;

			slider1.setVisible(true);
			slider2.setVisible(true);
			slider3.setVisible(false);
			slider4.setVisible(false);
			text1[0].setVisible(true);
			text2[0].setVisible(true);
			text1[1].setVisible(false);
			text2[1].setVisible(false);

			// Normalizing by Z0 lets the same slider scale serve any Z0.
			Complex tmp = Complex.Divide(state.ZL, state.Z0); // normalize
			if (state.IsLoadRegular || state.IsLoadImaginary) {

				// Inverse of the slider1 mapping: real part 2.5 gives 500 + 1.5 * 500 = 1250, read
				// back as 1250 / 500 = 2.5; real part 100 gives 10000 + 80 = 10080.
				if ((tmp.Real() > 0.0) && (tmp.Real() <= 1.0)) {
					slider1.setValue((int) ((tmp.Real()) * 500));
				} else if (tmp.Real() > 1.0 && tmp.Real() <= 20.0) {
					slider1.setValue((500 + (int) ((tmp.Real() - 1) * 500)));
				} else if (tmp.Real() > 20.0 && tmp.Real() <= 500) {
					slider1.setValue((10000 + (int) (tmp.Real() - 20)));
				} else if (tmp.Real() == 0.0) {
					if (tmp.Imaginary() > -1.0e135) {
						slider1.setValue((0));
					} else {
						slider1.setValue((0));
						slider2.setValue((0));
					}
				}

				// Imaginary part 4 gives 5481 + 1000 = 6481 and -2 gives 4981; -100 gives 481 - 80
				// = 401, which slider2 reads back as -20 - (481 - 401) = -100.
				if (tmp.Imaginary() > 0.0 && tmp.Imaginary() <= 20.0) {
					slider2.setValue((5481 + (int) ((tmp.Imaginary() ) * 250)));
				} else if (tmp.Imaginary() > 20.0 && tmp.Imaginary() <= 500) {
					slider2.setValue((10481 + (int) (tmp.Imaginary() - 20)));
				} else if (tmp.Imaginary() < 0.0 && tmp.Imaginary() >= -20) {
					slider2.setValue((5481 + ((int) ((tmp.Imaginary()) * 250))));
				} else if (tmp.Imaginary() < -20 && tmp.Imaginary() >= -500) {
					slider2.setValue((481 + (int) (tmp.Imaginary() + 20)));
				} else if (tmp.Imaginary() == 0.0) {
					slider2.setValue((5481));
				} else if (tmp.Imaginary() == 500) {
					slider2.setValue(10961 + 2);
				} else if (tmp.Imaginary() == -500) {
					slider2.setValue((0));
				}
				// The fields show the unnormalized ZL, not the slider value.
				text1[0]
						.setText("" + MaestroA.rounder(state.ZL.Real(), 7));
				text2[0].setText("" + MaestroA.rounder(
						state.ZL.Imaginary(), 7));
			} else if (state.IsLoadShort) {
				slider1.setValue(0);
				slider2.setValue((5481));
				text1[0].setText("0.0");
				text2[0].setText("0.0");
			} else if (state.IsLoadOpen) {
				slider1.setValue(0);
				slider2.setValue(0);
				text1[0].setText("0.0");
				text2[0].setText("-1.0E135");
			}
			// An open has no finite real part to edit, so slider1 and b1 are disabled and
			// locked_open set; any other load re-enables them.
			if (state.IsLoadOpen) {
				b1.setEnabled(false);
				slider1.setEnabled(false); // open ... no Real part can be set
				locked_open = true;
				locked_short = false;
			} else {
				b1.setEnabled(true);
				slider1.setEnabled(true);
				locked_open = false;
				locked_short = false;
			}
			this.repaint();
		} else if (ie.getSource() == c2) {  // Y
			lab1[0].setText("Y");
			lab2[0].setText("+ j");
			lab2[0].setVisible(true);
			lab3[0].setText("[ S ]");
			state.is_Load_Ztype = false;

			slider1.setVisible(true);
			slider2.setVisible(true);
			slider3.setVisible(false);
			slider4.setVisible(false);
			text1[0].setVisible(true);
			text2[0].setVisible(true);
			text1[1].setVisible(false);
			text2[1].setVisible(false);

			// Multiplying the admittance by Z0 normalizes it onto the same scale as Z mode.
			Complex tmp = Complex.Multiply(state.YL, state.Z0); // normalize

			if (state.IsLoadRegular || state.IsLoadImaginary) {

				if ((tmp.Real() > 0.0) && (tmp.Real() <= 1.0)) {
					slider1.setValue((int) ((tmp.Real()) * 500));
				} else if (tmp.Real() > 1.0 && tmp.Real() <= 20.0) {
					slider1.setValue((500 + (int) ((tmp.Real() - 1) * 500)));
				} else if (tmp.Real() > 20.0 && tmp.Real() <= 500) {
					slider1.setValue((10000 + (int) (tmp.Real() - 20)));
				} else if (tmp.Real() == 0.0) {
					if (tmp.Imaginary() > -1.0e135) {
						slider1.setValue((0));
					} else {
						slider1.setValue((0));
						slider2.setValue((0));
					}
				}

				if (tmp.Imaginary() > 0.0 && tmp.Imaginary() <= 20.0) {
					slider2.setValue((5481 + (int) ((tmp.Imaginary()) * 250)));
				} else if (tmp.Imaginary() > 20.0 && tmp.Imaginary() <= 500) {
					slider2.setValue((10481 + (int) (tmp.Imaginary() - 20)));
				} else if (tmp.Imaginary() < 0.0 && tmp.Imaginary() >= -20) {
					slider2.setValue((5481 + ((int) ((tmp.Imaginary()) * 250))));
				} else if (tmp.Imaginary() < -20 && tmp.Imaginary() >= -500) {
					slider2.setValue((481 + (int) (tmp.Imaginary() + 20)));
				} else if (tmp.Imaginary() == 0.0) {
					slider2.setValue((5481));
				} else if (tmp.Imaginary() == 500) {
					slider2.setValue(10961 + 2);
				} else if (tmp.Imaginary() == -500) {
					slider2.setValue(0);
				}
				text1[0]
						.setText("" + MaestroA.rounder(state.YL.Real(), 7));
				text2[0].setText("" + MaestroA.rounder(
						state.YL.Imaginary(), 7));
			} else if (state.IsLoadOpen) {
				slider1.setValue(0);
				slider2.setValue((5481));
				text1[0].setText("0.0");
				text2[0].setText("0.0");
			} else if (state.IsLoadShort) {
				slider1.setValue(0);
				slider2.setValue((0));
				text1[0].setText("0.0");
				text2[0].setText("-1.0E135");
			}
			
			// The short is the locked case in Y mode, mirroring the open in Z mode.
			if (state.IsLoadShort) {
				b1.setEnabled(false);
				slider1.setEnabled(false); // short ... no Real part can be set
				locked_open = false;
				locked_short = true;
			} else {
				b1.setEnabled(true);
				slider1.setEnabled(true);
				locked_open = false;
				locked_short = false;
			}

			this.repaint();
		} else if (ie.getSource() == c3) {  // Gamma
			// Γ mode never locks, so slider1 and b1 are re-enabled whatever the last mode was.
			b1.setEnabled(true);
			slider1.setEnabled(true);
			
			lab1[0].setText("\u0393");
			lab2[0].setText("");
			lab2[0].setVisible(false);
			lab3[0].setText(" \u00ba");
			text1[1].setText(""
					+ MaestroA.rounder(Complex
							.Magnitude(state.GammaL), 8));
			text2[1].setText(""
					+ MaestroA.rounder(Complex.Arg2(state.GammaL, 1), 6));
			// Γ mode sets state.is_Load_Ztype to true, so the slider2 handler treats a later
			// return to Z mode as Z type.
			state.is_Load_Ztype = true;
			slider1.setVisible(false);
			slider2.setVisible(false);
			slider3.setVisible(true);
			slider4.setVisible(true);
			// Truncation of |Γ| times 1000 and tenths of the rounded angle offset by 1800: |Γ|
			// 0.7071 at 45 degrees gives 707 and 2250.
			slider3.setValue((int) (Complex.Magnitude(state.GammaL)*1000.0));
			slider4.setValue((int) (MaestroA.rounder(
					Complex.Arg2(state.GammaL, 1), 6)*10.0) + 1800);

			text1[0].setVisible(false);
			text2[0].setVisible(false);
			text1[1].setVisible(true);
			text2[1].setVisible(true);
			this.repaint();
		}

	}

	/**
	 * PC parses both rows first. A typed Z or Y becomes the load, its inverse the open or short
	 * sentinel where it is zero; a typed |Γ| and angle in degrees go on slider3 and slider4 and are
	 * handled as a slider move.
	 */
	public void actionPerformed(ActionEvent e) {
		super.actionPerformed(e);
		if (c3.getState()) {
			// Rounding to the nearest step: a typed |Γ| of 0.5 at -90 degrees gives 500 and -900 +
			// 1800 = 900.
			slider3.setValue((int) Math.round(getValue(1).Real() * 1000.0));
			slider4.setValue((int) Math.round(getValue(1).Imaginary() * 10.0) + 1800);
			// setValue fires no event, so the handler is called directly with slider4 as source;
			// the slider4 branch reads both sliders.
			adjustmentValueChanged(new AdjustmentEvent(slider4, AdjustmentEvent.ADJUSTMENT_VALUE_CHANGED,
					AdjustmentEvent.TRACK, slider4.getValue()));
			return;
		}
		Complex v = getValue(0);
		// A zero value has no finite inverse, so the -1.0e135 marker takes its place.
		Complex inverse = v.Magnitude() == 0.0 ? new Complex(0.0, -1.0e135) : EMF.Inv(v);
		if (c1.getState()) {
			state.ZL = v;
			state.YL = inverse;
		} else {
			state.YL = v;
			state.ZL = inverse;
		}
		// Called only after both ZL and YL are stored, as on the slider1 and slider2 path.
		state.setLoadType();
	}

	/**
	 * Three separate source checks: slider1 and slider2 change one part of ZL or YL in Z or Y mode
	 * and then call setLoadType; slider3 and slider4 rebuild Γ and set ZL, YL and all four flags
	 * directly.
	 */
	public void adjustmentValueChanged(AdjustmentEvent e) {
		double r = 0.0, t = 0.0;		

		if (e.getSource() == slider1) {
			if (c1.getState()) { // Z
				// A zero real part with slider2 centred is a short in Z mode (ZL 0, YL the
				// marker); otherwise the load is a pure reactance and YL comes from inverting it.
				if (slider1.getValue() == 0) {
					r = slider1.getValue();
					if (slider2.getValue() == 5481) {
						state.ZL = new Complex(0, 0.0);
						state.YL = new Complex(0.0, -1.0e135);
					} else {
						state.ZL = new Complex(0.0, state.ZL.Imaginary());
						state.YL = EMF.Inv(state.ZL);
					}
				} else if (slider1.getValue() >= 1
						&& slider1.getValue() <= 10000) { // LINEAR between 0.0
															// and 20, step 1/500
					r = slider1.getValue() / 500.0;
					// With Z0 real part 50, slider value 750 gives r = 1.5 and a real part of 75.
					state.ZL = new Complex(r * state.Z0.Real(),
							state.ZL.Imaginary());
					state.YL = EMF.Inv(state.ZL);
				} else if (slider1.getValue() > 10000
						&& slider1.getValue() <= 10480) {  // LINEAR above 20, step 1
					// Value 10080 gives r = 20 + 80 = 100.
					r = 20 + (slider1.getValue() - 10000);
					state.ZL = new Complex(r * state.Z0.Real(),
							state.ZL.Imaginary());
					state.YL = EMF.Inv(state.ZL);
				} else if (slider1.getValue() == SCROLLMAX - 1) {
					// The top value 10481 gives 20 + 480 = 500, the same as 10480.
					r = 20 + (slider1.getValue() - 10000 - 1);
					state.ZL = new Complex(r * state.Z0.Real(),
							state.ZL.Imaginary());
					state.YL = EMF.Inv(state.ZL);
				}

				// Γ is recomputed from the new ZL, each part rounded to 8 digits.
				state.GammaL = new Complex(MaestroA.rounder(
						EMF.computeGamma(state.ZL, state.Z0).Real(), 8),
						MaestroA.rounder(EMF.computeGamma(state.ZL, state.Z0)
								.Imaginary(), 8));
				// The field shows the unnormalized real part; at value 0 it shows 0.
				text1[0].setText("" + MaestroA.rounder(r * state.Z0.Real(), 6));
				this.repaint();
			} else if (c2.getState()) { // Y
				// In Y mode zero admittance with slider2 centred gives an open, so ZL gets the
				// marker.
				if (slider1.getValue() == 0) {
					r = slider1.getValue();
					if (slider2.getValue() == 5481) {
						state.YL = new Complex(0, 0.0);
						state.ZL = new Complex(0.0, -1.0e135);
					} else {
						state.YL = new Complex(0.0, state.YL.Imaginary());
						state.ZL = EMF.Inv(state.YL);
					}
				} else if (slider1.getValue() >= 1
						&& slider1.getValue() <= 10000) { // LINEAR between 0.0
															// and 20, step 1/500
					r = slider1.getValue() / 500.0;
					// Admittance is normalized by dividing: r = 1.5 with Z0 real part 50 gives
					// 0.03.
					state.YL = new Complex(r / state.Z0.Real(),
							state.YL.Imaginary());
					state.ZL = EMF.Inv(state.YL);
				} else if (slider1.getValue() > 10000
						&& slider1.getValue() <= 10480) { // LINEAR above 20, step 1
					r = 20 + (slider1.getValue() - 10000);
					state.YL = new Complex(r / state.Z0.Real(),
							state.YL.Imaginary());
					state.ZL = EMF.Inv(state.YL);
				} else if (slider1.getValue() == SCROLLMAX - 1) {
					r = 20 + (slider1.getValue() - 10000 - 1);
					state.YL = new Complex(r / state.Z0.Real(),
							state.YL.Imaginary());
					state.ZL = EMF.Inv(state.YL);
				}

				state.GammaL = new Complex(MaestroA.rounder(
						EMF.computeGamma(state.ZL, state.Z0).Real(), 8),
						MaestroA.rounder(EMF.computeGamma(state.ZL, state.Z0)
								.Imaginary(), 8));
				text1[0].setText("" + MaestroA.rounder(r / state.Z0.Real(), 6));
			}
			this.repaint();
		}

		if (e.getSource() == slider2) {
			// Any slider2 move cancels an open or short lock, because the load then has a finite
			// imaginary part.
			if (c1.getState()) {
				b1.setEnabled(true);
				slider1.setEnabled(true);  // lock can be cancelled, no matter what
				locked_open = false;
				locked_short = false;
				
				// The top value 10962 gives 20 + (10962 - 10481 - 1) = 500.
				if (slider2.getValue() == SCROLLMAX2 - 1) {
					t = 20 + (slider2.getValue() - 10481 - 1);
					state.ZL = new Complex(state.ZL.Real(), t
							* state.Z0.Real());
				} else if (slider2.getValue() == 5481) {
					t = 0;
					state.ZL = new Complex(state.ZL.Real(), t
							* state.Z0.Real());
				} else if (slider2.getValue() > 5481
						&& slider2.getValue() <= 10481) {
					// Value 6481 gives (6481 - 5481) / 250 = 4.0, so with Z0 real part 50 the
					// reactance is 200.
					t = (slider2.getValue() - 5481.0) / 250.0;
					state.ZL = new Complex(state.ZL.Real(), t
							* state.Z0.Real());
				} else if (slider2.getValue() > 10481
						&& slider2.getValue() <= 10961) {
					// Value 10561 gives 20 + 80 = 100.
					t = 20 + (slider2.getValue() - 10481 );
					state.ZL = new Complex(state.ZL.Real(), t
							* state.Z0.Real());
				} else if (slider2.getValue() > 481
						&& slider2.getValue() < 5481) {
					// Value 4981 gives -(500) / 250 = -2.0.
					t = -(5481 - slider2.getValue()) / 250.0;
					state.ZL = new Complex(state.ZL.Real(), t
							* state.Z0.Real());
				} else if (slider2.getValue() > 0
						&& slider2.getValue() <= 481) {
					// Value 401 gives -20 - 80 = -100, and value 1 gives -500.
					t = -20.0 - (481 - (slider2.getValue() ));
					state.ZL = new Complex(state.ZL.Real(), t
							* state.Z0.Real());
				} else if (slider2.getValue() == 0) {
					// Value 0 gives -20 - (481 - 1) = -500, the same as value 1.
					t = -20.0 - (481 - (slider2.getValue() ) - 1.0);
					state.ZL = new Complex(state.ZL.Real(), t
							* state.Z0.Real());
				}

				// YL and Γ follow from the new ZL; unlike the slider1 path, Γ is not rounded here.
				state.YL = EMF.Inv(state.ZL);
				state.GammaL = EMF.computeGamma(state.ZL, state.Z0);
				// The field shows the reactance t times Z0 unless state.is_Load_Ztype is false, in
				// which case it shows YL's imaginary part to 9 digits.
				if (state.is_Load_Ztype) {
					text2[0].setText("" + MaestroA.rounder(t
							* state.Z0.Real(), 6));
				} else {
					text2[0].setText("" + MaestroA.rounder(
							state.YL.Imaginary(), 9));
				}
			} else if (c2.getState()) {
				b1.setEnabled(true);
				slider1.setEnabled(true);
				locked_open = false;
				locked_short = false;
				
				// Y mode uses the same value scale, but divides by Z0's real part to get the
				// susceptance.
				if (slider2.getValue() == SCROLLMAX2 - 1) {
					t = 20 + (slider2.getValue() - 10481 - 1);
					state.YL = new Complex(state.YL.Real(), t
							/ state.Z0.Real());
				} else if (slider2.getValue() == 5481) {
					t = 0;
					state.YL = new Complex(state.YL.Real(), t
							/ state.Z0.Real());
				} else if (slider2.getValue() > 5481
						&& slider2.getValue() <= 10481) {
					t = (slider2.getValue() - 5481.0) / 250.0;
					state.YL = new Complex(state.YL.Real(), t
							/ state.Z0.Real());
				} else if (slider2.getValue() > 10481
						&& slider2.getValue() <= 10961) {
					t = 20 + (slider2.getValue() - 10481 );
					state.YL = new Complex(state.YL.Real(), t
							/ state.Z0.Real());
				} else if (slider2.getValue() > 481
						&& slider2.getValue() < 5481) {
					t = -(5481 - slider2.getValue()) / 250.0;
					state.YL = new Complex(state.YL.Real(), t
							/ state.Z0.Real());
				} else if (slider2.getValue() > 0
						&& slider2.getValue() <= 481) {
					t = -20.0 - (481 - (slider2.getValue() ));
					state.YL = new Complex(state.YL.Real(), t
							/ state.Z0.Real());
				} else if (slider2.getValue() == 0) {
					t = -20.0 - (481 - (slider2.getValue() ) - 1.0);
					state.YL = new Complex(state.YL.Real(), t
							/ state.Z0.Real());
				}

				state.ZL = EMF.Inv(state.YL);
				state.GammaL = EMF.computeGamma(state.ZL, state.Z0);
				text2[0].setText("" + MaestroA.rounder(t / state.Z0.Real(),6));
			}
			this.repaint();
		}
		
		// Only the slider1 and slider2 paths need setLoadType; the Γ branches set the four flags
		// themselves.
		if (e.getSource() == slider1 || e.getSource() == slider2) {
			state.setLoadType();
		}

		// Gamma part ... begin
		// slider4 steps are tenths of a degree; l is the angle in radians, l2 in degrees
		double l;
		// pi/1800 takes each tenth-degree step straight to radians.
		// Example: 450 is -1350 steps, -135 degrees, about -2.356 rad.
		l = ((Math.PI / 1800)*( (slider4.getValue() - 1800) ));
		l = MaestroA.rounder(l, 6);
		double l2;
		// Same angle in degrees for the text field: 2250 gives 45.0.
		l2 = ((0.1*(slider4.getValue() - 1800) ));
		l2 = MaestroA.rounder(l2, 6);

		double absGa = 0;
		// 0.001 per step: 707 gives |Γ| 0.707.
		absGa = MaestroA
				.rounder((0.001 * slider3.getValue()), 8);
		// The checks run in order: |Γ| = 1 at ±180 degrees (short), |Γ| = 1 at 0 degrees (open),
		// |Γ| = 1 at any other angle (pure reactance), ±180 degrees with 0 < |Γ| < 1 (real load),
		// |Γ| = 0, and then the general case.
		if (e.getSource() == slider3) {
			b1.setEnabled(true);
			slider1.setEnabled(true);
			locked_open = false;
			locked_short = false;
			
			// Γ = -1 is a short: ZL is zero and YL carries the marker.
			if ((slider3.getValue() == SCROLLMAXG1 - 1)
					&& (slider4.getValue() == 0 || slider4.getValue() == SCROLLMAXG2 - 1)) {
				state.GammaL = new Complex(-1.0, 0.0);
				state.YL = new Complex(0, -1.0e135);
				state.ZL = new Complex(0, 0);
				text1[1].setText("1.0");
				state.IsLoadShort = true;
				state.IsLoadOpen = false;
				state.IsLoadImaginary = false;
				state.IsLoadRegular = false;
			} else if ((slider3.getValue() == SCROLLMAXG1 - 1)
						&& (slider4.getValue() == (SCROLLMAXG2 - 1) / 2)) {
					// Γ = +1 is an open: ZL carries the marker and YL is zero.
					state.GammaL = new Complex(1.0, 0.0);
					state.ZL = new Complex(0, -1.0e135);
					state.YL = new Complex(0, 0);
					text1[1].setText("1.0");
					text2[1].setText("0.0");
					state.IsLoadShort = false;
					state.IsLoadOpen = true;
					state.IsLoadImaginary = false;
					state.IsLoadRegular = false;
			} else if ((slider3.getValue() == SCROLLMAXG1 - 1)
							&& (slider4.getValue() != 0 || slider4.getValue() != SCROLLMAXG2 - 1)) {
				// On the unit circle the load is purely reactive, so only the imaginary parts of
				// the computed ZL and YL are kept.
				state.GammaL = new Complex(absGa * Math.cos(l), absGa
							* Math.sin(l));
				text1[1].setText("1.0");
				state.ZL = new Complex(0.0, EMF.computeZinAt(state.GammaL, state.Z0.Real(), 0.0, true).Imaginary());
				state.YL = new Complex(0.0, EMF.computeYinAt(state.GammaL, state.Z0.Real(), 0.0, true).Imaginary());
				state.IsLoadShort = false;
				state.IsLoadOpen = false;
				state.IsLoadImaginary = true;
				state.IsLoadRegular = false;
			}  else if ((slider4.getValue() == 0 || slider4.getValue() == SCROLLMAXG2 - 1) && (slider3.getValue() > 0 && slider3.getValue() < SCROLLMAXG1 - 1) ) {
				state.IsLoadShort = false;
				state.IsLoadOpen = false;
				state.IsLoadImaginary = false;
				state.IsLoadRegular = true;
				l = ((Math.PI / 1800)*( (slider4.getValue() - 1800) ));
				l = MaestroA.rounder(l, 6);
				l2 = ((0.1*(slider4.getValue() - 1800) ));
				l2 = MaestroA.rounder(l2, 6);
				absGa = MaestroA
						.rounder((0.001 * slider3.getValue()), 8);
				
				state.GammaL = new Complex(absGa * Math.cos(l), absGa
						* Math.sin(l));
				text1[1].setText("" + MaestroA.rounder(absGa, 7));
				state.ZL = new Complex(EMF.computeZinAt(state.GammaL, state.Z0.Real(), 0.0, true).Real(), 0.0);
				state.YL = new Complex(EMF.computeYinAt(state.GammaL, state.Z0.Real(), 0.0, true).Real(), 0.0);
			} else if (slider3.getValue() == 0) {
				// With |Γ| = 0 the angle has no meaning, so slider4 is recentred to 3601 / 2 =
				// 1800, that is 0 degrees, and the load equals Z0.
				slider4.setValue(SCROLLMAXG2/2);
				state.GammaL = new Complex(0, 0);
				text1[1].setText("0.0");
				text2[1].setText("0.0");
				state.ZL = EMF.computeZinAt(state.GammaL, state.Z0.Real(), 0.0, true);
				state.YL = EMF.computeYinAt(state.GammaL, state.Z0.Real(), 0.0, true);
				state.IsLoadShort = false;
				state.IsLoadOpen = false;
				state.IsLoadImaginary = false;
				state.IsLoadRegular = true;
			} else {				
				// General case: |Γ| 0.5 with slider4 at 2700 (90 degrees) gives Γ close to 0 +
				// 0.5j.
				state.GammaL = new Complex(absGa * Math.cos(l), absGa
							* Math.sin(l));
				text1[1].setText("" + MaestroA.rounder(absGa, 7));
				state.ZL = EMF.computeZinAt(state.GammaL, state.Z0.Real(), 0.0, true);
				state.YL = EMF.computeYinAt(state.GammaL, state.Z0.Real(), 0.0, true);
				state.IsLoadShort = false;
				state.IsLoadOpen = false;
				state.IsLoadImaginary = false;
				state.IsLoadRegular = true;
			}			
		}
		// Same classification keyed on the angle; the two ends 3600 and 0 both give a short but
		// show "180.0" and "-180.0".
		if (e.getSource() == slider4) {
			if ((slider3.getValue() == SCROLLMAXG1 - 1)
					&& (slider4.getValue() == SCROLLMAXG2 - 1)) {
					state.GammaL = new Complex(-1.0, 0.0);
					state.ZL = new Complex(0, 0);
					state.YL = new Complex(0, -1.0e135);
					text1[1].setText("1.0");
					text2[1].setText("180.0");
					state.IsLoadShort = true;
					state.IsLoadOpen = false;
					state.IsLoadImaginary = false;
					state.IsLoadRegular = false;
			} else if ((slider3.getValue() == SCROLLMAXG1 - 1)
					&& (slider4.getValue() == 0)) {
					state.GammaL = new Complex(-1.0, 0.0);
					state.ZL = new Complex(0, 0);
					state.YL = new Complex(0, -1.0e135);
					text1[1].setText("1.0");
					text2[1].setText("-180.0");
					state.IsLoadShort = true;
					state.IsLoadOpen = false;
					state.IsLoadImaginary = false;
					state.IsLoadRegular = false;
			} else if ((slider3.getValue() == SCROLLMAXG1 - 1)
					&& (slider4.getValue() == (SCROLLMAXG2 - 1) / 2)) {
					state.GammaL = new Complex(1.0, 0.0);
					state.ZL = new Complex(0, -1.0e135);
					state.YL = new Complex(0, 0);
					text1[1].setText("1.0");
					text2[1].setText("0.0");
					state.IsLoadShort = false;
					state.IsLoadOpen = true;
					state.IsLoadImaginary = false;
					state.IsLoadRegular = false;
			} else if ((slider4.getValue() == 0 || slider4.getValue() == SCROLLMAXG2 - 1) && (slider3.getValue() > 0 && slider3.getValue() < SCROLLMAXG1 - 1) ) {
				state.IsLoadShort = false;
				state.IsLoadOpen = false;
				state.IsLoadImaginary = false;
				state.IsLoadRegular = true;
				l = ((Math.PI / 1800)*( (slider4.getValue() - 1800) ));
				l = MaestroA.rounder(l, 6);
				l2 = ((0.1*(slider4.getValue() - 1800) ));
				l2 = MaestroA.rounder(l2, 6);
				absGa = MaestroA
						.rounder((0.001 * slider3.getValue()), 8);
				
				state.GammaL = new Complex(absGa * Math.cos(l), absGa
						* Math.sin(l));
				text2[1].setText("" + MaestroA.rounder(l2, 7));
				state.ZL = new Complex(EMF.computeZinAt(state.GammaL, state.Z0.Real(), 0.0, true).Real(), 0.0);
				state.YL = new Complex(EMF.computeYinAt(state.GammaL, state.Z0.Real(), 0.0, true).Real(), 0.0);
			} else {
				l = ((Math.PI / 1800)*( (slider4.getValue() - 1800) ));
				l = MaestroA.rounder(l, 6);
				l2 = ((0.1*(slider4.getValue() - 1800) ));
				l2 = MaestroA.rounder(l2, 6);
				absGa = MaestroA
							.rounder((0.001 * slider3.getValue()), 8);
					
				state.GammaL = new Complex(absGa * Math.cos(l), absGa
								* Math.sin(l));
				text2[1].setText("" + MaestroA.rounder(l2, 7));
				state.ZL = EMF.computeZinAt(state.GammaL, state.Z0.Real(), 0.0, true);
				state.YL = EMF.computeYinAt(state.GammaL, state.Z0.Real(), 0.0, true);
				state.IsLoadShort = false;
				state.IsLoadOpen = false;
				// With |Γ| = 1 the values just computed are replaced by their imaginary parts
				// only, matching the pure reactance in the slider3 branch.
				if (slider3.getValue() == SCROLLMAXG1 - 1) {
					state.IsLoadImaginary = true;
					state.IsLoadRegular = false;
					Complex tmpZ = EMF.computeZinAt(state.GammaL, state.Z0.Real(), 0.0, true);
					Complex tmpY = EMF.computeYinAt(state.GammaL, state.Z0.Real(), 0.0, true);
					state.ZL = new Complex(0,tmpZ.Imaginary());
					state.YL = new Complex(0,tmpY.Imaginary());
					
				} else {
					state.IsLoadImaginary = false;
					state.IsLoadRegular = true;
					state.ZL = EMF.computeZinAt(state.GammaL, state.Z0.Real(), 0.0, true);
					state.YL = EMF.computeYinAt(state.GammaL, state.Z0.Real(), 0.0, true);
				}
			}			
		}
	} // adjustmentValueChanged() ... end

}
