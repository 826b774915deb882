import java.util.Random;

/* Number helpers */

public class MaestroA {

	/**
	 * v rounded to n decimal places. A value too large to have places left (the -1.0e135 open-load
	 * sentinel), NaN and infinity come back unchanged.
	 */
	public static double rounder(double v, int n) {
		double p = Math.pow(10.0, n);
		// The test is negated so that NaN, whose comparisons are all false, is returned as it is.
		// Past 1e15, v * p has no fraction left to round.
		if (!(Math.abs(v) * p < 1.0e15)) return v;
		// floor(x + 0.5) rounds halves upward. For example, -1.23456 at 3 places gives -1235 /
		// 1000 = -1.235.
		return Math.floor(v * p + 0.5) / p;
	}

	/* rounds when ronding is set, else cuts to n places */
	public static double rounder(double v, int n, boolean ronding) {
		double p = Math.pow(10.0, n);
		if (ronding || !(Math.abs(v) * p < 1.0e15)) return rounder(v, n);
		// The cast to long cuts toward zero, so -1.239 at 2 places gives -1.23.
		return (long) (v * p) / p;
	}

	/* fills a with pseudo-random values between min and max, the same for the same seed */
	public static void randomizer(double[] a, double max, double min, int seed) {
		Random r = new Random(seed);
		for (int i = 0; i < a.length; i++) a[i] = min + (max - min) * r.nextDouble();
	}
}
