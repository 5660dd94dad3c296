/*
 * Adds asynchronous session deletion and session-list reading to the sensor-bound proxy base for
 * GNSS session info. Both methods build an action object whose class SatelliteClassResolver
 * supplies, pass it this instance, the callback and an optional session name, then call its
 * no-argument start method. Exceptions from construction or start are unwrapped one level and
 * thrown unchecked.
 */
package welvavex.jssi.drivercommon.interfaces.gnss.sessioninfo;

import java.util.Collection;

import welvavex.jssi.driver.proxydriver.interfaces.SsiInterfaceBase;
import welvavex.jssi.driver.proxydriver.wrapped.gnss.ISsiSessionInfoProxy;
import welvavex.jssi.drivercommon.interfaces.gnss.satellites.SatelliteClassResolver;
import welvavex.jssi.interfaces.AsyncCallback;
import welvavex.jssi.interfaces.ISensor;
import welvavex.jssi.interfaces.gnss.datalog.ILogSessionName;
import welvavex.jssi.interfaces.gnss.datalog.LogInfoContainer;
import welvavex.jssi.interfaces.gnss.sessioninfo.ISsiSessionInfo;

/**
 * Base for the GNSS session info interface.
 *
 */
public abstract class SsiSessionInfoBase extends SsiInterfaceBase<ISsiSessionInfoProxy> implements ISsiSessionInfo
{
    /**
     * The sensor goes straight to SsiInterfaceBase; nothing else is set up here.
     */
    protected SsiSessionInfoBase(ISensor sensor) {
        super(sensor);
    }

    /**
     * Deletes a GNSS session from the GNSS receiver
     *
     * @param logInfo Indicates the session.
     */
    @Override
    public void beginDeleteSession(ILogSessionName logInfo, AsyncCallback<Void> callback)
    {
        // The action class is resolved at runtime, then constructed and started reflectively.
        try {
            Object deleteAction;
            try {
                Object[] arguments = new Object[3];
                // The session name is the payload, matching the ILogSessionName parameter in the
                // constructor lookup below.
                arguments[2] = logInfo;
                arguments[1] = callback;
                arguments[0] = this;
                deleteAction = ((Class) SatelliteClassResolver.resolveClass(74, 239, '\u1432'))
                        .getDeclaredConstructor(SsiSessionInfoBase.class, AsyncCallback.class, ILogSessionName.class)
                        .newInstance(arguments);
            } catch (Throwable e) {
                // Reflective construction wraps constructor failures, so the underlying cause is
                // rethrown when present.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Resolved again with the same arguments to find start, which takes no parameters and
            // receives no arguments.
            try {
                ((Class) SatelliteClassResolver.resolveClass(74, 239, '\u1432')).getMethod("start", null).invoke(deleteAction, null);
                return;
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public void beginReadSessionList(AsyncCallback<Collection<LogInfoContainer>> callback)
    {
        try {
            Object readSessionListAction;
            try {
                Object[] arguments = new Object[3];
                arguments[2] = null;
                arguments[1] = callback;
                arguments[0] = this;
                // Null fills the Void parameter; the session list reaches the caller only through
                // the callback.
                readSessionListAction = ((Class) SatelliteClassResolver.resolveClass(74, 165, '\0'))
                        .getDeclaredConstructor(SsiSessionInfoBase.class, AsyncCallback.class, Void.class)
                        .newInstance(arguments);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Same start step as deletion, using this action's resolver arguments.
            try {
                ((Class) SatelliteClassResolver.resolveClass(74, 165, '\0')).getMethod("start", null).invoke(readSessionListAction, null);
                return;
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * T is inferred as RuntimeException at the call site, letting any Throwable, checked or not,
     * leave the begin methods unchanged and undeclared.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
