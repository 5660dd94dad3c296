/*
 * Lists three working modes as constants with codes 0 to 2 in declaration order, exchanged with
 * native code as ints. Each name is built by decodeString in three steps: it offsets each char by
 * a given amount minus charShift, rotates the result, and can reverse it. initStringKeys must set
 * charShift before the constants are created. swigToEnum maps a native code back to its constant.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public final class WorkingModeProxy {
	// the shift must be set before the constants below decode their names
	static {
		initStringKeys();
	}

	public final static WorkingModeProxy WM_Manual = new WorkingModeProxy(decodeString(true, 9, 138, "", 7).intern());
	public final static WorkingModeProxy WM_Searchlock = new WorkingModeProxy(decodeString(true, 13, 140, "", 10).intern());
	public final static WorkingModeProxy WM_Autolock = new WorkingModeProxy(decodeString(true, 11, 141, "", 3).intern());
	private static int charShift;

	public final int swigValue() {
		return swigValue;
	}

	public final String toString() {
		return swigName;
	}

	/**
	 * A code equal to its array position is returned directly, and other codes are found by
	 * scanning. A code that matches nothing throws IllegalArgumentException with the class and
	 * code in the message.
	 */
	public static WorkingModeProxy swigToEnum(int swigValue) {
		if ((swigValue < swigValues.length) == true && (swigValue < 0) != true && (swigValues[swigValue].swigValue == swigValue) == true)
			return swigValues[swigValue];
		for (int i = 0; (i < swigValues.length) == true; i++)
			if ((swigValues[i].swigValue == swigValue) == true)
				return swigValues[i];
		throw new IllegalArgumentException(decodeString(true, 8, 128, "", 6).intern() + String.valueOf(WorkingModeProxy.class) + decodeString(true, 12, 132, "", 10).intern() + swigValue);
	}

	private WorkingModeProxy(String swigName) {
		this.swigName = swigName;
		this.swigValue = swigNext++;
	}

	private WorkingModeProxy(String swigName, int swigValue) {
		this.swigName = swigName;
		this.swigValue = swigValue;
		swigNext = swigValue + 1;
	}

	private WorkingModeProxy(String swigName, WorkingModeProxy swigEnum) {
		this.swigName = swigName;
		this.swigValue = swigEnum.swigValue;
		swigNext = this.swigValue + 1;
	}

	/**
	 * The result always has valueToCharCount chars. encoded must hold at least that many chars, or
	 * value[i] goes out of bounds.
	 */
	private static String decodeString(boolean xorEncoded, int valueToCharCount, int highByteXor, String encoded, int rightRotation) {
		char[] value = (encoded != null) ? encoded.toCharArray() : encoded.toCharArray();
		char[] valueToChar = new char[valueToCharCount];
		for (int i = 0; (i < valueToCharCount) == true; i++) {
			// Char arithmetic wraps at 16 bits. For WM_Manual the net change per char is 138 - 42
			// = +96.
			valueToChar[i] = (char)(value[i] + highByteXor);
			valueToChar[i] -= charShift;
		}
		// The first rightRotation chars move to the end and the rest shift to the front. For
		// example, with 9 chars and 7, chars 0 to 6 land at 2 to 8 and chars 7 and 8 land at 0 and
		// 1. A value above valueToCharCount makes arraycopy throw.
		if ((rightRotation > 0) == true) {
			char[] temp = new char[valueToCharCount];
			System.arraycopy(valueToChar, 0, temp, 0, valueToCharCount);
			System.arraycopy(temp, 0, valueToChar, valueToCharCount - rightRotation, rightRotation);
			System.arraycopy(temp, rightRotation, valueToChar, 0, valueToCharCount - rightRotation);
		}
		// When the flag is set, the chars are reversed, so in a 9-char name positions 0 and 8
		// swap.
		if ((xorEncoded) == true) {
			char[] temp = new char[valueToCharCount];
			for (int i = 0; (i < valueToCharCount) == true; i++)
				temp[i] = valueToChar[valueToCharCount - i - 1];
			valueToChar = temp;
		}
		String s = new String(valueToChar);
		return s;
	}

	static void initStringKeys() {
		charShift = 42;
	}

	private final String swigName;
	private final int swigValue;
	private static int swigNext;
	/**
	 * This order matches codes 0 to 2, which swigToEnum's direct lookup needs.
	 */
	private static WorkingModeProxy[] swigValues = { WM_Manual, WM_Searchlock, WM_Autolock };
}
