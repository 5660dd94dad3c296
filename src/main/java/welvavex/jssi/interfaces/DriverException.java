/*
 * Driver-level SsiException whose constructors forward the message, resource id, inner exception
 * or additional information to the base. The message-only form uses resource id -1.
 */
package welvavex.jssi.interfaces;

public class DriverException extends SsiException
{

    private static final long   serialVersionUID = 1L;


    public DriverException(String inMessage, int inResID) {
        super(inMessage, inResID );
    }

    public DriverException(String inMessage, int inResID, Exception inInnerExeption) {
        super(inMessage, inResID, inInnerExeption);
    }

    public DriverException(String inMessage, String additionalInformation, int inResID) {
        super(inMessage, additionalInformation, inResID );
    }

    public DriverException(String inMessage) {
        super(inMessage, -1);
    }

}
