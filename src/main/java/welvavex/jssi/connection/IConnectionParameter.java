/*
 * Common base for connection parameters, each tagged with its type key.
 */
package welvavex.jssi.connection;

public interface IConnectionParameter
{
	ConnectionParameterType getConnectionParameterType();
}
