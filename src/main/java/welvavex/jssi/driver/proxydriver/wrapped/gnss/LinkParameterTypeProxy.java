/*
 * Maps ints to ten link parameter constants whose names decodeString cuts from decodeTable and
 * unmasks with decodeKeyLong. The static block fills the table and the key before the constant
 * initializers run. The one-argument constructor numbers the constants 0 to 9 in declaration
 * order, and swigToEnum resolves an int by direct index or by scan.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public final class LinkParameterTypeProxy {

	  private static char[] decodeTable;
	    private static long decodeKeyLong;
	    private static int scratchIndex = 1;
	private static int scratchSeed;

	    // the decoder table must be set before the constants are decoded
	    static {
	    	// Must come before the constants, because static initializers run in text order and
	    	// decodeString reads the table.
	    	initStaticKeys();
	    }

    /**
     * Each name is a consecutive slice of decodeTable. This one covers indices 20 to 53; the next
     * starts at 54 = 20 + 34, then 90 = 54 + 36, and so on up to 313 for the last.
     */
    public final static LinkParameterTypeProxy LinkParameterType_InternalInternet = new LinkParameterTypeProxy(decodeString(
    		34,(char)0,20).intern());
    public final static LinkParameterTypeProxy LinkParameterType_ControllerInternet = new LinkParameterTypeProxy(decodeString(
    		36,(char)42323,54).intern());
    public final static LinkParameterTypeProxy LinkParameterType_InternalModem = new LinkParameterTypeProxy(decodeString(
    		31,(char)0,90).intern());
    public final static LinkParameterTypeProxy LinkParameterType_ControllerModem = new LinkParameterTypeProxy(decodeString(
    		33,(char)0,121).intern());
    public final static LinkParameterTypeProxy LinkParameterType_BluetoothModem = new LinkParameterTypeProxy(decodeString(
    		32,(char)212,154).intern());
    public final static LinkParameterTypeProxy LinkParameterType_InternalRadio = new LinkParameterTypeProxy(decodeString(
    		31,(char)16884,186).intern());
    public final static LinkParameterTypeProxy LinkParameterType_ExternalRadio = new LinkParameterTypeProxy(decodeString(
    		31,(char)39586,217).intern());
    public final static LinkParameterTypeProxy LinkParameterType_InternalBluetooth = new LinkParameterTypeProxy(decodeString(
    		35,(char)0,248).intern());
    public final static LinkParameterTypeProxy LinkParameterType_RTXSatellite = new LinkParameterTypeProxy(decodeString(
    		30,(char)7700,283).intern());
    public final static LinkParameterTypeProxy LinkParameterType_SBASSatellite = new LinkParameterTypeProxy(decodeString(
    		31,(char)0,313).intern());

    public final int swigValue() {
        return swigValue;
    }

    public final String toString() {
        return swigName;
    }

    public static LinkParameterTypeProxy swigToEnum(int swigValue) {
        // A negative value passes this first test, so the inner swigValue >= 0 check guards the
        // index. For example, 8 returns LinkParameterType_RTXSatellite directly, while -1 falls
        // through to the scan, matches nothing and throws.
        if (swigValue < swigValues.length){
	        int counter = scratchSeed + 15;
	        scratchIndex = counter % 128;

          if ((swigValue >= 0) && (swigValues[swigValue].swigValue == swigValue)) return swigValues[swigValue];
        }
				for (int swigIndex = 0; swigIndex < swigValues.length; swigIndex++) {
					int temp = swigValues[swigIndex].swigValue;

					if (swigValue == temp)
						return swigValues[swigIndex];
				}
        
        
				// The message pieces use slices 0 to 7 and 8 to 19, just below the first
				// constant's slice.
				throw new IllegalArgumentException(decodeString(8,(char)0,0).intern()+""
						+ LinkParameterTypeProxy.class
						+ decodeString(12,(char)0,8).intern()+""
						+ swigValue);
    }

    private LinkParameterTypeProxy(String swigName) {
        this.swigName = swigName;
        this.swigValue = swigNext++;}

    private LinkParameterTypeProxy(String swigName, int swigValue) {
        this.swigName = swigName;
        this.swigValue = swigValue;
        swigNext = swigValue+1;}

    private LinkParameterTypeProxy(String swigName, LinkParameterTypeProxy swigEnum) {
        this.swigName = swigName;
        this.swigValue = swigEnum.swigValue;
        swigNext = this.swigValue+1;}

    /**
     * Listed after the constants so it holds them rather than nulls; each position equals that
     * constant's value.
     */
    private static LinkParameterTypeProxy[] swigValues = { LinkParameterType_InternalInternet, LinkParameterType_ControllerInternet, LinkParameterType_InternalModem, LinkParameterType_ControllerModem, LinkParameterType_BluetoothModem, LinkParameterType_InternalRadio, LinkParameterType_ExternalRadio, LinkParameterType_InternalBluetooth, LinkParameterType_RTXSatellite, LinkParameterType_SBASSatellite };
    private static int swigNext;
    private final String swigName;
    private final int swigValue;
	    
	    /**
	     * Character i is decodeTable[indexOfString + i] XOR i * decodeKeyLong XOR stringOffset,
	     * cut to its low 16 bits. The table must hold at least indexOfString + stringSize entries.
	     */
	    private static String decodeString(int stringSize, char stringOffset,  int indexOfString) {
	        
	        char[] decodedStringChars = new char[stringSize];
	     
	        for (int decodeIndex = 0; decodeIndex < stringSize; decodeIndex+=1) {
	        	decodedStringChars[decodeIndex] = (char) ((int) (decodeTable[indexOfString + decodeIndex] ^ ((long) decodeIndex) * decodeKeyLong ^ stringOffset));
	        }
	        
	        return new String(decodedStringChars);
	    }
	    
	    static void initStaticKeys() {
	    
		      decodeKeyLong = (long)-4778101910137627782L;
		        
	
		        decodeTable = new char[]{
		};
		      
		        
		    }

}
