/*
 * Holds the two values needed to reach an Android service, a package name and a context, in
 * mutable fields that start as null and are returned unchanged by the getters; the reported
 * parameter type is always AndroidServiceSettings.
 */
package welvavex.jssi.drivercommon.connection;

import welvavex.jssi.connection.ConnectionParameterType;
import welvavex.jssi.connection.IConnectionParameterAndroidServiceSettings;

/**
 * Implements the parameters needed to connect the AndroidService
 * <p>
 *
 */
public class ConnectionParameterAndroidServiceSettings implements
        IConnectionParameterAndroidServiceSettings {
    private String _packageName;
    /**
     * Kept as Object, so any value can be stored here and is handed back without a cast or type
     * check.
     */
    private Object _context;

    public ConnectionParameterAndroidServiceSettings() {
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ConnectionParameterType getConnectionParameterType() {
        return ConnectionParameterType.AndroidServiceSettings;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Object getContext() {
        return _context;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setContext(Object value) {
        this._context = value;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getPackageName() {
        return _packageName;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setPackageName(String value) {
        this._packageName = value;
    }
}
