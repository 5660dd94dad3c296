/*
 * A typesafe enum of three electronic bubble states, each holding a display name and the integer
 * code used across JNI. The static block first fills the decoding tables, then builds the
 * constants with names from decryptString. swigNext numbers them 0, 1 and 2, and they are then
 * listed in swigValues. swigToEnum turns a native integer back into a constant and throws
 * IllegalArgumentException when none matches; that message is also built by decryptString.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public final class ElectronicBubbleStateProxy {
  public final static ElectronicBubbleStateProxy EBS_Ok;
  public final static ElectronicBubbleStateProxy EBS_NeedsCalibration;
  public final static ElectronicBubbleStateProxy EBS_CalibrationExpired;

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * The fast path trusts the array position only when the constant stored there carries the same
   * value; for example 1 selects EBS_NeedsCalibration. Any other value falls through to a linear
   * scan, and unmatched values throw.
   */
  public static ElectronicBubbleStateProxy swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue) {
      // The scratchState update has no effect on which constant is returned.
      int nextState = scratchIndex + 25;
      scratchState = nextState % 128;
      return swigValues[swigValue];
    }
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue) {
        int nextState = scratchIndex + 73;
        scratchState = nextState % 128;
        return swigValues[i];
      }
    throw new IllegalArgumentException(decryptString(-1292662975, (short) -20, -108, 2089330906, (byte) 0).intern() + String.valueOf(ElectronicBubbleStateProxy.class) + decryptString(-1292663021, (short) -11, -104, 2089330913, (byte) 0).intern() + swigValue);
  }

  private ElectronicBubbleStateProxy(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private ElectronicBubbleStateProxy(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    // Resets the counter so that later name-only constants continue from this explicit value plus
    // one.
    swigNext = swigValue+1;
  }

  private ElectronicBubbleStateProxy(String swigName, ElectronicBubbleStateProxy swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static ElectronicBubbleStateProxy[] swigValues;
  private final String swigName;
  private final int swigValue;
  /**
   * These initializers run before the static block at the end of the class, because Java executes
   * static initialization in textual order, so swigNext is 0 when the constants are built.
   */
  private static int swigNext = 0;
  private static int scratchIndex = 0;
  private static int scratchState = 0x01;
  private static int saltValue;
  private static int charBase;
  private static int keyOffset;
  private static byte[] byteData;
  private static short[] shortData;

  // Decodes an obfuscated string constant from the static tables.
  private static String decryptString(int opacity, short v1, int knock, int par, byte v2)
  {
    StringBuilder strBld = new StringBuilder();
    // The length is knock plus saltValue. A result of exactly -1 makes the method read the length
    // from the table at keyOffset plus par instead.
    int strLength = knock + ElectronicBubbleStateProxy.saltValue;

    int evenNumber = 0;
    if (strLength == -1)
    {
      evenNumber = 1;
    }
    if ((evenNumber != 0 ? 1 : 0) != 0)
    {
      int nextState = scratchState + 67;
      scratchIndex = (nextState % 128);
      // Both arms of this condition reduce to byteData being non-null, so the byte table is used
      // whenever initStringTables has run. The same holds for the test inside the loop.
      if ((nextState % 2 != 0 ? 1 : 0) != 0 ? (byteData != null ? 0 : 1) == 0 : (byteData != null ? 0 : 1) != 1)
      {
        strLength = (byte)(ElectronicBubbleStateProxy.byteData[keyOffset + par] + ElectronicBubbleStateProxy.saltValue);
      }
      else
      {
        strLength = (short)(shortData[(ElectronicBubbleStateProxy.keyOffset + par)] + ElectronicBubbleStateProxy.saltValue);
      }
    }
    // A length of zero or below yields an empty string.
    if (strLength > 0)
    {
      // The start index adds one when the length came from the table. The loop then walks the
      // table backwards, reading one entry per character after the first.
      int strngOffset = par + strLength + -2 + ElectronicBubbleStateProxy.keyOffset + (evenNumber != 0 ? 1 : 0);
      char strElement = (char)(opacity + ElectronicBubbleStateProxy.charBase);
      strBld.append(strElement);
      for (int j = 1; (j < strLength ? 0 : 1) != 1; ++j)
      {
        int loopState = scratchState + 63;
        scratchIndex = (loopState % 128);
        if ((loopState % 2 != 0 ? 85 : 80) != 85 ? (byteData != null ? 9 : 65) == 9 : (byteData != null ? 27 : 54) != 54)
        {
          byte byteDecryptElement = byteData[(strngOffset--)];
          // Each character is the previous one plus the table entry shifted by v1 and XORed with
          // v2, so every character depends on all earlier ones.
          strElement += (byte)(byteDecryptElement + v1) ^ v2;
        }
        else
        {
          short shortDecryptElement = shortData[(strngOffset--)];
          strElement += (short)(shortDecryptElement + v1) ^ v2;
        }
        strBld.append(strElement);
      }
    }
    return strBld.toString();
  }

  /**
   * Sets the offsets that decryptString adds to its arguments and copies the byte table. It must
   * run before any decryptString call, which is why the static block calls it first.
   */
  static void initStringTables() {
    ElectronicBubbleStateProxy.saltValue = 116;
    ElectronicBubbleStateProxy.charBase = 1292663053;
    ElectronicBubbleStateProxy.keyOffset = -2089330906;
    byte[] values = {-57,12,27,29,89,-59,53,-58,-5,20,22,-10,97,-61,-1,22,-3,98,-77,-121,-93,-88,-108,21,28,11,41,5,38,15,19,33,52,-26,37,21,22,45,5,34,39,19,111,99,121,105,104,-93,71,111,118,101,-125,95,-128,105,109,123,-114,84,124,-127,109,0,0,0,0,0};
    byteData = new byte[values.length];
    for (int i=0; i<byteData.length; i++)
      byteData[i] = (byte)values[i];
  }

  static {
    initStringTables();
    EBS_Ok = new ElectronicBubbleStateProxy(decryptString(-1292662984, (short) 105, -110, 2089330924, (byte) 0).intern());
    EBS_NeedsCalibration = new ElectronicBubbleStateProxy(decryptString(-1292662984, (short) -22, -96, 2089330929, (byte) 0).intern());
    EBS_CalibrationExpired = new ElectronicBubbleStateProxy(decryptString(-1292662984, (short) -112, -94, 2089330948, (byte) 0).intern());
    swigValues = new ElectronicBubbleStateProxy[] { EBS_Ok, EBS_NeedsCalibration, EBS_CalibrationExpired };
  }
}
