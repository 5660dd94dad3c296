/*
 * Defines the turn-to parameter type constants, each identified by an interned name that
 * decodeString builds from a string literal after initKeys has set xorKey. Equality, hashing and
 * toString depend only on that name, so the subclass type argument plays no part in comparisons.
 */
package welvavex.jssi.interfaces.totalstation.servo;

public class TurnToParameterType {
	private static long xorKey;

	/**
	 * Turn parameter referring to horizontal angle C in degrees
	 */
	public static TurnToParameterTypeGeneric<ITurnToParameterHorizontalAngle> HorizontalAngle;

	/**
	 * Turn parameter referring to vertical angle in degrees
	 */
	public static TurnToParameterTypeGeneric<ITurnToParameterVerticalAngle> VerticalAngle;

	/**
	 * Turn parameter referring to angle to turn to
	 */
	public static TurnToParameterTypeGeneric<ITurnToParameterAngle> Angle;

	private String name;

	static {
		initKeys();
		HorizontalAngle = new TurnToParameterTypeGeneric<ITurnToParameterHorizontalAngle>(decodeString("").intern());
		VerticalAngle = new TurnToParameterTypeGeneric<ITurnToParameterVerticalAngle>(decodeString("").intern());
		Angle = new TurnToParameterTypeGeneric<ITurnToParameterAngle>(decodeString("").intern());
	}

	protected TurnToParameterType(String name) {
		this.name = name;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((name == null) ? 0 : name.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (!(obj instanceof TurnToParameterType))
			return false;
		TurnToParameterType other = (TurnToParameterType) obj;
		if (name == null) {
			if (other.name != null)
				return false;
		} else if (!name.equals(other.name))
			return false;
		return true;
	}

	@Override
	public String toString() {
		return name;
	}

	/**
	 * The first input char serves as a length factor. Each later char at index i is XORed with i
	 * times that factor and with xorKey, and the cast keeps the low 16 bits, so the result is one
	 * char shorter than the input.
	 */
	private static String decodeString(String p_sInput) {
		char[] pInput = p_sInput != null ? p_sInput.toCharArray() : null;
		char length = pInput[0];
		char[] pOutput = new char[pInput.length - 1];

		for (int i = 1; i < pInput.length; ++i) {
			pOutput[i - 1] = (char) (pInput[i] ^ i * length ^ xorKey);
		}

		return new String(pOutput);
	}

	static void initKeys() {
		xorKey = -2378165831115318296L;
	}
}
