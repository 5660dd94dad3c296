package welvavex.jssi.interfaces.gnss.sessioninfo;

import java.util.Collection;

import welvavex.jssi.interfaces.AsyncCallback;
import welvavex.jssi.interfaces.ISsiInterface;
import welvavex.jssi.interfaces.gnss.datalog.ILogSessionName;
import welvavex.jssi.interfaces.gnss.datalog.LogInfoContainer;

/**
 * Interface that allows to read session list and delete a single session.
 */
public interface ISsiSessionInfo extends ISsiInterface {

    /**
     * Reads a list of sessions from the device.
     *
     * @return List of sessions available in the device data log.
     *
     * @see #beginReadSessionList(AsyncCallback)
     */
    Collection<LogInfoContainer> readSessionList();

    /**
     * Async version of {@link #readSessionList()}.
     *
     * @param callback The optional callback parameter receives a Future returned
     *                 by the asynchronous call. Accepts null.
     */
    void beginReadSessionList(AsyncCallback<Collection<LogInfoContainer>> callback);

    /**
     * Deletes given session from the data log of the device.
     *
     * @param sessionName Valid session name.
     * @see #beginDeleteSession(ILogSessionName, AsyncCallback)
     */
    void deleteSession(ILogSessionName sessionName);

    /**
     * Async version of {@link #deleteSession(ILogSessionName)}.
     *
     * @param sessionName Valid session name.
     * @param callback The optional callback parameter receives a Future returned
     *                 by the asynchronous call. Accepts null.
     */
    void beginDeleteSession(ILogSessionName sessionName, AsyncCallback<Void> callback);
}
