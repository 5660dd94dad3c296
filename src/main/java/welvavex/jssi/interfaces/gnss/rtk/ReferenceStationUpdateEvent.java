/*
 * Event delivered to IReferenceStationUpdateListener carrying the reference station reported by a
 * base.
 */
package welvavex.jssi.interfaces.gnss.rtk;

import java.util.EventObject;

import welvavex.jssi.interfaces.SsiException;

public class ReferenceStationUpdateEvent extends EventObject {

    private static final long serialVersionUID = 1L;

    private SsiException exception;
    private ReferenceStation referenceStation;

    public ReferenceStationUpdateEvent(final Object source, final ReferenceStation referenceStation) {
        super(source);

        this.referenceStation = referenceStation;
    }

    /**
     * Throws the stored SsiException when one is present instead of returning the station, which
     * is returned as passed in, possibly null.
     */
    public ReferenceStation getReferenceStation() {
        if (this.exception != null) {
            throw this.exception;
        }
        return this.referenceStation;
    }

}
