import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GridBagConstraints;
import java.awt.RenderingHints;
import java.awt.geom.Arc2D;

/* Drawing and layout helpers */

public class MaestroG {
	/* draws the text helpers two points larger */
	public static boolean useBiggerFont = false;

	private static final String SANS = "SansSerif";

	/**
	 * Draws a at (x, y), then b lowered by rise pixels (raised when negative) in a smaller font, or
	 * in italic on the baseline when rise is 0, then c, then, when d is not null, the infinity sign
	 * and d. Each string starts where the last one ended, in the colour g already has.
	 */
	private static void script(String a, String b, String c, String d, Graphics g, int size, int x, int y,
			String family, int style, int rise) {
		// size is a local copy, so the extra two points apply to this call only. The rise was
		// computed by the caller from the size before this increase.
		if (useBiggerFont) size += 2;
		Font main = new Font(family, style, size);
		g.setFont(main);
		g.drawString(a, x, y);
		x += g.getFontMetrics().stringWidth(a);
		// Sub- and superscripts are drawn at three quarters of the size, e.g. 9 at size 12. With
		// rise 0 the style is ignored and b is set in italic.
		g.setFont(rise == 0 ? new Font(family, Font.ITALIC, size) : new Font(family, style, size * 3 / 4));
		g.drawString(b, x, y + rise);
		x += g.getFontMetrics().stringWidth(b);
		// The main font is restored so that c and d are not drawn in the small or italic font.
		g.setFont(main);
		g.drawString(d == null ? c : c + "\u221e" + d, x, y);
	}

	public static void subscripter(String a, String b, String c, Graphics g, int size, int x, int y) {
		// size / 3 lowers b, e.g. by 4 pixels at size 12.
		script(a, b, c, null, g, size, x, y, SANS, Font.PLAIN, size / 3);
	}

	public static void subscripterSanSym2(String a, String b, String c, Graphics g, int size, int x, int y) {
		script(a, b, c, null, g, size, x, y, SANS, Font.PLAIN, size / 3);
	}

	public static void subscripterSS3(String a, String b, String c, Graphics g, int size, int x, int y) {
		script(a, b, c, null, g, size, x, y, SANS, Font.PLAIN, size / 3);
	}

	public static void subscripterSerif(String a, String b, String c, Graphics g, int size, int x, int y) {
		script(a, b, c, null, g, size, x, y, "Serif", Font.PLAIN, size / 3);
	}

	public static void subscripterB(String a, String b, String c, Graphics g, int size, int x, int y) {
		script(a, b, c, null, g, size, x, y, SANS, Font.BOLD, size / 3);
	}

	public static void superscripter(String a, String b, String c, Graphics g, int size, int x, int y) {
		// -size / 2 raises b, e.g. by 6 pixels at size 12.
		script(a, b, c, null, g, size, x, y, SANS, Font.PLAIN, -size / 2);
	}

	public static void superscripter2(String a, String b, String c, Graphics g, int size, int x, int y) {
		script(a, b, c, null, g, size, x, y, SANS, Font.PLAIN, -size / 2);
	}

	public static void SansMiditalic(String a, String b, String c, Graphics g, int size, int x, int y) {
		// Rise 0 selects the italic form, drawn on the baseline.
		script(a, b, c, null, g, size, x, y, SANS, Font.PLAIN, 0);
	}

	public static void subscripterInfinityOne(String a, String b, String c, String d, Graphics g, int size, int x, int y) {
		script(a, b, c, d, g, size, x, y, SANS, Font.PLAIN, size / 3);
	}

	public static void subscripterInfinityThree(String a, String b, String c, String d, Graphics g, int size, int x, int y) {
		script(a, b, c, d, g, size, x, y, SANS, Font.PLAIN, size / 3);
	}

	/* adds k to c, whose layout is a GridBagLayout, with these constraints */
	public static void addComponent(Container c, Component k, int gridx, int gridy, int gridwidth,
			int gridheight, int fill, int anchor) {
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.gridx = gridx;
		gbc.gridy = gridy;
		gbc.gridwidth = gridwidth;
		gbc.gridheight = gridheight;
		gbc.fill = fill;
		gbc.anchor = anchor;
		c.add(k, gbc);
	}

	/* an open arc of the given thickness; angles in degrees */
	public static void drawArcThick(Graphics g, double x, double y, double diameter, double start,
			double extent, int thickness, Color col) {
		// The cast requires that g is a Graphics2D.
		Graphics2D g2 = (Graphics2D) g;
		g2.setPaint(col);
		g2.setStroke(new BasicStroke(thickness));
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		g2.draw(new Arc2D.Double(x, y, diameter, diameter, start, extent, Arc2D.OPEN));
		// The stroke goes back to width 1 for later drawing on g. The paint and the antialiasing
		// hint stay as set here.
		g2.setStroke(new BasicStroke(1.0f));
	}

	/* an arrowhead with its tip at (x, y), pointing left */
	public static void drawArrow(int x, int y, int size, Graphics g) {
		// The base is at x + size and spans size / 2 above and below the tip. For odd sizes the
		// integer division loses a pixel.
		g.fillPolygon(new int[] {x, x + size, x + size}, new int[] {y, y - size / 2, y + size / 2}, 3);
	}
}
