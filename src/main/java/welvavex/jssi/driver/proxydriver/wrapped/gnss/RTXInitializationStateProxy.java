/*
 * Defines four initialization-state constants, each pairing a name built by decodeString with an
 * integer swigValue, and maps native integers back to them through swigToEnum. The static block
 * loads the decode key and table first, because decodeString reads both. It then builds the
 * constants in order, so the one-argument constructor numbers them 0 to 3 from swigNext and each
 * constant's value equals its index in swigValues.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public final class RTXInitializationStateProxy
{
	// Counters that are only updated along the lookup paths; they never affect a result.
	private static int flowCounter = 1;
	private static long decodeKey;
	private static char[] decodeTable;
	private static int flowSeed;
	private static int swigNext;
	public final static RTXInitializationStateProxy RIS_NotInitializable;
	public final static RTXInitializationStateProxy RIS_Initializable;
	public final static RTXInitializationStateProxy RIS_Initializing;
	public final static RTXInitializationStateProxy RIS_Initialized;
	private static RTXInitializationStateProxy[] swigValues;
	private final String swigName;
	private final int swigValue;

	/**
	 * Reordering these assignments renumbers the constants and changes which native integer maps
	 * to which state.
	 */
	static
	{
		initDecodeTables();
		RIS_NotInitializable = new RTXInitializationStateProxy(decodeString(20, '\0', 20).intern());
		RIS_Initializable = new RTXInitializationStateProxy(decodeString(17, '\u5629', 40).intern());
		RIS_Initializing = new RTXInitializationStateProxy(decodeString(16, '\udef7', 57).intern());
		RIS_Initialized = new RTXInitializationStateProxy(decodeString(15, '\0', 73).intern());
		swigValues = new RTXInitializationStateProxy[] {
			RIS_NotInitializable, RIS_Initializable, RIS_Initializing, RIS_Initialized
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
	 * Values 0 to 3 are taken straight from the array. Anything else, including a negative number,
	 * falls through to the scan and then to the exception. For example, swigToEnum(2) returns
	 * RIS_Initializing, while swigToEnum(7) throws IllegalArgumentException carrying the class and
	 * the value.
	 */
	public static RTXInitializationStateProxy swigToEnum(int swigValue)
	{
		if (swigValue < swigValues.length) {
			flowCounter = (flowSeed + 81) % 128;
			if (swigValue >= 0 && swigValues[swigValue].swigValue == swigValue) {
				return swigValues[swigValue];
			}
		}
		for (int i = 0; i < swigValues.length; i++) {
			if (swigValues[i].swigValue == swigValue) {
				flowSeed = (flowCounter + 125) % 128;
				return swigValues[i];
			}
		}
		throw new IllegalArgumentException(decodeString(8, '\0', 0)
			.intern() + RTXInitializationStateProxy.class + decodeString(12, '\u1042', 8).intern() + swigValue);
	}

	private RTXInitializationStateProxy(String swigName)
	{
		this.swigName = swigName;
		swigValue = swigNext++;
	}

	private RTXInitializationStateProxy(String swigName, int swigValue)
	{
		this.swigName = swigName;
		this.swigValue = swigValue;
		swigNext = swigValue + 1;
	}

	private RTXInitializationStateProxy(String swigName, RTXInitializationStateProxy swigEnum)
	{
		this.swigName = swigName;
		swigValue = swigEnum.swigValue;
		swigNext = swigValue + 1;
	}

	// Decodes a run of the table, xor-ing each char with its position times the key and the mask.
	private static String decodeString(int length, char mask, int start)
	{
		// Reads table entries start through start+length-1; the calls here use the adjoining runs
		// 0-7, 8-19, 20-39, 40-56, 57-72 and 73-87, and the cast keeps only the low 16 bits of the
		// long xor result.
		char[] s = new char[length];
		for (int i = 0; i < length; i++) {
			s[i] = (char) (decodeTable[start + i] ^ i * decodeKey ^ mask);
		}
		return new String(s);
	}

	static void initDecodeTables()
	{
		decodeKey = -2784453403590784582L;
		decodeTable = new char[] {};
	}
}
