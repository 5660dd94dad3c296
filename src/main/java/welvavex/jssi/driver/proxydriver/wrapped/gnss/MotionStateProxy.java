/*
 * Acts as an enum of motion states for the native GNSS layer. Each constant pairs a name with an
 * int. The static initializer builds MS_Roving and MS_Static through the auto-numbering
 * constructor, so they get 0 and 1 in that order. swigToEnum maps an int back to its constant.
 * initKeys has to run before the constants are built, because decode subtracts charShift from
 * every character it produces.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

final public class MotionStateProxy {
  /**
   * Subtracted from every character decode produces; it stays 0 until initKeys sets it.
   */
  private static int charShift;
  // Control-flow counters; they do not affect any result.
  private static int primaryCounter = 1;
  private static int secondaryCounter;
  private static int swigNext;
  /**
   * Built first while swigNext is 0, so its swigValue is 0.
   */
  public final static MotionStateProxy MS_Roving;
  /**
   * Built second, so its swigValue is 1.
   */
  public final static MotionStateProxy MS_Static;
  /**
   * Kept in value order so that swigToEnum's direct index lookup finds each constant at the index
   * equal to its value.
   */
  private static MotionStateProxy[] swigValues;

  static {
    // Must come before the decode calls below; otherwise they would subtract 0 instead of
    // charShift's set value.
    initKeys();
    MS_Roving = new MotionStateProxy(decode(true, 9, 277, "", 8).intern());
    MS_Static = new MotionStateProxy(decode(false, 9, 275, "", 1).intern());
    swigValues = new MotionStateProxy[] { MS_Roving, MS_Static };
  }

  private final String swigName;
  private final int swigValue;

  public final int swigValue() {
    return swigValue;
  }

  @Override
  public final String toString() {
    return swigName;
  }

  /**
   * Fast path: if the int is a valid index and the constant in that slot carries that value, it is
   * returned at once, so 1 returns MS_Static from slot 1. Otherwise a linear scan looks for any
   * constant with the value. If none matches, it throws IllegalArgumentException with the class
   * and the value in the message.
   */
  public static MotionStateProxy swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0)
    {
      primaryCounter = (secondaryCounter + 35) % 128;
      if (swigValues[swigValue].swigValue == swigValue) {
        secondaryCounter = (primaryCounter + 53) % 128;
        return swigValues[swigValue];
      }
    }
    for (int index = 0; index < swigValues.length; index++) {
      secondaryCounter = (primaryCounter + 69) % 128;
      if (swigValues[index].swigValue == swigValue)
        return swigValues[index]; 
    } 
    throw new IllegalArgumentException(decode(true, 8, 265, "", 2).intern() + MotionStateProxy.class + decode(true, 12, 269, "", 1).intern() + swigValue);
  }

  /**
   * Auto-numbered: takes the current swigNext and advances it, so the declaration order fixes the
   * values.
   */
  private MotionStateProxy(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  /**
   * Sets an explicit value, and later auto-numbered constants continue from swigValue + 1.
   */
  private MotionStateProxy(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue + 1;
  }

  /**
   * Shares another constant's value, and auto-numbering resumes just after it.
   */
  private MotionStateProxy(String swigName, MotionStateProxy swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue + 1;
  }

  // Shifts each character, rotates the result left by the given amount and optionally reverses it.
  private static String decode(boolean reverse, int length, int offset, String source, int rotation) {
      // Reads length characters from source, so source must hold at least that many. Each output
      // character is the source character plus offset minus charShift: with offset 277 and
      // charShift 179, the net shift is +98.
      char[] chars = null;
      if (source != null) {
          secondaryCounter = (primaryCounter + 33) % 128;
          chars = source.toCharArray();
      }
      char[] decoded = new char[length];
      for (int w = 0; w < length; w++) {
          decoded[w] = (char) (chars[w] + offset);
          decoded[w] -= charShift;
      }
      // Rotates left by rotation, which must not exceed length. For length 9 and rotation 8,
      // copy[8] lands in slot 0 and copy[0..7] in slots 1..8.
      if (rotation > 0) {
          primaryCounter = (secondaryCounter + 39) % 128;
          // A separate copy is needed because decoded is overwritten while it is being read.
          char[] copy = new char[length];
          System.arraycopy(decoded, 0, copy, 0, length);
          System.arraycopy(copy, 0, decoded, length - rotation, rotation);
          System.arraycopy(copy, rotation, decoded, 0, length - rotation);
      }
      char[] result;
      // With reverse set, the rotated array is read back to front into a new array.
      if (!reverse) {
          result = decoded;
      } else {
          result = new char[length];
          for (int w = 0; w < length; w++) {
              primaryCounter = (secondaryCounter + 49) % 128;
              result[w] = decoded[length - w - 1];
          }
      }
      return new String(result);
  }

  /**
   * Run from the static initializer before any decode call.
   */
  static void initKeys() {
      charShift = 179;
  }
  
}
