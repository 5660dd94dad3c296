/*
 * Event passed to IXFillStateListener carrying the new x-fill state.
 */
package welvavex.jssi.interfaces.gnss.rtk;

import java.util.EventObject;

import welvavex.jssi.interfaces.SsiException;

public class XFillStateChangedEvent extends EventObject {

    private static final long serialVersionUID = 1L;

    private SsiException exception;
    private XFillState state;

    public XFillStateChangedEvent(final Object source, final XFillState state) {
        super(source);

        this.state = state;
    }

    /**
     * Throws the stored SsiException if one is present; otherwise returns the state given to the
     * constructor.
     */
    public XFillState getState() {
        if (this.exception != null) {
            throw this.exception;
        }
        return this.state;
    }
}
