/*
 * Defines seven radio-protocol constants, each pairing a decoded name with an integer swigValue,
 * and maps native integers back to them in swigToEnum. The static block sets decodeKey before any
 * decoding takes place. It then creates the constants with the one-argument constructor, so they
 * take values 0 to 6 in declaration order and each sits at the index in swigValues equal to its
 * value.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

import welvavex.jssi.internal.KeyExpander;

public final class RadioProtocolTypeProxy
{
	// Counters that are only updated along the lookup paths; they never affect a result.
	private static int flowCounter = 1;
	private static long decodeKey;
	private static int flowSeed;
	private static int swigNext;
	public final static RadioProtocolTypeProxy RP_TrimTalk450S;
	public final static RadioProtocolTypeProxy RP_TrimMark3;
	public final static RadioProtocolTypeProxy RP_TrimMark2;
	public final static RadioProtocolTypeProxy RP_TT450S_HW;
	public final static RadioProtocolTypeProxy RP_Transparent;
	public final static RadioProtocolTypeProxy RP_TransparentFST;
	public final static RadioProtocolTypeProxy RP_Satel;
	private static RadioProtocolTypeProxy[] swigValues;
	private final String swigName;
	private final int swigValue;

	static
	{
		initDecodeTables();
		RP_TrimTalk450S = new RadioProtocolTypeProxy(decodeString(""
		).intern());
		RP_TrimMark3 = new RadioProtocolTypeProxy(decodeString(""
		).intern());
		RP_TrimMark2 = new RadioProtocolTypeProxy(decodeString(""
		).intern());
		RP_TT450S_HW = new RadioProtocolTypeProxy(decodeString(""
		).intern());
		RP_Transparent = new RadioProtocolTypeProxy(decodeString(""
		).intern());
		RP_TransparentFST = new RadioProtocolTypeProxy(decodeString(""
		).intern());
		RP_Satel = new RadioProtocolTypeProxy(decodeString(""
		).intern());
		swigValues = new RadioProtocolTypeProxy[] {
			RP_TrimTalk450S, RP_TrimMark3, RP_TrimMark2, RP_TT450S_HW, RP_Transparent,
			RP_TransparentFST, RP_Satel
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
	 * Values 0 to 6 are returned straight from the array. A negative or larger value, say 9, runs
	 * through the scan, matches nothing and raises IllegalArgumentException carrying the class and
	 * the value.
	 */
	public static RadioProtocolTypeProxy swigToEnum(int swigValue)
	{
		if (swigValue < swigValues.length) {
			flowSeed = (flowCounter + 61) % 128;
			if (swigValue >= 0 && swigValues[swigValue].swigValue == swigValue) {
				return swigValues[swigValue];
			}
		}
		for (int i = 0; i < swigValues.length; i++) {
			flowCounter = (flowSeed + 3) % 128;
			if (swigValues[i].swigValue == swigValue) {
				return swigValues[i];
			}
		}
		throw new IllegalArgumentException(decodeString("")
			.intern() + RadioProtocolTypeProxy.class + decodeString("").intern() + swigValue);
	}

	private RadioProtocolTypeProxy(String swigName)
	{
		this.swigName = swigName;
		swigValue = swigNext++;
	}

	private RadioProtocolTypeProxy(String swigName, int swigValue)
	{
		this.swigName = swigName;
		this.swigValue = swigValue;
		swigNext = swigValue + 1;
	}

	private RadioProtocolTypeProxy(String swigName, RadioProtocolTypeProxy swigEnum)
	{
		this.swigName = swigName;
		swigValue = swigEnum.swigValue;
		swigNext = swigValue + 1;
	}

	// The first four expanded chars act as a rolling mask for the rest of the string.
	private static String decodeString(String p) {
		char[] d = p != null ? p.toCharArray() : null;
		char[] o = KeyExpander.expand(decodeKey, d);
		// The loop never rewrites entries 0 to 3, so each later char depends only on its own
		// position. For example, o[6] becomes o[6] ^ o[2] ^ 2 * decodeKey, cut to 16 bits.
		for (int i = 4; i < o.length; i++) o[i] = (char)(o[i] ^ o[i % 4] ^ (i - 4) * decodeKey);
		// An expanded array shorter than four makes the count negative, and the String constructor
		// throws.
		return new String(o, 4, o.length - 4);
	}

	static void initDecodeTables() { decodeKey = -7093824491099293709L; }
}
