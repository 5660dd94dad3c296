/*
 * Defines the named constants E_None and E_H264, each holding a display name and an integer code
 * for the native side. initStatics runs in the static block ahead of the swigValues array, since
 * each constant's name comes from decryptString, which reads the decode fields it sets. swigToEnum
 * turns a code back into its constant, and swigValue and toString return the two parts.
 */
package welvavex.jssi.driver.proxydriver.wrapped.vision;

public final class EncodingProxy {

	private static char[] decodeTable;
	private static int decodeIndex = 1;
	private static boolean decodeReady;
	private static int decodeState;
	private static boolean decodeReverse;
	private static int decodeOffset;

	static {
		initStatics();
	}

	private final String swigName;
	private final int swigValue;
	private static int swigNext = 0;
	/**
	 * Constants are numbered in array order from swigNext's starting 0, so E_None gets code 0 and
	 * E_H264 gets code 1, each at the index equal to its code.
	 */
	private static EncodingProxy[] swigValues =
			new EncodingProxy[] {
					E_None = new EncodingProxy(decryptString((String) (null), "", (int[]) (null), 127).intern()),
					E_H264 = new EncodingProxy(decryptString((String) (null), "", (int[]) (null), 127).intern()),
			};

	public final int swigValue() {
		return swigValue;
	}

	@Override
	public final String toString() {
		return swigName;
	}

	/**
	 * A code inside the array bounds whose slot holds that same code is returned directly, so 1
	 * yields E_H264; anything else is found by a linear scan, and a code no constant carries, such
	 * as -1, throws IllegalArgumentException.
	 */
	public static EncodingProxy swigToEnum(int swigValue) {
		if ((swigValue < swigValues.length) && (swigValue >= 0)) {
			int step = decodeIndex + 85;
			decodeState = step % 128;
			if (swigValues[swigValue].swigValue == swigValue) {
				int nestedStep = decodeState + 59;
				decodeIndex = nestedStep % 128;
				return swigValues[swigValue];
			}
		}
		int i = 0;
		while (i < swigValues.length) {
			if (swigValues[i].swigValue == swigValue) {
				return swigValues[i];
			}
			i++;
		}
		throw new IllegalArgumentException(decryptString((String) (null), "", (int[]) (null), 127).intern() + EncodingProxy.class + decryptString((String) (null), "", (int[]) (null), 127).intern() + swigValue);
	}

	private EncodingProxy(String swigName) {
		this.swigName = swigName;
		this.swigValue = swigNext++;
	}

	private EncodingProxy(String swigName, int swigValue) {
		this.swigName = swigName;
		this.swigValue = swigValue;
		swigNext = swigValue + 1;
	}

	private EncodingProxy(String swigName, EncodingProxy swigEnum) {
		this.swigName = swigName;
		this.swigValue = swigEnum.swigValue;
		swigNext = this.swigValue + 1;
	}

	public static final EncodingProxy E_None;
	public static final EncodingProxy E_H264;

	/**
	 * Produces one char per input element, read from last to first; on the path initStatics
	 * selects, each byte plus mask indexes decodeTable and decodeOffset is subtracted from the
	 * char found.
	 */
	private static String decryptString(String encrypted, String obfuscated, int[] cipher, int mask) {
		try {
			byte[] obfuscatedBytes = obfuscated != null ? obfuscated.getBytes("") : null;
			char[] directChars = null;
			if (encrypted != null) {
				int step = decodeState + 47;
				decodeIndex = step % 128;
				directChars = encrypted.toCharArray();
			}
			char[] tableChars = decodeTable;
			int offset = decodeOffset;
			if (!decodeReady) {
				if (!decodeReverse) {
					int length = cipher.length;
					char[] outputChars = new char[length];
					for (int i = 0; i < length; i++) {
						int modeFlag = decodeState + 43;
						decodeIndex = modeFlag % 128;
						outputChars[i] = (char)(tableChars[cipher[length - 1 - i] - mask] - offset);
					}
					return new String(outputChars);
				}
				int length = directChars.length;
				char[] outputChars = new char[length];
				for (int i = 0; i < length; i++) {
					int modeFlag = decodeState + 51;
					decodeIndex = modeFlag % 128;
					outputChars[i] = (char)(tableChars[directChars[length - 1 - i] - mask] - offset);
				}
				return new String(outputChars);
			}
			int length = obfuscatedBytes.length;
			char[] outputChars = new char[length];
			for (int i = 0; i < length; i++) {
				int modeFlag = decodeIndex + 117;
				decodeState = modeFlag % 128;
				outputChars[i] = (char)(tableChars[obfuscatedBytes[length - 1 - i] + mask] - offset);
			}
			return new String(outputChars);
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	static void initStatics() {
		decodeTable = new char[] {};
		decodeReady = true;
		decodeReverse = true;
		decodeOffset = 51;
	}

	// rethrows checked exceptions without declaring them
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
