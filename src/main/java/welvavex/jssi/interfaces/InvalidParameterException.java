/*
 * SsiException subclass whose four constructors all forward to the base; they differ in whether
 * they carry a resource id, an inner exception or additional information.
 */
package welvavex.jssi.interfaces;

public class InvalidParameterException extends SsiException
{
	private static final long	serialVersionUID	= 1L;

	public InvalidParameterException(String inMessage)
	{
		// The message-only form delegates to the two-argument constructor with resource id -1.
		this(inMessage, -1);
	}

	public InvalidParameterException(String message, int resourceId)
	{
		super(message, resourceId);
	}

	public InvalidParameterException(String message, int resourceId, Exception innerException)
	{
		super(message, resourceId, innerException);
	}

  public InvalidParameterException(String inMessage, String additionalInformation, int inResourceId)
  {
    super(inMessage, additionalInformation, inResourceId);
  }
}
