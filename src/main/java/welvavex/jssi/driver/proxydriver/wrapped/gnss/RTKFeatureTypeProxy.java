/*
 * Maps native RTK feature type codes to Java constants and back. A static initializer names each
 * constant through decodeString, numbers it from the shared counter swigNext and records it in
 * swigValues for swigToEnum.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public final class RTKFeatureTypeProxy {

  private final int swigValue;
  private final String swigName;

  public final int swigValue() {
    return this.swigValue;
  }

  @Override
  public final String toString() {
    return this.swigName;
  }

  //
  // Looks up the proxy constant that carries the given native value
  //
  public static RTKFeatureTypeProxy swigToEnum(int value) {
    // Both constants are created without explicit values, so XFill is 0 and SBAS is 1, matching
    // their array positions. Inputs 0 and 1 are resolved here, and any other input passes through
    // the loop without a match and reaches the exception.
    if((value < swigValues.length && value >= 0 && swigValues[value].swigValue == value)) {
      return swigValues[value];
    }
    for(int i = 0; i < swigValues.length; ++i) {
      if(swigValues[i].swigValue == value) {
        return swigValues[i];
      }
    }
    throw new IllegalArgumentException(decodeString(8,(char) 0,0).intern() + String.valueOf(RTKFeatureTypeProxy.class) + decodeString(12,(char) 0,8).intern() + value);
  }

  private RTKFeatureTypeProxy(String swigName) {

    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private RTKFeatureTypeProxy(String swigName, int swigValue) {

    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue + 1;
  }

  private RTKFeatureTypeProxy(String swigName, RTKFeatureTypeProxy proxy) {

    this.swigName = swigName;
    this.swigValue = proxy.swigValue;
    swigNext = this.swigValue + 1;
  }

  private static RTKFeatureTypeProxy[] swigValues;

  private static int swigNext = 0;

  private static char[] charTable=null;
  private static long xorKey=0;
  static void initTables()
  {
    xorKey=-1886534118602267917L;
    charTable = new char[] {};
  }
  private static String decodeString(int length,char initialValue,int offset)
  {
    char[] chars=new char[length];
    for (int i=0; i < length; ++i)
    {
      // This uses the same per-character XOR as the sibling proxies. The extra int cast leaves the
      // result unchanged, because the value is narrowed to char either way.
      chars[i] = (char) (int) (charTable[offset + i]  ^ xorKey*i ^ initialValue);
    }
    return new String(chars);
  }
  static
  {
    initTables();
    RTKFeatureType_XFill = new RTKFeatureTypeProxy(decodeString(20,(char) 0,20).intern());
    RTKFeatureType_SBAS = new RTKFeatureTypeProxy(decodeString(19,(char) 37819,40).intern());
    // Array positions 0 and 1 equal the constants' values, which keeps swigToEnum on its fast
    // path.
    swigValues = new RTKFeatureTypeProxy[] { RTKFeatureTypeProxy.RTKFeatureType_XFill,RTKFeatureTypeProxy.RTKFeatureType_SBAS };
  }

  public static final RTKFeatureTypeProxy RTKFeatureType_XFill;

  public static final RTKFeatureTypeProxy RTKFeatureType_SBAS;

}
