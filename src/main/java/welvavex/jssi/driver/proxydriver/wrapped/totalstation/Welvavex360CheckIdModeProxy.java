/*
 * Defines the 360-degree CheckID modes as three singleton constants whose integer values, 0 to 2
 * in declaration order, match the native enum passed through JNI. Their names are built at class
 * initialization by decodeString, which slices the table from initDecodeData and transforms the
 * slice in fixed steps. swigToEnum maps native integers back to constants.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

/** \brief 360°-CheckID */ public final class Welvavex360CheckIdModeProxy {
  private static int decodeIndex = 1;
  private static char[] decodeTable = null;
  private static int decodeCounter = 0;

  static {
    initDecodeData();
  }

  public static final Welvavex360CheckIdModeProxy TCID_Search = new Welvavex360CheckIdModeProxy(decodeString("", new int[] { }, true).intern());
  public static final Welvavex360CheckIdModeProxy TCID_SearchAndMeasure = new Welvavex360CheckIdModeProxy(decodeString("", new int[] { }, true).intern());
  public static final Welvavex360CheckIdModeProxy TCID_Always = new Welvavex360CheckIdModeProxy(decodeString("", new int[] { }, true).intern());

  public final int swigValue() {
    return swigValue;
  }

  public final String toString() {
    return swigName;
  }

  /**
   * Indexes swigValues directly for the consecutive case and falls back to a scan. A negative
   * value passes the first bounds test, fails the second, matches nothing in the scan and reaches
   * the IllegalArgumentException.
   */
  public static Welvavex360CheckIdModeProxy swigToEnum(int swigValue) {
    if (swigValue < swigValues.length) {
      decodeCounter = (decodeIndex + 121) % 128;
      if (swigValue >= 0 && swigValues[swigValue].swigValue == swigValue) {
        return swigValues[swigValue];
      }
    }

    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue) {
        return swigValues[i];
      }

    throw new IllegalArgumentException(decodeString("", new int[] { }, true).intern() + Welvavex360CheckIdModeProxy.class + decodeString("", new int[] { }, true).intern() + swigValue);
  }

  private Welvavex360CheckIdModeProxy(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private Welvavex360CheckIdModeProxy(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private Welvavex360CheckIdModeProxy(String swigName, Welvavex360CheckIdModeProxy swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private final String swigName;
  private final int swigValue;
  private static Welvavex360CheckIdModeProxy[] swigValues = { TCID_Search, TCID_SearchAndMeasure, TCID_Always };
  private static int swigNext;

  /** Decodes an obfuscated string constant from a slice of the lookup table. */
  private static String decodeString(String source, int[] params, boolean flag) {
    try {
      byte[] sourceBytes = null;
      if (source != null) {
        sourceBytes = source.getBytes("");
      }

      // params holds, in order, the table start, the slice length, a value subtracted from every
      // character, and the rotation count.
      int offset = params[0];
      int length = params[1];
      int param3 = params[2];
      int param4 = params[3];
      char[] table = decodeTable;
      char[] decodedChars = new char[length];
      System.arraycopy(table, offset, decodedChars, 0, length);

      char[] data = null;
      if (sourceBytes != null) {
        data = new char[length];
        char prev = '\0';
        // Each output is the table character doubled, plus 1 where the matching source byte is 1,
        // minus the previous output. Example: table char 0x21, flag byte 1 and previous output
        // 0x10 give 0x42 + 1 - 0x10 = 0x33.
        for (int i = 0; i < length; i++) {
          char current;
          if (sourceBytes[i] == 1) {
            decodeCounter = (decodeIndex + 97) % 128;
            current = decodedChars[i];
            current = (char)(current << 1);
            current += 1;
            data[i] = (char)(current - prev);
          }
          else {
            current = decodedChars[i];
            current = (char)(current << 1);

            data[i] = (char)(current - prev);
          }
          prev = data[i];
        }
      }
      else {
        data = decodedChars;
      }

      char[] tmp = null;
      // rotate the decoded characters left by param4 positions
      if (param4 > 0) {
        tmp = new char[length];
        System.arraycopy(data, 0, tmp, 0, length);
        System.arraycopy(tmp, 0, data, length - param4, param4);
        System.arraycopy(tmp, param4, data, 0, length - param4);
      }

      // Reverses the character order, so abc becomes cba.
      if (flag) {
        decodeIndex = (decodeCounter + 67) % 128;
        tmp = new char[length];
        for (int i = 0; i < length; i++) {
          tmp[i] = data[length - i - 1];
        }
        data = tmp;
      }

      // The subtraction wraps within char, so 0x05 minus 0x10 yields 0xFFF5.
      if (param3 > 0) {
        decodeIndex = (decodeCounter + 53) % 128;
        for (int i=0; i < length; i++) {
          data[i] -= params[2];
        }
      }

      return new String(data);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  static void initDecodeData() {
    decodeTable = new char[] { };
  }

  /** Rethrows any throwable without declaring it. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

}
