package welvavex.jssi.interfaces.gnss.satellites;

public interface ISatellite {
    /**
     * Gets satellite number.
     *
     * @return Satellite number.
     */
    int getNumber();

    /**
     * Gets satellite type.
     *
     * @return Satellite type.
     */
    SatelliteType getSatelliteType();

    /**
     * Gets satellite type char that identifies the satellite constellation.
     *
     * @return Constellation identifier.
     */
    char getSatelliteTypeChar();

    /**
     * Gets satellite elevation.
     *
     * @return Satellite elevation.
     */
    double getElevation();

    /**
     * Gets satellite azimuth.
     *
     * @return Satellite azimuth.
     */
    double getAzimuth();

    /**
     * Gets the approximate signal-to-noise ratio for this satellite from L1 frequency.
     *
     * @return Signal strength.
     */
    double getSNR1();

    /**
     * Gets the approximate signal-to-noise ratio for this satellite from L2 frequency.
     *
     * @return Signal strength.
     */
    double getSNR2();

    /**
     * Gets the approximate signal-to-noise ratio for this satellite from L2C frequency.
     *
     * @return Signal strength.
     */
    double getSNR2C();

    /**
     * Gets the approximate signal-to-noise ratio for this satellite from L5 frequency.
     *
     * @return Signal strength.
     */
    double getSNR5();

    /**
     * Returns true if this satellite is selected to be used in position calculations.
     *
     * @return True if the satellite is used in current position calculation.
     */
    boolean getUsed();

    /**
     * Returns true if this satellite can be selected to be used in position calculations.
     *
     * @return True if the satellite can be used in position calculation.
     */
    boolean getEnabled();
}
