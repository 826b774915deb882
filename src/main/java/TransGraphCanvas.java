import java.awt.Canvas;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Image;

/**
 * Canvas that plots y against x as a line on axes, with its title and the y-range labels. d = 0
 * (the load) is at the right edge, as on the d axis under the chart. An end of the y range that is
 * not fixed follows the data.
 */
public class TransGraphCanvas extends Canvas
{
	private static final Color bgcolor = Color.white;
	String title = "";
	private int flag = 1;
	double x[], y[];
	private double ymin, ymax;
	private boolean IsMinFixed, IsMaxFixed;
	private Image im;
	private Graphics buf;

	public TransGraphCanvas()
	{
		setBackground(bgcolor);
	}

	public void setTitle(String title) { this.title = title; }

	/* 1 or 2: the first or the second curve of a pair, drawn in its own colour */
	public void setFlag(int flag) { this.flag = flag; }

	/* the plots here are still: there is nothing to animate */
	public void setDynamics(boolean b) { }

	public void setYRangeMin(double v) { ymin = v; IsMinFixed = true; }

	public void setYRangeMax(double v) { ymax = v; IsMaxFixed = true; }

	/* drops the old curve and any fixed range */
	public void reset()
	{
		x = y = null;
		IsMinFixed = IsMaxFixed = false;
	}

	/* copies both arrays: the caller refills the same ones for every plot */
	public void plot(double[] x, double[] y)
	{
		this.x = x.clone();
		this.y = y.clone();
		repaint();
	}

	protected String label(double v)
	{
		return "" + MaestroA.rounder(v, 4);
	}

	/**
	 * Skips the default clear, because draw repaints the whole buffer anyway.
	 */
	public void update(Graphics g)
	{
		paint(g);
	}

	public void paint(Graphics g)
	{
		// The buffer is made once, at the size of the first paint.
		if (im == null) {
			im = createImage(getSize().width, getSize().height);
			buf = im.getGraphics();
		}
		draw(buf);
		g.drawImage(im, 0, 0, null);
	}

	private void draw(Graphics g)
	{
		int w = getSize().width, h = getSize().height;
		int left = 56, right = w - 10, top = 22, bottom = h - 16;
		g.setColor(bgcolor);
		g.fillRect(0, 0, w, h);
		g.setColor(Color.black);
		g.setFont(TheFonts.sanSerif11);
		g.drawString(title, 6, 14);
		g.drawRect(left, top, right - left, bottom - top);
		// With no curve, only the title and the frame are drawn.
		if (x == null) return;
		double lo = ymin, hi = ymax;
		if (!IsMinFixed) { lo = y[0]; for (double v : y) lo = Math.min(lo, v); }
		if (!IsMaxFixed) { hi = y[0]; for (double v : y) hi = Math.max(hi, v); }
		// A flat or inverted range is widened to one unit so the scaling below never divides by
		// zero. For example, all y = 3 plots over 3 to 4.
		if (!(hi > lo)) hi = lo + 1.0;
		g.setFont(TheFonts.sanSerif10);
		g.drawString(label(hi), 4, top + 8);
		g.drawString(label(lo), 4, bottom);
		// The leftmost label is the largest d, since d runs right to left.
		g.drawString(label(x[x.length - 1]) + " \u03bb", left - 8, h - 3);
		g.drawString("d", (left + right) / 2, h - 3);
		g.drawString("0", right - 3, h - 3);
		g.setColor(flag == 1 ? Color.blue : Color.red);
		// The clip keeps points outside a fixed range inside the frame. It is removed after the
		// loop.
		g.clipRect(left, top, right - left + 1, bottom - top + 1);
		double span = x[x.length - 1] - x[0];
		int px0 = 0, py0 = 0;
		for (int i = 0; i < x.length; i++) {
			// x[0] lands on the right edge and larger x further left.
			int px = right - (int) ((x[i] - x[0]) / span * (right - left));
			int py = bottom - (int) ((y[i] - lo) / (hi - lo) * (bottom - top));
			if (i > 0) g.drawLine(px0, py0, px, py);
			px0 = px;
			py0 = py;
		}
		g.setClip(null);
	}
}
