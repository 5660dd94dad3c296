/*
 * Event object that carries a connection state along with the source that reported it.
 */
package welvavex.jssi.connection;

import java.util.EventObject;


public class ConnectionStateChangedEvent extends EventObject
{
    private static final long serialVersionUID = 1L;

    private ConnectionState connectionState = null;
    
    public ConnectionStateChangedEvent(Object source, welvavex.jssi.connection.ConnectionState state)
    {
        super(source);
        // The state is stored as given and may be null.
        this.connectionState = state;
    }

    public ConnectionState getConnectionState()
    {
        return this.connectionState;
    }
}
