/*
 * Checks the line formulas against hand-worked values for a 50 Ω line: reflection from impedance,
 * admittance and ohms, the quarter-wave transform, loss, the open-line standing wave, and the
 * rounding helper's pass-through of out-of-range values. The last test builds a Trans_State, whose
 * default ΓL is 0.5+0.5j, runs ignition and both scans, and reads their fields.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/* EMF's line formulas, MaestroA.rounder and Trans_State on its own default load */
public class LineFormulasTest {
	private static final Complex Z0 = new Complex(50, 0);

	static void same(double re, double im, Complex c) {
		assertEquals("real part of " + c, re, c.Real(), 1e-6);
		assertEquals("imaginary part of " + c, im, c.Imaginary(), 1e-6);
	}

	@Test
	public void reflectionOfKnownLoads() {
		same(0, 0, EMF.computeGamma(Z0, Z0));
		same(-1, 0, EMF.computeGamma(new Complex(0, 0), Z0));
		// (0, -1e135) is the open-load sentinel: (Z-50)/(Z+50) tends to 1.
		same(1, 0, EMF.computeGamma(new Complex(0, -1e135), Z0));
		// For z = 1+2j, 2j/(2+2j) = 0.5+0.5j; the next two lines reach the same Γ from y = 1/z =
		// 0.2-0.4j and from YL = y/50 siemens.
		same(0.5, 0.5, EMF.computeGamma(new Complex(1, 2)));
		same(0.5, 0.5, EMF.computeGamma(new Complex(0.2, -0.4), false));
		same(0.5, 0.5, EMF.computeGamma(new Complex(0.004, -0.008), Z0, false));
		same(1, 2, EMF.computeZ(new Complex(0.5, 0.5)));
	}

	@Test
	public void complexSquaredInPlace() {
		Complex c = new Complex(1, 2);
		// The argument is the receiver itself, so (1+2j)² = -3+4j comes out only if both parts are
		// read before either is written.
		c.Multiply(c);
		same(-3, 4, c);
	}

	@Test
	public void chartAdmittanceSettersNormalizeByZ0() {
		SmithCanvas2 sc = new SmithCanvas2();
		SmithMan2 sm = new SmithMan2(204, 85);
		Complex y = new Complex(0.02, 0.04);
		// 0.02+0.04j S times 50 Ω is y = 1+2j, whose inverse 0.2-0.4j is z; the Complex-Z0
		// overloads must agree.
		sc.setYin(y, 50.0);
		same(1, 2, sc.Yin);
		same(0.2, -0.4, sc.Zin);
		sc.setYin(y, Z0);
		same(1, 2, sc.Yin);
		sm.setYL(y, Z0);
		same(1, 2, sm.YLoad);
		sm.setYin(y, 50.0);
		same(1, 2, sm.Yinput);
		same(-0.5, -0.5, sm.Ginput);
		sm.setYin(y, Z0);
		same(1, 2, sm.Yinput);
	}

	@Test
	public void lineTransformsTheLoad() {
		Complex ZL = new Complex(50, 100);
		Complex GL = EMF.computeGamma(ZL, Z0);
		// At λ/4, Zin = Z0²/ZL = 2500/(50+100j) = 10-20j, and Yin is its inverse, 0.02+0.04j.
		same(10, -20, EMF.computeZinAt(ZL, 50, 0.25, false));
		same(10, -20, EMF.computeZinAt(GL, 50, 0.25, true));
		same(0.02, 0.04, EMF.computeYinAt(EMF.Inv(ZL), 50, 0.25, false));
		same(1, 0, Complex.Multiply(EMF.computeZinAt(GL, 50, 0.37, true), EMF.computeYinAt(GL, 50, 0.37, true)));
		// toward the source Γ turns clockwise: 45° becomes -45° after λ/8
		same(0.5, -0.5, EMF.computeGammaAt(GL, 0.125));
		// |ΓL| = √0.5, and loss scales it by e^(-2·0.5·0.5·0.6) = e^(-0.3); with alpha 0, as on
		// the next line, the wavelength has no effect.
		assertEquals(0.7071068 * Math.exp(-0.3), EMF.computeGammaAt(GL, 0.5, 0.5, 0.6).Magnitude(), 1e-6);
		same(10, -20, EMF.computeZinAt(GL, Z0, 0.25, 0.0, 0.3));
	}

	@Test
	public void voltageAndCurrentOnTheLine() {
		Complex open = new Complex(0, -1e135);
		for (double d : new double[] {0.0, 0.1, 0.3}) {
			// An open load has Γ = 1, so V = 2cos(2πd) and I = 2j·sin(2πd)/50; at d = 0 the
			// current is zero.
			assertEquals(2 * Math.abs(Math.cos(2 * Math.PI * d)), EMF.computeVat(open, Z0, new Complex(1, 0), d).Magnitude(), 1e-9);
			assertEquals(2 * Math.abs(Math.sin(2 * Math.PI * d)) / 50, EMF.computeIat(open, Z0, new Complex(1, 0), d).Magnitude(), 1e-9);
		}
	}

	@Test
	public void rounderRoundsAndPassesSentinels() {
		// 1234.56 + 0.5 floors to 1235; the negative case -1234.06 floors to -1235.
		assertEquals(1.235, MaestroA.rounder(1.23456, 3), 0);
		assertEquals(-1.235, MaestroA.rounder(-1.23456, 3), 0);
		// 1e135·1e7 fails the < 1e15 test, as do NaN and infinity, so all three return as given.
		assertEquals(-1.0e135, MaestroA.rounder(-1.0e135, 7), 0);
		assertTrue(Double.isNaN(MaestroA.rounder(Double.NaN, 4)));
		assertEquals(Double.POSITIVE_INFINITY, MaestroA.rounder(Double.POSITIVE_INFINITY, 4), 0);
	}

	@Test
	public void stateOfTheDefaultLoad() {
		Trans_State s = new Trans_State();
		same(0.5, 0.5, s.GammaL);
		// (1 + √0.5)/(1 - √0.5) ≈ 5.8284.
		assertEquals(5.8284, s.VSWR, 1e-4);
		s.xpos = 0.25;
		s.ignition();
		same(10, -20, s.Zin);
		same(0.02, 0.04, s.Yin);
		s.ScanImpedance();
		assertEquals(50, s.y1[0], 1e-9);
		assertEquals(100, s.y2[0], 1e-9);
		s.ScanVoltageCurrent();
		// The first samples are |1+ΓL| and |1-ΓL|/50.
		assertEquals(Math.hypot(1.5, 0.5), s.y1[0], 1e-9);
		assertEquals(Math.hypot(0.5, 0.5) / 50, s.y2[0], 1e-9);
		assertEquals(1.0, s.x[Trans_State.NPoints - 1], 0);
	}
}
