/*
 * Defines a fixed set of named constants, each pairing a display name with an integer code; the
 * one-argument constructor takes codes from a shared static counter, so declaration order decides
 * them, from 0 for TectonicPlate_Unknown up to 56 for TectonicPlate_Yangtze. Each name is built at
 * class load by decodeString, which XORs entries of the static char table with a position-scaled
 * long key and a per-call char key. The swigValues array lists the constants in the same order, so
 * swigToEnum can usually index it by code, falling back to a linear scan and throwing when nothing
 * matches. Two static modulo-128 counters are updated along the way but never feed into any
 * returned value.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public final class TectonicPlateProxy {

	/**
	 * Paired with rotatingIndexAlt: each is recomputed from the other plus a constant, modulo 128,
	 * and neither affects any name, code or lookup result.
	 */
	private static int rotatingIndex;
	/**
	 * Source table for decodeString; each name is read from a run of it starting at the offset
	 * passed in. Filled by initCipherTables.
	 */
	private static char[] cipherChars;
	/**
	 * Starts at 1; every later write is a non-negative sum taken modulo 128, so it stays in 0 to
	 * 127.
	 */
	private static int rotatingIndexAlt = 1;
	/**
	 * Long multiplier in decodeString; the term bufIdx * cipherKey changes with each character
	 * position, so the same table character at different positions yields different output.
	 */
	private static long cipherKey;
	/**
	 * Code that the next constant built with the one-argument constructor receives; starts at the
	 * int default 0, and the two other constructors move it past any explicit or copied code.
	 */
	private static int swigNext;

	static {
		// Java runs static initializers in textual order, so this call sets the key and table
		// before the constant fields below call decodeString, while swigValues, declared after the
		// constants, stays null until they are all built.
		TectonicPlateProxy.initCipherTables();
	}

	/**
	 * Returns the integer code fixed at construction, which for these constants is also the index
	 * in swigValues.
	 */
	public final int swigValue() {
		return swigValue;
	}

	/**
	 * Gives the decoded, interned name rather than the Java field name of the constant.
	 */
	@Override
	public final String toString() {
		return swigName;
	}

	/**
	 * Maps an integer code back to its constant, for example 31 gives TectonicPlate_Nazca; it
	 * reads swigValues, so it works only once class initialization has finished.
	 */
	public static TectonicPlateProxy swigToEnum(int swigValue) {
		// Fast path: when the code is a valid index and the entry there carries that code, return
		// it without scanning; a negative code goes straight to the scan below.
		if (swigValue < swigValues.length) {
			// The counter arithmetic in these branches only updates rotatingIndexAlt; the parity
			// values play no part in which constant is returned.
			int counter = rotatingIndex + 33;
			rotatingIndexAlt = counter % 128;
			int parity = counter % 2;
			boolean nonNegative = swigValue >= 0;
			if (nonNegative) {
				int innerCounter = rotatingIndex + 71;
				rotatingIndexAlt = innerCounter % 128;
				int innerParity = innerCounter % 2;
				if (swigValues[swigValue].swigValue == swigValue) {
					return swigValues[swigValue];
				}
			}
		}
		// Linear scan by code, which covers codes that do not match their array position, such as
		// those set by the two- and three-argument constructors; the first match in array order
		// wins.
		int i = 0;
		while (i < swigValues.length) {
			if (swigValues[i].swigValue == swigValue) {
				// Both branches below return the same element; only rotatingIndex changes.
				int counter = rotatingIndexAlt + 89;
				rotatingIndex = counter % 128;
				boolean odd = counter % 2 != 0;
				if (odd) {
					return swigValues[i];
				}
				return swigValues[i];
			}
			i++;
		}

		// Reached when no constant has the code, e.g. -1 or 57; the message joins two decoded,
		// interned strings around the class's string form and ends with the rejected code.
		throw new IllegalArgumentException(decodeString(8 - 0, (char) 0x827e, 0).intern() + String.valueOf(TectonicPlateProxy.class)
				+ decodeString(20 - 8, (char) 0x21da, 8).intern() + swigValue);
	}

	/**
	 * Each constant takes the next counter value in declaration order, so this one is 0; in each
	 * decodeString call the first argument is the name's length and the third its start offset in
	 * cipherChars.
	 */
	public static final TectonicPlateProxy TectonicPlate_Unknown = new TectonicPlateProxy(
			decodeString(21 - -0, (char) 0x0000, 20)
					.intern());
	public static final TectonicPlateProxy TectonicPlate_AegeanSea = new TectonicPlateProxy(
			decodeString(44 - 21, (char) 0xd974, 41)
					.intern());
	public static final TectonicPlateProxy TectonicPlate_Altiplano = new TectonicPlateProxy(
			decodeString(47 - 24, (char) 0x5c7c, 64)
					.intern());
	public static final TectonicPlateProxy TectonicPlate_Amur = new TectonicPlateProxy(
			decodeString(105 - 87, (char) 0xe150, 87)
					.intern());
	public static final TectonicPlateProxy TectonicPlate_Anatolia = new TectonicPlateProxy(
			decodeString(127 - 105, (char) 0x0000, 105)
					.intern());
	public static final TectonicPlateProxy TectonicPlate_Antarctica = new TectonicPlateProxy(
			decodeString(151 - 127, (char) 0x0000, 127)
					.intern());
	public static final TectonicPlateProxy TectonicPlate_Arabia = new TectonicPlateProxy(
			decodeString(171 - 151, (char) 0xac82, 151)
					.intern());
	public static final TectonicPlateProxy TectonicPlate_Australia = new TectonicPlateProxy(
			decodeString(194 - 171, (char) 0x0000, 171)
					.intern());
	public static final TectonicPlateProxy TectonicPlate_BalmoralReef = new TectonicPlateProxy(
			decodeString(220 - 194, (char) 0x0000, 194)
					.intern());
	public static final TectonicPlateProxy TectonicPlate_BandaSea = new TectonicPlateProxy(
			decodeString(242 - 220, (char) 0x0000, 220)
					.intern());
	public static final TectonicPlateProxy TectonicPlate_BirdsHead = new TectonicPlateProxy(
			decodeString(265 - 242, (char) 0x0000, 242)
					.intern());
	public static final TectonicPlateProxy TectonicPlate_Burma = new TectonicPlateProxy(
			decodeString(284 - 265, (char) 0x9544, 265)
					.intern());
	public static final TectonicPlateProxy TectonicPlate_Capricorn = new TectonicPlateProxy(
			decodeString(307 - 284, (char) 0xc800, 284)
					.intern());
	public static final TectonicPlateProxy TectonicPlate_Caribbean = new TectonicPlateProxy(
			decodeString(330 - 307, (char) 0x0000, 307)
					.intern());
	public static final TectonicPlateProxy TectonicPlate_Caroline = new TectonicPlateProxy(
			decodeString(352 - 330, (char) 0x0a62, 330)
					.intern());
	public static final TectonicPlateProxy TectonicPlate_Cocos = new TectonicPlateProxy(
			decodeString(371 - 352, (char) 0x0000, 352)
					.intern());
	public static final TectonicPlateProxy TectonicPlate_ConwayReef = new TectonicPlateProxy(
			decodeString(395 - 371, (char) 0xb4ae, 371)
					.intern());
	public static final TectonicPlateProxy TectonicPlate_Easter = new TectonicPlateProxy(
			decodeString(415 - 395, (char) 0x0000, 395)
					.intern());
	public static final TectonicPlateProxy TectonicPlate_Eurasia = new TectonicPlateProxy(
			decodeString(436 - 415, (char) 0x0000, 415)
					.intern());
	public static final TectonicPlateProxy TectonicPlate_Futuna = new TectonicPlateProxy(
			decodeString(456 - 436, (char) 0x0000, 436)
					.intern());
	public static final TectonicPlateProxy TectonicPlate_Galapagos = new TectonicPlateProxy(
			decodeString(479 - 456, (char) 0x0000, 456)
					.intern());
	public static final TectonicPlateProxy TectonicPlate_India = new TectonicPlateProxy(
			decodeString(498 - 479, (char) 0x9e1a, 479)
					.intern());
	public static final TectonicPlateProxy TectonicPlate_JuanDeFuca = new TectonicPlateProxy(
			decodeString(522 - 498, (char) 0x4008, 498)
					.intern());
	public static final TectonicPlateProxy TectonicPlate_JuanFernandez = new TectonicPlateProxy(
			decodeString(549 - 522, (char) 0x0000, 522)
					.intern());
	public static final TectonicPlateProxy TectonicPlate_Kermadec = new TectonicPlateProxy(
			decodeString(571 - 549, (char) 0x86a2, 549)
					.intern());
	public static final TectonicPlateProxy TectonicPlate_Lwandle = new TectonicPlateProxy(
			decodeString(592 - 571, (char) 0x5e7a, 571)
					.intern());
	public static final TectonicPlateProxy TectonicPlate_Macquarie = new TectonicPlateProxy(
			decodeString(615 - 592, (char) 0x6cf0, 592)
					.intern());
	public static final TectonicPlateProxy TectonicPlate_Manus = new TectonicPlateProxy(
			decodeString(634 - 615, (char) 0x6374, 615)
					.intern());
	public static final TectonicPlateProxy TectonicPlate_Maoke = new TectonicPlateProxy(
			decodeString(653 - 634, (char) 0x0000, 634)
					.intern());
	public static final TectonicPlateProxy TectonicPlate_Mariana = new TectonicPlateProxy(
			decodeString(674 - 653, (char) 0x0000, 653)
					.intern());
	public static final TectonicPlateProxy TectonicPlate_MoluccaSea = new TectonicPlateProxy(
			decodeString(698 - 674, (char) 0x24eb, 674)
					.intern());
	public static final TectonicPlateProxy TectonicPlate_Nazca = new TectonicPlateProxy(
			decodeString(717 - 698, (char) 0xd632, 698)
					.intern());
	public static final TectonicPlateProxy TectonicPlate_NewHebrides = new TectonicPlateProxy(
			decodeString(742 - 717, (char) 0x6f92, 717)
					.intern());
	public static final TectonicPlateProxy TectonicPlate_Niuafoou = new TectonicPlateProxy(
			decodeString(764 - 742, (char) 0x45b2, 742)
					.intern());
	public static final TectonicPlateProxy TectonicPlate_NorthAmerica = new TectonicPlateProxy(
			decodeString(790 - 764, (char) 0x0000, 764)
					.intern());
	public static final TectonicPlateProxy TectonicPlate_NorthAndes = new TectonicPlateProxy(
			decodeString(814 - 790, (char) 0x5f86, 790)
					.intern());
	public static final TectonicPlateProxy TectonicPlate_NorthBismarck = new TectonicPlateProxy(
			decodeString(841 - 814, (char) 0x0000, 814)
					.intern());
	public static final TectonicPlateProxy TectonicPlate_Nubian = new TectonicPlateProxy(
			decodeString(861 - 841, (char) 0x2727, 841)
					.intern());
	public static final TectonicPlateProxy TectonicPlate_Okhotsk = new TectonicPlateProxy(
			decodeString(882 - 861, (char) 0x0000, 861)
					.intern());
	public static final TectonicPlateProxy TectonicPlate_Okinawa = new TectonicPlateProxy(
			decodeString(903 - 882, (char) 0x34b0, 882)
					.intern());
	public static final TectonicPlateProxy TectonicPlate_Pacific = new TectonicPlateProxy(
			decodeString(924 - 903, (char) 0x0000, 903)
					.intern());
	public static final TectonicPlateProxy TectonicPlate_Panama = new TectonicPlateProxy(
			decodeString(944 - 924, (char) 0x543e, 924)
					.intern());
	public static final TectonicPlateProxy TectonicPlate_PhilippineSea = new TectonicPlateProxy(
			decodeString(971 - 944, (char) 0x5744, 944)
					.intern());
	public static final TectonicPlateProxy TectonicPlate_Rivera = new TectonicPlateProxy(
			decodeString(991 - 971, (char) 0x0000, 971)
					.intern());
	public static final TectonicPlateProxy TectonicPlate_Sandwich = new TectonicPlateProxy(
			decodeString(1013 - 991, (char) 0x9041, 991)
					.intern());
	public static final TectonicPlateProxy TectonicPlate_Scotia = new TectonicPlateProxy(
			decodeString(1033 - 1013, (char) 0x0000, 1013)
					.intern());
	public static final TectonicPlateProxy TectonicPlate_Shetland = new TectonicPlateProxy(
			decodeString(1055 - 1033, (char) 0x0000, 1033)
					.intern());
	public static final TectonicPlateProxy TectonicPlate_SolomonSea = new TectonicPlateProxy(
			decodeString(1079 - 1055, (char) 0x0000, 1055)
					.intern());
	public static final TectonicPlateProxy TectonicPlate_Somalia = new TectonicPlateProxy(
			decodeString(1100 - 1079, (char) 0x0000, 1079)
					.intern());
	public static final TectonicPlateProxy TectonicPlate_SouthAmerica = new TectonicPlateProxy(
			decodeString(1126 - 1100, (char) 0x1f75, 1100)
					.intern());
	public static final TectonicPlateProxy TectonicPlate_SouthBismarck = new TectonicPlateProxy(
			decodeString(1153 - 1126, (char) 0x0000, 1126)
					.intern());
	public static final TectonicPlateProxy TectonicPlate_Sunda = new TectonicPlateProxy(
			decodeString(1172 - 1153, (char) 0x8b84, 1153)
					.intern());
	public static final TectonicPlateProxy TectonicPlate_Sur = new TectonicPlateProxy(
			decodeString(1189 - 1172, (char) 0x0000, 1172)
					.intern());
	public static final TectonicPlateProxy TectonicPlate_Timor = new TectonicPlateProxy(
			decodeString(1208 - 1189, (char) 0x0000, 1189)
					.intern());
	public static final TectonicPlateProxy TectonicPlate_Tonga = new TectonicPlateProxy(
			decodeString(1227 - 1208, (char) 0x0000, 1208)
					.intern());
	public static final TectonicPlateProxy TectonicPlate_Woodlark = new TectonicPlateProxy(
			decodeString(1249 - 1227, (char) 0x0000, 1227)
					.intern());
	/**
	 * Last constant, code 56; any added constant must also go into swigValues at the matching
	 * position to keep the fast path in swigToEnum working.
	 */
	public static final TectonicPlateProxy TectonicPlate_Yangtze = new TectonicPlateProxy(
			decodeString(1270 - 1249, (char) 0x7c5e, 1249)
					.intern());

	/**
	 * Order here must match declaration order so that swigValues[i].swigValue equals i for the
	 * counter-assigned codes.
	 */
	private static TectonicPlateProxy[] swigValues = { TectonicPlate_Unknown, TectonicPlate_AegeanSea,
			TectonicPlate_Altiplano, TectonicPlate_Amur, TectonicPlate_Anatolia, TectonicPlate_Antarctica,
			TectonicPlate_Arabia, TectonicPlate_Australia, TectonicPlate_BalmoralReef, TectonicPlate_BandaSea,
			TectonicPlate_BirdsHead, TectonicPlate_Burma, TectonicPlate_Capricorn, TectonicPlate_Caribbean,
			TectonicPlate_Caroline, TectonicPlate_Cocos, TectonicPlate_ConwayReef, TectonicPlate_Easter,
			TectonicPlate_Eurasia, TectonicPlate_Futuna, TectonicPlate_Galapagos, TectonicPlate_India,
			TectonicPlate_JuanDeFuca, TectonicPlate_JuanFernandez, TectonicPlate_Kermadec, TectonicPlate_Lwandle,
			TectonicPlate_Macquarie, TectonicPlate_Manus, TectonicPlate_Maoke, TectonicPlate_Mariana,
			TectonicPlate_MoluccaSea, TectonicPlate_Nazca, TectonicPlate_NewHebrides, TectonicPlate_Niuafoou,
			TectonicPlate_NorthAmerica, TectonicPlate_NorthAndes, TectonicPlate_NorthBismarck, TectonicPlate_Nubian,
			TectonicPlate_Okhotsk, TectonicPlate_Okinawa, TectonicPlate_Pacific, TectonicPlate_Panama,
			TectonicPlate_PhilippineSea, TectonicPlate_Rivera, TectonicPlate_Sandwich, TectonicPlate_Scotia,
			TectonicPlate_Shetland, TectonicPlate_SolomonSea, TectonicPlate_Somalia, TectonicPlate_SouthAmerica,
			TectonicPlate_SouthBismarck, TectonicPlate_Sunda, TectonicPlate_Sur, TectonicPlate_Timor,
			TectonicPlate_Tonga, TectonicPlate_Woodlark, TectonicPlate_Yangtze };

	/**
	 * Integer code, unique here because every constant is built with the one-argument constructor.
	 */
	private final int swigValue;
	/**
	 * Decoded name returned by toString.
	 */
	private final String swigName;

	/**
	 * Assigns the current counter and then increments it, so codes run 0, 1, 2 and so on in the
	 * order constructors run.
	 */
	private TectonicPlateProxy(String swigName) {
		this.swigName = swigName;
		this.swigValue = swigNext++;
	}

	/**
	 * Takes an explicit code and resets the counter to one past it, e.g. a code of 100 makes the
	 * next counter-based constant 101.
	 */
	private TectonicPlateProxy(String swigName, int swigValue) {
		this.swigName = swigName;
		this.swigValue = swigValue;
		swigNext = swigValue + 1;
	}

	/**
	 * Sets the key and character table that decodeString reads; this must happen before any name
	 * is decoded, which the static block ensures.
	 */
	static void initCipherTables() {
		cipherKey = -3756739919594436611L;
		cipherChars = new char[] {

		};
	}

	/**
	 * Builds a string of length characters, character i coming from table position decodeOffset +
	 * i; at i = 0 the key product is zero, so the first character is just the table character XOR
	 * decodeKey.
	 */
	private static String decodeString(int length, char decodeKey, int decodeOffset) {
		char[] buffer = new char[length];
		int bufIdx = 0;
		while (bufIdx < length) {
			// Counter update only; it does not touch buffer.
			int counter = rotatingIndexAlt + 29;
			rotatingIndex = counter % 128;
			int parity = counter % 2;
			// The XOR runs in long arithmetic because cipherKey is long, and the casts keep only
			// the low 16 bits as the output character.
			buffer[bufIdx] = (char) (int) (cipherChars[decodeOffset + bufIdx] ^ bufIdx * cipherKey ^ decodeKey);
			bufIdx++;
		}

		return new String(buffer);
	}

	/**
	 * Copies the code of an existing constant, so two constants can share one code; swigToEnum
	 * then returns whichever comes first in swigValues, and the counter resumes one past the
	 * shared code.
	 */
	private TectonicPlateProxy(String swigName, TectonicPlateProxy proxy) {
		{
			this.swigName = swigName;
			this.swigValue = proxy.swigValue;
			swigNext = this.swigValue + 1;
		}
	}

}
