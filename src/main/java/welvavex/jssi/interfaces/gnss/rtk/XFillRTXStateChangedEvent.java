/*
 * Event passed to IXFillRTXStateListener carrying the new x-fill RTX state.
 */
package welvavex.jssi.interfaces.gnss.rtk;

import java.util.EventObject;

import welvavex.jssi.interfaces.SsiException;

public class XFillRTXStateChangedEvent extends EventObject {

    private static final long serialVersionUID = 1L;

    private SsiException exception;
    private XFillRTXState state;

    public XFillRTXStateChangedEvent(final Object source, final XFillRTXState state) {
        super(source);

        this.state = state;
    }

    /**
     * Throws the stored SsiException if one is present; otherwise returns the state given to the
     * constructor.
     */
    public XFillRTXState getState() {
        if (this.exception != null) {
            throw this.exception;
        }
        return this.state;
    }
}
