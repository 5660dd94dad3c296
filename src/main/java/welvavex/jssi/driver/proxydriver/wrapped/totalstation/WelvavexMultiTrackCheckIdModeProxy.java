/*
 * Defines the MultiTrack check ID modes as two singleton constants, TMTCIM_Active with value 0 and
 * TMTCIM_SemiActive with value 1, matching the native enum over JNI. Names are built at class
 * initialization by decodeString from the table and key that initDecodeData sets up before the
 * constants run.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

/** \brief MultiTrack check ID modes. */
public final class WelvavexMultiTrackCheckIdModeProxy {
  private static int decodeIndex = 1;
  private static char[] decodeTable = null;
  private static long xorKey = 0;
  private static int decodeCounter = 0;

  static {
    initDecodeData();
  }

  /**
   * The arguments are length, key character and table start, so this name reads 13 table entries
   * starting at index 20.
   */
  public static final WelvavexMultiTrackCheckIdModeProxy TMTCIM_Active = new WelvavexMultiTrackCheckIdModeProxy(decodeString(13, '\u6295', 20).intern());
  public static final WelvavexMultiTrackCheckIdModeProxy TMTCIM_SemiActive = new WelvavexMultiTrackCheckIdModeProxy(decodeString(17, '\u1aae', 33).intern());

  public final int swigValue() {
    return swigValue;
  }

  public final String toString() {
    return swigName;
  }

  /**
   * Direct index for consecutive values, then a scan; anything else throws
   * IllegalArgumentException.
   */
  public static WelvavexMultiTrackCheckIdModeProxy swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0) {
      decodeIndex = (decodeCounter + 45) % 128;
      if (swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
    }

    for (int i = 0; i < swigValues.length; i++) {
      decodeCounter = (decodeIndex + 29) % 128;
      if (swigValues[i].swigValue == swigValue) {
        decodeCounter = (decodeIndex + 91) % 128;
        return swigValues[i];
      }
    }

    throw new IllegalArgumentException(decodeString(8, '\0', 0).intern() + WelvavexMultiTrackCheckIdModeProxy.class + decodeString(12, '\ud2ac', 8).intern() + swigValue);
  }

  private WelvavexMultiTrackCheckIdModeProxy(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private WelvavexMultiTrackCheckIdModeProxy(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private WelvavexMultiTrackCheckIdModeProxy(String swigName, WelvavexMultiTrackCheckIdModeProxy swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private final String swigName;
  private final int swigValue;
  private static WelvavexMultiTrackCheckIdModeProxy[] swigValues = { TMTCIM_Active, TMTCIM_SemiActive };
  private static int swigNext;

  /** Decodes an obfuscated string constant by XOR-ing a slice of the lookup table. */
  private static String decodeString(int length, char key, int offset) {
    char[] chars = new char[length];
    for (int i=0; i<length; i++) {
      decodeIndex = (decodeCounter + 11) % 128;
      // i * xorKey is a long, so the XOR works in 64 bits and the cast keeps only the low 16. At i
      // = 0 that term is 0, so the character is just the table entry XOR key.
      chars[i] = (char)((decodeTable[offset+i] ^ (i * xorKey)) ^ key);
    }

    return new String(chars);
  }

  static void initDecodeData() {
    xorKey = -5298468088780709842L;
    decodeTable = new char[] { };
  }
}
