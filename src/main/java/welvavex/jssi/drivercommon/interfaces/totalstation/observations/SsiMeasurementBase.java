/*
 * Empty abstract base that leaves the ISsiMeasurement contract to subclasses.
 */
package welvavex.jssi.drivercommon.interfaces.totalstation.observations;

import welvavex.jssi.interfaces.totalstation.observations.ISsiMeasurement;

public abstract class SsiMeasurementBase implements ISsiMeasurement {
}
