/*
 * Lists four turning states as constants with codes 0 to 3 in declaration order, used to pass
 * states to and from native code. Each name is deciphered by decodeString from packed ints with
 * CharBlockCipher, keyed by maskKeys. The static initializer fills maskKeys before any constant is
 * built.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

import welvavex.jssi.internal.CharBlockCipher;

public final class TurningStateProxy {
	// keys must be set before the constants below decode their names
	static {
		initStringKeys();
	}

	/**
	 * The second argument is how many deciphered chars to keep. For example, 11 keeps the first 11
	 * chars of the buffer.
	 */
	public final static TurningStateProxy TS_Starting = new TurningStateProxy(decodeString(new int[] {  }, 11).intern());
	public final static TurningStateProxy TS_Turning = new TurningStateProxy(decodeString(new int[] {  }, 10).intern());
	public final static TurningStateProxy TS_Stopping = new TurningStateProxy(decodeString(new int[] {  }, 11).intern());
	public final static TurningStateProxy TS_NotTurning = new TurningStateProxy(decodeString(new int[] {  }, 13).intern());
	private static int[] maskKeys;

	public final int swigValue() {
		return swigValue;
	}

	public final String toString() {
		return swigName;
	}

	/**
	 * Codes equal to their array positions are found directly, and any other code is found by
	 * scanning. An unknown code raises IllegalArgumentException naming the class and the code.
	 */
	public static TurningStateProxy swigToEnum(int swigValue) {
		if ((swigValue < swigValues.length) == true && (swigValue < 0) != true && (swigValues[swigValue].swigValue == swigValue) == true)
			return swigValues[swigValue];
		for (int i = 0; (i < swigValues.length) == true; i++)
			if ((swigValues[i].swigValue == swigValue) == true)
				return swigValues[i];
		throw new IllegalArgumentException(decodeString(new int[] {  }, 8).intern() + String.valueOf(TurningStateProxy.class) + decodeString(new int[] {  }, 12).intern() + swigValue);
	}

	private TurningStateProxy(String swigName) {
		this.swigName = swigName;
		this.swigValue = swigNext++;
	}

	private TurningStateProxy(String swigName, int swigValue) {
		this.swigName = swigName;
		this.swigValue = swigValue;
		swigNext = swigValue + 1;
	}

	private TurningStateProxy(String swigName, TurningStateProxy swigEnum) {
		this.swigName = swigName;
		this.swigValue = swigEnum.swigValue;
		swigNext = this.swigValue + 1;
	}

	private static String decodeString(int[] encoded, int valueToCharCount) {
		char[] decoder = new char[4];
		char[] input = new char[encoded.length << 1];
		// Each call works on a fresh copy of the keys, so whatever transform does to the array it
		// receives never reaches maskKeys.
		int[] value = maskKeys.clone();
		// Each step splits two ints into four chars, high 16 bits first, and deciphers them as one
		// block. The block is stored at valueIndex * 2, so valueIndex 2 fills chars 4 to 7. The
		// ints are read in pairs, which means encoded needs an even length.
		for (int valueIndex = 0; (valueIndex < encoded.length) == true; valueIndex += 2) {
			decoder[0] = (char)(encoded[valueIndex] >>> 16);
			decoder[1] = (char)(encoded[valueIndex]);
			decoder[2] = (char)(encoded[valueIndex + 1] >>> 16);
			decoder[3] = (char)(encoded[valueIndex + 1]);
			CharBlockCipher.transform(decoder, value, false);
			int i = valueIndex << 1;
			input[i] = decoder[0];
			input[i + 1] = decoder[1];
			input[i + 2] = decoder[2];
			input[i + 3] = decoder[3];
		}
		char[] output = input;
		// Only the first valueToCharCount chars become the name, and the rest of the buffer is
		// dropped.
		return new String(output, 0, valueToCharCount);
	}

	static void initStringKeys() {
		maskKeys = new int[] {  };
	}

	private final String swigName;
	private final int swigValue;
	private static int swigNext;
	/**
	 * This order matches codes 0 to 3, which is what the direct lookup in swigToEnum relies on.
	 */
	private static TurningStateProxy[] swigValues = { TS_Starting, TS_Turning, TS_Stopping, TS_NotTurning };
}
