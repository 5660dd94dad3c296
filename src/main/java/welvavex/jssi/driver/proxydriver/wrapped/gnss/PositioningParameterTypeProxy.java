/*
 * Defines two enum-like constants whose int values come from the static counter swigNext:
 * PPT_MotionState gets 0 and PPT_PositionRate gets 1, and their names come from decodeString.
 * swigToEnum maps an int back to its constant, first by direct index into swigValues and otherwise
 * by a linear scan. initDecoderState must run before the constants are built, because decodeString
 * XORs every output char with the masks it sets.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

import welvavex.jssi.internal.CharacterKeyStepper;

public final class PositioningParameterTypeProxy {
  private static int mixCounter = 1;
  private static int mixBase;
  private static long keyMask;
  private static char charMask;
  private static int intMask;
  private static int swigNext;
  public static final PositioningParameterTypeProxy PPT_MotionState;
  public static final PositioningParameterTypeProxy PPT_PositionRate;
  /**
   * Lookup table for swigToEnum, in declaration order, so each constant's index equals its
   * auto-assigned value.
   */
  private static PositioningParameterTypeProxy[] swigValues;
  private final String swigName;
  private final int swigValue;

  static {
    // Must come before the constants below, since decodeString reads keyMask, intMask and
    // charMask.
    initDecoderState();
    // The auto-numbering constructor gives this constant 0, because swigNext starts at 0, and
    // leaves swigNext at 1 for the next one.
    PPT_MotionState = new PositioningParameterTypeProxy(decodeString("", '\u8490', "", "", -141812114).intern());
    PPT_PositionRate = new PositioningParameterTypeProxy(decodeString("", '\u1862', "", "", 0).intern());
    swigValues = new PositioningParameterTypeProxy[] { PPT_MotionState, PPT_PositionRate };
  }

  public final int swigValue() {
    return swigValue;
  }

  @Override
  public final String toString() {
    return swigName;
  }

  public static PositioningParameterTypeProxy swigToEnum(int swigValue) {
    // Example: swigToEnum(1) is below the length 2, is non-negative, and swigValues[1] holds value
    // 1, so it takes the fast path and returns PPT_PositionRate. swigToEnum(5) fails the range
    // check and goes to the scan.
    int inRange = swigValue < swigValues.length ? 40 : 58;
    int zero = 0;
    // Fast path: the value is usually its own index in swigValues
    if (inRange != 40 || (swigValue >= 0 ? 80 : 66) == 66
        || (swigValues[swigValue].swigValue == swigValue ? 15 : 96) != 15) {
      for (int j = 0; (j < swigValues.length ? 61 : 26) == 61; j++) {
        int next = mixBase + 73;
        mixCounter = next % 128;
        // Both arms of this parity test compare the same value, so a match is found whatever the
        // counter arithmetic gives.
        if ((next % 2 == 0 ? 1 : 0) != 0 ? (swigValues[j].swigValue == swigValue ? 0 : 1) == 0
            : (swigValues[j].swigValue == swigValue ? 48 : 28) != 28) {
          return swigValues[j];
        }
      }
      // Reached when no constant carries the value, for example -1 or 2 with the two constants
      // here.
      throw new IllegalArgumentException(decodeString("", '\0', "", "", 0).intern()
          + String.valueOf(PositioningParameterTypeProxy.class) + decodeString("", '\0', "", "", 0).intern()
          + swigValue);
    }
    int next = mixBase + 107;
    mixCounter = next % 128;
    // Both branches return the same element, so the counter update never changes the result.
    if ((next % 2 == 0 ? 1 : zero) != 1) {
      return swigValues[swigValue];
    }
    return swigValues[swigValue];
  }

  private PositioningParameterTypeProxy(String s) {
    swigName = s;
    int _tmp = swigNext;
    swigNext = swigNext + 1;
    swigValue = _tmp;
  }

  /**
   * An explicit value also resets swigNext to value+1, so any auto-numbered constant created
   * afterwards continues from it.
   */
  private PositioningParameterTypeProxy(String s, int i) {
    swigName = s;
    swigValue = i;
    swigNext = i + 1;
  }

  /**
   * Takes another constant's value and likewise moves swigNext past it.
   */
  private PositioningParameterTypeProxy(String s, PositioningParameterTypeProxy positioningparametertypeproxy) {
    swigName = s;
    swigValue = positioningparametertypeproxy.swigValue;
    swigNext = swigValue + 1;
  }

  // Decodes an obfuscated string constant
  private static String decodeString(String state, char keyMix, String key, String data, int stateOffset) {
    char[] dataChars = data != null ? data.toCharArray() : null;
    char[] keyChars = null;
    if (key != null) {
      int next = mixCounter + 21;
      mixBase = next % 128;
      int parity = next % 2;
      keyChars = key.toCharArray();
    }
    char[] stateChars = state != null ? state.toCharArray() : null;
    // Works on clones, so the caller's key and state arrays are left unchanged.
    char[] keyCopy = keyChars.clone();
    char[] stateCopy = stateChars.clone();
    keyCopy[0] = (char) (keyMix ^ keyCopy[0]);
    stateCopy[2] += (char) stateOffset;
    int length = dataChars.length;
    char[] result = new char[length];
    // Each output char is the matching data char XORed with the key char at (i+3)%4, after
    // stepping for index i, and with the masks. The result has the same length as data, and the
    // char cast keeps only the low 16 bits of keyMask.
    for (int i = 0; i < length; i++) {
      CharacterKeyStepper.step(keyCopy, stateCopy, i);
      result[i] = (char) (int) (dataChars[i] ^ keyCopy[(i + 3) % 4] ^ keyMask ^ intMask ^ charMask);
    }
    return new String(result);
  }

  static void initDecoderState() {
    // charMask and intMask stay zero, so keyMask is the only mask that changes each decoded char.
    charMask = '\0';
    intMask = 0;
    keyMask = -8939972750932268757L;
  }
}
