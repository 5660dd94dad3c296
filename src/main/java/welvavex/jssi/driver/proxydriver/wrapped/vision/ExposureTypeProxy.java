/*
 * Defines the constants ET_Automatic and ET_Manual, each pairing a name with an integer code for
 * the native side. The static block runs initStatics, which sets decodeKey, before swigValues is
 * built, so decryptString sees the final key when naming each constant. swigToEnum maps codes back
 * to constants, first by index and then by scanning.
 */
package welvavex.jssi.driver.proxydriver.wrapped.vision;

public final class ExposureTypeProxy {

	private static int decodeState = 0;
	private static long decodeKey = 0L;
	private static int decodeIndex = 1;

	static {
		initStatics();
	}

	private final String swigName;
	private final int swigValue;
	private static int swigNext = 0;
	/**
	 * Array order fixes the codes: ET_Automatic is 0 and ET_Manual is 1.
	 */
	private static ExposureTypeProxy[] swigValues =
			new ExposureTypeProxy[] {
					ET_Automatic = new ExposureTypeProxy(decryptString("").intern()),
					ET_Manual = new ExposureTypeProxy(decryptString("").intern()),
			};

	public final int swigValue() {
		return swigValue;
	}

	@Override
	public final String toString() {
		return swigName;
	}

	public static ExposureTypeProxy swigToEnum(int swigValue) {
		if (swigValue < swigValues.length) {
			int step0 = decodeState + 9;
			decodeIndex = step0 % 128;
			if (swigValue >= 0) {
				int stepNested = decodeIndex + 51;
				decodeState = stepNested % 128;
				if (swigValues[swigValue].swigValue == swigValue) {
					return swigValues[swigValue];
				}
			}
		}
		for (int i = 0; i < swigValues.length; i++) {
			int stepLoop = decodeIndex + 109;
			decodeState = stepLoop % 128;
			if ((stepLoop % 2 != 0 ? 99 : 48) != 99) {
				if (swigValues[i].swigValue == swigValue) {
					return swigValues[i];
				}
			} else if (swigValues[i].swigValue == swigValue) {
				return swigValues[i];
			}
		}
		throw new IllegalArgumentException(decryptString("").intern() + ExposureTypeProxy.class + decryptString("").intern() + swigValue);
	}

	private ExposureTypeProxy(String swigName) {
		this.swigName = swigName;
		this.swigValue = swigNext++;
	}

	private ExposureTypeProxy(String swigName, int swigValue) {
		this.swigName = swigName;
		this.swigValue = swigValue;
		swigNext = swigValue + 1;
	}

	private ExposureTypeProxy(String swigName, ExposureTypeProxy swigEnum) {
		this.swigName = swigName;
		this.swigValue = swigEnum.swigValue;
		swigNext = this.swigValue + 1;
	}

	public static final ExposureTypeProxy ET_Automatic;
	public static final ExposureTypeProxy ET_Manual;

	/**
	 * Treats the first char as a key and drops it, so the result is one char shorter than the
	 * input; each later char at position index is XORed with index times that key and with
	 * decodeKey, then cut to 16 bits. For a key of 3, the char at index 2 is XORed with 6 and with
	 * decodeKey.
	 */
	private static String decryptString(String encrypted) {
		char[] encryptedChars = encrypted != null ? encrypted.toCharArray() : null;
		char firstChar = encryptedChars[0];
		int index = 1;
		char[] decodedChars = new char[encryptedChars.length - 1];
		while (index < encryptedChars.length) {
			int stepIndex = decodeIndex + 29;
			decodeState = stepIndex % 128;
			decodedChars[index - 1] = (char)(encryptedChars[index] ^ (index * firstChar) ^ decodeKey);
			index++;
		}
		return new String(decodedChars);
	}

	/**
	 * Called from the static block, this runs after the field initializer sets decodeKey to 0 and
	 * replaces that value.
	 */
	static void initStatics() {
		decodeKey = 4911479931258559897L;
	}
}
