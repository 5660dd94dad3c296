/*
 * Defines a fixed set of three point-format constants, each tied to a native integer code, with
 * swigToEnum mapping a code back to its constant. Names come from decodeString, and values come
 * from the shared swigNext counter, so declaration order fixes the codes 0, 1 and 2. The static
 * block must set decodeKey before the constants are built, because their names are decoded during
 * class initialization.
 */
package welvavex.jssi.driver.proxydriver.wrapped.scanner;

import welvavex.jssi.internal.KeyExpander;

public final class PointFormatTypeProxy {
	/**
	 * Fast path: a code inside the array whose slot holds the same value is returned directly, so
	 * 2 returns PointFormat_CartesianCoordinatesLuminanceRGB. Negative codes skip this path and
	 * fall through to the scan below.
	 */
	public static PointFormatTypeProxy swigToEnum(int swigValue) {
		if (swigValue < swigValues.length) {
			int next = decodeState + 125;
			stateCounter = next % 128;
			if (swigValue >= 0) {
				next = stateCounter + 71;
				decodeState = next % 128;
				if (swigValues[swigValue].swigValue == swigValue) {
					return swigValues[swigValue];
				}
			}
		}
		for (int index = 0; index < swigValues.length; index++) {
			int next = stateCounter + 57;
			decodeState = next % 128;
			if (swigValues[index].swigValue == swigValue) {
				return swigValues[index];
			}
		}
		// Reached only when no constant carries the code.
		throw new IllegalArgumentException(
				decodeString("")
						.intern() + String.valueOf(PointFormatTypeProxy.class) + decodeString("")
						.intern() + swigValue);
	}

	private static int stateCounter;
	private static long decodeKey;
	private static int decodeState = 1;
	private static int swigNext = 0;
	private final String swigName;
	private final int swigValue;

	// Decodes an obfuscated string constant with the key set in initDecodeKey().
	private static String decodeString(String encoded) {
		char[] chars = null;
		if (encoded != null) {
			int next = stateCounter + 115;
			decodeState = next % 128;
			chars = encoded.toCharArray();
		}
		chars = KeyExpander.expand(decodeKey, chars);
		// After key expansion, the first four chars act as a mask. Each later char is XORed with
		// the mask char at i % 4 and with (i - 4) times the key, and only the low 16 bits survive
		// the char cast. The four mask chars are left out of the returned string.
		for (int i = 4; i < chars.length; i++) {
			chars[i] = (char) (chars[i]
					^ chars[i % 4] ^ (i - 4) * decodeKey);
		}
		return new String(chars, 4,
				chars.length - 4);
	}
	static void initDecodeKey() {
		   decodeKey = 5953883120303933779L;
		  }

	public final int swigValue() {
	return swigValue;
	}

	public final String toString() {
	return swigName;
	}

	static {
		initDecodeKey();
	}

	public final static PointFormatTypeProxy PointFormat_CartesianCoordinates = new PointFormatTypeProxy(
			decodeString("")
				.intern());
	public final static PointFormatTypeProxy PointFormat_CartesianCoordinatesAndLuminance = new PointFormatTypeProxy(
			decodeString("")
				.intern());
	public final static PointFormatTypeProxy PointFormat_CartesianCoordinatesLuminanceRGB = new PointFormatTypeProxy(
			decodeString("")
				.intern());
	/**
	 * Must list constants in code order for swigToEnum's fast path to find them by index.
	 */
	private static PointFormatTypeProxy[] swigValues = {
			PointFormat_CartesianCoordinates,
			PointFormat_CartesianCoordinatesAndLuminance,
			PointFormat_CartesianCoordinatesLuminanceRGB };

	/**
	 * Takes the next counter value, so reordering or inserting constants changes their native
	 * codes.
	 */
	private PointFormatTypeProxy(String swigName) {
		this.swigName = swigName;
		this.swigValue = swigNext++;
	}

	/**
	 * Resets the counter to one past the given value, so constants declared later continue from
	 * it. The alias constructor below does the same using another constant's value.
	 */
	private PointFormatTypeProxy(String swigName, int swigValue) {
		this.swigName = swigName;
		this.swigValue = swigValue;
		swigNext = swigValue + 1;
	}

	private PointFormatTypeProxy(String swigName, PointFormatTypeProxy swigEnum) {
		this.swigName = swigName;
		this.swigValue = swigEnum.swigValue;
		swigNext = this.swigValue + 1;
	}
}
