package welvavex.jssi.interfaces.gnss.rtk;

import java.util.EventObject;

import welvavex.jssi.interfaces.SsiException;

public class ConnectionStatusUpdate extends EventObject {

    private static final long serialVersionUID = 1L;

    private SsiException exception;
    private GPRSNTRIPStartStatus status;

    public ConnectionStatusUpdate(final Object source, final GPRSNTRIPStartStatus status) {
        super(source);

        this.status = status;
    }

    /**
     * The current {@link GPRSNTRIPStartStatus} of the connection.
     * <p>
     * In case of an error, an Exception is thrown and the given {@link GPRSNTRIPStartStatus} is faulty.
     * <p>
     * @return the current status of the connection.
     */
    public GPRSNTRIPStartStatus getStatus() {
        if (this.exception != null) {
            throw this.exception;
        }
        return this.status;
    }
}
