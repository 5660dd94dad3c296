/*
 * Maps a fixed set of imaging property kinds to the integer codes exchanged with native code, each
 * a final instance pairing a decoded name with a value. The static block fills the decode tables,
 * then each constant decodes its name and takes the next number from swigNext, and last swigValues
 * collects them in declaration order. swigToEnum turns a code back into its instance.
 */
package welvavex.jssi.driver.proxydriver.wrapped.vision;

public final class ImagingPropertyTypeProxy {
   /**
    * swigNext holds the value the one-argument constructor gives next, starting at 0.
    */
   private static int wrapIndex = 0,  swigNext= 0, seed=1;
   static {
     // Must stay above the constants: static initializers run in source order and every constant
     // calls decodeString, which reads xorKey and decodeChars. Those fields have no initializers,
     // so their later declarations do not reset them.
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
     /**
      * All 22 constants come from the one-argument constructor in order, so an index equals a
      * value and swigToEnum(3) returns swigValues[3], IPT_CalibrationDate. Negative or too-large
      * codes fall to the linear scan, and a code matching nothing raises IllegalArgumentException.
      */
     public static ImagingPropertyTypeProxy swigToEnum(int swigValue) {
       if (swigValue < swigValues.length) {
         int counter = seed + 53; wrapIndex = counter % 128; int parity = counter % 2;
         // Checking >= 0 before indexing keeps a negative code from throwing
         // ArrayIndexOutOfBoundsException, so it goes to the scan instead.
         if (swigValue >= 0&&swigValues[swigValue].swigValue == swigValue) {
           counter = seed + 95; wrapIndex = counter % 128; parity = counter % 2;
           return swigValues[swigValue];
         }
       }
       for (int n = 0; n < swigValues.length; n++) {
        if (swigValues[n].swigValue == swigValue){
        int counter = seed + 11; wrapIndex = counter % 128; int parity = counter % 2;
        return swigValues[n];
        }
       } 
       // The message pieces sit at table offsets 0 (8 chars) and 8 (12 chars), ending where the
       // first name begins at 20.
       throw new IllegalArgumentException(decodeString(8,(char)6127, 0).intern() + ImagingPropertyTypeProxy.class+decodeString(12,(char)0,8).intern()+ swigValue);
     }
     private ImagingPropertyTypeProxy(String swigName) {
       this.swigName = swigName;
       this.swigValue = swigNext++;
     }
 private ImagingPropertyTypeProxy(String swigName, int swigValue) {
       this.swigName = swigName;
       // Resetting swigNext lets later one-argument constants continue the numbering: a constant
       // built with 5 makes the next automatic one 6.
       this.swigValue = swigValue; swigNext = swigValue+1;
     }
     private ImagingPropertyTypeProxy(String swigName, ImagingPropertyTypeProxy swigEnum) {
       this.swigName = swigName;
       this.swigValue = swigEnum.swigValue; swigNext = this.swigValue+1;
     }
   private static long xorKey;
 
   private static char[] decodeChars;
 
   /**
    * Each output char is decodeChars[offset + i] XORed with xorKey times i and with xorKeyChar,
    * narrowed to char. Names are packed back to back: the first reads 16 chars from 20, so the
    * next starts at 36, then 48 and 63.
    */
   private static String decodeString(int length, char xorKeyChar,
     int offset) {
     char[] decoded = new char[length];
     for (int i = 0; !(i >= length); i++)
       decoded[i] =
         (char)(decodeChars[offset + i] ^ xorKey * i ^ xorKeyChar);
     return new String(decoded);
   }
 
   static void initDecodeTables() {
     xorKey = -7910057463179051772L;
       decodeChars = new char[]{};
 
   }

  public final static ImagingPropertyTypeProxy IPT_SerialNumber = new ImagingPropertyTypeProxy(decodeString(16,(char)49015,
20).intern());
  public final static ImagingPropertyTypeProxy IPT_CameraID = new ImagingPropertyTypeProxy(decodeString(12,(char)40250,
36).intern());
  public final static ImagingPropertyTypeProxy IPT_Orientation = new ImagingPropertyTypeProxy(decodeString(15,(char)55613,
48).intern());
  public final static ImagingPropertyTypeProxy IPT_CalibrationDate = new ImagingPropertyTypeProxy(decodeString(19,(char)46874,
63).intern());
  public final static ImagingPropertyTypeProxy IPT_Calibration = new ImagingPropertyTypeProxy(decodeString(15,(char)57563,
82).intern());
  public final static ImagingPropertyTypeProxy IPT_Lens = new ImagingPropertyTypeProxy(decodeString(8,(char)0,
97).intern());
  public final static ImagingPropertyTypeProxy IPT_JpegSettings = new ImagingPropertyTypeProxy(decodeString(16,(char)0,
105).intern());
  public final static ImagingPropertyTypeProxy IPT_Aperture = new ImagingPropertyTypeProxy(decodeString(12,(char)0,
121).intern());
  public final static ImagingPropertyTypeProxy IPT_Exposure = new ImagingPropertyTypeProxy(decodeString(12,(char)55353,
133).intern());
  public final static ImagingPropertyTypeProxy IPT_Flip = new ImagingPropertyTypeProxy(decodeString(8,(char)0,
145).intern());
  public final static ImagingPropertyTypeProxy IPT_WhiteBalance = new ImagingPropertyTypeProxy(decodeString(16,(char)48744,
153).intern());
  public final static ImagingPropertyTypeProxy IPT_ExposureCompensation = new ImagingPropertyTypeProxy(decodeString(24,(char)21387,
169).intern());
  public final static ImagingPropertyTypeProxy IPT_Intrinsic = new ImagingPropertyTypeProxy(decodeString(13,(char)30966,
193).intern());
  public final static ImagingPropertyTypeProxy IPT_Distortion = new ImagingPropertyTypeProxy(decodeString(14,(char)0,
206).intern());
  public final static ImagingPropertyTypeProxy IPT_IntrinsicImage = new ImagingPropertyTypeProxy(decodeString(18,(char)31076,
220).intern());
  public final static ImagingPropertyTypeProxy IPT_CameraSpecs = new ImagingPropertyTypeProxy(decodeString(15,(char)0,
238).intern());
  public final static ImagingPropertyTypeProxy IPT_CameraRelativeToTelescope = new ImagingPropertyTypeProxy(decodeString(29,(char)23228,
253).intern());
  public final static ImagingPropertyTypeProxy IPT_TelescopeRelativeToInstrument = new ImagingPropertyTypeProxy(decodeString(33,(char)13921,
282).intern());
  public final static ImagingPropertyTypeProxy IPT_EdmRelativeToTelescope = new ImagingPropertyTypeProxy(decodeString(26,(char)32768,
315).intern());
  public final static ImagingPropertyTypeProxy IPT_SlopeDistance = new ImagingPropertyTypeProxy(decodeString(17,(char)0,
341).intern());
  public final static ImagingPropertyTypeProxy IPT_DigitalZoomStep = new ImagingPropertyTypeProxy(decodeString(19,(char)0,
358).intern());
  public final static ImagingPropertyTypeProxy IPT_OpticalZoomStep = new ImagingPropertyTypeProxy(decodeString(19,(char)64820,
377).intern());

     /**
      * Assigned only after every constant exists, and its order must match the handed-out values
      * for the index fast path in swigToEnum.
      */
     private static ImagingPropertyTypeProxy[] swigValues = { IPT_SerialNumber, IPT_CameraID, IPT_Orientation,
  IPT_CalibrationDate, IPT_Calibration, IPT_Lens, IPT_JpegSettings, IPT_Aperture, IPT_Exposure, IPT_Flip,
  IPT_WhiteBalance, IPT_ExposureCompensation, IPT_Intrinsic, IPT_Distortion, IPT_IntrinsicImage,
  IPT_CameraSpecs, IPT_CameraRelativeToTelescope, IPT_TelescopeRelativeToInstrument,
  IPT_EdmRelativeToTelescope, IPT_SlopeDistance, IPT_DigitalZoomStep, IPT_OpticalZoomStep };

} // End of Swig Wrapping Class
