package welvavex.jssi.connection;

/**
 * Links each parameter-type key to the interface of its parameter values.
 */
public class ConnectionParameterTypeGeneric<T extends IConnectionParameter> extends ConnectionParameterType {

	public ConnectionParameterTypeGeneric(String name)
	{
		super(name);
	}
	
}
