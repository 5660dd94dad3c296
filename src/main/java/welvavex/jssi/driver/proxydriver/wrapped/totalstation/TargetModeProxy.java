/*
 * Defines three target-mode constants as typesafe-enum objects that pair a name with an integer
 * code for the native layer. initStatics sets the character table and flags before the static
 * block builds the constants from decryptString results. swigToEnum maps a code back to its
 * constant with a direct index and falls back to a scan.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public final class TargetModeProxy {
  /**
   * Set true by initStatics, so decryptString takes its byte branch; otherwise useChars chooses
   * between the text and the code array.
   */
  private static boolean useBytes;

  private static int state;

  private static boolean useChars;

  private static int charShift;

  private static char[] stringBase;

  private static int seed = 1;

  private static int swigNext;

  public static final TargetModeProxy TM_Prism;

  public static final TargetModeProxy TM_Cateye;

  public static final TargetModeProxy TM_Foil;

  private static TargetModeProxy[] swigValues;

  private final String swigName;

  private final int swigValue;

  static {
    initStatics();
    TM_Prism = new TargetModeProxy(decryptString(null, "", null, 127).intern());
    TM_Cateye = new TargetModeProxy(decryptString(null, "", null, 127)
        .intern());
    TM_Foil = new TargetModeProxy(decryptString(null, "", null, 127).intern());
    // Construction order gives TM_Prism 0, TM_Cateye 1 and TM_Foil 2.
    swigValues = new TargetModeProxy[] { TM_Prism, TM_Cateye, TM_Foil };
  }

  public final int swigValue() {
    return this.swigValue;
  }

  @Override
  public final String toString() {
    return this.swigName;
  }

  public static TargetModeProxy swigToEnum(int value) {
    // Fast path for 0 <= value < 3 whose constant carries that code; the parity test only selects
    // between equivalent value >= 0 checks.
    if ((value < swigValues.length ? 73 : 28) != 28) {
      int step = seed + 23;
      state = step % 128;
      if (((step % 2 != 0 ? 44 : 49) != 49 ? (value >= 0 ? 80 : 83) != 83 : (value >= 0 ? 87 : 75) != 75)
          && (swigValues[value].swigValue == value ? 1 : 0) == 1) {
        int next = seed + 115;
        state = next % 128;
        int parity = next % 2;
        return swigValues[value];
      }
    }
    // The scan handles codes that differ from their index; anything unmatched reaches the
    // exception.
    for (int index = 0; (index < swigValues.length ? 17 : 97) != 97; index++) {
      if ((swigValues[index].swigValue == value ? 0 : 1) == 0) {
        int step = seed + 123;
        state = step % 128;
        int parity = step % 2;
        return swigValues[index];
      }
    }
    throw new IllegalArgumentException(decryptString(null, "", null, 127)
        .intern() + String.valueOf(TargetModeProxy.class) + decryptString(null,
        "", null, 127).intern() + value);
  }

  private TargetModeProxy(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private TargetModeProxy(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue + 1;
  }

  private TargetModeProxy(String swigName, TargetModeProxy proxy) {
    this.swigName = swigName;
    this.swigValue = proxy.swigValue;
    swigNext = this.swigValue + 1;
  }

  // Maps the encoded codes, read in reverse, through the character table.
  private static String decryptString(String text, String encoded, int[] codes, int offset) {
    try {
      int index = 0;
      // Only a non-null encoded is converted with getBytes; a null passes through the cast
      // unchanged, and text is handled the same way.
      byte[] bytes = (byte[]) ((encoded != null ? 0 : 1) == 0 ? encoded.getBytes("") : encoded);
      char[] chars = (char[]) ((text != null ? 93 : 89) != 89 ? text.toCharArray() : text);
      char[] table = TargetModeProxy.stringBase;
      int shift = TargetModeProxy.charShift;
      if ((useBytes ? 90 : 11) != 90) {
        if ((useChars ? 0 : 1) != 1) {
          int length = chars.length;
          char[] result = new char[length];
          for (; (index < length ? 30 : 5) != 5; index++) {
            // Input is read in reverse, so result[0] comes from the last element; each element
            // minus offset indexes the table, then charShift is subtracted.
            result[index] = (char) (table[chars[length - 1 - index] - offset] - shift);
          }
          return new String(result);
        }
        int length = codes.length;
        char[] result = new char[length];
        for (int position = 0; (position < length ? 0 : 1) == 0; position++) {
          int step = state + 19;
          seed = step % 128;
          int parity = step % 2;
          result[position] = (char) (table[codes[length - 1 - position] - offset] - shift);
        }
        return new String(result);
      }
      int step = state + 29;
      seed = step % 128;
      int parity = step % 2;
      int length = bytes.length;
      char[] result = new char[length];
      for (; (index < length ? 77 : 68) != 68; index++) {
        // The byte branch adds offset instead: with 127, a signed byte b from -127 to 127 selects
        // table index b + 127, from 0 to 254.
        result[index] = (char) (table[bytes[length - 1 - index] + offset] - shift);
      }
      return new String(result);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  static void initStatics() {
    stringBase = new char[] {};
    useBytes = true;
    useChars = true;
    charShift = 262;
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased at run time, so the original throwable propagates as is; the
    // RuntimeException return type lets callers write throw sneakyThrow(...).
    throw (T) thrown;
  }
}
