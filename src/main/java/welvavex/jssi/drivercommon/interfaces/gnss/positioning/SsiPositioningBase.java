/*
 * Provides shared listener bookkeeping and event dispatch for GNSS positioning drivers. Subclasses
 * call setStreamingState and notifyPositionObservation to push events to registered listeners.
 * Before position listeners are called, each observation is passed through the sensor's RTK survey
 * datum transformation when one is configured. Starting and stopping positioning each build a task
 * object reflectively from this instance, the callback and the settings, then call its start
 * method. Checked exceptions from reflection or listeners are rethrown unchecked through
 * sneakyThrow.
 */
package welvavex.jssi.drivercommon.interfaces.gnss.positioning;

import java.util.Iterator;

import welvavex.jssi.driver.androidservice.catalyst.ClassResolver;
import welvavex.jssi.interfaces.AsyncCallback;
import welvavex.jssi.interfaces.ISensor;
import welvavex.jssi.interfaces.IStreamingStateChangedListener;
import welvavex.jssi.interfaces.SsiInterfaceType;
import welvavex.jssi.interfaces.StreamingState;
import welvavex.jssi.interfaces.StreamingStateChangedEvent;
import welvavex.jssi.interfaces.gnss.positioning.GNSSObservationContainer;
import welvavex.jssi.interfaces.gnss.positioning.IPositionListener;
import welvavex.jssi.interfaces.gnss.positioning.ISsiPositioning;
import welvavex.jssi.interfaces.gnss.positioning.PositioningObservationEvent;
import welvavex.jssi.interfaces.gnss.positioning.PositioningParameterType;
import welvavex.jssi.interfaces.gnss.positioning.PositioningSettings;
import welvavex.jssi.interfaces.gnss.rtk.IDatumTransformationTimeDependent;
import welvavex.jssi.interfaces.gnss.rtk.ISsiRTKSurvey;

public abstract class SsiPositioningBase implements ISsiPositioning {

    /**
     * Stays null until a subclass first calls setStreamingState, so getStreamingState can return
     * null before then.
     */
    private StreamingState streamingState;
    /**
     * Raw list of IPositionListener that also serves as the lock for registration and
     * notification. Duplicates are allowed, so a listener added twice is notified twice per
     * observation.
     */
    private java.util.ArrayList positionListeners = new java.util.ArrayList();
    private java.util.ArrayList<IStreamingStateChangedListener> streamingStateListeners = new java.util.ArrayList<IStreamingStateChangedListener>();
    /**
     * Looked up on every observation for the SsiRTKSurvey interface that supplies the datum
     * transformation.
     */
    private final ISensor sensor;

    public SsiPositioningBase(ISensor sensor) {
        super();

        this.sensor = sensor;
    }

    @Override
    public void addStreamingStateChangedListener(final IStreamingStateChangedListener streamingStateListener) {
        synchronized (streamingStateListeners) {
            // The contains check keeps each streaming listener registered at most once, so it is
            // notified once per state change.
            if (!streamingStateListeners.contains(streamingStateListener)) {
                streamingStateListeners.add(streamingStateListener);
            }
        }
    }

    @Override
    public void removeStreamingStateChangedListener(final IStreamingStateChangedListener streamingStateListener) {
        synchronized (streamingStateListeners) {
            if (streamingStateListeners.contains(streamingStateListener)) {
                streamingStateListeners.remove(streamingStateListener);
            }
        }
    }

    @Override
    public welvavex.jssi.interfaces.StreamingState getStreamingState() {
        return this.streamingState;
    }

    protected void setStreamingState(final StreamingState streamingState) {
        // The field is written before the lock is taken, so getStreamingState sees the new value
        // even while another thread holds the listener list.
        this.streamingState = streamingState;
        StreamingStateChangedEvent streamingStateChangedEvent = new StreamingStateChangedEvent(this.streamingState);
        synchronized (streamingStateListeners) {
            // Iterates the live list under the lock, so a callback must not add or remove
            // streaming listeners on this thread, or the iterator throws
            // ConcurrentModificationException.
            for (final IStreamingStateChangedListener listener : this.streamingStateListeners) {
                listener.streamigStateChanged(streamingStateChangedEvent);
            }
        }
    }

    @Override
    public void addPositionListener(IPositionListener positionListener) {
        synchronized (positionListeners) {
            positionListeners.add(positionListener);
        }
    }

