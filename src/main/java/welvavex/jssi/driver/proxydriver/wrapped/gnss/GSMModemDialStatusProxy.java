package welvavex.jssi.driver.proxydriver.wrapped.gnss;

import welvavex.jssi.internal.CharCipher;

public final class GSMModemDialStatusProxy {
	private static int flowState = 0;
	private static int flowIndex = 1;
	private static char decodeKey;
	private static int swigNext;
	private static char[] decodeTable;
	public static final GSMModemDialStatusProxy GSMModem_Prepare;
	public static final GSMModemDialStatusProxy GSMModem_Init;
	public static final GSMModemDialStatusProxy GSMModem_CheckPin;
	public static final GSMModemDialStatusProxy GSMModem_CheckNetWork;
	public static final GSMModemDialStatusProxy GSMModem_Dialing;
	public static final GSMModemDialStatusProxy GSMModem_HangingUp;
	public static final GSMModemDialStatusProxy GSMModem_Connected;
	private static GSMModemDialStatusProxy[] swigValues;
	private final String swigName;
	private final int swigValue;

	public final int swigValue() {
		return this.swigValue;
	}

	@Override
	public final String toString() {
		return this.swigName;
	}

	public static GSMModemDialStatusProxy swigToEnum(int i) {
		if ((i < swigValues.length ? 79 : 60) != 60) {
			flowIndex = (flowState + 59) % 128;
			if ((i >= 0 ? 0 : 1) != 1) {
				flowState = (flowIndex + 21) % 128;
				if ((swigValues[i].swigValue == i ? 17 : 12) == 17) {
					flowIndex = (flowState + 123) % 128;
					return swigValues[i];
				}
			}
		}

		for (int index = 0; (index < swigValues.length ? 84 : 25) != 25; ++index) {
			if ((swigValues[index].swigValue == i ? 17 : 8) == 17) {
				return swigValues[index];
			}
		}

		throw new IllegalArgumentException(decodeString((byte) 102, 8, "").intern()
				+ String.valueOf(GSMModemDialStatusProxy.class) + decodeString((byte) 50, 12, "").intern() + i);
	}

	private GSMModemDialStatusProxy(String swigName) {
		this.swigName = swigName;
		this.swigValue = swigNext++;
	}

	private GSMModemDialStatusProxy(String swigName, int swigValue) {
		this.swigName = swigName;
		this.swigValue = swigValue;
		swigNext = swigValue + 1;
	}

	private GSMModemDialStatusProxy(String swigName, GSMModemDialStatusProxy swigEnum) {
		this.swigName = swigName;
		this.swigValue = swigEnum.swigValue;
		swigNext = this.swigValue + 1;
	}

	static {
		initConstants();
		GSMModem_Prepare = new GSMModemDialStatusProxy((decodeString((byte) 118, 16, "")).intern(),
				WelvavexSsiGnssJNI.GSMModem_Prepare_get());
		GSMModem_Init = new GSMModemDialStatusProxy((decodeString((byte) 95, 13, "")).intern());
		GSMModem_CheckPin = new GSMModemDialStatusProxy((decodeString((byte) 76, 17, "")).intern());
		GSMModem_CheckNetWork = new GSMModemDialStatusProxy((decodeString((byte) 49, 21, "")).intern());
		GSMModem_Dialing = new GSMModemDialStatusProxy((decodeString((byte) 22, 16, "")).intern());
		GSMModem_HangingUp = new GSMModemDialStatusProxy((decodeString((byte) 67, 18, "")).intern());
		GSMModem_Connected = new GSMModemDialStatusProxy((decodeString((byte) 64, 18, "")).intern());
		swigValues = new GSMModemDialStatusProxy[] { GSMModem_Prepare, GSMModem_Init, GSMModem_CheckPin,
				GSMModem_CheckNetWork, GSMModem_Dialing, GSMModem_HangingUp, GSMModem_Connected };
	}

	// Decodes a string pairwise through the cipher grid; equal pairs and an odd last char are shifted back
	private static String decodeString(byte shift, int length, String text) {
		Object source = text;
		if ((text != null ? 0 : 1) != 1) {
			flowState = (flowIndex + 31) % 128;
			source = text.toCharArray();
		}
		char[] input = (char[]) source;
		char[] table = decodeTable;
		char key = decodeKey;
		char[] output = new char[length];
		if ((length % 2 != 0 ? 1 : 0) == 1) {
			flowIndex = (flowState + 121) % 128;
			length--;
			output[length] = (char) (input[length] - shift);
		}
		if ((length > 1 ? 1 : 0) == 1) {
			flowState = (flowIndex + 27) % 128;
			for (int pos = 0; (pos < length ? 0 : 1) != 1; pos += 2) {
				flowState = (flowIndex + 29) % 128;
				char first = input[pos];
				int nextPos = pos + 1;
				char second = input[nextPos];
				if ((first == second ? 0 : 1) != 0) {
					int row1 = CharCipher.rowOf(first, key);
					int col1 = CharCipher.columnOf(first, key);
					int row2 = CharCipher.rowOf(second, key);
					int col2 = CharCipher.columnOf(second, key);
					if ((col1 == col2 ? 91 : 19) != 91) {
						if ((row1 == row2 ? 0 : 1) != 0) {
							int index1 = CharCipher.cellIndex(row1, col2, key);
							int index2 = CharCipher.cellIndex(row2, col1, key);
							output[pos] = table[index1];
							output[nextPos] = table[index2];
						} else {
							flowState = (flowIndex + 79) % 128;
							int shiftedCol1 = CharCipher.shift(col1, key);
							int shiftedCol2 = CharCipher.shift(col2, key);
							int index1 = CharCipher.cellIndex(row1, shiftedCol1, key);
							int index2 = CharCipher.cellIndex(row2, shiftedCol2, key);
							output[pos] = table[index1];
							output[nextPos] = table[index2];
						}
					} else {
						flowState = (flowIndex + 123) % 128;
						int shiftedRow1 = CharCipher.shift(row1, key);
						int shiftedRow2 = CharCipher.shift(row2, key);
						int index1 = CharCipher.cellIndex(shiftedRow1, col1, key);
						int index2 = CharCipher.cellIndex(shiftedRow2, col2, key);
						output[pos] = table[index1];
						output[nextPos] = table[index2];
					}
				} else {
					output[pos] = (char) (first - shift);
					output[nextPos] = (char) (second - shift);
				}
			}
		}

		return new String(output);
	}

	static void initConstants() {
		decodeKey = '\u0006';
		decodeTable = (new char[] {  });
	}
}
