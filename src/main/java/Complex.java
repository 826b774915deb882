/*
 * Holds a mutable complex number as two doubles and supplies arithmetic, angles, exponential and
 * hyperbolic functions, powers and text formatting. Most operations come in pairs. One is a
 * synchronized instance method that overwrites this value in place. The other is a static method
 * that clones its first argument, runs the instance method on the clone and returns it, so its
 * arguments stay unchanged. Angle option 1 selects degrees, and the formatting methods read 0, 1
 * and 2 as CARTESIAN, POLAR_DEGREE and POLAR_RADIAN.
 */
import java.io.Serializable;

/* A class to handle basic operations with Complex numbers. */

public final class Complex implements Cloneable,Serializable {
 private  double real;
 private  double imag;
 
 /* Constants to specify angle units */
 public static final int CARTESIAN = 0;
 /**
  * These codes are the angleB values read by the toString overloads. Code 1 is also the degree
  * option in Arg1 and Arg2, where any other value returns radians.
  */
 public static final int POLAR_DEGREE = 1;
 public static final int POLAR_RADIAN = 2;
 
 public Complex(final double re, final double im) {
  real = re;
  imag = im;
 }   
 
 public Complex() {
  this(0.0,0.0);
 }  

 
 /**
  * Builds a new object through the setters, so the static operations below can mutate the copy
  * while the original keeps its parts.
  */
 public Object clone() {
  try {
  Complex that = new Complex();
  that.setReal(this.real);
  that.setImaginary(this.imag);
  return that;
  } catch(Exception ex) {
   return null;
  }
 }

 /* initialized and static methods */
 public  synchronized void Conjugate() {
  real = real;
  // Only the imaginary part changes sign, which mirrors the value across the real axis; for
  // example, 3+4j becomes 3-4j.
  imag = -imag;
 }
 
 public static final Complex Conjugate(final Complex c1) {
   Complex ret = new Complex(c1.Real(), -c1.Imaginary());
   return ret;
 }
 
 public double Real() {
  return real;
 }
 
 public static final double Real(Complex c1) {
  return c1.Real();
 }
 
 public double Imaginary() {
  return imag;
 }
 
 public static final double Imaginary(Complex c1) {
  return c1.Imaginary();
 }  
 
 public double Magnitude() {
   // Takes the square root of the sum of squares, so 3+4j gives 5. Magnitude2 returns the same sum
   // without the root, and Divide(double, Complex) uses it as its divisor.
   return Math.sqrt(real * real + imag * imag);
 }
 
 public static final double Magnitude(Complex c1) {
   return c1.Magnitude();
 } 
 
 public double Magnitude2() {
   return real * real + imag * imag;
 }
 
 public static final double Magnitude2(Complex c1) {
   return c1.Magnitude2();
 }
 public double Arg1() {
   // The atan of the ratio only spans -π/2 to π/2, so 1+1j and -1-1j both give π/4. A zero real
   // part makes the ratio infinite (±π/2), and 0+0j gives NaN.
   return Math.atan( imag/real );
 }
 
 public static final double Arg1(Complex c1) {
   return c1.Arg1();
 } 

 /* Arg1 with unit option: DEGREE, RADIAN */
 public double Arg1(int option) {
  // Option 1 scales radians by 180/π, so π/4 becomes 45; any other value, including 2, returns
  // radians.
  if (option == 1) return this.Arg1() * 180/Math.PI;
  else return this.Arg1(); 
 }
 
 /* Arg1 with unit option: DEGREE, RADIAN */
 public static final double Arg1(Complex c1, int option) {
  if (option == 1) return Arg1(c1) * 180/Math.PI;
  else return Arg1(c1); 
 } 

 public double Arg2() {
   // atan2 uses the signs of both parts, so the angle spans -π to π. For example, -1-1j gives
   // -3π/4 where Arg1 gives π/4, and 0+0j gives 0.
   return Math.atan2(imag, real);
 }
 
 public static final double Arg2(Complex c1) {
   return c1.Arg2();
 }
 
 
 /* Arg2 with unit option: DEGREE, RADIAN */
 public double Arg2(int option) {
  if (option == 1) return this.Arg2() * 180/Math.PI;
  else return this.Arg2(); 
 }
 
