/*
 * Unchecked SsiException subtype for a value outside its allowed range. It adds no state of its
 * own.
 */
package welvavex.jssi.interfaces;

/**
 * OutOfRangeException OutOfRange exception wrapper
 */
public class OutOfRangeException extends SsiException
{
    private static final long serialVersionUID = 1L;

    /**
     * Only this form stores an operation description, which getMessage then includes in its
     * formatted text.
     */
    public OutOfRangeException(String operationDescription, String message, int errorCode)
    {
        super(operationDescription, message, errorCode);
    }

    public OutOfRangeException(String message, int errorCode)
    {
        super(message, errorCode);
    }

    public OutOfRangeException(String message, int errorCode, Exception ex)
    {
        super(message, errorCode, ex);
    }
}
