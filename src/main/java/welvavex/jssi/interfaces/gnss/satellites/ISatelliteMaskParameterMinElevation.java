package welvavex.jssi.interfaces.gnss.satellites;

public interface ISatelliteMaskParameterMinElevation extends ISatelliteMaskParameter {
    double getMinElevation();
    void setMinElevation(double elevation);

    /**
     * Gets the maximum number of elevation mask.
     * @return maximum number of elevation mask.
     */
    double getMinElevationMaximum();

    /**
     * Gets the minimum number of elevation mask.
     * @return minimum number of elevation mask.
     */
    double getMinElevationMinimum();
}
