package welvavex.jssi.interfaces.totalstation.observations;

import welvavex.jssi.interfaces.SsiException;

/**
 * Exception thrown when a measurement fails.
 */
public class InvalidMeasurementException extends SsiException {
	private static char[] encodedChars;
	private static int flowCounter = 1;
	private static int flowIndex;
	private static final long serialVersionUID = 1L;
	private final boolean isStdDevNotReached;
	private final boolean isTiltOutOfRange;
	private final boolean isWrongTargetDistance;

	static {
		initStrings();
	}

	/**
	 * Initializes InvalidMeasurementException.
	 * 
	 * @param isTiltOutOfRange Is measured tilt out of range.
	 * @param isStdDevNotReached Is the standard deviation range not reached.
	 * @param isWrongTargetDistance Is target distance wrong.
	 */
	public InvalidMeasurementException(boolean isTiltOutOfRange, boolean isStdDevNotReached, boolean isWrongTargetDistance, String message, int errorCode) {
		super(message, errorCode);
		this.isStdDevNotReached = isStdDevNotReached;
		this.isTiltOutOfRange = isTiltOutOfRange;
		this.isWrongTargetDistance = isWrongTargetDistance;
	}

	/**
	 * @return The value indicates whether or not the tilt is out of range.
	 */
	public boolean isTiltOutOfRange() {
		return this.isTiltOutOfRange;
	}

	/**
	 * @return The value indicates whether or not the standard deviation range was
	 *         not reached.
	 */
	public boolean isStdDevNotReached() {
		return this.isStdDevNotReached;
	}

	/**
	 * @return Indicates whether the target distance is wrong.
	 */
	public boolean isWrongTargetDistance() {
		return this.isWrongTargetDistance;
	}

	@Override
	public String getMessage() {
		String str = super.getMessage();
		if (isTiltOutOfRange())
			str += decodeString("", new int[]{}, true)
					.intern();
		if (isStdDevNotReached())
			str += decodeString("", new int[]{}, true)
					.intern();
		if (isWrongTargetDistance())
			str += decodeString("", new int[]{}, false)
					.intern();
		return str;
	}

	// Decodes an obfuscated string constant from the shared character table.
	private static String decodeString(String bitsText, int[] params, boolean reverse) {
		try {
			Object bitsSource = bitsText;
			if ((bitsText != null ? 37 : 66) == 37) {
				int step = flowCounter + 25;
				flowIndex = step % 128;
				int parity = step % 2;
				bitsSource = bitsText.getBytes("");
			}
			byte[] bits = (byte[]) bitsSource;
			int offset = params[0];
			int length = params[1];
			int shift = params[2];
			int rotation = params[3];
			char[] source = encodedChars;
			char[] chunk = new char[length];
			System.arraycopy(source, offset, chunk, 0, length);
			char[] decoded;
			if ((bits != null ? 89 : 49) != 49) {
				decoded = new char[length];
				char previous = '\0';
				for (int index = 0; (index < length ? 68 : 48) != 48; index++) {
					int step = flowCounter + 23;
					flowIndex = step % 128;
					int parity = step % 2;
					if ((bits[index] == 1 ? 96 : 91) != 91) {
						int branchStep = flowCounter + 89;
						flowIndex = branchStep % 128;
						decoded[index] = (char) ((chunk[index] << 1) + 1 - previous);
					} else {
						decoded[index] = (char) ((chunk[index] << 1) - previous);
					}
					previous = decoded[index];
				}
			} else {
				decoded = chunk;
			}
			if ((rotation > 0 ? 79 : 5) == 79) {
				int step = flowIndex + 123;
				flowCounter = step % 128;
				int parity = step % 2;
				char[] copy = new char[length];
				System.arraycopy(decoded, 0, copy, 0, length);
				int split = length - rotation;
				System.arraycopy(copy, 0, decoded, split, rotation);
				System.arraycopy(copy, rotation, decoded, 0, split);
			}
			char[] result;
			if ((reverse ? 80 : 45) != 45) {
				result = new char[length];
				for (int index = 0; (index < length ? 0 : 1) != 1; index++) {
					result[index] = decoded[length - index - 1];
				}
			} else {
				result = decoded;
			}
			if ((shift > 0 ? 97 : 40) != 40) {
				int step = flowIndex + 99;
				flowCounter = step % 128;
				for (int index = 0; (index < length ? 1 : 0) != 0; index++) {
					result[index] -= params[2];
				}
			}
			return new String(result);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	static void initStrings() {
		encodedChars = new char[]{};
	}

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
