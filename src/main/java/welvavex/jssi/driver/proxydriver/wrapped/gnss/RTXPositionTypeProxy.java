/*
 * Defines five position-type constants, each pairing a decoded name with an integer swigValue, and
 * resolves native integers to them in swigToEnum. The first constant takes its number from
 * WelvavexSsiGnssJNI.PT_CenterPointFastInit_get(). Its constructor moves swigNext one past that
 * number, so the later four, built with the one-argument constructor, follow on consecutively.
 * initDecodeTables must run before any decodeString call, since decoding reads the table, shift
 * and mode flags it sets.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public final class RTXPositionTypeProxy
{
	private static int decodeShift;
	private static boolean useByteInput;
	// Counters that are only updated along the lookup and decode paths; they never affect a result.
	private static int flowCounter;
	private static boolean useCharInput;
	private static char[] decodeTable;
	private static int flowSeed = 1;
	private static int swigNext;
	public final static RTXPositionTypeProxy PT_CenterPointFastInit;
	public final static RTXPositionTypeProxy PT_CenterPoint;
	public final static RTXPositionTypeProxy PT_RangePoint;
	public final static RTXPositionTypeProxy PT_FieldPoint;
	public final static RTXPositionTypeProxy PT_ViewPoint;
	private static RTXPositionTypeProxy[] swigValues;
	private final String swigName;
	private final int swigValue;

	static
	{
		initDecodeTables();
		PT_CenterPointFastInit = new RTXPositionTypeProxy(decodeString(null,
			"", null, 127).intern(), WelvavexSsiGnssJNI.PT_CenterPointFastInit_get());
		PT_CenterPoint = new RTXPositionTypeProxy(decodeString(null,
			"", null, 127).intern());
		PT_RangePoint = new RTXPositionTypeProxy(decodeString(null,
			"", null, 127).intern());
		PT_FieldPoint = new RTXPositionTypeProxy(decodeString(null,
			"", null, 127).intern());
		PT_ViewPoint = new RTXPositionTypeProxy(decodeString(null,
			"", null, 127).intern());
		swigValues = new RTXPositionTypeProxy[] {
			PT_CenterPointFastInit, PT_CenterPoint, PT_RangePoint, PT_FieldPoint, PT_ViewPoint
		};
	}

	public final int swigValue()
	{
		return swigValue;
	}

	@Override
	public final String toString()
	{
		return swigName;
	}

	/**
	 * Direct indexing works only when the values run 0 to 4. If the native number were 5, the
	 * constants would hold 5 to 9. Then swigToEnum(5) would be found by the scan, and
	 * swigToEnum(0) would fail both checks and throw IllegalArgumentException.
	 */
	public static RTXPositionTypeProxy swigToEnum(int swigValue)
	{
		if (swigValue < swigValues.length) {
			flowCounter = (flowSeed + 121) % 128;
			if (swigValue >= 0 && swigValues[swigValue].swigValue == swigValue) {
				return swigValues[swigValue];
			}
		}
		for (int i = 0; i < swigValues.length; i++) {
			flowCounter = (flowSeed + 41) % 128;
			if (swigValues[i].swigValue == swigValue) {
				return swigValues[i];
			}
		}
		throw new IllegalArgumentException(decodeString(null, "",
			null, 127).intern() + RTXPositionTypeProxy.class + decodeString(null, "", null, 127).intern() + swigValue);
	}

	private RTXPositionTypeProxy(String swigName)
	{
		this.swigName = swigName;
		swigValue = swigNext++;
	}

	/**
	 * Setting swigNext to one past the given value is what lets the constants created after this
	 * one continue the numbering.
	 */
	private RTXPositionTypeProxy(String swigName, int swigValue)
	{
		this.swigName = swigName;
		this.swigValue = swigValue;
		swigNext = swigValue + 1;
	}

	private RTXPositionTypeProxy(String swigName, RTXPositionTypeProxy swigEnum)
	{
		this.swigName = swigName;
		swigValue = swigEnum.swigValue;
		swigNext = swigValue + 1;
	}

	// Maps each input element, read back to front, through the table and subtracts the shift.
	private static String decodeString(String chars, String bytes, int[] ints, int offset)
	{
		// Any Throwable raised while decoding, checked or not, leaves through sneakyThrow
		// unchanged rather than wrapped.
		try {
			byte[] byteInput = bytes != null ? bytes.getBytes("") : null;
			char[] charInput = chars != null ? chars.toCharArray() : null;
			char[] table = decodeTable;
			int shift = decodeShift;
			// With both flags set as initDecodeTables sets them, this byte branch is taken and the
			// other two branches are skipped.
			if (useByteInput) {
				flowSeed = (flowCounter + 109) % 128;
				int size = byteInput.length;
				char[] builtString = new char[size];
				for (int x = 0; x < size; x++) {
					flowCounter = (flowSeed + 97) % 128;
					// Walks the input from its last element to its first, so the output order is
					// reversed. For example, a byte of 10 with offset 127 reads table[137] and
					// then subtracts the shift of 106.
					builtString[x] = (char) (table[byteInput[size - 1 - x] + offset] - shift);
				}
				return new String(builtString);
			}
			if (!useCharInput) {
				int size = ints.length;
				char[] builtString = new char[size];
				for (int x = 0; x < size; x++) {
					flowSeed = (flowCounter + 87) % 128;
					// Unlike the byte branch, the int and char branches subtract the offset from
					// each element to form the index.
					builtString[x] = (char) (table[ints[size - 1 - x] - offset] - shift);
				}
				return new String(builtString);
			}
			int size = charInput.length;
			char[] returnString = new char[size];
			for (int x = 0; x < size; x++) {
				flowSeed = (flowCounter + 47) % 128;
				returnString[x] = (char) (table[charInput[size - 1 - x] - offset] - shift);
			}
			return new String(returnString);
		} catch (Throwable x) {
			throw sneakyThrow(x);
		}
	}

	static void initDecodeTables()
	{
		decodeTable = new char[] {};
		useByteInput = true;
		useCharInput = true;
		decodeShift = 106;
	}

	/**
	 * The unchecked cast lets a checked exception escape without a throws clause. The method never
	 * returns; callers write throw before it only so their method needs no return statement after
	 * it.
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T { throw (T)t; }
}
