/*
 * Draws a fixed page of instructions and a CLOSE button on a panel with absolute layout. Painting
 * goes through an off-screen image created at the first paint and fully redrawn on each paint.
 * update calls paint directly instead of clearing first. drawCanvas saves the shared static flag
 * MaestroG.useBiggerFont, clears it while drawing, and restores the saved value at the end. Text
 * placement uses font metrics from state.ttfFont so that plain text lines up with subscripted and
 * superscripted pieces.
 */
import java.awt.Button;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Paint;
import java.awt.Panel;
import java.awt.RenderingHints;
import java.awt.TextField;

/* Instructions panel */


public class Instructions extends Panel  {
  private static final Color bgcolor = new Color(255,255,250);
  public TextField epsilon;
  private Paint paint;
  private Image im;
  private Graphics buf;
  public Button bupdate;
  /**
   * Supplies ttfFont, from which every font set in drawCanvas and drawCopyRight is derived.
   */
  Trans_State state;
  
  public Instructions(Trans_State state) {
  this.state = state;
  setLayout(null);
  setBackground(bgcolor);

  bupdate=new Button("CLOSE");   
  bupdate.setBackground(new Color(240,240,255));
  add(bupdate);
  int x = 430;
  int y = 550;
  int w = 70;
  int h = 27;
  bupdate.setBounds(x,y,w,h);
  /* framing the button */
  Panel p = new Panel();
  // The two panels are added after the button, so they sit beneath it in AWT stacking order. They
  // are one and two pixels larger on each side, forming a light gray and then a black frame. For
  // the button at 430,550 sized 70x27, the gray panel spans 429,549 at 72x29 and the black one
  // 428,548 at 74x31.
  p.setBackground(Color.lightGray);
  add(p);
  p.setBounds(x-1,y-1,w+2,h+2);
  p = new Panel();
  p.setBackground(Color.black);
  add(p);
  p.setBounds(x-2,y-2,w+4,h+4);
  
 
 }
 
 public void paint(Graphics g) {
 // The buffer is created once at the panel size and then reused, and it is redrawn completely
 // before being copied to the screen.
 if (im == null) {
    im = createImage(getSize().width, getSize().height);
    buf = im.getGraphics();
       // Draw canvas for first use
       drawCanvas(buf);
    }
  else {
       drawCanvas(buf);
    }
  g.drawImage(im, 0, 0, null);
 }
 
  public void update(Graphics g) {
  paint(g);
 }
 
   /* clear canvas */
 public void clear() {
 // Erases the visible area directly, then requests a repaint that redraws the page from the
 // buffer.
 Graphics g = this.getGraphics();
 g.clearRect(0,0,getSize().width,getSize().height);  
 g.dispose();
 repaint();
 }
 
  /* Draws canvas */
 public void drawCanvas(Graphics g) {
   ((Graphics2D) g).setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
   g.clearRect(0,0,getSize().width - 1,getSize().height - 1);
   boolean k = MaestroG.useBiggerFont; 
   MaestroG.useBiggerFont = false;
   g.setColor(Color.black);   
   g.drawRect(0,0,getSize().width - 1,getSize().height - 1);
   g.setFont(state.ttfFont.deriveFont(Font.BOLD,16));
   g.drawString("Instructions",15,15);
 
   /* draw informative block   */
   g.setColor(Color.red);
   g.setFont(state.ttfFont.deriveFont(Font.BOLD,15));
   g.drawString("Input",25,90);  
   
   g.setColor(Color.black);  
   g.setFont(state.ttfFont.deriveFont(14f));
   int d = 22,s; 
   g.drawString("\u2022 Characteristic impedance",25,120);

   g.setFont(state.ttfFont.deriveFont(12f));
   FontMetrics fm = g.getFontMetrics();

   
   g.setFont(state.ttfFont.deriveFont(14f));
   FontMetrics f14 = g.getFontMetrics();
   // s is the x offset for the second subscripter call. It adds the widths of the bullet text and
   // ", " at 14 points to that of "L" from the 12-point metrics fm.
   s = f14.stringWidth("\u2022 Specify Z");
   s = s + fm.stringWidth("L")  + f14.stringWidth(", ");


   MaestroG.subscripter("\u2022 Specify Z","L",", ",g,14,25,120+2*d);

   MaestroG.subscripter("Y","L",", \u0393, or use mouse to position load on Smith Chart",g,14,s+25,120+2*d);

   
   g.drawString("\u2022 Use cursor to move towards the source",25,120+4*d);
  
   // level = 100 + 6·22 + 40 = 272 for the heading. The bullets start 40 pixels lower at 312 and
   // step down 25 pixels (s0) each.
   int level = 100+6*d + 40;
   g.setColor(Color.red);
   g.setFont(state.ttfFont.deriveFont(Font.BOLD,15));
   g.drawString("Displayed Information",25,level);
   g.setColor(Color.black);  
   g.setFont(state.ttfFont.deriveFont(14f));
   level +=40;
   int s0 = 25;
   g.drawString("\u2022 SWR circle",25,level);
   // Offset for " x" on this line: "L" at 12 points plus "   r and " at 14 points.
   s = fm.stringWidth("L")  + f14.stringWidth("   r and ");
   MaestroG.subscripter("\u2022 r","L"," and",g,14,25,level+s0);
   MaestroG.subscripter(" x","L"," circles",g,14,25+s,level+s0);
   g.drawString("\u2022 \u0393 = Load Reflection Coefficient",25,level+2*s0);
   s = f14.stringWidth("\u2022 \u0393 = \u0393") + fm.stringWidth("d   ");
   MaestroG.subscripter("\u2022 \u0393","d"," = \u0393",g,14,25,level+3*s0);
   MaestroG.superscripter("e","-j2\u03B2d",", phase-shifted Reflection Coefficient",g,14,25+s,level+3*s0);
   g.drawString("\u2022 Z(d) = Line Impedance",25,level+4*s0);
   g.drawString("\u2022 y(d) = Line Admittance",25,level+5*s0);
   g.drawString("\u2022 S = Voltage-Standing-Wave-Ratio",25,level+6*s0);
   drawCopyRight(g);
   MaestroG.useBiggerFont = k;  
   }
  
 
 
 /* Draws copyright statement */
 public void drawCopyRight(Graphics g) {
 int i=20;  /* line spacing */
 int s = 0; /* custom value for string length */
 int htstring = getSize().height - 70;
 int wtstring = 0;
 g.setColor(Color.black);   
 g.setColor(Color.black);
 g.setFont(state.ttfFont.deriveFont(14f));
 FontMetrics fm = g.getFontMetrics();
 g.drawString("Applet Design: Alex Morgan",wtstring+15,htstring+i);
 
 MaestroG.superscripter("Interactive Java","TM"," platform:  www.applets.example",g,14,wtstring+15,htstring+2*i);

 /* length of the last string calculated */
 s = fm.stringWidth("Interactive JavaTM platform:  www.applets.example") +10;
 g.setFont(state.ttfFont.deriveFont(14f));
 g.drawString("All Rights Reserved",15+wtstring,htstring+3*i);
 // The top rule runs from x 0 to s + 25, where s is the 14-point width of the second line's text
 // plus 10. A vertical rule 80 pixels tall drops from its right end.
 g.drawLine(0+wtstring,htstring,s + 25+wtstring,htstring);
 g.drawLine(s + 25+wtstring,htstring,s + 25+wtstring,htstring+4*i);
 }   
 
 
}
