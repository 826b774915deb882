/*
 * Drives a fresh SmithChart through its own controls: each helper sets a widget's value and then
 * dispatches the event its listener expects, and the tests check Trans_State, the chart canvas,
 * the load panel and the plots. JUnit builds a new window for each test, and close() disposes of
 * it. Mouse tests send presses to the chart canvas, and picture tests draw the chart into a
 * 561-pixel image and read its pixels.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Color;
import java.awt.Label;
import java.awt.Scrollbar;
import java.awt.image.BufferedImage;
import java.awt.event.ActionEvent;
import java.awt.event.AdjustmentEvent;
import java.awt.event.ItemEvent;
import java.awt.event.MouseEvent;

import org.junit.After;
import org.junit.Test;

/*
 * The jobs as the start joins them (under Xvfb): the load as Z, Y or Γ or with the mouse, the
 * line's Z0, the cursor d, Color, Instructions and Show Plots
 */
public class SmithChartTest {
	SmithChart app = new SmithChart();

	@After
	public void close() {
		app.dispose();
	}

	static void slide(Scrollbar s, int value) {
		s.setValue(value);
		// Scrollbar.setValue notifies no listener, so the event is sent by hand and
		// SmithChart.refresh runs.
		s.dispatchEvent(new AdjustmentEvent(s, AdjustmentEvent.ADJUSTMENT_VALUE_CHANGED, AdjustmentEvent.TRACK, value));
	}

	static void press(Button b) {
		b.dispatchEvent(new ActionEvent(b, ActionEvent.ACTION_PERFORMED, b.getLabel()));
	}

	static void choose(Checkbox c) {
		choose(c, true);
	}

	static void choose(Checkbox c, boolean on) {
		// Checkbox.setState fires no ItemEvent either.
		c.setState(on);
		c.dispatchEvent(new ItemEvent(c, ItemEvent.ITEM_STATE_CHANGED, c, on ? ItemEvent.SELECTED : ItemEvent.DESELECTED));
	}

	/* the chart as its paint draws it */
	BufferedImage chart() {
		BufferedImage im = new BufferedImage(561, 561, BufferedImage.TYPE_INT_RGB);
		app.smith.sc.drawSmith(im.createGraphics());
		return im;
	}

	void click(int x, int y) {
		// A single press reaches the canvas's listeners and then SmithChart's probe, which copies
		// the load into the load panel.
		app.smith.sc.dispatchEvent(new MouseEvent(app.smith.sc, MouseEvent.MOUSE_PRESSED, 0, 0, x, y, 1, false));
	}

	void typeZ(String re, String im) {
		app.load.text1[0].setText(re);
		app.load.text2[0].setText(im);
		press(app.load.b1);
	}

	@Test
	public void typedImpedanceSetsTheLoad() {
		typeZ("100", "0");
		// A 100 Ω load on 50 Ω gives Γ = 50/150 = 1/3, VSWR = (4/3)/(2/3) = 2 and z = 2.
		assertEquals(2.0, app.state.VSWR, 1e-9);
		// the voltage maximum is at the load: ΓL is real and positive
		LineFormulasTest.same(1.0 / 3.0, 0, app.state.GammaL);
		LineFormulasTest.same(2, 0, app.smith.sc.getZL());
		assertTrue(app.state.IsLoadRegular);
	}

	@Test
	public void typedAdmittanceSetsTheLoadInTheAdmittanceView() {
		choose(app.load.c2);
		assertFalse(app.state.use_Zchart);
		assertTrue(app.smith.sc.draw_admittance_chart);
		assertEquals(2, app.smith.sm.mode);
		// In the Y view the fields are in siemens: 1/(0.01+0.01j) = 50-50j Ω.
		typeZ("0.01", "0.01");
		LineFormulasTest.same(50, -50, app.state.ZL);
		LineFormulasTest.same(0.01, 0.01, app.state.Yin);
		// Zero admittance is the open load: Γ = 1, and ZL holds the -1e135 sentinel.
		typeZ("0", "0");
		assertTrue(app.state.IsLoadOpen);
		LineFormulasTest.same(1, 0, app.state.GammaL);
		LineFormulasTest.same(0, -1e135, app.state.ZL);
		choose(app.load.c1);
		assertTrue(app.state.use_Zchart);
		assertEquals(1, app.smith.sm.mode);
	}

