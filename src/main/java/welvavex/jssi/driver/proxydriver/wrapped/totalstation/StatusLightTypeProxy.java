/*
 * Enum-like set of four status light types, whose ints are what the native layer exchanges. The
 * static block fills the decode table first. It then builds each constant with a name from
 * decodeString and an int from the swigNext counter, and lists the constants in swigValues in the
 * same order. swigToEnum turns a native int back into its constant, and swigValue goes the other
 * way.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public final class StatusLightTypeProxy {

	private static int decodeOffset;
	private static boolean catchFlag;
	private static int decodeIndex;
	private static char[] decodeTable;
	private static boolean swapFlag;
	private static int decodeSeed = 1;

	private static int swigNext;

	/**
	 * These are built with the one-argument constructor in declaration order, with swigNext
	 * starting at 0, so RedLED is 0, GreenLED 1, BlueLED 2 and WhiteLED 3.
	 */
	public static final StatusLightTypeProxy RedLED;
	public static final StatusLightTypeProxy GreenLED;
	public static final StatusLightTypeProxy BlueLED;
	public static final StatusLightTypeProxy WhiteLED;

	private static StatusLightTypeProxy[] swigValues;

	private final String swigName;
	private final int swigValue;

	static {
		// This must run before the constants are built, since decodeString reads the table, flags
		// and offset it sets.
		initDecodeTable();
		RedLED = new StatusLightTypeProxy(decodeString(null, "", null, 127).intern());
		GreenLED = new StatusLightTypeProxy(decodeString(null, "", null, 127).intern());
		BlueLED = new StatusLightTypeProxy(decodeString(null, "", null, 127).intern());
		WhiteLED = new StatusLightTypeProxy(decodeString(null, "", null, 127).intern());
		swigValues = new StatusLightTypeProxy[] {
				RedLED, GreenLED, BlueLED, WhiteLED };
	}

	public final int swigValue() {
		return this.swigValue;
	}

	public final String toString() {
		return this.swigName;
	}

	/**
	 * Tries swigValues[swigValue] first, which works because each array index equals its value,
	 * and then scans every entry. For example, 2 returns BlueLED directly, while 7 fails the
	 * bounds check, matches nothing in the scan and throws.
	 */
	public static StatusLightTypeProxy swigToEnum(int swigValue) {
		if (swigValue < StatusLightTypeProxy.swigValues.length && swigValue >= 0 && StatusLightTypeProxy.swigValues[swigValue].swigValue == swigValue) {
			decodeSeed = (decodeIndex + 85) % 128;
			return StatusLightTypeProxy.swigValues[swigValue];
		}

		for (int i = 0; i < StatusLightTypeProxy.swigValues.length; i++) {
			decodeIndex = (decodeSeed + 105) % 128;
			if (StatusLightTypeProxy.swigValues[i].swigValue == swigValue) {
				return StatusLightTypeProxy.swigValues[i];
			}
		}

		throw new IllegalArgumentException(decodeString(null, "", null, 127).intern() + StatusLightTypeProxy.class + decodeString(null, "", null, 127).intern() + swigValue);
	}

	private StatusLightTypeProxy(final String swigName) {
		this.swigName = swigName;
		this.swigValue = swigNext++;
	}

	private StatusLightTypeProxy(final String swigName, final int swigValue) {
		this.swigName = swigName;
		this.swigValue = swigValue;
		swigNext = swigValue+1;
	}

	private StatusLightTypeProxy(final String swigName, final StatusLightTypeProxy swigEnum) {
		this.swigName = swigName;
		this.swigValue = swigEnum.swigValue;
		swigNext = this.swigValue+1;
	}

	// Decodes an obfuscated string constant through the lookup table.
	private static String decodeString(final String data, final String key, final int[] shifts, final int lastIdx) {
		try {
			byte[] keyb = key != null ? key.getBytes("") : null;
			char[] datac = null;
			if (data != null) {
				decodeSeed = (decodeIndex + 7) % 128;
				datac = data.toCharArray();
			}
			char[] result;

			// With swapFlag set, as initDecodeTable leaves it, the key branch runs. It reads the
			// key's bytes from last to first, looks each one up in decodeTable at the byte plus
			// lastIdx, and subtracts decodeOffset.
			if (!swapFlag) {
				if (!catchFlag) {
					int length = shifts.length;
					result = new char[length];

					for (int i = 0; i < length; i++) {
						decodeSeed = (decodeIndex + 31) % 128;
						result[i] = (char) (decodeTable[shifts[length - 1 - i] - lastIdx] - decodeOffset);
					}

					return new String(result);
				}

				decodeIndex = (decodeSeed + 79) % 128;

				int length = datac.length;
				result = new char[length];

				for (int i = 0; i < length; i++) {
					result[i] = (char) (decodeTable[datac[length - 1 - i] - lastIdx] - decodeOffset);
				}

				return new String(result);
			}

			decodeSeed = (decodeIndex + 5) % 128;

			int length = keyb.length;
			result = new char[length];

			for (int i = 0; i < length; i++) {
				result[i] = (char) (decodeTable[keyb[length - 1 - i] + lastIdx] - decodeOffset);
			}

			return new String(result);
		} catch (final Throwable t) {
			// rethrow passes the original Throwable on unchanged, checked exceptions included, and
			// its declared return type lets the call stand after throw.
			throw rethrow(t);
		}
	}

	static void initDecodeTable() {
		StatusLightTypeProxy.decodeTable = new char[]{  };
		StatusLightTypeProxy.swapFlag = true;
		StatusLightTypeProxy.catchFlag = true;
		decodeOffset = 194;
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(final Throwable e) throws T
	{
		throw (T) e;
	}
}
