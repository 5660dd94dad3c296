/*
 * Holds an enum-like set of three battery charging states. The static block fills the decode
 * fields, then builds the constants in order with the values 0 to 2 from swigNext, each with a
 * name from decryptString. swigToEnum maps an int back to its constant. decryptString builds each
 * name as a running sum: it takes a first character from one argument and adds table-derived
 * deltas read backward from an offset position.
 */
package welvavex.jssi.driver.proxydriver.wrapped;

public final class BatteryChargingStateProxy {
	private static int baseOffset;
	private static int keyShift;
	private static short[] shortTable;
	private static int charBase;
	private static byte[] byteTable;
	private static int stateCounter = 1;
	private static int stateIndex;
	private static int swigNext;
	public static final BatteryChargingStateProxy BCS_NotSupported;
	public static final BatteryChargingStateProxy BCS_Charging;
	public static final BatteryChargingStateProxy BCS_NotCharging;
	private static BatteryChargingStateProxy[] swigValues;

	private final String swigName;
	private final int swigValue;

	static {
		initDecodeTables();
		// The constants are built in declaration order, so they get the values 0, 1 and 2.
		BCS_NotSupported = new BatteryChargingStateProxy(
				decryptString(999643324, (short) -110, -6, -70332689, (byte) 97).intern());
		BCS_Charging = new BatteryChargingStateProxy(decryptString(999643324, (short) -42, -10, -70332674, (byte) 9).intern());
		BCS_NotCharging = new BatteryChargingStateProxy(decryptString(999643324, (short) 103, -7, -70332663, (byte) 38).intern());
		swigValues = new BatteryChargingStateProxy[] { BCS_NotSupported, BCS_Charging, BCS_NotCharging };
	}

	public final int swigValue() {
		return swigValue;
	}

	@Override
	public final String toString() {
		return swigName;
	}

	public static BatteryChargingStateProxy swigToEnum(int swigValue) {
		// The range checks come before the array access; an index whose constant holds the same
		// value is returned directly.
		if (swigValue < swigValues.length && swigValue >= 0) {
			stateIndex = (stateCounter + 69) % 128;
			if (swigValues[swigValue].swigValue == swigValue) {
				stateCounter = (stateIndex + 115) % 128;
				return swigValues[swigValue];
			}
		}
		// The linear scan covers constants whose value differs from their index.
		for (int i = 0; i < swigValues.length; i++) {
			stateIndex = (stateCounter + 61) % 128;
			if (swigValues[i].swigValue == swigValue)
				return swigValues[i];
		}
		// An unmatched value ends here with a message that holds the class and the value.
		throw new IllegalArgumentException(decryptString(999643336, (short) -100, -14, -70332707, (byte) 31).intern()
				+ String.valueOf(BatteryChargingStateProxy.class) + decryptString(999643290, (short) 83, -10, -70332700, (byte) -63).intern() + swigValue);
	}

	private BatteryChargingStateProxy(String swigName) {
		this.swigName = swigName;
		swigValue = swigNext++;
	}

	private BatteryChargingStateProxy(String swigName, int swigValue) {
		this.swigName = swigName;
		this.swigValue = swigValue;
		swigNext = swigValue + 1;
	}

	private BatteryChargingStateProxy(String swigName, BatteryChargingStateProxy swigEnum) {
		this.swigName = swigName;
		swigValue = swigEnum.swigValue;
		swigNext = swigValue + 1;
	}

	// Decodes an obfuscated string constant; a length of -1 means the length is read from the table.
	private static String decryptString(int strStartIndex, short keyShort, int strLength, int someIntArg, byte keyByte) {
		StringBuilder stringBuilder = new StringBuilder();
		// keyShift is added to every requested length; a strLength of -23 gives -1, which switches
		// to reading the length from the table.
		int length = strLength + keyShift;
		boolean lengthFromTable;
		if (length == -1) {
			stateIndex = (stateCounter + 33) % 128;
			lengthFromTable = true;
		} else {
			lengthFromTable = false;
		}
		if (lengthFromTable) {
			// byteTable is non-null after initDecodeTables and nothing clears it, so the byte
			// branches run and shortTable is not read.
			if (byteTable == null) {
				length = (short) (shortTable[baseOffset + someIntArg] + keyShift);
			} else {
				length = (byte) (byteTable[baseOffset + someIntArg] + keyShift);
			}
		}
		// A length of zero or less leaves the builder empty, so the method returns an empty
		// string.
		if (length > 0) {
			stateIndex = (stateCounter + 49) % 128;
			// Reading starts at the entry someIntArg + baseOffset, called p, and walks downward,
			// adding one when entry p held the length. For example, with a given length of 3,
			// entries p+1 and then p are read.
			int index = someIntArg + length - 2 + baseOffset + (lengthFromTable ? 1 : 0);
			// The first character comes directly from strStartIndex + charBase, cut to 16 bits.
			char current = (char) (strStartIndex + charBase);
			stringBuilder.append(current);
			for (int i = 1; i < length; i++) {
				stateIndex = (stateCounter + 19) % 128;
				if (byteTable == null) {
					current += (short) (shortTable[index] + keyShort) ^ keyByte;
				} else {
					// Each further character adds a delta to the previous one: the table entry
					// plus keyShort is cut to a byte first and then XORed with keyByte, and += on
					// a char wraps the sum to 16 bits.
					current += (byte) (byteTable[index] + keyShort) ^ keyByte;
				}
				index--;
				stringBuilder.append(current);
			}
		}
		return stringBuilder.toString();
	}

	static void initDecodeTables() {
		// These are fixed offsets that decryptString adds to its arguments.
		keyShift = 22;
		charBase = -999643258;
		baseOffset = 70332707;
		byteTable = new byte[] {};
	}
}
