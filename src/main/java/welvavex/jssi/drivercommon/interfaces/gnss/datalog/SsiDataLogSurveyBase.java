/*
 * Shared parts of the survey data-log interface: two stored properties with setters, fixed default
 * answers for the running session, interval and motion state, support checks built on the
 * subclass's lists, a factory for log parameters, and the asynchronous start and end of a survey.
 * The factory picks a parameter class by comparing the requested type by identity with known
 * constants and instantiates it through a no-argument constructor. The begin methods resolve an
 * operation class, construct it with this object and the callback, call its start method and
 * return, so results arrive through the callback. Reflective failures are unwrapped one level and
 * rethrown unchecked.
 */
package welvavex.jssi.drivercommon.interfaces.gnss.datalog;

import java.util.List;

import welvavex.jssi.driver.androidservice.catalyst.ClassResolver;
import welvavex.jssi.driver.androidservice.catalyst.ClassResolver2;
import welvavex.jssi.driver.proxydriver.interfaces.gnss.datalog.ProxyClassLoader;
import welvavex.jssi.driver.proxydriver.interfaces.gnss.datalog.ProxyLogPointClassLoader;
import welvavex.jssi.interfaces.AsyncCallback;
import welvavex.jssi.interfaces.SsiInterfaceType;
import welvavex.jssi.interfaces.gnss.datalog.ILogParameter;
import welvavex.jssi.interfaces.gnss.datalog.ISsiDataLogSurvey;
import welvavex.jssi.interfaces.gnss.datalog.ISurveyLogSession;
import welvavex.jssi.interfaces.gnss.datalog.LogParameterType;
import welvavex.jssi.interfaces.gnss.datalog.LogParameterTypeGeneric;
import welvavex.jssi.interfaces.gnss.datalog.LogSettings;
import welvavex.jssi.interfaces.gnss.datalog.SurveyLogSessionType;
import welvavex.jssi.interfaces.gnss.datalog.SurveyMotionState;

/**
 * Base class for ISsiDataLogSurvey
 */
@SuppressWarnings("WeakerAccess")
public abstract class SsiDataLogSurveyBase implements ISsiDataLogSurvey {
	// PROPERTIES

	@Override
	public LogSettings getCurrentLogSettings() {
		// Null until setCurrentLogSettings is called; the setter is the only code in this class
		// that assigns it.
		return currentLogSettings;
	}

	public void setCurrentLogSettings(final LogSettings currentLogSettings) {
		this.currentLogSettings = currentLogSettings;
	}

	private LogSettings currentLogSettings;

	@Override
	public ISurveyLogSession getRunningSurveyLogSession() {
		// Returns null at this level whatever loggingActive says, so callers must handle a missing
		// session.
		return null;
	}

	@Override
	public double getLogInterval() {
		// Fixed at 0.0 here and independent of currentLogSettings.
		return 0.0;
	}

	@Override
	public boolean isLoggingActive() {
		// False until setLoggingActive(true) is called; the setter is the only code in this class
		// that changes it.
		return loggingActive;
	}

	public void setLoggingActive(final boolean loggingActive) {
		this.loggingActive = loggingActive;
	}

	private boolean loggingActive;

	@Override
	public SurveyMotionState getCurrentSurveyMotionState() {
		return null;
	}

	// interface implementation

	@Override
	public abstract void endSurvey();

	@Override
	public abstract List<SurveyLogSessionType> listSupportedSessionTypes();

	@Override
	public boolean isSupported(final SurveyLogSessionType sessionType) {
		// An empty list from the subclass makes every session type unsupported; membership is
		// tested with equals.
		return listSupportedSessionTypes().contains(sessionType);
	}

	@Override
	public abstract List<LogParameterType> listSupportedSurveyLogParameters(final SurveyLogSessionType forSessionType);

	@Override
	public boolean isSupported(final SurveyLogSessionType forSessionType, final LogParameterType parameterType) {
		// Asks the subclass for the parameters of this session type on every call, so its list
		// alone decides the answer.
		return listSupportedSurveyLogParameters(forSessionType).contains(parameterType);
	}

	@Override
	public abstract ISurveyLogSession startSurvey(final LogSettings logSettings);

	@Override
	public SsiInterfaceType getInterfaceType() {
		return SsiInterfaceType.SsiDataLogSurvey;
	}

