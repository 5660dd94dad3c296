/*
 * SsiException subclass with four constructors, each forwarding the message plus its resource id,
 * inner exception or additional information to the base.
 */
package welvavex.jssi.interfaces;

public class LicenseException extends SsiException
{
	private static final long	serialVersionUID	= 1L;

	public LicenseException(String inMessage)
	{
		// Without an explicit id, the resource id defaults to -1 through the two-argument
		// constructor.
		this(inMessage , -1);
	}

	public LicenseException(String message, int resourceId)
	{
		super(message, resourceId);
	}

	public LicenseException(String message, int resourceId, Exception innerException)
	{
		super(message, resourceId, innerException);
	}

  public LicenseException(String inMessage, String additionalInformation, int inResourceId)
  {
    super(inMessage, additionalInformation, inResourceId);
  }
}
