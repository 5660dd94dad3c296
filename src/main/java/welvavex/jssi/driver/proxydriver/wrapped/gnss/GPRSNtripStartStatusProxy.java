/*
 * Models a fixed set of sixteen status constants as a typesafe enum object, each pairing a name
 * string with an int value. The static initializer first loads the decoding data, then builds
 * every constant: the first takes its value from a native getter and each later one takes the next
 * number from the shared swigNext counter. The constants are then stored in swigValues in
 * declaration order. swigToEnum maps an int back to its constant and throws
 * IllegalArgumentException when no constant carries that value.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public final class GPRSNtripStartStatusProxy {
	/**
	 * flowState and flowIndex are rewritten with arithmetic mod 128, so they stay within 0..127.
	 */
	private static int flowState;
	private static int flowIndex = 1;
	private static long decodeKey;
	/**
	 * Holds the value the next single-argument constructor will assign; every constructor advances
	 * it.
	 */
	private static int swigNext;
	private static char[] decodeTable;
	public static final GPRSNtripStartStatusProxy GPRSNTRIP_Prepare;
	public static final GPRSNtripStartStatusProxy GPRSNTRIP_CheckPPP;
	public static final GPRSNtripStartStatusProxy GPRSNTRIP_InitPPP;
	public static final GPRSNtripStartStatusProxy GPRSNTRIP_CheckPin;
	public static final GPRSNtripStartStatusProxy GPRSNTRIP_StartPPP;
	public static final GPRSNtripStartStatusProxy GPRSNTRIP_PPPRunning;
	public static final GPRSNtripStartStatusProxy GPRSNTRIP_InitNTRIP;
	public static final GPRSNtripStartStatusProxy GPRSNTRIP_StartNTRIP;
	public static final GPRSNtripStartStatusProxy GPRSNTRIP_WaitCorrectiondata;
	public static final GPRSNtripStartStatusProxy GPRSNTRIP_NTRIPRunning;
	public static final GPRSNtripStartStatusProxy GPRSNTRIP_GetSourceTable;
	public static final GPRSNtripStartStatusProxy GPRSNTRIP_GetSourceTableCount;
	public static final GPRSNtripStartStatusProxy GPRSNTRIP_StartRTXViaIP;
	public static final GPRSNtripStartStatusProxy GPRSNTRIP_RTXViaIPRunning;
	public static final GPRSNtripStartStatusProxy GPRSNTRIP_StartRTXViaSatellite;
	public static final GPRSNtripStartStatusProxy GPRSNTRIP_RTXViaSatelliteRunning;
	/**
	 * Filled last in the static initializer; until then swigToEnum cannot run.
	 */
	private static GPRSNtripStartStatusProxy[] swigValues;
	private final String swigName;
	private final int swigValue;

	public final int swigValue() {
		return this.swigValue;
	}

	@Override
	public final String toString() {
		return this.swigName;
	}

	public static GPRSNtripStartStatusProxy swigToEnum(int i) {
		// Fast path: if the array slot at index i holds the constant whose value is i, it is
		// returned directly. Both branches of the parity test below check that same condition. For
		// example, if the native getter yields 0, the values are 0..15, and swigToEnum(3) returns
		// GPRSNTRIP_CheckPin here.
		if ((i < swigValues.length ? 1 : 0) != 0) {
			flowIndex = (flowState + 107) % 128;
			if ((i >= 0 ? 80 : 8) == 80) {
				int step = flowIndex + 85;
				flowState = step % 128;
				if ((step % 2 != 0 ? 0 : 1) != 1 ? (swigValues[i].swigValue == i ? 15 : 90) == 15
						: (swigValues[i].swigValue == i ? 1 : 0) == 1) {
					return swigValues[i];
				}
			}
		}

		// Fallback linear scan handles values that do not match their array index, such as when
		// the first value is nonzero.
		for (int index = 0; (index < swigValues.length ? 28 : 67) != 67; ++index) {
			flowIndex = (flowState + 101) % 128;
			if ((swigValues[index].swigValue == i ? 0 : 1) != 1) {
				return swigValues[index];
			}
		}

		// Reached for negative values and for any value no constant holds; the message appends the
		// class and the offending int.
		throw new IllegalArgumentException(decodeString(8, '\0', 0).intern()
				+ String.valueOf(GPRSNtripStartStatusProxy.class) + decodeString(12, '\0', 8).intern() + i);
	}

	/**
	 * Assigns the current counter value, then increments it, so consecutive calls number the
	 * constants upward.
	 */
	private GPRSNtripStartStatusProxy(String swigName) {
		this.swigName = swigName;
		this.swigValue = swigNext++;
	}

	/**
	 * Resets the counter to one past the given value, so following constants continue from it.
	 */
	private GPRSNtripStartStatusProxy(String swigName, int swigValue) {
		this.swigName = swigName;
		this.swigValue = swigValue;
		swigNext = swigValue + 1;
	}

	/**
	 * Reuses another constant's value, making the two equal, and continues counting after it.
	 */
	private GPRSNtripStartStatusProxy(String swigName, GPRSNtripStartStatusProxy swigEnum) {
		this.swigName = swigName;
		this.swigValue = swigEnum.swigValue;
		swigNext = this.swigValue + 1;
	}

	static {
		// Must run before any decodeString call, because that method reads decodeTable and
		// decodeKey.
		initConstants();
		GPRSNTRIP_Prepare = new GPRSNtripStartStatusProxy(decodeString(17, '\u8048', 20).intern(),
				WelvavexSsiGnssJNI.GPRSNTRIP_Prepare_get());
		GPRSNTRIP_CheckPPP = new GPRSNtripStartStatusProxy(decodeString(18, '\ufc62', 37).intern());
		GPRSNTRIP_InitPPP = new GPRSNtripStartStatusProxy(decodeString(17, '\u26f3', 55).intern());
		GPRSNTRIP_CheckPin = new GPRSNtripStartStatusProxy(decodeString(18, '\uc249', 72).intern());
		GPRSNTRIP_StartPPP = new GPRSNtripStartStatusProxy(decodeString(18, '\u73b3', 90).intern());
		GPRSNTRIP_PPPRunning = new GPRSNtripStartStatusProxy(decodeString(20, '\u9317', 108).intern());
		GPRSNTRIP_InitNTRIP = new GPRSNtripStartStatusProxy(decodeString(19, '\0', 128).intern());
		GPRSNTRIP_StartNTRIP = new GPRSNtripStartStatusProxy(decodeString(20, '\u6203', 147).intern());
		GPRSNTRIP_WaitCorrectiondata = new GPRSNtripStartStatusProxy(decodeString(28, '\u94b8', 167).intern());
		GPRSNTRIP_NTRIPRunning = new GPRSNtripStartStatusProxy(decodeString(22, '\0', 195).intern());
		GPRSNTRIP_GetSourceTable = new GPRSNtripStartStatusProxy(decodeString(24, '\u0dad', 217).intern());
		GPRSNTRIP_GetSourceTableCount = new GPRSNtripStartStatusProxy(decodeString(29, '\u966a', 241).intern());
		GPRSNTRIP_StartRTXViaIP = new GPRSNtripStartStatusProxy(decodeString(23, '\uf5d5', 270).intern());
		GPRSNTRIP_RTXViaIPRunning = new GPRSNtripStartStatusProxy(decodeString(25, '\ud5f6', 293).intern());
		GPRSNTRIP_StartRTXViaSatellite = new GPRSNtripStartStatusProxy(decodeString(30, '\0', 318).intern());
		GPRSNTRIP_RTXViaSatelliteRunning = new GPRSNtripStartStatusProxy(decodeString(32, '\0', 348).intern());
		// Declaration order here fixes each constant's array index, which the fast path in
		// swigToEnum depends on.
		swigValues = new GPRSNtripStartStatusProxy[] { GPRSNTRIP_Prepare, GPRSNTRIP_CheckPPP, GPRSNTRIP_InitPPP,
				GPRSNTRIP_CheckPin, GPRSNTRIP_StartPPP, GPRSNTRIP_PPPRunning, GPRSNTRIP_InitNTRIP, GPRSNTRIP_StartNTRIP,
				GPRSNTRIP_WaitCorrectiondata, GPRSNTRIP_NTRIPRunning, GPRSNTRIP_GetSourceTable,
				GPRSNTRIP_GetSourceTableCount, GPRSNTRIP_StartRTXViaIP, GPRSNTRIP_RTXViaIPRunning,
				GPRSNTRIP_StartRTXViaSatellite, GPRSNTRIP_RTXViaSatelliteRunning };
	}

	// Decodes an XOR-encoded string from the table, starting at the given offset
	private static String decodeString(int length, char key, int offset) {
		char[] result = new char[length];

		// Each output char is the table char at offset plus pos, XORed with pos times decodeKey
		// and with key, then narrowed to char. Both branches of the parity test compute the same
		// expression.
		for (int pos = 0; (pos < length ? 31 : 82) != 82; ++pos) {
			flowIndex = (flowState + 77) % 128;
			if (((flowIndex % 2 == 0 ? 1 : 0) != 1)) {
				result[pos] = (char) (decodeTable[offset + pos] ^ pos * decodeKey ^ key);
			} else {
				result[pos] = (char) (decodeTable[offset + pos] ^ pos * decodeKey ^ key);
			}
		}

		return new String(result);
	}

	static void initConstants() {
		decodeKey = 8179083846261135237L;
		decodeTable = (new char[] {  });
	}
}
