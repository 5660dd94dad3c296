/*
 * Unchecked base exception carrying an integer error code and an optional operation description.
 * When the code is non-zero, getMessage builds its text with String.format, using a pattern from
 * decodeString that depends on whether a description is present. A code of 0 returns the plain
 * message.
 */
package welvavex.jssi.interfaces;

import welvavex.jssi.internal.KeyExpander;

/**
 * Class SsiException is the base class for all SSI exceptions.
 */
public class SsiException extends RuntimeException
{
    /**
     * Set once from the static block before any decodeString call can read it.
     */
    private static long decodeKey;
    private static final long serialVersionUID = 1L;

	private int errorCode;
    private String operationDescription;

    static
    {
        initDecodeKey();
    }

    public SsiException(String operationDescription, String message, int errorCode)
	{
		super(message);
		this.operationDescription = operationDescription;
		this.errorCode = errorCode;
	}


    /**
     * Leaves operationDescription null, so getMessage uses the format without a description.
     */
    public SsiException(String message, int errorCode)
	{
		super(message);
		this.errorCode = errorCode;
	}

	public SsiException(String message, int errorCode, Exception ex)
	{
		super(message, ex);
		this.errorCode = errorCode;

	}

	public int getErrorCode()
	{
		return errorCode;
	}

    /**
     * Decodes an obfuscated string; the first four characters of the expanded
     * array seed the XOR and are not part of the result.
     */
    private static String decodeString(String s)
    {
        char[] chars = s != null ? s.toCharArray() : null;
        char[] decoded = KeyExpander.expand(decodeKey, chars);
        // Each char from index 4 on is XORed with one of the first four and with (i-4)*decodeKey,
        // for example i=5 uses decoded[1] and 1*decodeKey. The long result is cut to its low 16
        // bits by the casts.
        for (int i = 4; i < decoded.length; i++)
        {
            decoded[i] = (char) (int) (decoded[i] ^ decoded[i % 4] ^ (i - 4) * decodeKey);
        }
        return new String(decoded, 4, decoded.length - 4);
    }

	@Override
	public String getMessage()
	{
		if(0 != errorCode)
		{
            if(null != operationDescription)
            {
                // A null base message is replaced by an empty string. Arguments are description,
                // message, then code.
                return String.format(decodeString("").intern(), operationDescription, super.getMessage() != null ? super.getMessage() : "", errorCode);
            }			
			return String.format(decodeString("").intern(), super.getMessage() != null ? super.getMessage() : "", errorCode);			
		}
		else
		{
			return super.getMessage();
		}
	}

    static void initDecodeKey()
    {
        decodeKey = 3190295878035605579L;
    }
}
