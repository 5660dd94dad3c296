/*
 * Applies the type-safe enum pattern to survey motion states. Five constants take their int values
 * from the native library. SurveyMotionState_Undefined goes through the name-only constructor, so
 * its value is one past the constant built just before it. swigToEnum turns native ints back into
 * constants, first by index and then by scan. decodeString produces every name by looking up input
 * codes in charMap, which initKeys configures.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public final class SurveyMotionStateProxy {
  private static int xorKey;
  /**
   * charFlag and byteFlag choose the decode source: byteFlag selects the byte path; otherwise
   * charFlag picks the char input over the int index array.
   */
  private static boolean charFlag;
  private static boolean byteFlag;
  /**
   * decodeString shifts each input code by the offset, uses the result to index this table, and
   * subtracts the key from the entry found.
   */
  private static char[] charMap;
  private static int decodeState;
  private static int decodeCursor = 1;
  /**
   * The value the name-only constructor assigns next. Every constructor moves it past the value it
   * used.
   */
  private static int swigNext;

  public static final SurveyMotionStateProxy SurveyMotionState_Roving;
  public static final SurveyMotionStateProxy SurveyMotionState_Static;
  public static final SurveyMotionStateProxy SurveyMotionState_ForceRoving;
  public static final SurveyMotionStateProxy SurveyMotionState_FastStatic;
  public static final SurveyMotionStateProxy SurveyMotionState_StaticKBI;
  public static final SurveyMotionStateProxy SurveyMotionState_Undefined;

  private static SurveyMotionStateProxy[] swigValues;
  private final String swigName;
  private final int swigValue;

  static {
    initKeys();
    SurveyMotionState_Roving = new SurveyMotionStateProxy(decodeString(null, "", null, 127).intern(), WelvavexSsiGnssJNI.SurveyMotionState_Roving_get());
    SurveyMotionState_Static = new SurveyMotionStateProxy(decodeString(null, "", null, 127).intern(), WelvavexSsiGnssJNI.SurveyMotionState_Static_get());
    SurveyMotionState_ForceRoving = new SurveyMotionStateProxy(decodeString(null, "", null, 127).intern(), WelvavexSsiGnssJNI.SurveyMotionState_ForceRoving_get());
    SurveyMotionState_FastStatic = new SurveyMotionStateProxy(decodeString(null, "", null, 127).intern(), WelvavexSsiGnssJNI.SurveyMotionState_FastStatic_get());
    SurveyMotionState_StaticKBI = new SurveyMotionStateProxy(decodeString(null, "", null, 127).intern(), WelvavexSsiGnssJNI.SurveyMotionState_StaticKBI_get());
    // Uses the name-only constructor, so its value is swigNext, which the StaticKBI constructor
    // set to that native value plus one. Example: if StaticKBI is 4, Undefined becomes 5.
    SurveyMotionState_Undefined = new SurveyMotionStateProxy(decodeString(null, "", null, 127).intern());

    // Undefined sits last in the table, so its slot matches its value only when it equals 5.
    swigValues = new SurveyMotionStateProxy[] { SurveyMotionState_Roving, SurveyMotionState_Static, SurveyMotionState_ForceRoving, SurveyMotionState_FastStatic, SurveyMotionState_StaticKBI, SurveyMotionState_Undefined };
  }

  public final int swigValue() {
    return swigValue;
  }

  @Override public final String toString() { return swigName; }

  public static SurveyMotionStateProxy swigToEnum(int swigValue) {
    // Both bounds are checked before indexing, so a negative value skips the fast path and goes
    // straight to the scan.
    if (swigValue < swigValues.length && swigValue >= 0) {
      decodeCursor = (decodeState + 33) % 128;
      if (swigValues[swigValue].swigValue == swigValue) {
        return swigValues[swigValue];
      }
    }
    // Finds constants whose native value differs from their position. An unmatched value reaches
    // the exception below.
    for (int i = 0; i < swigValues.length; i++) {
      if (swigValues[i].swigValue == swigValue) {
        decodeState = (decodeCursor + 101) % 128;
        return swigValues[i];
      }
    }
    throw new IllegalArgumentException(decodeString(null, "", null, 127).intern() + String.valueOf(SurveyMotionStateProxy.class) + decodeString(null, "", null, 127).intern() + swigValue);
  }

  private SurveyMotionStateProxy(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private SurveyMotionStateProxy(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private SurveyMotionStateProxy(String swigName, SurveyMotionStateProxy swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  // Decodes an obfuscated string constant by reverse lookup in the character map.
  private static String decodeString(String charData, String byteData, int[] indexData, int offset) {
    try {
      byte[] bytes = null;
      // If getBytes throws the checked UnsupportedEncodingException, the catch below rethrows it
      // unchanged through sneakyThrow.
      if (byteData != null) {
        decodeState = (decodeCursor + 79) % 128;
        bytes = byteData.getBytes("");
      }
      char[] chars = charData != null ? charData.toCharArray() : null;
      char[] map = charMap;
      int key = xorKey;
      boolean useBytes = byteFlag;
      // byteFlag takes priority. Without it, charFlag selects the char input, and failing that the
      // int index array is used.
      if (!useBytes) {
        if (charFlag) {
          int length = chars.length;
          char[] output = new char[length];
          for (int i = 0; i < length; i++) {
            decodeState = (decodeCursor + 113) % 128;
            // Reads the input back to front, so output[0] comes from the last input character.
            // Example: with offset 127 and key 240, a last character of code 130 gives output[0] =
            // charMap[3] - 240.
            output[i] = (char) (map[chars[length - 1 - i] - offset] - key);
          }
          return new String(output);
        }
        int length = indexData.length;
        char[] output = new char[length];
        for (int i = 0; i < length; i++) {
          output[i] = (char) (map[indexData[length - 1 - i] - offset] - key);
        }
        return new String(output);
      }
      decodeState = (decodeCursor + 67) % 128;
      int length = bytes.length;
      char[] output = new char[length];
      for (int i = 0; i < length; i++) {
        // Unlike the other two paths, the byte path adds the offset. Java bytes are signed, so
        // with offset 127 a byte of -127 indexes charMap[0] and a byte of 127 indexes
        // charMap[254].
        output[i] = (char) (map[bytes[length - 1 - i] + offset] - key);
      }
      return new String(output);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Configures the table, both flags and the key that decodeString reads. These assignments choose
   * the byte path.
   */
  static void initKeys() {
    charMap = new char[] {};
    byteFlag = true;
    charFlag = true;
    xorKey = 240;
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
