/*
 * Log parameter holding two independent switches, diagnostics and corrections, each with its own
 * getter and setter.
 */
package welvavex.jssi.interfaces.gnss.datalog;

public interface ILogDiagnosticParameter extends ILogParameter {
	boolean getDiagnostics();

	boolean getCorrections();

	void setDiagnostics(boolean value);

	void setCorrections(boolean value);
}
