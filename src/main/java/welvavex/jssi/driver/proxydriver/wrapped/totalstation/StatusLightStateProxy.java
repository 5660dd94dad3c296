package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public final class StatusLightStateProxy {

	private static int decodeOffset;

	private static char[] encodedChars;

	private static int decodeIndex = 1;

	private static int swigNext;

	public static final StatusLightStateProxy Off;
	public static final StatusLightStateProxy On;
	public static final StatusLightStateProxy Slow;
	public static final StatusLightStateProxy Fast;
	public static final StatusLightStateProxy FastIfLocked;
	public static final StatusLightStateProxy OnIfLocked;
	public static final StatusLightStateProxy OnIfUnLocked;

	private static StatusLightStateProxy[] swigValues;

	private final String swigName;
	private final int swigValue;

	static
	{
		initDecodeTable();
		Off = new StatusLightStateProxy(decodeString("", new int[] {}, false).intern());
		On = new StatusLightStateProxy(decodeString("", new int[] {}, true).intern());
		Slow = new StatusLightStateProxy(decodeString("", new int[] {}, true).intern());
		Fast = new StatusLightStateProxy(decodeString("", new int[] {}, false).intern());
		FastIfLocked = new StatusLightStateProxy(decodeString("", new int[] {}, false).intern());
		OnIfLocked = new StatusLightStateProxy(decodeString("", new int[] {}, false).intern());
		OnIfUnLocked = new StatusLightStateProxy(decodeString("", new int[] {}, true).intern());
		swigValues = new StatusLightStateProxy[] { Off, On, Slow, Fast, FastIfLocked, OnIfLocked, OnIfUnLocked };
	}

	public final int swigValue()
	{
		return this.swigValue;
	}

	public final String toString()
	{
		return this.swigName;
	}

	public static StatusLightStateProxy swigToEnum(int swigValue)
	{
		if (swigValue < StatusLightStateProxy.swigValues.length)
		{
			decodeIndex = (decodeOffset + 125) % 128;

			if (swigValue >= 0 && StatusLightStateProxy.swigValues[swigValue].swigValue == swigValue)
			{
				return StatusLightStateProxy.swigValues[swigValue];
			}
		}

		for (int i = 0; i < StatusLightStateProxy.swigValues.length; i++)
		{
			decodeOffset = (decodeIndex + 25) % 128;

			if (StatusLightStateProxy.swigValues[i].swigValue == swigValue)
			{
				return StatusLightStateProxy.swigValues[i];
			}
		}

		throw new IllegalArgumentException(decodeString("", new int[] {}, false).intern() + StatusLightStateProxy.class + decodeString("", new int[] {}, false).intern() + swigValue);
	}

	private StatusLightStateProxy(final String swigName)
	{
		this.swigName = swigName;
		this.swigValue = swigNext++;
	}

	private StatusLightStateProxy(final String swigName, final int swigValue)
	{
		this.swigName = swigName;
		this.swigValue = swigValue;
		swigNext = swigValue + 1;
	}

	private StatusLightStateProxy(final String swigName, final StatusLightStateProxy swigEnum)
	{
		this.swigName = swigName;
		this.swigValue = swigEnum.swigValue;
		swigNext = this.swigValue + 1;
	}

	// Decodes an obfuscated string constant from the encoded character table.
	private static String decodeString(final String message, final int[] args, boolean addXor)
	{
		try
		{
			byte[] msgBytes = null;

			if (message != null)
			{
				decodeOffset = (decodeIndex + 3) % 128;
				msgBytes = message.getBytes("");
			}

			int start = args[0];
			int msgLen = args[1];
			int subtrahend = args[2];
			int rotation = args[3];
			char[] source = new char[msgLen];
			System.arraycopy(encodedChars, start, source, 0, msgLen);

			if (msgBytes != null)
			{
				decodeIndex = (decodeOffset + 75) % 128;

				char[] decodedArr = new char[msgLen];
				char incr = '\u0000';

				for (int i = 0; i < msgLen; i++)
				{
					decodeIndex = (decodeOffset + 95) % 128;

					if (msgBytes[i] == 1)
					{
						decodedArr[i] = (char) ((source[i] << 1) + 1 - incr);
					}
					else
					{
						decodedArr[i] = (char) ((source[i] << 1) - incr);
					}

					incr = decodedArr[i];
				}

				source = decodedArr;
			}

			if (rotation > 0)
			{
				decodeIndex = (decodeOffset + 49) % 128;

				char[] target = new char[msgLen];
				System.arraycopy(source, 0, target, 0, msgLen);

				int len1 = msgLen - rotation;

				System.arraycopy(target, 0, source, len1, rotation);
				System.arraycopy(target, rotation, source, 0, len1);
			}

			if (addXor)
			{
				decodeIndex = (decodeOffset + 87) % 128;

				char[] rev_source = new char[msgLen];

				for (int i = 0; i < msgLen; i++)
				{
					decodeIndex = (decodeOffset + 113) % 128;
					rev_source[i] = source[msgLen - i - 1];
				}

				source = rev_source;
			}

			if (subtrahend > 0)
			{
				decodeOffset = (decodeIndex + 93) % 128;

				for (int i = 0; i < msgLen; i++)
				{
					source[i] -= subtrahend;
				}
			}

			return new String(source);
		}
		catch (final Throwable t) {
			throw rethrow(t);
		}
	}

	static void initDecodeTable()
	{
		StatusLightStateProxy.encodedChars = new char[] {  };
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(final Throwable e) throws T
	{
		throw (T) e;
	}
}
