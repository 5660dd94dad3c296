/*
 * Defines four radio sensitivity constants in the typesafe-enum style, each pairing a name with an
 * integer code. Class initialization first sets the decoding key and table. It then builds the
 * constants, whose names come from decodeString, and numbers them 0 to 3 through the shared
 * swigNext counter. swigToEnum maps an integer back to its constant, swigValue gives the code, and
 * toString gives the name.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

import welvavex.jssi.internal.CharCipher;

/**
 * Radio Sensitivity Mode
 */
public final class RadioSensitivityModeProxy {
  private static int decodeCursor;
  private static int decodeState = 1;
  private static char[] decodeTable;
  private static char decodeKey;
  /**
   * Next code to hand out. It is declared above the constants, so it already holds 0 when the
   * first one-argument constructor runs.
   */
  private static int swigNext = 0;

  static {
    // Runs before the constant initializers below because static initializers execute in textual
    // order, and decodeString reads the decodeKey and decodeTable set here.
    initDecodeTables();
  }

  /**
   * The one-argument constructor numbers constants in declaration order, so RS_High gets 0,
   * RS_Medium 1, RS_Low 2 and RS_Off 3.
   */
  public static final RadioSensitivityModeProxy RS_High = new RadioSensitivityModeProxy(decodeString((byte) 102, 7, "").intern());
  public static final RadioSensitivityModeProxy RS_Medium = new RadioSensitivityModeProxy(decodeString((byte) 63, 9, "").intern());
  public static final RadioSensitivityModeProxy RS_Low = new RadioSensitivityModeProxy(decodeString((byte) 15, 6, "").intern());
  public static final RadioSensitivityModeProxy RS_Off = new RadioSensitivityModeProxy(decodeString((byte) 70, 6, "").intern());
  /**
   * Stored in code order, so for these constants the array index equals the code, which is what
   * the fast path in swigToEnum relies on.
   */
  private static RadioSensitivityModeProxy[] swigValues = {RS_High , RS_Medium , RS_Low , RS_Off} ;
  public final int swigValue() {
    return swigValue;
  }

  @Override
  public final String toString() {
    return swigName;
  }

  /**
   * Fast path: when 0 <= swigValue < length and the element at that index carries that code, that
   * element is returned directly; otherwise every element is scanned. For example, 2 returns
   * RS_Low at once, while 4 or -1 skips the fast path, matches nothing in the scan and throws
   * IllegalArgumentException naming the class and the value.
   */
  public static RadioSensitivityModeProxy swigToEnum(int swigValue) {
    int next = (swigValue < swigValues.length ? 0 : 1);
    if (next != 1) {
      next = decodeCursor + 93;
      decodeState = next % 128;
      next = next % 2;
      next = (swigValue > -1) ? 0 : 1;
      if (next != 1) {
        next = (swigValues[swigValue].swigValue == swigValue) ? 0 : 1;
        if (next != 1) {
          next = decodeState + 119;
          decodeCursor = next % 128;
          next = next % 2;
          return swigValues[swigValue];
        }
      }
    }
    boolean flag = true;
    for (int i = 0; (i < swigValues.length) == flag; i++) {
      if ((swigValues[i].swigValue == swigValue) ? true : false) {
        return swigValues[i];
      }
    }
    throw new IllegalArgumentException(decodeString((byte) 54, 8, "").intern()+String.valueOf(RadioSensitivityModeProxy.class)+decodeString((byte) 26, 12, "").intern()+swigValue);
  }

  private final int swigValue;
  private final String swigName;
  private RadioSensitivityModeProxy(String swigName) {
    this.swigName = swigName;
    // Takes the next sequential code and advances the counter, so the order in which constants are
    // created fixes their codes.
    this.swigValue = swigNext++;
  }

  private RadioSensitivityModeProxy(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    // Moves the counter past this explicit code, so constants created afterwards with the
    // one-argument constructor continue from it.
    swigNext = swigValue+1;
  }

  /**
   * Copies the code of an existing constant, so this alias shares its value and later constants
   * follow it.
   */
  private RadioSensitivityModeProxy(String swigName, RadioSensitivityModeProxy swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  // Decodes an obfuscated string pairwise through a character table cipher.
  private static String decodeString(byte mask, int strLen, String str) {
    char[] chars = (str != null) ? str.toCharArray() : null;
    char[] idx = RadioSensitivityModeProxy.decodeTable;
    char magic = RadioSensitivityModeProxy.decodeKey;
    // Output buffer of strLen characters; the input chars are read pairwise at indexes i and i+1.
    char[] joker = new char[strLen];
    // An odd length handles the last character first, shifting it down by mask, and shrinks strLen
    // so the pair loop sees an even count.
    if (strLen % 2 != 0) {
      int next = RadioSensitivityModeProxy.decodeState + 105;
      RadioSensitivityModeProxy.decodeCursor = next % 128;
      next = next % 2;
      int lastIndex = --strLen;
      joker[lastIndex] = (char) (chars[lastIndex] - mask);
    }
    if (strLen > 1) {
      int next = RadioSensitivityModeProxy.decodeState + 59;
      RadioSensitivityModeProxy.decodeCursor = next % 128;
      next = next % 2;
      boolean flag = true;
      for (int i = 0; (i < strLen) == flag; i += 2) {
        char first = chars[i];
        char second = chars[i + 1];
        // A pair of identical characters skips the table and falls through to the mask subtraction
        // at the end of the loop body.
        if (!(first == second)) {
          // Each character gets a row and a column from CharCipher under the key, and the branch
          // taken depends on whether the two share a column or a row.
          int ffe = CharCipher.row(first, magic);
          int ffc = CharCipher.column(first, magic);
          int sfe = CharCipher.row(second, magic);
          int sfc = CharCipher.column(second, magic);
          // Neither row nor column shared: each character combines its own row with the other's
          // column, and the resulting index selects the output from decodeTable.
          if (!(ffc == sfc)) {
            if (!(ffe == sfe)) {
              ffe = CharCipher.index(ffe, sfc, magic);
              sfe = CharCipher.index(sfe, ffc, magic);
              joker[i] = idx[ffe];
              joker[i + 1] = idx[sfe];
            } else {
              // Same row: each column is passed through CharCipher.shift before being combined
              // with its row.
              next = RadioSensitivityModeProxy.decodeState + 15;
              RadioSensitivityModeProxy.decodeCursor = next % 128;
              next = next % 2;
              ffc = CharCipher.shift(ffc, magic);
              sfc = CharCipher.shift(sfc, magic);
              ffe = CharCipher.index(ffe, ffc, magic);
              sfe = CharCipher.index(sfe, sfc, magic);
              joker[i] = idx[ffe];
              joker[i + 1] = idx[sfe];
            }
          } else {
            // Same column: the rows are shifted instead, and each column is kept.
            ffe = CharCipher.shift(ffe, magic);
            sfe = CharCipher.shift(sfe, magic);
            ffe = CharCipher.index(ffe, ffc, magic);
            sfe = CharCipher.index(sfe, sfc, magic);
            joker[i] = idx[ffe];
            joker[i + 1] = idx[sfe];
          }
          // Skips the mask subtraction below, which applies only to identical pairs.
          continue;
        }
        joker[i] = (char) (first - mask);
        joker[i + 1] = (char) (second - mask);
      }
    }
    return new String(joker);
  }

  static void initDecodeTables() {
    decodeKey = (char) 5;
    RadioSensitivityModeProxy.decodeTable = new char[0];
  }
}