    @Override
    public void removePositionListener(IPositionListener positionListener) {
        synchronized (positionListeners) {
            // ArrayList.remove drops only the first matching entry, so a listener added twice
            // needs two removals.
            positionListeners.remove(positionListener);
        }
    }

    protected void notifyPositionObservation(final GNSSObservationContainer observation) {
        try {
            synchronized (positionListeners) {
                PositioningObservationEvent args;
                welvavex.jssi.interfaces.gnss.rtk.ISsiRTKSurvey survey = ((welvavex.jssi.interfaces.gnss.rtk.ISsiRTKSurvey) sensor.getInterface(SsiInterfaceType.SsiRTKSurvey));
                IDatumTransformationTimeDependent datumTransformation;
                // The transformation is applied only when the survey interface, its settings and
                // their datum transformation are all non-null; otherwise the observation goes out
                // unchanged.
                if (survey != null && survey.getSurveySettings() != null
                        && (datumTransformation = survey.getSurveySettings().getDatumTransformation()) != null) {
                    // Apply the survey's datum transformation to the observation before notifying listeners
                    GNSSObservationContainer transformed;
                    try {
                        Object[] params = new Object[2];
                        params[1] = observation;
                        params[0] = this;
                        // Calls method b reflectively on the transformation, passing this base and
                        // the observation; its return value replaces the observation in the event.
                        transformed = (GNSSObservationContainer) ((Class) ClassResolver.resolve('\ua84a', 47, 4472))
                                .getMethod("b", Object.class, GNSSObservationContainer.class)
                                .invoke(datumTransformation, params);
                    } catch (Throwable ex) {
                        // Unwrapping the cause, such as the target of an
                        // InvocationTargetException, lets callers see the transformation's own
                        // failure rather than the reflection wrapper.
                        Throwable cause = ex.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw ex;
                    }
                    args = new PositioningObservationEvent(this, transformed);
                } else {
                    args = new PositioningObservationEvent(this, observation);
                }

                // Iterating a snapshot means a listener may remove itself during its callback,
                // since the lock is reentrant on the same thread. Every listener receives the same
                // event object.
                Iterator iterator = new java.util.ArrayList(positionListeners).iterator();
                while (iterator.hasNext()) {
                    IPositionListener listener = (IPositionListener) iterator.next();
                    listener.onPostitionObservation(args);
                }
            }
        } catch (Throwable thrown) {
            // Checked exceptions from the transformation or the listeners reach the caller
            // unchanged, without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public boolean isSupported(final PositioningParameterType parameterType) {
        // Evaluates listSupportedPositioningParameterTypes on each call; a type not in that list
        // yields false.
        return listSupportedPositioningParameterTypes().contains(parameterType);
    }

    @Override
    public void beginStartPositioning(final PositioningSettings settings, final AsyncCallback<Void> callback) {
        try {
            Object task;
            try {
                Object[] args = new Object[3];
                args[2] = settings;
                args[1] = callback;
                args[0] = this;
                // Builds the start task through the constructor taking this base, the callback and
                // the settings, in the same order as the args array.
                task = ((Class) ClassResolver.resolve((char) 0, 74, 5027))
                        .getDeclaredConstructor(SsiPositioningBase.class, AsyncCallback.class,
                        PositioningSettings.class).newInstance(args);
            } catch (Throwable ex) {
                Throwable cause = ex.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw ex;
            }
            try {
                ((Class) ClassResolver.resolve((char) 0, 74, 5027)).getMethod("start", null).invoke(task, null);
                return;
            } catch (Throwable ex1) {
                Throwable cause = ex1.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw ex1;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void beginStopPositioning(final AsyncCallback<Void> callback) {
        try {
            Object task;
            try {
                Object[] args = new Object[3];
                args[2] = null;
                args[1] = callback;
                args[0] = this;
                // Follows the start pattern, but the third constructor parameter is typed Void and
                // receives null because stopping takes no settings.
                task = ((Class) ClassResolver.resolve((char) 0, 74, 4953))
                        .getDeclaredConstructor(SsiPositioningBase.class, AsyncCallback.class, Void.class)
                        .newInstance(args);
            } catch (Throwable ex) {
                Throwable cause = ex.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw ex;
            }
            try {
                ((Class) ClassResolver.resolve((char) 0, 74, 4953)).getMethod("start", null).invoke(task, null);
                return;
            } catch (Throwable ex1) {
                Throwable cause = ex1.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw ex1;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site and the cast is erased, so the
        // original throwable propagates as is. The RuntimeException return type exists only so
        // callers can write throw and satisfy the compiler.
        throw (T) thrown;
    }
}
