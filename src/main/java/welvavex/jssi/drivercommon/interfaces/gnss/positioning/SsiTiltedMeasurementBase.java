/*
 * Abstract base for tilted-measurement implementations that holds only an untyped, initially empty
 * list.
 */
package welvavex.jssi.drivercommon.interfaces.gnss.positioning;

import welvavex.jssi.interfaces.gnss.positioning.ISsiTiltedMeasurement;

public abstract class SsiTiltedMeasurementBase implements ISsiTiltedMeasurement {

    private java.util.ArrayList items = new java.util.ArrayList();
}
