package welvavex.jssi.driver.proxydriver.wrapped.vision;

import welvavex.jssi.internal.CharacterKeyStepper;

public final class FlipTypeProxy {

	private static int decodeIndex = 1;
	private static int decodeState;
	private static int decodeSalt;
	private static char decodeKeyChar;
	private static long decodeKeyLong;

	static {
		initStatics();
	}

	private final String swigName;
	private final int swigValue;
	private static int swigNext = 0;
	private static FlipTypeProxy[] swigValues =
			new FlipTypeProxy[] {
					FT_NotFlipped = new FlipTypeProxy(decryptString("", '\u6a51', "", "", -1139790323).intern()),
					FT_HorizontalAndVertical = new FlipTypeProxy(decryptString("", '\u0000', "", "", 0).intern()),
			};

	public final int swigValue() {
		return swigValue;
	}

	@Override
	public final String toString() {
		return swigName;
	}

	public static FlipTypeProxy swigToEnum(int swigValue) {
		if ((swigValue < swigValues.length ? 40 : 75) == 40) {
			int stepIncrement = decodeIndex + 49;
			decodeState = stepIncrement % 128;
			if (swigValue >= 0 && swigValues[swigValue].swigValue == swigValue) {
				int stepNested = decodeIndex + 45;
				decodeState = stepNested % 128;
				return swigValues[swigValue];
			}
		}
		for (int i = 0; i < swigValues.length; i++) {
			int nestedIncrement = decodeState + 15;
			decodeIndex = nestedIncrement % 128;
			if (swigValues[i].swigValue == swigValue) {
				return swigValues[i];
			}
		}
		throw new IllegalArgumentException(decryptString("", '\0', "", "", 0).intern() + FlipTypeProxy.class + decryptString("", '\0', "", "", 0).intern() + swigValue);
	}

	private FlipTypeProxy(String swigName) {
		this.swigName = swigName;
		this.swigValue = swigNext++;
	}

	private FlipTypeProxy(String swigName, int swigValue) {
		this.swigName = swigName;
		this.swigValue = swigValue;
		swigNext = swigValue + 1;
	}

	private FlipTypeProxy(String swigName, FlipTypeProxy swigEnum) {
		this.swigName = swigName;
		this.swigValue = swigEnum.swigValue;
		swigNext = this.swigValue + 1;
	}

	public static final FlipTypeProxy FT_NotFlipped;
	public static final FlipTypeProxy FT_HorizontalAndVertical;

	private static String decryptString(String encrypted, char keyChar, String first, String second, int salt) {
		char[] outChars = (second != null ? second.toCharArray() : null);
		char[] firstChars = null;
		if (first != null) {
			int step = decodeIndex + 33;
			decodeState = step % 128;
			firstChars = first.toCharArray();
		}
		char[] targetChars = (encrypted != null ? encrypted.toCharArray() : null);
		char[] seedChars = firstChars.clone();
		targetChars = targetChars.clone();
		seedChars[0] = (char)(keyChar ^ seedChars[0]);
		targetChars[2] = (char)(targetChars[2] + (char)salt);
		int totalLength = outChars.length;
		char[] result = new char[totalLength];
		int i = 0;
		while (i < totalLength) {
			int step = decodeState + 35;
			decodeIndex = step % 128;
			CharacterKeyStepper.step(seedChars, targetChars, i);
			result[i] = (char)(outChars[i] ^ seedChars[(i + 3) % 4] ^ decodeKeyLong ^ decodeSalt ^ decodeKeyChar);
			i++;
		}
		return new String(result);
	}

	static void initStatics() {
		decodeKeyChar = 13669;
		decodeSalt = 0;
		decodeKeyLong = 0L;
	}
}
