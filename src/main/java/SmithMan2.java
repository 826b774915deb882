/*
 * Shows, in a fixed-layout AWT panel, five readouts for a load and for a point along a line: a
 * normalized load value, the load reflection coefficient, the normalized impedance and admittance
 * at that point, and its reflection coefficient. Callers supply data through the setZL/setYL and
 * setZin/setYin families, which divide by or multiply with a reference impedance when one is given
 * and then derive the other two quantities, and through setLoadType, whose flags choose the
 * special text some rows show. Painting runs paint, then drawpanel into one off-screen image, then
 * copies that image to the screen; mode picks impedance-first (1) or admittance-first (2) row
 * order. An infinite value is held as Complex(0, -1e135) and recognised anywhere by a zero real
 * part with an imaginary part below -1e130. Every number is printed through a decade ladder that
 * scales it into a band of 10^3k and draws the exponent as a superscript.
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Label;
import java.awt.Panel;
import java.awt.RenderingHints;

/**
 * Keeps all displayed data in fields between setter calls and repaints. Paint time recomputes
 * nothing except the two ±1 flags derived from the cursor reflection coefficient, so each setter's
 * result shows on the next frame.
 */
class SmithMan2 extends Panel {
    // cursor information
    private Label[] vlab, lab;
    /**
     * The constructor's setBackground and drawpanel's full-area fill both use this colour, so the
     * off-screen frame and the panel's own background match at the edges.
     */
    private static final Color bgcolor = new Color(236, 236, 236);

    /**
     * Layout selector that drawpanel reads on every paint. 1 draws zL on top and z(d) in the
     * middle row, and 2 draws yL on top and y(d) in the middle row. Any other value leaves a blank
     * background with the three black marker rings only. The constructor starts it at 1.
     */
    int mode;

    /**
     * Public and settable, but drawpanel sets it on the buffer and then replaces it with
     * sanSerif11 before any text is drawn or measured. Changing it does not change the readouts.
     */
    public Font symbolfont = TheFonts.symbol12;
    /**
     * Like symbolfont, this is set in drawpanel and overridden a few lines later, so the font
     * metrics used for spacing never come from it.
     */
    public Font labfont = TheFonts.sanSerif12;

    private int width, height;

    private double xpos;

    /**
     * Off-screen frame created once, at the first paint, from the panel size at that moment. Every
     * later paint redraws into the same image.
     */
    private Image im;
    /**
     * Graphics context of im. It stays open for the panel's lifetime, and drawpanel draws every
     * frame through it.
     */
    private Graphics buf;

    //----------------------------------------------------------
    // Private data. These are all the Complex data, basically.
    //----------------------------------------------------------
    Complex GLoad, Ginput;
    /**
     * Normalized impedances for the load and the cursor point. Each setter writes an impedance,
     * its admittance and its reflection coefficient together, so the three values for one side
     * always come from the same input.
     */
    Complex ZLoad, Zinput;
    /**
     * Admittances. Each is EMF.Inv of the matching impedance, or (0, -1e135) when that impedance
     * is exactly zero, because the setters never divide by zero.
     */
    Complex YLoad, Yinput;
    /**
     * Written only by setGL. The reflection-coefficient rows in drawpanel print GLoad and Ginput,
     * not this field.
     */
    Complex GL;

    /**
     * Load classification stored by setLoadType and read by drawpanel. In the impedance and
     * admittance rows for the cursor point, an open, shorted or imaginary load forces the printed
     * real part to exactly 0.
     */
    public boolean IsLoadOpen;
    public boolean IsLoadShort;
    public boolean IsLoadImaginary;
    /**
     * When this and IsLoadImaginary are both false, a load row does not re-read the real part, and
     * biggestresistance keeps whatever value it already holds.
     */
    public boolean IsLoadRegular;

    /**
     * Recomputed from Ginput inside drawpanel on every paint, just before the middle row. It is
     * true when Ginput lies within 1e-6 of +1 on the real axis. The setters never update it, so
     * between paints it reflects the last frame drawn.
     */
    public boolean Gamma_plusone;
    /**
     * Counterpart of Gamma_plusone for -1. drawpanel's three-way test sets at most one of the two
     * to true.
     */
    public boolean Gamma_minusone;

    /**
     * Uses a null layout, so any child component would need explicit bounds, starts in mode 1, and
     * builds five caption labels and five empty value labels, all in sanSerif11.
     */
    SmithMan2(final int width, final int height) {
        setLayout(null);
        mode = 1;
        setBackground(SmithMan2.bgcolor);

        final Font tempF = TheFonts.sanSerif11;
        lab = new Label[5];
        vlab = new Label[5];
        lab[0] = new Label("Load Impedance = ", Label.LEFT);
        lab[1] = new Label("Load Refl. Coef. = ", Label.LEFT);
        lab[2] = new Label("Cursor Impedance = ", Label.LEFT);
        lab[3] = new Label("Cursor Refl. Coef. = ", Label.LEFT);
        lab[4] = new Label("Cursor Admittance = ", Label.LEFT);

        // The loop is bounded by lab.length and indexes vlab with the same i, so both arrays must
        // keep the same length.
        for (int i = 0; i < lab.length; i++) {
            vlab[i] = new Label("", Label.LEFT);
            vlab[i].setFont(tempF);
            lab[i].setFont(tempF);
        }

        // Both ±1 flags start false; only drawpanel changes them afterwards.
        Gamma_plusone = false;
        Gamma_minusone = false;
    }

    @Override
    public void paint(final Graphics g) {
        if (im == null) {
            // createImage yields no image while the panel is not displayable, so the first paint
            // must come after the panel has been shown.
            im = this.createImage(getSize().width, getSize().height);
            buf = im.getGraphics();
            // Both branches redraw, so every frame reflects the current field values; only the
            // first call pays for creating the image.
            drawpanel(buf);
        } else {
            drawpanel(buf);
        }
        this.repaint();
        g.drawImage(im, 0, 0, null);
    }

    @Override
    public void update(final Graphics g) {
        this.paint(g);
    }

    /**
     * Wipes the on-screen area directly, then asks for a repaint, which copies the buffered frame
     * back over it. getGraphics gives no context while the panel is not displayable, so this needs
     * a shown panel.
     */
    public void clear() {
        final Graphics g = this.getGraphics();
        g.clearRect(0, 0, this.getSize().width, this.getSize().height);
        // getGraphics hands out a fresh context, so this one is disposed here. The long-lived
        // buffer context buf is untouched.
        g.dispose();
        repaint();
    }