	@Test
	public void gammaSlidersBelowOneAt180DegreesGiveARealLoad() {
		choose(app.load.c3);
		slide(app.load.slider3, 500);
		slide(app.load.slider4, 3600);
		assertFalse(app.state.IsLoadOpen);
		// A Zin of 50/3 Ω means Γ = -0.5 here, since z = 0.5/1.5 = 1/3.
		LineFormulasTest.same(50.0 / 3.0, 0, app.state.Zin);
		// typed |Γ| 1 at 0° is the open circuit, as on the sliders
		app.load.text1[1].setText("1");
		app.load.text2[1].setText("0");
		press(app.load.b1);
		assertTrue(app.state.IsLoadOpen);
		LineFormulasTest.same(1, 0, app.state.GammaL);
	}

	@Test
	public void lineImpedanceChangesGammaNotTheLoad() {
		typeZ("100", "0");
		app.line.text1[0].setText("100");
		// Z0 now equals the 100 Ω load, so the line is matched and VSWR is 1, while ZL keeps its
		// ohms.
		press(app.line.b1);
		LineFormulasTest.same(100, 0, app.state.Z0);
		LineFormulasTest.same(100, 0, app.state.ZL);
		assertEquals(1.0, app.state.VSWR, 1e-9);
	}

	@Test
	public void cursorFollowsSliderAndButtons() {
		typeZ("100", "0");
		slide(app.slide.slider, 749);
		assertEquals(0.251, app.state.xpos, 1e-9);
		// b2b steps the cursor from 0.251 back to 0.25, and the label, the chart and Zin follow;
		// at λ/4, Zin = 50²/100 = 25 Ω.
		press(app.slide.b2b);
		assertEquals(0.25, app.state.xpos, 1e-9);
		assertEquals(" 0.25", ((Label) app.slide.getComponent(6)).getText());
		LineFormulasTest.same(25, 0, app.state.Zin);
		assertEquals(0.25, app.smith.sc.xpos, 1e-9);
	}

	@Test
	public void zSliderResistanceStaysAfterAReactiveGammaLoad() {
		choose(app.load.c3);
		slide(app.load.slider3, 1000);
		slide(app.load.slider4, 2700);
		// The Γ sliders here give a purely reactive load; moving the resistance slider in the Z
		// view must make the load regular again, with a 100 Ω real part.
		assertTrue(app.state.IsLoadImaginary);
		choose(app.load.c1);
		slide(app.load.slider1, 1000);
		assertTrue(app.state.IsLoadRegular);
		assertEquals(100, app.state.Zin.Real(), 1e-6);
		assertEquals(50, app.state.Zin.Imaginary(), 1e-3);
	}

	@Test
	public void emptyFieldLeavesTheLoad() {
		try {
			// The empty field throws NumberFormatException out of the dispatched press before the
			// state changes, so the default 50+100j Ω load stays.
			typeZ("", "5");
			fail("an empty field parses");
		} catch (NumberFormatException expected) {
		}
		LineFormulasTest.same(50, 100, app.state.ZL);
		LineFormulasTest.same(50, 100, app.state.Zin);
	}

	@Test
	public void mouseOnTheChartSetsTheLoad() {
		chart();
		// The chart centre is Γ = 0, the matched 50 Ω load.
		click(280, 280);
		LineFormulasTest.same(50, 0, app.state.ZL);
		assertEquals(1.0, app.state.VSWR, 1e-9);
		// Γ = 0.5 gives z = 1.5/0.5 = 3, that is 150 Ω, and the probe writes it into the Z field.
		click(399, 280);
		LineFormulasTest.same(150, 0, app.state.ZL);
		LineFormulasTest.same(0.5, 0, app.state.GammaL);
		assertEquals("150.0", app.load.text1[0].getText());
		click(3, 3);
		LineFormulasTest.same(150, 0, app.state.ZL);
	}

