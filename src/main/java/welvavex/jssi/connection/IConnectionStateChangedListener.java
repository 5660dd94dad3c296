/*
 * Listener that is told when a communicator's connection state changes.
 */
package welvavex.jssi.connection;

import java.util.EventListener;

public interface IConnectionStateChangedListener extends EventListener
{

	void connectionStateChanged(ConnectionStateChangedEvent event);

}
