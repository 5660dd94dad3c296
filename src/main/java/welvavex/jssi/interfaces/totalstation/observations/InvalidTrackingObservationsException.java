/*
 * Holds the failure details of tracking observations as three flags fixed at construction,
 * alongside the message and error code passed to SsiException. getMessage starts from the base
 * message and appends one decoded suffix for each flag that is set, in the order tilt, target
 * distance, target lost. Each suffix is rebuilt from the static character table and key, which the
 * static initializer sets before any message can be built.
 */
package welvavex.jssi.interfaces.totalstation.observations;

import welvavex.jssi.interfaces.SsiException;

public class InvalidTrackingObservationsException extends SsiException
{
	private static char[] encodedChars;
	private static int flowIndex;
	private static int flowCounter = 1;
	private static long decodeKey;
	private static final long serialVersionUID = 1L;
	private boolean isTiltOutOfRange;
	private boolean isWrongTargetDistance;
	private boolean isTargetLostOnMeasurement;

	static {
		initStrings();
	}

	public InvalidTrackingObservationsException(boolean isTiltOutOfRange, boolean isWrongTargetDistance, boolean isTargetLostOnMeasurement, String message, int errorCode){
		super(message, errorCode);
		this.isTiltOutOfRange = isTiltOutOfRange;
		this.isWrongTargetDistance = isWrongTargetDistance;
		this.isTargetLostOnMeasurement = isTargetLostOnMeasurement;
	}
	
	/**
	 * @return The value indicates whether or not the tilt is out of range.
	 */
	public boolean isTiltOutOfRange() {
		return isTiltOutOfRange;
	}

	
	/**
	 * @return Indicates whether the target distance is wrong.
	 */
	public boolean isWrongTargetDistance() {
		return isWrongTargetDistance;
	}
	/**
	 * @return Indicates whether the target was lost during the measurement.
	 */
	public boolean isTargetLostOnMeasurement() {
		return isTargetLostOnMeasurement;
	}
		
	@Override
	public String getMessage()
	{
		String str = super.getMessage();
		if (isTiltOutOfRange()) {
			int step = flowIndex + 77;
			flowCounter = step % 128;
			int parity = step % 2;
			// A length of 22 starting at offset 0, so this suffix uses table positions 0 to 21.
			str = str + decodeString(22, '\0', 0).intern();
		}
	    if (isWrongTargetDistance()) {
	    	int step = flowCounter + 5;
	    	flowIndex = step % 128;
	    	str = str + decodeString(25, '\uad68', 22).intern();
	    }
	    if (isTargetLostOnMeasurement())
	       	str = str + decodeString(25, '\uec59', 47).intern();
	    return str;
	}

	// Decodes an obfuscated string constant from the shared character table.
	private static String decodeString(int length, char key, int offset) {
		// Each output character is the table character at offset plus index, XORed with index
		// times decodeKey and with key, then cut to 16 bits. For index 0 the product is 0, so the
		// first character is just the table character XOR key. The caller must keep offset plus
		// length within encodedChars.
		char[] chars = new char[length];
		for (int index = 0; (index < length ? 0 : 1) != 1; index++) {
			chars[index] = (char) (int) (encodedChars[offset + index] ^ index * decodeKey ^ key);
		}
		return new String(chars);
	}

	static void initStrings() {
		decodeKey = 2460751078537034229L;
		encodedChars = new char[]{};
	}
}
