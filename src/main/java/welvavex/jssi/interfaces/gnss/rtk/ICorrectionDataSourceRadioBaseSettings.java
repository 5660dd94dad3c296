package welvavex.jssi.interfaces.gnss.rtk;

import welvavex.jssi.interfaces.gnss.Coordinates;

/**
 * Base interface to read and monitor Radio Base settings
 */
public interface ICorrectionDataSourceRadioBaseSettings extends ICorrectionDataSourceRadioSettings{
    /**
     * Gets the station code.
     * <p>
     * Type: String. Max length: 7 Characters. Chars: 0-9 and a-z.<br>
     * Unit: None.
     */
    public String getCode();

    /**
     * Sets the station code.
     * <p>
     * Type: String. Max length: 7 Characters. Chars: 0-9 and a-z.<br>
     * Unit: None.
     */
    public void setCode(final String code);

    /**
     * Gets the station index.
     * <p>
     * Type: short.<br>
     * Unit: None.
     */
    public short getStationIndex();

    /**
     * Sets the station index.
     * <p>
     * Type: short.<br>
     * Unit: None.
     */
    public void setStationIndex(final short stationcode);

    /**
     * Gets the local name of station.
     * <p>
     * Type: String. Max length: 16 Characters.<br>
     * Unit: None.
     */
    public String getName();

    /**
     * Sets the local name of station.
     * <p>
     * Type: String. Max length: 16 Characters.<br>
     * Unit: None.
     */
    public void setName(final String name);

    /**
     * Gets the coordinates used as reference position of base.
     * <p>
     * Type: {@link Coordinates}.
     */
    public Coordinates getCoordinates();

    /**
     * Sets the coordinates used as reference position of the base.
     * <p>
     * Type: {@link Coordinates}.
     */
    public void setCoordinates(final Coordinates coordinates);

    /**
     * Gets the height of the antenna.
     * <p>
     * Type: double. <br>
     * Unit: Meters.
     */
    public double getAntennaHeight();

    /**
     * Sets the height of the antenna.
     * <p>
     * Type: double. <br>
     * Unit: Meters.
     */
    public void setAntennaHeight(final double antennaHeight);
}