	@SuppressWarnings("unchecked")
	@Override
	public <TLogParameter extends ILogParameter>
	TLogParameter createLogParameter(final LogParameterTypeGeneric<TLogParameter> parameterType) {
		// parameter classes are resolved at runtime and instantiated reflectively
		try {
			// The request is matched by identity against the shared constants, so an equal but
			// distinct instance would fall through to the null at the end.
			if (parameterType == LogParameterType.LogAntennaHeight) {
				try {
					// Needs a no-argument constructor; the unchecked cast is erased, so a class of
					// the wrong kind only fails with ClassCastException where the caller uses the
					// result.
					return (TLogParameter) ((Class<?>) ClassResolver2.resolveClass(51, 2202, '\ua2f7'))
							.getDeclaredConstructor().newInstance();
				} catch (Throwable e) {
					// Unwraps one level so a failure inside the constructor surfaces as itself
					// rather than as the reflective InvocationTargetException.
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
			} else if (parameterType == LogParameterType.LogDuration) {
				try {
					return (TLogParameter) ((Class<?>) ProxyClassLoader.resolveClass(51, '\ub9bb', 381))
							.getDeclaredConstructor().newInstance();
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
			} else if (parameterType == LogParameterType.LogPointCode) {
				try {
					return (TLogParameter) ((Class<?>) ProxyLogPointClassLoader.resolveClass('\uc020', 51, 569))
							.getDeclaredConstructor().newInstance();
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
			} else if (parameterType == LogParameterType.LogPointName) {
				try {
					return (TLogParameter) ((Class<?>) ProxyLogPointClassLoader.resolveClass('\0', 51, 461))
							.getDeclaredConstructor().newInstance();
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
			} else if (parameterType == LogParameterType.LogInterval) {
				try {
					return (TLogParameter) ((Class<?>) ProxyClassLoader.resolveClass(51, '\0', 57))
							.getDeclaredConstructor().newInstance();
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
			} else if (parameterType == LogParameterType.LogStartTime) {
				try {
					return (TLogParameter) ((Class<?>) ProxyLogPointClassLoader.resolveClass('\udc7c', 51, 353))
							.getDeclaredConstructor().newInstance();
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
			} else if (parameterType == LogParameterType.LogFastStaticTime) {
				try {
					return (TLogParameter) ((Class<?>) ProxyClassLoader.resolveClass(51, '\0', 273))
							.getDeclaredConstructor().newInstance();
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
			} else if (parameterType == LogParameterType.LogDiagnostic) {
				try {
					return (TLogParameter) ((Class<?>) ProxyClassLoader.resolveClass(51, '\0', 489))
							.getDeclaredConstructor().newInstance();
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
			}

			// Types with no branch above, including null, yield null rather than an exception.
			return null;
		} catch (Throwable thrown) {
			// sneakyThrow never returns; this throw only satisfies the compiler while the original
			// throwable escapes undeclared.
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public void beginStartSurvey(final LogSettings logSettings, final AsyncCallback<ISurveyLogSession> callback) {
		// the operation class is resolved at runtime, constructed and started reflectively
		try {
			Object operation;
			try {
				// Both LogSettings slots receive the same object, and slot order must match the
				// constructor's four parameter types.
				Object[] args = new Object[4];
				args[3] = logSettings;
				args[2] = logSettings;
				args[1] = callback;
				args[0] = this;
				operation = ((Class<?>) ClassResolver.resolveClass('\uacb1', 72, 5355))
						.getDeclaredConstructor(SsiDataLogSurveyBase.class, AsyncCallback.class, LogSettings.class,
						LogSettings.class).newInstance(args);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			// The class is resolved again with the same arguments, and its public no-argument
			// start method launches the operation.
			try {
				((Class<?>) ClassResolver.resolveClass('\uacb1', 72, 5355)).getMethod("start").invoke(operation);
				return;
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public void beginEndSurvey(AsyncCallback<Void> callback) {
		// the operation class is resolved at runtime, constructed and started reflectively
		try {
			Object operation;
			try {
				// Three slots here: owner, callback, and null for the Void parameter, since null
				// is the only value a Void can hold.
				Object[] args = new Object[3];
				args[2] = null;
				args[1] = callback;
				args[0] = this;
				operation = ((Class<?>) ClassResolver.resolveClass('\0', 72, 5283))
						.getDeclaredConstructor(SsiDataLogSurveyBase.class, AsyncCallback.class, Void.class)
						.newInstance(args);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			try {
				((Class<?>) ClassResolver.resolveClass('\0', 72, 5283)).getMethod("start").invoke(operation);
				return;
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Rethrows any throwable without requiring it to be declared.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// T is inferred as RuntimeException at each call and the cast is erased, so any throwable,
		// checked or not, passes through unchanged.
		throw (T) thrown;
	}
}
