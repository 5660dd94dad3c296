/*
 * Defines a single target-aiming parameter constant as a typesafe-enum object that holds a name
 * and an integer code for the native layer. The static block runs initStatics, builds the constant
 * from a decryptString result, and registers it in swigValues. swigToEnum maps a code back to the
 * constant.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public final class TargetAimingParameterTypeProxy {
  private static int charBase;

  private static int indexOffset;

  private static byte[] stringBase;

  private static short[] shortBase;

  private static int offD;

  private static int state;

  /**
   * seed and state are updated alternately as counters modulo 128 in swigToEnum and decryptString;
   * every branch they select returns the same result.
   */
  private static int seed = 1;

  private static int swigNext;

  public static final TargetAimingParameterTypeProxy TAPT_LostTargetFollowTime;

  private static TargetAimingParameterTypeProxy[] swigValues;

  private final String swigName;

  private final int swigValue;

  static {
    initStatics();
    TAPT_LostTargetFollowTime =
        new TargetAimingParameterTypeProxy(decryptString(2067347361, (short) -98, -96, 1473992860,
            (byte) 0).intern());
    swigValues = new TargetAimingParameterTypeProxy[] { TAPT_LostTargetFollowTime };
  }

  public final int swigValue() {
    return this.swigValue;
  }

  @Override
  public final String toString() {
    return this.swigName;
  }

  public static TargetAimingParameterTypeProxy swigToEnum(int value) {
    // Reduces to value < swigValues.length; the parity test below only picks between two
    // equivalent value >= 0 checks, so with one constant only code 0 takes the fast path.
    if ((value < swigValues.length ? 8 : 94) == 8) {
      int step = seed + 91;
      state = step % 128;
      if (((step % 2 != 0 ? 20 : 46) != 46 ? (value >= 0 ? 33 : 20) == 33 : (value >= 0 ? 84 : 67) != 67)
          && (swigValues[value].swigValue == value ? 79 : 65) != 65) {
        return swigValues[value];
      }
    }
    int index = 0;
    // The loop has no exit condition: once index reaches the array length it throws, so an
    // unmatched code such as 5 ends in an IllegalArgumentException.
    while (true) {
      int length = swigValues.length;
      int found = 1;
      if ((index < length ? 1 : 0) != 1) {
        throw new IllegalArgumentException(decryptString(2067347355, (short) -17, -113, 1473992842, (byte) 0).intern() +
                                           String.valueOf(TargetAimingParameterTypeProxy.class) +
                                           decryptString(2067347309, (short) -57, -109, 1473992849, (byte) 0).intern() + value);
      }
      if (swigValues[index].swigValue != value) {
        found = 0;
      }
      // Both branches return the same element; the parity test only updates seed.
      if (found != 0) {
        int step = state + 119;
        seed = step % 128;
        if ((step % 2 == 0 ? 86 : 10) != 86) {
          return swigValues[index];
        }
        return swigValues[index];
      }
      index++;
    }
  }

  private TargetAimingParameterTypeProxy(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private TargetAimingParameterTypeProxy(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue + 1;
  }

  private TargetAimingParameterTypeProxy(String swigName, TargetAimingParameterTypeProxy proxy) {
    this.swigName = swigName;
    this.swigValue = proxy.swigValue;
    swigNext = this.swigValue + 1;
  }

  // Rebuilds a string by accumulating deltas read backwards from the encoded table.
  private static String decryptString(int start, short delta, int lengthSeed, int index, byte mask) {
    StringBuilder builder = new StringBuilder();
    // For the constant's name this gives -96 + 121 = 25, and the two message fragments get 8 and
    // 12; only a result of exactly -1 makes the length come from the table.
    int length = lengthSeed + offD;
    int fallback = 7;
    int fromTable;
    if ((length == -1 ? 1 : 0) != 1) {
      fromTable = 0;
    } else {
      int step = state + 7;
      seed = step % 128;
      if (step % 2 == 0) {}
      fromTable = 1;
    }
    if ((fromTable != 0 ? 83 : 82) == 83) {
      if ((stringBase != null ? 0 : 1) != 0) {
        // A null stringBase switches to shortBase; either way the entry at indexOffset + index
        // plus offD becomes the length.
        length = (short) (shortBase[indexOffset + index] + offD);
      } else {
        int step = state + 49;
        seed = step % 128;
        length = (byte) (((step % 2 != 0 ? 50 : fallback) != 50
            ? stringBase[indexOffset + index]
            : stringBase[indexOffset + index]) + offD);
      }
    }
    // A length of zero or less yields an empty string.
    if ((length > 0 ? 0 : 1) == 0) {
      // Starts at the far end of this string's slice and walks backward; the last term adds 1 only
      // when the length was read from the table, skipping that slot.
      int position = index + length - 2 + indexOffset + ((fromTable != 0 ? 0 : 1) != 1 ? 1 : 0);
      // The first character is start + charBase; each later one is the previous character plus
      // (entry + delta) XOR mask, so the output is a running sum.
      char current = (char) (start + charBase);
      builder.append(current);
      for (int i = 1; (i < length ? 1 : 0) == 1; i++) {
        int nextPosition;
        if ((stringBase != null ? 0 : 1) != 0) {
          short[] shorts = shortBase;
          nextPosition = position - 1;
          // The += narrows back to char, so sums wrap modulo 65536.
          current += (short) (shorts[position] + delta) ^ mask;
        } else {
          int step = seed + 113;
          state = step % 128;
          int parity = step % 2;
          byte[] bytes = stringBase;
          nextPosition = position - 1;
          current += (byte) (bytes[position] + delta) ^ mask;
        }
        position = nextPosition;
        builder.append(current);
      }
    }
    return builder.toString();
  }

  static void initStatics() {
    offD = 121;
    charBase = -2067347277;
    // Combined with the index argument this gives slice starts of 18 for the name and 0 and 7 for
    // the message fragments.
    indexOffset = -1473992842;
    stringBase = new byte[] {};
  }
}
