/*
 * Applies the type-safe enum pattern to survey modes. The static initializer builds four
 * constants, each pairing a name string with an int value fetched from the native library through
 * WelvavexSsiGnssJNI. swigToEnum maps native ints back to these constants, first by array index
 * and then by a linear scan. Each name comes from decodeString, which combines the supplied
 * arguments with static keys set by initKeys.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

import welvavex.jssi.internal.CharacterKeyStepper;

public final class SurveyModeProxy {
  /**
   * One of three static keys that decodeString XORs into every output character. initKeys sets all
   * three.
   */
  private static int xorKey;
  private static int decodeState;
  private static long keyMask;
  private static int decodeCursor = 1;
  private static char keyChar;
  /**
   * The value the name-only constructor assigns next. The other two constructors set it to their
   * own value plus one.
   */
  private static int swigNext;

  public static final SurveyModeProxy SurveyMode_NoSurvey;
  public static final SurveyModeProxy SurveyMode_Auto;
  public static final SurveyModeProxy SurveyMode_Manual;
  public static final SurveyModeProxy SurveyMode_Scheduled;

  private static SurveyModeProxy[] swigValues;
  private final String swigName;
  private final int swigValue;

  static {
    // Must come before the constant definitions, because decodeString reads the key fields that
    // initKeys assigns.
    initKeys();
    SurveyMode_NoSurvey = new SurveyModeProxy(decodeString("", '\u25a5', "", "", -1721431283).intern(), WelvavexSsiGnssJNI.SurveyMode_NoSurvey_get());
    SurveyMode_Auto = new SurveyModeProxy(decodeString("", '\ue02b', "", "", 2002571276).intern(), WelvavexSsiGnssJNI.SurveyMode_Auto_get());
    SurveyMode_Manual = new SurveyModeProxy(decodeString("", '\ua87c', "", "", -679374923).intern(), WelvavexSsiGnssJNI.SurveyMode_Manual_get());
    SurveyMode_Scheduled = new SurveyModeProxy(decodeString("", '\0', "", "", 0).intern(), WelvavexSsiGnssJNI.SurveyMode_Scheduled_get());

    // Lookup table for swigToEnum, in declaration order. The fast path works only when a
    // constant's native value equals its index here.
    swigValues = new SurveyModeProxy[] { SurveyMode_NoSurvey, SurveyMode_Auto, SurveyMode_Manual, SurveyMode_Scheduled };
  }

  public final int swigValue() {
    return swigValue;
  }

  @Override public final String toString() { return swigName; }

  public static SurveyModeProxy swigToEnum(int swigValue) {
    // Fast path: when the value is a valid index and the constant at that index carries the same
    // value, that constant is returned without a scan. Example: if the native values are 0 to 3,
    // swigToEnum(2) returns SurveyMode_Manual at once.
    if (swigValue < swigValues.length) {
      decodeCursor = (decodeState + 99) % 128;
      if (swigValue >= 0 && swigValues[swigValue].swigValue == swigValue) {
        decodeState = (decodeCursor + 11) % 128;
        return swigValues[swigValue];
      }
    }
    // Fallback scan for native values that do not match their array index. A value that matches no
    // constant falls through to the exception.
    for (int i = 0; i < swigValues.length; i++) {
      if (swigValues[i].swigValue == swigValue) {
        return swigValues[i];
      }
    }
    // The message joins two decoded fragments around the class name and the rejected value.
    throw new IllegalArgumentException(decodeString("", '\0', "", "", 0).intern() + String.valueOf(SurveyModeProxy.class) + decodeString("", '\0', "", "", 0).intern() + swigValue);
  }

  private SurveyModeProxy(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private SurveyModeProxy(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    // Lets any later name-only constant continue numbering from this native value.
    swigNext = swigValue+1;
  }

  private SurveyModeProxy(String swigName, SurveyModeProxy swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  // Decodes an obfuscated string constant using a rolling key state.
  private static String decodeString(String stepKey, char seed, String stateKey, String data, int shift) {
    char[] input = data != null ? data.toCharArray() : null;
    char[] stateChars = null;
    if (stateKey != null) {
      decodeCursor = (decodeState + 121) % 128;
      stateChars = stateKey.toCharArray();
    }
    char[] stepChars = null;
    if (stepKey != null) {
      decodeCursor = (decodeState + 69) % 128;
      stepChars = stepKey.toCharArray();
    }
    char[] state = stateChars.clone();
    char[] step = stepChars.clone();
    // Before the loop, the seed is folded into state[0] and shift is added to step[2].
    state[0] = (char) (seed ^ state[0]);
    step[2] += (char) shift;
    int length = input.length;
    char[] output = new char[length];
    for (int i = 0; i < length; i++) {
      decodeState = (decodeCursor + 17) % 128;
      // CharacterKeyStepper.step advances the state and step arrays for position i before that
      // position's character is produced.
      CharacterKeyStepper.step(state, step, i);
      // Picks the state slot round-robin by (i + 3) % 4: i = 0 uses state[3], i = 1 uses state[0],
      // and i = 4 uses state[3] again. The three static keys are then XORed in.
      output[i] = (char) (input[i] ^ state[(i + 3) % 4] ^ keyMask ^ xorKey ^ keyChar);
    }
    return new String(output);
  }

  /**
   * Assigns the three static key values that decodeString XORs into each character.
   */
  static void initKeys() {
    keyChar = '\0';
    xorKey = 177073002;
    keyMask = 0L;
  }
}
