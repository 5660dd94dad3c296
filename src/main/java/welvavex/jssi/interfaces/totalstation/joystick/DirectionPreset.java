package welvavex.jssi.interfaces.totalstation.joystick;

/**
 * Class represents predefined direction for {@link ISsiJoystick#startJoystick(IJoystickTurn)}.<br/>
 * By calling method {@link DirectionPreset#toString()} {@link DirectionPreset} name can be represented as a string.
 * 
 */
public class DirectionPreset {

	/**
	 * Represents simple direction up.
	 */
	public static DirectionPresetGeneric<IJoystickTurnPresetDirection> Up;
	/**
	 * Represents simple direction up-right.
	 */
	public static DirectionPresetGeneric<IJoystickTurnPresetDirection> UpRight;
	/**
	 * Represents simple direction right.
	 */
	public static DirectionPresetGeneric<IJoystickTurnPresetDirection> Right;
	/**
	 * Represents simple direction down-right.
	 */
	public static DirectionPresetGeneric<IJoystickTurnPresetDirection> DownRight;
	/**
	 * Represents simple direction down.
	 */
	public static DirectionPresetGeneric<IJoystickTurnPresetDirection> Down;
	/**
	 * Represents simple direction down-left.
	 */
	public static DirectionPresetGeneric<IJoystickTurnPresetDirection> DownLeft;
	/**
	 * Represents simple direction left.
	 */
	public static DirectionPresetGeneric<IJoystickTurnPresetDirection> Left;
	/**
	 * Represents simple direction up-left.
	 */
	public static DirectionPresetGeneric<IJoystickTurnPresetDirection> UpLeft;

	private String name;

	/**
	 * Counters updated while decoding names.
	 */
	private static int stateCounter;

	private static int stateIndex = 1;

	private static int keyShift;

	private static int charBase;

	private static int keyOffset;

	private static byte[] encodedBytes;

	private static short[] encodedShorts;

	/**
	 * Prevents a default instance of the <see cref="DirectionPreset"/> class from being created.
	 * @param name Name to associate with <see cref="DirectionPreset"/> 
	 */
	protected DirectionPreset(String name) {
		// The name is the only state, and toString returns it unchanged.
		this.name = name;
	}

	/**
	 * Returns a string that represents the current <see cref="DirectionPreset"/> object.
	 */
	public String toString() {
		return this.name;
	}

	/**
	 * Decodes a name from the encoded table.
	 */
	private static String decodeString(int offset, short keyA, int keyB, int keyC, byte keyD) {
		// Returns an empty string when the computed length is zero or negative.
		StringBuilder builder = new StringBuilder();

		int length = keyB + keyShift;
		// A length sum of exactly -1 means the real length is read from the table entry at
		// keyOffset + keyC instead.
		boolean lengthFromTable = length == -1;

		if (lengthFromTable) {
			// The byte table wins whenever it is set, and the short table is only a fallback.
			if (encodedBytes == null) {
				length = (short) (encodedShorts[keyOffset + keyC] + keyShift);
			} else {
				stateCounter = (stateIndex + 21) % 128;
				length = (byte) (encodedBytes[keyOffset + keyC] + keyShift);
			}
		}

		if (length > 0) {
			stateIndex = (stateCounter + 69) % 128;
			// Deltas are read backwards from this index, one entry per character after the first.
			int next = keyC + length - 2 + keyOffset + (lengthFromTable ? 1 : 0);

			// The int sum is narrowed to char, so only its low 16 bits form the first character.
			char current = (char) (offset + charBase);
			builder.append(current);

			for (int i = 1; i < length; i++) {
				stateIndex = (stateCounter + 91) % 128;
				if (encodedBytes != null) {
					// The table entry plus keyA is narrowed first, then XORed with keyD. The
					// compound += wraps the result modulo 65536 as a char.
					current += (byte) (encodedBytes[next] + keyA) ^ keyD;
				} else {
					current += (short) (encodedShorts[next] + keyA) ^ keyD;
				}
				next--;
				builder.append(current);
			}
		}

		return builder.toString();
	}

	static void initConstants() {
		keyShift = 68;
		charBase = -1985767607;
		keyOffset = 378897067;
		encodedBytes = new byte[] { 27, -1, -4, 109, 6, 89, 18, -42, -39, 4, -21, 56, 61, 70, 47, 96, 79, 52, 19, -4, -29, -64, 36, 31, 23, 84, 45, 38, 9, -83, -88, -64, -40, -41, -17, -86, -19, 0, 0, 0, 0, 0, 0, 0, 0 };
	}

	/**
	 * Initializes static members of the <see cref="DirectionPreset"/> class.
	 */
	static {
		// Must run before any decodeString call, because decoding reads the shift, base, offset
		// and table set there.
		initConstants();

		// intern() makes each preset name the pooled canonical string instance.
		Up = new DirectionPresetGeneric<IJoystickTurnPresetDirection>(decodeString(1985767692, (short) -127, -66, -378897067, (byte) -121).intern());
		UpRight = new DirectionPresetGeneric<IJoystickTurnPresetDirection>(decodeString(1985767692, (short) 75, -61, -378897066, (byte) 70).intern());
		Right = new DirectionPresetGeneric<IJoystickTurnPresetDirection>(decodeString(1985767689, (short) 17, -63, -378897060, (byte) -21).intern());
		DownRight = new DirectionPresetGeneric<IJoystickTurnPresetDirection>(decodeString(1985767675, (short) -66, -59, -378897056, (byte) -6).intern());
		Down = new DirectionPresetGeneric<IJoystickTurnPresetDirection>(decodeString(1985767675, (short) -112, -64, -378897048, (byte) 123).intern());
		DownLeft = new DirectionPresetGeneric<IJoystickTurnPresetDirection>(decodeString(1985767675, (short) 86, -60, -378897045, (byte) 116).intern());
		Left = new DirectionPresetGeneric<IJoystickTurnPresetDirection>(decodeString(1985767683, (short) -3, -64, -378897038, (byte) -92).intern());
		UpLeft = new DirectionPresetGeneric<IJoystickTurnPresetDirection>(decodeString(1985767692, (short) 48, -62, -378897035, (byte) 6).intern());
	}
}
