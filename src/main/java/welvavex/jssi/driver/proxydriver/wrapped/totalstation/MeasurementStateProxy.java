/*
 * Enum-like set of measurement states, each pairing a name with an int used by the native bridge.
 * The static block runs initTables first because decodeString reads table, offset and the flags
 * that initTables sets. It then builds MS_Measuring, MS_NotMeasuring and MS_Cancelling in that
 * order, so swigNext numbers them 0, 1 and 2 whatever order the fields are declared in. swigValues
 * keeps that order for swigToEnum.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public final class MeasurementStateProxy {
	public static final MeasurementStateProxy MS_Cancelling;
	public static final MeasurementStateProxy MS_Measuring;
	public static final MeasurementStateProxy MS_NotMeasuring;
	private static int counter;
	private static int offset;
	private static boolean useChars;
	private static boolean useBytes;
	private static char[] table;
	private static int cursor = 1;
	private static int swigNext;
	private static MeasurementStateProxy[] swigValues;
	private final String swigName;
	private final int swigValue;

	static {
		initTables();
		MS_Measuring = new MeasurementStateProxy(decodeString(null, "", null, 127).intern());
		MS_NotMeasuring = new MeasurementStateProxy(decodeString(null, "", null, 127).intern());
		MS_Cancelling = new MeasurementStateProxy(decodeString(null, "", null, 127).intern());
		swigValues = new MeasurementStateProxy[]{MS_Measuring, MS_NotMeasuring, MS_Cancelling};
	}

	public final int swigValue() {
		return this.swigValue;
	}

	@Override
	public final String toString() {
		return this.swigName;
	}

	/**
	 * With three constants, 2 returns MS_Cancelling from its slot, while 3 or any negative value
	 * goes to the scan and, matching nothing, throws.
	 */
	public static MeasurementStateProxy swigToEnum(int swigValue) {
		if (swigValue < swigValues.length) {
			int step = cursor + 121;
			counter = step % 128;
			if (swigValue >= 0 && swigValues[swigValue].swigValue == swigValue) {
				return swigValues[swigValue];
			}
		}
		for (int i = 0; i < swigValues.length; i++) {
			int step = counter + 41;
			cursor = step % 128;
			int parity = step % 2;
			if (swigValues[i].swigValue == swigValue) {
				return swigValues[i];
			}
		}

		throw new IllegalArgumentException(decodeString(null, "", null, 127).intern()+String.valueOf(MeasurementStateProxy.class)+decodeString(null, "", null, 127).intern()+swigValue);
	}

	private MeasurementStateProxy(String swigName) {
		this.swigName = swigName;
		int next = swigNext;
		swigNext = next + 1;
		this.swigValue = next;
	}

	private MeasurementStateProxy(String swigName, int swigValue) {
		this.swigName = swigName;
		this.swigValue = swigValue;
		swigNext = this.swigValue + 1;
	}

	/**
	 * Copies the number of an existing constant, so two names can share one value, and moves
	 * swigNext past it.
	 */
	private MeasurementStateProxy(String swigName, MeasurementStateProxy measurementStateProxy) {
		this.swigName = swigName;
		this.swigValue = measurementStateProxy.swigValue;
		swigNext = this.swigValue + 1;
	}

	// decodes reversed indices into the character table, taken from bytes, chars or ints depending on the flags
	private static String decodeString(String charSource, String byteSource, int[] codes, int key) {
		try {
			byte[] bytes = byteSource != null ? byteSource.getBytes("") : null;
			char[] chars = null;
			if (charSource != null) {
				int step = cursor + 101;
				counter = step % 128;
				int parity = step % 2;
				chars = charSource.toCharArray();
			}
			// useBytes is checked before useChars, so when both are set, as initTables sets them,
			// the byte path is the one that runs.
			if (useBytes) {
				int length = bytes.length;
				char[] out = new char[length];
				for (int i = 0; i < length; i++) {
					// Sources are read back to front, with output char i coming from element
					// length - 1 - i. Bytes are signed, so each value from -128 to 127 is added to
					// key to form the table index before offset is subtracted.
					out[i] = (char) (table[bytes[length - 1 - i] + key] - offset);
				}
				return new String(out);
			}
			if (useChars) {
				int length = chars.length;
				char[] out = new char[length];
				for (int i = 0; i < length; i++) {
					out[i] = (char) (table[chars[length - 1 - i] - key] - offset);
				}
				return new String(out);
			}
			int length = codes.length;
			char[] out = new char[length];
			for (int i = 0; i < length; i++) {
				int step = counter + 113;
				cursor = step % 128;
				int parity = step % 2;
				out[i] = (char) (table[codes[length - 1 - i] - key] - offset);
			}
			return new String(out);
		} catch (Throwable thrown) {
			// Rethrows the original Throwable, including the checked UnsupportedEncodingException
			// that getBytes(String) declares, without wrapping it.
			throw sneakyThrow(thrown);
		}
	}

	static void initTables() {
		table = new char[]{};
		useBytes = true;
		useChars = true;
		offset = 159;
	}

	/**
	 * The cast to T is erased, so the Throwable is thrown as it is. The RuntimeException return
	 * type only lets callers write throw sneakyThrow(...), and the method never returns normally.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
