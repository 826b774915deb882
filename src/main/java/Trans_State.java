/*
 * Holds one transmission-line model (line constants, load impedance and admittance, reflection
 * coefficients and sampled arrays along the line) and recomputes derived values from it. The
 * constructor sets defaults (a 50+j100 ohm load on a 50 ohm line at 1 GHz), allocates the
 * NPoints-long arrays, reads calendar fields and ends by calling ignition. ignition derives
 * GammaL, VSWR, Gammain, Zin and Yin from the load and xpos, branching on load flags that
 * setLoadType derives from ZL and YL. Each Scan method overwrites x, y1 and y2, so the last one
 * called decides what those arrays hold.
 */
import java.awt.Font;
import java.util.Calendar;
import java.util.GregorianCalendar;

//***************************************************************************
// Class: Trans_State
//***************************************************************************

public class Trans_State
{
	double L; double C;  double G; double R;
	public Complex gamma;
	public Complex Gammain;
	public Complex GammaL;
	public Complex Z0; // Characteristic Impedance
	public double   GammaL_mag; public double GammaL_phase;
	public Complex Zin;
	public Complex Yin;
	public Complex Vin;
	public Complex Iin;
	public Complex VPlus;
	public Complex one;
	double alpha; double beta;
	protected double frequency; protected double angular_frequency;
    double xpos;
    double lineLength, lineLength_part1, lineLength_part2;
    double VSWR;
    int linecounter1 = 1000, linecounter2 = 0;

	double epsilon_r, mu_r;
	double x[], y1[], y2[];
	Complex ZL, YL;
	public Complex Voltage[];
	public Complex Current[];
	public Complex Power[];
	public Complex Impedance[];
	public Complex Admittance[];
	Generator generator;
	/**
	 * Sample count for every array; x is spaced lineLength/(NPoints-1) apart, so with lineLength 1
	 * the step is 1/299 and x[299] is exactly 1.
	 */
	public static final int NPoints = 300;
	public int NTime;                       // loop time
    public int ctime;                      // current loop time
    public int dtime;					// size of time steps
    boolean IsLowLoss;
    boolean is_Load_Ztype, use_Zchart, IsLargerThanOne;
    boolean IsPlots;


	Complex timeFactor;	// exp(j*w*t) = cos wt + j sin wt

//***********************************************************************
    public double wavelength;
    public double Power_input;
    public double Power_load;
    public double Power_generator;
    public double Power_Zg;
    public double Power_flow;

	public Complex GammaShort = new Complex(-1.0d, 0.0d);
	/**
	 * ignition compares a computed GammaL against this +1 value to detect an open load given as an
	 * admittance.
	 */
	public Complex GammaOpen = new Complex(1.0d, 0.0d);
//***********************************************************************

	private static final double light_velocity = 3.e8;
	public int IsPhasorPlot   = 1;
	public int IsTimePlot  = 1 ;
	public boolean IsLoadShort, IsLoadOpen, IsLoadImaginary, IsLoadRegular;
	public boolean IsAlphaZero, IWantImpedance;

    public boolean LicenseExpired;
	public int this_month, today_week, this_year, this_hour, this_minute;
	public int today_month, today_year, this_zone, saving_time;
	GregorianCalendar Greg = new GregorianCalendar();
 
	public Font ttfFont;
    public Font sanSerifFont;
    public Font serifFont;
    public Font symbolFont;
    public Font italicFont;

