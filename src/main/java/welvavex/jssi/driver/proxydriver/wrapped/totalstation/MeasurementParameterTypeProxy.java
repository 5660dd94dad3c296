/*
 * Enum-like set of measurement parameter types, each pairing a name with an int exchanged with the
 * native bridge. The static block calls initTables to set key before decodeString runs. It then
 * builds MPT_DistancePrecision and MPT_Mode in that order, so swigNext gives them 0 and 1, and
 * fills swigValues for swigToEnum. Names come from decodeString, which passes pairs of ints
 * through CharBlockCipher with a copy of key.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

import welvavex.jssi.internal.CharBlockCipher;

public final class MeasurementParameterTypeProxy {
	public static final MeasurementParameterTypeProxy MPT_DistancePrecision;
	public static final MeasurementParameterTypeProxy MPT_Mode;
	private static int[] key;
	private static MeasurementParameterTypeProxy[] swigValues;
	private final String swigName;
	private final int swigValue;
	private static int swigNext = 0;

	static {
		initTables();
		MPT_DistancePrecision = new MeasurementParameterTypeProxy(decodeString(new int[]{}, 21).intern());
		MPT_Mode = new MeasurementParameterTypeProxy(decodeString(new int[]{}, 8).intern());
		swigValues = new MeasurementParameterTypeProxy[]{MPT_DistancePrecision, MPT_Mode};
	}

	public final int swigValue() {
		return this.swigValue;
	}

	@Override
	public final String toString() {
		return this.swigName;
	}

	/**
	 * Index check first, then a scan: 0 returns MPT_DistancePrecision from its slot, while 7 fails
	 * the bound check, matches nothing in the loop and throws.
	 */
	public static MeasurementParameterTypeProxy swigToEnum(int swigValue) {
		int i = 0;
		boolean check = swigValue < swigValues.length;
		if (check) {
			check = swigValue >= 0;
			if (check) {
				check = swigValues[swigValue].swigValue == swigValue;
				if (check) {
					return swigValues[swigValue];
				}
			}
		}
		while (true) {
			check = i >= swigValues.length;
			if (check) {
				break;
			}
			check = swigValues[i].swigValue == swigValue;
			if (check) {
				return swigValues[i];
			}
			i++;
		}
		throw new IllegalArgumentException(decodeString(new int[]{}, 8).intern()+String.valueOf(MeasurementParameterTypeProxy.class)+decodeString(new int[]{}, 12).intern()+swigValue);
	}

	private MeasurementParameterTypeProxy(String swigName) {
		this.swigName = swigName;
		int next = swigNext;
		swigNext = next + 1;
		this.swigValue = next;
	}

	private MeasurementParameterTypeProxy(String swigName, int swigValue) {
		this.swigName = swigName;
		this.swigValue = swigValue;
		swigNext = swigValue + 1;
	}

	private MeasurementParameterTypeProxy(String swigName, MeasurementParameterTypeProxy measurementParameterTypeProxy) {
		this.swigName = swigName;
		this.swigValue = measurementParameterTypeProxy.swigValue;
		swigNext = this.swigValue + 1;
	}

	/**
	 * Expects an even count of ints, because each step also reads encoded[pos + 1]. The output
	 * buffer holds two chars per int, and length sets how many of those chars form the string.
	 */
	private static String decodeString(int[] encoded, int length) {
		char[] block = new char[4];
		char[] out = new char[encoded.length << 1];

		// The cipher works on a copy, so any change process makes to its array stays out of the
		// shared key used by later calls.
		int[] roundKey = (int[]) key.clone();
		int pos = 0;
		boolean more = pos < encoded.length;
		while (more) {
			// each pair of ints holds one block of four chars
			block[0] = (char) (encoded[pos] >>> 16);
			block[1] = (char) encoded[pos];
			block[2] = (char) (encoded[pos + 1] >>> 16);
			block[3] = (char) encoded[pos + 1];
			CharBlockCipher.process(block, roundKey, false);
			// The block that starts at int pos lands at char pos * 2; for example, the second
			// pair, at pos 2, fills out[4] to out[7].
			int index = pos;
			index = index << 1;
			out[index] = block[0];
			out[index + 1] = block[1];
			out[index + 2] = block[2];
			out[index + 3] = block[3];
			pos += 2;
			more = pos < encoded.length;
		}
		return new String(out, 0, length);
	}

	static void initTables() {
		key = new int[]{};
	}
}
