package welvavex.jssi.interfaces.totalstation.observations;

import java.util.ArrayList;
import java.util.Collection;

import welvavex.jssi.interfaces.InvalidParameterException;
import welvavex.jssi.internal.CharArrayDecoder;

public class MeasurementSettings {
	private static char keyA = '\u1059', keyC = '\u5237', keyD = '\ub0ab',
			keyE = '\ua911';

	private MeasurementType measurementType;
	private Collection<IMeasurementParameter> parameters = new ArrayList<IMeasurementParameter>();

	/** 
	 * Creates measurement settings for the given measurement type without parameters.
	 */
	@SuppressWarnings("deprecation")
	public MeasurementSettings(MeasurementType measurementType) {
		super();
		if (measurementType == null)
			throw new InvalidParameterException(decodeString("")
					.intern(), -1);
		this.measurementType = measurementType;
	}

	/**
	 * Creates measurement settings for the given measurement type and parameters.
	 * Each parameter type may occur only once.
	 */
	@SuppressWarnings("deprecation")
	public MeasurementSettings(MeasurementType measurementType,
			Collection<IMeasurementParameter> parameters) {
		this(measurementType);
		if (parameters == null)
			throw new InvalidParameterException(decodeString("")
					.intern(), -1);

		for (IMeasurementParameter p1 : parameters) {
			int count = 0;
			for (IMeasurementParameter p2 : parameters)
				if (p1.getMeasurementParameterType() == p2
						.getMeasurementParameterType())
					count++;
			if (1 < count)
				throw new InvalidParameterException(
						decodeString("")
								.intern(), -1);
		}

		this.parameters = parameters;
	}

	/** 
	 * @return the measurement type
	 */
	public MeasurementType getMeasurementType() {
		return measurementType;
	}

	/** 
	 * @return the measurement parameters
	 */
	public Collection<IMeasurementParameter> getMeasurementParameters() {
		return parameters;
	}

	// Decodes an obfuscated string constant two characters at a time; the first
	// decoded character holds the length of the result.
	private static String decodeString(String text) {
		char[] chars = (char[]) ((text != null ? 91 : 6) == 91 ? text.toCharArray() : text);
		char[] decoded = new char[chars.length];
		char[] block = new char[2];
		for (int i = 0; (i < chars.length ? 74 : 88) != 88; i += 2) {
			block[0] = chars[i];
			int next = i + 1;
			block[1] = chars[next];
			CharArrayDecoder.decodeBlock(block, keyC, keyD, keyE, keyA);
			decoded[i] = block[0];
			decoded[next] = block[1];
		}
		char length = decoded[0];
		return new String(decoded, 1, length);
	}

}
