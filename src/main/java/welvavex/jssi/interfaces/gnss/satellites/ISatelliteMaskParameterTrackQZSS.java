/*
 * Satellite mask parameter carrying a read/write flag for QZSS tracking.
 */
package welvavex.jssi.interfaces.gnss.satellites;

public interface ISatelliteMaskParameterTrackQZSS extends ISatelliteMaskParameter {
    boolean getTrackQZSS();
    void setTrackQZSS(boolean qzss);
}
