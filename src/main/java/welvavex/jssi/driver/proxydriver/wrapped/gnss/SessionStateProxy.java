/*
 * Maps native session-state integers to four shared Java constants and back. Each constant takes
 * its name from decodeString and its value from a native getter. The static block must therefore
 * run initStatics first, so that xorKey and charTable are filled before any constant is built.
 * swigToEnum first tries the value as an index into swigValues, falls back to a linear scan, and
 * throws IllegalArgumentException when nothing matches.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

import welvavex.jssi.internal.CharCipher;

public final class SessionStateProxy {
  public final int swigValue() {
    return swigValue;
  }

  @Override
  public final String toString() {
    return swigName;
  }

  /**
   * The fast path works when native values equal array positions, for example SessionState_Ready
   * at index 3 with value 3. Any gap or reordering in the native values sends the lookup to the
   * scan below. A negative input passes the length test but is stopped by the >= 0 check before it
   * can index the array.
   */
  public static SessionStateProxy swigToEnum(int swigValue) {
    if (swigValue < swigValues.length) {
      int holder = keyOffset + 55;
      stateCounter = holder % 128;
      int parity = holder % 2;
      if (swigValue >= 0 && swigValues[swigValue].swigValue == swigValue) {
        int holder2 = keyOffset + 113;
        stateCounter = holder2 % 128;
        int parity2 = holder2 % 2;
        return (swigValues[swigValue]);
      }
    }
    for (int i = 0; (i < swigValues.length ? 3 : 40) == 3; i++) {
      if (((swigValues[i].swigValue == swigValue ? 1 : 0) == 1)) {
        int holder = stateCounter + 45;
        keyOffset = holder % 128;
        int parity = holder % 2;
        return (swigValues[i]);
      }
    }
    // The message joins two decoded fragments with the class and the rejected value.
    throw (new IllegalArgumentException(
        decodeString(((byte) 105), 8, "")
            .intern() + (SessionStateProxy.class)
            +
        decodeString(((byte) 105), 12, "").intern() + swigValue));
  }

  private SessionStateProxy(String swigName) {
    this.swigName = swigName;
    swigValue = swigNext++;
  }

  /**
   * Every constant here uses this form, so swigNext ends one past the last native value assigned.
   * That leaves it ready for any constant built with the name-only constructor.
   */
  private SessionStateProxy(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue + 1;
  }

  /**
   * Copies another constant's value, so both instances report the same swigValue, and swigToEnum
   * can return only one of them for that value.
   */
  private SessionStateProxy(String swigName, SessionStateProxy swigEnum) {
    this.swigName = swigName;
    swigValue = swigEnum.swigValue;
    swigNext = swigValue + 1;
  }

  private static int keyOffset = 1;
  private static int stateCounter;
  private static char xorKey;
  private static char[] charTable;

  static {
    // Must stay above the constant fields because statics initialise in textual order.
    // decodeString reads xorKey and charTable, which would otherwise still be zero and null.
    initStatics();
  }

  public static final SessionStateProxy SessionState_Undefined = new SessionStateProxy(
      decodeString(((byte) 19), 22, "").intern(), WelvavexSsiGnssJNI.SessionState_Undefined_get());
  public static final SessionStateProxy SessionState_Waiting = new SessionStateProxy(
      decodeString(((byte) 25), 20, "").intern(), WelvavexSsiGnssJNI.SessionState_Waiting_get());
  public static final SessionStateProxy SessionState_Active = new SessionStateProxy(
      decodeString(((byte) 51), 19, "").intern(), WelvavexSsiGnssJNI.SessionState_Active_get());
  public static final SessionStateProxy SessionState_Ready = new SessionStateProxy(
      decodeString(((byte) 57), 18, "").intern(), WelvavexSsiGnssJNI.SessionState_Ready_get());

  private final int swigValue;
  private final String swigName;
  /**
   * Built after the four constants in textual order, and its order sets the indexes that the fast
   * path in swigToEnum assumes.
   */
  private static SessionStateProxy[] swigValues = {SessionState_Undefined, SessionState_Waiting, SessionState_Active,
      SessionState_Ready};
  private static int swigNext;

  // Decodes character pairs through a grid lookup in charTable
  private static String decodeString(byte repeat, int length, String input) {
    char key = xorKey;
    char[] result = new char[length];
    char[] encodedChars = (input != null) ? input.toCharArray() : null;
    char[] stringChars = charTable;

    // For odd lengths the final char is decoded alone by subtracting repeat, and length shrinks by
    // one so the pair loop covers only whole pairs. For example, length 19 decodes index 18 here
    // and pairs 0 to 17 below.
    if (length % 2 != 0) {
      result[--length] = ((char) (encodedChars[length] - repeat));
    }

    if (length > 1) {
      int holder = (keyOffset + 107);
      stateCounter = (holder % 128);
      int parity = (holder % 2);
      for (int i = 0; (i < length ? (7) : (51)) == 7; i += 2) {
        int holder2 = keyOffset + 113;
        stateCounter = holder2 % 128;
        char charOne;
        char charTwo;

        if (holder2 % 2 != 0) {
          charOne = encodedChars[i];
          charTwo = encodedChars[i + 1];
          // Identical pair chars skip the table, and each is shifted down by repeat.
          if (charOne == charTwo) {
            result[i] = ((char) (charOne - repeat));
            result[i + 1] = ((char) (charTwo - repeat));
            continue;
          }
        } else {
          charOne = encodedChars[i];
          charTwo = encodedChars[i + 1];
          if (charOne == charTwo) {
            result[i] = ((char) (charOne - repeat));
            result[i + 1] = ((char) (charTwo - repeat));
            continue;
          }
        }

        // Each char of a differing pair yields a rowOf and a columnOf value under key. The three
        // cases below choose how those values are recombined into cellIndex positions in
        // charTable.
        int charHashOne = CharCipher.rowOf(charOne, key);
        int charHashTwo = CharCipher.columnOf(charOne, key);
        int charHashThree = CharCipher.rowOf(charTwo, key);
        int charHashFour = CharCipher.columnOf(charTwo, key);

        // When the columnOf values match, the rowOf values go through shift and each keeps its own
        // column.
        if (charHashTwo == charHashFour) {
          int holder3 = keyOffset + 27;
          stateCounter = holder3 % 128;
          int parity3 = holder3 % 2;
          int shiftedOne = CharCipher.shift(charHashOne, key);
          int shiftedThree = CharCipher.shift(charHashThree, key);
          int indexOne = CharCipher.cellIndex(shiftedOne, charHashTwo, key);
          int indexTwo = CharCipher.cellIndex(shiftedThree, charHashFour, key);
          result[i] = stringChars[indexOne];
          result[i + 1] = stringChars[indexTwo];
        } else if (charHashOne != charHashThree) {
          int indexOne = CharCipher.cellIndex(charHashOne, charHashFour, key);
          int indexTwo = CharCipher.cellIndex(charHashThree, charHashTwo, key);
          result[i] = stringChars[indexOne];
          result[i + 1] = stringChars[indexTwo];
        } else {
          // When the rowOf values match, the columnOf values go through shift instead.
          charHashTwo = CharCipher.shift(charHashTwo, key);
          charHashFour = CharCipher.shift(charHashFour, key);
          int indexOne = CharCipher.cellIndex(charHashOne, charHashTwo, key);
          int indexTwo = CharCipher.cellIndex(charHashThree, charHashFour, key);
          result[i] = stringChars[indexOne];
          result[i + 1] = stringChars[indexTwo];
        }
      }
    }
    return new String(result);
  }

  static void initStatics() {
    xorKey = '\006';
    charTable = new char[] {};
  }
}
