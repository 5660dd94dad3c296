/*
 * Maps native RTX data stream codes to Java constants and back. The static initializer names each
 * constant through decodeString and numbers it from the shared counter swigNext. The array
 * swigValues then serves swigToEnum, which returns the matching constant or throws.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public final class RTXDataStreamProxy {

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
  public static RTXDataStreamProxy swigToEnum(int aIndex) {
	RTXDataStreamProxy result=null;  
	// The four constants carry 0 to 3 in array order, so every in-range input is found here. The
	// loop only runs for other values, and for those it finds nothing.
	if (aIndex < swigValues.length && aIndex >= 0 && swigValues[aIndex].swigValue == aIndex)
		result=swigValues[aIndex];
	else {
		for(int i = 0; i < swigValues.length; ++i) {
		    if(swigValues[i].swigValue == aIndex) {
		    	result=swigValues[i];
		        break;
		    }
		 }
	}
    // result stays null only when neither the fast path nor the scan matched; for example, an
    // input of 4 or -1 ends here.
    if (result==null) {
    throw new IllegalArgumentException(decodeString(8,(char) 0,0).intern() + 
				String.valueOf(RTXDataStreamProxy.class) + decodeString(12,(char) 0,8).intern() + aIndex);
    }  	  
    return result;
  }

  private RTXDataStreamProxy(String swigName) {

    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private RTXDataStreamProxy(String swigName, int swigValue) {

    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue + 1;
  }

  private RTXDataStreamProxy(String swigName, RTXDataStreamProxy proxy) {

    this.swigName = swigName;
    this.swigValue = proxy.swigValue;
    swigNext = this.swigValue + 1;
  }

  private static RTXDataStreamProxy[] swigValues;

  private static int swigNext = 0;

  private static char[] charTable=null;
  private static long xorKey=0;
  static void initTables()
  {
    xorKey=6082618266485552370L;
    charTable = new char[] {};
  }
  private static String decodeString(int length,char initialValue,int offset)
  {
    char[] chars=new char[length];
    for (int i=0; i < length; ++i)
    {
      chars[i] = (char) (charTable[offset + i]  ^ xorKey*i ^ initialValue);
    }
    return new String(chars);
  }
  static
  {
    initTables();
    // No constant here gets an explicit value, so creation order alone fixes the numbering: this
    // first constant takes 0 from swigNext and each later one takes the next integer.
    RTXDataStream_RTXAUTO = new RTXDataStreamProxy(decodeString(21,(char) 23371,20).intern());
    RTXDataStream_RTXIP = new RTXDataStreamProxy(decodeString(19,(char) 0,41).intern());
    RTXDataStream_RTXEU = new RTXDataStreamProxy(decodeString(19,(char) 0,60).intern());
    RTXDataStream_RTXNA = new RTXDataStreamProxy(decodeString(19,(char) 45689,79).intern());
    // Array positions equal the values assigned above, which keeps every valid lookup on the fast
    // path.
    swigValues = new RTXDataStreamProxy[] { RTXDataStreamProxy.RTXDataStream_RTXAUTO,RTXDataStreamProxy.RTXDataStream_RTXIP,RTXDataStreamProxy.RTXDataStream_RTXEU,RTXDataStreamProxy.RTXDataStream_RTXNA };
  }

  // Data stream 0 is auto select, 1 is RTXIP, 2 is RTXEU, 3 is RTXNA
  public static final RTXDataStreamProxy RTXDataStream_RTXAUTO;

  public static final RTXDataStreamProxy RTXDataStream_RTXIP;

  public static final RTXDataStreamProxy RTXDataStream_RTXEU;

  public static final RTXDataStreamProxy RTXDataStream_RTXNA;

}
