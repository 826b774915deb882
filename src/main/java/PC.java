/*
 * Builds an input panel with one row per name: the name, a real field, " + j ", an imaginary field
 * and a unit, with an Update button below. Field text and stored values are kept apart. Pressing
 * Update parses every row into CValue, and getValue hands out copies of those values. setValue
 * only writes field text, so a value it shows is stored only after the next Update. setValue
 * handles row 0 in rectangular form and row 1 as magnitude and angle in degrees.
 */
import java.awt.Button;
import java.awt.Color;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class PC extends Panel implements ActionListener{
  private static final Color bgcolor = new Color(216,216,191);
  private static final Color tinta = new Color(236,236,236);
  protected TextField text1[],text2[];
  protected Label lab1[],lab2[],lab3[],titlelabel;
  public Button b1;
  protected String titulo = "Unknown Title";
  protected String nome[],unidade[];
  protected static final Font  labfont = TheFonts.sanSerif12;
  protected static final Font  titlefont = TheFonts.bold16;
  /**
   * One stored value per row, each 0+0j until the first successful Update.
   */
  protected Complex [] CValue;
  protected int indexsize = 2;
 /* GridBagLayout for proper positioning */
  GridBagLayout gb = new GridBagLayout();
  GridBagConstraints gbc = new GridBagConstraints();
  
  public PC(String title,String[] nome,String[] unidade) {
  setBackground(bgcolor);
  setLayout(gb);
  // The row count comes from nome alone, so unidade must be at least as long or the loop throws
  // ArrayIndexOutOfBoundsException.
  indexsize = nome.length;
  this.titulo = title;
  this.nome = new String[indexsize];
  this.unidade = new String[indexsize];
  CValue = new Complex[indexsize];
  text1 = new TextField[indexsize];
  text2 = new TextField[indexsize];
  lab1 = new Label[indexsize];
  lab2 = new Label[indexsize];
  lab3 = new Label[indexsize];
  /* title */
  titlelabel = new Label(title,Label.CENTER);
  titlelabel.setFont(titlefont);
  
  try {
   MaestroG.addComponent(this,titlelabel,0,0,5,1,1,10);   
  } catch(Exception e) {e.printStackTrace();}  

  for (int i=0;i<indexsize;i++) {
    this.nome[i] = nome[i];
    this.unidade[i] = unidade[i];
    /* initializes Complex */
    CValue[i] = new Complex(0,0);
    text1[i] = new TextField("0.0",8);
    text2[i] = new TextField("0.0",8);
    text1[i].setBackground(Color.white);
    text2[i].setBackground(Color.white);
    lab1[i] = new Label(nome[i],Label.LEFT);
    lab2[i] = new Label(" + j ",Label.LEFT);
    lab3[i] = new Label(unidade[i],Label.LEFT);
    lab1[i].setFont(labfont);
    lab2[i].setFont(labfont);
    lab3[i].setFont(labfont);

   try {
   // Across a row, the third argument runs 0 to 4 for label, real field, " + j ", imaginary field
   // and unit. The fourth argument is i+1, below the title's 0.
   MaestroG.addComponent(this,text1[i],1,i+1,1,1,1,10);   
  } catch(Exception e) {e.printStackTrace();}
  
   try {
   MaestroG.addComponent(this,text2[i],3,i+1,1,1,1,10);   
  } catch(Exception e) {e.printStackTrace();} 
  
  
   try {
   MaestroG.addComponent(this,lab1[i],0,i+1,1,1,1,10);   
  } catch(Exception e) {e.printStackTrace();}
  
    
   try {
   MaestroG.addComponent(this,lab2[i],2,i+1,1,1,1,10);   
  } catch(Exception e) {e.printStackTrace();}
  
    
   try {
   MaestroG.addComponent(this,lab3[i],4,i+1,1,1,1,10);   
  } catch(Exception e) {e.printStackTrace();}
	
  }

    b1=new Button("Update");   
    b1.setBackground(bgcolor);

       
   try {
   // An empty label fills the row after the last input, and the button goes one row further, both
   // at third argument 2.
   MaestroG.addComponent(this,new Label(""),2,indexsize+1,1,1,1,10);   
  } catch(Exception e) {e.printStackTrace();}
  
  
   try {
   MaestroG.addComponent(this,b1,2,indexsize+2,1,1,1,10);   
  } catch(Exception e) {e.printStackTrace();}
  
  
    
	
    b1.addActionListener(this);



  }
  
  /* Button event handling */
   public void actionPerformed(ActionEvent evt) {
   if (evt.getSource() == b1) {
    Complex[] parsed = new Complex[indexsize];
    for (int i = 0; i < indexsize; i++) {
    // Empty or non-numeric text throws NumberFormatException before any row is stored, so CValue
    // keeps its old values.
    parsed[i] = new Complex(Double.valueOf(text1[i].getText()).doubleValue(),Double.valueOf(text2[i].getText()).doubleValue());
   }
    System.arraycopy(parsed, 0, CValue, 0, indexsize);
  }
 }  
 
 public Complex getValue(int i) {
  // Returns a clone, so callers cannot alter the stored value; i must be below indexsize.
  return (Complex)CValue[i].clone();
 }
 
  public void setValue(Complex C, int i) {
 if (i == 0) {
    // Row 0 shows the real and imaginary parts through rounder with 3 places. An imaginary part
    // smaller than 1e-15 in size is written as the literal "0.0".
    text1[i].setText("" + MaestroA.rounder(C.Real(),3));
    if (Math.abs(C.Imaginary()) < 1e-15) text2[i].setText("0.0");
    else text2[i].setText("" + MaestroA.rounder(C.Imaginary(),3));
 }
  else if (i == 1) {
   // Row 1 shows Magnitude and the Arg2 angle in degrees (option 1) with 6 places, so 0+1j gives 1
   // and about 90. Any other i changes nothing.
   text1[1].setText("" + MaestroA.rounder(Complex.Magnitude(C),6));
   text2[1].setText("" + MaestroA.rounder(Complex.Arg2(C,1),6));
  }
 }

 
}
/* the end */
