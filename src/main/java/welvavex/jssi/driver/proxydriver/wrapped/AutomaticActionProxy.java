/*
 * Holds an enum-like set of five automatic-action constants. Each constant carries a name produced
 * by decryptString and an int value. The static block first fills the decode tables, then builds
 * the constants in order, each taking the next value from swigNext, and lists them in swigValues.
 * swigToEnum maps an int back to its constant, and toString returns the name.
 */
package welvavex.jssi.driver.proxydriver.wrapped;

public final class AutomaticActionProxy {
	private static char[] decodeTable;
	private static int stateIndex;
	private static int decodeOffset;
	private static boolean bytesMode;
	private static boolean charsMode;
	private static int stateCounter = 1;
	/**
	 * This is the next value handed out by the one-argument constructor; the two-argument
	 * constructors reset it to one past their own value.
	 */
	private static int swigNext;
	/**
	 * The constants are built in declaration order, so they get the values 0 to 4.
	 */
	public static final AutomaticActionProxy AA_ChangeFace;
	public static final AutomaticActionProxy AA_Measure;
	public static final AutomaticActionProxy AA_AimToTarget;
	public static final AutomaticActionProxy AA_CalibrateTilt;
	public static final AutomaticActionProxy AA_Initiate;
	/**
	 * The array is ordered so each constant's index equals its value, which the fast path in
	 * swigToEnum relies on.
	 */
	private static AutomaticActionProxy[] swigValues;

	private final String swigName;
	private final int swigValue;

	static {
		initDecodeTables();
		// initDecodeTables must run before this line because decryptString reads the tables it
		// sets.
		AA_ChangeFace = new AutomaticActionProxy(decryptString(null, "", null, 127).intern());
		AA_Measure = new AutomaticActionProxy(decryptString(null, "", null, 127).intern());
		AA_AimToTarget = new AutomaticActionProxy(decryptString(null, "", null, 127).intern());
		AA_CalibrateTilt = new AutomaticActionProxy(decryptString(null, "", null, 127).intern());
		AA_Initiate = new AutomaticActionProxy(decryptString(null, "", null, 127).intern());
		swigValues = new AutomaticActionProxy[] { AA_ChangeFace, AA_Measure, AA_AimToTarget, AA_CalibrateTilt,
				AA_Initiate };
	}

	public final int swigValue() {
		return swigValue;
	}

	@Override
	public final String toString() {
		return swigName;
	}

	public static AutomaticActionProxy swigToEnum(int swigValue) {
		// The range checks come before the array access, so a negative or too-large value skips to
		// the scan; swigToEnum(2) returns AA_AimToTarget here.
		if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue) {
			stateIndex = (stateCounter + 113) % 128;
			return swigValues[swigValue];
		} else
			for (int i = 0; i < swigValues.length; i++) {
				if (swigValues[i].swigValue == swigValue)
					return swigValues[i];
			}
		// An unmatched value, such as 7, ends here with a message that holds the class and the
		// value.
		throw new IllegalArgumentException(decryptString((String) null, "", (int[]) null, (int) 127).intern()
				+ String.valueOf(AutomaticActionProxy.class) + decryptString((String) null, "", (int[]) null, (int) 127).intern() + swigValue);
	}

	private AutomaticActionProxy(String swigName) {
		this.swigName = swigName;
		// The post-increment gives this constant the current counter and moves the counter on by
		// one.
		swigValue = swigNext++;
	}

	private AutomaticActionProxy(String swigName, int swigValue) {
		this.swigName = swigName;
		this.swigValue = swigValue;
		// Later one-argument constants continue from here; a value of 10 makes the next one 11.
		swigNext = swigValue + 1;
	}

	private AutomaticActionProxy(String swigName, AutomaticActionProxy swigEnum) {
		this.swigName = swigName;
		// This copies another constant's value, creating an alias with the same number.
		swigValue = swigEnum.swigValue;
		swigNext = swigValue + 1;
	}

	static void initDecodeTables() {
		decodeTable = new char[] {};
		bytesMode = true;
		charsMode = true;
		decodeOffset = 268;
	}

	// Decodes an obfuscated string constant from bytes, chars or ints, read in reverse.
	private static String decryptString(String strArg1, String strArg2, int[] intArrArg, int keyArg) {
		try {
			byte[] byteArr = null;
			if (strArg2 != null) {
				stateCounter = (stateIndex + 19) % 128;
				// getBytes throws UnsupportedEncodingException for an unknown charset name, and
				// the catch below rethrows it unchanged.
				byteArr = strArg2.getBytes("");
			}
			char[] charArr = null;
			if (strArg1 != null) {
				stateCounter = (stateIndex + 49) % 128;
				charArr = strArg1.toCharArray();
			}
			char[] lookupArr = decodeTable;
			int decodeFactor = decodeOffset;
			char[] resultArr;
			int k;
			// initDecodeTables leaves both flags true and nothing else in the class changes them,
			// so this branch runs and the char and int branches are not reached.
			if (bytesMode) {
				stateCounter = (stateIndex + 55) % 128;
				k = byteArr.length;
				resultArr = new char[k];
				for (int i = 0; i < k; i++) {
					stateIndex = (stateCounter + 13) % 128;
					// The input is read from the end, so output slot i uses input k-1-i; keyArg is
					// added to that signed byte to form the table index, and decodeOffset is
					// subtracted from the entry found there.
					resultArr[i] = (char) (lookupArr[byteArr[k - 1 - i] + keyArg] - decodeFactor);
				}
				return new String(resultArr);
			}
			if (charsMode) {
				k = charArr.length;
				resultArr = new char[k];
				for (int i = 0; i < k; i++) {
					stateCounter = (stateIndex + 25) % 128;
					resultArr[i] = (char) (lookupArr[charArr[k - 1 - i] - keyArg] - decodeFactor);
				}
				return new String(resultArr);
			}
			k = intArrArg.length;
			resultArr = new char[k];
			for (int i = 0; i < k; i++) {
				resultArr[i] = (char) (lookupArr[intArrArg[k - 1 - i] - keyArg] - decodeFactor);
			}
			return new String(resultArr);
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
