package welvavex.jssi.interfaces.gnss.satellites;

import java.util.Collection;

import welvavex.jssi.interfaces.AsyncCallback;
import welvavex.jssi.interfaces.ISsiInterface;

/**
 * Interface which allows accessing the list of satellites.
 */

public interface ISsiSatellites extends ISsiInterface {

    /**
     * Resets the satellite tracking.
     *
     * @see #beginResetSatelliteTracking(AsyncCallback)
     */
    void resetSatelliteTracking();

    /**
     * Async version of {@link #resetSatelliteTracking()}.
     *
     * @param callback The optional callback parameter receives a Future returned
     *                 by the asynchronous call. Accepts null.
     */
    void beginResetSatelliteTracking(AsyncCallback<Void> callback);

    /**
     * Gets the satellite mask settings.
     *
     * @see #beginGetSatelliteMask(AsyncCallback)
     * @return Current satellite mask.
     */
    SatelliteMask getSatelliteMask();

    /**
     * Async version of {@link #getSatelliteMask()}.
     *
     * @param callback The optional callback parameter receives a Future returned
     *                 by the asynchronous call. Accepts null.
     */
    void beginGetSatelliteMask(AsyncCallback<SatelliteMask> callback);

    /**
     * Sets the desired satellite mask settings.
     *
     * @param mask The desired satellite mask.
     * @see #beginSetSatelliteMask(SatelliteMask, AsyncCallback)
     */
    void setSatelliteMask(SatelliteMask mask);

    /**
     * Async version of {@link #setSatelliteMask(SatelliteMask)}.
     *
     * @param mask The desired satellite mask.
     * @param callback The optional callback parameter receives a Future returned
     *                 by the asynchronous call. Accepts null.
     */
    void beginSetSatelliteMask(SatelliteMask mask, AsyncCallback<Void> callback);

    /**
     * Sets satellite enabled.
     *
     * @param satellite The satellite to change status.
     * @param enabled True to enable the satellite.
     * @see #beginSetSatelliteEnabled(ISatellite, boolean, AsyncCallback)
     */
    void setSatelliteEnabled(ISatellite satellite, boolean enabled);

    /**
     * Async version of {@link #setSatelliteEnabled(ISatellite, boolean)}.
     *
     * @param satellite The satellite to change status.
     * @param enabled True to enable the satellite.
     * @param callback The optional callback parameter receives a Future returned
     *                 by the asynchronous call. Accepts null.
     */
    void beginSetSatelliteEnabled(ISatellite satellite, boolean enabled, AsyncCallback<Void> callback);

    /**
     * Starts streaming satellite status reports.
     *
     * @see #beginStartSatelliteStreaming(AsyncCallback)
     */
    void startSatelliteStreaming();

    /**
     * Async version of {@link #startSatelliteStreaming()}.
     *
     * @param callback The optional callback parameter receives a Future returned
     *                 by the asynchronous call. Accepts null.
     */
    void beginStartSatelliteStreaming(AsyncCallback<Void> callback);

    /**
     * Stops streaming satellite status reports.
     *
     * @see #beginStopSatelliteStreaming(AsyncCallback)
     */
    void stopSatelliteStreaming();

    /**
     * Async version of {@link #stopSatelliteStreaming()}.
     *
     * @param callback The optional callback parameter receives a Future returned
     *                 by the asynchronous call. Accepts null.
     */
    void beginStopSatelliteStreaming(AsyncCallback<Void> callback);

    /**
     * Adds a listener for receiving satellite updates.
     *
     * @param listener Listening interface.
     */
    void addSatelliteUpdateListener(ISatelliteUpdateListener listener);

    /**
     * Removes a listener for receiving satellite updates.
     *
     * @param listener Listening interface.
     */
    void removeSatelliteUpdateListener(ISatelliteUpdateListener listener);

    /**
     * Returns true if the satellite type is supported by the device.
     *
     * @param type Feature type
     * @return True if the feature is supported.
     */
    boolean isSupported(SatelliteType type);

    /**
     * Returns true if the satellite mask parameter is supported by the device.
     *
     * @param type Feature type
     * @return True if the feature is supported.
     */
    boolean isSupported(SatelliteMaskParameterType type);

    /**
     * Returns the supported satellite types by the device.
     *
     * @return Supported satellite types by the device.
     */
    Collection<SatelliteType> listSupportedSatelliteTypes();

    /**
     * Returns the supported satellite mask parameters by the device.
     *
     * @return Supported satellite mask parameters by the device.
     */
    Collection<SatelliteMaskParameterType> listSupportedSatelliteMaskParameterTypes();

    /**
     * Creates a satellite mask parameter.
     *
     * @param type The parameter type to create.
     * @return Newly created satellite mask parameter.
     */
    ISatelliteMaskParameter createSatelliteMaskParameter(SatelliteMaskParameterType type);
}
