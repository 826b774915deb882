/**
 * The plot canvas for |V(d)| and |I(d)|: voltage labels take two places, current labels four.
 */
public class TransGraphCanvas2 extends TransGraphCanvas
{
	private boolean IsVoltage = true;

	/**
	 * Must be set before plot, so the labels use the right number of places.
	 */
	public void setIsVoltage(boolean flag) { IsVoltage = flag; }

	protected String label(double v)
	{
		// For example, 1.70711 shows as 1.71 for voltage and 1.7071 for current.
		return "" + MaestroA.rounder(v, IsVoltage ? 2 : 4);
	}
}
