/*
 * Defines a fixed set of named constants, here only CT_Image, each pairing a display name with an
 * integer code passed across the native boundary. The static block runs initStatics before the
 * swigValues array is built, because building the array calls decryptString, which reads the
 * decode fields initStatics sets. swigToEnum maps a code back to its constant.
 */
package welvavex.jssi.driver.proxydriver.wrapped.vision;

public final class CaptureTypeProxy {

	private static int decodeState;
	private static int decodeIndex = 1;
	private static char[] decodeTable;
	private static boolean decodeReady;
	private static boolean decodeReverse;
	private static int decodeOffset;

	static {
		initStatics();
	}

	private final String swigName;
	private final int swigValue;
	private static int swigNext = 0;
	/**
	 * Built after swigNext is set to 0, so CT_Image takes code 0 at index 0, the layout
	 * swigToEnum's fast path relies on.
	 */
	private static CaptureTypeProxy[] swigValues =
			new CaptureTypeProxy[] {
					CT_Image = new CaptureTypeProxy(decryptString((String) (null), "", (int[]) (null), 127).intern()),
			};

	public final int swigValue() {
		return swigValue;
	}

	@Override
	public final String toString() {
		return swigName;
	}

	/**
	 * Tries the slot whose index equals the code first, then scans every entry, so constants whose
	 * codes differ from their positions are still found; 0 returns CT_Image at once, while 5 fails
	 * the scan and throws IllegalArgumentException with the code at the end of the message.
	 */
	public static CaptureTypeProxy swigToEnum(int swigValue) {
		if ((swigValue < swigValues.length) && (swigValue >= 0) && (swigValues[swigValue].swigValue == swigValue)) {
			return swigValues[swigValue];
		}
		for (int i = 0; i < swigValues.length; i++) {
			if (swigValues[i].swigValue == swigValue) {
				return swigValues[i];
			}
		}
		throw new IllegalArgumentException(decryptString((String) (null), "", (int[]) (null), 127).intern() + CaptureTypeProxy.class + decryptString((String) (null), "", (int[]) (null), 127).intern() + swigValue);
	}

	private CaptureTypeProxy(String swigName) {
		this.swigName = swigName;
		this.swigValue = swigNext++;
	}

	/**
	 * Sets an explicit code and continues numbering from it, so a constant built with 10 makes the
	 * next one-argument constructor assign 11.
	 */
	private CaptureTypeProxy(String swigName, int swigValue) {
		this.swigName = swigName;
		this.swigValue = swigValue;
		swigNext = swigValue + 1;
	}

	private CaptureTypeProxy(String swigName, CaptureTypeProxy swigEnum) {
		this.swigName = swigName;
		this.swigValue = swigEnum.swigValue;
		swigNext = this.swigValue + 1;
	}

	public static final CaptureTypeProxy CT_Image;

	private static String decryptString(String encrypted, String obfuscated, int[] cipher, int mask) {
		try {
			byte[] obfuscatedBytes = null;
			char[] directChars = null;
			if (obfuscated != null) {
				int step = decodeIndex + 93;
				decodeState = step % 128;
				obfuscatedBytes = step % 2 != 0 ? obfuscated.getBytes("ISO-8859-1") : obfuscated.getBytes("ISO-8859-1");
			}
			if (encrypted != null) {
				int step = decodeIndex + 67;
				decodeState = step % 128;
				directChars = step % 2 != 0 ? encrypted.toCharArray() : encrypted.toCharArray();
			}
			char[] tableChars = decodeTable;
			int offset = decodeOffset;
			if (!decodeReady) {
				if (decodeReverse) {
					int length = directChars.length;
					char[] outputChars = new char[length];
					int index = 0;
					while (index < length) {
						int nestedIndex = decodeState + 57;
						decodeIndex = nestedIndex % 128;
						if (nestedIndex % 2 != 0) {
							outputChars[index] = (char)(tableChars[directChars[length - 1 - index] - mask] - offset);
						} else {
							outputChars[index] = (char)(tableChars[directChars[length - 1 - index] - mask] - offset);
						}
						index++;
					}
					return new String(outputChars);
				}
				int length = cipher.length;
				char[] outputChars = new char[length];
				int index = 0;
				while (index < length) {
					int nestedIndex = decodeIndex + 97;
					decodeState = nestedIndex % 128;
					if (nestedIndex % 2 != 0) {
						outputChars[index] = (char)(tableChars[cipher[length - 1 - index] - mask] - offset);
					} else {
						outputChars[index] = (char)(tableChars[cipher[length - 1 - index] - mask] - offset);
					}
					index++;
				}
				return new String(outputChars);
			}
			int step = decodeState + 43;
			decodeIndex = step % 128;
			int length = obfuscatedBytes.length;
			char[] outputChars = new char[length];
			int index = 0;
			while (index < length) {
				int nestedIndex = decodeIndex + 1;
				decodeState = nestedIndex % 128;
				if (nestedIndex % 2 != 0) {
					outputChars[index] = (char)(tableChars[obfuscatedBytes[length - 1 - index] + mask] - offset);
				} else {
					outputChars[index] = (char)(tableChars[obfuscatedBytes[length - 1 - index] + mask] - offset);
				}
				index++;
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
		decodeOffset = 76;
	}

	// rethrows checked exceptions without declaring them
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
