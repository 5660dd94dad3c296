/*
 * Maps native solution-type integers to eight shared constants and back. Six constants take values
 * from JNI getters, while ST_RTKFloat and ST_RTKFixed use the name-only constructor and are
 * numbered from swigNext. Names come from decodeString slicing charTable at fixed offsets, so the
 * static block must set xorKey and charTable first. swigToEnum tries an index lookup, then a
 * linear scan, and throws IllegalArgumentException otherwise.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public final class SolutionTypeProxy {
  public final int swigValue() {
    return swigValue;
  }

  @Override
  public final String toString() {
    return swigName;
  }

  public static SolutionTypeProxy swigToEnum(int swigValue) {
    // Both bounds are checked together here, so negative values go straight to the scan.
    if (swigValue < swigValues.length && swigValue >= 0) {
      int holder = (keyOffset + 111);
      stateCounter = (holder % 128);
      int parity = (holder % 2);
      if (swigValues[swigValue].swigValue == swigValue) {
        int holder2 = (keyOffset + 71);
        stateCounter = (holder2 % 128);
        return (swigValues[swigValue]);
      }
    }
    for (int i = 0; i < swigValues.length; i++) {
      int holder3 = (stateCounter + 29);
      keyOffset = (holder3 % 128);
      int parity3 = (holder3 % 2);
      if (swigValues[i].swigValue == swigValue) {
        return (swigValues[i]);
      }
    }
    // The two message fragments occupy charTable indexes 0 to 7 and 8 to 19, just before the first
    // constant's slice at 20.
    throw (new IllegalArgumentException(
            decodeString(8, '\0', 0).intern() + (SolutionTypeProxy.class) +
                    decodeString(12, '\uaf3d', 8).intern() +
                    swigValue));
  }

  /**
   * Takes swigNext and advances it. For example, if ST_Differential's native value is 2, then
   * ST_RTKFloat becomes 3, ST_RTKFixed becomes 4, and swigNext ends at 5 until ST_XFill resets it.
   */
  private SolutionTypeProxy(String swigName) {
    this.swigName = swigName;
    swigValue = swigNext++;
  }

  private SolutionTypeProxy(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue + 1;
  }

  private SolutionTypeProxy(String swigName, SolutionTypeProxy swigEnum) {
    this.swigName = swigName;
    swigValue = swigEnum.swigValue;
    swigNext = swigValue + 1;
  }

  private static int keyOffset = 1;
  private static int stateCounter;
  private static long xorKey;
  private static char[] charTable;

  static {
    initStatics();
  }

  public static final SolutionTypeProxy ST_Autonomous = new SolutionTypeProxy(
          decodeString(13, '\0', 20).intern(), WelvavexSsiGnssJNI.ST_Autonomous_get());
  public static final SolutionTypeProxy ST_SBAS = new SolutionTypeProxy(
          decodeString(7, '\u68f7', 33).intern(), WelvavexSsiGnssJNI.ST_SBAS_get());
  public static final SolutionTypeProxy ST_Differential = new SolutionTypeProxy(
          decodeString(15, '\u95c6', 40).intern(), WelvavexSsiGnssJNI.ST_Differential_get());
  /**
   * Relies on ST_Differential having just set swigNext, so this declaration must stay directly
   * after it.
   */
  public static final SolutionTypeProxy ST_RTKFloat = new SolutionTypeProxy(
          decodeString(11, '\0', 55).intern());
  public static final SolutionTypeProxy ST_RTKFixed = new SolutionTypeProxy(
          decodeString(11, '\u43d0', 66).intern());
  public static final SolutionTypeProxy ST_XFill = new SolutionTypeProxy(
          decodeString(8, '\u3a09', 77).intern(), WelvavexSsiGnssJNI.ST_XFill_get());
  public static final SolutionTypeProxy ST_RTX = new SolutionTypeProxy(
          decodeString(6, '\ud5bf', 85).intern(), WelvavexSsiGnssJNI.ST_RTX_get());
  public static final SolutionTypeProxy ST_XFillRTX = new SolutionTypeProxy(
          decodeString(11, '\0', 91).intern(), WelvavexSsiGnssJNI.ST_XFillRTX_get());

  private final int swigValue;
  private final String swigName;
  private static SolutionTypeProxy[] swigValues = {
      ST_Autonomous, ST_SBAS, ST_Differential, ST_RTKFloat, ST_RTKFixed, ST_XFill, ST_RTX, ST_XFillRTX};
  private static int swigNext;

  /**
   * Each char is charTable[subStart + i] XORed with i * key and with xorChar. The multiplication
   * binds tighter than ^, and the char cast keeps only the low 16 bits of the long result. At i =
   * 0 the key term is zero, so only xorChar applies. The offsets chain without overlap: 20 plus
   * length 13 gives 33, plus 7 gives 40, and so on up to index 101.
   */
  private static String decodeString(int length, char xorChar, int subStart) {
    char[] result = new char[length];
    char[] stringChars = charTable;
    int i = 0;
    long key = xorKey;
    char keyNext = xorChar;
    for (; i < length; i++) {
      result[i] = ((char) (stringChars[subStart + i] ^ i * key ^ keyNext));
    }
    return new String(result);
  }

  static void initStatics() {
    xorKey = -5319775200870050772L;
    charTable = new char[] {};
  }
}
