package welvavex.jssi.interfaces.gnss.rtk;

import java.util.EventObject;

import welvavex.jssi.interfaces.SsiException;

public class DialInStatusUpdate extends EventObject {

    private static final long serialVersionUID = 1L;

    private SsiException exception;
    private GSMModemDialStatus status;

    public DialInStatusUpdate(final Object source, final GSMModemDialStatus status) {
        super(source);

        this.status = status;
    }

    /**
     * The current {@link GSMModemDialStatus} of the modem.
     * <p>
     * In case of an error, an Exception is thrown and the given {@link GSMModemDialStatus} is faulty.
     * <p>
     * @return the current status of the modem.
     */
    public GSMModemDialStatus getStatus() {
        if (this.exception != null) {
            throw this.exception;
        }
        return this.status;
    }
}
