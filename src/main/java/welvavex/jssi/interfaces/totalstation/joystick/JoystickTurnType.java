package welvavex.jssi.interfaces.totalstation.joystick;

/**
 * Class of joystick turn types.
 * To create derived type {@link JoystickTurnType} should be extended and named by mask "JoystickTurn&lt;DirectionType&gt;". 
 * Derived type should implement interface IJoystickTurn&lt;DirectionType&gt;. Derived type name should be unique and added
 * in {@link ISsiJoystick#createTurn(JoystickTurnType)}.
 *
 */
public class JoystickTurnType {

	private String name;

	/**
	 * Represents Joystick turn with variable direction.
	 * Turning with this type {@link JoystickTurnType#VariableDirection} allows to turn in predefined direction 
	 * with specified speed in given time, in given angle or with given angle speed until stop.
	 */
	public static JoystickTurnTypeGeneric<IJoystickTurnVariableDirection> VariableDirection;

	/**
	 * Represents Joystick turn with preset direction.
	 * Turning with this type {@link JoystickTurnType#PresetDirection} allows to turn in preset direction
	 * with specified speed in given time, in given angle or with given angle speed until stop.
	 */
	public static JoystickTurnTypeGeneric<IJoystickTurnPresetDirection> PresetDirection;

	/**
	 * Counters updated while decoding names.
	 */
	private static int stateIndex;

	private static int stateCounter = 1;

	private static short[] encodedShorts;

	private static byte[] encodedBytes;

	private static int keyShift;

	private static int charBase;

	private static int keyOffset;

	/**
	 * Prevents a default instance of the {@link JoystickTurnType} class from being created.
	 * @param name Name to associate with {@link JoystickTurnType}. If joystick turn is derived from this 
	 *        one, then name should match mask "JoystickTurn&lt;DirectionType&gt;"
	 */
	protected JoystickTurnType(String name) {
		// The name drives equality, hashing and toString, so it must not change after
		// construction.
		this.name = name;
	}

	/**
	 * Returns a string that represents the current {@link JoystickTurnType} object.
	 */
	public String toString() {
		return this.name;
	}

	/**
	 * Serves as a hash function for JoystickTurnType class.
	 */
	public int hashCode() {
		// Depends only on the name, so it stays consistent with equals. A null name gives 31 * 1 +
		// 0 = 31.
		int prime = 31;
		int result = 1;
		result = prime * result + ((this.name == null) ? 0 : this.name.hashCode());
		return result;
	}

	/**
	 * Determines whether the specified object is equal to
	 * the current {@link JoystickTurnType}.
	 */
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof JoystickTurnType)) {
			return false;
		}

		// Only a non-null JoystickTurnType argument reaches this point.
		JoystickTurnType other = (JoystickTurnType) obj;

		// Two null names are equal, and a null name never equals a non-null one.
		if (this.name == null) {
			if (other.name != null) {
				return false;
			}
		} else if (!this.name.equals(other.name)) {
			return false;
		}

		return true;
	}

	/**
	 * Decodes a name from the encoded table.
	 */
	private static String decodeString(int offset, short keyA, int keyB, int keyC, byte keyD) {
		StringBuilder builder = new StringBuilder();

		// A sum of -1 switches to a length read from the table at keyOffset + keyC.
		int length = keyB + keyShift;
		boolean lengthFromTable = length == -1;

		if (lengthFromTable) {
			// This checks the byte table first, as the loop below does, so both reads use the same
			// table.
			if (encodedBytes != null) {
				length = (byte) (encodedBytes[keyOffset + keyC] + keyShift);
			} else {
				length = (short) (encodedShorts[keyOffset + keyC] + keyShift);
			}
		}

		// A zero or negative length leaves the builder empty and returns "".
		if (length > 0) {
			stateIndex = (stateCounter + 83) % 128;
			int next = keyC + length - 2 + keyOffset + (lengthFromTable ? 1 : 0);

			// Narrowing to char keeps only the low 16 bits of offset + charBase.
			char current = (char) (offset + charBase);
			builder.append(current);

			for (int i = 1; i < length; i++) {
				if (encodedBytes != null) {
					stateCounter = (stateIndex + 13) % 128;
					// With keyD 0 the XOR leaves the narrowed sum unchanged. The += wraps modulo
					// 65536.
					current += (byte) (encodedBytes[next] + keyA) ^ keyD;
				} else {
					current += (short) (encodedShorts[next] + keyA) ^ keyD;
				}
				// The table is walked backwards from the index computed before the loop.
				next--;
				builder.append(current);
			}
		}

		return builder.toString();
	}

	static void initConstants() {
		keyShift = 120;
		charBase = -1089945027;
		keyOffset = 1604875222;
		encodedBytes = new byte[] { -103, -113, -106, -123, -95, -114, -125, -103, -75, 111, -119, -102, -111, -120, -121, -95, -101, -105, 125, -124, 115, -113, 124, 113, -121, -93, 78, -115, 112, -116, 113, -96 };
	}

	/**
	 * Initializes static members of the <see cref="JoystickTurnType"/> class.
	 */
	static {
		// The constants must be set before the two decodeString calls below read them.
		initConstants();

		// intern() makes equal names share one pooled String. equals still compares by content.
		VariableDirection = new JoystickTurnTypeGeneric<IJoystickTurnVariableDirection>(decodeString(1089945113, (short) 112, -121, -1604875222, (byte) 0).intern());
		PresetDirection = new JoystickTurnTypeGeneric<IJoystickTurnPresetDirection>(decodeString(1089945107, (short) -126, -121, -1604875205, (byte) 0).intern());
	}
}
