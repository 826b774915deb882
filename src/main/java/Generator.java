/* Generator class: two fields (Complex): (1) Vg, and (2) Zg */

public class Generator {

  /**
   * Every assignment to these fields stores a clone, and both getters return clones. Changing a
   * Complex that was passed in or handed out therefore leaves this generator unchanged.
   */
  private Complex Vg;
  private Complex Zg;
  
  public Generator() {
  Vg= new Complex(1,0);  //Vg = 1 for normalized values 
  Zg= new Complex(100,0); //Zg = 100 

 }
 
  public Generator(final Complex g,final Complex z) {
   Vg= (Complex)g.clone();
   Zg= (Complex)z.clone(); 
  
 }
 
   public final String toString() {
   String Info;
   final String i = "Generator: ";
   Info = i
    + "Vg=" + Vg.toString()
    + ",  "
    + "Zg=" + Zg.toString() + ".\n";
   return Info; 
 }
 
  public final synchronized void setVg(final Complex g) {
  Vg = (Complex)g.clone();
 }
 
  public final synchronized void setZg(final Complex Z) {
  Zg= (Complex)Z.clone(); 
  
 }
 
   public final Complex getVg() {
  return (Complex)Vg.clone();
 } 
  
  public final Complex getZg() {
  return (Complex)Zg.clone();
 } 
  
 
}
/* the end */
