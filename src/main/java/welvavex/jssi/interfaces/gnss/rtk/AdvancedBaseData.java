package welvavex.jssi.interfaces.gnss.rtk;

/**
 * AdvancedBaseData represents additional base data which may be received from the Reference Station.
 */
public class AdvancedBaseData {
    /**
     * code of base
     * <p>
     * Type: String. Max length: 7 Characters.
     */
    private String code;

    /**
     * Antenna Id of base
     * <p>
     * Type: Int.
     */
    private int antennaID;

    public AdvancedBaseData(final String code, final int antennaID) {
        this.code = code;
        this.antennaID = antennaID;
    }

    /**
     * @return The code of the base.
     */
    public String getCode() {
        return this.code;
    }

    /**
     * @return the antenna ID of the base.
     */
    public int getAntennaId() {
        return this.antennaID;
    }

}