	public Trans_State ()
	{
		IsPlots         = false;
		IsLoadShort = false;
		IsLoadOpen = false;
		IsLoadImaginary = false;
		IsLoadRegular   = true;
		IsAlphaZero     = true;
		IWantImpedance  = true;
		use_Zchart      = true;
		L = 0.3794;
		C = 67.447;
		R = 1.0;
		G = 0.0033;
		IsLowLoss       = true;
		IsLargerThanOne = false;
		is_Load_Ztype   = true;
		frequency       = 1.e9d;
		lineLength = lineLength_part1 = 1.;
		lineLength_part2 = 0.;
    	xpos = 0.0d;

		epsilon_r       = 1.0;
		mu_r            = 1.0;
		// With the defaults this is 3e8/(1e9*1) = 0.3 m.
		wavelength		= light_velocity / (frequency * Math.sqrt(epsilon_r * mu_r) );
		one             = new Complex(1.0d, 0.0d);
		ZL              = new Complex(50.d, 100.d);
		// Kept equal to 1/ZL: (50-j100)/(50²+100²) = 0.004-j0.008.
		YL              = new Complex(0.004d, -0.008d);
		Yin             = YL;
		Zin             = new Complex(50.d, 100.d);
		Z0              = new Complex(50.d, 0.0d);
		alpha           = 0.d;
		beta            = 2. * Math.PI;
		// Matches the default load: (ZL-Z0)/(ZL+Z0) = j100/(100+j100) = (1+j)/2, magnitude 0.7071
		// at 45 degrees.
		GammaL_mag = 0.70710678d;
		GammaL_phase = 45.d;
		generator       = new Generator();
	    
		// Transmission line parameters
		x         		= new double[NPoints];
		y1            	= new double[NPoints];
		y2            	= new double[NPoints];
		
		Impedance      = new Complex[NPoints];
		Admittance      = new Complex[NPoints];

		for (int i = 0; i < x.length; i++) {
			// The scan formulas use 2πx, so positions here are in wavelengths, not metres.
			x[i] = i * lineLength / (NPoints - 1.d);
		}

		MaestroA.randomizer(y1,2.d,-2.d,1);
		MaestroA.randomizer(y2,2.d,-2.d,2);

		// Voltage, Current, Power
		Voltage       = new Complex[NPoints];
		Current       = new Complex[NPoints];
		Power         = new Complex[NPoints];

		// Time step
		NTime		= 360;
		ctime       = 0;
		dtime       = 10;
		// With ctime 0 this is cos 0 + j sin 0 = 1+j0.
		timeFactor = new Complex (Math.cos (2.*Math.PI * ctime/NTime), Math.sin (2.*Math.PI * ctime/NTime));
		
		// Read once at construction. MONTH is zero-based, today_month holds the day of the month
		// and today_year the day of the year.
		this_month = Greg.get (Calendar.MONTH);
		today_week = Greg.get (Calendar.DAY_OF_WEEK);
		this_year = Greg.get (Calendar.YEAR);
		this_hour = Greg.get (Calendar.HOUR_OF_DAY);
		this_minute = Greg.get (Calendar.MINUTE);
		today_month = Greg.get (Calendar.DAY_OF_MONTH);
		today_year = Greg.get (Calendar.DAY_OF_YEAR);
		this_zone = Greg.get (Calendar.ZONE_OFFSET);
		saving_time = Greg.get (Calendar.DST_OFFSET);
	    
	    // Runs last so GammaL, VSWR, Zin and Yin are derived from the defaults set above.
	    ignition ();
	}