 /* Arg2 with unit option: DEGREE, RADIAN */
 public static final double Arg2(Complex c1, int option) {
  if (option == 1) return c1.Arg2()*180/Math.PI;
  else return c1.Arg2(); 
 } 
 
 
 
 public synchronized void Add(final Complex c1) {
  real += c1.real;
  imag += c1.imag;
 }

 public static final Complex Add(final Complex c1,final Complex c2) {
  Complex ret = (Complex)c1.clone();
  ret.Add(c2);
  return ret;
 }
 
 /* complex + real */
 public synchronized void Add(double re) {
  real += re;
 }
 
 /* complex + real */
 public static final Complex Add(final Complex c1,double re) {
  Complex ret = (Complex)c1.clone();
  ret.Add(re);
  return ret;
 }
  
 /* real + complex */
 public static final Complex Add(double re,final Complex c1) {
  return Add(c1,re);
 } 
 
 public synchronized void Subtract(final Complex c1) {
  real -= c1.real;
  imag -= c1.imag;
 }
 
 public static final Complex Subtract(final Complex c1,final Complex c2) {
  Complex ret = (Complex)c1.clone();
  ret.Subtract(c2);
  return ret;
 }
  
 
 /* real - complex */
 public static final Complex Subtract(double re,final Complex c1) {
  // Built directly as (re - a) - bj, so 5 - (2+3j) = 3-3j, and c1 is not changed.
  return new Complex(re - c1.Real(), -c1.Imaginary());
 } 


 /* complex - real */
 public synchronized void Subtract(double re) {
  real -= re;
 }
 
 /* complex - real */
 public static final Complex Subtract(final Complex c1,double re) {
  Complex ret = (Complex)c1.clone();
  ret.Subtract(re);
  return ret;
 }

 
 public synchronized void Multiply(final Complex c1) {
  // The old parts of both factors are copied because real is overwritten before imag is computed,
  // and c1 may be this object. For example, (1+2j)(3+4j) = -5+10j.
  final double  re = real;
  final double  im = imag;
  final double  re1 = c1.real;
  final double  im1 = c1.imag;
  real = re * re1 - im * im1;
  imag = re * im1 + im * re1; 
 }

 public static final Complex Multiply(final Complex c1,final Complex c2) {
  Complex ret = (Complex)c1.clone();
  ret.Multiply(c2);
  return ret;
 }  
 
 
 /* complex * real */
 public synchronized void Multiply(double re) {
  real *= re;
  imag *= re;
 }
 
   
 /* complex * real */
 public static final Complex Multiply(final Complex c1,double re) {
  Complex ret = (Complex)c1.clone();
  ret.Multiply(re);
  return ret;
 }
 
 /* real * complex */
 public static final Complex Multiply(double re,final Complex c1) {
  return Multiply(c1,re);
 }
 
 
 public synchronized void Divide(final Complex c1) {
  final double re = real;
  final double im = imag;
  final double re1 = c1.real;
  final double im1 = c1.imag;
  // Divides through the conjugate: ((ac+bd) + (bc-ad)j)/(c²+d²). For example, (1+2j)/(3+4j) gives
  // 11/25 + 2/25 j, which is 0.44+0.08j. Every input is read before real is written, so c1 may be
  // this object.
  double value = c1.Magnitude();
  real =  (re * re1 + im * im1) / (value*value);
  imag =  (im * re1 - re * im1) / (value*value);
 }

 public static final Complex Divide(final Complex c1,final Complex c2) {
  Complex ret = (Complex)c1.clone();
  ret.Divide(c2);
  return ret;
 }
 
/* complex / real */
 public synchronized void Divide(double re) {
  real /= re;
  imag /= re;
 }
  
 /* complex / real */
 public static final Complex Divide(final Complex c1,double re) {
  Complex ret = (Complex)c1.clone();
  ret.Divide(re);
  return ret;
 }

 /* real / complex */
 public static final Complex Divide(double re,final Complex c1) {
   // Uses re/z = re·conj(z)/|z|², applied as clone, conjugate, scale, then divide by Magnitude2.
   // For example, 2/(1+1j) goes 1-1j, then 2-2j, then 1-1j.
   Complex ret = (Complex)c1.clone();
   ret.Conjugate();
   ret.Multiply(re);
   ret.Divide(c1.Magnitude2());
   return ret;
 }

