package welvavex.jssi.interfaces.gnss.rtk;

import welvavex.jssi.interfaces.gnss.Coordinates;

/**
 * ReferenceStation represents the reference station information received from a Base.
 */
public class ReferenceStation {

    /**
     * Type: Coordinates.
     */
    private Coordinates coordinates;

    /**
     * Type: String.
     */
    private String name;

    /**
     * Type: Int.
     */
    private int ID;

    /**
     * Type: double.
     */
    private double antennaHeight;

    /**
     * Type: AdvancedBaseData.
     */
    private AdvancedBaseData advancedBaseData;

    /**
     * Dependencies :
     * </p><p>{@link #advancedBaseData}
     * </p><p>Type: boolean.
     */
    boolean hasAdvancedBaseData;

    public ReferenceStation(final Coordinates coordinates, final String name, final int ID, final double antennaHeight, final AdvancedBaseData advancedBaseData) {
        this.coordinates = coordinates;
        this.name = name;
        this.ID = ID;
        this.antennaHeight = antennaHeight;
        if (advancedBaseData != null) {
            this.advancedBaseData = advancedBaseData;
            this.hasAdvancedBaseData = true;
        } else {
            this.hasAdvancedBaseData = false;
        }
    }

    /**
     * @return the coordinates of the base.
     */
    public Coordinates getCoordinates() {
        return this.coordinates;
    }

    /**
     * @return the name of the base.
     */
    public String getName() {
        return this.name;
    }

    /**
     * @return the ID of the base.
     */
    public int getID() {
        return this.ID;
    }

    /**
     * @return the antennaHeight of the base.
     */
    public double getAntennaHeight() {
        return this.antennaHeight;
    }

    /**
     * @return the advancedBaseData of the base.
     */
    public AdvancedBaseData getAdvancedBaseData() {
        return this.advancedBaseData;
    }

    /**
     * @return True if advanced base data is available.
     */
    public boolean hasAdvancedBaseData() {
        return this.hasAdvancedBaseData;
    }
}
