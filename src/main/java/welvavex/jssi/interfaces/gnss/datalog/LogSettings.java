/*
 * Stores log parameters keyed by their LogParameterType, plus a survey session type that stays
 * null until set. Because the store is a HashMap, each type holds at most one parameter and a
 * later add replaces the earlier one.
 */
package welvavex.jssi.interfaces.gnss.datalog;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;

/**
 * A class to hold logging parameters and session type.
 */
public class LogSettings {
	private SurveyLogSessionType logSessionType;
	/**
	 * LogParameterType overrides only toString, so keys match by identity, which fits its static
	 * type constants.
	 */
	private final HashMap<LogParameterType, ILogParameter> params = new HashMap<LogParameterType, ILogParameter>();

	/**
	 * Creates an empty instance.
	 */
	public LogSettings() {

	}

	/**
	 * Later parameters with the same type overwrite earlier ones; a null list throws a
	 * NullPointerException.
	 */
	public LogSettings(List<ILogParameter> parameters) {
		for (ILogParameter param : parameters) {
			params.put(param.getLogParameterType(), param);
		}
	}

	public SurveyLogSessionType getLogSessionType() {
		return logSessionType;
	}

	public void setLogSessionType(SurveyLogSessionType logSessionType) {
		this.logSessionType = logSessionType;
	}

	/**
	 * The cast is unchecked, so the result has the expected class only if each stored parameter
	 * matches its type constant; null when absent.
	 */
	@SuppressWarnings("unchecked")
	public <TLogParameter extends ILogParameter> TLogParameter getLogParameter(
			LogParameterTypeGeneric<TLogParameter> logParameterType) {
		return (TLogParameter) params.get(logParameterType);
	}

	public <TLogParameter extends ILogParameter> boolean hasLogParameter(
			LogParameterTypeGeneric<TLogParameter> logParameterType) {
		return params.containsKey(logParameterType);
	}

	public void add(ILogParameter param) {
		params.put(param.getLogParameterType(), param);
	}

	/**
	 * Returns the map's live values view, so removing through it also removes parameters from
	 * these settings.
	 */
	public Collection<ILogParameter> getLogParameters() {
		return params.values();
	}
}