 public synchronized void Exp() {
   // Computes e^(x+jy) = e^x(cos y + j sin y), with both parts taken from the old imag before
   // either field is written. For example, 0+jπ gives -1 plus a tiny imaginary residue.
   final double re = Math.exp( real );
   double a = Math.cos( imag ) * re;
   final double b = Math.sin( imag ) * re;
   real = a;
   imag = b;
 }
 
 public static final Complex Exp(final Complex c1) {
  Complex ret = (Complex)c1.clone();
  ret.Exp();
  return ret;
 }
 
   
 public static final Complex Sinh(final Complex c1) {
  // Computes sinh z = (e^z - e^-z)/2, where e^-z is Exp of c1 times -1. Each step is a static call
  // that returns a new value, so c1 is not changed.
  Complex ret = Divide(Subtract(Exp(c1),Exp(Multiply(c1,-1))),2);
  return ret;
 }   
   
  public static final Complex Cosh(final Complex c1) {
  Complex ret = Divide(Add(Exp(c1),Exp(Multiply(c1,-1))),2);
  return ret;
 }     

  public static final Complex Tanh(final Complex c1) {
  // Each exponential is computed once and used in both the numerator and the denominator of (e^z -
  // e^-z)/(e^z + e^-z). For z = 0 this gives 0/2 = 0.
  Complex c11 = Exp(c1);
  Complex c12 = Exp(Multiply(c1,-1));
  Complex ret = Divide(Subtract(c11,c12),Add(c11,c12));
  return ret;
 }    
 
 /* calculates complex ** real   */
 public synchronized void  Pow(double exponent) {
  // Works in polar form: the magnitude is raised to the exponent and the Arg2 angle is multiplied
  // by it, both read before the fields change. For example, j squared has magnitude 1 and angle
  // π/2, which becomes π, giving -1.
  final double v = Math.pow( Magnitude() , exponent);
  final double phi = Arg2() * exponent;
  real = v*Math.cos(phi);
  imag = v*Math.sin(phi);
 }
 
 public static final Complex Pow(final Complex c1,double exponent) {
  Complex ret = (Complex)c1.clone();
  ret.Pow(exponent);
  return ret;
 }  
 
 public final String toString() {
  String str;
  // A negative imaginary part prints as " - j " followed by its absolute value, so 3-4j reads "3.0
  // - j 4.0"; a zero part takes the " + j " branch.
  if (imag >= 0.0) str = String.valueOf(real) + " + j " + String.valueOf(imag);
  else str = String.valueOf(real) + " - j " + String.valueOf(Math.abs(imag));
  return str;
 }
 
 /* toString a rounded value with specified decimal places */
 public final String toString(int angleB,int decimalB) {
  double im = MaestroA.rounder(imag, decimalB);
  double re = MaestroA.rounder(real, decimalB);
  Complex crounded = new Complex(re,im);
  String str1;
  String str;
  double phaseval;
  switch(angleB) {
    
      case 0:
      str = crounded.toString();
      break;
    
      case 1:
      // Case 0 and unknown codes print the parts passed through MaestroA.rounder. The polar cases
      // instead format Magnitude and Arg2 through rounder. When the magnitude comes back as 0.0,
      // the angle is set to 0.0, so a vanishing value never shows a leftover atan2 angle.
      phaseval = MaestroA.rounder(this.Arg2()* 180/Math.PI, decimalB);
      if (MaestroA.rounder(this.Magnitude(), decimalB) == 0.0) phaseval = 0.0;
      str1 = "" + MaestroA.rounder(this.Magnitude(), decimalB)
      + "   |_ " + phaseval
      + " \u00BA ";
      str = str1;
      break;
    
      case 2:
      phaseval = MaestroA.rounder(this.Arg2(), decimalB);
      if (MaestroA.rounder(this.Magnitude(), decimalB) == 0.0) phaseval = 0.0;
      str1 = "" + MaestroA.rounder(this.Magnitude(), decimalB)
      + "   |_ " + phaseval
      + " rad ";
      str = str1;
      break;
    
      default:
      str = crounded.toString();
  }
  return str;
 }
  
