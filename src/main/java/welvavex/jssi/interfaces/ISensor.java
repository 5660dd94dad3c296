package welvavex.jssi.interfaces;

import java.util.Collection;

import welvavex.jssi.connection.ConnectionParameterType;
import welvavex.jssi.connection.ConnectionSettings;
import welvavex.jssi.connection.ConnectionState;
import welvavex.jssi.connection.ConnectionType;
import welvavex.jssi.connection.IConnectionParameter;
import welvavex.jssi.connection.IConnectionStateChangedListener;

/**
 * Base interface for all specific sensor interfaces, definition of common sensor interface functionality. 
 * For example every sensor interface has methods for connecting and disconnecting.
 * An instance of the ISsiInterfaceProvider interface must be provided, it allows requesting the right interface according to a given SsiInterfaceType.
 */
public interface ISensor 
extends ISsiInterfaceProvider
{
  
  /**
   * List the supported Disconnect modes. 
   * @return Contains all supported disconnect modes.
   */
  public abstract Collection<DisconnectMode> listSupportedDisconnectModes();
  
  /**
   * Returns true, if the given DisconnectMode is supported.
   * @param inDisconnectMode - the given DisconnectMode
   * @return Returns true, if the given DisconnectMode is supported.
   */
  public abstract boolean isSupported(DisconnectMode inDisconnectMode);
  
  /**
   * List the supported connection types. 
   * @return Contains all supported connection types.
   */  
  public abstract Collection<ConnectionType> listSupportedConnectionTypes();
  
  /**
   * Returns true, if the given ConnectionType is supported.
   * @param inConnectionType - the given ConnectionType
   * @return Returns true, if the given ConnectionType is supported.
   */
  public abstract boolean isConnectionTypeSupported(ConnectionType inConnectionType);
  
  /**
   * List all supported connection parameter types. 
   * @param inConnectionType - the connection type for which the parameter types 
   *     should be listed.
   * @return Contains all supported connection parameter types by the given 
   *     connection type.
   */  
  public abstract Collection<ConnectionParameterType> listSupportedConnectionParameterTypes(ConnectionType inConnectionType);
  
  /**
   * Returns true, if the given ConnectionParameterType in combination with 
   *     the specified ConnectionType is supported.
   * @param inConnectionType - the given ConnectionType
   * @param inConnectionParameterType - the given ConnectionParameterType
   * @return Returns true, if the given ConnectionParameterType in combination 
   *     with the specified ConnectionType is supported.
   */  
  public abstract boolean isConnectionParameterTypeSupported(
                              ConnectionType inConnectionType, 
                              ConnectionParameterType inConnectionParameterType);
  
  
  /**
   * Factory method to create instances of IConnectionParameter types.
   * @param inConnectionParameterType - the needed ConnectionParameterType
   * @return Returns the IConnectionParameter for the specified 
   *     ConnectionParameterType
   */  
  public abstract IConnectionParameter createConnectionParameter(
                                       ConnectionParameterType inConnectionParameterType);
  
  /**
   * Returns the current connection state of the sensor.
   * @return Returns the current ConnectionState of the sensor.
   */  
  public abstract ConnectionState getConnectionState();
  
  /**
   * Adds a handler to the link state changed event. This handler is called 
   * when the ConnectionState of the sensor has changed. 
   * @param ipListener - the new handler
   */  
  public abstract void addConnectionStateChangedListener(IConnectionStateChangedListener ipListener);
  
  /**
   * Removes a handler from the link state changed event. This handler will 
   * be called when the ConnectionState of the sensor has changed. 
   * @param ipListener - the handler to be removed
   */  
  public abstract void removeConnectionStateChangedListener(IConnectionStateChangedListener ipListener);
  
  /**
   * Adds a handler to one of the Device Status events. This handler will be
   * called when the device status of the sensor has changed. 
   * @param ipListener - the new handler
   */  
  public abstract void addErrorOccurredListener(IErrorOccurredListener ipListener);
  
  /**
   * Removes a handler from the Device Status events.
   * @param ipListener - the handler to be removed
   */  
  public abstract void removeErrorOccurredListener(IErrorOccurredListener ipListener);
  
  
  /**
   * Returns the current connection settings, if the sensor is disconnected the Properties
   * ConnectionParameters and DeviceDisplayName are not set. The ConnectionState of the 
   * sensor can be NotConnected or Connecting.
   * @return Returns the current connection settings, if the sensor is disconnected. 
   */  
  public abstract ConnectionSettings getConnectionSettings();
  
  /**
   * Connects to the sensor with the given ConnectionSettings
   * @precondition sensor must be disconnected
   * @postcondition Sensor is connected, otherwise an exception would be thrown.
   * @param inConnectionSettings - the connection settings
   * @exception  ConnectionException will be thrown, if any connection errors occurs.
   * @exception  ArgumentException will be thrown, if a connection parameter is missing 
   *     or the double connection attempt occurred.
   * @exception  NotSupportedException will be thrown, if an argument of the given 
   *     ConnectionSettings is not supported.
   */  
  public abstract void connect(ConnectionSettings inConnectionSettings);
  
  /**
   * Connects to the sensor with the given ConnectionSettings
   * @precondition sensor must be disconnected
   * @postcondition AsyncCallback is called, Sensor is connected if there are any error, 
   *     no exception is thrown, the underlying driver should set the connection state to
   *     disconnected.
   * @param inConnectionSettings - the connection settings
   * @param inAsyncCallback	contains the method, which will be called from the beginConnect.
   */
  public abstract void beginConnect (ConnectionSettings inConnectionSettings, 
                                     AsyncCallback<Void> inAsyncCallback);
  
  /**
   * Disconnects the sensor in the specified mode. 
   * @param inDisconnectMode - the specified disconnect mode.
   * @exception ArgumentException will be thrown, if the specified disconnect
   *     mode is not supported or the sensor is already disconnected.
   * @exception ConnectionException will be thrown, if an exception occurred 
   *      during the disconnection.
   */  
  public abstract void disconnect (DisconnectMode inDisconnectMode);
  
  /**
   * Disconnects the sensor in default mode. 
   * @exception ConnectionException will be thrown, if an exception occurred 
   *     during the disconnection.
   */  
  public abstract void disconnect();
  
  /**
   * Disconnects the sensor in the specified mode.
   * @precondition Sensor is connected
   * @postcondition An AsyncCallback is called, sensor is disconnected, 
   *     if there are any error no exception is thrown.
   * @param inDisconnectMode - the specified disconnect mode.
   * @param inAsyncCallback - contains the method, which will be called in 
   *     beginDisconnect.
   */  
  public abstract void beginDisconnect (DisconnectMode inDisconnectMode, AsyncCallback<Void> inAsyncCallback);
  
  /**
   * Disconnects the sensor in default mode.
   * @precondition Sensor is connected
   * @postcondition Sensor is disconnected, if there are any error no exception is thrown.
   * @param inAsyncCallback - contains the method, which will be called in 
   *     beginDisconnect.
   */  
  public abstract void beginDisconnect(AsyncCallback<Void> inAsyncCallback);
  
  /**
   * Cancels a pending connection attempt.
   */     
  public abstract void cancelConnect();
  
  /**
   * Cancels a pending connection attempt asynchronously.
   * @param inAsyncCallback - contains the method, which will be called when 
   *     the cancellation has finished.
   */  
  public abstract void beginCancelConnect(AsyncCallback<Void> inAsyncCallback);
}
