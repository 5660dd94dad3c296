package welvavex.jssi.interfaces.gnss.rtk;

import welvavex.jssi.interfaces.gnss.TectonicPlate;

/**
 * Contains information about the rovers proximity to a tectonic plate.<br>
 * Additionally contains a reference to which tectonic plate it is close to.<br>
 */
public class TectonicPlateInfo {
    /**
     * An enum value of the least ambiguous tectonic plate that the rover is
     * nearest to.<br>
     */
    private TectonicPlate tectonicPlate;

    /**
     * Boolean value to confirm if the rover position is within a defined area
     * around a known tectonic plate.<br>
     * True = Rover is in area.<br>
     * False = Rover is out of area.<br>
     */
    private boolean inside;

    /**
     * Double value describing the distance from nearest tectonic plate.<br>
     * If there are multiple plates nearby, it will be the least ambiguous one.<br>
     * Positive integer/zero value.<br>
     * Maximum of 20'000.000 meters.<br>
     * Unit: meters OR kilometers.<br>
     */
    private double distance;

    public TectonicPlateInfo() {
    }

    public TectonicPlateInfo(final TectonicPlate tectonicPlate, final boolean inside, final double distance) {
        this.tectonicPlate = tectonicPlate;
        this.inside = inside;
        this.distance = distance;
    }

    /**
     *
     * @return An enumerated value related to tectonic plate.
     */
    public TectonicPlate getTectonicPlate() {
        return this.tectonicPlate;
    }

    /**
     * @param tectonicPlate
     *            An enumerated value related to tectonic plate.
     */
    public void setTectonicPlate(TectonicPlate tectonicPlate) {
        this.tectonicPlate = tectonicPlate;
    }

    /**
     *
     * @return A boolean value to confirm if the rover position is within an
     *         area of any tectonic plate.
     */
    public boolean isInside() {
        return this.inside;
    }

    /**
     * @param inside
     *            True if rover is within an area of any tectonic plate or false
     *            if not.
     */
    public void setInside(boolean inside) {
        this.inside = inside;
    }

    /**
     *
     * @return Double value describing the distance from nearest tectonic plate
     *         .<br>
     *         If there are multiple plates nearby, it will be the distance to
     *         the centre of the closest plate.
     */
    public double getDistance() {
        return this.distance;
    }

    /**
     *
     * @param distance
     *            Double value describing the distance from nearest tectonic
     *            plate. Unit: meters OR kilometers.
     */
    public void setDistance(double distance) {
        this.distance = distance;
    }
}
