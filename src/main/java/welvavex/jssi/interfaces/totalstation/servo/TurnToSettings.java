package welvavex.jssi.interfaces.totalstation.servo;

import java.util.ArrayList;
import java.util.Collection;

import welvavex.jssi.interfaces.InvalidParameterException;
import welvavex.jssi.internal.CharArrayDecoder;

/**
 * Used for passing information about a made turnto call to the creator of the
 * turnto.
 */
public class TurnToSettings {

	private Collection<ITurnToFeature> features = new ArrayList<ITurnToFeature>();
	private ITurnToParameter parameter;

	private static int seedBase;
	private static char keyB;
	private static char keyC;
	private static char keyD;
	private static char keyE;
	private static int seed = 1;

	static {
		initKeys();
	}

	/**
	 * Initializes a new instance of the {@link TurnToSettings} class.
	 * 
	 * @param turnToParameter
	 *            parameter used to initiate the turnto
	 */
	public TurnToSettings(ITurnToParameter turnToParameter) {
		if (turnToParameter == null) {
			// The turnTo parameter must be given
			throw new InvalidParameterException(decodeString("").intern(), -1);
		}

		this.parameter = turnToParameter;
	}

	/**
	 * Initializes a new instance of the {@link TurnToSettings} class.
	 * 
	 * @param turnToParameter
	 *            parameter used to initiate the turnto
	 * @param turnToFeatures
	 *            features used during the turnto
	 */
	public TurnToSettings(ITurnToParameter turnToParameter, Collection<ITurnToFeature> turnToFeatures) {
		this(turnToParameter);

		if (turnToFeatures == null) {
			// The features can't be null
			throw new InvalidParameterException(decodeString("").intern(), -1);
		}

		// Checks if there are not two features of the same type
		for (ITurnToFeature feature : turnToFeatures) {
			int count = 0;
			for (ITurnToFeature u : turnToFeatures) {
				if (feature.getType() == u.getType())
					count++;
			}

			if (count > 1) {
				throw new InvalidParameterException(decodeString("").intern(), -1);
			}
		}

		this.features = turnToFeatures;
	}

	/**
	 * Gets the features of the turnto.
	 * 
	 * @return the features of the turnto
	 */
	public Collection<ITurnToFeature> getFeatures() {
		return this.features;
	}

	/**
	 * Gets the parameter used for the turnto.
	 * 
	 * @return the parameter used for the turnto
	 */
	public ITurnToParameter getParameter() {
		return this.parameter;
	}

	private void setParameter(ITurnToParameter turnToParameter) {
		this.parameter = turnToParameter;
	}

	private static String decodeString(String p_sInput) {
		char[] pInput = p_sInput != null ? p_sInput.toCharArray() : null;
		// The first decoded char holds the length of the string
		char[] pOutput = new char[pInput.length];
		char[] pBuffer = new char[2];

		int i = 0;
		while (i < pInput.length) {
			int next = seedBase + 35;
			seed = next % 128;
			int parity = next % 2;
			// we process two inputs at once
			pBuffer[0] = pInput[i];
			pBuffer[1] = pInput[i + 1];
			CharArrayDecoder.decodePair(pBuffer, keyD, keyE, keyC, keyB);
			pOutput[i] = pBuffer[0];
			pOutput[i + 1] = pBuffer[1];
			i += 2;
		}

		char length = pOutput[0];
		return new String(pOutput, 1, length);
	}

	static void initKeys() {
		keyE = 0xf6d2;
		keyC = 0xc35c;
		keyD = 0x0db4;
		keyB = 0xd170;
	}
}
