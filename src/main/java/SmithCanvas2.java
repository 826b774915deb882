/*
 * Draws an interactive Smith chart on an AWT canvas and lets the user pick a point on it with the
 * mouse. Callers pass normalised load and input values through setZL/setYL and setZin/setYin. Each
 * setter stores the impedance, its inverse and the reflection coefficients together and then asks
 * for a repaint, and a bank of boolean setters switches chart layers the same way. paint renders
 * into an off-screen image through drawSmith, which recomputes the geometry from the canvas size
 * and then layers grid, mask, scale, overlays and markers in a fixed order. Mouse press, release,
 * click and drag all go through setProbe, which turns the pixel into a reflection coefficient, an
 * impedance and an admittance that the probe getters return.
 */
import java.awt.AlphaComposite;
import java.awt.BasicStroke;
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.geom.Arc2D;
import java.awt.geom.Area;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;

/**
 * Drawing state lives in fields that the setters change and drawSmith reads. The setters never
 * draw; they only request a repaint, so any new state shows up on the next paint.
 */
class SmithCanvas2 extends Canvas
        implements MouseListener,
        MouseMotionListener {

    /**
     * Light grey background. Dark mode paints it through darker(), and the extended-chart legend
     * uses the darker shade as its swatch for |Γ| below 1.
     */
    private final Color bgcolor = new Color(236, 236, 236);
    /**
     * Geometry in pixels, recomputed from the canvas size on every drawSmith call. Radius1 is the
     * scale used to turn a reflection coefficient into pixels and Radius2 is the outer rim.
     * Radius3 is the radius of the mask and of mouse picking, Radius4 is the radius of the two
     * extended-chart lobes, and yCenter2/yCenter3 are the lobe centres. Each Diam field is twice
     * its radius.
     */
    private int xCenter, yCenter, yCenter2, yCenter3, Radius1, Diam1, Radius2, Diam2, Radius3, Diam3, Radius4, width, height;
    /**
     * set_impedance and set_admittance always leave these two flags opposite to each other, so
     * exactly one chart is drawn after either call.
     */
    public boolean draw_impedance_chart = true;
    public boolean draw_admittance_chart = false;
    /**
     * draw_swr_circle draws the constant-|Γ| circle around the centre. draw_SWR_circle draws the
     * separate orange circle produced by draw_SWR_circle(Graphics).
     */
    public boolean draw_swr_circle = true;
    public boolean draw_SWR_circle = false;
    public boolean draw_min = false;
    public boolean draw_max = false;
    public boolean draw_swr_line = true;
    private boolean draw_arcs = true;
    private boolean draw_vline = true;
    public boolean draw_ZL = true;
    /**
     * draw_Zin and draw_Yin are recomputed on every paint by drawPoints and draw_swr_line from
     * xpos and draw_inverse whenever a chart flag is set. Values written through setZin(boolean)
     * or setYin(boolean) therefore last only until the next paint.
     */
    public boolean draw_Zin = true;
    public boolean draw_Yin = true;
    public boolean draw_inverse = false;
    /**
     * Normalised values. The Gamma fields are placed on screen as centre plus Gamma times Radius1,
     * with the imaginary part negated because screen y grows downward.
     */
    public Complex Zin, Yin, ZL, YL, GammaZin, GammaYin, GammaZL;
    /**
     * The constructor derives VSWR from |GammaZL|. xpos is read by drawPoints, draw_swr_line and
     * draw_arcs.
     */
    public double VSWR, dmax, dmin, xpos, Z0, alpha;
    /**
     * Result of the last mouse pick, returned by the probe getters. A pick outside the chart
     * leaves the previous values in place.
     */
    private Complex GammaProbe, ZProbe, YProbe;
    /**
     * Pixel of the last accepted pick.
     */
    public int xProbe, yProbe;
    /**
     * The crosshair cursor is shown while the mouse is over the canvas and the default cursor once
     * it leaves.
     */
    private static final Cursor cursorA = new Cursor(Cursor.DEFAULT_CURSOR);
    private static final Cursor cursorB = new Cursor(Cursor.CROSSHAIR_CURSOR);
    /**
     * Off-screen image and its Graphics. drawSmith renders into buf, and paint then copies im to
     * the screen in a single drawImage.
     */
    private Image im;
    private Graphics buf;
    /**
     * IsLargerThanOne selects the extended chart, which covers |Γ| up to 1 + √2. The IsLoad flags
     * come from setLoadType and decide the SWR circle radius and the corner label.
     */
    private boolean IsLargerThanOne, FullChart, show_gamma, gammaL, gammaD, ShowCurves, IsLoadOpen, IsLoadShort, IsLoadImaginary, IsLoadRegular;
    /**
     * Only the standard-chart branch of setProbe writes this flag. It is true when the last pick
     * fell inside the Radius3 circle.
     */
    public boolean IsInside;
    private boolean smoothing;
    private boolean colore_dark;

    /**
     * Sets the default layer flags and an initial normalised load of 1 + j1 with Z0 = 1, then
     * derives YL, GammaZL and VSWR from it.
     */
    public SmithCanvas2() {
        draw_min = false;
        draw_swr_line = true;
        draw_ZL = true;
        draw_Zin = true;
        draw_Yin = true;
        draw_inverse = false;
        draw_arcs = true;
        draw_vline = true;
        show_gamma = true;
        gammaL = true;
        gammaD = false;
        smoothing = true;
        xpos = 0.0;
        Z0 = 1.0;
        alpha = 0.0;

        ZL = new Complex(1.0, 1.0);
        YL = EMF.Inv(ZL);
        GammaZL = EMF.computeGamma(ZL);
        // VSWR = (1 + |Γ|) / (1 − |Γ|); for example, |Γ| = 0.5 gives 1.5 / 0.5 = 3.
        VSWR = (1.0 + Complex.Magnitude(GammaZL)) / (1.0 - Complex.Magnitude(GammaZL));
        // Zin starts at zero, and Yin and both input Gammas are derived from it the same way
        // setZin does.
        Zin = new Complex(0.0, 0.0);
        GammaZin = EMF.computeGamma(Zin);
        Yin = EMF.Inv(Zin);
        GammaYin = EMF.computeGamma(Yin);
        ZProbe = new Complex();
        YProbe = new Complex();
        GammaProbe = new Complex();
        // Starting pixel of the probe marker before any mouse event arrives.
        xProbe = 399;
        yProbe = 280;
        IsLargerThanOne = false;
        colore_dark = false;
        FullChart = true;
        ShowCurves = true;
        IsInside = true;

        // The canvas listens to its own mouse events, so setProbe runs on the AWT event thread.
        addMouseListener(this);
        addMouseMotionListener(this);
    }

    /**
     * Draws the whole chart into the off-screen image and copies it to the screen. The image is
     * created at the size the canvas has on the first paint and is reused afterwards, while
     * drawSmith reads getSize() on every pass.
     */
    @Override
    public void paint(Graphics g) {
        if (im == null) {
            im = createImage(getSize().width, getSize().height);
            buf = im.getGraphics();
            drawSmith(buf);
        } else {
            drawSmith(buf);
        }
        // The repaint call schedules another update from inside paint, so the chart keeps
        // redrawing. This is how mouse picks and direct field changes reach the screen without a
        // setter calling repaint.
        repaint();
        g.drawImage(im, 0, 0, null);
    }

    /**
     * Calling paint directly skips AWT's default update, which clears the background before
     * painting. Because the image covers the whole canvas, skipping the clear avoids a blank frame
     * between draws.
     */
    @Override
    public void update(Graphics g) {
        paint(g);
    }

    /**
     * Clears the on-screen area straight away. The following repaint then redraws the full chart
     * from the off-screen image.
     */
    public void clear() {
        Graphics g = getGraphics();
        g.clearRect(0, 0, getSize().width, getSize().height);
        g.dispose();
        repaint();
    }

    /**
     * Renders one full frame onto g, and the order of steps sets the stacking on screen. The steps
     * run as: background, extended lobes, grid and highlighted curves, the mask outside the chart,
     * border and captions, tick marks, the rim circles, then the overlays. Markers and the
     * extended-chart legend come last so nothing covers them.
     */
    public void drawSmith(Graphics g) {
        Font BOLD11 = TheFonts.bold11;
        Font F12 = TheFonts.sanSerif12;
        Font F11 = TheFonts.sanSerif11;
        Font F10 = TheFonts.sanSerif10;
        g.setFont(TheFonts.symbol12);
        // Capital Greek gamma, drawn next to the extended-chart legend entries.
        String gamma_simb = "\u0393";
        int npuntizero;
        int npuntiuno;
        double x[];
        double y[];
        // Grid values. x feeds the resistance and conductance circles and y the reactance and
        // susceptance pairs. The extended chart includes negative resistances so circles appear in
        // the |Γ| > 1 lobes.
        if (IsLargerThanOne) {
            npuntiuno = 14;
            npuntizero = 9;
            x = new double[npuntiuno];
            y = new double[npuntizero];
            x[0] = -4.0;
            x[1] = -2.0;
            x[2] = -1.5;
            // -0.999 is used instead of -1.0 because at -1.0 the else branch of draw_resistance
            // and draw_conductance would divide by 1 + cost = 0.
            x[3] = -0.999;
            x[4] = -0.8;
            x[5] = -0.6;
            x[6] = -0.4;
            x[7] = -0.2;
            x[8] = 0.0;
            x[9] = 0.2;
            x[10] = 0.5;
            x[11] = 1.0;
            x[12] = 2.0;
            x[13] = 4.0;
            y[0] = 0.0;
            y[1] = 0.2;
            y[2] = 0.4;
            y[3] = 0.6;
            y[4] = 0.8;
            y[5] = 1.0;
            y[6] = 1.5;
            y[7] = 2.0;
            y[8] = 4.0;
        } else {
            // Standard chart: 17 resistance and 17 reactance values from 0 to 50, the same list
            // for both.
            npuntiuno = 17;
            npuntizero = 17;
            x = new double[npuntiuno];
            y = new double[npuntizero];
            x[0] = 0.0;
            x[1] = 0.2;
            x[2] = 0.4;
            x[3] = 0.6;
            x[4] = 0.8;
            x[5] = 1.0;
            x[6] = 1.2;
            x[7] = 1.4;
            x[8] = 1.6;
            x[9] = 1.8;
            x[10] = 2.0;
            x[11] = 3.0;
            x[12] = 4.0;
            x[13] = 5.0;
            x[14] = 10.0;
            x[15] = 20.0;
            x[16] = 50.0;
            y[0] = 0.0;
            y[1] = 0.2;
            y[2] = 0.4;
            y[3] = 0.6;
            y[4] = 0.8;
            y[5] = 1.0;
            y[6] = 1.2;
            y[7] = 1.4;
            y[8] = 1.6;
            y[9] = 1.8;
            y[10] = 2.0;
            y[11] = 3.0;
            y[12] = 4.0;
            y[13] = 5.0;
            y[14] = 10.0;
            y[15] = 20.0;
            y[16] = 50.0;
        }
        // Centre of the canvas. In the extended mode yCenter2 and yCenter3 sit one lobe radius
        // above and below it.
        width = getSize().width;
        height = getSize().height;
        xCenter = width / 2;
        yCenter = height / 2;
        // For a width of 560: 280 / 2.414 = 115.98, which truncates to 115. Then 115 × 85 / 100 =
        // 97 in integer arithmetic, so yCenter2 = yCenter − 97.
        yCenter2 = yCenter - (int) (width / 2 / (1.0 + Math.sqrt(2.0))) * 85 / 100;
        yCenter3 = yCenter + (int) (width / 2 / (1.0 + Math.sqrt(2.0))) * 85 / 100;
        if (IsLargerThanOne) {
            // Extended geometry for a width of 560. Radius1 = 97 + 1 = 98 is now the |Γ| = 1
            // scale, and Radius3 = 238 covers about 2.43 times that, which matches the 2.414
            // factor in setProbe. Radius4 = (int)(98 × 1.414) + 1 = 139.
            Radius1 = (int) (width / 2 / (1.0 + Math.sqrt(2.0))) * 85 / 100 + 1;
            Radius2 = width / 2 * 95 / 100;
            Radius3 = width / 2 * 85 / 100;
            Radius4 = (int) (Radius1 * Math.sqrt(2.0)) + 1;
            yCenter2 = yCenter - (int) (width / 2 / (1.0 + Math.sqrt(2.0))) * 85 / 100;
            yCenter3 = yCenter + (int) (width / 2 / (1.0 + Math.sqrt(2.0))) * 85 / 100;
        } else {
            // Standard geometry for a width of 560: Radius1 = 280 × 85 / 100 = 238 and Radius2 =
            // 266. Radius3 equals Radius1, so the mask edge falls on the |Γ| = 1 circle.
            Radius1 = width / 2 * 85 / 100;
            Radius2 = width / 2 * 95 / 100;
            Radius3 = Radius1;
            Radius4 = Radius1;
            yCenter2 = yCenter;
            yCenter3 = yCenter;
        }
        Diam1 = 2 * Radius1;
        Diam2 = 2 * Radius2;
        Diam3 = 2 * Radius3;
        // The background fill erases the whole previous frame, because buf is reused across
        // paints.
        if (colore_dark) {
            g.setColor(bgcolor.darker());
        } else {
            g.setColor(bgcolor);
        }
        g.fillRect(0, 0, width, height);

        // The two lobes are filled in the light colour that the legend at the bottom assigns to
        // |Γ| > 1.
        if (IsLargerThanOne) {
            g.setColor(new Color(252, 252, 245));
            fillCircle(g, xCenter, yCenter2, Radius4);
            fillCircle(g, xCenter, yCenter3, Radius4);
        }

        g.setColor(Color.blue);
        // Small blue ring at the chart centre, with a radius of 2% of Radius1.
        drawCircle(g, xCenter, yCenter, (int) (Radius1 * 0.02));
        g.setColor(Color.lightGray);
        g.drawLine(xCenter - Radius1, yCenter, xCenter + Radius1, yCenter);
        // The horizontal axis is always drawn; the vertical line depends on draw_vline.
        if (draw_vline) {
            g.drawLine(xCenter, yCenter - Radius1, xCenter, yCenter + Radius1);
        }

        Color col2 = Color.lightGray;
        // With FullChart set, the grey grid of the active chart is drawn first. The r = 1 or g = 1
        // circle is then redrawn in a stronger colour on top of it.
        if (FullChart) {

            if (draw_impedance_chart) {
                for (int i = 0; i < npuntiuno; i++) {
                    draw_resistance(x[i], g, col2);
                }
                for (int i = 0; i < npuntizero; i++) {
                    draw_reactance(y[i], g, col2);
                }
            }
            if (draw_admittance_chart) {
                for (int i = 0; i < npuntiuno; i++) {
                    draw_conductance(x[i], g, col2);
                }
                for (int i = 0; i < npuntizero; i++) {
                    draw_susceptance(y[i], g, col2);
                }
            }
            Color col4;
            if (colore_dark) {
                col4 = Color.white;
            } else {
                col4 = Color.gray;
            }
            // The unit circle uses the conductance form whenever the impedance chart is off, so
            // the admittance chart gets its own g = 1 circle.
            if (draw_impedance_chart) {
                draw_resistance(1.0, g, col4);
            } else {
                draw_conductance(1.0, g, col4);
            }
            Color col3;
            if (colore_dark) {
                col3 = Color.pink;
            } else {
                col3 = Color.cyan.darker();
            }
            // Highlights the constant-real and constant-imaginary curves through the load when
            // gammaL is set, and through the input point otherwise. The admittance chart uses the
            // inverse values YL and Yin.
            if (ShowCurves) {
                if (gammaL) {
                    if (draw_impedance_chart) {
                        draw_resistanceZ(ZL.Real(), g, col3);
                        draw_reactanceZ(ZL.Imaginary(), g, col3);
                    }
                    if (draw_admittance_chart) {
                        draw_conductanceZ(YL.Real(), g, col3);
                        draw_susceptanceZ(YL.Imaginary(), g, col3);
                    }
                } else {
                    if (draw_impedance_chart) {
                        draw_resistanceZ(Zin.Real(), g, col3);
                        draw_reactanceZ(Zin.Imaginary(), g, col3);
                    }
                    if (draw_admittance_chart) {
                        draw_conductanceZ(Yin.Real(), g, col3);
                        draw_susceptanceZ(Yin.Imaginary(), g, col3);
                    }
                }
            }
        } else {
            // Without the full grid, only the highlighted curves through the chosen point are
            // drawn.
            Color col3;
            if (colore_dark) {
                col3 = Color.pink;
            } else {
                col3 = Color.cyan.darker();
            }
            if (ShowCurves) {
                if (gammaL) {
                    if (draw_impedance_chart) {
                        draw_resistanceZ(ZL.Real(), g, col3);
                        draw_reactanceZ(ZL.Imaginary(), g, col3);
                    }
                    if (draw_admittance_chart) {
                        draw_conductanceZ(YL.Real(), g, col3);
                        draw_susceptanceZ(YL.Imaginary(), g, col3);
                    }
                } else {
                    if (draw_impedance_chart) {
                        draw_resistanceZ(Zin.Real(), g, col3);
                        draw_reactanceZ(Zin.Imaginary(), g, col3);
                    }
                    if (draw_admittance_chart) {
                        draw_conductanceZ(Yin.Real(), g, col3);
                        draw_susceptanceZ(Yin.Imaginary(), g, col3);
                    }
                }
            }
        }
        Color xcol;
        if (colore_dark) {
            xcol = new Color(236, 236, 236);
        } else {
            xcol = Color.lightGray;
        }
        // Runs after every curve, so any part of a circle that extends past Radius3 is covered by
        // the mask colour.
        drawStencil(g, this.width, this.height, Radius3, this.xCenter, this.yCenter, xcol);
        g.setColor(Color.black);
        // Frame and fixed captions are drawn over the mask, near the canvas corners.
        g.drawRect(1, 3, this.width - 2, this.height - 4);
        g.setFont(F10);
        g.setColor(Color.red.darker());
        g.drawString("Click and drag mouse", 10, this.height - 22);
        g.drawString("to reposition load", 12, this.height - 10);
        g.setFont(BOLD11);
        g.drawString("Interactive Smith Chart", 10, 34);
        g.setColor(Color.black);
        g.drawString("Module 2.6", 10, 20);
        g.setColor(Color.red.darker());
        g.setFont(F12);
        g.setFont(F11);
        g.setColor(Color.blue);

        // Only one label is shown, checked in the order open, short, imaginary. A regular load
        // gets no label.
        if (IsLoadOpen) {
            g.setColor(Color.magenta.darker());
            MaestroG.subscripter("Open", "", "", g, 12, width - 70, this.height - 70);
            MaestroG.subscripter("Circuit", "", "", g, 12, width - 70, this.height - 55);
        } else if (IsLoadShort) {
            g.setColor(Color.magenta.darker());
            MaestroG.subscripter("Short", "", "", g, 12, width - 70, this.height - 70);
            MaestroG.subscripter("Circuit", "", "", g, 12, width - 70, this.height - 55);
        } else if (IsLoadImaginary) {
            g.setColor(Color.blue);
            MaestroG.subscripter("Imaginary", "", "", g, 12, width - 70, this.height - 70);
            MaestroG.subscripter("Load", "", "", g, 12, width - 70, this.height - 55);
        }
        // Tick marks sit in the ring between Radius3 and Radius2, which the mask has already
        // cleared.
        draw_tick_marks(g);

        g.setColor(Color.black);
        // Outline of the Radius1 scale circle and of the outer Radius2 rim.
        drawCircle(g, xCenter, yCenter, Radius1);
        drawCircle(g, xCenter, yCenter, Radius2);
        // The optional overlays follow in a fixed order. The phase pie is drawn before the
        // reflection arrow, so the arrow stays on top of it.
        if (draw_swr_circle) {
            draw_swr_circle(g);
        }
        if (draw_SWR_circle) {
            draw_SWR_circle(g);
        }
        if (draw_arcs) {
            draw_arcs(g);
        }
        if (draw_swr_line) {
            draw_swr_line(g);
        }
        if (draw_max) {
            draw_max(g);
        }
        if (draw_min) {
            draw_min(g);
        }
        if (draw_max) {
            draw_arrow_max(g);
        }
        if (show_gamma) {
            draw_reflection_phase(g);
        }
        if (show_gamma) {
            draw_reflection(g);
        }
        // Point markers are drawn after every overlay so they are never hidden.
        drawPoints(g);

        // Legend and labels for the extended chart. The two swatches pair the background shade
        // with |Γ| < 1 and the lobe colour with |Γ| > 1.
        if (IsLargerThanOne) {
            g.setFont(F11);
            g.setColor(Color.white);
            g.drawString("Extended", 8, getSize().height - 23);
            g.drawString("Smith Chart", 8, getSize().height - 10);
            g.setColor(bgcolor.darker());
            g.fillRect(getSize().width - 65, getSize().height - 28, 10, 10);
            g.setColor(new Color(252, 252, 245));
            g.fillRect(getSize().width - 65, getSize().height - 13, 10, 10);
            g.drawString("|    | < 1.0", getSize().width - 50, getSize().height - 20);
            g.drawString("|    | > 1.0", getSize().width - 50, getSize().height - 5);
            g.drawString(gamma_simb, getSize().width - 45, getSize().height - 20);
            g.drawString(gamma_simb, getSize().width - 45, getSize().height - 5);
            g.setFont(F11);

            // The labels are placed at 10% and 80% of the canvas width, centred vertically on the
            // chart.
            int zonaproibita1 = 10 * getSize().width / 100;
            int zonaproibita2 = 80 * getSize().width / 100;
            g.setColor(Color.white);
            g.drawString("Forbidden", zonaproibita1, getSize().height / 2);
            g.drawString("Region", zonaproibita1, getSize().height / 2 + 12);
            g.drawString("Forbidden", zonaproibita2, getSize().height / 2);
            g.drawString("Region", zonaproibita2, getSize().height / 2 + 12);
        }
    }

    /**
     * Converts a centre and radius to the bounding box that drawOval expects. For example, centre
     * (280, 280) with radius 10 becomes a box at (270, 270) of size 20.
     */
    private void drawCircle(Graphics g, int x, int y, int radius) {
        g.drawOval(x - radius, y - radius, 2 * radius, 2 * radius);
    }

    /**
     * Outlines a circle with a stroke of sp pixels, using double precision so centres that fall
     * between pixels are kept.
     */
    private void drawCircleThick(Graphics g, double x, double y, double double_radius, int sp, Color col) {
        Graphics2D g2 = (Graphics2D) g;
        g2.setPaint(col);
        g2.setStroke(new BasicStroke(sp, BasicStroke.CAP_BUTT, BasicStroke.JOIN_BEVEL));
        g2.draw(new Ellipse2D.Double(x - double_radius, y - double_radius, 2.0 * double_radius, 2.0 * double_radius));
        // The stroke goes back to 1 pixel because later plain drawLine and drawOval calls on the
        // same Graphics would otherwise inherit the thick stroke.
        g2.setStroke(new BasicStroke(1.0f));
    }

    /**
     * Fills everything in the canvas rectangle except the circle of the given radius. This hides
     * grid curves that run past the chart edge.
     */
    private void drawStencil(Graphics g, int width, int height, int radius, int x, int y, Color col) {
        Graphics2D g2d = (Graphics2D) g;
        g2d.setPaint(col);
        // Antialiasing is left switched on, so everything drawn later in the same pass is
        // antialiased as well.
        g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g2d.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 1f));
        Rectangle2D.Double rett = new Rectangle2D.Double(0, 0, width, height);
        Area a = new Area(rett);
        Ellipse2D.Double el = new Ellipse2D.Double(x - radius, y - radius, radius * 2, radius * 2);
        Area b = new Area(el);
        Area c = new Area();
        c.add(a);
        // Area subtraction turns the rectangle into a rectangle with a circular hole, so a single
        // fill paints only the outside.
        c.subtract(b);
        g2d.fill(c);
    }

    /**
     * Arc2D.OPEN strokes only the curve. Angles are in degrees, and a
     * positive extent runs counter-clockwise on screen.
     */
    private void drawArcThick(Graphics g, double x, double y, double double_diameter, double startAngle, double arcAngle, int spessore, Color col) {
        Graphics2D g2 = (Graphics2D) g;
        g2.setPaint(col);
        // The stroke width is an int in pixels, and it is reset to 1 once the arc is drawn.
        g2.setStroke(new BasicStroke(spessore));
        if (smoothing) {
            g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        } else {
            g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);
        }
        g2.draw(new Arc2D.Double(x, y, double_diameter, double_diameter, startAngle, arcAngle, Arc2D.OPEN));
        g2.setStroke(new BasicStroke(1.0f));
    }

    /**
     * Fills a pie (Arc2D.PIE) at the given opacity, then resets the composite to
     * opaque. AlphaComposite.getInstance throws IllegalArgumentException for an opacity outside
     * 0..1.
     */
    private void FillArcTransp(Graphics g, double x, double y, double double_diameter, double startAngle, double arcAngle, Color col, double trasparenza_double) {
        // AlphaComposite takes a float, so the opacity is narrowed here.
        float trasparenza = (float) trasparenza_double;
        Graphics2D g2 = (Graphics2D) g;
        g2.setPaint(col);
        g2.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, trasparenza));
        if (smoothing) {
            g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        } else {
            g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);
        }
        g2.fill(new Arc2D.Double(x, y, double_diameter, double_diameter, startAngle, arcAngle, Arc2D.PIE));
        // The composite is set back to opaque so later drawing is not faded.
        g2.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 1f));
    }

    /**
     * Filled version of drawCircle, using the same conversion from centre and radius to a bounding
     * box.
     */
    private void fillCircle(Graphics g, int x, int y, int radius) {
        g.fillOval(x - radius, y - radius, 2 * radius, 2 * radius);
    }

    /**
     * Grid circle of constant normalised resistance cost, drawn to the Radius1 scale. For cost ≥
     * −1 the circle's centre lies at cost/(1+cost) and its radius is 1/(1+cost), both in units of
     * Radius1.
     */
    private void draw_resistance(double cost, Graphics g, Color colore) {
        double d, c;
        // Resistances below −1 appear only in the extended grid. They are drawn as circles to the
        // right of the Radius1 circle: cost = −4 gives d = 1/(1 + 2) = 1/3, so the centre is at
        // xCenter + Radius1 + Radius1/3 and the radius is Radius1/3.
        if (cost < -1.0) {
            d = 1.0 / (1.0 + (-2.0 - cost));
            c = 0.0;
            g.setColor(colore);
            drawCircle(g, xCenter + Radius1 + (int) (d * Radius1), yCenter + (int) (c * Radius1), (int) (d * Radius1));
        } else {
            // Example: cost = 1 gives d = c = 0.5, a circle centred at xCenter + Radius1/2 with
            // radius Radius1/2. cost = 0 gives d = 1 and c = 0, the full Radius1 circle.
            d = 1.0 / (1.0 + cost);
            c = cost / (1.0 + cost);
            g.setColor(colore);
            drawCircle(g, xCenter + (int) (c * Radius1), yCenter + (int) (0.0 * Radius1), (int) (d * Radius1));
        }

    } // end draw_resistance

    /**
     * Same formulas as draw_resistance. It is drawn with the highlight colour through the load or
     * input resistance.
     */
    private void draw_resistanceZ(double cost, Graphics g, Color colore) {
        double d, c;
        if (cost < -1.0) {
            d = 1.0 / (1.0 + (-2.0 - cost));
            c = 0.0;
            g.setColor(colore);
            drawCircle(g, xCenter + Radius1 + (int) (d * Radius1), yCenter + (int) (c * Radius1), (int) (d * Radius1));
        } else {
            d = 1.0 / (1.0 + cost);
            c = cost / (1.0 + cost);
            g.setColor(colore);
            drawCircle(g, xCenter + (int) (c * Radius1), yCenter + (int) (0.0 * Radius1), (int) (d * Radius1));
        }
    } // end draw_resistanceZ

    /**
     * Highlight circle of constant reactance cost. Its centre is offset Radius1 to the right of
     * xCenter and its radius is Radius1/|cost|, so cost = 2 or −2 gives Radius1/2.
     */
    private void draw_reactanceZ(double cost, Graphics g, Color colore) {
        double c;
        double inv;
        c = 1.0;
        inv = 1.0 / cost;
        g.setColor(colore);

        // The sign picks which of the two mirrored circles is drawn, using −1/cost as a positive
        // radius when cost is negative. Zero reactance is the horizontal axis, so the line is
        // drawn instead. A NaN matches none of the branches and draws nothing.
        if (cost < 0.0) {

            drawCircle(g, xCenter + (int) (c * Radius1), xCenter + (int) (-1.0 / cost * Radius1), (int) (-1.0 / cost * Radius1));
        } else if (cost > 0.0) {
            drawCircle(g, xCenter + (int) (c * Radius1), xCenter + (int) (-1.0 / cost * Radius1), (int) (inv * Radius1));
        } else if (cost == 0.0) {
            g.drawLine(xCenter - Radius1, yCenter, xCenter + Radius1, yCenter);
        }

    } // end draw_reactanceZ

    /**
     * Admittance counterpart of draw_resistanceZ, mirrored to the left. For g ≥ −1 the centre is
     * −g/(1+g) and the radius is 1/(1+g), so g = 1 gives centre xCenter − Radius1/2 and radius
     * Radius1/2.
     */
    private void draw_conductanceZ(double cost, Graphics g, Color colore) {
        double dd, c;

        if (cost < -1.0) {
            dd = 1.0 / (1.0 + (-2.0 - cost));
            c = 0.0;
            g.setColor(colore);
            drawCircle(g, xCenter - Radius1 - (int) (dd * Radius1), yCenter + (int) (c * Radius1), (int) (dd * Radius1));
        } else {
            dd = 1.0 / (1.0 + cost);
            c = -cost / (1.0 + cost);
            g.setColor(colore);
            drawCircle(g, xCenter + (int) (c * Radius1), yCenter + (int) (0.0 * Radius1), (int) (dd * Radius1));
        }
    } // end draw_conductanceZ

    /**
     * Admittance counterpart of draw_reactanceZ, with the centre offset Radius1 to the left of
     * xCenter and radius Radius1/|cost|. Zero again becomes the horizontal axis line.
     */
    private void draw_susceptanceZ(double cost, Graphics g, Color colore) {
        double d;
        double c, x;
        c = -1.0;
        x = 1.0 / cost;
        d = 1.0 / cost;
        g.setColor(colore);

        if (cost < 0.0) {
            drawCircle(g, xCenter + (int) (c * Radius1), xCenter + (int) (x * Radius1), (int) (-1.0 / cost * Radius1));
        } else if (cost > 0.0) {
            drawCircle(g, xCenter + (int) (c * Radius1), xCenter + (int) (x * Radius1), (int) (d * Radius1));
        } else if (cost == 0.0) {
            g.drawLine(xCenter - Radius1, yCenter, xCenter + Radius1, yCenter);
        }

    } // end draw_susceptanceZ

    /**
     * Grey-grid version of draw_conductanceZ with the same formulas. Values below −1 are placed to
     * the left of the Radius1 circle.
     */
    private void draw_conductance(double cost, Graphics g, Color colore) {
        double d, c;

        if (cost < -1.0) {
            d = 1.0 / (1.0 + (-2.0 - cost));
            c = 0.0;
            g.setColor(colore);
            drawCircle(g, xCenter - Radius1 - (int) (d * Radius1), yCenter + (int) (c * Radius1), (int) (d * Radius1));
        } else {
            d = 1.0 / (1.0 + cost);
            c = -cost / (1.0 + cost);
            g.setColor(colore);
            drawCircle(g, xCenter + (int) (c * Radius1), yCenter + (int) (0.0 * Radius1), (int) (d * Radius1));
        }
    } // end draw_conductance

    /**
     * Draws both the +cost and −cost reactance circles in one call. Their centres are offset by
     * Radius1/cost and −Radius1/cost, and both use the radius Radius1/cost.
     */
    private void draw_reactance(double cost, Graphics g, Color colore) {
        double d;
        double c, x;
        c = 1.0;
        x = 1.0 / cost;
        d = 1.0 / cost;
        g.setColor(colore);
        drawCircle(g, xCenter + (int) (c * Radius1), xCenter + (int) (x * Radius1), (int) (d * Radius1));
        drawCircle(g, xCenter + (int) (c * Radius1), xCenter + (int) (-1.0 / cost * Radius1), (int) (d * Radius1));

    } // end draw_reactance

    /**
     * Draws both susceptance circles of magnitude cost, mirrored to the left side of the chart.
     */
    private void draw_susceptance(double cost, Graphics g, Color colore) {
        double d;
        double c, x;
        c = -1.0;
        x = 1.0 / cost;
        d = 1.0 / cost;
        g.setColor(colore);
        drawCircle(g, xCenter + (int) (c * Radius1), xCenter + (int) (x * Radius1), (int) (d * Radius1));
        drawCircle(g, xCenter + (int) (c * Radius1), xCenter + (int) (-1.0 / cost * Radius1), (int) (d * Radius1));

    } // end draw_susceptance

    /**
     * One tick per degree, 360 in all. Every tick ends at 0.98 × Radius2, and the start radius
     * makes it longer every 5 and every 10 degrees.
     */
    private void draw_tick_marks(Graphics g) {
        int ipartizioni_maggiori = 360, ipartizioni_medie = 360;
        double pi_greco = Math.PI;
        // For Radius3 = 238 and Radius2 = 266: rtm1 = 246, rtm2 = 252, rtm3 = 257 and rt = 260.
        // Ten-degree ticks are therefore 14 pixels long, five-degree ticks 8, and the rest 3.
        int rtm1 = (int) (Radius3 + (Radius2 - Radius3) * 0.3);
        int rtm2 = (int) (Radius3 + (Radius2 - Radius3) * 0.5);
        int rtm3 = (int) (Radius3 + (Radius2 - Radius3) * 0.7);
        int rt = (int) (Radius2 * 0.98);
        int i, h1, k1, xx, yy;
        for (i = 0; i < ipartizioni_maggiori; i++) {
            g.setColor(Color.gray);
            xx = (int) (xCenter + rtm3 * Math.cos(2.0 * pi_greco * i / ipartizioni_medie));
            yy = (int) (yCenter + rtm3 * Math.sin(2.0 * pi_greco * i / ipartizioni_medie));

            // A multiple of 10 is also a multiple of 5, so the later rtm1 check overrides rtm2 and
            // the 10-degree ticks come out longest.
            if ((i % 5) == 0) {
                xx = (int) (xCenter + rtm2 * Math.cos(2.0 * pi_greco * i / ipartizioni_medie));
                yy = (int) (yCenter + rtm2 * Math.sin(2.0 * pi_greco * i / ipartizioni_medie));
            }
            if ((i % 10) == 0) {
                xx = (int) (xCenter + rtm1 * Math.cos(2.0 * pi_greco * i / ipartizioni_medie));
                yy = (int) (yCenter + rtm1 * Math.sin(2.0 * pi_greco * i / ipartizioni_medie));
            }
            k1 = (int) (xCenter + rt * Math.cos(2.0 * pi_greco * i / ipartizioni_medie));
            h1 = (int) (yCenter + rt * Math.sin(2.0 * pi_greco * i / ipartizioni_medie));
            // At 270 degrees, which points straight up on screen, the outer end is given the same
            // x as the inner end after a one-pixel shift, so this tick is drawn vertical.
            if (i == 270) {
                xx = xx + 1;
                k1 = xx;
            }
            g.drawLine(xx, yy, k1, h1);
        }
    } // end draw_tick_marks

    /**
     * Draws the load and input markers as filled dots with black outlines. It first recomputes
     * draw_Zin and draw_Yin for the active chart, then the value of xpos decides the drawing
     * order.
     */
    public void drawPoints(Graphics g) {

        int r = 4;

        // Dots are smaller on the extended chart, whose scale circle is smaller.
        if (IsLargerThanOne) {
            r = 3;
        } else {
            r = 4;
        }
        // On the impedance chart the input dot shows only when xpos is non-zero, and the inverse
        // dot only when draw_inverse is set. The admittance chart applies the same rule with the
        // roles swapped.
        if (draw_impedance_chart) {
            if (xpos == 0.0) {
                draw_Zin = false;
            } else {
                draw_Zin = true;
            }
            if (draw_inverse) {
                draw_Yin = true;
            } else {
                draw_Yin = false;
            }
        }
        if (draw_admittance_chart) {
            if (xpos == 0.0) {
                draw_Yin = false;
            } else {
                draw_Yin = true;
            }
            if (draw_inverse) {
                draw_Zin = true;
            } else {
                draw_Zin = false;
            }
        }

        // Below 0.1 the input dots are drawn first and the load dot last, so the load stays on top
        // when the points are close together.
        if (xpos < 0.1) {
            if (draw_Zin) {
                if (draw_impedance_chart) {
                    int x = xCenter + (int) (GammaZin.Real() * Radius1);
                    int y = yCenter + (int) (-GammaZin.Imaginary() * Radius1);
                    g.setColor(Color.green);
                    fillCircle(g, x, y, r);
                    g.setColor(Color.black);
                    drawCircle(g, x, y, r);
                }
                // On the admittance chart the green dot is placed at GammaYin and the blue one at
                // GammaZin, the reverse of the impedance chart.
                if (draw_admittance_chart) {
                    int x = xCenter + (int) (GammaYin.Real() * Radius1);
                    int y = yCenter + (int) (-GammaYin.Imaginary() * Radius1);
                    g.setColor(Color.green);
                    fillCircle(g, x, y, r);
                    g.setColor(Color.black);
                    drawCircle(g, x, y, r);
                }
            }
            if (draw_Yin) {
                if (draw_impedance_chart) {
                    int x = xCenter + (int) (GammaYin.Real() * Radius1);
                    int y = yCenter + (int) (-GammaYin.Imaginary() * Radius1);
                    g.setColor(new Color(0, 150, 255));
                    fillCircle(g, x, y, r);
                    g.setColor(Color.black);
                    drawCircle(g, x, y, r);
                }
                if (draw_admittance_chart) {
                    int x = xCenter + (int) (GammaZin.Real() * Radius1);
                    int y = yCenter + (int) (-GammaZin.Imaginary() * Radius1);
                    g.setColor(new Color(0, 150, 255));
                    fillCircle(g, x, y, r);
                    g.setColor(Color.black);
                    drawCircle(g, x, y, r);
                }
            }
            // The load dot is red on the impedance chart and yellow on the admittance chart, and
            // both use GammaZL.
            if (draw_ZL) {
                if (draw_impedance_chart) {
                    int x = xCenter + (int) (GammaZL.Real() * Radius1);
                    int y = yCenter + (int) (-GammaZL.Imaginary() * Radius1);
                    g.setColor(Color.red);
                    fillCircle(g, x, y, r);
                    g.setColor(Color.black);
                    drawCircle(g, x, y, r);
                }
                if (draw_admittance_chart) {
                    int x = xCenter + (int) (GammaZL.Real() * Radius1);
                    int y = yCenter + (int) (-GammaZL.Imaginary() * Radius1);
                    g.setColor(Color.yellow);
                    fillCircle(g, x, y, r);
                    g.setColor(Color.black);
                    drawCircle(g, x, y, r);
                }
            }
        } else {
            if (draw_ZL) {
                if (draw_impedance_chart) {
                    int x = xCenter + (int) (GammaZL.Real() * Radius1);
                    int y = yCenter + (int) (-GammaZL.Imaginary() * Radius1);
                    g.setColor(Color.red);
                    fillCircle(g, x, y, r);
                    g.setColor(Color.black);
                    drawCircle(g, x, y, r);
                }
                if (draw_admittance_chart) {
                    int x = xCenter + (int) (GammaZL.Real() * Radius1);
                    int y = yCenter + (int) (-GammaZL.Imaginary() * Radius1);
                    g.setColor(Color.yellow);
                    fillCircle(g, x, y, r);
                    g.setColor(Color.black);
                    drawCircle(g, x, y, r);
                }
            }
            if (draw_Zin) {
                if (draw_impedance_chart) {
                    int x = xCenter + (int) (GammaZin.Real() * Radius1);
                    int y = yCenter + (int) (-GammaZin.Imaginary() * Radius1);
                    g.setColor(Color.green);
                    fillCircle(g, x, y, r);
                    g.setColor(Color.black);
                    drawCircle(g, x, y, r);
                }
                if (draw_admittance_chart) {
                    int x = xCenter + (int) (GammaYin.Real() * Radius1);
                    int y = yCenter + (int) (-GammaYin.Imaginary() * Radius1);
                    g.setColor(Color.green);
                    fillCircle(g, x, y, r);
                    g.setColor(Color.black);
                    drawCircle(g, x, y, r);
                }
            }
            if (draw_Yin) {
                if (draw_impedance_chart) {
                    int x = xCenter + (int) (GammaYin.Real() * Radius1);
                    int y = yCenter + (int) (-GammaYin.Imaginary() * Radius1);
                    g.setColor(new Color(0, 150, 255));
                    fillCircle(g, x, y, r);
                    g.setColor(Color.black);
                    drawCircle(g, x, y, r);
                }
                if (draw_admittance_chart) {
                    int x = xCenter + (int) (GammaZin.Real() * Radius1);
                    int y = yCenter + (int) (-GammaZin.Imaginary() * Radius1);
                    g.setColor(new Color(0, 150, 255));
                    fillCircle(g, x, y, r);
                    g.setColor(Color.black);
                    drawCircle(g, x, y, r);
                }
            }
            // the load point is drawn again so it stays on top
            if (draw_ZL) {
                if (draw_impedance_chart) {
                    int x = xCenter + (int) (GammaZL.Real() * Radius1);
                    int y = yCenter + (int) (-GammaZL.Imaginary() * Radius1);
                    g.setColor(Color.red);
                    fillCircle(g, x, y, r);
                    g.setColor(Color.black);
                    drawCircle(g, x, y, r);
                }
                if (draw_admittance_chart) {
                    int x = xCenter + (int) (GammaZL.Real() * Radius1);
                    int y = yCenter + (int) (-GammaZL.Imaginary() * Radius1);
                    g.setColor(Color.yellow);
                    fillCircle(g, x, y, r);
                    g.setColor(Color.black);
                    drawCircle(g, x, y, r);
                }
            }
        }
    } // end drawPoints

    /**
     * Constant-|Γ| circle around the centre, with radius Radius1 × |GammaZL|. Open, short and
     * purely imaginary loads are drawn on the full Radius1 circle.
     */
    public void draw_swr_circle(Graphics g) {
        int d;
        if (IsLoadOpen || IsLoadShort || IsLoadImaginary) {
            d = Radius1;
        } else {
            // Example: |GammaZL| = 0.5 with Radius1 = 238 gives a radius of 119 pixels.
            d = (int) (Radius1 * GammaZL.Magnitude());
        }
        if (colore_dark) {
            g.setColor(Color.cyan);
        } else {
            g.setColor(Color.magenta);
        }
        drawCircle(g, xCenter, yCenter, d);
    } // end draw_swr_circle

    /**
     * Orange circle whose diameter runs along the real axis from |Γ| × Radius1 out to Radius1, on
     * the right for impedance and on the left for admittance. Example: Radius1 = 238 and |Γ| = 0.5
     * give d = 119 and p = 119 − 59.5 = 59.5. The centre is then xCenter + 59.5 + 119 + 1 =
     * xCenter + 179.5, with a radius of 58.5.
     */
    public void draw_SWR_circle(Graphics g) {
        double d = (int) (Radius1 * GammaZL.Magnitude());
        double p = Radius1 / 2 - d / 2;
        double y = yCenter;
        double x;
        if (draw_impedance_chart) {
            x = xCenter + d / 2 + Radius1 / 2 + 1.0;
        } else {
            x = xCenter - (d / 2) - Radius1 / 2 - 1.0;
        }
        drawCircleThick(g, x, y, p - 1.0, 2, Color.orange);
    } // end draw_SWR_circle

    /**
     * Draws an arrow from the centre toward the load Γ (gammaL) and/or the input Γ (gammaD). The
     * tip is pulled in 10 pixels from Radius1 so the head sits inside the scale circle.
     */
    public void draw_reflection(Graphics g) {

        Color c1;
        if (draw_impedance_chart) {
            if (xpos == 0.0 || gammaL) {
                g.setColor(Color.red);
                c1 = Color.red;
            } else {
                if (colore_dark) {
                    g.setColor(Color.green);
                    c1 = Color.green;
                } else {
                    g.setColor(Color.green.darker());
                    c1 = Color.green.darker();
                }
            }
        } else {
            if (xpos == 0.0 || gammaL) {
                g.setColor(Color.yellow);
                c1 = Color.orange;
            } else {
                g.setColor(Color.blue);
                c1 = Color.blue;
            }
        }
        // Each head stroke is 14 pixels long, and the line width is 3 pixels.
        double Larghezza_coda = 14.0;
        int amp = 3;
        // arrow head half-opening of 23 degrees, in radians
        double rad23 = 23 * Math.PI / 180;
        g.setFont(TheFonts.bold14);

        if (gammaL) {
            // Arg2 is used here in radians. The two head strokes are set 23 degrees to either side
            // of the reversed shaft direction, one angle measured from the vertical and one from
            // the horizontal.
            double rad30 = Math.PI * 0.5 - (GammaZL.Arg2() + Math.PI) - rad23;
            double rad33 = GammaZL.Arg2() + Math.PI - rad23;
            int xptar = xCenter + (int) (GammaZL.Real() * (Radius1 - 10));
            int yptar = yCenter + (int) (-GammaZL.Imaginary() * (Radius1 - 10));
            int xex = xCenter + (int) (GammaZL.Real() * (Radius1 - 10));
            int yex = yCenter + (int) (-GammaZL.Imaginary() * (Radius1 - 10));
            drawLineThick(g, xptar, yptar, xCenter, yCenter, amp, c1);
            // When |Γ| ≤ 0.1 the shaft is very short, so only the shaft is drawn, without a head.
            if (GammaZL.Magnitude() > 0.1) {
                drawLineThick(g, xex, yex, xex + Larghezza_coda * Math.sin(rad30), yex - Larghezza_coda * Math.cos(rad30), amp, c1);
                drawLineThick(g, xex, yex, xex + Larghezza_coda * Math.cos(rad33), yex - Larghezza_coda * Math.sin(rad33), amp, c1);
            }
        }

        // Same construction as above for the input coefficient GammaZin, in the same colour.
        if (gammaD) {
            double rad30 = Math.PI * 0.5 - (GammaZin.Arg2() + Math.PI) - rad23;
            double rad33 = GammaZin.Arg2() + Math.PI - rad23;
            int xptar = xCenter + (int) (GammaZin.Real() * (Radius1 - 10));
            int yptar = yCenter + (int) (-GammaZin.Imaginary() * (Radius1 - 10));
            int xex = xCenter + (int) (GammaZin.Real() * (Radius1 - 10));
            int yex = yCenter + (int) (-GammaZin.Imaginary() * (Radius1 - 10));
            drawLineThick(g, xptar, yptar, xCenter, yCenter, amp, c1);
            if (GammaZin.Magnitude() > 0.1) {
                drawLineThick(g, xex, yex, xex + Larghezza_coda * Math.sin(rad30), yex - Larghezza_coda * Math.cos(rad30), amp, c1);
                drawLineThick(g, xex, yex, xex + Larghezza_coda * Math.cos(rad33), yex - Larghezza_coda * Math.sin(rad33), amp, c1);
            }
        }
    } // end draw_reflection

    /**
     * Draws one antialiased line with round caps and joins, then sets the stroke back to 1 pixel.
     * Antialiasing stays on for later drawing.
     */
    private void drawLineThick(Graphics g, double x0, double y0, double x, double y, int spessore, Color col) {
        Graphics2D g2 = (Graphics2D) g;
        g2.setPaint(col);
        g2.setStroke(new BasicStroke(spessore, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND));
        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g2.draw(new Line2D.Double(x0, y0, x, y));
        g2.setStroke(new BasicStroke(1.0f));
    }

    /**
     * Small pie at the centre showing the phase of Γ. The yellow sector runs from 0 to the phase
     * angle and the grey sector covers the rest, both at 60% opacity, and a grey ring outlines the
     * whole pie.
     */
    public void draw_reflection_phase(Graphics g) {
        Color giallo = new Color(226, 226, 226);
        Color giallo1 = new Color(255, 210, 0);
        Color giallo2 = new Color(255, 210, 0);
        double trasparenza = 0.6;
        int d = (int) (Radius1 * GammaZL.Magnitude());
        int diam_phase;
        // The pie diameter is 2 × |Γ| × Radius1, capped at Radius2/5. For example, Radius2 = 266
        // caps it at 53, so |Γ| = 0.5 with Radius1 = 238 (2d = 238) is drawn at 53.
        if (2 * d > Radius2 / 5) {
            diam_phase = Radius2 / 5;
        } else {
            diam_phase = 2 * d;
        }
        if (gammaL) {
            int angle_degrees = (int) GammaZL.Arg2(1);
            Color FILL;
            if (draw_impedance_chart) {
                g.setColor(giallo1);
                FILL = giallo1;
            } else {
                g.setColor(giallo2);
                FILL = giallo2;
            }
            // Arg2(1) is used as degrees. With a negative imaginary part the sweep becomes 360 +
            // angle − 2, so an angle of −90 gives a counter-clockwise sweep of 268 degrees.
            if (GammaZL.Imaginary() >= 0.0) {
                FillArcTransp(g, xCenter - diam_phase / 2 + 1, yCenter - diam_phase / 2 + 1, diam_phase - 2, 0.0, angle_degrees, FILL, trasparenza);
            } else {
                FillArcTransp(g, xCenter - diam_phase / 2 + 1, yCenter - diam_phase / 2 + 1, diam_phase - 2, 0.0, 360 + angle_degrees - 2, FILL, trasparenza);
            }
            // The grey fill covers the part of the circle the yellow sector does not. For a
            // negative angle it starts near 360 + angle and sweeps −angle degrees.
            g.setColor(giallo);
            Color FILL1 = giallo;
            if (GammaZL.Imaginary() >= 0.0) {
                FillArcTransp(g, xCenter - diam_phase / 2 + 1, yCenter - diam_phase / 2 + 1, diam_phase - 2, angle_degrees, 360 - angle_degrees, FILL1, trasparenza);
            } else {
                FillArcTransp(g, xCenter - diam_phase / 2 + 1, yCenter - diam_phase / 2 + 1, diam_phase - 2, 360 + angle_degrees - 1, -1 * angle_degrees, FILL1, trasparenza);
            }
            g.setColor(Color.gray);
            g.drawOval(xCenter - diam_phase / 2 + 1, yCenter - diam_phase / 2 + 1, diam_phase - 2, diam_phase - 2);
        }

        // Same pie for the input coefficient GammaZin. It adds a grey outline arc along the yellow
        // sector before the grey fill.
        if (gammaD) {
            int angle_degrees = (int) GammaZin.Arg2(1);
            Color FILL;
            if (draw_impedance_chart) {
                g.setColor(giallo1);
                FILL = giallo1;
            } else {
                g.setColor(giallo2);
                FILL = giallo2;
            }
            if (GammaZin.Imaginary() >= 0.0) {
                FillArcTransp(g, xCenter - diam_phase / 2 + 1, yCenter - diam_phase / 2 + 1, diam_phase - 2, 0.0, angle_degrees, FILL, trasparenza);
            } else {
                FillArcTransp(g, xCenter - diam_phase / 2 + 1, yCenter - diam_phase / 2 + 1, diam_phase - 2, 0.0, 360 + angle_degrees - 2, FILL, trasparenza);
            }
            g.setColor(Color.gray);
            if (GammaZin.Imaginary() >= 0.0) {
                g.drawArc(xCenter - diam_phase / 2 + 1, yCenter - diam_phase / 2 + 1, diam_phase - 2, diam_phase - 2, 0, angle_degrees);
            } else {
                g.drawArc(xCenter - diam_phase / 2 + 1, yCenter - diam_phase / 2 + 1, diam_phase - 2, diam_phase - 2, 0, 360 + angle_degrees - 2);
            }
            g.setColor(giallo);
            Color FILL1 = giallo;
            if (GammaZin.Imaginary() >= 0.0) {
                FillArcTransp(g, xCenter - diam_phase / 2 + 1, yCenter - diam_phase / 2 + 1, diam_phase - 2, angle_degrees, 360 - angle_degrees, FILL1, trasparenza);
            } else {
                FillArcTransp(g, xCenter - diam_phase / 2 + 1, yCenter - diam_phase / 2 + 1, diam_phase - 2, 360 + angle_degrees - 1, -1 * angle_degrees, giallo, trasparenza);
            }
            g.setColor(Color.gray);
            g.drawOval(xCenter - diam_phase / 2 + 1, yCenter - diam_phase / 2 + 1, diam_phase - 2, diam_phase - 2);
        }
    } // end draw_reflection_phase

    /**
     * Draws eleven full-circle outlines around the Radius1 circle. Each call widens the bounding
     * box by one pixel and moves its top-left corner out by one.
     */
    public void draw_black_arcs(Graphics g) {
        int d = 2 * Radius1;
        g.setColor(Color.black);
        g.drawArc(xCenter - Radius1, yCenter - Radius1, d, d, 0, 360);
        g.drawArc(xCenter - Radius1 - 1, yCenter - Radius1 - 1, d + 1, d + 1, 0, 360);
        g.drawArc(xCenter - Radius1 - 2, yCenter - Radius1 - 2, d + 2, d + 2, 0, 360);
        g.drawArc(xCenter - Radius1 - 3, yCenter - Radius1 - 3, d + 3, d + 3, 0, 360);
        g.drawArc(xCenter - Radius1 - 4, yCenter - Radius1 - 4, d + 4, d + 4, 0, 360);
        g.drawArc(xCenter - Radius1 - 5, yCenter - Radius1 - 5, d + 5, d + 5, 0, 360);
        g.drawArc(xCenter - Radius1 - 6, yCenter - Radius1 - 6, d + 6, d + 6, 0, 360);
        g.drawArc(xCenter - Radius1 - 7, yCenter - Radius1 - 7, d + 7, d + 7, 0, 360);
        g.drawArc(xCenter - Radius1 - 8, yCenter - Radius1 - 8, d + 8, d + 8, 0, 360);
        g.drawArc(xCenter - Radius1 - 9, yCenter - Radius1 - 9, d + 9, d + 9, 0, 360);
        g.drawArc(xCenter - Radius1 - 10, yCenter - Radius1 - 10, d + 10, d + 10, 0, 360);
    } // end draw_black_arcs

    /**
     * Thick yellow arc just outside the rim, of diameter 2 × Radius2 + 6, running from the
     * 0-degree point to the load phase.
     */
    public void draw_max(Graphics g) {
        int d3 = Radius2 * 2 + 6;
        double angle_degrees = GammaZL.Arg2(1);
        Color gialliccio;
        if (colore_dark) {
            gialliccio = Color.yellow.brighter();
        } else {
            gialliccio = Color.yellow;
        }
        // A positive phase sweeps counter-clockwise by that angle. Otherwise the sweep is 360 +
        // angle, so −90 gives 270 degrees.
        if (GammaZL.Imaginary() >= 0.0 && GammaZL.Arg2() != 0.0) {
            drawArcThick(g, xCenter - d3 / 2, yCenter - d3 / 2, d3, 0.0, angle_degrees, 3, gialliccio);
        } else {
            drawArcThick(g, xCenter - d3 / 2, yCenter - d3 / 2, d3, 0.0, 360.0 + angle_degrees, 3, gialliccio);
        }
    } // end draw_max

    /**
     * Yellow arrowhead at the 0-degree point of the rim. It has a horizontal base and two strokes
     * at 70 and 110 degrees, which point up on screen because y is subtracted. A radial tick marks
     * the load phase.
     */
    public void draw_arrow_max(Graphics g) {
        Color gialliccio;
        if (colore_dark) {
            gialliccio = Color.yellow.brighter();
        } else {
            gialliccio = Color.yellow;
        }

        // 70 and 110 degrees, in radians
        double rad30 = Math.toRadians(70);
        double rad33 = Math.toRadians(110);
        // The head sits on the horizontal axis, 3 pixels outside Radius2.
        double xptm = (Radius2 + 3) + xCenter;
        double yptm = yCenter;
        double yptmr = -(Radius2 + 3) * Math.sin(GammaZL.Arg2()) + xCenter;
        double xptar = (Radius2 - 3) * Math.cos(GammaZL.Arg2()) + xCenter;
        double yptar = -(Radius2 - 3) * Math.sin(GammaZL.Arg2()) + xCenter;
        double xex = (Radius2 + 10) * Math.cos(GammaZL.Arg2()) + xCenter;
        double yex = -(Radius2 + 10) * Math.sin(GammaZL.Arg2()) + xCenter;
        double Larghezza_base = 14.0;
        double Larghezza_coda = 14.0;
        if (yptmr < yCenter && Math.abs(yptmr - yCenter) < 25 && GammaZL.Real() > 0) {
            Larghezza_coda = Math.abs(0.5 * (yCenter - yptmr));
        }
        drawLineThick(g, xptm, yptm, xptm + Larghezza_coda * Math.cos(rad30), yptm - Larghezza_coda * Math.sin(rad30), 3, gialliccio);
        drawLineThick(g, xptm, yptm, xptm + Larghezza_coda * Math.cos(rad33), yptm - Larghezza_coda * Math.sin(rad33), 3, gialliccio);
        // The base is a 14-pixel horizontal line centred on the head.
        drawLineThick(g, xptm - Larghezza_base / 2.0, yptm, xptm + Larghezza_base / 2.0, yptm, 3, gialliccio);
        // The radial tick runs from Radius2 − 3 to Radius2 + 10 along the load phase angle.
        drawLineThick(g, xptar, yptar, xex, yex, 3, gialliccio);
    } // end draw_arrow_max

    /**
     * Purple arc and arrowhead marking the path from the load phase to the 180-degree point of the
     * rim, drawn 3 pixels outside the draw_max ring.
     */
    public void draw_min(Graphics g) {

        double amp = 3.0;
        int y = yCenter;
        int d3 = Radius2 * 2 + 6;
        double angle_degrees = GammaZL.Arg2(1);
        Color rosata = new Color(115, 80, 255);
        // A non-negative phase draws two arcs from 0, one to the phase minus 0.5 degrees and one
        // to −179.5 degrees. A negative phase draws a single arc from the phase that ends at −180.
        // For example, a phase of −90 starts at −90 and sweeps −90.
        if (GammaZL.Imaginary() >= 0.0) {
            drawArcThick(g, xCenter - d3 / 2 - amp, yCenter - d3 / 2 - amp, d3 + amp * 2, 0.0, angle_degrees - 0.5, (int) amp, rosata);
            drawArcThick(g, xCenter - d3 / 2 - amp, yCenter - d3 / 2 - amp, d3 + amp * 2, 0.0, -179.5, (int) amp, rosata);
        } else {
            drawArcThick(g, xCenter - d3 / 2 - amp, yCenter - d3 / 2 - amp, d3 + amp * 2, angle_degrees, -180.0 - angle_degrees, (int) amp, rosata);
        }

        // 70 and 110 degrees, in radians
        double rad30 = Math.toRadians(70);
        double rad33 = Math.toRadians(110);
        double yptmr = -(Radius2 + 3) * Math.sin(GammaZL.Arg2()) + xCenter;
        // The head sits on the horizontal axis, 5.5 pixels outside Radius2 on the left side.
        double xptar = -(Radius2 + 5.5) + xCenter;
        double yptar = y;
        double Larghezza_base = 14.0;
        double Larghezza_coda = 14.0;
        if (yptmr > yCenter && (yptmr - yCenter < 25) && GammaZL.Real() < 0) {
            Larghezza_coda = Math.abs(0.5 * (yCenter - yptmr));
        }
        // The strokes add their sines to y, so this head points down on screen, unlike the
        // draw_arrow_max head.
        drawLineThick(g, xptar, yptar, xptar + Larghezza_coda * Math.cos(rad30), yptar + Larghezza_coda * Math.sin(rad30), 3, rosata);
        drawLineThick(g, xptar, yptar, xptar + Larghezza_coda * Math.cos(rad33), yptar + Larghezza_coda * Math.sin(rad33), 3, rosata);
        drawLineThick(g, xptar - Larghezza_coda / 2.0, yptar, xptar + Larghezza_coda / 2.0, yptar, 3, rosata);
        double xex = Radius2 * Math.cos(GammaZL.Arg2()) + xCenter;
        double yex = -Radius2 * Math.sin(GammaZL.Arg2()) + xCenter;
        double xexx = (Radius2 + 14) * Math.cos(GammaZL.Arg2()) + xCenter;
        double yexx = -(Radius2 + 14) * Math.sin(GammaZL.Arg2()) + xCenter;
        drawLineThick(g, xptar - Larghezza_base / 2.0, yptar, xptar + Larghezza_base / 2.0, yptar, 3, rosata);
        // Radial tick from Radius2 to Radius2 + 14 along the load phase.
        drawLineThick(g, xex, yex, xexx, yexx, 3, rosata);
    } // end draw_min

    /**
     * Draws a line from the centre to each visible point and on to the rim along the same
     * direction, so its phase can be read on the scale. The draw_Zin/draw_Yin values it sets are
     * the same ones drawPoints computes next.
     */
    public void draw_swr_line(Graphics g) {
        if (draw_impedance_chart) {
            if (xpos == 0.0) {
                draw_Zin = false;
                draw_Yin = true;
            } else {
                draw_Zin = true;
                draw_Yin = true;
            }
            if (draw_inverse) {
                draw_Yin = true;
            } else {
                draw_Yin = false;
            }
        }
        if (draw_admittance_chart) {
            if (xpos == 0.0) {
                draw_Yin = false;
                draw_Zin = true;
            } else {
                draw_Yin = true;
                draw_Zin = true;
            }
            if (draw_inverse) {
                draw_Zin = true;
            } else {
                draw_Zin = false;
            }
        }
        // Below xpos 0.1 the input lines are drawn first and the load line last. Otherwise the
        // load line comes first.
        if (draw_impedance_chart) {
            if (xpos < 0.1) {
                if (draw_Zin == true) {
                    // Arg2 is treated as radians and negated for screen y. A phase of 90 degrees
                    // gives xi = −π/2, so the rim point is (xCenter, yCenter − Radius2), straight
                    // up.
                    double xi = -GammaZin.Arg2();
                    if (colore_dark) {
                        g.setColor(Color.green);
                    } else {
                        g.setColor(Color.green.darker());
                    }
                    int x = (int) (GammaZin.Real() * Radius1) + xCenter;
                    int y = (int) (-GammaZin.Imaginary() * Radius1) + yCenter;
                    g.drawLine(xCenter, yCenter, x, y);
                    int n = (int) (Math.cos(xi) * Radius2) + xCenter;
                    int m = (int) (Math.sin(xi) * Radius2) + yCenter;
                    g.drawLine(x, y, n, m);
                }
                if (draw_Yin == true) {
                    double xi = -GammaYin.Arg2();
                    g.setColor(Color.blue);
                    int x = (int) (GammaYin.Real() * Radius1) + xCenter;
                    int y = (int) (-GammaYin.Imaginary() * Radius1) + yCenter;
                    g.drawLine(xCenter, yCenter, x, y);
                    int n = (int) (Math.cos(xi) * Radius2) + xCenter;
                    int m = (int) (Math.sin(xi) * Radius2) + yCenter;
                    g.drawLine(x, y, n, m);
                }
                if (draw_ZL) {
                    double xi = -GammaZL.Arg2();
                    // The segment from the centre is dark red and the part beyond the point is
                    // bright red, which separates |Γ| from the phase extension.
                    g.setColor(new Color(204, 50, 50));
                    int x = (int) (GammaZL.Real() * Radius1) + xCenter;
                    int y = (int) (-GammaZL.Imaginary() * Radius1) + yCenter;
                    g.drawLine(xCenter, yCenter, x, y);
                    int n = (int) (Math.cos(xi) * Radius2) + xCenter;
                    int m = (int) (Math.sin(xi) * Radius2) + yCenter;
                    g.setColor(Color.red);
                    g.drawLine(x, y, n, m);
                }
            } else {
                if (draw_ZL) {
                    double xi = -GammaZL.Arg2();
                    g.setColor(new Color(204, 50, 50));
                    int x = (int) (GammaZL.Real() * Radius1) + xCenter;
                    int y = (int) (-GammaZL.Imaginary() * Radius1) + yCenter;
                    g.drawLine(xCenter, yCenter, x, y);
                    int n = (int) (Math.cos(xi) * Radius2) + xCenter;
                    int m = (int) (Math.sin(xi) * Radius2) + yCenter;
                    g.setColor(Color.red);
                    g.drawLine(x, y, n, m);
                }
                if (draw_Zin == true) {
                    double xi = -GammaZin.Arg2();
                    if (colore_dark) {
                        g.setColor(Color.green);
                    } else {
                        g.setColor(Color.green.darker());
                    }
                    int x = (int) (GammaZin.Real() * Radius1) + xCenter;
                    int y = (int) (-GammaZin.Imaginary() * Radius1) + yCenter;
                    g.drawLine(xCenter, yCenter, x, y);
                    int n = (int) (Math.cos(xi) * Radius2) + xCenter;
                    int m = (int) (Math.sin(xi) * Radius2) + yCenter;
                    g.drawLine(x, y, n, m);
                }
                if (draw_Yin == true) {
                    double xi = -GammaYin.Arg2();
                    g.setColor(Color.blue);
                    int x = (int) (GammaYin.Real() * Radius1) + xCenter;
                    int y = (int) (-GammaYin.Imaginary() * Radius1) + yCenter;
                    g.drawLine(xCenter, yCenter, x, y);
                    int n = (int) (Math.cos(xi) * Radius2) + xCenter;
                    int m = (int) (Math.sin(xi) * Radius2) + yCenter;
                    g.drawLine(x, y, n, m);
                }
            }
        }
        // On the admittance chart the blue line follows GammaZin and the green line follows
        // GammaYin, matching the swapped dot positions in drawPoints. The load extension is
        // orange.
        if (draw_admittance_chart) {
            if (xpos < 0.1) {
                if (draw_Yin == true) {
                    double xi = -GammaZin.Arg2();
                    g.setColor(Color.blue);
                    int x = (int) (GammaZin.Real() * Radius1) + xCenter;
                    int y = (int) (-GammaZin.Imaginary() * Radius1) + yCenter;
                    g.drawLine(xCenter, yCenter, x, y);
                    int n = (int) (Math.cos(xi) * Radius2) + xCenter;
                    int m = (int) (Math.sin(xi) * Radius2) + yCenter;
                    g.drawLine(x, y, n, m);
                }
                if (draw_Zin == true) {
                    double xi = -GammaYin.Arg2();
                    if (colore_dark) {
                        g.setColor(Color.green);
                    } else {
                        g.setColor(Color.green.darker());
                    }
                    int x = (int) (GammaYin.Real() * Radius1) + xCenter;
                    int y = (int) (-GammaYin.Imaginary() * Radius1) + yCenter;
                    g.drawLine(xCenter, yCenter, x, y);
                    int n = (int) (Math.cos(xi) * Radius2) + xCenter;
                    int m = (int) (Math.sin(xi) * Radius2) + yCenter;
                    g.drawLine(x, y, n, m);
                }
                if (draw_ZL) {
                    double xi = -GammaZL.Arg2();
                    g.setColor(new Color(204, 50, 50));
                    int x = (int) (GammaZL.Real() * Radius1) + xCenter;
                    int y = (int) (-GammaZL.Imaginary() * Radius1) + yCenter;
                    g.drawLine(xCenter, yCenter, x, y);
                    int n = (int) (Math.cos(xi) * Radius2) + xCenter;
                    int m = (int) (Math.sin(xi) * Radius2) + yCenter;
                    g.setColor(Color.orange);
                    g.drawLine(x, y, n, m);
                }
            } else {
                if (draw_ZL) {
                    double xi = -GammaZL.Arg2();
                    g.setColor(new Color(204, 50, 50));
                    int x = (int) (GammaZL.Real() * Radius1) + xCenter;
                    int y = (int) (-GammaZL.Imaginary() * Radius1) + yCenter;
                    g.drawLine(xCenter, yCenter, x, y);
                    int n = (int) (Math.cos(xi) * Radius2) + xCenter;
                    int m = (int) (Math.sin(xi) * Radius2) + yCenter;
                    g.setColor(Color.orange);
                    g.drawLine(x, y, n, m);
                }
                if (draw_Yin) {
                    double xi = -GammaZin.Arg2();
                    g.setColor(Color.blue);
                    int x = (int) (GammaZin.Real() * Radius1) + xCenter;
                    int y = (int) (-GammaZin.Imaginary() * Radius1) + yCenter;
                    g.drawLine(xCenter, yCenter, x, y);
                    int n = (int) (Math.cos(xi) * Radius2) + xCenter;
                    int m = (int) (Math.sin(xi) * Radius2) + yCenter;
                    g.drawLine(x, y, n, m);
                }

                if (draw_Zin == true) {
                    double xi = -GammaYin.Arg2();
                    if (colore_dark) {
                        g.setColor(Color.green);
                    } else {
                        g.setColor(Color.green.darker());
                    }
                    int x = (int) (GammaYin.Real() * Radius1) + xCenter;
                    int y = (int) (-GammaYin.Imaginary() * Radius1) + yCenter;
                    g.drawLine(xCenter, yCenter, x, y);
                    int n = (int) (Math.cos(xi) * Radius2) + xCenter;
                    int m = (int) (Math.sin(xi) * Radius2) + yCenter;
                    g.drawLine(x, y, n, m);
                }
            }
        }
    } // end draw_swr_line

    /**
     * Stores a normalised input impedance and derives Yin and both input Gammas from it, so all
     * four stay consistent for the next paint.
     */
    public final synchronized void setZin(Complex z) {
        Zin = z;
        GammaZin = EMF.computeGamma(Zin);
        Yin = EMF.Inv(Zin);
        GammaYin = EMF.computeGamma(Yin);
        repaint();
    }

    /**
     * Normalises by dividing by z0. For example, 50 Ω with z0 = 50 is stored as 1.
     */
    public final synchronized void setZin(Complex z, double z0) {
        setZin(Complex.Divide(z, z0));
    }

    /**
     * Stores the load classification. It sets the SWR circle radius and the corner label, and all
     * four flags are overwritten together on each call.
     */
    public void setLoadType(boolean open, boolean shor, boolean immaginario, boolean reale) {
        IsLoadOpen = open;
        IsLoadShort = shor;
        IsLoadImaginary = immaginario;
        IsLoadRegular = reale;
    }

    public final synchronized void setZin(Complex z, Complex z0) {
        setZin(Complex.Divide(z, z0));
    }

    /**
     * Inverse of setZin: it starts from an admittance and derives Zin. GammaYin is computed from y
     * directly.
     */
    public final synchronized void setYin(Complex y) {
        Yin = y;
        Zin = EMF.Inv(Yin);
        GammaZin = EMF.computeGamma(Zin);
        GammaYin = EMF.computeGamma(y);
        repaint();
    }

    /**
     * Admittances are normalised by multiplying, whereas impedances are divided by z0.
     */
    public final synchronized void setYin(Complex y, double y0) {
        setYin(Complex.Multiply(y, y0));
    }

    public final synchronized void setYin(Complex y, Complex y0) {
        setYin(Complex.Multiply(y, y0));
    }

    /**
     * Open and short loads bypass EMF.Inv and computeGamma. Any impedance with zero real part and
     * imaginary part below -1e130 becomes the open sentinel 0 - j1e135 with Γ = +1, and exactly 0
     * becomes the short with Γ = -1. setYL uses the same sentinels with the roles swapped, and
     * setProbe produces them for Γ of exactly ±1.
     */
    public final synchronized void setZL(Complex z) {
        if (Complex.Real(z) == 0.0 && Complex.Imaginary(z) < -1.0E130) {
            ZL = new Complex(0.0, -1.0E135);
            YL = new Complex(0.0, 0.0);
            GammaZL = new Complex(1.0, 0.0);
        } else if (Complex.Real(z) == 0.0 && Complex.Imaginary(z) == 0.0) {
            ZL = new Complex(0.0, 0.0);
            YL = new Complex(0.0, -1.0E135);
            GammaZL = new Complex(-1.0, 0.0);
        } else {
            ZL = z;
            YL = EMF.Inv(ZL);
            GammaZL = EMF.computeGamma(ZL);
        }
        repaint();
    }

    public final synchronized void setZL(Complex z, double z0) {
        setZL(Complex.Divide(z, z0));
    }

    public final synchronized void setZL(Complex z, Complex z0) {
        setZL(Complex.Divide(z, z0));
    }

    /**
     * Mirror of setZL. A zero admittance becomes the open circuit, with Γ = +1, and an admittance
     * below −1e130 becomes the short, with Γ = −1.
     */
    public final synchronized void setYL(Complex y) {
        if (Complex.Real(y) == 0.0 && Complex.Imaginary(y) < -1.0E130) {
            YL = new Complex(0.0, -1.0E135);
            ZL = new Complex(0.0, 0.0);
            GammaZL = new Complex(-1.0, 0.0);
        } else if (Complex.Real(y) == 0.0 && Complex.Imaginary(y) == 0.0) {
            YL = new Complex(0.0, 0.0);
            ZL = new Complex(0.0, -1.0E135);
            GammaZL = new Complex(1.0, 0.0);
        } else {
            YL = y;
            ZL = EMF.Inv(YL);
            GammaZL = EMF.computeGamma(YL, false);
        }
        repaint();
    }

    public final synchronized void setYL(Complex z, double y0) {
        setYL(Complex.Multiply(z, y0));
    }

    public final synchronized void setYL(Complex z, Complex y0) {
        setYL(Complex.Multiply(z, y0));
    }

    /**
     * Read only by drawArcThick and FillArcTransp. Lines and the mask set their own antialiasing.
     */
    public synchronized void set_smooth(boolean ok) {
        smoothing = ok;
        repaint();
    }

    public synchronized void set_swr_circle(boolean ok) {
        draw_swr_circle = ok;
        repaint();
    } // end set_swr_circle

    public synchronized void set_swr_line(boolean ok) {
        draw_swr_line = ok;
        repaint();
    } // end set_swr_line

    /**
     * Same field as setGammaFlag; it switches the extended chart geometry on the next paint.
     */
    public synchronized void set_gensmith(boolean ok) {
        IsLargerThanOne = ok;
        repaint();
    } // end set_gensmith

    public synchronized void set_chart(boolean ok) {
        FullChart = ok;
        repaint();
    } // end set_chart

    public synchronized void set_curves(boolean ok) {
        ShowCurves = ok;
        repaint();
    } // end set_curves

    public synchronized void set_inverse(boolean ok) {
        draw_inverse = ok;
        repaint();
    } // end set_inverse

    public synchronized void set_show_SWR(boolean ok) {
        draw_SWR_circle = ok;
        repaint();
    } // end set_show_SWR

    public synchronized void set_show_gamma(boolean ok) {
        show_gamma = ok;
        repaint();
    } // end set_show_gamma

    public synchronized void set_gammaL(boolean ok) {
        gammaL = ok;
        repaint();
    } // end set_gammaL

    public synchronized void set_gammaD(boolean ok) {
        gammaD = ok;
        repaint();
    } // end set_gammaD

    public synchronized void set_show_max(boolean ok) {
        draw_max = ok;
        repaint();
    } // end set_show_max

    public synchronized void set_show_min(boolean ok) {
        draw_min = ok;
        repaint();
    } // end set_show_min

    /**
     * Selecting one chart deselects the other, so passing false switches to the admittance chart.
     */
    public synchronized void set_impedance(boolean ok) {
        draw_impedance_chart = ok;
        draw_admittance_chart = !ok;
        repaint();
    } // end set_impedance

    public synchronized void set_admittance(boolean ok) {
        draw_admittance_chart = ok;
        draw_impedance_chart = !ok;
        repaint();
    } // end set_admittance

    /**
     * The boolean overload only toggles the load marker and leaves the load value unchanged.
     */
    public synchronized void setZL(boolean ok) {
        draw_ZL = ok;
        repaint();
    } // end setZL

    /**
     * The flag is recomputed at the next paint while a chart flag is set, so this value does not
     * persist.
     */
    public synchronized void setZin(boolean ok) {
        draw_Zin = ok;
        repaint();
    } // end setZin

    public synchronized void setYin(boolean ok) {
        draw_Yin = ok;
        repaint();
    } // end setYin

    /**
     * xpos sets which input markers are shown, their drawing order, and the arc lengths in
     * draw_arcs.
     */
    public synchronized void setxpos(double x) {
        xpos = x;
        repaint();
    } // end setxpos

    public synchronized void setalpha(double al) {
        alpha = al;
        repaint();
    } // end setalpha

    public synchronized void setGammaFlag(boolean ok) {
        IsLargerThanOne = ok;
        repaint();
    } // end setGammaFlag

    /**
     * Converts the mouse pixel into a probe reflection coefficient and the matching impedance and
     * admittance. A pick that falls outside the accepted area leaves the previous probe untouched.
     */
    private void setProbe(MouseEvent evt) {
        int x = evt.getX();
        int y = evt.getY();
        Graphics g = getGraphics();
        // Standard chart: Γ = (x − xCenter, −(y − yCenter)) / Radius3, accepted only inside the
        // Radius3 circle.
        if (!IsLargerThanOne) {
            int xx = x - xCenter;
            int yy = y - yCenter;
            // Two fixed pixel positions are mapped straight to the Γ = +1 and Γ = −1 sentinel
            // values that setZL uses.
            if (x == 518 && y == 280) {
                xProbe = x;
                yProbe = y;
                GammaProbe = new Complex(1.0, 0.0);
                ZProbe = new Complex(0.0, -1.0E135);
                YProbe = new Complex(0.0, 0.0);
                IsInside = true;
            } else if (x == 42 && y == 280) {
                xProbe = x;
                yProbe = y;
                GammaProbe = new Complex(-1.0, 0.0);
                YProbe = new Complex(0.0, -1.0E135);
                ZProbe = new Complex(0.0, 0.0);
                IsInside = true;
            } else if (Math.pow(xx, 2.0) + Math.pow(yy, 2.0) <= Math.pow(Radius3, 2.0) && (x != 518) && (y != 280) && (x != 42) && (y != 280)) {
                xProbe = x;
                yProbe = y;
                // Example: Radius3 = 238 and a click at (xCenter + 119, yCenter − 119) gives Γ =
                // 0.5 + j0.5.
                GammaProbe = new Complex((1.0) * xx / Radius3, (-1.0) * yy / Radius3);

                // The admittance is computed as 1 divided by the impedance.
                ZProbe = EMF.computeZ(GammaProbe);
                YProbe = Complex.Divide(new Complex(1.0, 0.0), ZProbe);
                IsInside = true;
            } else if (Math.pow(xx, 2.0) + Math.pow(yy, 2.0) <= Math.pow(Radius3, 2.0) && y == 280) {
                xProbe = x;
                yProbe = y;
                GammaProbe = new Complex((1.0) * xx / Radius3, 0.0);

                ZProbe = EMF.computeZ(GammaProbe);
                YProbe = Complex.Divide(new Complex(1.0, 0.0), ZProbe);
                IsInside = true;
            } else {
                IsInside = false;
            }
        } else if (y <= yCenter) {
            int xx = x - xCenter;
            int yy = y - yCenter;
            // Example: Radius3 = 238 gives 238 / 2.414 × 1.414 = 139.4, so rad4 = 1 + 139 = 140.
            int rad4 = 1 + (int) (Radius3 / (1.0 + Math.sqrt(2.0)) * Math.sqrt(2.0));
            int xx1 = x - xCenter;
            // The lobe centre is rad4 below the point yCenter − Radius3, so yy1 measures from that
            // centre.
            int yy1 = y - rad4 - (getSize().height / 2 - Radius3);
            if (Math.pow(xx1, 2.0) + Math.pow(yy1, 2.0) <= Math.pow(rad4, 2.0)) {
                xProbe = x;
                yProbe = y;
                if (IsLargerThanOne) {
                    // The factor 2.414 maps Radius3 to |Γ| = 1 + √2. A pick 119 pixels above the
                    // centre gives Γ ≈ j1.207.
                    GammaProbe = new Complex((2.414) * xx / Radius3, (-2.414) * yy / Radius3);
                } else {
                    GammaProbe = new Complex((1.0) * xx / Radius3, (-1.0) * yy / Radius3);
                }
                // Γ values of exactly ±1 get the open and short sentinels that setZL uses, instead
                // of going through computeZ.
                if (Complex.Real(GammaProbe) == 1.0 && Complex.Imaginary(GammaProbe) == 0.0) {
                    ZProbe = new Complex(0.0, -1.0E135);
                    YProbe = new Complex(0.0, 0.0);
                } else if (Complex.Real(GammaProbe) == -1.0 && Complex.Imaginary(GammaProbe) == 0.0) {
                    ZProbe = new Complex(0.0, 0.0);
                    YProbe = new Complex(0.0, -1.0E135);
                } else {
                    ZProbe = EMF.computeZ(GammaProbe);
                    YProbe = Complex.Divide(new Complex(1.0, 0.0), ZProbe);
                }
            } else if (Math.pow(xx, 2.0) + Math.pow(yy, 2.0) <= Math.pow(Radius3, 2.0) && Math.pow(xx1, 2.0) + Math.pow(yy1, 2.0) > Math.pow(rad4, 2.0)) {
                if (x < xCenter) {
                    g.setColor(Color.black);
                    g.setColor(Color.white);
                }
                if (x > xCenter) {
                    g.setColor(Color.black);
                    g.setColor(Color.white);
                }
            }
        } else if (y >= yCenter) {
            int xx = x - xCenter;
            int yy = y - yCenter;
            int rad4 = 1 + (int) (Radius3 / (1.0 + Math.sqrt(2.0)) * Math.sqrt(2.0));
            int xx1 = x - xCenter;
            int yy1 = y - (yCenter + Radius3 - rad4);
            g.setColor(Color.black);
            if (Math.pow(xx1, 2.0) + Math.pow(yy1, 2.0) <= Math.pow(rad4, 2.0)) {
                xProbe = x;
                yProbe = y;

                if (IsLargerThanOne) {
                    GammaProbe = new Complex((2.414) * xx / Radius3, (-2.414) * yy / Radius3);
                } else {
                    GammaProbe = new Complex((1.0) * xx / Radius3, (-1.0) * yy / Radius3);
                }
                if (Complex.Real(GammaProbe) == 1.0 && Complex.Imaginary(GammaProbe) == 0.0) {
                    ZProbe = new Complex(0.0, -1.0E135);
                    YProbe = new Complex(0.0, 0.0);
                } else if (Complex.Real(GammaProbe) == -1.0 && Complex.Imaginary(GammaProbe) == 0.0) {
                    ZProbe = new Complex(0.0, 0.0);
                    YProbe = new Complex(0.0, -1.0E135);
                } else {
                    ZProbe = EMF.computeZ(GammaProbe);
                    YProbe = Complex.Divide(new Complex(1.0, 0.0), ZProbe);
                }
            } else if (Math.pow(xx, 2.0) + Math.pow(yy, 2.0) <= Math.pow(Radius3, 2.0) && Math.pow(xx1, 2.0) + Math.pow(yy1, 2.0) > Math.pow(rad4, 2.0)) {
                if (x < xCenter) {
                    g.setColor(Color.black);
                    g.setColor(Color.white);
                }
                if (x > xCenter) {
                    g.setColor(Color.black);
                    g.setColor(Color.white);
                }
            }
        }
        // Releases the Graphics obtained at the start of the method.
        g.dispose();
    }

    /**
     * Press, release, click and drag all repick, so the probe follows the pointer while a button
     * is held.
     */
    public void mouseDragged(MouseEvent evt) {
        setProbe(evt);
    } // end mouseDragged

    /**
     * Plain motion without a button pressed leaves the probe unchanged.
     */
    public void mouseMoved(MouseEvent evt) {
    } // end mouseMoved

    public void mouseClicked(MouseEvent evt) {
        setProbe(evt);
    } // end mouseClicked

    /**
     * The cursor changes only as the mouse enters or leaves.
     */
    public void mouseEntered(MouseEvent evt) {
        setCursor(cursorB);
    } // end mouseEntered

    public void mouseExited(MouseEvent evt) {
        setCursor(cursorA);
    } // end mouseExited

    public void mousePressed(MouseEvent evt) {
        setProbe(evt);
    } // end mousePressed

    public void mouseReleased(MouseEvent evt) {
        setProbe(evt);
    } // end mouseReleased

    /**
     * Two thick arcs just outside the chart. The red arc starts at the load phase and sweeps
     * −720·xpos degrees clockwise. The green arc continues from its end for the remainder of the
     * half-wavelength cycle.
     */
    public void draw_arcs(Graphics g) {
        double xxpos;
        // Subtracts 0.5 until the value is at most 0.5, so xpos = 1.2 becomes 0.7 and then 0.2.
        for (xxpos = xpos; xxpos > 0.5; xxpos = xxpos - 0.5) {
        }
        double d = 2.03 * Radius3;
        double angle_degrees_1 = GammaZL.Arg2(1);
        // Example: xpos = 0.125 gives −90 degrees. xpos = 0.6 gives −432, which the following loop
        // raises by 360 to −72.
        double angle_degrees_2 = -720.0 * xpos;
        for (; Math.abs(angle_degrees_1) > 360.0; angle_degrees_1 = angle_degrees_1 + 360.0) {
        }
        for (; Math.abs(angle_degrees_2) > 360.0; angle_degrees_2 = angle_degrees_2 + 360.0) {
        }
        double angle_degrees_3 = GammaZL.Arg2(1) + angle_degrees_2;
        // With xpos = 0.125: xxpos = 0.125, so this is −0.375 × 720 = −270. The red arc's −90 plus
        // the green arc's −270 make one full turn.
        double angle_degrees_4 = -(0.5 - xxpos) * 720.0;
        if (Math.abs(angle_degrees_3) > 360.0) {
            angle_degrees_3 = angle_degrees_3 + 360.0;
        }
        if (Math.abs(angle_degrees_4) > 360.0) {
            angle_degrees_4 = angle_degrees_4 + 360.0;
        }
        // The green arc is drawn first, so the red arc stays on top where the two meet.
        drawArcThick(g, xCenter - d / 2.0, yCenter - d / 2.0, d + 1.0, angle_degrees_3, angle_degrees_4, 3, Color.green);
        drawArcThick(g, xCenter - d / 2.0, yCenter - d / 2.0, d + 1.0, angle_degrees_1, angle_degrees_2, 3, Color.red);
    } // end draw_arcs

    /**
     * The probe getters return the stored objects themselves, whereas getZL, getZin and getYin
     * return clone().
     */
    public final Complex getZProbe() {
        return ZProbe;
    }

    public final Complex getYProbe() {
        return YProbe;
    }

    public final Complex getGammaProbe() {
        return GammaProbe;
    }

    /**
     * Draws a small red cross on a white backing at (x, y). The 11 × 3 and 3 × 11 white bars are
     * one pixel wider on each side than the 9-pixel red strokes.
     */
    public static void plot_red_cross(Graphics g, int x, int y) {
        g.setColor(Color.white);
        g.fillRect(x - 5, y - 1, 11, 3);
        g.fillRect(x - 1, y - 5, 3, 11);
        g.setColor(Color.red);
        g.drawLine(x - 4, y, x + 4, y);
        g.drawLine(x, y - 4, x, y + 4);
    } // end plot_red_cross

    /**
     * Returns ZL.clone(), cast to Complex, rather than the field itself.
     */
    public Complex getZL() {
        return (Complex) ZL.clone();
    } // end getZL

    public Complex getZin() {
        return (Complex) Zin.clone();
    } // end getZin

    public Complex getYin() {
        return (Complex) Yin.clone();
    } // end getYin

    /**
     * Dark mode switches the background, the mask and several overlay colours on the next paint.
     */
    public synchronized void setColoreDark(boolean ok) {
        colore_dark = ok;
        repaint();
    } // end setColoreDark

} // end class SmithCanvas2
