/*
 * Defines a two-member enumeration, Active and Inactive. Its names are built during class
 * initialization by decodeString, from the byte table that initTables fills. Each instance
 * receives an int value from swigNext in declaration order, and swigToEnum maps an int back to its
 * instance. The static block must call initTables before creating the constants, because
 * decodeString reads keyAdjust, charBase, dataOffset and encodedBytes. swigNext is initialized to
 * 0 before the static block runs, since its initializer comes earlier in the text.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

/**
 * Activation state for a log proxy.
 */
public final class LogActivityStateProxy {
  public final static LogActivityStateProxy LogActivityState_Active;
  public final static LogActivityStateProxy LogActivityState_Inactive;

  /**
   * Holds the instances ordered so that each one's index equals its int value, which swigToEnum's
   * fast path depends on.
   */
  private static LogActivityStateProxy[] swigValues;
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;

  /**
   * Gets the int value.
   */
  public final int swigValue() {
    return swigValue;
  }

  // Counters updated along the way; they do not affect any result.
  private static int stateCounter = 1;
  private static int lastIndex;

  /**
   * Gets the string presentation of item.
   */
  @Override
  public final String toString() {
    return swigName;
  }

  /**
   * Gets the enum item for the int value.
   */
  public static LogActivityStateProxy swigToEnum(int swigValue) {
    // Fast path: if the value is in range and the element at that index carries that value, it is
    // returned directly, so 1 returns Inactive. A negative value fails the check at the next line
    // and drops to the scan.
    if (swigValue < swigValues.length) {
      stateCounter = (lastIndex + 113) % 128;
      if (swigValue >= 0 && swigValues[swigValue].swigValue == swigValue) {
        return swigValues[swigValue]; }
    }
    // The linear scan finds members whose values are not their indices. A value such as 2 or -1
    // matches nothing and reaches the throw.
    for (int i = 0; i < swigValues.length; i++) {
      if (swigValues[i].swigValue == swigValue) {
        lastIndex = (stateCounter + 1) % 128;
        return swigValues[i]; }
    }
    // The message joins two decoded text pieces with the class and the rejected value.
    throw new IllegalArgumentException(decodeString(130563784, (short) 122, -77, 219051215, (byte) 0).intern() + LogActivityStateProxy.class + decodeString(130563738, (short) 82, -77, 219051223, (byte) 0).intern() + swigValue);
  }

  private LogActivityStateProxy(String s) {
    swigName = s;
    // Sequential numbering gives Active 0 and Inactive 1.
    swigValue = swigNext++;
  }

  private LogActivityStateProxy(String s, int number) {
    swigName = s;
    swigValue = number;
    // An explicit number resets the counter, so members declared later continue from number + 1.
    swigNext = number + 1;
  }

  private LogActivityStateProxy(String s, LogActivityStateProxy item) {
    swigName = s;
    swigValue = item.swigValue;
    // An alias shares another member's value, and later members continue after it.
    swigNext = swigValue + 1;
  }