	@Test
	public void loadSlidersStandAtATypedMouseOrLineLoad() {
		chart();
		typeZ("100", "0");
		// One slider step adds 0.1 Ω, which shows that the sliders already stand at a typed or
		// clicked load; with Z0 at 100, the same step adds 0.2 Ω.
		slide(app.load.slider1, app.load.slider1.getValue() + 1);
		LineFormulasTest.same(100.1, 0, app.state.ZL);
		click(399, 280);
		slide(app.load.slider1, app.load.slider1.getValue() + 1);
		LineFormulasTest.same(150.1, 0, app.state.ZL);
		typeZ("100", "0");
		app.line.text1[0].setText("100");
		press(app.line.b1);
		slide(app.load.slider1, app.load.slider1.getValue() + 1);
		LineFormulasTest.same(100.2, 0, app.state.ZL);
	}

	static int magenta(BufferedImage im) {
		int n = 0;
		for (int x = 0; x < im.getWidth(); x++)
			for (int y = 0; y < im.getHeight(); y++)
				if (im.getRGB(x, y) == Color.magenta.getRGB()) n++;
		return n;
	}

	@Test
	public void swrCircleOptionHidesAndShowsTheCircle() {
		int shown = magenta(chart());
		assertTrue(shown > 0);
		choose(app.smith.scon.swr, false);
		// With the SWR option off, no magenta pixel remains; switched back on, the same count
		// returns.
		assertEquals(0, magenta(chart()));
		choose(app.smith.scon.swr, true);
		assertEquals(shown, magenta(chart()));
		assertEquals(app.smith.scon, app.smith.scon.smoothplot.getParent());
	}

	@Test
	public void colorDarkensTheChart() {
		press(app.smith.colore);
		assertTrue(app.smith.colore_dark);
		assertEquals(new Color(236, 236, 236).getRGB(), chart().getRGB(20, 300));
		press(app.smith.colore);
		assertEquals(Color.lightGray.getRGB(), chart().getRGB(20, 300));
	}

	@Test
	public void instructionsShowAndClose() {
		press(app.smith.about);
		assertTrue(app.instructions.isVisible());
		press(app.instructions.bupdate);
		assertFalse(app.instructions.isVisible());
	}

	@Test
	public void showPlotsPlotsTheLine() {
		choose(app.smith.large);
		assertTrue(app.state.IsPlots && app.plotsA.isVisible() && app.plotsB.isVisible());
		double top = 0;
		// tgc3's samples stay within 0 to 2 and peak at 1 + |ΓL| = 1 + √0.5 for the default load.
		for (double v : app.plotsA.tgc3.y) {
			assertTrue(v >= 0 && v <= 2);
			top = Math.max(top, v);
		}
		assertEquals(1 + Math.sqrt(0.5), top, 1e-3);
		// The impedance plots start at the load, with Re 50 Ω and Im 100 Ω.
		assertEquals(50, app.plotsB.tgc1.y[0], 1e-9);
		assertEquals(100, app.plotsB.tgc2.y[0], 1e-9);
		typeZ("100", "0");
		assertEquals(100, app.plotsB.tgc1.y[0], 1e-9);
		choose(app.load.c2);
		// In the Y view the first plot shows Re{Y}, starting at 1/100 = 0.01 S.
		assertTrue(app.plotsB.tgc1.title.startsWith("Re{ Y(d) }"));
		assertEquals(0.01, app.plotsB.tgc1.y[0], 1e-9);
		choose(app.smith.large, false);
		assertFalse(app.state.IsPlots || app.plotsA.isVisible() || app.plotsB.isVisible());
	}
}
