/*
 * Sets up a small input panel on the PC base class for a shared Trans_State. The constructor pins
 * inherited controls at fixed pixel positions and seeds the first text field, and paint redraws a
 * heading and a subscripted label beside that field.
 */
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

public class TransInputPanel extends PC
{
   private Trans_State state;
   private final static Color tinta     = new Color(236,236,236);
   private final static Color bgcolor   = new Color(236,236,236);


   public TransInputPanel(String title,String[] labels,String[] units,Trans_State state)
   {
   	   super(title,labels,units);
       setLayout(null);
       setBackground(bgcolor);
       this.state = state;


         b1.setBounds(85,3,100, 20);
         b1.setBackground(Color.white);

       text1[0].setBounds(85,25,60, 18);
       lab3 [0].setBounds(150,27,35,18);

       // Reads state once, at construction, and shows only the Real() of state.Z0.
       text1[0].setText(""+state.Z0.Real());


   }

   public void paint(Graphics g)
   {
      Graphics2D g2D = (Graphics2D) g;
      g2D.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);

      g.clearRect(0,0,getSize().width,getSize().height);
      g.setColor(Color.black);
      MaestroG.subscripterB("Set Line","","",g,12,10,15);
      MaestroG.subscripterSerif(" Z","0"," =",g,12,50,40);
   }
}
