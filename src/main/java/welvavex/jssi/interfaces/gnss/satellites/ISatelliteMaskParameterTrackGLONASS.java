/*
 * Satellite mask parameter carrying a read/write flag for GLONASS tracking.
 */
package welvavex.jssi.interfaces.gnss.satellites;

public interface ISatelliteMaskParameterTrackGLONASS extends ISatelliteMaskParameter {
    boolean getTrackGLONASS();
    void setTrackGLONASS(boolean glonass);
}
