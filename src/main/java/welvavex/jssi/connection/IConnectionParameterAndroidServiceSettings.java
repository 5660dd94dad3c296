/*
 * Parameter that holds a context object and a package name for an Android service connection.
 */
package welvavex.jssi.connection;

public interface IConnectionParameterAndroidServiceSettings extends IConnectionParameter {

	java.lang.Object getContext();

	java.lang.String getPackageName();

	void setContext(java.lang.Object context);

	void setPackageName(java.lang.String name);
}
