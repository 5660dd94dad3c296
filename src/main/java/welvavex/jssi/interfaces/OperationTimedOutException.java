/*
 * Unchecked SsiException subtype for an operation that ran past its time limit. It has no
 * single-argument constructor, unlike OperationTimeoutException.
 */
package welvavex.jssi.interfaces;

/**
 * OperationTimedOutException OperationTimedOut exception wrapper
 */
public class OperationTimedOutException extends SsiException
{
    private static final long serialVersionUID = 1L;

    public OperationTimedOutException(String operationDescription, String message, int errorCode)
    {
        super(operationDescription, message, errorCode);
    }

    public OperationTimedOutException(String message, int errorCode)
    {
        super(message, errorCode);
    }

    /**
     * Keeps ex as the cause, and the operation description stays null.
     */
    public OperationTimedOutException(String message, int errorCode, Exception ex)
    {
        super(message, errorCode, ex);
    }
}
