/*
 * Defines a fixed set of three laser-mode constants, each pairing a name with an int value that is
 * exchanged with native code. The implicit constructor takes values from the swigNext counter in
 * declaration order, so GPLM_Off, GPLM_Low and GPLM_High get 0, 1 and 2, and each one sits at its
 * own index in swigValues. swigToEnum turns a native int back into its constant, and decodeString
 * builds each name from keyTable while the class initializes.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

import welvavex.jssi.internal.CharBlockCipher;

public final
class GreenHighPowerLaserModeProxy {
  private static int[] keyTable;
  private static int stepA=1;
  private static int stepB=0;
  private static
int swigNext;

static {
    // This must run before the constant initializers below it. decodeString clones keyTable, so if
    // keyTable were still null when the constants are built, the clone would throw
    // NullPointerException.
    initTables();
 }public static final
GreenHighPowerLaserModeProxy GPLM_Off=new GreenHighPowerLaserModeProxy(decodeString(new int[]{},8).intern());
;
  public static final
GreenHighPowerLaserModeProxy GPLM_Low=new GreenHighPowerLaserModeProxy(decodeString(new int[]{},8).intern());
;
  public static final
GreenHighPowerLaserModeProxy GPLM_High=new GreenHighPowerLaserModeProxy(decodeString(new int[]{},9).intern());
;
;
  private static
GreenHighPowerLaserModeProxy [] swigValues={GPLM_Off,GPLM_Low,GPLM_High};
  private final int swigValue;
  private final String swigName;

  public final int swigValue()
  {
    return swigValue;
  }

  public final String toString()
  {
    return swigName;
  }

  public static
GreenHighPowerLaserModeProxy swigToEnum(int swigValue)
  {
    // fast path: a value usually sits at its own index
    if(swigValue<swigValues.length && swigValue>=0)
    {
      int step=stepB+57;
      stepA=step%128;
      // Both bounds are checked before indexing, so a negative or too-large value skips this step
      // and goes to the scan.
      if(swigValues[swigValue].swigValue==swigValue)
      {
        return swigValues[swigValue];
      }
    }
    // The scan also finds constants whose value differs from their index, such as those made with
    // the explicit-value constructor.
    for (int swigPos=0; swigPos<swigValues.length; swigPos++)
    {
      int step=stepA+29;
      stepB=step%128;
      if(swigValues[swigPos].swigValue==swigValue)
      {
        return swigValues[swigPos];
      }
    }

    // The message is built from decoded text, the class name, more decoded text and the rejected
    // value.
    throw new IllegalArgumentException(decodeString(new int[]{},8).intern()+ java.lang.String.valueOf(GreenHighPowerLaserModeProxy.class)+ decodeString(new int[]{},12).intern()+ swigValue);
  }

  private GreenHighPowerLaserModeProxy(String swigName)
  {
    this.swigName=swigName;
    // The value is taken before swigNext is incremented, so the first implicit constant gets 0 and
    // the next one gets 1.
    swigValue=swigNext++;
  }

  private GreenHighPowerLaserModeProxy(String swigName,int swigValue)
  {
    this.swigName=swigName;
    this.swigValue=swigValue;
    // The counter is moved past the explicit value, so an implicit constant declared next gets
    // swigValue+1.
    swigNext=swigValue+1;
  }

  private GreenHighPowerLaserModeProxy(String swigName, GreenHighPowerLaserModeProxy swigEnum)
  {
    this.swigName=swigName;
    // The alias shares the value of the given constant, so both report the same int to native
    // code.
    swigValue=swigEnum.swigValue;
    swigNext=swigValue+1;
  }

  private static String decodeString(int[] is,int size)
  {
    char[] blk=new char[4];
    char[] result=new char[is.length<<1];
    // Each call transforms its own copy of the key table, so the shared keyTable is left unchanged
    // between calls.
    int[] key=(int[])keyTable.clone();
    for(int i=0;i<is.length;i+=2)
    {
      // Each int carries two chars with the high 16 bits first, and two ints together form one
      // four-char block.
      blk[0]=(char)(is[i]>>>16);
      blk[1]=(char)is[i];
      int i2 = i + 1;
      blk[2]=(char)(is[i2]>>>16);
      blk[3]=(char)is[i2];
      CharBlockCipher.transform(blk,key,false);
      // Each input int yields two output chars, so the block that starts at i goes to result[2i];
      // for example, i=2 fills result[4] to result[7].
      int b = i << 1;
      result[b]=blk[0];
      result[b + 1]=blk[1];
      result[b + 2]=blk[2];
      result[b + 3]=blk[3];
    }
    return java.lang.String.valueOf(result, 0, size);
  }
  static void initTables() {
    keyTable = new int[] {};
  }
}