  /**
   * Rebuilds a string from a numeric table. The first char is firstChar plus charBase. Each later
   * char adds the table entry, shifted by delta and XORed with xorKey, to the previous char, and
   * the table is read backwards. Chars wrap within the char range. A length of zero or less
   * returns an empty string.
   */
  private static String decodeString(int firstChar, short delta, int lengthSeed, int offset, byte xorKey) {
    StringBuilder sb = new StringBuilder();
    int len = lengthSeed + keyAdjust;
    boolean lengthInTable;
    if (len == -1) {
      lastIndex = (stateCounter + 75) % 128;
      lengthInTable = true;
    } else {
      lengthInTable = false;
    }

    // A length of -1 means the real length is read from the table.
    if (lengthInTable) {
      lastIndex = (stateCounter + 17) % 128;
      if (encodedBytes != null) {
        // The entry plus keyAdjust is cast to byte or short, so the length wraps into that type's
        // range.
        len = (byte) (encodedBytes[dataOffset + offset] + keyAdjust);
      } else {
        len = (short) (shortData[dataOffset + offset] + keyAdjust);
      }
    }

    if (len > 0) {
      int index = offset + len - 2 + dataOffset;
      if (lengthInTable) {
        lastIndex = (stateCounter + 79) % 128;
        // When the length comes from the table, the walk starts one entry higher. It then stops
        // just above the length entry instead of reading that entry as char data.
        index = index + 1;
      }

      char t = (char)(firstChar + charBase);
      sb.append(t);
      for (int i = 1; i < len; i++) {
        if (encodedBytes == null) {
          short[] data = shortData;
          int tempIndex = index;
          index = tempIndex - 1;
          t += (short) (data[tempIndex] + delta) ^ xorKey;
        } else {
          stateCounter = (lastIndex + 111) % 128;
          byte[] data = encodedBytes;
          int tempIndex = index;
          index = tempIndex - 1;
          t += (byte) (data[tempIndex] + delta) ^ xorKey;
        }
        sb.append(t); }
    }
    return sb.toString();
  }

  /**
   * Sets the decoding constants and builds the byte table. Because encodedBytes is assigned here,
   * decodeString reads bytes rather than shortData.
   */
  static void initTables() {
    keyAdjust = 76;
    charBase = -130563706;
    dataOffset = -219051215;
    byte[] data = new byte[68];
    data[0] = -68;
    data[1] = 57;
    data[2] = 126;
    data[3] = -115;
    data[4] = -113;
    data[5] = -53;
    data[6] = 55;
    data[7] = -89;
    data[8] = -64;
    data[9] = 105;
    data[10] = -98;
    data[11] = -73;
    data[12] = -71;
    data[13] = -103;
    data[14] = 4;
    data[15] = 102;
    data[16] = -94;
    data[17] = -71;
    data[18] = -96;
    data[19] = 5;
    data[20] = -53;
    data[21] = -111;
    data[22] = -81;
    data[23] = -105;
    data[24] = -77;
    data[25] = -60;
    data[26] = -124;
    data[27] = -100;
    data[28] = -109;
    data[29] = -75;
    data[30] = -113;
    data[31] = -61;
    data[32] = 124;
    data[33] = -89;
    data[34] = -83;
    data[35] = -107;
    data[36] = -81;
    data[37] = -105;
    data[38] = -77;
    data[39] = -60;
    data[40] = 124;
    data[41] = -102;
    data[42] = -59;
    data[43] = -51;
    data[44] = 45;
    data[45] = 75;
    data[46] = 51;
    data[47] = 79;
    data[48] = 64;
    data[49] = 49;
    data[50] = 99;
    data[51] = 40;
    data[52] = 56;
    data[53] = 47;
    data[54] = 81;
    data[55] = 43;
    data[56] = 95;
    data[57] = 24;
    data[58] = 67;
    data[59] = 73;
    data[60] = 49;
    data[61] = 75;
    data[62] = 51;
    data[63] = 79;
    data[64] = 96;
    data[65] = 24;
    data[66] = 54;
    data[67] = 97;
    encodedBytes = data;
  }

  private static int keyAdjust;
  private static byte[] encodedBytes;
  private static short[] shortData;
  private static int charBase;
  private static int dataOffset;

  static {
    // This must come first: both constants below call decodeString, which needs the tables set.
    initTables();

    LogActivityState_Active = new LogActivityStateProxy(decodeString(130563782, (short) 94, -77, 219051235, (byte) 0).intern());
    LogActivityState_Inactive = new LogActivityStateProxy(decodeString(130563782, (short) -62, -77, 219051258, (byte) 0).intern());
    // The array order matches the values 0 and 1, so swigToEnum takes its fast path for both.
    swigValues = new LogActivityStateProxy[] { LogActivityState_Active, LogActivityState_Inactive };}
}
