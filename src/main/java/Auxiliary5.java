/*
 * Draws, on an AWT canvas, the value at normalized distance d along a line held in a shared
 * Trans_State: first the input impedance Z(d) or admittance Y(d), chosen by state.use_Zchart, then
 * d itself in wavelengths one row below. Both paint and update go through drawZ, which reads the
 * state fresh each time and clears and redraws the whole panel. For open, short or reactive loads,
 * a reflection coefficient within 1e-6 of +1 or -1 is drawn as an infinite or zero value.
 * Otherwise the real part is formatted first, and its measured width places the imaginary part
 * after it. Mouse clicks toggle a focus flag, and entering or leaving sets IsTopoOn; each of these
 * requests a repaint.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

//===========================================================
// Auxiliary5 -- Input Properties Display
// What it does : Displays the impedance (or admittance) at
//                position d along the transmission line
//===========================================================
public class Auxiliary5 extends Canvas implements MouseListener

//=========================
//Some class objects
//=========================
{
	/**
	 * Shared model read on every paint. drawZ reads Gammain, Zin, Yin, ZL, YL, xpos, use_Zchart
	 * and the load-kind flags from it, and writes nothing back.
	 */
	private Trans_State state;
	private Image im;
	private Graphics buf;

	//===========================================================
	// Constants used in class
	//===========================================================
	static final private Font     labfont = TheFonts.bold10;
	static final private Color  bgcolor2  = new Color(236,236,236);

	static final private Color    bgcolor  = Color.white;
	static final private Color    ccolor1  = new Color(50,204,153);

	static final private double epsilon0= 8.841941286e-12;  // permittivity
	static final private double mu0     = 0.00000125663706144; //permeability
	/**
	 * From the two constants above: sqrt(1 / (8.841941286e-12 * 1.25663706144e-6)) = sqrt(1 /
	 * 1.1111e-17) = sqrt(9.0e16), which is about 3.0e8 m/s.
	 */
	static final private double light_velocity  = Math.sqrt (1 / (epsilon0 * mu0));

	static final private Font normalfont 	= TheFonts.serif14;
	static final private Font normalfont2 	= TheFonts.sanSerif12;
	static final private Font subfont 	    = TheFonts.sanSerif10;
	static final private Font symbolfont 	= TheFonts.symbol14;


	/**
	 * Greek and math symbols held as Unicode escapes and reassigned at the start of every drawZ
	 * call; being static, they are shared by all instances of this canvas.
	 */
	static private String alpha;
	static private String Ohm;
	static private String lambda;
	static private String infinity;
	static private String Gamma;
	static private String epsilon;
	static private String plusj;
	static private String minusj;
	/**
	 * Holds plusj or minusj for the imaginary part being drawn. Each formatting branch sets it
	 * before use, so a value left from an earlier paint is never shown.
	 */
	static private String sign;

	static private String plusr;
	static private String minusr;
	static private String signr;

	//===========================================================
	// Attributes used in class
	//===========================================================
	private boolean IsFocusOn;
	/**
	 * Follows the pointer: mouseEntered sets it and mouseExited clears it. IsDark starts true and
	 * changes only through setDark.
	 */
	private boolean IsTopoOn;
	private boolean IsDark;


	//==========================
	// Constructor
	//==========================
	public Auxiliary5 (Trans_State state)
	{
		// Only a reference is kept, so changes made to this Trans_State elsewhere show on the next
		// paint.
		this.state = state;
		setBackground (bgcolor);
		// Registers for its own mouse events; the handlers at the end of the class flip the flags
		// and repaint.
		addMouseListener(this);
		IsFocusOn = false;
		IsDark = true;
	}

	/**
	 * Replaces the AWT default, which clears to the background before painting. drawZ does its own
	 * clearRect, so forwarding straight to paint still starts from a blank panel.
	 */
	public void update(Graphics g)
	{
		paint(g);
	}

	/**
	 * Every paint redraws the whole panel from the current state.
	 */
	public void paint (Graphics g)
	{
		drawZ (g);
	}
	//============================================================
	// draws the Z
	//============================================================
	private void drawZ (Graphics g)
	{
		((Graphics2D) g).setRenderingHint(
			RenderingHints.KEY_ANTIALIASING,
			RenderingHints.VALUE_ANTIALIAS_ON);

		// h and v are the x and y pen position given to every drawing call. d offsets the label, e
		// is a zero offset added to h, and line becomes the row height.
		int h = 10, v = 20, d = 15, e=0, line;
		FontMetrics fm;

		// Fills with the background colour set in the constructor (white), wiping the previous
		// values; the same clear is repeated further down.
		g.clearRect (0, 0, getSize().width, getSize().height);
		g.setColor(Color.black);
		// Metrics of the Graphics' font at this moment. They give the row height and measure the
		// real part, so a font change made later by the MaestroG helpers does not alter these
		// widths.
		fm  = g.getFontMetrics();
		alpha = "\u03b1";
		lambda = "\u03bb";
		Ohm = "\u03a9";
		infinity = "\u221e";
		Gamma = "\u0393";
		epsilon = "\u03b5";


		// Separators placed between the real and imaginary parts; the sign chosen later picks one
		// of them, and the magnitude follows it.
		plusj = " + j ";
		minusj = " - j ";



		plusr = "";
		minusr = " - ";


		// Pixel height of that font; each new row moves v down by this much.
		line = fm.getHeight();
		// Passed unchanged as the same argument to every MaestroG call below.
		int l = 12;

		g.clearRect(0, 0, getSize().width, getSize().height);

		Complex.Magnitude (state.Zin);
		Complex.Magnitude (state.Yin);

		// Column 55 (10 + 0 + 45), where the value text starts. The imaginary part is later drawn
		// at this column plus the measured width of the real part.
		int x_position = h+e+45;

		// Set only when Gammain lies within 1e-6 of +1 + j0 (Reject1) or -1 + j0 (Reject2); the
		// else-if makes them exclusive. For example, 0.9999995 + j0.0000004 sets Reject1, while
		// 0.99999 + j0 leaves both at 0.
		int Reject1 = 0;
		int Reject2 = 0;

		// Reflection coefficient at +1 (open circuit)
		if ((Complex.Real(state.Gammain) > +0.999999) && (Math.abs(Complex.Imaginary(state.Gammain)) < 0.000001 ) )
			Reject1 = 1;

		// Reflection coefficient at -1 (short circuit)
		else if ((Complex.Real(state.Gammain) < -0.999999) && (Math.abs(Complex.Imaginary(state.Gammain)) < 0.000001 ))
			Reject2 = 1;

		g.setColor(Color.black);

		// Label: Z(d) or Y(d)
		if (state.use_Zchart)
			MaestroG.subscripter ("Z", "", "(d)", g, l, h+d, v);
		else
			MaestroG.subscripter ("Y", "", "(d)", g, l, h+d, v);

		// Moves the pen past the label to column 55, matching x_position, so the Z and Y values
		// start in the same column.
		h=h+e;
		h=h+45;

		// Real and imaginary parts to display
		double t1 = 0.0;
		// t1 holds the non-negative real part and t2 the magnitude of the imaginary part; temp
		// holds the pixel width of the drawn real part.
		double t2 = 0.0;
		int temp = 0;

		/********************************************
		* Z Calculations
		*************************************************/
		if (state.use_Zchart) {
		// For an open or reactive load with Reject1, infinite ohms are drawn, with "(Open
		// Circuit)" 60 pixels to the right. With Reject2, 0 + j0 ohms are drawn. The two
		// short-load branches below repeat the same outputs, so for these loads the text depends
		// only on the flag. Each special case also moves v down a row, so the d row ends up two
		// rows below the label. A regular load skips all four branches even when a flag is set.
		if (   ( (state.IsLoadOpen) || (state.IsLoadImaginary) ) && (Reject1 == 1) )
		{
			MaestroG.subscripterInfinityThree ("= ", "",
					"", "  " + Ohm, g, l, h, v);
				g.drawString ("(Open Circuit)  ", h+60, v);
				v = v+line;
		}
		else if (   ( (state.IsLoadOpen) || (state.IsLoadImaginary) ) && (Reject2 == 1) )

		{
			MaestroG.subscripterSanSym2( "= 0.0" + plusj + "0.0", "",
					"  " + Ohm, g, l, h, v);
			v = v+line;
		}
		else if (   ( (state.IsLoadShort) || (state.IsLoadImaginary) ) &&  (Reject1 == 1) )
		{
			MaestroG.subscripterInfinityThree ("= ", "",
					"", "  " + Ohm, g, l, h, v);
			 g.drawString ("(Open Circuit)  ", h+60, v);
				v = v+line;
		}
		else if (   ( (state.IsLoadShort) || (state.IsLoadImaginary) ) && (Reject2 == 1) )
		{
			MaestroG.subscripterSanSym2( "= 0.0" +  plusj + "0.0", "",
					"  " + Ohm, g, l, h, v);
			v = v+line;
		}
		else
		{
			t1 = 0.0;
			t2 = 0.0;
			temp = 0;

			// A zero or positive reactance gets " + j ", since only magnitudes are formatted
			// below. The real part is 0 for open, short or reactive loads; it also stays 0 when no
			// load flag is set at all.
			if (Complex.Imaginary(state.Zin) >= 0.0)
					sign = plusj;
				else
					sign = minusj;

			// Open, short or purely reactive loads have no real part
			if (state.IsLoadImaginary || state.IsLoadOpen || state.IsLoadShort)
				t1 = 0.0;
			else if (state.IsLoadRegular)
				t1 = state.Zin.Real();

			// Chooses a display form by size. Values from 0.001 up to below 1000 are rounded to 6
			// places, and exactly 0 prints 0.0. Other values are scaled by a power of 1000 and
			// rounded to 2 places, with the exponent as a superscript. For example, t1 = 2500
			// draws rounder(2.5, 2) x 10 with superscript 3, and t1 = 0.0005 draws rounder(500, 2)
			// x 10 with superscript -6.
			if ( t1 < 1000.0 && t1 >=  0.001)
			{
				MaestroG.superscripter2 ("= " + MaestroA.rounder(t1, 6), "",
										"", g, l, h, v);
				// Measures about the same text, so the imaginary part can start right after it. In
				// the exponent branches the mantissa, "x 10" and the exponent are measured as one
				// plain string, which only approximates the superscripted layout.
				temp = fm.stringWidth("= " + MaestroA.rounder(t1, 6));
			}
			else	if (t1 == 0.0)
			{
				MaestroG.superscripter2 ("= 0.0", "",
									"", g, l, h, v);
				temp = fm.stringWidth("= 0.0 ");
			}
			else	if ( t1 < 1E6 && t1 >=  1000.0)
			{
				MaestroG.superscripter2 ("= " + MaestroA.rounder(t1*0.001, 2) + " x 10", "3",
										"", g, l, h, v);
				temp = fm.stringWidth("= " + MaestroA.rounder(t1*0.001, 2) + "x 10 3");
			}
			else	if ( t1 < 1E9 && t1 >=  1E6)
			{
				MaestroG.superscripter2 ("= " + MaestroA.rounder(t1*1E-6, 2) + " x 10", "6",
										"", g, l, h, v);
				temp = fm.stringWidth("= " + MaestroA.rounder(t1*1E-6, 2) + "x 10 6");
			}
			else	if ( t1 < 1E12 && t1 >=  1E9)
			{
				MaestroG.superscripter2 ("= " + MaestroA.rounder(t1*1E-9, 2) + " x 10", "9",
										"", g, l, h, v);
				temp = fm.stringWidth("= " + MaestroA.rounder(t1*1E-9, 2) + "x 10 9");
			}
			else	if ( t1 < 1E15 && t1 >=  1E12)
			{
				MaestroG.superscripter2 ("= " + MaestroA.rounder(t1*1E-12, 2) + " x 10", "12",
										"", g, l, h, v);
				temp = fm.stringWidth("= " + MaestroA.rounder(t1*1E-12, 2) + "x 10 12");
			}
			else	if ( t1 < 1E18 && t1 >=  1E15)
			{
				MaestroG.superscripter2 ("= " + MaestroA.rounder(t1*1E-15, 2) + " x 10", "15",
										"", g, l, h, v);
				temp = fm.stringWidth("= " + MaestroA.rounder(t1*1E-15, 2) + "x 10 15");
			}
			else	if ( t1 < 1E21 && t1 >=  1E18)
			{
				MaestroG.superscripter2 ("= " + MaestroA.rounder(t1*1E-18, 2) + " x 10", "18",
										"", g, l, h, v);
				temp = fm.stringWidth("= " + MaestroA.rounder(t1*1E-18, 2) + "x 10 18");
			}
			else	if ( t1 < 1E24 && t1 >=  1E21)
			{
				MaestroG.superscripter2 ("= " + MaestroA.rounder(t1*1E-21, 2) + " x 10", "21",
										"", g, l, h, v);
				temp = fm.stringWidth("= " + MaestroA.rounder(t1*1E-21, 2) + "x 10 21");
			}
			else	if ( t1 < 1E27 && t1 >=  1E24)
			{
				MaestroG.superscripter2 ("= " + MaestroA.rounder(t1*1E-24, 2) + " x 10", "24",
										"", g, l, h, v);
				temp = fm.stringWidth("= " + MaestroA.rounder(t1*1E-24, 2) + "x 10 24");
			}
			else	if ( t1 < 1E30 && t1 >=  1E27)
			{
				MaestroG.superscripter2 ("= " + MaestroA.rounder(t1*1E-27, 2) + " x 10", "27",
										"", g, l, h, v);
				temp = fm.stringWidth("= " + MaestroA.rounder(t1*1E-27, 2) + "x 10 27");
			}
			else	if ( t1 >= 1E30)
			{
				// Every value from 1E30 up shares one exponent, so the mantissa is not kept below
				// 1000 here: t1 = 5E33 draws rounder(5000, 2) x 10 with superscript 30.
				MaestroG.superscripter2 ("= " + MaestroA.rounder(t1*1E-30, 2) + " x 10", "30",
										"", g, l, h, v);
				temp = fm.stringWidth("= " + MaestroA.rounder(t1*1E-30, 2) + "x 10 30");
			}
			else	if ( t1 <  0.001 && t1 >= 0.000001)
			{
				MaestroG.superscripter2 ("= " + MaestroA.rounder(t1*1E6, 2) + " x 10", "-6",
										"", g, l, h, v);
				temp = fm.stringWidth("= " + MaestroA.rounder(t1*1E6, 2) + "x 10 -6");
			}
			else if ( t1 <  0.000001 && t1 >=  0.000000001)
			{
				MaestroG.superscripter2 ("= " + MaestroA.rounder(t1*1E9, 2) + " x 10", "-9",
									"", g, l, h, v);
				temp = fm.stringWidth("= " + MaestroA.rounder(t1*1E9, 2) + "x 10 -9");
			}
			else	if ( t1 < 0.000000001 && t1 >=  0.000000000001)
			{
				MaestroG.superscripter2 ("= " + MaestroA.rounder(t1*1E12, 2) + " x 10", "-12",
										"", g, l, h, v);
				temp = fm.stringWidth("= " + MaestroA.rounder(t1*1E12, 2) + "x 10 -12");
			}
			else	if ( t1 < 0.000000000001 && t1 >=  0.000000000000001)
			{
				MaestroG.superscripter2 ("= " + MaestroA.rounder(t1*1E15, 2) + " x 10", "-15",
										"", g, l, h, v);
				temp = fm.stringWidth("= " + MaestroA.rounder(t1*1E15, 2) + "x 10 -15");
			}
			else	if ( t1 < 0.000000000000001 && t1 >=  0.000000000000000001)
			{
				MaestroG.superscripter2 ("= " + MaestroA.rounder(t1*1E18, 2) + " x 10", "-18",
										"", g, l, h, v);
				temp = fm.stringWidth("= " + MaestroA.rounder(t1*1E18, 2) + "x 10 -18");
			}
			else	if ( t1 < 0.000000000000000001 && t1 >=  0.000000000000000000001)
			{
				MaestroG.superscripter2 ("= " + MaestroA.rounder(t1*1E21, 2) + " x 10", "-21",
										"", g, l, h, v);
				temp = fm.stringWidth("= " + MaestroA.rounder(t1*1E21, 2) + "x 10 -21");
			}
			else	if ( t1 < 0.000000000000000000001 && t1 >= 0.000000000000000000000001)
			{
				MaestroG.superscripter2 ("= " + MaestroA.rounder(t1*1E24, 2) + " x 10", "-24",
										"", g, l, h, v);
				temp = fm.stringWidth("= " + MaestroA.rounder(t1*1E24, 2) + "x 10 -24");
			}
			else	if ( t1 < 0.000000000000000000000001 && t1 >=  0.000000000000000000000000001)
			{
				MaestroG.superscripter2 ("= " + MaestroA.rounder(t1*1E27, 2) + " x 10", "-27",
										"", g, l, h, v);
				temp = fm.stringWidth("= " + MaestroA.rounder(t1*1E27, 2) + "x 10 -27");
			}
			else	if ( t1 < 0.000000000000000000000000001 && t1 >=  0.000000000000000000000000000001)
			{
				MaestroG.superscripter2 ("= " + MaestroA.rounder(t1*1E30, 2) + " x 10", "-30",
										"", g, l, h, v);
				temp = fm.stringWidth("= " + MaestroA.rounder(t1*1E30, 2) + "x 10 -30");
			}
			else	if ( t1 < 0.000000000000000000000000000001 && t1 !=  0.0)
			{
				// Catches positive values below 1E-30, and also any negative t1, since a negative
				// value passes both tests; all of these print as 0.0. A NaN matches no branch, so
				// nothing is drawn and temp stays 0.
				MaestroG.superscripter2 ("= 0.0", "",
									"", g, l, h, v);
				temp = fm.stringWidth("= 0.0");
			}

			// Real load at multiples of a quarter wavelength: no reactive part
			if ( Complex.Imaginary(state.ZL) == 0.0 && (  (state.xpos == 0.25) || (state.xpos == 0.5) || (state.xpos == 0.75) || (state.xpos == 1.0)  ))
				t2 = 0.0;
			else if (Math.abs (Complex.Imaginary(state.Gammain)) <		0.00000001 )
				t2 = 0.0;
			else
				t2 = Math.abs (state.Zin.Imaginary());

			// The imaginary part starts where the real part ended, for example 55 + 40 = 95. t2
			// above is forced to 0 in two cases: when ZL has exactly zero imaginary part and xpos
			// equals 0.25, 0.5, 0.75 or 1.0 exactly (0.2500001 does not qualify), or when |Im
			// Gammain| is below 1e-8. Otherwise t2 is |Im Zin|.
			h =x_position+temp;

			// Same size ladder as the real part, with the sign string in front and the ohm unit
			// after.
			if ( t2 < 1000.0 && t2 >=  0.001)
			{
				MaestroG.superscripter2 (sign + "" + MaestroA.rounder(t2, 6), "",
										"  " + Ohm, g, l, h, v);
			}
			else	if (t2 == 0.0)
			{
				// A zero reactance always prints with a plus sign, whatever sign was chosen.
				MaestroG.superscripter2 (" + j 0.0", "",
									"  " + Ohm, g, l, h, v);
			}
			else	if ( t2 < 1E6 && t2 >=  1000.0)
			{
				MaestroG.superscripter2 (sign + "" + MaestroA.rounder(t2*0.001, 2) + " x 10", "3",
										"  " + Ohm, g, l, h, v);
			}
			else	if ( t2 < 1E9 && t2 >=  1E6)
			{
				MaestroG.superscripter2 (sign + "" + MaestroA.rounder(t2*1E-6, 2) + " x 10", "6",
										"  " + Ohm, g, l, h, v);
			}
			else	if ( t2 < 1E12 && t2 >=  1E9)
			{
				MaestroG.superscripter2 (sign + "" + MaestroA.rounder(t2*1E-9, 2) + " x 10", "9",
										"  " + Ohm, g, l, h, v);
			}
			else	if ( t2 < 1E15 && t2 >=  1E12)
			{
				MaestroG.superscripter2 (sign + "" + MaestroA.rounder(t2*1E-12, 2) + " x 10", "12",
										"  " + Ohm, g, l, h, v);
			}
			else	if ( t2 < 1E18 && t2 >=  1E15)
			{
				MaestroG.superscripter2 (sign + "" + MaestroA.rounder(t2*1E-15, 2) + " x 10", "15",
										"  " + Ohm, g, l, h, v);
			}
			else	if ( t2 < 1E21 && t2 >=  1E18)
			{
				MaestroG.superscripter2 (sign + "" + MaestroA.rounder(t2*1E-18, 2) + " x 10", "18",
										"  " + Ohm, g, l, h, v);
			}
			else	if ( t2 < 1E24 && t2 >=  1E21)
			{
				MaestroG.superscripter2 (sign + "" + MaestroA.rounder(t2*1E-21, 2) + " x 10", "21",
										"  " + Ohm, g, l, h, v);
			}
			else	if ( t2 < 1E27 && t2 >=  1E24)
			{
				MaestroG.superscripter2 (sign + "" + MaestroA.rounder(t2*1E-24, 2) + " x 10", "24",
										"  " + Ohm, g, l, h, v);
			}
			else	if ( t2 < 1E30 && t2 >=  1E27)
			{
				MaestroG.superscripter2 (sign + "" + MaestroA.rounder(t2*1E-27, 2) + " x 10", "27",
										"  " + Ohm, g, l, h, v);
			}
			else	if ( t2 >= 1E30)
			{
				MaestroG.superscripter2 (sign + "" + MaestroA.rounder(t2*1E-30, 2) + " x 10", "30",
										"  " + Ohm, g, l, h, v);
			}
			else	if ( t2 <  0.001 && t2 >= 0.000001)
			{
				MaestroG.superscripter2 (sign + "" + MaestroA.rounder(t2*1E6, 2) + " x 10", "-6",
										"  " + Ohm, g, l, h, v);
			}
			else if ( t2 <  0.000001 && t2 >=  0.000000001)
			{
				MaestroG.superscripter2 (sign + "" + MaestroA.rounder(t2*1E9, 2) + " x 10", "-9",
									"  " + Ohm, g, l, h, v);
			}
			else	if ( t2 < 0.000000001 && t2 >=  0.000000000001)
			{
				MaestroG.superscripter2 (sign + "" + MaestroA.rounder(t2*1E12, 2) + " x 10", "-12",
										"  " + Ohm, g, l, h, v);
			}
			else	if ( t2 < 0.000000000001 && t2 >=  0.000000000000001)
			{
				MaestroG.superscripter2 (sign + "" + MaestroA.rounder(t2*1E15, 2) + " x 10", "-15",
										"  " + Ohm, g, l, h, v);
			}
			else	if ( t2 < 0.000000000000001 && t2 >=  0.000000000000000001)
			{
				MaestroG.superscripter2 (sign + "" + MaestroA.rounder(t2*1E18, 2) + " x 10", "-18",
										"  " + Ohm, g, l, h, v);
			}
			else	if ( t2 < 0.000000000000000001 && t2 >=  0.000000000000000000001)
			{
				MaestroG.superscripter2 (sign + "" + MaestroA.rounder(t2*1E21, 2) + " x 10", "-21",
										"  " + Ohm, g, l, h, v);
			}
			else	if ( t2 < 0.000000000000000000001 && t2 >= 0.000000000000000000000001)
			{
				MaestroG.superscripter2 (sign + "" + MaestroA.rounder(t2*1E24, 2) + " x 10", "-24",
										"  " + Ohm, g, l, h, v);
			}
			else	if ( t2 < 0.000000000000000000000001 && t2 >=  0.000000000000000000000000001)
			{
				MaestroG.superscripter2 (sign + "" + MaestroA.rounder(t2*1E27, 2) + " x 10", "-27",
										"  " + Ohm, g, l, h, v);
			}
			else	if ( t2 < 0.000000000000000000000000001 && t2 >=  0.000000000000000000000000000001)
			{
				MaestroG.superscripter2 (sign + "" + MaestroA.rounder(t2*1E30, 2) + " x 10", "-30",
										"  " + Ohm, g, l, h, v);
			}
			else	if ( t2 < 0.000000000000000000000000000001 && t2 !=  0.0)
			{
				// Tiny nonzero magnitudes print as 0.0 after the sign; t2 comes from Math.abs, so
				// it is not negative here.
				MaestroG.superscripter2 (sign + " 0.0", "",
									"  " + Ohm, g, l, h, v);
			}
		}

		/* Resetting horizontal position.....*/
		h = 10;
		// Back to column 38 (10 + 0 + 28) for the d row, which sits one row below the value.
		h = h+e;
		h = h+28;

		/*****************************************************************************
		Next Entry
		******************************************************************************/
		v = v+line;
		MaestroG.subscripter ("d", "", "", g, l, h, v);
		h=h+17;

		// Shows xpos rounded to 6 places, followed by the lambda symbol, 17 pixels to the right of
		// the d.
		MaestroG.subscripter ("= ", "", "" + MaestroA.rounder( state.xpos, 6) + " " + lambda, g, l, h, v);
		} else {
		 // In the admittance view the flags swap roles, because Gamma at -1 means zero impedance
		 // and infinite admittance. Reject2 draws infinite siemens with "(Short Circuit)", and
		 // Reject1 draws 0 + j0 S. h is still 55 from before the branch, and each special case
		 // again moves v down an extra row.
		 if  ( ( (state.IsLoadOpen) || (state.IsLoadImaginary) ) && (Reject2 == 1) )

		{
			MaestroG.subscripterInfinityThree ("= ", "",
					"", "  " + "S", g, l, h, v);
				g.drawString ("(Short Circuit)  ", h+60, v);
				v = v+line;
		}
		else if (   ( (state.IsLoadOpen) || (state.IsLoadImaginary) ) && (Reject1 == 1) )
		{
			MaestroG.subscripterSanSym2( "= 0.0" + plusj + "0.0", "",
					"  " + "S", g, l, h, v);
			v = v+line;
		}
		else if (   ( (state.IsLoadShort) || (state.IsLoadImaginary) ) && (Reject2 == 1) )
		{
			MaestroG.subscripterInfinityThree ("= ", "",
					"", "  " + "S", g, l, h, v);
			 g.drawString ("(Short Circuit)  ", h+60, v);
				v = v+line;
		}
		else if (   ( (state.IsLoadShort) || (state.IsLoadImaginary) ) && (Reject1 == 1) )
		{
			MaestroG.subscripterSanSym2( "= 0.0" +  plusj + "0.0", "",
					"  " + "S", g, l, h, v);
			v = v+line;
		}
		else
		{

			// A susceptance is shown with " + j " when Im Zin is zero or negative and " - j " when
			// it is positive, the reverse of the Z view. The real part comes from Yin for regular
			// loads and is 0 otherwise.
			t1 = 0.0;
			t2 = 0.0;
			temp = 0;

			// The susceptance has the opposite sign of the reactance
			if (Complex.Imaginary(state.Zin) <= 0.0)
					sign = plusj;
				else
					sign = minusj;

			// Open, short or purely reactive loads have no real part
			if (state.IsLoadImaginary || state.IsLoadOpen || state.IsLoadShort)
				t1 = 0.0;
			else if (state.IsLoadRegular)
				t1 = state.Yin.Real();

			// Same formatting ladder as the Z view. The real part carries no unit; the siemens
			// unit is added after the imaginary part.
			if ( t1 < 1000.0 && t1 >=  0.001)
			{
				MaestroG.superscripter2 ("= " + MaestroA.rounder(t1, 6), "",
										"", g, l, h, v);
				temp = fm.stringWidth("= " + MaestroA.rounder(t1, 6));
			}
			else	if (t1 == 0.0)
			{
				MaestroG.superscripter2 ("= 0.0", "",
									"", g, l, h, v);
				temp = fm.stringWidth("= 0.0 ");
			}
			else	if ( t1 < 1E6 && t1 >=  1000.0)
			{
				MaestroG.superscripter2 ("= " + MaestroA.rounder(t1*0.001, 2) + " x 10", "3",
										"", g, l, h, v);
				temp = fm.stringWidth("= " + MaestroA.rounder(t1*0.001, 2) + "x 10 3");
			}
			else	if ( t1 < 1E9 && t1 >=  1E6)
			{
				MaestroG.superscripter2 ("= " + MaestroA.rounder(t1*1E-6, 2) + " x 10", "6",
										"", g, l, h, v);
				temp = fm.stringWidth("= " + MaestroA.rounder(t1*1E-6, 2) + "x 10 6");
			}
			else	if ( t1 < 1E12 && t1 >=  1E9)
			{
				MaestroG.superscripter2 ("= " + MaestroA.rounder(t1*1E-9, 2) + " x 10", "9",
										"", g, l, h, v);
				temp = fm.stringWidth("= " + MaestroA.rounder(t1*1E-9, 2) + "x 10 9");
			}
			else	if ( t1 < 1E15 && t1 >=  1E12)
			{
				MaestroG.superscripter2 ("= " + MaestroA.rounder(t1*1E-12, 2) + " x 10", "12",
										"", g, l, h, v);
				temp = fm.stringWidth("= " + MaestroA.rounder(t1*1E-12, 2) + "x 10 12");
			}
			else	if ( t1 < 1E18 && t1 >=  1E15)
			{
				MaestroG.superscripter2 ("= " + MaestroA.rounder(t1*1E-15, 2) + " x 10", "15",
										"", g, l, h, v);
				temp = fm.stringWidth("= " + MaestroA.rounder(t1*1E-15, 2) + "x 10 15");
			}
			else	if ( t1 < 1E21 && t1 >=  1E18)
			{
				MaestroG.superscripter2 ("= " + MaestroA.rounder(t1*1E-18, 2) + " x 10", "18",
										"", g, l, h, v);
				temp = fm.stringWidth("= " + MaestroA.rounder(t1*1E-18, 2) + "x 10 18");
			}
			else	if ( t1 < 1E24 && t1 >=  1E21)
			{
				MaestroG.superscripter2 ("= " + MaestroA.rounder(t1*1E-21, 2) + " x 10", "21",
										"", g, l, h, v);
				temp = fm.stringWidth("= " + MaestroA.rounder(t1*1E-21, 2) + "x 10 21");
			}
			else	if ( t1 < 1E27 && t1 >=  1E24)
			{
				MaestroG.superscripter2 ("= " + MaestroA.rounder(t1*1E-24, 2) + " x 10", "24",
										"", g, l, h, v);
				temp = fm.stringWidth("= " + MaestroA.rounder(t1*1E-24, 2) + "x 10 24");
			}
			else	if ( t1 < 1E30 && t1 >=  1E27)
			{
				MaestroG.superscripter2 ("= " + MaestroA.rounder(t1*1E-27, 2) + " x 10", "27",
										"", g, l, h, v);
				temp = fm.stringWidth("= " + MaestroA.rounder(t1*1E-27, 2) + "x 10 27");
			}
			else	if ( t1 >= 1E30)
			{
				MaestroG.superscripter2 ("= " + MaestroA.rounder(t1*1E-30, 2) + " x 10", "30",
										"", g, l, h, v);
				temp = fm.stringWidth("= " + MaestroA.rounder(t1*1E-30, 2) + "x 10 30");
			}
			else	if ( t1 <  0.001 && t1 >= 0.000001)
			{
				MaestroG.superscripter2 ("= " + MaestroA.rounder(t1*1E6, 2) + " x 10", "-6",
										"", g, l, h, v);
				temp = fm.stringWidth("= " + MaestroA.rounder(t1*1E6, 2) + "x 10 -6");
			}
			else if ( t1 <  0.000001 && t1 >=  0.000000001)
			{
				MaestroG.superscripter2 ("= " + MaestroA.rounder(t1*1E9, 2) + " x 10", "-9",
									"", g, l, h, v);
				temp = fm.stringWidth("= " + MaestroA.rounder(t1*1E9, 2) + "x 10 -9");
			}
			else	if ( t1 < 0.000000001 && t1 >=  0.000000000001)
			{
				MaestroG.superscripter2 ("= " + MaestroA.rounder(t1*1E12, 2) + " x 10", "-12",
										"", g, l, h, v);
				temp = fm.stringWidth("= " + MaestroA.rounder(t1*1E12, 2) + "x 10 -12");
			}
			else	if ( t1 < 0.000000000001 && t1 >=  0.000000000000001)
			{
				MaestroG.superscripter2 ("= " + MaestroA.rounder(t1*1E15, 2) + " x 10", "-15",
										"", g, l, h, v);
				temp = fm.stringWidth("= " + MaestroA.rounder(t1*1E15, 2) + "x 10 -15");
			}
			else	if ( t1 < 0.000000000000001 && t1 >=  0.000000000000000001)
			{
				MaestroG.superscripter2 ("= " + MaestroA.rounder(t1*1E18, 2) + " x 10", "-18",
										"", g, l, h, v);
				temp = fm.stringWidth("= " + MaestroA.rounder(t1*1E18, 2) + "x 10 -18");
			}
			else	if ( t1 < 0.000000000000000001 && t1 >=  0.000000000000000000001)
			{
				MaestroG.superscripter2 ("= " + MaestroA.rounder(t1*1E21, 2) + " x 10", "-21",
										"", g, l, h, v);
				temp = fm.stringWidth("= " + MaestroA.rounder(t1*1E21, 2) + "x 10 -21");
			}
			else	if ( t1 < 0.000000000000000000001 && t1 >= 0.000000000000000000000001)
			{
				MaestroG.superscripter2 ("= " + MaestroA.rounder(t1*1E24, 2) + " x 10", "-24",
										"", g, l, h, v);
				temp = fm.stringWidth("= " + MaestroA.rounder(t1*1E24, 2) + "x 10 -24");
			}
			else	if ( t1 < 0.000000000000000000000001 && t1 >=  0.000000000000000000000000001)
			{
				MaestroG.superscripter2 ("= " + MaestroA.rounder(t1*1E27, 2) + " x 10", "-27",
										"", g, l, h, v);
				temp = fm.stringWidth("= " + MaestroA.rounder(t1*1E27, 2) + "x 10 -27");
			}
			else	if ( t1 < 0.000000000000000000000000001 && t1 >=  0.000000000000000000000000000001)
			{
				MaestroG.superscripter2 ("= " + MaestroA.rounder(t1*1E30, 2) + " x 10", "-30",
										"", g, l, h, v);
				temp = fm.stringWidth("= " + MaestroA.rounder(t1*1E30, 2) + "x 10 -30");
			}
			else	if ( t1 < 0.000000000000000000000000000001 && t1 !=  0.0)
			{
				MaestroG.superscripter2 ("= 0.0", "",
									"", g, l, h, v);
				temp = fm.stringWidth("= 0.0");
			}

			// Real load at multiples of a quarter wavelength: no reactive part
			if ( Complex.Imaginary(state.YL) == 0.0 && ( (state.xpos	== 0.25) || (state.xpos == 0.5) || (state.xpos == 0.75) || (state.xpos == 1.0)  ))
				t2 = 0.0;
			else if (Math.abs (Complex.Imaginary(state.Gammain)) < 0.00000001 )
				t2 = 0.0;
			else
				t2 = Math.abs (state.Yin.Imaginary());

			// t2 was chosen by the Z rule, with YL in place of ZL and |Im Yin| as the value. The
			// imaginary part again starts at 55 plus the measured real-part width.
			h =x_position+temp;


			if ( t2 < 1000.0 && t2 >=  0.001)
			{
				MaestroG.superscripter2 (sign + "" + MaestroA.rounder(t2, 6), "",
										"  " + "S", g, l, h, v);
			}
			else	if (t2 == 0.0)
			{
				// A zero susceptance also prints with a plus sign.
				MaestroG.superscripter2 (" + j 0.0", "",
									"  " + "S", g, l, h, v);
			}
			else	if ( t2 < 1E6 && t2 >=  1000.0)
			{
				MaestroG.superscripter2 (sign + "" + MaestroA.rounder(t2*0.001, 2) + " x 10", "3",
										"  " + "S", g, l, h, v);
			}
			else	if ( t2 < 1E9 && t2 >=  1E6)
			{
				MaestroG.superscripter2 (sign + "" + MaestroA.rounder(t2*1E-6, 2) + " x 10", "6",
										"  " + "S", g, l, h, v);
			}
			else	if ( t2 < 1E12 && t2 >=  1E9)
			{
				MaestroG.superscripter2 (sign + "" + MaestroA.rounder(t2*1E-9, 2) + " x 10", "9",
										"  " + "S", g, l, h, v);
			}
			else	if ( t2 < 1E15 && t2 >=  1E12)
			{
				MaestroG.superscripter2 (sign + "" + MaestroA.rounder(t2*1E-12, 2) + " x 10", "12",
										"  " + "S", g, l, h, v);
			}
			else	if ( t2 < 1E18 && t2 >=  1E15)
			{
				MaestroG.superscripter2 (sign + "" + MaestroA.rounder(t2*1E-15, 2) + " x 10", "15",
										"  " + "S", g, l, h, v);
			}
			else	if ( t2 < 1E21 && t2 >=  1E18)
			{
				MaestroG.superscripter2 (sign + "" + MaestroA.rounder(t2*1E-18, 2) + " x 10", "18",
										"  " + "S", g, l, h, v);
			}
			else	if ( t2 < 1E24 && t2 >=  1E21)
			{
				MaestroG.superscripter2 (sign + "" + MaestroA.rounder(t2*1E-21, 2) + " x 10", "21",
										"  " + "S", g, l, h, v);
			}
			else	if ( t2 < 1E27 && t2 >=  1E24)
			{
				MaestroG.superscripter2 (sign + "" + MaestroA.rounder(t2*1E-24, 2) + " x 10", "24",
										"  " + "S", g, l, h, v);
			}
			else	if ( t2 < 1E30 && t2 >=  1E27)
			{
				MaestroG.superscripter2 (sign + "" + MaestroA.rounder(t2*1E-27, 2) + " x 10", "27",
										"  " + "S", g, l, h, v);
			}
			else	if ( t2 >= 1E30)
			{
				MaestroG.superscripter2 (sign + "" + MaestroA.rounder(t2*1E-30, 2) + " x 10", "30",
										"  " + "S", g, l, h, v);
			}
			else	if ( t2 <  0.001 && t2 >= 0.000001)
			{
				MaestroG.superscripter2 (sign + "" + MaestroA.rounder(t2*1E6, 2) + " x 10", "-6",
										"  " + "S", g, l, h, v);
			}
			else if ( t2 <  0.000001 && t2 >=  0.000000001)
			{
				MaestroG.superscripter2 (sign + "" + MaestroA.rounder(t2*1E9, 2) + " x 10", "-9",
									"  " + "S", g, l, h, v);
			}
			else	if ( t2 < 0.000000001 && t2 >=  0.000000000001)
			{
				MaestroG.superscripter2 (sign + "" + MaestroA.rounder(t2*1E12, 2) + " x 10", "-12",
										"  " + "S", g, l, h, v);
			}
			else	if ( t2 < 0.000000000001 && t2 >=  0.000000000000001)
			{
				MaestroG.superscripter2 (sign + "" + MaestroA.rounder(t2*1E15, 2) + " x 10", "-15",
										"  " + "S", g, l, h, v);
			}
			else	if ( t2 < 0.000000000000001 && t2 >=  0.000000000000000001)
			{
				MaestroG.superscripter2 (sign + "" + MaestroA.rounder(t2*1E18, 2) + " x 10", "-18",
										"  " + "S", g, l, h, v);
			}
			else	if ( t2 < 0.000000000000000001 && t2 >=  0.000000000000000000001)
			{
				MaestroG.superscripter2 (sign + "" + MaestroA.rounder(t2*1E21, 2) + " x 10", "-21",
										"  " + "S", g, l, h, v);
			}
			else	if ( t2 < 0.000000000000000000001 && t2 >= 0.000000000000000000000001)
			{
				MaestroG.superscripter2 (sign + "" + MaestroA.rounder(t2*1E24, 2) + " x 10", "-24",
										"  " + "S", g, l, h, v);
			}
			else	if ( t2 < 0.000000000000000000000001 && t2 >=  0.000000000000000000000000001)
			{
				MaestroG.superscripter2 (sign + "" + MaestroA.rounder(t2*1E27, 2) + " x 10", "-27",
										"  " + "S", g, l, h, v);
			}
			else	if ( t2 < 0.000000000000000000000000001 && t2 >=  0.000000000000000000000000000001)
			{
				MaestroG.superscripter2 (sign + "" + MaestroA.rounder(t2*1E30, 2) + " x 10", "-30",
										"  " + "S", g, l, h, v);
			}
			else	if ( t2 < 0.000000000000000000000000000001 && t2 !=  0.0)
			{
				MaestroG.superscripter2 (sign + " 0.0", "",
									"  " + "S", g, l, h, v);
			}

		}

		/* Resetting horizontal position.....*/
		h = 10;
		// Same d row as in the Z view, so both views end with d at column 38, one row below the
		// value, or two rows below after a special case.
		h = h+e;
		h = h+28;

		/*****************************************************************************
		Next Entry
		******************************************************************************/
		v = v+line;
		MaestroG.subscripter ("d", "", "", g, l, h, v);
		h=h+17;

		MaestroG.subscripter ("= ", "", "" + MaestroA.rounder( state.xpos, 6) + " " + lambda, g, l, h, v);
		}
	}


	/**
	 * Each reported click flips IsFocusOn and asks AWT to repaint.
	 */
	public void mouseClicked (MouseEvent e)
	{
		if (IsFocusOn) {
		   IsFocusOn = false;
           repaint();
		} else {
		  IsFocusOn = true;
		  repaint();
        }

    }

    /**
     * Stores the flag only; unlike the mouse handlers, it requests no repaint.
     */
    public void      setDark (boolean b){
       IsDark = b;
    }
    /**
     * Pointer entry and exit set and clear IsTopoOn, each followed by a repaint.
     */
    public void      mouseEntered (MouseEvent e) {
    	IsTopoOn = true;
    	repaint();
    }
    public void      mouseExited  (MouseEvent e) {
    	IsTopoOn = false;
    	repaint();
	}
    /**
     * Press and release are required by MouseListener and do nothing here.
     */
    public void      mousePressed (MouseEvent e) {}
    public void      mouseReleased (MouseEvent e)  {
	}

}
