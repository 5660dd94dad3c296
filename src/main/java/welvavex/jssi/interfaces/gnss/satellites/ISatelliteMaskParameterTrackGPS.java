/*
 * Satellite mask parameter carrying a read/write flag for GPS tracking.
 */
package welvavex.jssi.interfaces.gnss.satellites;

public interface ISatelliteMaskParameterTrackGPS extends ISatelliteMaskParameter {
    boolean getTrackGPS();
    void setTrackGPS(boolean gps);
}
