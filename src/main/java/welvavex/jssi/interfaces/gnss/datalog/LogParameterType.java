package welvavex.jssi.interfaces.gnss.datalog;

import welvavex.jssi.internal.CharCipher;

public class LogParameterType {
	/**
	 * The name of the log parameter type.
	 */
	private final String name;

	/**
	 * Returns the name of the instance.
	 * @return The string name of the instance.
	 */
	@Override
	public String toString() {
		return name;
	}

	/**
	 * Creates a new instance with the specified name.
	 * 
	 * @param name The name of the log parameter type
	 */
	protected LogParameterType(String name) {
		super();
		this.name = name;
	}

	static {
		initStaticFields();
	}

	static void initStaticFields() {
	    LogParameterType.key = (char) 6;
	    LogParameterType.table = new char[] {};
	}
	
	private static int seed = 01;

	private static char key;
	private static char[] table;
	private static int cursor;

	/**
	 * The log parameter type for the duration of a log session.
	 */
	public static final LogParameterTypeGeneric<ILogDurationParameter> LogDuration = new LogParameterTypeGeneric<ILogDurationParameter>(decodeString((byte) 0x22, 0x0b,"").intern());

	/**
	 * The log parameter type for the height that the antenna is held above the
	 * mark from which measurements are being made.
	 */
	public static final LogParameterTypeGeneric<ILogAntennaHeightParameter> LogAntennaHeight = new LogParameterTypeGeneric<ILogAntennaHeightParameter>(decodeString((byte) 0x59, 0x10,"").intern());

	/**
	 * The log parameter type for a string to use as the first part of the
	 * contents of a point name.
	 */
	public static final LogParameterTypeGeneric<ILogPointNameParameter> LogPointName = new LogParameterTypeGeneric<ILogPointNameParameter>(decodeString((byte) 0x1a, 0x0c,"").intern());

	/**
	 * The log parameter type for a string to use as the first part of the
	 * contents of a feature code.
	 */
	public static final LogParameterTypeGeneric<ILogPointCodeParameter> LogPointCode = new LogParameterTypeGeneric<ILogPointCodeParameter>(decodeString((byte) 0x23, 0x0c,"").intern());

	/**
	 * The log parameter type for the interval between each measurement in a log
	 * session.
	 */
	public static final LogParameterTypeGeneric<ILogIntervalParameter> LogInterval = new LogParameterTypeGeneric<ILogIntervalParameter>(decodeString((byte) 0x13, 0x0b,"").intern());

	/**
	 * The log parameter type for the time that a log session should be started.
	 */
	public static final LogParameterTypeGeneric<ILogStartTimeParameter> LogStartTime = new LogParameterTypeGeneric<ILogStartTimeParameter>(decodeString((byte) 0x4d, 0x0c,"").intern());

	public static final LogParameterTypeGeneric<ILogFastStaticTimeParameter> LogFastStaticTime = new LogParameterTypeGeneric<ILogFastStaticTimeParameter>(decodeString((byte) 0x33, 0x11,"").intern());

	/**
	 * The log parameter type for whether or not diagnostic information is
	 * recorded in a log session.
	 */
	public static final LogParameterTypeGeneric<ILogDiagnosticParameter> LogDiagnostic = new LogParameterTypeGeneric<ILogDiagnosticParameter>(decodeString((byte) 0x06, 0x0d,"").intern());

	/**
	 * The log parameter type for the log file parameter.
	 */
	public static final LogParameterTypeGeneric<ILogFileParameter> LogFile = new LogParameterTypeGeneric<ILogFileParameter>(decodeString((byte) 0x07, 0x07,"").intern());
	
	// Decodes pairs of characters with a table cipher; equal pairs and an odd trailing character are shifted by scalar
	private static String decodeString(byte scalar, int length, String encoded) {
        char[] source = encoded != null ? encoded.toCharArray() : null;
        char[] cipherTable = LogParameterType.table;
        char cipherKey = LogParameterType.key;
        char[] result = new char[length];
        if (length % 2 != 0)
        {
            length--;
            result[length] = (char)(source[length] - scalar);
        }

        if (length > 1)
        {
            LogParameterType.cursor = (LogParameterType.seed + 83) % 128;
            for (int i = 0; i < length; i += 2)
            {
                LogParameterType.seed = (LogParameterType.cursor + 71) % 128;

                char first = source[i];
                char second = source[i + 1];

                if (first == second)
                {
                    result[i] = (char)(first - scalar);
                    result[i + 1] = (char)(second - scalar);
                }
                else
                {
                    int firstRow = CharCipher.rowOf(first, cipherKey);
                    int firstColumn = CharCipher.columnOf(first, cipherKey);
                    int secondRow = CharCipher.rowOf(second, cipherKey);
                    int secondColumn = CharCipher.columnOf(second, cipherKey);

                    if (firstColumn != secondColumn)
                    {
                        if (firstRow != secondRow)
                        {
                            result[i] = cipherTable[CharCipher.indexOf(firstRow, secondColumn, cipherKey)];
                            result[i + 1] = cipherTable[CharCipher.indexOf(secondRow, firstColumn, cipherKey)];
                        }
                        else
                        {
                            int shiftedFirstColumn = CharCipher.shifted(firstColumn, cipherKey);
                            int shiftedSecondColumn = CharCipher.shifted(secondColumn, cipherKey);

                            result[i] = cipherTable[CharCipher.indexOf(firstRow, shiftedFirstColumn, cipherKey)];
                            result[i + 1] = cipherTable[CharCipher.indexOf(secondRow, shiftedSecondColumn, cipherKey)];
                        }
                    }
                    else
                    {
                        int shiftedFirstRow = CharCipher.shifted(firstRow, cipherKey);
                        int shiftedSecondRow = CharCipher.shifted(secondRow, cipherKey);

                        result[i] = cipherTable[CharCipher.indexOf(shiftedFirstRow, firstColumn, cipherKey)];
                        result[i + 1] = cipherTable[CharCipher.indexOf(shiftedSecondRow, secondColumn, cipherKey)];
                    }
                }
            }
        }
        return new String(result);
    }


}