    // UDPATE THE COMPUTING FROM THE INTERFACE
	public void ignition ()
	{
		angular_frequency = 2. * Math.PI * frequency;
		// In low-loss mode beta is reset to 2π (one cycle per unit of x) and wavelength follows
		// the current frequency, epsilon_r and mu_r; otherwise both keep their previous values.
		if (IsLowLoss)
		{
			beta = 2. * Math.PI;
				wavelength		= light_velocity / (frequency * Math.sqrt(epsilon_r * mu_r) );
				}
	
		// With a Z-type load ZL is the input and YL is derived from it; otherwise YL is the input
		// and ZL is derived.
		if (is_Load_Ztype)
		{
		    if (IsLoadOpen)
		    {
		        GammaL = new Complex (1.d, 0.d);
		        // An infinite impedance is represented by a very large negative reactance, while
		        // YL becomes exactly zero so setLoadType reads the load as open.
		        ZL = new Complex (0.d, - 1.e135d);
		        YL = new Complex (0.d, 0.d);
		    }
		    else if (IsLoadShort)
		    {
		        GammaL       = new Complex (-1.d, 0.d);
		        YL = new Complex (0.d, - 1.e135d);
		        ZL = new Complex (0.d, 0.d);
		    }
		    else
		    {
		        GammaL = EMF.computeGamma (ZL, Z0);
		        YL = EMF.Inv (ZL);
		    }
		}
		else
		{
		    // ZL is taken as 1/YL except when GammaL is exactly +1, which avoids dividing by a
		    // zero admittance.
		    GammaL = EMF.computeGamma (YL, Z0, false);
		    if (GammaL.equals (GammaOpen))
		    	ZL  = new Complex (0.d, - 1.e135d);
		    else
		    	ZL = Complex.Divide (one, YL);
		}

		// For these loads |GammaL| is 1 and the formula below would divide by zero, so a large
		// finite VSWR stands in. With the default |GammaL| = 0.7071 it gives 1.7071/0.2929 ≈ 5.83.
		if (IsLoadOpen || IsLoadShort || IsLoadImaginary)
			VSWR = 1.e135d;
		else
           VSWR = (1. + Complex.Magnitude (GammaL)) / (1. - Complex.Magnitude (GammaL));
		VPlus =  new Complex (1.d, 0.d);
		// A zero attenuation uses the lossless position formula; otherwise alpha and wavelength
		// enter as well.
		if (alpha == 0.)
		    Gammain = EMF.computeGammaAt (GammaL, xpos);
		else
		    Gammain = EMF.computeGammaAt (GammaL, alpha, xpos, wavelength);
	
		if (alpha == 0.)
		{
		    Complex cZin = EMF.computeZinAt (GammaL, Complex.Real(Z0), xpos, true);
		    Complex cYin = EMF.computeYinAt (GammaL, Complex.Real(Z0), xpos, true);

		    if (IsLoadRegular)
		    {
		        Zin = cZin;
		        Yin = cYin;
		    }
		    else if (IsLoadImaginary)
		    {
		        // For a purely reactive load the real parts are dropped so rounding cannot leave a
		        // small resistance.
		        Zin = new Complex (0.0d, cZin.Imaginary());
		        Yin = new Complex (0.0d, cYin.Imaginary());
		    }
		    else if (IsLoadShort)
		    {
		    	// A short repeats every half wavelength and turns into an open at quarter
		    	// wavelengths. These are exact double comparisons, so only these exact xpos values
		    	// get the fixed results.
		    	if (	xpos == 0. ||
		    			xpos == .5 ||
		    			xpos == 1.)
		    		{
					    Zin = new Complex (0.0d, 0.0d);
					    Yin = new Complex (0.0d, - 1.e135d);
		    		}
		    	else if (xpos == .25 || xpos == .75)
		    		{
					    Yin = new Complex (0.0d, 0.0d);
					    Zin = new Complex (0.0d, - 1.e135d);
		    		}
		    	else
			        {
				        Zin = cZin;
				        Yin = cYin;
			        }
		    }
		    else if (IsLoadOpen)
		    {
		    	// The open load mirrors the short: open at 0, 0.5 and 1, short at 0.25 and 0.75.
		    	if (	xpos == 0. ||
		    			xpos == .5 ||
		    			xpos == 1.)
		    		{
				        Yin = new Complex (0., 0.);
				        Zin = new Complex (0.,  -1.e135d);
		    		}
		    	else if (xpos == .25 || xpos == .75)
		    		{
						Zin = new Complex (0., 0.);
						Yin = new Complex (0., - 1.e135d);
		    		}
		    	else
			        {
				        Zin = cZin;
				        Yin = cYin;
			        }
		    }
		}
		else
		{
		    // The lossy path passes the complex Z0 rather than only its real part.
		    Zin = EMF.computeZinAt (GammaL, Z0, xpos, alpha, wavelength);
		    Yin = EMF.computeYinAt (GammaL, Z0, xpos, alpha, wavelength);
		}
	}

    // After a Z or Y change the load-type flags follow ZL and YL: zero impedance is a short, zero
    // admittance an open, a zero real part a reactive load, anything else a regular load.
    public void setLoadType ()
    {
        // Exact zero tests, so a very small but nonzero ZL or YL still counts as a regular or
        // reactive load.
        IsLoadShort = ZL.Magnitude () == 0.;
        IsLoadOpen = YL.Magnitude () == 0.;
        IsLoadImaginary = !IsLoadShort && !IsLoadOpen && ZL.Real () == 0.;
        IsLoadRegular = !IsLoadShort && !IsLoadOpen && !IsLoadImaginary;
    }

