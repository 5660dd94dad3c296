/*
 * Maps native RTK error status codes to Java constants and back. A static initializer builds each
 * constant with a name from decodeString. Constants given a value by a WelvavexSsiGnssJNI getter
 * take that value, and each constant created without one takes the next integer after its
 * predecessor through the shared counter swigNext. The constants are then gathered into
 * swigValues, which swigToEnum searches to turn a native integer back into its constant.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public final class RTKErrorStatusProxy {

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
  public static RTKErrorStatusProxy swigToEnum(int value) {
    // The fast path only succeeds when the constant at array position value also carries value.
    // Several constants here take their values from native getters, so positions and values need
    // not line up, and the loop below is the fallback.
    if((value < swigValues.length && value >= 0 && swigValues[value].swigValue == value)) {
      return swigValues[value];
    }
    // The scan runs in array order, so if two constants share a value the earlier one is returned.
    for(int i = 0; i < swigValues.length; ++i) {
      if(swigValues[i].swigValue == value) {
        return swigValues[i];
      }
    }
    // No constant carries the value, so the lookup fails with an IllegalArgumentException whose
    // message includes the class and the rejected value.
    throw new IllegalArgumentException(decodeString(8,(char) 38003,0).intern() + String.valueOf(RTKErrorStatusProxy.class) + decodeString(12,(char) 0,8).intern() + value);
  }

  private RTKErrorStatusProxy(String swigName) {

    this.swigName = swigName;
    // Takes the next number in sequence and advances the counter, so the result depends on the
    // order in which the static block creates constants.
    this.swigValue = swigNext++;
  }

  private RTKErrorStatusProxy(String swigName, int swigValue) {

    this.swigName = swigName;
    this.swigValue = swigValue;
    // Restarts the sequence so that the next constant created without a value gets swigValue + 1.
    swigNext = swigValue + 1;
  }

  private RTKErrorStatusProxy(String swigName, RTKErrorStatusProxy proxy) {

    this.swigName = swigName;
    this.swigValue = proxy.swigValue;
    // Reuses another constant's value, which makes the two indistinguishable to swigToEnum, and
    // restarts the sequence after it.
    swigNext = this.swigValue + 1;
  }

  private static RTKErrorStatusProxy[] swigValues;

  private static int swigNext = 0;

  /**
   * These initializers sit above the static block, so they run first and initTables then
   * overwrites them; decodeString must not be called before initTables.
   */
  private static char[] charTable=null;
  private static long xorKey=0;
  static void initTables()
  {
    xorKey=-7012112943223892465L;
    charTable = new char[] {};
  }
  private static String decodeString(int length,char initialValue,int offset)
  {
    char[] chars=new char[length];
    for (int i=0; i < length; ++i)
    {
      // Each output char is the table entry at offset + i, XORed with xorKey times i and with
      // initialValue, then narrowed to 16 bits; offset + length must stay within charTable.
      chars[i] = (char) (charTable[offset + i]  ^ xorKey*i ^ initialValue);
    }
    return new String(chars);
  }
  static
  {
    // This must run first, because every decodeString call below reads the table and key it sets.
    initTables();
    // The value comes from the native library, and the next two constants continue from it; for
    // example, if the getter returns 5 they get 6 and 7.
    RTKES_RadioLinkDown = new RTKErrorStatusProxy(decodeString(19,(char) 28903,20).intern(), WelvavexSsiGnssJNI.RTKES_RadioLinkDown_get());
    RTKES_DataNotSynced = new RTKErrorStatusProxy(decodeString(19,(char) 0,39).intern());
    RTKES_NoBaseStation = new RTKErrorStatusProxy(decodeString(19,(char) 0,58).intern());
    RTKES_LowRefStationSVSignalStrength = new RTKErrorStatusProxy(decodeString(35,(char) 38665,77).intern(), WelvavexSsiGnssJNI.RTKES_LowRefStationSVSignalStrength_get());
    RTKES_LowRoverSVSignalStrength = new RTKErrorStatusProxy(decodeString(30,(char) 28375,112).intern());
    RTKES_WaitingForL2BaseData = new RTKErrorStatusProxy(decodeString(26,(char) 0,142).intern());
    RTKES_WaitingForL2SVsAtRover = new RTKErrorStatusProxy(decodeString(28,(char) 0,168).intern());
    RTKES_RMSExceedsLimit = new RTKErrorStatusProxy(decodeString(21,(char) 0,196).intern(), WelvavexSsiGnssJNI.RTKES_RMSExceedsLimit_get());
    RTKES_PDOPExceedsMask = new RTKErrorStatusProxy(decodeString(21,(char) 0,217).intern());
    RTKES_RTKUnableToInitialize = new RTKErrorStatusProxy(decodeString(27,(char) 0,238).intern(), WelvavexSsiGnssJNI.RTKES_RTKUnableToInitialize_get());
    RTKES_LessThan5SVs = new RTKErrorStatusProxy(decodeString(18,(char) 65023,265).intern(), WelvavexSsiGnssJNI.RTKES_LessThan5SVs_get());
    RTKES_InsufficientAveraging = new RTKErrorStatusProxy(decodeString(27,(char) 15761,283).intern());
    RTKES_InsufficientL2Measurement = new RTKErrorStatusProxy(decodeString(31,(char) 0,310).intern());
    RTKES_NewBaseStationDetectedWait = new RTKErrorStatusProxy(decodeString(32,(char) 0,341).intern(), WelvavexSsiGnssJNI.RTKES_NewBaseStationDetectedWait_get());
    RTKES_NoRTXOffshore = new RTKErrorStatusProxy(decodeString(19,(char) 0,373).intern(), WelvavexSsiGnssJNI.RTKES_NoRTXOffshore_get());
    // Array order sets the fast-path positions and decides which constant wins on a duplicate
    // value in swigToEnum.
    swigValues = new RTKErrorStatusProxy[] { RTKErrorStatusProxy.RTKES_RadioLinkDown,RTKErrorStatusProxy.RTKES_DataNotSynced,RTKErrorStatusProxy.RTKES_NoBaseStation,RTKErrorStatusProxy.RTKES_LowRefStationSVSignalStrength,RTKErrorStatusProxy.RTKES_LowRoverSVSignalStrength,RTKErrorStatusProxy.RTKES_WaitingForL2BaseData,RTKErrorStatusProxy.RTKES_WaitingForL2SVsAtRover,RTKErrorStatusProxy.RTKES_RMSExceedsLimit,RTKErrorStatusProxy.RTKES_PDOPExceedsMask,RTKErrorStatusProxy.RTKES_RTKUnableToInitialize,RTKErrorStatusProxy.RTKES_LessThan5SVs,RTKErrorStatusProxy.RTKES_InsufficientAveraging,RTKErrorStatusProxy.RTKES_InsufficientL2Measurement,RTKErrorStatusProxy.RTKES_NewBaseStationDetectedWait,RTKErrorStatusProxy.RTKES_NoRTXOffshore };
  }

  public static final RTKErrorStatusProxy RTKES_RadioLinkDown;

  public static final RTKErrorStatusProxy RTKES_DataNotSynced;

  public static final RTKErrorStatusProxy RTKES_NoBaseStation;

  public static final RTKErrorStatusProxy RTKES_LowRefStationSVSignalStrength;

  public static final RTKErrorStatusProxy RTKES_LowRoverSVSignalStrength;

  public static final RTKErrorStatusProxy RTKES_WaitingForL2BaseData;

  public static final RTKErrorStatusProxy RTKES_WaitingForL2SVsAtRover;

  public static final RTKErrorStatusProxy RTKES_RMSExceedsLimit;

  public static final RTKErrorStatusProxy RTKES_PDOPExceedsMask;

  public static final RTKErrorStatusProxy RTKES_RTKUnableToInitialize;

  public static final RTKErrorStatusProxy RTKES_LessThan5SVs;

  public static final RTKErrorStatusProxy RTKES_InsufficientAveraging;

  public static final RTKErrorStatusProxy RTKES_InsufficientL2Measurement;

  public static final RTKErrorStatusProxy RTKES_NewBaseStationDetectedWait;

  public static final RTKErrorStatusProxy RTKES_NoRTXOffshore;
}
