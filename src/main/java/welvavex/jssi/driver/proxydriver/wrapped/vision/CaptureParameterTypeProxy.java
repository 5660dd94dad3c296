/*
 * Models the fifteen capture parameter kinds as an enum over native codes 0 to 14, assigned in
 * declaration order. The static initializer loads xorKey and encodedChars, decodes each constant's
 * name from its own slice of encodedChars, and then fills swigValues in code order. swigToEnum
 * turns a native code back into a constant, while swigValue and toString expose the code and name.
 */
package welvavex.jssi.driver.proxydriver.wrapped.vision;

public final class CaptureParameterTypeProxy {

  public final int swigValue() {
    return swigValue;
  }

  @Override
  public final String toString() {
    return swigName;
  }

  public static CaptureParameterTypeProxy swigToEnum(int swigValue) {
    // Fast path: code 9 is index 9 and returns CPT_VideoResolution (Focus 0, WhiteBalance 1, and
    // so on through VideoResolution 9). Codes below 0 or above 14 go to the scan.
    if (swigValue < swigValues.length && swigValue >= 0) {
      guardCounter = (tickState + 63) % 128;
      if (swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
    }
    // The scan finds constants whose code differs from their index, which only the explicit-code
    // or alias constructors could create.
    for (int i = 0; i < swigValues.length; i++) {
      tickState = (guardCounter + 31) % 128;
      if (swigValues[i].swigValue == swigValue) {
        return swigValues[i];
      }
    }
    // The message is built from two decoded fragments around the class name, followed by the code.
    throw new IllegalArgumentException(
        decodeString(8, '\u03ad', 0).intern() +String.valueOf(CaptureParameterTypeProxy.class)+
        decodeString(12, '\000', 8).intern() + swigValue);
  }

  private CaptureParameterTypeProxy(String swigName) {
    this.swigName = swigName;
    // Post-increment assigns codes in declaration order: CPT_Focus gets 0 and CPT_PanoramaFilePath
    // gets 14.
    this.swigValue = swigNext++;
  }

  private CaptureParameterTypeProxy(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    // Sets the code explicitly; an implicit constant after it continues from swigValue + 1.
    swigNext = swigValue+1;
  }

  private CaptureParameterTypeProxy(String swigName, CaptureParameterTypeProxy swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    // Shares another constant's code, and numbering resumes after it.
    swigNext = this.swigValue+1;
  }

  // tickState and guardCounter are obfuscation counters; they never affect a result
  private static int tickState = 1;
  private final int swigValue;
  private static CaptureParameterTypeProxy[] swigValues;
  private static long xorKey;
  private static char[] encodedChars;
  private static int swigNext;
  private final String swigName;
  private static int guardCounter = 0;

  public static final CaptureParameterTypeProxy CPT_Focus;
  public static final CaptureParameterTypeProxy CPT_WhiteBalance;
  public static final CaptureParameterTypeProxy CPT_Brightness;
  public static final CaptureParameterTypeProxy CPT_Sharpness;
  public static final CaptureParameterTypeProxy CPT_VideoDigitalZoom;
  public static final CaptureParameterTypeProxy CPT_OpticalZoom;
  public static final CaptureParameterTypeProxy CPT_ImageFormat;
  public static final CaptureParameterTypeProxy CPT_Frame;
  public static final CaptureParameterTypeProxy CPT_ImageResolution;
  public static final CaptureParameterTypeProxy CPT_VideoResolution;
  public static final CaptureParameterTypeProxy CPT_FrameRateMaximum;
  public static final CaptureParameterTypeProxy CPT_VideoStreamMode;
  public static final CaptureParameterTypeProxy CPT_VideoQuality;
  public static final CaptureParameterTypeProxy CPT_PanoramaOverlap;
  public static final CaptureParameterTypeProxy CPT_PanoramaFilePath;

  static {
    // Must come first, since decodeString reads xorKey and encodedChars.
    initTables();
    // Each slice begins where the previous one ended. Slices 0 to 7 and 8 to 19 hold the message
    // fragments. Names start at 20, then 20 + 9 = 29, 29 + 16 = 45, and so on up to 243 + 20 =
    // 263.
    CPT_Focus = new CaptureParameterTypeProxy(decodeString(9, '\u9816', 20).intern());
    CPT_WhiteBalance = new CaptureParameterTypeProxy(decodeString(16, '\uDE54', 29).intern());
    CPT_Brightness = new CaptureParameterTypeProxy(decodeString(14, '\000', 45).intern());
    CPT_Sharpness = new CaptureParameterTypeProxy(decodeString(13, '\u23b4', 59).intern());
    CPT_VideoDigitalZoom = new CaptureParameterTypeProxy(decodeString(20, '\u4dfa', 72).intern());
    CPT_OpticalZoom = new CaptureParameterTypeProxy(decodeString(15, '\000', 92).intern());
    CPT_ImageFormat = new CaptureParameterTypeProxy(decodeString(15, '\ub74a', 107).intern());
    CPT_Frame = new CaptureParameterTypeProxy(decodeString(9, '\000', 122).intern());
    CPT_ImageResolution = new CaptureParameterTypeProxy(decodeString(19, '\000', 131).intern());
    CPT_VideoResolution = new CaptureParameterTypeProxy(decodeString(19, '\000', 150).intern());
    CPT_FrameRateMaximum = new CaptureParameterTypeProxy(decodeString(20, '\uAC65', 169).intern());
    CPT_VideoStreamMode = new CaptureParameterTypeProxy(decodeString(19, '\uF2C1', 189).intern());
    CPT_VideoQuality = new CaptureParameterTypeProxy(decodeString(16, '\u1A06', 208).intern());
    CPT_PanoramaOverlap = new CaptureParameterTypeProxy(decodeString(19, '\u8ae3', 224).intern());
    CPT_PanoramaFilePath = new CaptureParameterTypeProxy(decodeString(20, '\000', 243).intern());
    // Array order equals code order, so swigValues[n].swigValue == n for every n.
    swigValues = (new CaptureParameterTypeProxy[] {
        CPT_Focus, CPT_WhiteBalance, CPT_Brightness, CPT_Sharpness, CPT_VideoDigitalZoom, CPT_OpticalZoom, CPT_ImageFormat, CPT_Frame, CPT_ImageResolution, CPT_VideoResolution, CPT_FrameRateMaximum, CPT_VideoStreamMode, CPT_VideoQuality, 
        CPT_PanoramaOverlap, CPT_PanoramaFilePath
    });
  }

 
  static void initTables() {
    xorKey = 5639287888762356880L;
    encodedChars = new char[] {};
  }

  // decodes an obfuscated string stored in encodedChars
  private static String decodeString(int length, char key, int offset) {
    char[] chars = new char[length];
    for (int i=0; i<length; i++) {
      guardCounter = (tickState + 85) % 128;
      // i * xorKey is a long, and the cast keeps its low 16 bits. At i = 0 the character is just
      // encodedChars[offset] XOR key, and a key of '\000' leaves only the position term.
      chars[i] = (char) (encodedChars[offset + i] ^ i * xorKey ^ key);
    }
    return new String(chars);
  }

}
