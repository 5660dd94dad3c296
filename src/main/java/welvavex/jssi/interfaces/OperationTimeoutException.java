/*
 * Unchecked SsiException subtype for a timed-out operation. Its constructors forward directly to
 * SsiException.
 */
package welvavex.jssi.interfaces;

/**
 * OperationTimeoutException OperationTimeout exception wrapper
 */
public class OperationTimeoutException extends SsiException
{
    private static final long serialVersionUID = 1L;

    public OperationTimeoutException(String operationDescription, String message, int errorCode)
    {
        super(operationDescription, message, errorCode);
    }

    public OperationTimeoutException(String message, int errorCode)
    {
        super(message, errorCode);
    }

    public OperationTimeoutException(String message, int errorCode, Exception ex)
    {
        super(message, errorCode, ex);
    }
        
    /**
     * Uses -1 as the error code, so getMessage formats the message with that code.
     */
    public OperationTimeoutException(String message)
    {
        super(message, -1);
    }
}
