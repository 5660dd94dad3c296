/*
 * Models the camera feature kinds as a type-safe enum over native integer codes, in the SWIG enum
 * style. The static initializer runs initTables first and then builds the four constants. Each
 * constant takes the next code from the shared counter swigNext, starting at 0, and swigValues is
 * filled in that same order. swigToEnum maps a native code back to its constant, while swigValue
 * and toString return the code and the decoded name.
 */
package welvavex.jssi.driver.proxydriver.wrapped.vision;

public final class CameraFeatureTypeProxy {

  public final int swigValue() {
    return swigValue;
  }

  @Override
  public final String toString() {
    return swigName;
  }

  public static CameraFeatureTypeProxy swigToEnum(int swigValue) {
    // Fast path: constants get consecutive codes from 0, so a code normally equals its index. For
    // example, 2 returns swigValues[2], which is CFT_Video. The bounds check rejects negative
    // codes and codes of 4 or more before indexing.
    if (swigValue < swigValues.length && swigValue >= 0) {
      guardCounter = (tickState + 101) % 128;
      if (swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
    }
    // The linear scan covers constants whose code differs from their position, which the
    // two-argument constructors can produce.
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue) {
        tickState = (guardCounter + 1) % 128;
        return swigValues[i];
      }
    // No constant has this code, so the exception names the class and the rejected code.
    throw new IllegalArgumentException(
        decodeString(8, '\u6b8c', 0).intern() +String.valueOf(CameraFeatureTypeProxy.class)+
        decodeString(12, '\uac06', 8).intern() + swigValue);
  }

  private CameraFeatureTypeProxy(String swigName) {
    this.swigName = swigName;
    // Post-increment gives this constant the current free code and moves swigNext on, so
    // declaration order fixes the codes.
    this.swigValue = swigNext++;
  }

  private CameraFeatureTypeProxy(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    // An explicit code restarts numbering, so a later implicit constant gets swigValue + 1.
    swigNext = swigValue+1;
  }

  private CameraFeatureTypeProxy(String swigName, CameraFeatureTypeProxy swigEnum) {
    this.swigName = swigName;
    // Aliases another constant by copying its code; numbering continues after that code.
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  // tickState and guardCounter are obfuscation counters; they never affect a result
  private static int tickState = 1;
  private final int swigValue;
  private static CameraFeatureTypeProxy[] swigValues;
  private static long xorKey;
  private static char[] encodedChars;
  private static int swigNext;
  private final String swigName;
  private static int guardCounter = 0;

  public static final CameraFeatureTypeProxy CFT_Image;
  public static final CameraFeatureTypeProxy CFT_Panorama;
  public static final CameraFeatureTypeProxy CFT_Video;
  public static final CameraFeatureTypeProxy CFT_Focus;

  static {
    // Must run before any decodeString call, because decoding reads xorKey and encodedChars.
    initTables();
    CFT_Image = new CameraFeatureTypeProxy(decodeString(9, '\0', 20).intern());
    CFT_Panorama = new CameraFeatureTypeProxy(decodeString(12, '\0', 29).intern());
    CFT_Video = new CameraFeatureTypeProxy(decodeString(9, '\0', 41).intern());
    CFT_Focus = new CameraFeatureTypeProxy(decodeString(9, '\0', 50).intern());
    // Array order matches code order, which lets swigToEnum's direct-index path succeed.
    swigValues = (new CameraFeatureTypeProxy[] {
        CFT_Image, CFT_Panorama, CFT_Video, CFT_Focus
    });
  }

 
  static void initTables() {
    xorKey = 276061256072160380L;
    encodedChars = new char[] {};
  }

  // decodes an obfuscated string stored in encodedChars
  private static String decodeString(int length, char key, int offset) {
    char[] chars = new char[length];
    for (int i=0; i<length; i++) {
      guardCounter = (tickState + 39) % 128;
      // The position times xorKey is truncated to char by the cast, so only its low 16 bits mix
      // in. A key of '\0' leaves only the position term. Strings sit back to back: lengths 9, 12,
      // 9 and 9 from offset 20 give offsets 20, 29, 41 and 50.
      chars[i] = (char) (encodedChars[offset + i] ^ i * xorKey ^ key);
    }
    return new String(chars);
  }

}
