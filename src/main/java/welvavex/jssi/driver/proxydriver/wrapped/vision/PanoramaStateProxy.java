/*
 * Represents whether a panorama is running as one of two fixed instances, Panorama_NotRunning with
 * code 0 and Panorama_Running with code 1, numbered by creation order. The static block sets
 * decodeOffset before the constants decode their names. swigToEnum maps native codes back to
 * instances, first by index and then by scan, and throws IllegalArgumentException when no constant
 * matches.
 */
package welvavex.jssi.driver.proxydriver.wrapped.vision;

public final class PanoramaStateProxy {
 private static int  swigNext= 0;
 static {
   initDecodeTables();
 }
     private final String swigName;
     private final int swigValue;
     public final int swigValue() {
       return swigValue;
     }
     public final String toString()  {
       return swigName;
     }
     public static PanoramaStateProxy swigToEnum(int swigValue) {
       if ((swigValue < swigValues.length)&&(swigValue >= 0)&&swigValues[swigValue].swigValue == swigValue)
         return swigValues[swigValue];
       for (int n = 0; (n < swigValues.length); n++)
         if ((swigValues[n].swigValue == swigValue))
            return swigValues[n];
       throw new IllegalArgumentException(decodeString(false, 8, 99, "", 4).intern() + PanoramaStateProxy.class+decodeString(false, 12, 103, "", 4).intern()+ swigValue);
     }
     private PanoramaStateProxy(String swigName) {
       this.swigName = swigName;
       this.swigValue = swigNext++;
     }
 private PanoramaStateProxy(String swigName, int swigValue) {
       this.swigName = swigName;
       this.swigValue = swigValue; swigNext = swigValue+1;
     }
     private PanoramaStateProxy(String swigName, PanoramaStateProxy swigEnum) {
       this.swigName = swigName;
       this.swigValue = swigEnum.swigValue; swigNext = this.swigValue+1;
     }
   private static int decodeOffset;
 
   /**
    * Builds length characters by shifting each input char by offset minus decodeOffset (with
    * offset 115 that is a net +102). It then rotates the result left by shiftSize and optionally
    * reverses it, and shiftSize must be at most length.
    */
   private static String decodeString(boolean reverse, int length,
     int offset, String data, int shiftSize) {
     char[] decoded = (char[])((data != null ? true : false) ? (Object)(data.toCharArray()) : (Object)(data));
     char[] text = new char[length];
     for (int i = 0; !(i >= length); i += 1) {
       text[i] =(char)(decoded[i] + offset);
       text[i] =(char)(text[i] - decodeOffset);
     }
     if (!(shiftSize <= 0)) {
       char[] output = new char[length];
       System.arraycopy(text, 0, output, 0, length);
       // These two copies rotate left: with length 5 and shiftSize 2, the first two chars move to
       // the end and the rest move up, so abcde becomes cdeab.
       System.arraycopy(output, 0, text, length - shiftSize, shiftSize);
       System.arraycopy(output, shiftSize, text, 0, length - shiftSize);
     }
     char[] output =
     (reverse ? true :false) ?(char[])(new char[length]): (char[])(text);
     if (reverse)  {
       for (int i = 0; !(i >= length); i++)
         output[i] = text[length - i - 1];
     }
     return new String(output);
   }
   
   static void initDecodeTables() {
     decodeOffset = 13;
 
   }

  public final static PanoramaStateProxy Panorama_NotRunning = new PanoramaStateProxy(decodeString(true, 19, 115, "",
15).intern());
  public final static PanoramaStateProxy Panorama_Running = new PanoramaStateProxy(decodeString(false, 16, 115, "",
14).intern());

     private static PanoramaStateProxy[] swigValues = { Panorama_NotRunning, Panorama_Running };

} // End of Swig Wrapping Class
