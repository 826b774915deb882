/**
 * Transmission line formulas. d is in wavelengths and Gamma(d) = GammaL e^(-j4 pi d), so moving
 * toward the source turns Gamma clockwise.
 */
public class EMF {

	/**
	 * The reciprocal 1/z. It is used for admittance from impedance and back.
	 */
	public static Complex Inv(Complex z) {
		return Complex.Divide(1.0, z);
	}

	/* z normalized impedance */
	public static Complex computeGamma(Complex z) {
		return Complex.Divide(Complex.Subtract(z, 1.0), Complex.Add(z, 1.0));
	}

	/* impedance false: y normalized admittance */
	public static Complex computeGamma(Complex y, boolean impedance) {
		if (impedance) return computeGamma(y);
		// (1 - y)/(1 + y) equals (z - 1)/(z + 1) with z = 1/y. For example, y = 0.2 - 0.4j gives
		// 0.5 + 0.5j, the same as z = 1 + 2j.
		return Complex.Divide(Complex.Subtract(1.0, y), Complex.Add(y, 1.0));
	}

	/* ZL and Z0 in ohms */
	public static Complex computeGamma(Complex ZL, Complex Z0) {
		return Complex.Divide(Complex.Subtract(ZL, Z0), Complex.Add(ZL, Z0));
	}

	/* impedance false: YL in siemens */
	public static Complex computeGamma(Complex YL, Complex Z0, boolean impedance) {
		if (impedance) return computeGamma(YL, Z0);
		// YL times Z0 gives the normalized admittance. For example, 0.004 - 0.008j S on 50 ohms
		// gives y = 0.2 - 0.4j.
		return computeGamma(Complex.Multiply(YL, Z0), false);
	}

	public static Complex computeGammaAt(Complex GL, double d) {
		// Gamma turns by -4 pi d, so an eighth of a wavelength turns it by -90 degrees and half a
		// wavelength brings it back.
		return Complex.Multiply(GL, Complex.Exp(new Complex(0.0, -4.0 * Math.PI * d)));
	}

	/* with the attenuation alpha over d wavelengths */
	public static Complex computeGammaAt(Complex GL, double alpha, double d, double wavelength) {
		// alpha * d * wavelength is the loss over the length, and the 2 covers the trip out and
		// back. For example, alpha 0.5, d 0.5 and wavelength 0.6 scale |Gamma| by e^-0.3.
		return Complex.Multiply(computeGammaAt(GL, d), Math.exp(-2.0 * alpha * d * wavelength));
	}

	/* a is GammaL (aIsGamma) or ZL in ohms; the result in ohms */
	public static Complex computeZinAt(Complex a, double Z0, double d, boolean aIsGamma) {
		Complex G = aIsGamma ? a : computeGamma(a, new Complex(Z0, 0.0));
		// Alpha 0 gives the lossless line, so the wavelength of 1 has no effect.
		return computeZinAt(G, new Complex(Z0, 0.0), d, 0.0, 1.0);
	}

	/* a is GammaL (aIsGamma) or YL in siemens; the result in siemens */
	public static Complex computeYinAt(Complex a, double Z0, double d, boolean aIsGamma) {
		Complex G = aIsGamma ? a : computeGamma(a, new Complex(Z0, 0.0), false);
		return computeYinAt(G, new Complex(Z0, 0.0), d, 0.0, 1.0);
	}

	public static Complex computeZinAt(Complex GL, Complex Z0, double d, double alpha, double wavelength) {
		return Complex.Multiply(Z0, computeZ(computeGammaAt(GL, alpha, d, wavelength)));
	}

	public static Complex computeYinAt(Complex GL, Complex Z0, double d, double alpha, double wavelength) {
		Complex G = computeGammaAt(GL, alpha, d, wavelength);
		// Yin comes straight from Gamma as (1 - G)/(1 + G), so an open load (G = 1) gives 0
		// without passing through an infinite Zin.
		return Complex.Divide(Complex.Divide(Complex.Subtract(1.0, G), Complex.Add(G, 1.0)), Z0);
	}

	/* normalized impedance from Gamma */
	public static Complex computeZ(Complex G) {
		// This is the inverse of computeGamma(z). For example, 0.5 + 0.5j gives 1 + 2j.
		return Complex.Divide(Complex.Add(G, 1.0), Complex.Subtract(1.0, G));
	}

	/* V(d) = V+ (e^(j2 pi d) + GammaL e^(-j2 pi d)) */
	public static Complex computeVat(Complex ZL, Complex Z0, Complex Vplus, double d) {
		return wave(ZL, Z0, Vplus, d, 1.0);
	}

	/* I(d) = (V+/Z0) (e^(j2 pi d) - GammaL e^(-j2 pi d)) */
	public static Complex computeIat(Complex ZL, Complex Z0, Complex Vplus, double d) {
		return Complex.Divide(wave(ZL, Z0, Vplus, d, -1.0), Z0);
	}

	private static Complex wave(Complex ZL, Complex Z0, Complex Vplus, double d, double sign) {
		Complex forward = Complex.Exp(new Complex(0.0, 2.0 * Math.PI * d));
		Complex back = Complex.Multiply(computeGamma(ZL, Z0), Complex.Exp(new Complex(0.0, -2.0 * Math.PI * d)));
		// sign +1 adds the reflected wave for V, and -1 subtracts it for I.
		return Complex.Multiply(Vplus, Complex.Add(forward, Complex.Multiply(back, sign)));
	}
}
