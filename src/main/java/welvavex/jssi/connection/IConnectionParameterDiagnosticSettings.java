/*
 * Diagnostic parameter that accepts data stored under string keys.
 */
package welvavex.jssi.connection;

public interface IConnectionParameterDiagnosticSettings extends IConnectionParameter {
	void Set(String key, Object data);
}
