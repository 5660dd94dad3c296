/*
 * Maps five survey-log session types to shared constants and back. Each constant uses the
 * name-only constructor, so values come from swigNext starting at zero: StaticSingle is 0 and
 * Continue is 4. Names come from decodeString, which needs xorKey, hence the static block before
 * the constants. Because the values are consecutive, the index fast path in swigToEnum finds every
 * valid input.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

import welvavex.jssi.internal.KeyExpander;

public final class SurveyLogSessionTypeProxy {
  private static long xorKey;
  private static int keyOffset = 0;
  private static int stateCounter = 1;

  static {
    initStatics();
  }

  public final int swigValue() {
    return swigValue;
  }

  @Override
  public final String toString() {
    return swigName;
  }

  /**
   * For example, 2 passes both checks and returns SurveyLogSessionType_FastStatic directly, while
   * 7 or -1 falls through the scan and throws.
   */
  public static SurveyLogSessionTypeProxy swigToEnum(int swigValue) {
    if (swigValue < swigValues.length) {
      int holder = (keyOffset + 121);
      stateCounter = (holder % 128);
      if (swigValue >= 0 && swigValues[swigValue].swigValue == swigValue) {
        return (swigValues[swigValue]);
      }
    }
    for (int i = 0; (i < swigValues.length ? 25 : 27) == 25; i++) {
      if ((swigValues[i].swigValue == swigValue ? 1 : 0) == 1) {
        return (swigValues[i]);
      }
    }
    throw (new IllegalArgumentException(
            decodeString("")
                    .intern() + (SurveyLogSessionTypeProxy.class) +
                    decodeString("")
                            .intern() + swigValue));
  }

  /**
   * Because swigNext has no explicit initial value, it starts at the default zero for the first
   * constant.
   */
  private SurveyLogSessionTypeProxy(String swigName) {
    this.swigName = swigName;
    swigValue = swigNext++;
  }

  private SurveyLogSessionTypeProxy(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue + 1;
  }

  private SurveyLogSessionTypeProxy(String swigName, SurveyLogSessionTypeProxy swigEnum) {
    this.swigName = swigName;
    swigValue = swigEnum.swigValue;
    swigNext = swigValue + 1;
  }

  public static final SurveyLogSessionTypeProxy SurveyLogSessionType_StaticSingle = new SurveyLogSessionTypeProxy(
          decodeString("")
                  .intern());
  public static final SurveyLogSessionTypeProxy SurveyLogSessionType_ScheduledStaticSingle = new SurveyLogSessionTypeProxy(
          decodeString("")
                  .intern());
  public static final SurveyLogSessionTypeProxy SurveyLogSessionType_FastStatic = new SurveyLogSessionTypeProxy(
          decodeString("")
                  .intern());
  public static final SurveyLogSessionTypeProxy SurveyLogSessionType_Check = new SurveyLogSessionTypeProxy(
          decodeString("")
                  .intern());
  public static final SurveyLogSessionTypeProxy SurveyLogSessionType_Continue = new SurveyLogSessionTypeProxy(
          decodeString("")
                  .intern());

  private final int swigValue;
  private final String swigName;
  private static SurveyLogSessionTypeProxy[] swigValues = {
    SurveyLogSessionType_StaticSingle,
    SurveyLogSessionType_ScheduledStaticSingle,
    SurveyLogSessionType_FastStatic,
    SurveyLogSessionType_Check,
    SurveyLogSessionType_Continue
  };

  /**
   * Having no initializer means its position after the constants does not reset the count they
   * advanced.
   */
  private static int swigNext;

  // The first four decoded chars act as the key for the rest
  private static String decodeString(String inputData) {
    char[] charTable = null;
    if (inputData != null) {
      int holder = stateCounter + 117;
      keyOffset = holder % 128;
      charTable = inputData.toCharArray();
    }
    // KeyExpander.decode produces the full buffer from xorKey and the input chars. Its first four
    // entries are never rewritten below, so result[i % 4] always reads the original key chars.
    char[] result = KeyExpander.decode(xorKey, charTable);
    for (int i = 4; result.length > i ? true : false; i++) {
      // Each later char is XORed with key char i % 4 and with (i - 4) * xorKey cut to 16 bits. At
      // i = 4 the multiplier is zero, so only result[0] applies.
      result[i] = (char) (result[i] ^ result[i % 4] ^ (i - 4) * xorKey);
    }
    // Drops the four key chars. A buffer of exactly four yields an empty string, and a shorter one
    // makes the count negative, so the String constructor throws IndexOutOfBoundsException.
    return new String(result, 4, result.length - 4);
  }

  static void initStatics() {
    xorKey = -6646564723173715705L;
  }
}
