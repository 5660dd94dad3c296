/*
 * Maps a fixed set of battery states to int codes and back. Each constant is built in declaration
 * order, takes its code from the shared counter swigNext and gets its name from decodeString.
 * swigToEnum turns a native code back into the matching constant. The static block must fill
 * decodeTable before any constant is built, because every constant's name is read from that table,
 * and swigValues then collects the constants already built.
 */
package welvavex.jssi.driver.proxydriver.wrapped;

/**
 * <p>
 * Enumeration of battery states.
 *
 */
public final class BatteryStateProxy {
  private final String swigName;
  private final int swigValue;

  // counters advanced while looking up constants and decoding strings
  private static int scrambleCounter;
  private static int scrambleIndex = 0x01;

  private static char[] decodeTable;

  static {
    // Static initializers run in textual order, so this call has to sit above the constants;
    // placed after them, decodeString would read a null table.
    initDecodeTable();
  }

  /**
* Battery state could not be retrieved.
   */
public static final BatteryStateProxy BS_Unknown = new BatteryStateProxy(decodeString("", new int[]{}, true).intern());/**
* Battery is OK.
   */
public static final BatteryStateProxy BS_Ok = new BatteryStateProxy(decodeString("", new int[]{}, false).intern());/**
* Low battery state.
   */
public static final BatteryStateProxy BS_Low = new BatteryStateProxy(decodeString("", new int[]{}, true).intern());/**
* Critical battery state.
   */
public static final BatteryStateProxy BS_Critical = new BatteryStateProxy(decodeString("", new int[]{}, false).intern());

  public final int swigValue() {
    return swigValue;
  }

  @Override
  public final String toString() {
    return swigName;
  }

  /**
   * Tries the code as an array index first, which matches when codes run 0 to 3 as here, and falls
   * back to a linear scan for codes assigned out of order. For example, 2 returns BS_Low through
   * the index path, while -1 or 7 miss both paths and end in the exception.
   */
  public static BatteryStateProxy swigToEnum(int swigValue) {
    if (swigValue < swigValues.length) {
      scrambleIndex = (scrambleCounter + 77) % 128;
      if (swigValue >= 0) {
        scrambleIndex = (scrambleCounter + 9) % 128;
        if (swigValues[swigValue].swigValue == swigValue)
          return swigValues[swigValue];
      }
    }
    for (int i = 0; i < swigValues.length; i++) {
      scrambleCounter = (scrambleIndex + 17) % 128;
      if (swigValues[i].swigValue == swigValue) {
        scrambleCounter = (scrambleIndex + 71) % 128;
        return swigValues[i];
      }
    }
    throw new IllegalArgumentException(decodeString("", new int[]{}, false).intern() + "" + BatteryStateProxy.class + "" + decodeString("", new int[]{}, true).intern() + swigValue);
 }

  private BatteryStateProxy(String swigName)  {
    this.swigName = swigName;
    // Takes the next free code and advances the counter. swigNext has no initializer, so it starts
    // at 0 and its later declaration does not reset it, giving BS_Unknown 0 through BS_Critical 3.
    this.swigValue = swigNext++;
  }

  private BatteryStateProxy(String swigName, int swigValue)  {
    this.swigName = swigName;
    this.swigValue = swigValue;
    // Moves the counter past an explicit code so later name-only constants continue after it; a
    // code of 5 makes the next one 6.
    swigNext = swigValue+1;
  }

  private BatteryStateProxy(String swigName,  BatteryStateProxy swigEnum)  {
    this.swigName = swigName;
    // Copies another constant's code, so two constants share one number, and the counter again
    // continues after it.
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static BatteryStateProxy[] swigValues = { BS_Unknown, BS_Ok, BS_Low, BS_Critical };
  private static int swigNext;

  static void initDecodeTable() {
        decodeTable = new char[] {  };
  } 
      
  /**
   * Throws any Throwable without declaring it, since the cast to T is erased. The RuntimeException
   * return type only lets callers write throw rethrow(e), so the compiler sees that branch end.
   */
  private static  <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
        throw (T)x;
  }

  /**
   * startPositions holds, in order, the start offset into decodeTable, the length, a value
   * subtracted from every char and a left-rotation count. A non-null hashString supplies one byte
   * per char and turns on the chained step. The steps run as chain, rotate, reverse, then
   * subtract.
   */
  private static String decodeString(final String hashString, final int[] startPositions, final boolean reverse)
    {
        byte[] bytes = null;
        final boolean mangleKey = hashString != null;
        if (mangleKey) {
            try {
                // Any failure from the charset lookup is passed on unchanged through rethrow.
                bytes = hashString.getBytes("");
            }
            catch (java.lang.Throwable e) {
                throw rethrow(e);
            }
        }
        // retrieve parameters
        final int start = startPositions[0];
        final int length = startPositions[1];
        final int extraDescrambling1 = startPositions[2];
        final int extraDescrambling2 = startPositions[3];
        // get String from table
        final char[] table = decodeTable;
        final char[] table2 = new char[length];
        System.arraycopy(table, start, table2, 0, length);
        // mangle (de-obfuscate) the string if necessary
        char[] decoded;
        if (mangleKey) {
            decoded = new char[table2.length];
            int key = 0;
            for (int i = 0; i < table2.length; ++i) {
                scrambleCounter = (scrambleIndex + 81) % 128;
                if (bytes[i] == 1) {
                    // Each char doubles its table value, adds 1 when the matching byte is 1, and
                    // subtracts the previously decoded char. For example, table {5, 6} with bytes
                    // {1, 0} gives 11, then 12 - 11 = 1. The byte array must be at least as long
                    // as the slice.
                    decoded[i] = (char)((table2[i] << 1) + 1 - key);
                }
                else {
                    decoded[i] = (char)((table2[i] << 1) - key);
                }
                key = decoded[i];
            }
        }
        else {
            decoded = table2;
        }
        // de-scramble String if necessary
        if (extraDescrambling2 > 0) {
            final char[] copyDecoded = new char[table2.length];
            System.arraycopy(decoded, 0, copyDecoded, 0, table2.length);
            final int length2 = table2.length - extraDescrambling2;
            // Together with the next copy, this moves the first extraDescrambling2 chars to the
            // end, so "abcde" with 2 becomes "cdeab".
            System.arraycopy(copyDecoded, 0, decoded, length2, extraDescrambling2);
            System.arraycopy(copyDecoded, extraDescrambling2, decoded, 0, length2);
        }
        // reverse String if necessary
        if (reverse) {
            scrambleCounter = (scrambleIndex + 99) % 128;
            final char[] reverse2 = new char[table2.length];
            for (int i = 0; i < table2.length; ++i) {
                reverse2[i] = decoded[decoded.length - i - 1];
            }
            decoded = reverse2;
        }
        // subtract extraDescrambling1 if necessary
        if (extraDescrambling1 > 0) {
            scrambleIndex = (scrambleCounter + 53) % 128;
            for (int i = 0; i < table2.length; ++i) {
                // char arithmetic wraps modulo 65536, so a char below the subtracted value wraps
                // to a high char rather than going negative.
                decoded[i] -= (char)startPositions[2];
            }
        }
        return new String(decoded);
    }
}
 // End of BatteryStateProxy
