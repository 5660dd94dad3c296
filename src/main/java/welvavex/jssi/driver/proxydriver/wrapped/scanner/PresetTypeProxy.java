/*
 * Defines a fixed set of four preset constants backed by native codes 0 to 3 in declaration order,
 * with swigToEnum mapping a code back to its constant. decodeString builds each name by reading an
 * index array in reverse, looking each entry up in decodeTable after adjusting it by shift, and
 * subtracting decodeOffset. The static block fills the table and flags before the constants are
 * built, because their names are decoded during class initialization. swigNext has no initializer,
 * so it starts at the default 0 and keeps the count the constants left.
 */
package welvavex.jssi.driver.proxydriver.wrapped.scanner;

public final class PresetTypeProxy {
	/**
	 * All three conditions must hold for the direct index; negative or out-of-range codes go to
	 * the linear scan. A code that matches nothing ends in IllegalArgumentException.
	 */
	public static PresetTypeProxy swigToEnum(int swigValue) {
		if (swigValue < swigValues.length && swigValue >= 0
				&& swigValues[swigValue].swigValue == swigValue) {
			return swigValues[swigValue];
		}

		for (int index = 0; index < swigValues.length; index++) {
			int next = decodeState + 25;
			decodeCounter = next % 128;
			if (swigValues[index].swigValue == swigValue) {
				return swigValues[index];
			}
		}

		throw new IllegalArgumentException(
				decodeString(null,"", null,127).intern() + String.valueOf(PresetTypeProxy.class) + decodeString(null,"", null,127).intern() + swigValue);
	}
	private static int decodeCounter = 1;
	private static int decodeState;
	private final String swigName;
	private final int swigValue;
	private static char[] decodeTable;
	private static boolean decodeReady;
	private static boolean decodeEnabled;
	private static int decodeOffset;

	// Decodes an obfuscated string constant from bytes, chars or codes through decodeTable.
	private static String decodeString(String text, String encoded, int[] codes, int shift) {
		try {
			byte[] bytes = encoded != null ? encoded.getBytes("") : null;
			char[] chars = text != null ? text.toCharArray() : null;
			char[] table = decodeTable;
			int offset = decodeOffset;

			// The flags are checked in order and the first one set chooses the source: bytes, then
			// chars, then int codes. initDecodeTables sets both flags, so the byte source is used.
			if (decodeReady) {
				int next = decodeCounter + 99;
				decodeState = next % 128;
				int length = bytes.length;
				char[] result = new char[length];
				for (int i = 0; i < length; i++) {
					// Bytes are signed, so shift is added to them. For example, a byte of -100
					// with shift 127 reads table[27]. Output position i takes the entry at length
					// - 1 - i, so the input is read back to front.
					result[i] = (char) (table[bytes[length - 1 - i] + shift] - offset);
				}
				return new String(result);
			}

			if (decodeEnabled) {
				int length = chars.length;
				char[] result = new char[length];
				for (int i = 0; i < length; i++) {
					// Char and int entries have shift subtracted instead. For example, an entry of
					// 130 with shift 127 reads table[3].
					result[i] = (char) (table[chars[length - 1 - i] - shift] - offset);
				}
				return new String(result);
			}

			int length = codes.length;
			char[] result = new char[length];
			for (int i = 0; i < length; i++) {
				result[i] = (char) (table[codes[length - 1 - i] - shift] - offset);
			}
			return new String(result);
		} catch (Throwable thrown) {
			// Checked exceptions from inside the try, such as those from getBytes, pass through
			// unchanged without being declared.
			throw rethrow(thrown);
		}
	}

	public final int swigValue() {
	return swigValue;
	}

	public final String toString() {
	return swigName;
	}

	static {
		initDecodeTables();
	}

	public final static PresetTypeProxy PresetType_Coarse = new PresetTypeProxy(
			decodeString(null,"",null,127)
				.intern());
	public final static PresetTypeProxy PresetType_Standard = new PresetTypeProxy(
			decodeString(null,"",null,127)
				.intern());
	public final static PresetTypeProxy PresetType_Fine = new PresetTypeProxy(
			decodeString(null,"",null,127)
				.intern());
	public final static PresetTypeProxy PresetType_SuperFine = new PresetTypeProxy(
			decodeString(null,"",null,127)
				.intern());
	/**
	 * Must hold the constants in code order so that swigValues[code] finds them directly.
	 */
	private static PresetTypeProxy[] swigValues = { PresetType_Coarse,
			PresetType_Standard, PresetType_Fine, PresetType_SuperFine };
	private static int swigNext;

	/**
	 * Takes the next counter value, so declaration order sets each code.
	 */
	private PresetTypeProxy(String swigName) {
		this.swigName = swigName;
		this.swigValue = swigNext++;
	}

	/**
	 * Resets the counter to one past the given or copied value, so later constants continue from
	 * there.
	 */
	private PresetTypeProxy(String swigName, int swigValue) {
		this.swigName = swigName;
		this.swigValue = swigValue;
		swigNext = swigValue + 1;
	}

	private PresetTypeProxy(String swigName, PresetTypeProxy swigEnum) {
		this.swigName = swigName;
		this.swigValue = swigEnum.swigValue;
		swigNext = this.swigValue + 1;
	}

	/**
	 * The cast to T is erased, so the original throwable is thrown as is. The RuntimeException
	 * return type only lets callers write throw rethrow(...).
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable exception) throws T {
		throw (T) exception;
	}

	/**
	 * Must run before any constant is built, since every decodeString call reads these four
	 * fields.
	 */
	static void initDecodeTables() {
		decodeTable = new char[]{};
		decodeReady = true;
		decodeEnabled = true;
		decodeOffset = 127;
	}
}
