/*
 * Defines type-safe turn-to feature constants whose identity is a name string. The static block
 * calls initKeys before it builds Speed, DualSpeed and ServoFocus, because decodeString reads the
 * key fields that initKeys sets. Each name is interned. equals, hashCode and toString all go by
 * that name, so two instances with equal names compare equal.
 */
package welvavex.jssi.interfaces.totalstation.servo;

import welvavex.jssi.internal.CharArrayDecoder;

/**
 * Type safe feature type.
 */
public class TurnToFeatureType {

	private static char xorKeyA;
	private static char xorKeyB;
	private static char xorKeyC;
	private static int seedBase;
	private static char xorKeyE;
	private static int seed = 1;

	/**
	 * Type of the {@link ITurnToFeatureSpeed} feature
	 */
	public static TurnToFeatureTypeGeneric<ITurnToFeatureSpeed> Speed;

	/**
	 * Type of the {@link ITurnToFeatureDualSpeed} feature
	 */
	public static TurnToFeatureTypeGeneric<ITurnToFeatureDualSpeed> DualSpeed;

	/**
	 * Type of the {@link ITurnToFeatureServoFocus} feature
	 */
	public static TurnToFeatureTypeGeneric<ITurnToFeatureServoFocus> ServoFocus;

	private String name;

	static {
		// Must come first, because the decodeString calls below read the key fields this sets.
		initKeys();
		Speed = new TurnToFeatureTypeGeneric<ITurnToFeatureSpeed>(decodeString("").intern());
		DualSpeed = new TurnToFeatureTypeGeneric<ITurnToFeatureDualSpeed>(decodeString("").intern());
		ServoFocus = new TurnToFeatureTypeGeneric<ITurnToFeatureServoFocus>(decodeString("").intern());
	}

	protected TurnToFeatureType(String name) {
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
		if (!(obj instanceof TurnToFeatureType))
			return false;
		TurnToFeatureType other = (TurnToFeatureType) obj;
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
	 * Decodes the input two chars at a time, passing each pair with four key fields to
	 * CharArrayDecoder.decodePair. The first decoded char is then read as the length of the
	 * result, which is taken from the chars after it. The input length must be even, or pInput[i +
	 * 1] runs past the end.
	 */
	private static String decodeString(String p_sInput) {
		char[] pInput = p_sInput != null ? p_sInput.toCharArray() : null;
		// The first decoded char holds the length of the string
		char[] pOutput = new char[pInput.length];
		char[] pBuffer = new char[2];

		int i = 0;
		while (i < pInput.length) {
			int next = seedBase + 117;
			seed = next % 128;
			int parity = next % 2;
			// we process two inputs at once
			pBuffer[0] = pInput[i];
			pBuffer[1] = pInput[i + 1];
			CharArrayDecoder.decodePair(pBuffer, xorKeyB, xorKeyE, xorKeyA, xorKeyC);
			pOutput[i] = pBuffer[0];
			pOutput[i + 1] = pBuffer[1];
			i += 2;
		}

		char length = pOutput[0];
		return new String(pOutput, 1, length);
	}

	static void initKeys() {
		xorKeyE = 0x76a1;
		xorKeyA = 0x96da;
		xorKeyB = 0x9cdc;
		xorKeyC = 0x9ea7;
	}
}