    /**
     * Renders the whole readout block into g; paint passes the off-screen context. Each call fills
     * the background, draws five rows in the order mode selects, draws the coloured dots, and then
     * rings all three. GLoad and Ginput are dereferenced on every call in modes 1 and 2, and the
     * other values whenever their row takes the numeric branch, so the setters must run before the
     * first paint.
     */
    public void drawpanel(final Graphics g) {
        // The Graphics2D view is needed only for the antialiasing hints; all text and shapes go
        // through the plain Graphics calls.
        final Graphics2D big = (Graphics2D) g;
        big.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        // tx moves the text columns right of the dots. With tx = 20 the captions start at x4 = 38
        // and the values at x5 = 63, while 4 + dotpixel puts every dot at x = 19 with an 8 px
        // diameter.
        final int tx = 20;
        final int dotpixel = 15;

        // Only the last setFont before getFontMetrics decides the metrics. The serif, symbol and
        // label fonts set here are each replaced before anything is drawn.
        g.setFont(TheFonts.serif12);
        g.setFont(symbolfont);
        // Greek capital gamma, drawn by subscripterSS3 as the caption of both
        // reflection-coefficient rows.
        final String gamma = "\u0393";
        g.setFont(labfont);

        // Vertical step between lines, first baseline, label column and value column
        final int dy = 16;
        // Baselines fall at 15, 31, 47, 63 and 79, that is y + k*dy for k = 0 to 4, one per
        // readout.
        final int y = 15;
        final int x4 = 18 + tx;
        final int x5 = x4 + 25;
        // The sign strings come from the signed imaginary part, while the digits come from its
        // absolute value, so the ladders below only handle non-negative numbers.
        final String plusj = " + j ";
        final String minusj = " - j ";
        // Imaginary parts below this fraction of the real part are shown as zero
        final double tiny = 1e-10;

        g.setFont(TheFonts.sanSerif11);
        // Every realwidth below is measured with these metrics, so the horizontal gap before each
        // imaginary part follows this font.
        final FontMetrics f = g.getFontMetrics();

        // The buffer still holds the previous frame, so it is painted over completely first.
        // Without this, digits from a longer earlier value would remain to the right of a shorter
        // new one.
        g.setColor(bgcolor);
        g.fillRect(0, 0, this.getSize().width, this.getSize().height);

        // The real part and its printed width carry over between the lines
        double biggestresistance = 1.0;
        // Pixel width of the real-part text drawn in the current row. Each ladder branch sets it,
        // and x5 + realwidth gives the x where the imaginary part starts.
        int realwidth = 0;

        // Impedance-first layout, top to bottom: zL, ΓL, z(d), Γ(d), y(d). The dots use red, green
        // and blue.
        if (mode == 1) {
            g.setColor(Color.black);
            // Load caption, z with subscript L, at the caption column x4.
            MaestroG.subscripter(" z", "L", "", g, 11, x4, y);
            // Open is tested before short, so if setLoadType sets both, this row shows the
            // open-load infinity text.
            if (IsLoadOpen) {
                MaestroG.subscripterInfinityOne("=  ", "", "", "", g, 11, x5, y);
            } else if (IsLoadShort) {
                // A shorted load prints a fixed zero string instead of going through the ladder,
                // so no small residue in ZLoad can appear.
                MaestroG.subscripter("=  0.0 + j 0.0", "", "", g, 11, x5, y);
            } else {
                // Numeric branch: the real part goes through the decade ladder and is measured,
                // then the imaginary part is drawn right after it on the same baseline.
                final int yrow = y;
                // -0.0 >= 0.0 is true in Java, so an imaginary part of negative zero still prints
                // with a plus sign.
                final String plusprint = Complex.Imaginary(ZLoad) >= 0.0 ? plusj : minusj;
                if (IsLoadImaginary) {
                    // A purely imaginary load prints a real part of exactly 0, whatever small
                    // value ZLoad.Real() holds.
                    biggestresistance = 0.0;
                } else if (IsLoadRegular) {
                    // Only a regular load reads the real part from ZLoad; any other flag
                    // combination leaves biggestresistance as it was.
                    biggestresistance = ZLoad.Real();
                }
                if (biggestresistance < 1000.0 && biggestresistance >= 0.001) {
                    // The middle band [0.001, 1000) prints the value unscaled through
                    // MaestroA.rounder with 6, with no exponent. For example, 75.25 lands here,
                    // and realwidth is the width of "= " plus that number.
                    MaestroG.superscripter("= " + MaestroA.rounder(biggestresistance, 6), "", "", g, 11, x5, yrow);
                    realwidth = f.stringWidth("= " + MaestroA.rounder(biggestresistance, 6));
                } else if (biggestresistance == 0.0) {
                    // Exact zero gets a fixed string. The measured text has a trailing space,
                    // which leaves a small gap before the imaginary part.
                    MaestroG.superscripter("=  0.0", "", "", g, 11, x5, yrow);
                    realwidth = f.stringWidth("=  0.0 ");
                } else if (biggestresistance < 1E06 && biggestresistance >= 1000.0) {
                    // Band [1e3, 1e6): the value is scaled by 1e-3, rounded with 2 and given the
                    // superscript 3, so 2500 prints as 2.5 x 10³. The measured string puts the
                    // exponent inline, which approximates the drawn width.
                    MaestroG.superscripter("= " + MaestroA.rounder(biggestresistance * 0.001, 2) + " x 10", "3", "", g, 11, x5, yrow);
                    realwidth = f.stringWidth("= " + MaestroA.rounder(biggestresistance * 0.001, 2) + "x 10 3");
                } else if (biggestresistance < 1E09 && biggestresistance >= 1E06) {
                    // Each higher band repeats the pattern with the next multiple of three. For
                    // example, 4.7e7 falls in [1e6, 1e9) and prints as 47 x 10⁶.
                    MaestroG.superscripter("= " + MaestroA.rounder(biggestresistance * 1e-06, 2) + " x 10", "6", "", g, 11, x5, yrow);
                    realwidth = f.stringWidth("= " + MaestroA.rounder(biggestresistance * 1e-06, 2) + "x 10 6");
                } else if (biggestresistance < 1E12 && biggestresistance >= 1E09) {
                    MaestroG.superscripter("= " + MaestroA.rounder(biggestresistance * 1e-09, 2) + " x 10", "9", "", g, 11, x5, yrow);
                    realwidth = f.stringWidth("= " + MaestroA.rounder(biggestresistance * 1e-09, 2) + "x 10 9");
                } else if (biggestresistance < 1E15 && biggestresistance >= 1E12) {
                    MaestroG.superscripter("= " + MaestroA.rounder(biggestresistance * 1e-12, 2) + " x 10", "12", "", g, 11, x5, yrow);
                    realwidth = f.stringWidth("= " + MaestroA.rounder(biggestresistance * 1e-12, 2) + "x 10 12");
                } else if (biggestresistance < 1E18 && biggestresistance >= 1E15) {
                    MaestroG.superscripter("= " + MaestroA.rounder(biggestresistance * 1e-15, 2) + " x 10", "15", "", g, 11, x5, yrow);
                    realwidth = f.stringWidth("= " + MaestroA.rounder(biggestresistance * 1e-15, 2) + "x 10 15");
                } else if (biggestresistance < 1E21 && biggestresistance >= 1E18) {
                    MaestroG.superscripter("= " + MaestroA.rounder(biggestresistance * 1e-18, 2) + " x 10", "18", "", g, 11, x5, yrow);
                    realwidth = f.stringWidth("= " + MaestroA.rounder(biggestresistance * 1e-18, 2) + "x 10 18");
                } else if (biggestresistance < 1E24 && biggestresistance >= 1E21) {
                    MaestroG.superscripter("= " + MaestroA.rounder(biggestresistance * 1e-21, 2) + " x 10", "21", "", g, 11, x5, yrow);
                    realwidth = f.stringWidth("= " + MaestroA.rounder(biggestresistance * 1e-21, 2) + "x 10 21");
                } else if (biggestresistance < 1E27 && biggestresistance >= 1E24) {
                    MaestroG.superscripter("= " + MaestroA.rounder(biggestresistance * 1e-24, 2) + " x 10", "24", "", g, 11, x5, yrow);
                    realwidth = f.stringWidth("= " + MaestroA.rounder(biggestresistance * 1e-24, 2) + "x 10 24");
                } else if (biggestresistance < 1E30 && biggestresistance >= 1E27) {
                    MaestroG.superscripter("= " + MaestroA.rounder(biggestresistance * 1e-27, 2) + " x 10", "27", "", g, 11, x5, yrow);
                    realwidth = f.stringWidth("= " + MaestroA.rounder(biggestresistance * 1e-27, 2) + "x 10 27");
                } else if (biggestresistance >= 1E30) {
                    // The top band has no upper limit, so very large values keep the exponent 30
                    // and grow in the mantissa: 5e33 prints as 5000 x 10³⁰.
                    MaestroG.superscripter("= " + MaestroA.rounder(biggestresistance * 1e-30, 2) + " x 10", "30", "", g, 11, x5, yrow);
                    realwidth = f.stringWidth("= " + MaestroA.rounder(biggestresistance * 1e-30, 2) + "x 10 30");
                } else if (biggestresistance < 0.001 && biggestresistance >= 1e-06) {
                    // Small values scale up instead. [1e-6, 0.001) multiplies by 1e6, so 0.00042
                    // prints as 420 x 10⁻⁶.
                    MaestroG.superscripter("= " + MaestroA.rounder(biggestresistance * 1E06, 2) + " x 10", "-6", "", g, 11, x5, yrow);
                    realwidth = f.stringWidth("= " + MaestroA.rounder(biggestresistance * 1E06, 2) + "x 10 -6");
                } else if (biggestresistance < 1e-06 && biggestresistance >= 1e-09) {
                    MaestroG.superscripter("= " + MaestroA.rounder(biggestresistance * 1E09, 2) + " x 10", "-9", "", g, 11, x5, yrow);
                    realwidth = f.stringWidth("= " + MaestroA.rounder(biggestresistance * 1E09, 2) + "x 10 -9");
                } else if (biggestresistance < 1e-09 && biggestresistance >= 1e-12) {
                    MaestroG.superscripter("= " + MaestroA.rounder(biggestresistance * 1E12, 2) + " x 10", "-12", "", g, 11, x5, yrow);
                    realwidth = f.stringWidth("= " + MaestroA.rounder(biggestresistance * 1E12, 2) + "x 10 -12");
                } else if (biggestresistance < 1e-12 && biggestresistance >= 1e-15) {
                    MaestroG.superscripter("= " + MaestroA.rounder(biggestresistance * 1E15, 2) + " x 10", "-15", "", g, 11, x5, yrow);
                    realwidth = f.stringWidth("= " + MaestroA.rounder(biggestresistance * 1E15, 2) + "x 10 -15");
                } else if (biggestresistance < 1e-15 && biggestresistance >= 1e-18) {
                    MaestroG.superscripter("= " + MaestroA.rounder(biggestresistance * 1E18, 2) + " x 10", "-18", "", g, 11, x5, yrow);
                    realwidth = f.stringWidth("= " + MaestroA.rounder(biggestresistance * 1E18, 2) + "x 10 -18");
                } else if (biggestresistance < 1e-18 && biggestresistance >= 1e-21) {
                    MaestroG.superscripter("= " + MaestroA.rounder(biggestresistance * 1E21, 2) + " x 10", "-21", "", g, 11, x5, yrow);
                    realwidth = f.stringWidth("= " + MaestroA.rounder(biggestresistance * 1E21, 2) + "x 10 -21");
                } else if (biggestresistance < 1e-21 && biggestresistance != 0.0) {
                    // The last branch takes every nonzero value left below 1e-21 and scales it by
                    // 1e24, so 3e-23 prints as 30 x 10⁻²⁴. Exact zero was caught earlier.
                    MaestroG.superscripter("= " + MaestroA.rounder(biggestresistance * 1E24, 2) + " x 10", "-24", "", g, 11, x5, yrow);
                    realwidth = f.stringWidth("= " + MaestroA.rounder(biggestresistance * 1E24, 2) + "x 10 -24");
                }
                // Taken as an absolute value because plusprint already holds the sign.
                double imaginarypart = Math.abs(ZLoad.Imaginary());
                // Relative cutoff: with a real part of 50 the limit is 50 × 1e-10 = 5e-9, so an
                // imaginary part of 3e-9 prints as j 0.0. When the real part is 0 the limit is 0,
                // and nothing is cleared.
                if (Math.abs(imaginarypart) < Math.abs(biggestresistance) * tiny) {
                    imaginarypart = 0.0;
                }
                // xj depends on realwidth from the real-part ladder just above it, so the real
                // part must be drawn and measured first.
                final int xj = x5 + realwidth;
                // Same bands as the real ladder, with plusprint in front. An imaginary part of
                // -0.5 reaches here as 0.5 and prints as - j 0.5.
                if (imaginarypart < 1000.0 && imaginarypart >= 0.001) {
                    MaestroG.superscripter(plusprint + "" + MaestroA.rounder(imaginarypart, 6), "", "", g, 11, xj, yrow);
                } else if (imaginarypart == 0.0) {
                    // Zero always prints with a plus sign and ignores plusprint, so a value
                    // cleared by the cutoff and a true zero look the same.
                    MaestroG.superscripter(" + j 0.0", "", "", g, 11, xj, yrow);
                } else if (imaginarypart < 1E06 && imaginarypart >= 1000.0) {
                    // Large reactances scale like the real part: 1200 prints as the sign followed
                    // by 1.2 x 10³.
                    MaestroG.superscripter(plusprint + "" + MaestroA.rounder(imaginarypart * 0.001, 2) + " x 10", "3", "", g, 11, xj, yrow);
                } else if (imaginarypart < 1E09 && imaginarypart >= 1E06) {
                    MaestroG.superscripter(plusprint + "" + MaestroA.rounder(imaginarypart * 1e-06, 2) + " x 10", "6", "", g, 11, xj, yrow);
                } else if (imaginarypart < 1E12 && imaginarypart >= 1E09) {
                    MaestroG.superscripter(plusprint + "" + MaestroA.rounder(imaginarypart * 1e-09, 2) + " x 10", "9", "", g, 11, xj, yrow);
                } else if (imaginarypart < 1E15 && imaginarypart >= 1E12) {
                    MaestroG.superscripter(plusprint + "" + MaestroA.rounder(imaginarypart * 1e-12, 2) + " x 10", "12", "", g, 11, xj, yrow);
                } else if (imaginarypart < 1E18 && imaginarypart >= 1E15) {
                    MaestroG.superscripter(plusprint + "" + MaestroA.rounder(imaginarypart * 1e-15, 2) + " x 10", "15", "", g, 11, xj, yrow);
                } else if (imaginarypart < 1E21 && imaginarypart >= 1E18) {
                    MaestroG.superscripter(plusprint + "" + MaestroA.rounder(imaginarypart * 1e-18, 2) + " x 10", "18", "", g, 11, xj, yrow);
                } else if (imaginarypart < 1E24 && imaginarypart >= 1E21) {
                    MaestroG.superscripter(plusprint + "" + MaestroA.rounder(imaginarypart * 1e-21, 2) + " x 10", "21", "", g, 11, xj, yrow);
                } else if (imaginarypart < 1E27 && imaginarypart >= 1E24) {
                    MaestroG.superscripter(plusprint + "" + MaestroA.rounder(imaginarypart * 1e-24, 2) + " x 10", "24", "", g, 11, xj, yrow);
                } else if (imaginarypart < 1E30 && imaginarypart >= 1E27) {
                    MaestroG.superscripter(plusprint + "" + MaestroA.rounder(imaginarypart * 1e-27, 2) + " x 10", "27", "", g, 11, xj, yrow);
                } else if (imaginarypart >= 1E30) {
                    MaestroG.superscripter(plusprint + "" + MaestroA.rounder(imaginarypart * 1e-30, 2) + " x 10", "30", "", g, 11, xj, yrow);
                } else if (imaginarypart < 0.001 && imaginarypart >= 1e-06) {
                    // A reactance of 0.0007 falls in [1e-6, 0.001) and prints as 700 x 10⁻⁶ after
                    // the sign.
                    MaestroG.superscripter(plusprint + "" + MaestroA.rounder(imaginarypart * 1E06, 2) + " x 10", "-6", "", g, 11, xj, yrow);
                } else if (imaginarypart < 1e-06 && imaginarypart >= 1e-09) {
                    MaestroG.superscripter(plusprint + "" + MaestroA.rounder(imaginarypart * 1E09, 2) + " x 10", "-9", "", g, 11, xj, yrow);
                } else if (imaginarypart < 1e-09 && imaginarypart >= 1e-12) {
                    MaestroG.superscripter(plusprint + "" + MaestroA.rounder(imaginarypart * 1E12, 2) + " x 10", "-12", "", g, 11, xj, yrow);
                } else if (imaginarypart < 1e-12 && imaginarypart >= 1e-15) {
                    MaestroG.superscripter(plusprint + "" + MaestroA.rounder(imaginarypart * 1E15, 2) + " x 10", "-15", "", g, 11, xj, yrow);
                } else if (imaginarypart < 1e-15 && imaginarypart >= 1e-18) {
                    MaestroG.superscripter(plusprint + "" + MaestroA.rounder(imaginarypart * 1E18, 2) + " x 10", "-18", "", g, 11, xj, yrow);
                } else if (imaginarypart < 1e-18 && imaginarypart >= 1e-21) {
                    MaestroG.superscripter(plusprint + "" + MaestroA.rounder(imaginarypart * 1E21, 2) + " x 10", "-21", "", g, 11, xj, yrow);
                } else if (imaginarypart < 1e-21 && imaginarypart != 0.0) {
                    // Because of the relative cutoff, a value below 1e-21 survives only when the
                    // real part is below about 1e-11 or is zero.
                    MaestroG.superscripter(plusprint + "" + MaestroA.rounder(imaginarypart * 1E24, 2) + " x 10", "-24", "", g, 11, xj, yrow);
                }
            }

            // Load reflection coefficient row at y + dy. The caption sits one pixel right of the
            // other captions.
            MaestroG.subscripterSS3(" " + gamma, "L", "", g, 11, x4 + 1, y + dy);
            // The magnitude is rounded with 8 before it is printed. The zero test below uses this
            // rounded value, not the raw one.
            final double loadmagnitude = MaestroA.rounder(GLoad.Magnitude(), 8);
            double loadangle;
            // A magnitude that rounds to 0 gets a forced angle of 0, so a matched load prints 0 ∠
            // 0 rather than an angle taken from a vanishing vector.
            if (loadmagnitude == 0.0) {
                loadangle = 0.0;
            } else {
                // Arg2 returns radians; multiplying by 180/π gives degrees, so π/2 becomes 90.0,
                // which is then rounded with 4.
                loadangle = MaestroA.rounder(GLoad.Arg2() * 180.0 / Math.PI, 4);
            }
            // Polar form: the magnitude, the angle sign U+2220, then the angle followed by U+00BA
            // as the degree mark.
            MaestroG.SansMiditalic("= " + loadmagnitude, "  \u2220 ", "" + loadangle + " \u00ba", g, 11, x5, y + dy);

            // Cursor reflection coefficient at y + 3dy, with subscript d. It is drawn before the
            // z(d) row, which sits above it at y + 2dy.
            MaestroG.subscripterSS3(" " + gamma, "d", "", g, 11, x4 + 1, y + 3 * dy);
            final double cursormagnitude = MaestroA.rounder(Ginput.Magnitude(), 8);
            double cursorangle;
            if (cursormagnitude == 0.0) {
                cursorangle = 0.0;
            } else {
                // Same degree conversion as the load row, applied to Ginput.
                cursorangle = MaestroA.rounder(Ginput.Arg2() * 180.0 / Math.PI, 4);
            }
            MaestroG.SansMiditalic("= " + cursormagnitude, "  \u2220 ", "" + cursorangle + " \u00ba", g, 11, x5, y + 3 * dy);

            // Ginput is classified before the z(d) row reads the flags. A real part above 0.999999
            // with an imaginary part within 1e-6 counts as +1, so (0.9999995, 2e-7) qualifies. The
            // test for -1 mirrors it, and anything else clears both flags.
            if (Complex.Real(Ginput) > 0.999999 && Math.abs(Complex.Imaginary(Ginput)) < 1e-06) {
                Gamma_plusone = true;
                Gamma_minusone = false;
            } else if (Complex.Real(Ginput) < -0.999999 && Math.abs(Complex.Imaginary(Ginput)) < 1e-06) {
                Gamma_plusone = false;
                Gamma_minusone = true;
            } else {
                Gamma_plusone = false;
                Gamma_minusone = false;
            }

            // z(d) row. An open or shorted load with Γ(d) at +1 shows infinity, and with Γ(d) at
            // -1 shows zero. Every other state, including an open load whose Γ(d) is at neither
            // value, uses the ladder.
            MaestroG.subscripter("z", "", "(d)", g, 11, x4, y + 2 * dy);
            if (IsLoadOpen && Gamma_plusone) {
                MaestroG.subscripterInfinityOne("=  ", "", "", "", g, 11, x5, y + 2 * dy);
            } else if (IsLoadOpen && Gamma_minusone) {
                MaestroG.subscripter("=  0.0 + j 0.0", "", "", g, 11, x5, y + 2 * dy);
            } else if (IsLoadShort && Gamma_plusone) {
                MaestroG.subscripterInfinityOne("=  ", "", "", "", g, 11, x5, y + 2 * dy);
            } else if (IsLoadShort && Gamma_minusone) {
                MaestroG.subscripter("=  0.0 + j 0.0", "", "", g, 11, x5, y + 2 * dy);
            } else {
                // z(d) uses the same ladder as zL. Only the source value and the baseline change,
                // and realwidth is overwritten here.
                final int yrow = y + 2 * dy;
                // The sign comes from the signed imaginary part of Zinput.
                final String plusprint = Complex.Imaginary(Zinput) >= 0.0 ? plusj : minusj;
                // Open, shorted and imaginary loads force a real part of 0. A regular load reads
                // Zinput.Real(). With no flag set, the value left by the zL row stays.
                if (!IsLoadImaginary && !IsLoadOpen && !IsLoadShort) {
                    if (IsLoadRegular) {
                        biggestresistance = Zinput.Real();
                    }
                } else {
                    biggestresistance = 0.0;
                }
                if (biggestresistance < 1000.0 && biggestresistance >= 0.001) {
                    // Same ladder as the zL row, but on baseline 47. realwidth is measured again,
                    // so this row's imaginary part follows its own real text, not the one above.
                    MaestroG.superscripter("= " + MaestroA.rounder(biggestresistance, 6), "", "", g, 11, x5, yrow);
                    realwidth = f.stringWidth("= " + MaestroA.rounder(biggestresistance, 6));
                } else if (biggestresistance == 0.0) {
                    // A zero real part, including the forced 0 for reactive loads, prints the
                    // fixed string and measures its width with a trailing space.
                    MaestroG.superscripter("=  0.0", "", "", g, 11, x5, yrow);
                    realwidth = f.stringWidth("=  0.0 ");
                } else if (biggestresistance < 1E06 && biggestresistance >= 1000.0) {
                    // A normalized 1500 prints as 1.5 x 10³ and sets realwidth from the inline
                    // approximation.
                    MaestroG.superscripter("= " + MaestroA.rounder(biggestresistance * 0.001, 2) + " x 10", "3", "", g, 11, x5, yrow);
                    realwidth = f.stringWidth("= " + MaestroA.rounder(biggestresistance * 0.001, 2) + "x 10 3");
                } else if (biggestresistance < 1E09 && biggestresistance >= 1E06) {
                    MaestroG.superscripter("= " + MaestroA.rounder(biggestresistance * 1e-06, 2) + " x 10", "6", "", g, 11, x5, yrow);
                    realwidth = f.stringWidth("= " + MaestroA.rounder(biggestresistance * 1e-06, 2) + "x 10 6");
                } else if (biggestresistance < 1E12 && biggestresistance >= 1E09) {
                    MaestroG.superscripter("= " + MaestroA.rounder(biggestresistance * 1e-09, 2) + " x 10", "9", "", g, 11, x5, yrow);
                    realwidth = f.stringWidth("= " + MaestroA.rounder(biggestresistance * 1e-09, 2) + "x 10 9");
                } else if (biggestresistance < 1E15 && biggestresistance >= 1E12) {
                    MaestroG.superscripter("= " + MaestroA.rounder(biggestresistance * 1e-12, 2) + " x 10", "12", "", g, 11, x5, yrow);
                    realwidth = f.stringWidth("= " + MaestroA.rounder(biggestresistance * 1e-12, 2) + "x 10 12");
                } else if (biggestresistance < 1E18 && biggestresistance >= 1E15) {
                    MaestroG.superscripter("= " + MaestroA.rounder(biggestresistance * 1e-15, 2) + " x 10", "15", "", g, 11, x5, yrow);
                    realwidth = f.stringWidth("= " + MaestroA.rounder(biggestresistance * 1e-15, 2) + "x 10 15");
                } else if (biggestresistance < 1E21 && biggestresistance >= 1E18) {
                    MaestroG.superscripter("= " + MaestroA.rounder(biggestresistance * 1e-18, 2) + " x 10", "18", "", g, 11, x5, yrow);
                    realwidth = f.stringWidth("= " + MaestroA.rounder(biggestresistance * 1e-18, 2) + "x 10 18");
                } else if (biggestresistance < 1E24 && biggestresistance >= 1E21) {
                    MaestroG.superscripter("= " + MaestroA.rounder(biggestresistance * 1e-21, 2) + " x 10", "21", "", g, 11, x5, yrow);
                    realwidth = f.stringWidth("= " + MaestroA.rounder(biggestresistance * 1e-21, 2) + "x 10 21");
                } else if (biggestresistance < 1E27 && biggestresistance >= 1E24) {
                    MaestroG.superscripter("= " + MaestroA.rounder(biggestresistance * 1e-24, 2) + " x 10", "24", "", g, 11, x5, yrow);
                    realwidth = f.stringWidth("= " + MaestroA.rounder(biggestresistance * 1e-24, 2) + "x 10 24");
                } else if (biggestresistance < 1E30 && biggestresistance >= 1E27) {
                    MaestroG.superscripter("= " + MaestroA.rounder(biggestresistance * 1e-27, 2) + " x 10", "27", "", g, 11, x5, yrow);
                    realwidth = f.stringWidth("= " + MaestroA.rounder(biggestresistance * 1e-27, 2) + "x 10 27");
                } else if (biggestresistance >= 1E30) {
                    MaestroG.superscripter("= " + MaestroA.rounder(biggestresistance * 1e-30, 2) + " x 10", "30", "", g, 11, x5, yrow);
                    realwidth = f.stringWidth("= " + MaestroA.rounder(biggestresistance * 1e-30, 2) + "x 10 30");
                } else if (biggestresistance < 0.001 && biggestresistance >= 1e-06) {
                    // A real part of 2e-5 lands in [1e-6, 0.001) and prints as 20 x 10⁻⁶.
                    MaestroG.superscripter("= " + MaestroA.rounder(biggestresistance * 1E06, 2) + " x 10", "-6", "", g, 11, x5, yrow);
                    realwidth = f.stringWidth("= " + MaestroA.rounder(biggestresistance * 1E06, 2) + "x 10 -6");
                } else if (biggestresistance < 1e-06 && biggestresistance >= 1e-09) {
                    MaestroG.superscripter("= " + MaestroA.rounder(biggestresistance * 1E09, 2) + " x 10", "-9", "", g, 11, x5, yrow);
                    realwidth = f.stringWidth("= " + MaestroA.rounder(biggestresistance * 1E09, 2) + "x 10 -9");
                } else if (biggestresistance < 1e-09 && biggestresistance >= 1e-12) {
                    MaestroG.superscripter("= " + MaestroA.rounder(biggestresistance * 1E12, 2) + " x 10", "-12", "", g, 11, x5, yrow);
                    realwidth = f.stringWidth("= " + MaestroA.rounder(biggestresistance * 1E12, 2) + "x 10 -12");
                } else if (biggestresistance < 1e-12 && biggestresistance >= 1e-15) {
                    MaestroG.superscripter("= " + MaestroA.rounder(biggestresistance * 1E15, 2) + " x 10", "-15", "", g, 11, x5, yrow);
                    realwidth = f.stringWidth("= " + MaestroA.rounder(biggestresistance * 1E15, 2) + "x 10 -15");
                } else if (biggestresistance < 1e-15 && biggestresistance >= 1e-18) {
                    MaestroG.superscripter("= " + MaestroA.rounder(biggestresistance * 1E18, 2) + " x 10", "-18", "", g, 11, x5, yrow);
                    realwidth = f.stringWidth("= " + MaestroA.rounder(biggestresistance * 1E18, 2) + "x 10 -18");
                } else if (biggestresistance < 1e-18 && biggestresistance >= 1e-21) {
                    MaestroG.superscripter("= " + MaestroA.rounder(biggestresistance * 1E21, 2) + " x 10", "-21", "", g, 11, x5, yrow);
                    realwidth = f.stringWidth("= " + MaestroA.rounder(biggestresistance * 1E21, 2) + "x 10 -21");
                } else if (biggestresistance < 1e-21 && biggestresistance != 0.0) {
                    // Nonzero values below 1e-21 end here, scaled by 1e24.
                    MaestroG.superscripter("= " + MaestroA.rounder(biggestresistance * 1E24, 2) + " x 10", "-24", "", g, 11, x5, yrow);
                    realwidth = f.stringWidth("= " + MaestroA.rounder(biggestresistance * 1E24, 2) + "x 10 -24");
                }
                // Zinput's reactance is compared against the cutoff using this row's
                // biggestresistance, which is 0 for reactive loads, so their reactance is never
                // cleared.
                double imaginarypart = Math.abs(Zinput.Imaginary());
                if (Math.abs(imaginarypart) < Math.abs(biggestresistance) * tiny) {
                    imaginarypart = 0.0;
                }
                // If the real part is 1.5 and its text measures 30 px, the imaginary part starts
                // at x = 63 + 30 = 93.
                final int xj = x5 + realwidth;
                // A reactance of 0.8 with plusprint " + j " prints as + j 0.8.
                if (imaginarypart < 1000.0 && imaginarypart >= 0.001) {
                    MaestroG.superscripter(plusprint + "" + MaestroA.rounder(imaginarypart, 6), "", "", g, 11, xj, yrow);
                } else if (imaginarypart == 0.0) {
                    // Printed with a plus sign whatever plusprint holds.
                    MaestroG.superscripter(" + j 0.0", "", "", g, 11, xj, yrow);
                } else if (imaginarypart < 1E06 && imaginarypart >= 1000.0) {
                    // The reactance bands above 1000 mirror the real ladder, so 3.3e3 prints as
                    // 3.3 x 10³.
                    MaestroG.superscripter(plusprint + "" + MaestroA.rounder(imaginarypart * 0.001, 2) + " x 10", "3", "", g, 11, xj, yrow);
                } else if (imaginarypart < 1E09 && imaginarypart >= 1E06) {
                    MaestroG.superscripter(plusprint + "" + MaestroA.rounder(imaginarypart * 1e-06, 2) + " x 10", "6", "", g, 11, xj, yrow);
                } else if (imaginarypart < 1E12 && imaginarypart >= 1E09) {
                    MaestroG.superscripter(plusprint + "" + MaestroA.rounder(imaginarypart * 1e-09, 2) + " x 10", "9", "", g, 11, xj, yrow);
                } else if (imaginarypart < 1E15 && imaginarypart >= 1E12) {
                    MaestroG.superscripter(plusprint + "" + MaestroA.rounder(imaginarypart * 1e-12, 2) + " x 10", "12", "", g, 11, xj, yrow);
                } else if (imaginarypart < 1E18 && imaginarypart >= 1E15) {
                    MaestroG.superscripter(plusprint + "" + MaestroA.rounder(imaginarypart * 1e-15, 2) + " x 10", "15", "", g, 11, xj, yrow);
                } else if (imaginarypart < 1E21 && imaginarypart >= 1E18) {
                    MaestroG.superscripter(plusprint + "" + MaestroA.rounder(imaginarypart * 1e-18, 2) + " x 10", "18", "", g, 11, xj, yrow);
                } else if (imaginarypart < 1E24 && imaginarypart >= 1E21) {
                    MaestroG.superscripter(plusprint + "" + MaestroA.rounder(imaginarypart * 1e-21, 2) + " x 10", "21", "", g, 11, xj, yrow);
                } else if (imaginarypart < 1E27 && imaginarypart >= 1E24) {
                    MaestroG.superscripter(plusprint + "" + MaestroA.rounder(imaginarypart * 1e-24, 2) + " x 10", "24", "", g, 11, xj, yrow);
                } else if (imaginarypart < 1E30 && imaginarypart >= 1E27) {
                    MaestroG.superscripter(plusprint + "" + MaestroA.rounder(imaginarypart * 1e-27, 2) + " x 10", "27", "", g, 11, xj, yrow);
                } else if (imaginarypart >= 1E30) {
                    MaestroG.superscripter(plusprint + "" + MaestroA.rounder(imaginarypart * 1e-30, 2) + " x 10", "30", "", g, 11, xj, yrow);
                } else if (imaginarypart < 0.001 && imaginarypart >= 1e-06) {
                    // A reactance of 5e-4 prints as 500 x 10⁻⁶ after the sign.
                    MaestroG.superscripter(plusprint + "" + MaestroA.rounder(imaginarypart * 1E06, 2) + " x 10", "-6", "", g, 11, xj, yrow);
                } else if (imaginarypart < 1e-06 && imaginarypart >= 1e-09) {
                    MaestroG.superscripter(plusprint + "" + MaestroA.rounder(imaginarypart * 1E09, 2) + " x 10", "-9", "", g, 11, xj, yrow);
                } else if (imaginarypart < 1e-09 && imaginarypart >= 1e-12) {
                    MaestroG.superscripter(plusprint + "" + MaestroA.rounder(imaginarypart * 1E12, 2) + " x 10", "-12", "", g, 11, xj, yrow);
                } else if (imaginarypart < 1e-12 && imaginarypart >= 1e-15) {
                    MaestroG.superscripter(plusprint + "" + MaestroA.rounder(imaginarypart * 1E15, 2) + " x 10", "-15", "", g, 11, xj, yrow);
                } else if (imaginarypart < 1e-15 && imaginarypart >= 1e-18) {
                    MaestroG.superscripter(plusprint + "" + MaestroA.rounder(imaginarypart * 1E18, 2) + " x 10", "-18", "", g, 11, xj, yrow);
                } else if (imaginarypart < 1e-18 && imaginarypart >= 1e-21) {
                    MaestroG.superscripter(plusprint + "" + MaestroA.rounder(imaginarypart * 1E21, 2) + " x 10", "-21", "", g, 11, xj, yrow);
                } else if (imaginarypart < 1e-21 && imaginarypart != 0.0) {
                    // The lowest band for the reactance, scaled by 1e24.
                    MaestroG.superscripter(plusprint + "" + MaestroA.rounder(imaginarypart * 1E24, 2) + " x 10", "-24", "", g, 11, xj, yrow);
                }
            }

            // y(d) row at y + 4dy. Unlike z(d), it tests Yinput itself for the infinite value and
            // for exact zero, not the load flags.
            MaestroG.subscripter("y", "", "(d)", g, 11, x4 + 2, y + 4 * dy);
            // Matches the (0, -1e135) that setZin and setYin store as the admittance of a zero
            // impedance.
            if (Complex.Real(Yinput) == 0.0 && Complex.Imaginary(Yinput) < -1E130) {
                MaestroG.subscripterInfinityOne("=  ", "", "", "", g, 11, x5, y + 4 * dy);
            } else if (Complex.Real(Yinput) == 0.0 && Complex.Imaginary(Yinput) == 0.0) {
                MaestroG.subscripter("=  0.0 + j 0.0", "", "", g, 11, x5, y + 4 * dy);
            } else {
                // Numeric branch. The real part follows the same rules as the z(d) row, but the
                // source is Yinput.
                final int yrow = y + 4 * dy;
                // The sign comes from the signed susceptance.
                final String plusprint = Complex.Imaginary(Yinput) >= 0.0 ? plusj : minusj;
                // Reactive, open and shorted loads force a conductance of 0 here too, whatever
                // Yinput.Real() holds.
                if (!IsLoadImaginary && !IsLoadOpen && !IsLoadShort) {
                    if (IsLoadRegular) {
                        biggestresistance = Yinput.Real();
                    }
                } else {
                    biggestresistance = 0.0;
                }
                // A conductance of 0.02 prints unscaled; 2e-4 would instead fall to the 10⁻⁶ band
                // as 200 x 10⁻⁶.
                if (biggestresistance < 1000.0 && biggestresistance >= 0.001) {
                    MaestroG.superscripter("= " + MaestroA.rounder(biggestresistance, 6), "", "", g, 11, x5, yrow);
                    realwidth = f.stringWidth("= " + MaestroA.rounder(biggestresistance, 6));
                } else if (biggestresistance == 0.0) {
                    // Zero conductance takes the fixed string and the width with the trailing
                    // space.
                    MaestroG.superscripter("=  0.0", "", "", g, 11, x5, yrow);
                    realwidth = f.stringWidth("=  0.0 ");
                } else if (biggestresistance < 1E06 && biggestresistance >= 1000.0) {
                    // A normalized conductance of 1200 prints as 1.2 x 10³.
                    MaestroG.superscripter("= " + MaestroA.rounder(biggestresistance * 0.001, 2) + " x 10", "3", "", g, 11, x5, yrow);
                    realwidth = f.stringWidth("= " + MaestroA.rounder(biggestresistance * 0.001, 2) + "x 10 3");
                } else if (biggestresistance < 1E09 && biggestresistance >= 1E06) {
                    MaestroG.superscripter("= " + MaestroA.rounder(biggestresistance * 1e-06, 2) + " x 10", "6", "", g, 11, x5, yrow);
                    realwidth = f.stringWidth("= " + MaestroA.rounder(biggestresistance * 1e-06, 2) + "x 10 6");
                } else if (biggestresistance < 1E12 && biggestresistance >= 1E09) {
                    MaestroG.superscripter("= " + MaestroA.rounder(biggestresistance * 1e-09, 2) + " x 10", "9", "", g, 11, x5, yrow);
                    realwidth = f.stringWidth("= " + MaestroA.rounder(biggestresistance * 1e-09, 2) + "x 10 9");
                } else if (biggestresistance < 1E15 && biggestresistance >= 1E12) {
                    MaestroG.superscripter("= " + MaestroA.rounder(biggestresistance * 1e-12, 2) + " x 10", "12", "", g, 11, x5, yrow);
                    realwidth = f.stringWidth("= " + MaestroA.rounder(biggestresistance * 1e-12, 2) + "x 10 12");
                } else if (biggestresistance < 1E18 && biggestresistance >= 1E15) {
                    MaestroG.superscripter("= " + MaestroA.rounder(biggestresistance * 1e-15, 2) + " x 10", "15", "", g, 11, x5, yrow);
                    realwidth = f.stringWidth("= " + MaestroA.rounder(biggestresistance * 1e-15, 2) + "x 10 15");
                } else if (biggestresistance < 1E21 && biggestresistance >= 1E18) {
                    MaestroG.superscripter("= " + MaestroA.rounder(biggestresistance * 1e-18, 2) + " x 10", "18", "", g, 11, x5, yrow);
                    realwidth = f.stringWidth("= " + MaestroA.rounder(biggestresistance * 1e-18, 2) + "x 10 18");
                } else if (biggestresistance < 1E24 && biggestresistance >= 1E21) {
                    MaestroG.superscripter("= " + MaestroA.rounder(biggestresistance * 1e-21, 2) + " x 10", "21", "", g, 11, x5, yrow);
                    realwidth = f.stringWidth("= " + MaestroA.rounder(biggestresistance * 1e-21, 2) + "x 10 21");
                } else if (biggestresistance < 1E27 && biggestresistance >= 1E24) {
                    MaestroG.superscripter("= " + MaestroA.rounder(biggestresistance * 1e-24, 2) + " x 10", "24", "", g, 11, x5, yrow);
                    realwidth = f.stringWidth("= " + MaestroA.rounder(biggestresistance * 1e-24, 2) + "x 10 24");
                } else if (biggestresistance < 1E30 && biggestresistance >= 1E27) {
                    MaestroG.superscripter("= " + MaestroA.rounder(biggestresistance * 1e-27, 2) + " x 10", "27", "", g, 11, x5, yrow);
                    realwidth = f.stringWidth("= " + MaestroA.rounder(biggestresistance * 1e-27, 2) + "x 10 27");
                } else if (biggestresistance >= 1E30) {
                    MaestroG.superscripter("= " + MaestroA.rounder(biggestresistance * 1e-30, 2) + " x 10", "30", "", g, 11, x5, yrow);
                    realwidth = f.stringWidth("= " + MaestroA.rounder(biggestresistance * 1e-30, 2) + "x 10 30");
                } else if (biggestresistance < 0.001 && biggestresistance >= 1e-06) {
                    // Values in [1e-6, 0.001) scale by 1e6 and carry the exponent -6.
                    MaestroG.superscripter("= " + MaestroA.rounder(biggestresistance * 1E06, 2) + " x 10", "-6", "", g, 11, x5, yrow);
                    realwidth = f.stringWidth("= " + MaestroA.rounder(biggestresistance * 1E06, 2) + "x 10 -6");
                } else if (biggestresistance < 1e-06 && biggestresistance >= 1e-09) {
                    MaestroG.superscripter("= " + MaestroA.rounder(biggestresistance * 1E09, 2) + " x 10", "-9", "", g, 11, x5, yrow);
                    realwidth = f.stringWidth("= " + MaestroA.rounder(biggestresistance * 1E09, 2) + "x 10 -9");
                } else if (biggestresistance < 1e-09 && biggestresistance >= 1e-12) {
                    MaestroG.superscripter("= " + MaestroA.rounder(biggestresistance * 1E12, 2) + " x 10", "-12", "", g, 11, x5, yrow);
                    realwidth = f.stringWidth("= " + MaestroA.rounder(biggestresistance * 1E12, 2) + "x 10 -12");
                } else if (biggestresistance < 1e-12 && biggestresistance >= 1e-15) {
                    MaestroG.superscripter("= " + MaestroA.rounder(biggestresistance * 1E15, 2) + " x 10", "-15", "", g, 11, x5, yrow);
                    realwidth = f.stringWidth("= " + MaestroA.rounder(biggestresistance * 1E15, 2) + "x 10 -15");
                } else if (biggestresistance < 1e-15 && biggestresistance >= 1e-18) {
                    MaestroG.superscripter("= " + MaestroA.rounder(biggestresistance * 1E18, 2) + " x 10", "-18", "", g, 11, x5, yrow);
                    realwidth = f.stringWidth("= " + MaestroA.rounder(biggestresistance * 1E18, 2) + "x 10 -18");
                } else if (biggestresistance < 1e-18 && biggestresistance >= 1e-21) {
                    MaestroG.superscripter("= " + MaestroA.rounder(biggestresistance * 1E21, 2) + " x 10", "-21", "", g, 11, x5, yrow);
                    realwidth = f.stringWidth("= " + MaestroA.rounder(biggestresistance * 1E21, 2) + "x 10 -21");
                } else if (biggestresistance < 1e-21 && biggestresistance != 0.0) {
                    // Nonzero conductances below 1e-21 end in the 10⁻²⁴ band.
                    MaestroG.superscripter("= " + MaestroA.rounder(biggestresistance * 1E24, 2) + " x 10", "-24", "", g, 11, x5, yrow);
                    realwidth = f.stringWidth("= " + MaestroA.rounder(biggestresistance * 1E24, 2) + "x 10 -24");
                }
                // Absolute susceptance; plusprint already holds the sign.
                double imaginarypart = Math.abs(Yinput.Imaginary());
                // With a conductance of 0.02 the cutoff is 2e-12, so a susceptance of 1e-12 is
                // cleared and prints as j 0.0.
                if (Math.abs(imaginarypart) < Math.abs(biggestresistance) * tiny) {
                    imaginarypart = 0.0;
                }
                // The offset comes from this row's own measured real text.
                final int xj = x5 + realwidth;
                // A susceptance of -0.4 prints as - j 0.4.
                if (imaginarypart < 1000.0 && imaginarypart >= 0.001) {
                    MaestroG.superscripter(plusprint + "" + MaestroA.rounder(imaginarypart, 6), "", "", g, 11, xj, yrow);
                } else if (imaginarypart == 0.0) {
                    // The plus sign is fixed for a zero susceptance.
                    MaestroG.superscripter(" + j 0.0", "", "", g, 11, xj, yrow);
                } else if (imaginarypart < 1E06 && imaginarypart >= 1000.0) {
                    // Susceptances from 1e3 up scale by 1e-3 and carry exponent 3.
                    MaestroG.superscripter(plusprint + "" + MaestroA.rounder(imaginarypart * 0.001, 2) + " x 10", "3", "", g, 11, xj, yrow);
                } else if (imaginarypart < 1E09 && imaginarypart >= 1E06) {
                    MaestroG.superscripter(plusprint + "" + MaestroA.rounder(imaginarypart * 1e-06, 2) + " x 10", "6", "", g, 11, xj, yrow);
                } else if (imaginarypart < 1E12 && imaginarypart >= 1E09) {
                    MaestroG.superscripter(plusprint + "" + MaestroA.rounder(imaginarypart * 1e-09, 2) + " x 10", "9", "", g, 11, xj, yrow);
                } else if (imaginarypart < 1E15 && imaginarypart >= 1E12) {
                    MaestroG.superscripter(plusprint + "" + MaestroA.rounder(imaginarypart * 1e-12, 2) + " x 10", "12", "", g, 11, xj, yrow);
                } else if (imaginarypart < 1E18 && imaginarypart >= 1E15) {
                    MaestroG.superscripter(plusprint + "" + MaestroA.rounder(imaginarypart * 1e-15, 2) + " x 10", "15", "", g, 11, xj, yrow);
                } else if (imaginarypart < 1E21 && imaginarypart >= 1E18) {
                    MaestroG.superscripter(plusprint + "" + MaestroA.rounder(imaginarypart * 1e-18, 2) + " x 10", "18", "", g, 11, xj, yrow);
                } else if (imaginarypart < 1E24 && imaginarypart >= 1E21) {
                    MaestroG.superscripter(plusprint + "" + MaestroA.rounder(imaginarypart * 1e-21, 2) + " x 10", "21", "", g, 11, xj, yrow);
                } else if (imaginarypart < 1E27 && imaginarypart >= 1E24) {
                    MaestroG.superscripter(plusprint + "" + MaestroA.rounder(imaginarypart * 1e-24, 2) + " x 10", "24", "", g, 11, xj, yrow);
                } else if (imaginarypart < 1E30 && imaginarypart >= 1E27) {
                    MaestroG.superscripter(plusprint + "" + MaestroA.rounder(imaginarypart * 1e-27, 2) + " x 10", "27", "", g, 11, xj, yrow);
                } else if (imaginarypart >= 1E30) {
                    MaestroG.superscripter(plusprint + "" + MaestroA.rounder(imaginarypart * 1e-30, 2) + " x 10", "30", "", g, 11, xj, yrow);
                } else if (imaginarypart < 0.001 && imaginarypart >= 1e-06) {
                    // 0.0009 prints as 900 x 10⁻⁶ after the sign.
                    MaestroG.superscripter(plusprint + "" + MaestroA.rounder(imaginarypart * 1E06, 2) + " x 10", "-6", "", g, 11, xj, yrow);
                } else if (imaginarypart < 1e-06 && imaginarypart >= 1e-09) {
                    MaestroG.superscripter(plusprint + "" + MaestroA.rounder(imaginarypart * 1E09, 2) + " x 10", "-9", "", g, 11, xj, yrow);
                } else if (imaginarypart < 1e-09 && imaginarypart >= 1e-12) {
                    MaestroG.superscripter(plusprint + "" + MaestroA.rounder(imaginarypart * 1E12, 2) + " x 10", "-12", "", g, 11, xj, yrow);
                } else if (imaginarypart < 1e-12 && imaginarypart >= 1e-15) {
                    MaestroG.superscripter(plusprint + "" + MaestroA.rounder(imaginarypart * 1E15, 2) + " x 10", "-15", "", g, 11, xj, yrow);
                } else if (imaginarypart < 1e-15 && imaginarypart >= 1e-18) {
                    MaestroG.superscripter(plusprint + "" + MaestroA.rounder(imaginarypart * 1E18, 2) + " x 10", "-18", "", g, 11, xj, yrow);
                } else if (imaginarypart < 1e-18 && imaginarypart >= 1e-21) {
                    MaestroG.superscripter(plusprint + "" + MaestroA.rounder(imaginarypart * 1E21, 2) + " x 10", "-21", "", g, 11, xj, yrow);
                } else if (imaginarypart < 1e-21 && imaginarypart != 0.0) {
                    // The lowest susceptance band, scaled by 1e24.
                    MaestroG.superscripter(plusprint + "" + MaestroA.rounder(imaginarypart * 1E24, 2) + " x 10", "-24", "", g, 11, xj, yrow);
                }
            }

            // Colored markers in front of the three readouts
            big.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
            // The dots sit at y = 5 and at 44% and 82% of the panel height, so a 100 px panel
            // gives 5, 44 and 82. Integer division truncates, so 95 px gives 41 and 77.
            g.setColor(Color.red);
            g.fillOval(4 + dotpixel, 5, 8, 8);
            g.setColor(Color.green);
            g.fillOval(4 + dotpixel, 44 * getSize().height / 100, 8, 8);
            g.setColor(new Color(0, 150, 255));
            g.fillOval(4 + dotpixel, 82 * getSize().height / 100, 8, 8);
            // Antialiasing is turned off after the dots, but the next drawpanel call turns it back
            // on at its start.
            big.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);
        }
        // Admittance-first layout, top to bottom: yL, ΓL, y(d), Γ(d), z(d). The load tests are
        // swapped relative to mode 1, so a short shows infinity and an open shows zero.
        if (mode == 2) {
            g.setColor(Color.black);
            // Load caption, y with subscript L, at the same column and baseline that zL uses in
            // mode 1.
            MaestroG.subscripter(" y", "L", "", g, 11, x4, y);
            // Short is tested before open here, the reverse of the zL row, so with both flags set
            // this row shows infinity.
            if (IsLoadShort) {
                MaestroG.subscripterInfinityOne("=  ", "", "", "", g, 11, x5, y);
            } else if (IsLoadOpen) {
                // An open load prints a fixed zero admittance instead of the ladder.
                MaestroG.subscripter("=  0.0 + j 0.0", "", "", g, 11, x5, y);
            } else {
                final int yrow = y;
                // The sign comes from the signed susceptance of YLoad.
                final String plusprint = Complex.Imaginary(YLoad) >= 0.0 ? plusj : minusj;
                // A purely imaginary load prints a conductance of exactly 0.
                if (IsLoadImaginary) {
                    biggestresistance = 0.0;
                } else if (IsLoadRegular) {
                    // Only a regular load reads the conductance from YLoad; otherwise
                    // biggestresistance keeps its current value.
                    biggestresistance = YLoad.Real();
                }
                // A YLoad of 0.5 - j0.5 prints as = 0.5, followed by - j 0.5 from the imaginary
                // ladder.
                if (biggestresistance < 1000.0 && biggestresistance >= 0.001) {
                    MaestroG.superscripter("= " + MaestroA.rounder(biggestresistance, 6), "", "", g, 11, x5, yrow);
                    realwidth = f.stringWidth("= " + MaestroA.rounder(biggestresistance, 6));
                } else if (biggestresistance == 0.0) {
                    // Zero conductance prints the fixed string.
                    MaestroG.superscripter("=  0.0", "", "", g, 11, x5, yrow);
                    realwidth = f.stringWidth("=  0.0 ");
                } else if (biggestresistance < 1E06 && biggestresistance >= 1000.0) {
                    // A conductance of 2.5e3 prints as 2.5 x 10³.
                    MaestroG.superscripter("= " + MaestroA.rounder(biggestresistance * 0.001, 2) + " x 10", "3", "", g, 11, x5, yrow);
                    realwidth = f.stringWidth("= " + MaestroA.rounder(biggestresistance * 0.001, 2) + "x 10 3");
                } else if (biggestresistance < 1E09 && biggestresistance >= 1E06) {
                    MaestroG.superscripter("= " + MaestroA.rounder(biggestresistance * 1e-06, 2) + " x 10", "6", "", g, 11, x5, yrow);
                    realwidth = f.stringWidth("= " + MaestroA.rounder(biggestresistance * 1e-06, 2) + "x 10 6");
                } else if (biggestresistance < 1E12 && biggestresistance >= 1E09) {
                    MaestroG.superscripter("= " + MaestroA.rounder(biggestresistance * 1e-09, 2) + " x 10", "9", "", g, 11, x5, yrow);
                    realwidth = f.stringWidth("= " + MaestroA.rounder(biggestresistance * 1e-09, 2) + "x 10 9");
                } else if (biggestresistance < 1E15 && biggestresistance >= 1E12) {
                    MaestroG.superscripter("= " + MaestroA.rounder(biggestresistance * 1e-12, 2) + " x 10", "12", "", g, 11, x5, yrow);
                    realwidth = f.stringWidth("= " + MaestroA.rounder(biggestresistance * 1e-12, 2) + "x 10 12");
                } else if (biggestresistance < 1E18 && biggestresistance >= 1E15) {
                    MaestroG.superscripter("= " + MaestroA.rounder(biggestresistance * 1e-15, 2) + " x 10", "15", "", g, 11, x5, yrow);
                    realwidth = f.stringWidth("= " + MaestroA.rounder(biggestresistance * 1e-15, 2) + "x 10 15");
                } else if (biggestresistance < 1E21 && biggestresistance >= 1E18) {
                    MaestroG.superscripter("= " + MaestroA.rounder(biggestresistance * 1e-18, 2) + " x 10", "18", "", g, 11, x5, yrow);
                    realwidth = f.stringWidth("= " + MaestroA.rounder(biggestresistance * 1e-18, 2) + "x 10 18");
                } else if (biggestresistance < 1E24 && biggestresistance >= 1E21) {
                    MaestroG.superscripter("= " + MaestroA.rounder(biggestresistance * 1e-21, 2) + " x 10", "21", "", g, 11, x5, yrow);
                    realwidth = f.stringWidth("= " + MaestroA.rounder(biggestresistance * 1e-21, 2) + "x 10 21");
                } else if (biggestresistance < 1E27 && biggestresistance >= 1E24) {
                    MaestroG.superscripter("= " + MaestroA.rounder(biggestresistance * 1e-24, 2) + " x 10", "24", "", g, 11, x5, yrow);
                    realwidth = f.stringWidth("= " + MaestroA.rounder(biggestresistance * 1e-24, 2) + "x 10 24");
                } else if (biggestresistance < 1E30 && biggestresistance >= 1E27) {
                    MaestroG.superscripter("= " + MaestroA.rounder(biggestresistance * 1e-27, 2) + " x 10", "27", "", g, 11, x5, yrow);
                    realwidth = f.stringWidth("= " + MaestroA.rounder(biggestresistance * 1e-27, 2) + "x 10 27");
                } else if (biggestresistance >= 1E30) {
                    MaestroG.superscripter("= " + MaestroA.rounder(biggestresistance * 1e-30, 2) + " x 10", "30", "", g, 11, x5, yrow);
                    realwidth = f.stringWidth("= " + MaestroA.rounder(biggestresistance * 1e-30, 2) + "x 10 30");
                } else if (biggestresistance < 0.001 && biggestresistance >= 1e-06) {
                    // A conductance of 3e-4 prints as 300 x 10⁻⁶.
                    MaestroG.superscripter("= " + MaestroA.rounder(biggestresistance * 1E06, 2) + " x 10", "-6", "", g, 11, x5, yrow);
                    realwidth = f.stringWidth("= " + MaestroA.rounder(biggestresistance * 1E06, 2) + "x 10 -6");
                } else if (biggestresistance < 1e-06 && biggestresistance >= 1e-09) {
                    MaestroG.superscripter("= " + MaestroA.rounder(biggestresistance * 1E09, 2) + " x 10", "-9", "", g, 11, x5, yrow);
                    realwidth = f.stringWidth("= " + MaestroA.rounder(biggestresistance * 1E09, 2) + "x 10 -9");
                } else if (biggestresistance < 1e-09 && biggestresistance >= 1e-12) {
                    MaestroG.superscripter("= " + MaestroA.rounder(biggestresistance * 1E12, 2) + " x 10", "-12", "", g, 11, x5, yrow);
                    realwidth = f.stringWidth("= " + MaestroA.rounder(biggestresistance * 1E12, 2) + "x 10 -12");
                } else if (biggestresistance < 1e-12 && biggestresistance >= 1e-15) {
                    MaestroG.superscripter("= " + MaestroA.rounder(biggestresistance * 1E15, 2) + " x 10", "-15", "", g, 11, x5, yrow);
                    realwidth = f.stringWidth("= " + MaestroA.rounder(biggestresistance * 1E15, 2) + "x 10 -15");
                } else if (biggestresistance < 1e-15 && biggestresistance >= 1e-18) {
                    MaestroG.superscripter("= " + MaestroA.rounder(biggestresistance * 1E18, 2) + " x 10", "-18", "", g, 11, x5, yrow);
                    realwidth = f.stringWidth("= " + MaestroA.rounder(biggestresistance * 1E18, 2) + "x 10 -18");
                } else if (biggestresistance < 1e-18 && biggestresistance >= 1e-21) {
                    MaestroG.superscripter("= " + MaestroA.rounder(biggestresistance * 1E21, 2) + " x 10", "-21", "", g, 11, x5, yrow);
                    realwidth = f.stringWidth("= " + MaestroA.rounder(biggestresistance * 1E21, 2) + "x 10 -21");
                } else if (biggestresistance < 1e-21 && biggestresistance != 0.0) {
                    // The lowest conductance band, scaled by 1e24.
                    MaestroG.superscripter("= " + MaestroA.rounder(biggestresistance * 1E24, 2) + " x 10", "-24", "", g, 11, x5, yrow);
                    realwidth = f.stringWidth("= " + MaestroA.rounder(biggestresistance * 1E24, 2) + "x 10 -24");
                }
                // Absolute susceptance of the load.
                double imaginarypart = Math.abs(YLoad.Imaginary());
                // The same relative cutoff against the load conductance; a forced 0 conductance
                // disables clearing.
                if (Math.abs(imaginarypart) < Math.abs(biggestresistance) * tiny) {
                    imaginarypart = 0.0;
                }
                // The imaginary part starts where the measured real text ends.
                final int xj = x5 + realwidth;
                // A load susceptance of 1.25 prints unscaled after the sign.
                if (imaginarypart < 1000.0 && imaginarypart >= 0.001) {
                    MaestroG.superscripter(plusprint + "" + MaestroA.rounder(imaginarypart, 6), "", "", g, 11, xj, yrow);
                } else if (imaginarypart == 0.0) {
                    // A zero susceptance always shows a plus sign.
                    MaestroG.superscripter(" + j 0.0", "", "", g, 11, xj, yrow);
                } else if (imaginarypart < 1E06 && imaginarypart >= 1000.0) {
                    // Load susceptances of 1e3 and up scale by 1e-3.
                    MaestroG.superscripter(plusprint + "" + MaestroA.rounder(imaginarypart * 0.001, 2) + " x 10", "3", "", g, 11, xj, yrow);
                } else if (imaginarypart < 1E09 && imaginarypart >= 1E06) {
                    MaestroG.superscripter(plusprint + "" + MaestroA.rounder(imaginarypart * 1e-06, 2) + " x 10", "6", "", g, 11, xj, yrow);
                } else if (imaginarypart < 1E12 && imaginarypart >= 1E09) {
                    MaestroG.superscripter(plusprint + "" + MaestroA.rounder(imaginarypart * 1e-09, 2) + " x 10", "9", "", g, 11, xj, yrow);
                } else if (imaginarypart < 1E15 && imaginarypart >= 1E12) {
                    MaestroG.superscripter(plusprint + "" + MaestroA.rounder(imaginarypart * 1e-12, 2) + " x 10", "12", "", g, 11, xj, yrow);
                } else if (imaginarypart < 1E18 && imaginarypart >= 1E15) {
                    MaestroG.superscripter(plusprint + "" + MaestroA.rounder(imaginarypart * 1e-15, 2) + " x 10", "15", "", g, 11, xj, yrow);
                } else if (imaginarypart < 1E21 && imaginarypart >= 1E18) {
                    MaestroG.superscripter(plusprint + "" + MaestroA.rounder(imaginarypart * 1e-18, 2) + " x 10", "18", "", g, 11, xj, yrow);
                } else if (imaginarypart < 1E24 && imaginarypart >= 1E21) {
                    MaestroG.superscripter(plusprint + "" + MaestroA.rounder(imaginarypart * 1e-21, 2) + " x 10", "21", "", g, 11, xj, yrow);
                } else if (imaginarypart < 1E27 && imaginarypart >= 1E24) {
                    MaestroG.superscripter(plusprint + "" + MaestroA.rounder(imaginarypart * 1e-24, 2) + " x 10", "24", "", g, 11, xj, yrow);
                } else if (imaginarypart < 1E30 && imaginarypart >= 1E27) {
                    MaestroG.superscripter(plusprint + "" + MaestroA.rounder(imaginarypart * 1e-27, 2) + " x 10", "27", "", g, 11, xj, yrow);
                } else if (imaginarypart >= 1E30) {
                    MaestroG.superscripter(plusprint + "" + MaestroA.rounder(imaginarypart * 1e-30, 2) + " x 10", "30", "", g, 11, xj, yrow);
                } else if (imaginarypart < 0.001 && imaginarypart >= 1e-06) {
                    // 0.00025 prints as 250 x 10⁻⁶ after the sign.
                    MaestroG.superscripter(plusprint + "" + MaestroA.rounder(imaginarypart * 1E06, 2) + " x 10", "-6", "", g, 11, xj, yrow);
                } else if (imaginarypart < 1e-06 && imaginarypart >= 1e-09) {
                    MaestroG.superscripter(plusprint + "" + MaestroA.rounder(imaginarypart * 1E09, 2) + " x 10", "-9", "", g, 11, xj, yrow);
                } else if (imaginarypart < 1e-09 && imaginarypart >= 1e-12) {
                    MaestroG.superscripter(plusprint + "" + MaestroA.rounder(imaginarypart * 1E12, 2) + " x 10", "-12", "", g, 11, xj, yrow);
                } else if (imaginarypart < 1e-12 && imaginarypart >= 1e-15) {
                    MaestroG.superscripter(plusprint + "" + MaestroA.rounder(imaginarypart * 1E15, 2) + " x 10", "-15", "", g, 11, xj, yrow);
                } else if (imaginarypart < 1e-15 && imaginarypart >= 1e-18) {
                    MaestroG.superscripter(plusprint + "" + MaestroA.rounder(imaginarypart * 1E18, 2) + " x 10", "-18", "", g, 11, xj, yrow);
                } else if (imaginarypart < 1e-18 && imaginarypart >= 1e-21) {
                    MaestroG.superscripter(plusprint + "" + MaestroA.rounder(imaginarypart * 1E21, 2) + " x 10", "-21", "", g, 11, xj, yrow);
                } else if (imaginarypart < 1e-21 && imaginarypart != 0.0) {
                    // The lowest band of the load susceptance.
                    MaestroG.superscripter(plusprint + "" + MaestroA.rounder(imaginarypart * 1E24, 2) + " x 10", "-24", "", g, 11, xj, yrow);
                }
            }

            // Both reflection-coefficient captions are drawn together. The Γ(d) caption uses a (d)
            // suffix here, where mode 1 uses a subscript d.
            MaestroG.subscripterSS3(" " + gamma, "L", "", g, 11, x4 + 1, y + dy);
            MaestroG.subscripterSS3("" + gamma, "", "(d)", g, 11, x4 + 1, y + 3 * dy);
            // Same rounding with 8 and zero-angle rule as mode 1's load row.
            final double loadmagnitude = MaestroA.rounder(GLoad.Magnitude(), 8);
            double loadangle;
            if (loadmagnitude == 0.0) {
                loadangle = 0.0;
            } else {
                loadangle = MaestroA.rounder(GLoad.Arg2() * 180.0 / Math.PI, 4);
            }
            // Mode 2 separates magnitude and angle with the text " L " instead of the angle sign
            // used in mode 1.
            MaestroG.SansMiditalic("= " + loadmagnitude, "  L ", "" + loadangle + " \u00ba", g, 11, x5, y + dy);
            final double cursormagnitude = MaestroA.rounder(Ginput.Magnitude(), 8);
            double cursorangle;
            if (cursormagnitude == 0.0) {
                cursorangle = 0.0;
            } else {
                cursorangle = MaestroA.rounder(Ginput.Arg2() * 180.0 / Math.PI, 4);
            }
            // Cursor coefficient in polar form on baseline 63, formatted like the load row.
            MaestroG.SansMiditalic("= " + cursormagnitude, "  L ", "" + cursorangle + " \u00ba", g, 11, x5, y + 3 * dy);

            // The same three-way classification as in mode 1; it must run before the y(d) row
            // below reads the flags.
            if (Complex.Real(Ginput) > 0.999999 && Math.abs(Complex.Imaginary(Ginput)) < 1e-06) {
                Gamma_plusone = true;
                Gamma_minusone = false;
            } else if (Complex.Real(Ginput) < -0.999999 && Math.abs(Complex.Imaginary(Ginput)) < 1e-06) {
                Gamma_plusone = false;
                Gamma_minusone = true;
            } else {
                Gamma_plusone = false;
                Gamma_minusone = false;
            }

            // y(d) in the middle row. The cases mirror z(d): Γ(d) at -1 gives infinite admittance
            // and +1 gives zero, for open and shorted loads alike.
            MaestroG.subscripter("y", "", "(d)", g, 11, x4 + 2, y + 2 * dy);
            if (IsLoadOpen && Gamma_minusone) {
                MaestroG.subscripterInfinityOne("=  ", "", "", "", g, 11, x5, y + 2 * dy);
            } else if (IsLoadOpen && Gamma_plusone) {
                MaestroG.subscripter("=  0.0 + j 0.0", "", "", g, 11, x5, y + 2 * dy);
            } else if (IsLoadShort && Gamma_minusone) {
                MaestroG.subscripterInfinityOne("=  ", "", "", "", g, 11, x5, y + 2 * dy);
            } else if (IsLoadShort && Gamma_plusone) {
                MaestroG.subscripter("=  0.0 + j 0.0", "", "", g, 11, x5, y + 2 * dy);
            } else {
                // Baseline 47, the middle row.
                final int yrow = y + 2 * dy;
                // The sign comes from Yinput's susceptance.
                final String plusprint = Complex.Imaginary(Yinput) >= 0.0 ? plusj : minusj;
                // Reactive, open and shorted loads force a zero conductance; with no flag set, the
                // yL row's value stays.
                if (!IsLoadImaginary && !IsLoadOpen && !IsLoadShort) {
                    if (IsLoadRegular) {
                        biggestresistance = Yinput.Real();
                    }
                } else {
                    biggestresistance = 0.0;
                }
                // Same conductance ladder as mode 1's bottom row, moved up to the middle row.
                if (biggestresistance < 1000.0 && biggestresistance >= 0.001) {
                    MaestroG.superscripter("= " + MaestroA.rounder(biggestresistance, 6), "", "", g, 11, x5, yrow);
                    realwidth = f.stringWidth("= " + MaestroA.rounder(biggestresistance, 6));
                } else if (biggestresistance == 0.0) {
                    // The fixed zero string with a trailing-space width.
                    MaestroG.superscripter("=  0.0", "", "", g, 11, x5, yrow);
                    realwidth = f.stringWidth("=  0.0 ");
                } else if (biggestresistance < 1E06 && biggestresistance >= 1000.0) {
                    // A conductance of 4e3 prints as 4 x 10³.
                    MaestroG.superscripter("= " + MaestroA.rounder(biggestresistance * 0.001, 2) + " x 10", "3", "", g, 11, x5, yrow);
                    realwidth = f.stringWidth("= " + MaestroA.rounder(biggestresistance * 0.001, 2) + "x 10 3");
                } else if (biggestresistance < 1E09 && biggestresistance >= 1E06) {
                    MaestroG.superscripter("= " + MaestroA.rounder(biggestresistance * 1e-06, 2) + " x 10", "6", "", g, 11, x5, yrow);
                    realwidth = f.stringWidth("= " + MaestroA.rounder(biggestresistance * 1e-06, 2) + "x 10 6");
                } else if (biggestresistance < 1E12 && biggestresistance >= 1E09) {
                    MaestroG.superscripter("= " + MaestroA.rounder(biggestresistance * 1e-09, 2) + " x 10", "9", "", g, 11, x5, yrow);
                    realwidth = f.stringWidth("= " + MaestroA.rounder(biggestresistance * 1e-09, 2) + "x 10 9");
                } else if (biggestresistance < 1E15 && biggestresistance >= 1E12) {
                    MaestroG.superscripter("= " + MaestroA.rounder(biggestresistance * 1e-12, 2) + " x 10", "12", "", g, 11, x5, yrow);
                    realwidth = f.stringWidth("= " + MaestroA.rounder(biggestresistance * 1e-12, 2) + "x 10 12");
                } else if (biggestresistance < 1E18 && biggestresistance >= 1E15) {
                    MaestroG.superscripter("= " + MaestroA.rounder(biggestresistance * 1e-15, 2) + " x 10", "15", "", g, 11, x5, yrow);
                    realwidth = f.stringWidth("= " + MaestroA.rounder(biggestresistance * 1e-15, 2) + "x 10 15");
                } else if (biggestresistance < 1E21 && biggestresistance >= 1E18) {
                    MaestroG.superscripter("= " + MaestroA.rounder(biggestresistance * 1e-18, 2) + " x 10", "18", "", g, 11, x5, yrow);
                    realwidth = f.stringWidth("= " + MaestroA.rounder(biggestresistance * 1e-18, 2) + "x 10 18");
                } else if (biggestresistance < 1E24 && biggestresistance >= 1E21) {
                    MaestroG.superscripter("= " + MaestroA.rounder(biggestresistance * 1e-21, 2) + " x 10", "21", "", g, 11, x5, yrow);
                    realwidth = f.stringWidth("= " + MaestroA.rounder(biggestresistance * 1e-21, 2) + "x 10 21");
                } else if (biggestresistance < 1E27 && biggestresistance >= 1E24) {
                    MaestroG.superscripter("= " + MaestroA.rounder(biggestresistance * 1e-24, 2) + " x 10", "24", "", g, 11, x5, yrow);
                    realwidth = f.stringWidth("= " + MaestroA.rounder(biggestresistance * 1e-24, 2) + "x 10 24");
                } else if (biggestresistance < 1E30 && biggestresistance >= 1E27) {
                    MaestroG.superscripter("= " + MaestroA.rounder(biggestresistance * 1e-27, 2) + " x 10", "27", "", g, 11, x5, yrow);
                    realwidth = f.stringWidth("= " + MaestroA.rounder(biggestresistance * 1e-27, 2) + "x 10 27");
                } else if (biggestresistance >= 1E30) {
                    MaestroG.superscripter("= " + MaestroA.rounder(biggestresistance * 1e-30, 2) + " x 10", "30", "", g, 11, x5, yrow);
                    realwidth = f.stringWidth("= " + MaestroA.rounder(biggestresistance * 1e-30, 2) + "x 10 30");
                } else if (biggestresistance < 0.001 && biggestresistance >= 1e-06) {
                    // A conductance of 6e-6 prints as 6 x 10⁻⁶.
                    MaestroG.superscripter("= " + MaestroA.rounder(biggestresistance * 1E06, 2) + " x 10", "-6", "", g, 11, x5, yrow);
                    realwidth = f.stringWidth("= " + MaestroA.rounder(biggestresistance * 1E06, 2) + "x 10 -6");
                } else if (biggestresistance < 1e-06 && biggestresistance >= 1e-09) {
                    MaestroG.superscripter("= " + MaestroA.rounder(biggestresistance * 1E09, 2) + " x 10", "-9", "", g, 11, x5, yrow);
                    realwidth = f.stringWidth("= " + MaestroA.rounder(biggestresistance * 1E09, 2) + "x 10 -9");
                } else if (biggestresistance < 1e-09 && biggestresistance >= 1e-12) {
                    MaestroG.superscripter("= " + MaestroA.rounder(biggestresistance * 1E12, 2) + " x 10", "-12", "", g, 11, x5, yrow);
                    realwidth = f.stringWidth("= " + MaestroA.rounder(biggestresistance * 1E12, 2) + "x 10 -12");
                } else if (biggestresistance < 1e-12 && biggestresistance >= 1e-15) {
                    MaestroG.superscripter("= " + MaestroA.rounder(biggestresistance * 1E15, 2) + " x 10", "-15", "", g, 11, x5, yrow);
                    realwidth = f.stringWidth("= " + MaestroA.rounder(biggestresistance * 1E15, 2) + "x 10 -15");
                } else if (biggestresistance < 1e-15 && biggestresistance >= 1e-18) {
                    MaestroG.superscripter("= " + MaestroA.rounder(biggestresistance * 1E18, 2) + " x 10", "-18", "", g, 11, x5, yrow);
                    realwidth = f.stringWidth("= " + MaestroA.rounder(biggestresistance * 1E18, 2) + "x 10 -18");
                } else if (biggestresistance < 1e-18 && biggestresistance >= 1e-21) {
                    MaestroG.superscripter("= " + MaestroA.rounder(biggestresistance * 1E21, 2) + " x 10", "-21", "", g, 11, x5, yrow);
                    realwidth = f.stringWidth("= " + MaestroA.rounder(biggestresistance * 1E21, 2) + "x 10 -21");
                } else if (biggestresistance < 1e-21 && biggestresistance != 0.0) {
                    // Nonzero conductances below 1e-21 end here.
                    MaestroG.superscripter("= " + MaestroA.rounder(biggestresistance * 1E24, 2) + " x 10", "-24", "", g, 11, x5, yrow);
                    realwidth = f.stringWidth("= " + MaestroA.rounder(biggestresistance * 1E24, 2) + "x 10 -24");
                }
                // Absolute susceptance at the cursor.
                double imaginarypart = Math.abs(Yinput.Imaginary());
                // A conductance of 0.5 gives a cutoff of 5e-11.
                if (Math.abs(imaginarypart) < Math.abs(biggestresistance) * tiny) {
                    imaginarypart = 0.0;
                }
                // The offset comes from this row's measured conductance text.
                final int xj = x5 + realwidth;
                // A susceptance of 0.3 prints unscaled after the sign.
                if (imaginarypart < 1000.0 && imaginarypart >= 0.001) {
                    MaestroG.superscripter(plusprint + "" + MaestroA.rounder(imaginarypart, 6), "", "", g, 11, xj, yrow);
                } else if (imaginarypart == 0.0) {
                    // The plus sign is fixed for a zero susceptance.
                    MaestroG.superscripter(" + j 0.0", "", "", g, 11, xj, yrow);
                } else if (imaginarypart < 1E06 && imaginarypart >= 1000.0) {
                    // Susceptances of 1e3 and up take exponent 3.
                    MaestroG.superscripter(plusprint + "" + MaestroA.rounder(imaginarypart * 0.001, 2) + " x 10", "3", "", g, 11, xj, yrow);
                } else if (imaginarypart < 1E09 && imaginarypart >= 1E06) {
                    MaestroG.superscripter(plusprint + "" + MaestroA.rounder(imaginarypart * 1e-06, 2) + " x 10", "6", "", g, 11, xj, yrow);
                } else if (imaginarypart < 1E12 && imaginarypart >= 1E09) {
                    MaestroG.superscripter(plusprint + "" + MaestroA.rounder(imaginarypart * 1e-09, 2) + " x 10", "9", "", g, 11, xj, yrow);
                } else if (imaginarypart < 1E15 && imaginarypart >= 1E12) {
                    MaestroG.superscripter(plusprint + "" + MaestroA.rounder(imaginarypart * 1e-12, 2) + " x 10", "12", "", g, 11, xj, yrow);
                } else if (imaginarypart < 1E18 && imaginarypart >= 1E15) {
                    MaestroG.superscripter(plusprint + "" + MaestroA.rounder(imaginarypart * 1e-15, 2) + " x 10", "15", "", g, 11, xj, yrow);
                } else if (imaginarypart < 1E21 && imaginarypart >= 1E18) {
                    MaestroG.superscripter(plusprint + "" + MaestroA.rounder(imaginarypart * 1e-18, 2) + " x 10", "18", "", g, 11, xj, yrow);
                } else if (imaginarypart < 1E24 && imaginarypart >= 1E21) {
                    MaestroG.superscripter(plusprint + "" + MaestroA.rounder(imaginarypart * 1e-21, 2) + " x 10", "21", "", g, 11, xj, yrow);
                } else if (imaginarypart < 1E27 && imaginarypart >= 1E24) {
                    MaestroG.superscripter(plusprint + "" + MaestroA.rounder(imaginarypart * 1e-24, 2) + " x 10", "24", "", g, 11, xj, yrow);
                } else if (imaginarypart < 1E30 && imaginarypart >= 1E27) {
                    MaestroG.superscripter(plusprint + "" + MaestroA.rounder(imaginarypart * 1e-27, 2) + " x 10", "27", "", g, 11, xj, yrow);
                } else if (imaginarypart >= 1E30) {
                    MaestroG.superscripter(plusprint + "" + MaestroA.rounder(imaginarypart * 1e-30, 2) + " x 10", "30", "", g, 11, xj, yrow);
                } else if (imaginarypart < 0.001 && imaginarypart >= 1e-06) {
                    // A susceptance of 7e-4 prints as 700 x 10⁻⁶.
                    MaestroG.superscripter(plusprint + "" + MaestroA.rounder(imaginarypart * 1E06, 2) + " x 10", "-6", "", g, 11, xj, yrow);
                } else if (imaginarypart < 1e-06 && imaginarypart >= 1e-09) {
                    MaestroG.superscripter(plusprint + "" + MaestroA.rounder(imaginarypart * 1E09, 2) + " x 10", "-9", "", g, 11, xj, yrow);
                } else if (imaginarypart < 1e-09 && imaginarypart >= 1e-12) {
                    MaestroG.superscripter(plusprint + "" + MaestroA.rounder(imaginarypart * 1E12, 2) + " x 10", "-12", "", g, 11, xj, yrow);
                } else if (imaginarypart < 1e-12 && imaginarypart >= 1e-15) {
                    MaestroG.superscripter(plusprint + "" + MaestroA.rounder(imaginarypart * 1E15, 2) + " x 10", "-15", "", g, 11, xj, yrow);
                } else if (imaginarypart < 1e-15 && imaginarypart >= 1e-18) {
                    MaestroG.superscripter(plusprint + "" + MaestroA.rounder(imaginarypart * 1E18, 2) + " x 10", "-18", "", g, 11, xj, yrow);
                } else if (imaginarypart < 1e-18 && imaginarypart >= 1e-21) {
                    MaestroG.superscripter(plusprint + "" + MaestroA.rounder(imaginarypart * 1E21, 2) + " x 10", "-21", "", g, 11, xj, yrow);
                } else if (imaginarypart < 1e-21 && imaginarypart != 0.0) {
                    // The lowest susceptance band.
                    MaestroG.superscripter(plusprint + "" + MaestroA.rounder(imaginarypart * 1E24, 2) + " x 10", "-24", "", g, 11, xj, yrow);
                }
            }

            // z(d) in the bottom row, with the same four special cases as mode 1's middle row: an
            // open or shorted load gives infinity at Γ(d) = +1 and zero at -1.
            MaestroG.subscripter("z", "", "(d)", g, 11, x4, y + 4 * dy);
            if (IsLoadOpen && Gamma_plusone) {
                MaestroG.subscripterInfinityOne("=  ", "", "", "", g, 11, x5, y + 4 * dy);
            } else if (IsLoadOpen && Gamma_minusone) {
                MaestroG.subscripter("=  0.0 + j 0.0", "", "", g, 11, x5, y + 4 * dy);
            } else if (IsLoadShort && Gamma_plusone) {
                MaestroG.subscripterInfinityOne("=  ", "", "", "", g, 11, x5, y + 4 * dy);
            } else if (IsLoadShort && Gamma_minusone) {
                MaestroG.subscripter("=  0.0 + j 0.0", "", "", g, 11, x5, y + 4 * dy);
            } else {
                // Baseline 79, the bottom row.
                final int yrow = y + 4 * dy;
                // The sign comes from Zinput's reactance.
                final String plusprint = Complex.Imaginary(Zinput) >= 0.0 ? plusj : minusj;
                // Reactive, open and shorted loads force a zero resistance; a regular load reads
                // Zinput.Real().
                if (!IsLoadImaginary && !IsLoadOpen && !IsLoadShort) {
                    if (IsLoadRegular) {
                        biggestresistance = Zinput.Real();
                    }
                } else {
                    biggestresistance = 0.0;
                }
                // Same resistance ladder as mode 1's z(d) row, but on the bottom baseline.
                if (biggestresistance < 1000.0 && biggestresistance >= 0.001) {
                    MaestroG.superscripter("= " + MaestroA.rounder(biggestresistance, 6), "", "", g, 11, x5, yrow);
                    realwidth = f.stringWidth("= " + MaestroA.rounder(biggestresistance, 6));
                } else if (biggestresistance == 0.0) {
                    // The fixed zero string for a zero resistance.
                    MaestroG.superscripter("=  0.0", "", "", g, 11, x5, yrow);
                    realwidth = f.stringWidth("=  0.0 ");
                } else if (biggestresistance < 1E06 && biggestresistance >= 1000.0) {
                    // A resistance of 8.2e3 prints as 8.2 x 10³.
                    MaestroG.superscripter("= " + MaestroA.rounder(biggestresistance * 0.001, 2) + " x 10", "3", "", g, 11, x5, yrow);
                    realwidth = f.stringWidth("= " + MaestroA.rounder(biggestresistance * 0.001, 2) + "x 10 3");
                } else if (biggestresistance < 1E09 && biggestresistance >= 1E06) {
                    MaestroG.superscripter("= " + MaestroA.rounder(biggestresistance * 1e-06, 2) + " x 10", "6", "", g, 11, x5, yrow);
                    realwidth = f.stringWidth("= " + MaestroA.rounder(biggestresistance * 1e-06, 2) + "x 10 6");
                } else if (biggestresistance < 1E12 && biggestresistance >= 1E09) {
                    MaestroG.superscripter("= " + MaestroA.rounder(biggestresistance * 1e-09, 2) + " x 10", "9", "", g, 11, x5, yrow);
                    realwidth = f.stringWidth("= " + MaestroA.rounder(biggestresistance * 1e-09, 2) + "x 10 9");
                } else if (biggestresistance < 1E15 && biggestresistance >= 1E12) {
                    MaestroG.superscripter("= " + MaestroA.rounder(biggestresistance * 1e-12, 2) + " x 10", "12", "", g, 11, x5, yrow);
                    realwidth = f.stringWidth("= " + MaestroA.rounder(biggestresistance * 1e-12, 2) + "x 10 12");
                } else if (biggestresistance < 1E18 && biggestresistance >= 1E15) {
                    MaestroG.superscripter("= " + MaestroA.rounder(biggestresistance * 1e-15, 2) + " x 10", "15", "", g, 11, x5, yrow);
                    realwidth = f.stringWidth("= " + MaestroA.rounder(biggestresistance * 1e-15, 2) + "x 10 15");
                } else if (biggestresistance < 1E21 && biggestresistance >= 1E18) {
                    MaestroG.superscripter("= " + MaestroA.rounder(biggestresistance * 1e-18, 2) + " x 10", "18", "", g, 11, x5, yrow);
                    realwidth = f.stringWidth("= " + MaestroA.rounder(biggestresistance * 1e-18, 2) + "x 10 18");
                } else if (biggestresistance < 1E24 && biggestresistance >= 1E21) {
                    MaestroG.superscripter("= " + MaestroA.rounder(biggestresistance * 1e-21, 2) + " x 10", "21", "", g, 11, x5, yrow);
                    realwidth = f.stringWidth("= " + MaestroA.rounder(biggestresistance * 1e-21, 2) + "x 10 21");
                } else if (biggestresistance < 1E27 && biggestresistance >= 1E24) {
                    MaestroG.superscripter("= " + MaestroA.rounder(biggestresistance * 1e-24, 2) + " x 10", "24", "", g, 11, x5, yrow);
                    realwidth = f.stringWidth("= " + MaestroA.rounder(biggestresistance * 1e-24, 2) + "x 10 24");
                } else if (biggestresistance < 1E30 && biggestresistance >= 1E27) {
                    MaestroG.superscripter("= " + MaestroA.rounder(biggestresistance * 1e-27, 2) + " x 10", "27", "", g, 11, x5, yrow);
                    realwidth = f.stringWidth("= " + MaestroA.rounder(biggestresistance * 1e-27, 2) + "x 10 27");
                } else if (biggestresistance >= 1E30) {
                    MaestroG.superscripter("= " + MaestroA.rounder(biggestresistance * 1e-30, 2) + " x 10", "30", "", g, 11, x5, yrow);
                    realwidth = f.stringWidth("= " + MaestroA.rounder(biggestresistance * 1e-30, 2) + "x 10 30");
                } else if (biggestresistance < 0.001 && biggestresistance >= 1e-06) {
                    // A resistance of 1e-5 prints as 10 x 10⁻⁶.
                    MaestroG.superscripter("= " + MaestroA.rounder(biggestresistance * 1E06, 2) + " x 10", "-6", "", g, 11, x5, yrow);
                    realwidth = f.stringWidth("= " + MaestroA.rounder(biggestresistance * 1E06, 2) + "x 10 -6");
                } else if (biggestresistance < 1e-06 && biggestresistance >= 1e-09) {
                    MaestroG.superscripter("= " + MaestroA.rounder(biggestresistance * 1E09, 2) + " x 10", "-9", "", g, 11, x5, yrow);
                    realwidth = f.stringWidth("= " + MaestroA.rounder(biggestresistance * 1E09, 2) + "x 10 -9");
                } else if (biggestresistance < 1e-09 && biggestresistance >= 1e-12) {
                    MaestroG.superscripter("= " + MaestroA.rounder(biggestresistance * 1E12, 2) + " x 10", "-12", "", g, 11, x5, yrow);
                    realwidth = f.stringWidth("= " + MaestroA.rounder(biggestresistance * 1E12, 2) + "x 10 -12");
                } else if (biggestresistance < 1e-12 && biggestresistance >= 1e-15) {
                    MaestroG.superscripter("= " + MaestroA.rounder(biggestresistance * 1E15, 2) + " x 10", "-15", "", g, 11, x5, yrow);
                    realwidth = f.stringWidth("= " + MaestroA.rounder(biggestresistance * 1E15, 2) + "x 10 -15");
                } else if (biggestresistance < 1e-15 && biggestresistance >= 1e-18) {
                    MaestroG.superscripter("= " + MaestroA.rounder(biggestresistance * 1E18, 2) + " x 10", "-18", "", g, 11, x5, yrow);
                    realwidth = f.stringWidth("= " + MaestroA.rounder(biggestresistance * 1E18, 2) + "x 10 -18");
                } else if (biggestresistance < 1e-18 && biggestresistance >= 1e-21) {
                    MaestroG.superscripter("= " + MaestroA.rounder(biggestresistance * 1E21, 2) + " x 10", "-21", "", g, 11, x5, yrow);
                    realwidth = f.stringWidth("= " + MaestroA.rounder(biggestresistance * 1E21, 2) + "x 10 -21");
                } else if (biggestresistance < 1e-21 && biggestresistance != 0.0) {
                    // The lowest resistance band.
                    MaestroG.superscripter("= " + MaestroA.rounder(biggestresistance * 1E24, 2) + " x 10", "-24", "", g, 11, x5, yrow);
                    realwidth = f.stringWidth("= " + MaestroA.rounder(biggestresistance * 1E24, 2) + "x 10 -24");
                }
                // Absolute reactance at the cursor, checked against this row's resistance.
                double imaginarypart = Math.abs(Zinput.Imaginary());
                // A resistance of 2 gives a cutoff of 2e-10.
                if (Math.abs(imaginarypart) < Math.abs(biggestresistance) * tiny) {
                    imaginarypart = 0.0;
                }
                // The offset comes from the width of this row's resistance text.
                final int xj = x5 + realwidth;
                // A reactance of 0.75 prints unscaled after the sign.
                if (imaginarypart < 1000.0 && imaginarypart >= 0.001) {
                    MaestroG.superscripter(plusprint + "" + MaestroA.rounder(imaginarypart, 6), "", "", g, 11, xj, yrow);
                } else if (imaginarypart == 0.0) {
                    // Zero reactance always prints with a plus sign.
                    MaestroG.superscripter(" + j 0.0", "", "", g, 11, xj, yrow);
                } else if (imaginarypart < 1E06 && imaginarypart >= 1000.0) {
                    // Reactances of 1e3 and up take exponent 3.
                    MaestroG.superscripter(plusprint + "" + MaestroA.rounder(imaginarypart * 0.001, 2) + " x 10", "3", "", g, 11, xj, yrow);
                } else if (imaginarypart < 1E09 && imaginarypart >= 1E06) {
                    MaestroG.superscripter(plusprint + "" + MaestroA.rounder(imaginarypart * 1e-06, 2) + " x 10", "6", "", g, 11, xj, yrow);
                } else if (imaginarypart < 1E12 && imaginarypart >= 1E09) {
                    MaestroG.superscripter(plusprint + "" + MaestroA.rounder(imaginarypart * 1e-09, 2) + " x 10", "9", "", g, 11, xj, yrow);
                } else if (imaginarypart < 1E15 && imaginarypart >= 1E12) {
                    MaestroG.superscripter(plusprint + "" + MaestroA.rounder(imaginarypart * 1e-12, 2) + " x 10", "12", "", g, 11, xj, yrow);
                } else if (imaginarypart < 1E18 && imaginarypart >= 1E15) {
                    MaestroG.superscripter(plusprint + "" + MaestroA.rounder(imaginarypart * 1e-15, 2) + " x 10", "15", "", g, 11, xj, yrow);
                } else if (imaginarypart < 1E21 && imaginarypart >= 1E18) {
                    MaestroG.superscripter(plusprint + "" + MaestroA.rounder(imaginarypart * 1e-18, 2) + " x 10", "18", "", g, 11, xj, yrow);
                } else if (imaginarypart < 1E24 && imaginarypart >= 1E21) {
                    MaestroG.superscripter(plusprint + "" + MaestroA.rounder(imaginarypart * 1e-21, 2) + " x 10", "21", "", g, 11, xj, yrow);
                } else if (imaginarypart < 1E27 && imaginarypart >= 1E24) {
                    MaestroG.superscripter(plusprint + "" + MaestroA.rounder(imaginarypart * 1e-24, 2) + " x 10", "24", "", g, 11, xj, yrow);
                } else if (imaginarypart < 1E30 && imaginarypart >= 1E27) {
                    MaestroG.superscripter(plusprint + "" + MaestroA.rounder(imaginarypart * 1e-27, 2) + " x 10", "27", "", g, 11, xj, yrow);
                } else if (imaginarypart >= 1E30) {
                    MaestroG.superscripter(plusprint + "" + MaestroA.rounder(imaginarypart * 1e-30, 2) + " x 10", "30", "", g, 11, xj, yrow);
                } else if (imaginarypart < 0.001 && imaginarypart >= 1e-06) {
                    // A reactance of 4e-4 prints as 400 x 10⁻⁶.
                    MaestroG.superscripter(plusprint + "" + MaestroA.rounder(imaginarypart * 1E06, 2) + " x 10", "-6", "", g, 11, xj, yrow);
                } else if (imaginarypart < 1e-06 && imaginarypart >= 1e-09) {
                    MaestroG.superscripter(plusprint + "" + MaestroA.rounder(imaginarypart * 1E09, 2) + " x 10", "-9", "", g, 11, xj, yrow);
                } else if (imaginarypart < 1e-09 && imaginarypart >= 1e-12) {
                    MaestroG.superscripter(plusprint + "" + MaestroA.rounder(imaginarypart * 1E12, 2) + " x 10", "-12", "", g, 11, xj, yrow);
                } else if (imaginarypart < 1e-12 && imaginarypart >= 1e-15) {
                    MaestroG.superscripter(plusprint + "" + MaestroA.rounder(imaginarypart * 1E15, 2) + " x 10", "-15", "", g, 11, xj, yrow);
                } else if (imaginarypart < 1e-15 && imaginarypart >= 1e-18) {
                    MaestroG.superscripter(plusprint + "" + MaestroA.rounder(imaginarypart * 1E18, 2) + " x 10", "-18", "", g, 11, xj, yrow);
                } else if (imaginarypart < 1e-18 && imaginarypart >= 1e-21) {
                    MaestroG.superscripter(plusprint + "" + MaestroA.rounder(imaginarypart * 1E21, 2) + " x 10", "-21", "", g, 11, xj, yrow);
                } else if (imaginarypart < 1e-21 && imaginarypart != 0.0) {
                    // The lowest reactance band.
                    MaestroG.superscripter(plusprint + "" + MaestroA.rounder(imaginarypart * 1E24, 2) + " x 10", "-24", "", g, 11, xj, yrow);
                }
            }

            // Colored markers in front of the three readouts
            big.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
            // Mode 2 dot colours are yellow, blue and green from top to bottom, at the same three
            // positions as in mode 1.
            g.setColor(Color.yellow);
            g.fillOval(4 + dotpixel, 5, 8, 8);
            g.setColor(new Color(0, 150, 255));
            g.fillOval(4 + dotpixel, 44 * getSize().height / 100, 8, 8);
            g.setColor(Color.green);
            g.fillOval(4 + dotpixel, 82 * getSize().height / 100, 8, 8);
            big.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);
        }

        // Black outline around the markers
        big.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        // The outlines run whatever the mode, at the same three positions as the filled dots, so
        // in modes 1 and 2 each dot gets a black ring.
        g.setColor(Color.black);
        g.drawOval(4 + dotpixel, 5, 8, 8);
        g.drawOval(4 + dotpixel, 44 * getSize().height / 100, 8, 8);
        g.drawOval(4 + dotpixel, 82 * getSize().height / 100, 8, 8);
        big.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);
    }

    /**
     * Stores a normalized load impedance and derives YLoad and GLoad. The infinite value (real 0,
     * imaginary below -1e130) gives admittance 0 and Γ = +1, and exact zero gives the infinite
     * admittance and Γ = -1. Any other value goes through EMF.Inv and EMF.computeGamma.
     */
    public void setZL(final Complex zl) {
        if (Complex.Real(zl) == 0.0 && Complex.Imaginary(zl) < -1E130) {
            // Stored as exactly (0, -1e135), so every input that passes the -1e130 test ends up as
            // one canonical infinite value.
            ZLoad = new Complex(0.0, -1E135);
            YLoad = new Complex(0.0, 0.0);
            GLoad = new Complex(1.0, 0.0);
        } else if (Complex.Real(zl) == 0.0 && Complex.Imaginary(zl) == 0.0) {
            // The inverse of zero is recorded as the infinite value instead of being computed.
            YLoad = new Complex(0.0, -1E135);
            ZLoad = new Complex(0.0, 0.0);
            GLoad = new Complex(-1.0, 0.0);
        } else {
            ZLoad = zl;
            // For a regular impedance, admittance and Γ are both derived from the stored ZLoad, so
            // the three stay consistent.
            YLoad = EMF.Inv(ZLoad);
            GLoad = EMF.computeGamma(ZLoad);
        }
    }

    /**
     * Divides by a real reference impedance first: zl = 100 + j50 with z0 = 50 becomes 2 + j1
     * before the tests in setZL(Complex).
     */
    public void setZL(final Complex zl, final double z0) {
        setZL(Complex.Divide(zl, z0));
    }

    /**
     * Complex reference version; the infinity and zero tests then run on the quotient.
     */
    public void setZL(final Complex zl, final Complex z0) {
        setZL(Complex.Divide(zl, z0));
    }

    /**
     * Mirror of setZL for admittance: the infinite admittance means ZLoad 0 and Γ = -1, and exact
     * zero means an infinite ZLoad and Γ = +1. GLoad is always computed from ZLoad, never directly
     * from the admittance.
     */
    public void setYL(final Complex yl) {
        if (Complex.Real(yl) == 0.0 && Complex.Imaginary(yl) < -1E130) {
            YLoad = new Complex(0.0, -1E135);
            ZLoad = new Complex(0.0, 0.0);
            GLoad = new Complex(-1.0, 0.0);
        } else if (Complex.Real(yl) == 0.0 && Complex.Imaginary(yl) == 0.0) {
            ZLoad = new Complex(0.0, -1E135);
            YLoad = new Complex(0.0, 0.0);
            GLoad = new Complex(1.0, 0.0);
        } else {
            YLoad = yl;
            // The impedance is derived first because computeGamma takes an impedance.
            ZLoad = EMF.Inv(YLoad);
            GLoad = EMF.computeGamma(ZLoad);
        }
    }

    /**
     * Multiplies by z0 to normalize an admittance, so 0.04 with z0 = 50 becomes 2.
     */
    public void setYL(final Complex yl, final double z0) {
        setYL(Complex.Multiply(yl, z0));
    }

    /**
     * Complex reference version of the same normalization.
     */
    public void setYL(final Complex yl, final Complex z0) {
        setYL(Complex.Multiply(yl, z0));
    }

    /**
     * Same rules as setZL, but for the cursor point: writes Zinput, Yinput and Ginput together.
     * drawpanel's ±1 flags are derived from the Ginput set here.
     */
    public void setZin(final Complex zin) {
        if (Complex.Real(zin) == 0.0 && Complex.Imaginary(zin) < -1E130) {
            Zinput = new Complex(0.0, -1E135);
            Yinput = new Complex(0.0, 0.0);
            Ginput = new Complex(1.0, 0.0);
        } else if (Complex.Real(zin) == 0.0 && Complex.Imaginary(zin) == 0.0) {
            Yinput = new Complex(0.0, -1E135);
            Zinput = new Complex(0.0, 0.0);
            Ginput = new Complex(-1.0, 0.0);
        } else {
            Zinput = zin;
            Yinput = EMF.Inv(Zinput);
            Ginput = EMF.computeGamma(Zinput);
        }
    }

    /**
     * Stores the four flags as given; nothing here stops several from being true. When several are
     * set, each row's test order decides, for example the zL row checks open before short while
     * the yL row checks short before open.
     */
    public void setLoadType(final boolean open, final boolean shorted, final boolean imaginary, final boolean regular) {
        IsLoadOpen = open;
        IsLoadShort = shorted;
        IsLoadImaginary = imaginary;
        IsLoadRegular = regular;
    }

    /**
     * Divides zin by the real reference before the tests in setZin(Complex).
     */
    public void setZin(final Complex zin, final double z0) {
        setZin(Complex.Divide(zin, z0));
    }

    /**
     * Complex reference version.
     */
    public void setZin(final Complex zin, final Complex z0) {
        setZin(Complex.Divide(zin, z0));
    }

    /**
     * Same rules as setYL, but for the cursor point. An infinite admittance gives Zinput 0 and
     * Ginput -1, which the next paint classifies as Gamma_minusone.
     */
    public void setYin(final Complex yin) {
        if (Complex.Real(yin) == 0.0 && Complex.Imaginary(yin) < -1E130) {
            Yinput = new Complex(0.0, -1E135);
            Zinput = new Complex(0.0, 0.0);
            Ginput = new Complex(-1.0, 0.0);
        } else if (Complex.Real(yin) == 0.0 && Complex.Imaginary(yin) == 0.0) {
            Zinput = new Complex(0.0, -1E135);
            Yinput = new Complex(0.0, 0.0);
            Ginput = new Complex(1.0, 0.0);
        } else {
            Yinput = yin;
            Zinput = EMF.Inv(yin);
            Ginput = EMF.computeGamma(Zinput);
        }
    }

    /**
     * Multiplies by the real reference, as setYL does.
     */
    public void setYin(final Complex yin, final double z0) {
        setYin(Complex.Multiply(yin, z0));
    }

    /**
     * Complex reference version.
     */
    public void setYin(final Complex yin, final Complex z0) {
        setYin(Complex.Multiply(yin, z0));
    }

    /**
     * Takes effect on the next drawpanel call. Values other than 1 and 2 leave only the background
     * and the marker rings.
     */
    public synchronized void setMode(final int Mode) {
        mode = Mode;
    }

    /**
     * Stores x into xpos while holding this panel's monitor.
     */
    public synchronized void setxpos(final double x) {
        xpos = x;
    }

    /**
     * Assigns GL while holding the monitor. GLoad, which drawpanel prints, is not changed.
     */
    public synchronized void setGL(final Complex Gam) {
        GL = Gam;
    }
}