    public void ScanImpedance ()
    {
        // Scan Resistance & Reactance
        double discontinuity = 20.d * Complex.Real (Z0);
        double min_magnitude = 1./discontinuity;
        for (int i = 0; i < NPoints; i++)
        {
            x[i] = i * lineLength / (NPoints - 1.d);
            // For an open load the input impedance is -Z0·cot(2πx). At x = 0 the sine is zero and
            // the double division gives -Infinity, which the clamp below turns into -1000.
            if (Complex.Real(YL) == 0. && Complex.Imaginary(YL) == 0)
            {
                y1[i] = 0.d;
                y2[i] = - Complex.Real(Z0) * Math.cos(2.d * Math.PI * x[i])
                    /Math.sin(2.d * Math.PI * x[i]);
            }
            else
            {
                Impedance[i] = EMF.computeZinAt (ZL, Complex.Real(Z0), x[i], false);
                y1[i] = Impedance[i].Real();
                y2[i] = Impedance[i].Imaginary();
            }
            // Resistances below the floor, negatives included, become zero. Both parts are then
            // clamped into ±discontinuity so near-infinite peaks stay plottable.
            if (y1[i] < min_magnitude)
                y1[i]= 0.d;
            if (y1[i] > discontinuity)
                y1[i]= discontinuity;
            if (y2[i] > discontinuity)
                y2[i] = discontinuity;
            if (y2[i] < - discontinuity)
                y2[i] = - discontinuity;
        }
    }

	public void ScanAdmittance ()
	{
		
        // For Z0 = 50 the cap is 0.6 S and the floor 0.00006 S.
        double discontinuity = 30.d/ Complex.Real (Z0);
		double min_magnitude =  discontinuity/10000;
	
		for (int i = 0; i < NPoints; i++)
		{
			x[i] = i * lineLength / (NPoints - 1.d);
			Admittance[i] = EMF.computeYinAt (YL, Complex.Real(Z0), x[i], false);
            y1[i] = Admittance[i].Real();
            y2[i] = Admittance[i].Imaginary();
			if (y1[i] < min_magnitude)
				y1[i]= 0.d;
			if (y1[i] > discontinuity)
				y1[i]= discontinuity;
			if (y2[i] > discontinuity)
				y2[i] = discontinuity;
			if (y2[i] < - discontinuity)
				y2[i] = - discontinuity;
		}
	}

	public void ScanVoltageCurrent ()
	{
		for (int i = 0; i < NPoints; i++)
		{
			x[i] = i * lineLength / (NPoints - 1.d);
			Voltage[i] = EMF.computeVat (ZL, Z0, VPlus, x[i]);
            Current[i] = EMF.computeIat (ZL, Z0, VPlus, x[i]);
            // For an open load the magnitudes are 2|cos 2πx| and 2|sin 2πx|/Z0. At x = 0 that is
            // voltage 2 and current 0; at x = 0.25, voltage 0 and current 0.04.
            if (Complex.Real(YL) == 0. && Complex.Imaginary(YL) == 0)
            {
                y1[i] = 2.0 * Math.abs(Math.cos(2.d * Math.PI * x[i]));
                y2[i] = 2.0 * Math.abs(Math.sin(2.d * Math.PI * x[i])) / Complex.Real(Z0);
            }
            else
            if ((Complex.Real(ZL) == Complex.Real(Z0)) && (Complex.Imaginary(ZL) == 0.0))
            {
                y1[i] = Complex.Magnitude (VPlus);
                y2[i] = Complex.Magnitude (VPlus)/ Complex.Real(Z0);
            }
            else
            {
                // Any other load plots the magnitudes of the phasors computed above.
                y1[i] = Voltage[i].Magnitude ();
                y2[i] = Current[i].Magnitude ();
            }
		}
   }
 
  
} // End class Trans_State