  /* toString with different decimal places in module and phase */
 public final String toString(int angleB, int mdecimalB,int adecimalB) {
  // Here mdecimalB governs the parts, the magnitude and the zero test, while adecimalB applies
  // only to the angle.
  double im = MaestroA.rounder(imag, mdecimalB);
  double re = MaestroA.rounder(real, mdecimalB);
  Complex crounded = new Complex(re,im);
  String str1;
  String str;
  switch(angleB) {
    
      case 0:
      str = crounded.toString();
      break;
    
      case 1:
      double pangledeg = MaestroA.rounder(this.Arg2()* 180/Math.PI, adecimalB);
      if (MaestroA.rounder(this.Magnitude(), mdecimalB) == 0.0) pangledeg =  0.0;
      str1 = "" + MaestroA.rounder(this.Magnitude(), mdecimalB)
      + "   |_ " + pangledeg
      + " \u00BA ";
      str = str1;
      break;
    
      case 2:
      double panglerad = MaestroA.rounder(this.Arg2(), adecimalB);
      if (MaestroA.rounder(this.Magnitude(), mdecimalB) == 0.0) panglerad =  0.0;
      str1 = "" + MaestroA.rounder(this.Magnitude(), mdecimalB)
      + "   |_ " + panglerad
      + " rad ";
      str = str1;
      break;
    
      default:
      str = crounded.toString();
  }
  return str;
 }  
 

  /* toString with selectable rounding options */
 public final String toString(int angleB, int decimalB,boolean ronding) {
  // The ronding flag is passed unchanged to every rounder call, and the cases match the
  // two-integer overload.
  double im = MaestroA.rounder(imag, decimalB, ronding);
  double re = MaestroA.rounder(real, decimalB, ronding);
  Complex crounded = new Complex(re,im);
  String str1;
  String str;
  switch(angleB) {
    
      case 0:
      str = crounded.toString();
      break;
    
      case 1:
      double pangledeg = MaestroA.rounder(this.Arg2()* 180/Math.PI, decimalB, ronding);
      if (MaestroA.rounder(this.Magnitude(), decimalB, ronding) == 0.0) pangledeg =  0.0;
      str1 = "" + MaestroA.rounder(this.Magnitude(), decimalB, ronding)
      + "   |_ " + pangledeg
      + " \u00BA ";
      str = str1;
      break;
    
      case 2:
      double panglerad = MaestroA.rounder(this.Arg2(), decimalB, ronding);
      if (MaestroA.rounder(this.Magnitude(), decimalB, ronding) == 0.0) panglerad =  0.0;
      str1 = "" + MaestroA.rounder(this.Magnitude(), decimalB, ronding)
      + "   |_ " + panglerad
      + " rad ";
      str = str1;
      break;
    
      default:
      str = crounded.toString();
  }
  return str;
 }  
 
 public static final String toString(final Complex c1) {
  String str;
  if (c1.Imaginary()  >= 0.0) 
   str = String.valueOf(c1.Real()) + " + j " + String.valueOf(c1.Imaginary());
  else
   str = String.valueOf(c1.Real())+ " - j " + String.valueOf(Math.abs(c1.Imaginary()));
  return str;
 }
 
 public final String toString(int angleB) {
  // Starts from the unrounded Cartesian text, which code 0 and unknown codes return. Codes 1 and 2
  // replace it with Magnitude followed by the Arg2 angle in brackets, so 0+1j with code 1 shows
  // 1.0 and an angle near 90.
  String str = toString();
  switch(angleB) {
   case 0:
   break;
    
   case 1:
   str = "" + Magnitude() + " [" + Arg2()* 180/Math.PI + " \u00BA]";
   break;
    
   case 2:
   str = "" + Magnitude() + " [" + Arg2() + " rad]";
   break;
    
   default:
  }
  return str;
 }
  
 public static final String toString(final Complex c1, final int angleB) {
  return c1.toString(angleB);
 } 
  

 
 public final synchronized void setReal(double real) {
  this.real = real;
 }
  
  
  public static final synchronized void setReal(final Complex c1, double real) {
  c1.setReal(real); 
 }  
  
  public final synchronized void setImaginary(double imag) {
  this.imag = imag;
 }
  
  public static final synchronized void setImaginary(final Complex c1, double imag) {
  c1.setImaginary(imag); 
 } 
  
  /* Equality check */
  public boolean equals(final Complex c1) {
   // Both parts are compared with exact ==, without tolerance. Values that differ only by rounding
   // are therefore unequal, and a NaN part never matches.
   if ((real == c1.Real()) && (imag == c1.Imaginary()) ) return true;
   else return false;
 }   
   
}
/* the end */
