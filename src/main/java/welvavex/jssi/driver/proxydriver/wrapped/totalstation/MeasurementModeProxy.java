/*
 * Enum-like set of measurement modes, each constant pairing a name with an int that is exchanged
 * with the native bridge. The static block calls initTables first because decodeString reads key
 * and table. It then builds MM_Fine before MM_Coarse, so swigNext numbers them 0 and 1, and last
 * fills swigValues, which swigToEnum searches.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public final class MeasurementModeProxy {
	public static final MeasurementModeProxy MM_Coarse;
	public static final MeasurementModeProxy MM_Fine;
	private static int counter;
	private static long key;
	private static char[] table;
	private static MeasurementModeProxy[] swigValues;
	private final String swigName;
	private final int swigValue;
	private static int cursor = 1;
	private static int swigNext = 0;

	static {
		initTables();
		MM_Fine = new MeasurementModeProxy(decodeString(7, '\0', 20).intern());
		MM_Coarse = new MeasurementModeProxy(decodeString(9, '\ufc8b', 27).intern());
		swigValues = new MeasurementModeProxy[]{MM_Fine, MM_Coarse};
	}

	public final int swigValue() {
		return this.swigValue;
	}

	@Override
	public final String toString() {
		return this.swigName;
	}

	/**
	 * Tries the value as an array index, then falls back to a linear scan: 1 returns MM_Coarse
	 * from its slot, while -1 or 5 skip the index path, match nothing in the scan and throw.
	 */
	public static MeasurementModeProxy swigToEnum(int swigValue) {
		if (swigValue < swigValues.length) {
			int step = counter + 3;
			cursor = step % 128;
			int parity = step % 2;
			if (swigValue >= 0 && swigValues[swigValue].swigValue == swigValue) {
				return swigValues[swigValue];
			}
		}
		for (int i = 0; i < swigValues.length; i++) {
			int step = counter + 51;
			cursor = step % 128;
			int parity = step % 2;
			if (swigValues[i].swigValue == swigValue) {
				return swigValues[i];
			}
		}
		throw new IllegalArgumentException(decodeString(8, '\0', 0).intern()+String.valueOf(MeasurementModeProxy.class)+decodeString(12, '\u4618', 8).intern()+swigValue);
	}

	private MeasurementModeProxy(String swigName) {
		this.swigName = swigName;
		int next = swigNext;
		swigNext = next + 1;
		this.swigValue = next;
	}

	/**
	 * Sets swigNext past an explicit value, so a later name-only constant continues numbering from
	 * there.
	 */
	private MeasurementModeProxy(String swigName, int swigValue) {
		this.swigName = swigName;
		this.swigValue = swigValue;
		swigNext = swigValue + 1;
	}

	private MeasurementModeProxy(String swigName, MeasurementModeProxy swigEnum) {
		this.swigName = swigName;
		this.swigValue = swigEnum.swigValue;
		swigNext = this.swigValue + 1;
	}

	private static String decodeString(int length, char mask, int offset) {
		char[] chars = new char[length];
		for (int i = 0; i < length; i++) {
			// The char is XORed with a long, and the cast keeps only the low 16 bits of the
			// result.
			chars[i] = (char) (table[offset + i] ^ ((i * key) ^ mask));
		}
		return new String(chars);
	}

	static void initTables() {
		key = 9038033303621129137L;
		table = new char[]{};
	}
}
