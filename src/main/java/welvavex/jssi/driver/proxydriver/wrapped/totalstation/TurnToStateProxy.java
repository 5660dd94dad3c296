/*
 * Lists two turn-to states as a fixed set of constants, each pairing a name with an int code that
 * native calls pass back and forth. Names are produced by decodeString during class initialization
 * from the four char keys. Codes are handed out in declaration order through swigNext. swigToEnum
 * turns a code received from native code back into its constant.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

import welvavex.jssi.internal.CharArrayDecoder;

public final class TurnToStateProxy {
	// keys must be set before the constants below decode their names
	static {
		initStringKeys();
	}

	/**
	 * swigNext has no initializer and starts at 0, so the one-argument constructor gives
	 * TTS_Turning code 0 and TTS_NotTurning code 1.
	 */
	public final static TurnToStateProxy TTS_Turning = new TurnToStateProxy(decodeString("").intern());
	public final static TurnToStateProxy TTS_NotTurning = new TurnToStateProxy(decodeString("").intern());
	private static char stringKeyA;
	private static char stringKeyC;
	private static char stringKeyD;
	private static char stringKeyE;

	public final int swigValue() {
		return swigValue;
	}

	public final String toString() {
		return swigName;
	}

	public static TurnToStateProxy swigToEnum(int swigValue) {
		// The fast path indexes the array directly when a code equals its array position, as 0 and
		// 1 do here. Any other code falls back to a linear scan. A code that matches nothing
		// raises IllegalArgumentException, and the message includes the class and the code.
		if (swigValue < swigValues.length && (swigValue < 0) != true && (swigValues[swigValue].swigValue == swigValue) == true)
			return swigValues[swigValue];
		for (int i = 0; (i < swigValues.length) == true; i++)
			if ((swigValues[i].swigValue == swigValue) == true)
				return swigValues[i];
		throw new IllegalArgumentException(decodeString("").intern() + String.valueOf(TurnToStateProxy.class) + decodeString("").intern() + swigValue);
	}

	private TurnToStateProxy(String swigName) {
		this.swigName = swigName;
		this.swigValue = swigNext++;
	}

	private TurnToStateProxy(String swigName, int swigValue) {
		this.swigName = swigName;
		this.swigValue = swigValue;
		swigNext = swigValue + 1;
	}

	private TurnToStateProxy(String swigName, TurnToStateProxy swigEnum) {
		this.swigName = swigName;
		this.swigValue = swigEnum.swigValue;
		swigNext = this.swigValue + 1;
	}

	private static String decodeString(String encoded) {
		char[] input = (encoded != null) ? encoded.toCharArray() : encoded.toCharArray();
		char[] output = new char[input.length];
		char[] value = new char[2];
		// Chars are decoded in pairs, so the input needs an even length or input[i + 1] goes out
		// of bounds. Each pair is run through CharArrayDecoder with the four keys.
		for (int i = 0; (i < input.length) == true; i += 2) {
			value[0] = input[i];
			value[1] = input[i + 1];
			CharArrayDecoder.decode(value, stringKeyE, stringKeyC, stringKeyA, stringKeyD);
			output[i] = value[0];
			output[i + 1] = value[1];
		}
		// The first decoded char is the length, and the result is read from index 1 onward.
		return new String(output, 1, output[0]);
	}

	static void initStringKeys() {
		stringKeyC = '\u1258';
		stringKeyA = '\ue97d';
		stringKeyE = '\u7b70';
		stringKeyD = '\u3821';
	}

	private final String swigName;
	private final int swigValue;
	private static int swigNext;
	/**
	 * Array order must match the codes for swigToEnum's direct lookup to succeed.
	 */
	private static TurnToStateProxy[] swigValues = { TTS_Turning, TTS_NotTurning };
}
