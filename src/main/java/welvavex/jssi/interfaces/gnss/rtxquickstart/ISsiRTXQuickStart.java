package welvavex.jssi.interfaces.gnss.rtxquickstart;

import welvavex.jssi.interfaces.AsyncCallback;
import welvavex.jssi.interfaces.ISsiInterface;
import welvavex.jssi.interfaces.gnss.Coordinates;

/**
 * Interface that allows to access RTX quick start functionality.
 */

public interface ISsiRTXQuickStart extends ISsiInterface {

    /**
     * Initializes RTX position with given coordinates.
     *
     * @param coordinates Approximate initial position.
     */
    void initRTXReferencePosition(Coordinates coordinates);

    /**
     * Async version of {@link #initRTXReferencePosition(Coordinates)}.
     *
     * @param coordinates Approximate initial position.
     * @param callback The optional callback parameter receives a Future returned
     *                 by the asynchronous call. Accepts null.
     */
    void beginInitRTXReferencePosition(Coordinates coordinates, AsyncCallback<Void> callback);

    /**
     * Completes RTX intialization.
     */
    void completeInitialization();

    /**
     * Async version of {@link #completeInitialization()}.
     *
     * @param callback The optional callback parameter receives a Future returned
     *                 by the asynchronous call. Accepts null.
     */
    void beginCompleteInitialization(AsyncCallback<Void> callback);

    /**
     * Returns the current state of the initialization procedure.
     *
     * @return Current state of the initialization procedure.
     */
    RTXInitializationState getCurrentState();

    /**
     * Adds a listener for receiving RTX initialization state updates.
     *
     * @param listener Listener for receiving RTX initialization state updates.
     */
    void addRTXInitializationStateListener(IRTXInitializationStateListener listener);

    /**
     * Removes a listener for receiving RTX initialization state updates.
     *
     * @param listener Listener for receiving RTX initialization state updates.
     */
    void removeRTXInitializationStateListener(IRTXInitializationStateListener listener);
}
