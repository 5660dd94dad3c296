package welvavex.jssi.interfaces.gnss.rtkinitialization;

import welvavex.jssi.interfaces.AsyncCallback;
import welvavex.jssi.interfaces.ISsiInterface;

/**
 * Interface that allows to access RTK initialization functionality.
 */

public interface ISsiRTKInitialization extends ISsiInterface
{
    /**
     * Resets the GNSS RTK engine.
     */
    void reset() ;

    /**
     * Async version of {@link #reset()}.
     *
     * @param callback The optional callback parameter receives a Future returned
     *                 by the asynchronous call. Accepts null.
     */
    void beginReset(AsyncCallback<Void> callback);
}
