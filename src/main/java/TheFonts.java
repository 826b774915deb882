/*
 * Holds the shared fonts as static fields that the panels read, often while they are being
 * constructed or initialized. One of the two setters must run first, because until then every
 * field is null. setOldFonts builds fixed-size fonts from logical family names. setNewFonts
 * derives the whole set at larger sizes from supplied fonts.
 */
import java.awt.Font;

public class TheFonts {
	public static Font serif11, serif12, serif13, serif14;
	public static Font sanSerif9, sanSerif10, sanSerif11, sanSerif12, sanSerif13, sanSerif14, sanSerif15, sanSerif16;
	public static Font bold10, bold11, bold12, bold14, bold16;
	public static Font italic12, italic13, italic16;
	public static Font symbol12, symbol14;
	
	public static void setOldFonts() {
		
		serif11 = new Font("Serif", Font.PLAIN, 11);
		serif12 = new Font("Serif", Font.PLAIN, 12);
		serif13 = new Font("Serif", Font.PLAIN, 13);
		serif14 = new Font("Serif", Font.PLAIN, 14);
		sanSerif9 = new Font("Sanserif", Font.PLAIN, 9);
		sanSerif10 = new Font("Sanserif", Font.PLAIN, 10);
		sanSerif11 = new Font("Sanserif", Font.PLAIN, 11);
		sanSerif12 = new Font("Sanserif", Font.PLAIN, 12);
		sanSerif13 = new Font("Sanserif", Font.PLAIN, 13);
		sanSerif14 = new Font("Sanserif", Font.PLAIN, 14);
		sanSerif15 = new Font("Sanserif", Font.PLAIN, 15);
		sanSerif16 = new Font("Sanserif", Font.PLAIN, 16);
		bold10 = new Font("Sanserif", Font.BOLD, 10);
		bold11 = new Font("Sanserif", Font.BOLD, 11);
		bold12 = new Font("Sanserif", Font.BOLD, 12);
		bold14 = new Font("Sanserif", Font.BOLD, 14);
		bold16 = new Font("Sanserif", Font.BOLD, 16);
		italic12 = new Font("Serif", Font.ITALIC, 12);
		italic13 = new Font("Serif", Font.ITALIC, 13);
		italic16 = new Font("Serif", Font.ITALIC, 16);
		symbol12 = new Font("Symbol", Font.PLAIN, 12);
		symbol14 = new Font("Symbol", Font.PLAIN, 14);

	}
	
	public static void setNewFonts(Font regFont, Font boldFont, Font italFont) {
		
		// Sizes are two points above the number in the field name, so sanSerif9 becomes 11 and
		// serif14 becomes 16; bold10 is the exception at 11.
		serif11 = regFont.deriveFont(13f);
		serif12 = regFont.deriveFont(14f);
		serif13 = regFont.deriveFont(15f);
		serif14 = regFont.deriveFont(16f);
		sanSerif9 = regFont.deriveFont(11f);
		sanSerif10 = regFont.deriveFont(12f);
		sanSerif11 = regFont.deriveFont(13f);
		sanSerif12 = regFont.deriveFont(14f);
		sanSerif13 = regFont.deriveFont(15f);
		sanSerif14 = regFont.deriveFont(16f);
		sanSerif15 = regFont.deriveFont(17f);
		sanSerif16 = regFont.deriveFont(18f);
		// Bold variants are derived from regFont with the BOLD style applied.
		bold10 = regFont.deriveFont(Font.BOLD, 11f);
		bold11 = regFont.deriveFont(Font.BOLD, 13f);
		bold12 = regFont.deriveFont(Font.BOLD, 14f);
		bold14 = regFont.deriveFont(Font.BOLD, 16f);
		bold16 = regFont.deriveFont(Font.BOLD, 18f);
		italic12 = italFont.deriveFont(14f);
		italic13 = italFont.deriveFont(15f);
		italic16 = italFont.deriveFont(18f);
		// The symbol fields are taken from regFont as well, at the same 14 and 16 points as
		// sanSerif12 and sanSerif14.
		symbol12 = regFont.deriveFont(14f);
		symbol14 = regFont.deriveFont(16f);

	}
}
