/*
 * Identifies a distance measurement parameter type by its name string alone: toString returns it,
 * and equals and hashCode compare only it. The shared DistancePrecision instance is built in the
 * static initializer, which sets the key before decoding the name.
 */
package welvavex.jssi.interfaces.totalstation.observations;

import welvavex.jssi.internal.KeyExpander;

/**
 * Parameter types for distance measurements.
 */
public class MeasurementParameterType {

	private static int flowCounter = 1;
	private static long decodeKey;
	private static int flowIndex;

	/**
	 * Distance precision parameter.
	 */
	public static MeasurementParameterTypeGeneric<IMeasurementParameter> DistancePrecision;

	private String name;

	static {
		// Must run before decodeString on the next line, because decoding reads decodeKey.
		initKey();
		DistancePrecision = new MeasurementParameterTypeGeneric<IMeasurementParameter>(decodeString("")
				.intern());
	}

	protected MeasurementParameterType(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Gives 31 for a null name, so two null-named types hash and compare alike.
		result = prime * result + ((name == null) ? 0 : name.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Uses instanceof, so a subclass instance with the same name counts as equal.
		if (!(obj instanceof MeasurementParameterType))
			return false;
		MeasurementParameterType other = (MeasurementParameterType) obj;
		if (name == null) {
			if (other.name != null)
				return false;
		} else if (!name.equals(other.name))
			return false;
		return true;
	}

	// Decodes an obfuscated string constant.
	private static String decodeString(String text) {
		Object source = text;
		if ((text != null ? 0 : 1) != 1) {
			int step = flowIndex + 15;
			flowCounter = step % 128;
			source = text.toCharArray();
		}
		char[] chars = (char[]) source;
		// The first four expanded characters act as a mask. From index 4 on, each character is
		// XORed with mask character i % 4 and with (i - 4) times decodeKey, so index 4 uses only
		// expanded[0]. The mask is then dropped from the result.
		char[] expanded = KeyExpander.expand(decodeKey, chars);
		for (int i = 4; (i < expanded.length ? 90 : 55) == 90; i++) {
			expanded[i] = (char) (int) (expanded[i] ^ expanded[i % 4] ^ (i - 4) * decodeKey);
		}
		return new String(expanded, 4, expanded.length - 4);
	}

	static void initKey() {
		decodeKey = -972545680427159949L;
	}
}
