/*
 * Adapts the public positioning interface onto the wrapped proxy from the base class. The
 * constructor builds two listener registries from runtime-looked-up classes. The static
 * initializer builds the mapping tables for parameter types and streaming states. startPositioning
 * gathers each parameter's proxy into a new PositioningSettingsProxy, starts the wrapped interface
 * and then records the settings, and stopPositioning forwards only when settings have been
 * recorded. The begin methods build task objects reflectively and invoke their "start". The static
 * accessors expose the wrapped proxy, the streaming registry and the state mapping to other code.
 */
package welvavex.jssi.driver.proxydriver.interfaces.gnss.positioning;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import welvavex.jssi.driver.androidservice.catalyst.ClassResolver;
import welvavex.jssi.driver.proxydriver.interfaces.SsiInterfaceBase;
import welvavex.jssi.driver.proxydriver.interfaces.ListenerRegistry;
import welvavex.jssi.driver.proxydriver.interfaces.PositioningParameterWrapper;
import welvavex.jssi.driver.proxydriver.interfaces.gnss.nmeaoutput.NmeaOutputClassLookup;
import welvavex.jssi.driver.proxydriver.wrapped.ISsiInterfaceProxy;
import welvavex.jssi.driver.proxydriver.wrapped.IStreamingStateChangedListenerProxy;
import welvavex.jssi.driver.proxydriver.wrapped.StreamingStateProxy;
import welvavex.jssi.driver.proxydriver.wrapped.gnss.IPositioningParameterProxy;
import welvavex.jssi.driver.proxydriver.wrapped.gnss.ISsiPositioningProxy;
import welvavex.jssi.driver.proxydriver.wrapped.gnss.PositioningParameterTypeProxy;
import welvavex.jssi.driver.proxydriver.wrapped.gnss.PositioningParameterTypeVector;
import welvavex.jssi.driver.proxydriver.wrapped.gnss.PositioningSettingsProxy;
import welvavex.jssi.interfaces.AsyncCallback;
import welvavex.jssi.interfaces.ISensor;
import welvavex.jssi.interfaces.IStreamingStateChangedListener;
import welvavex.jssi.interfaces.MappingTable;
import welvavex.jssi.interfaces.StreamingState;
import welvavex.jssi.interfaces.gnss.positioning.IPositionListener;
import welvavex.jssi.interfaces.gnss.positioning.IPositioningParameter;
import welvavex.jssi.interfaces.gnss.positioning.ISsiPositioning;
import welvavex.jssi.interfaces.gnss.positioning.PositioningParameterType;
import welvavex.jssi.interfaces.gnss.positioning.PositioningSettings;

public class SsiPositioning extends SsiInterfaceBase<ISsiPositioningProxy>
implements ISsiPositioning

{
	
	/**
	 * Created in the constructor; its "a" and "d" methods add and remove streaming-state
	 * listeners.
	 */
	private ListenerRegistry<IStreamingStateChangedListener, IStreamingStateChangedListenerProxy> streamingListeners;
	/**
	 * A raw type, reached only by reflection through the methods "a" and "d" of a looked-up class.
	 */
	private ListenerRegistry positionListeners;
	/**
	 * This is set only after the wrapped start returns, so a start that throws leaves it as it
	 * was. stopPositioning uses it as its started check and never clears it.
	 */
	private PositioningSettings settings;
	/**
	 * Assigned before the wrapped start is called, so it holds the newest proxy even if that start
	 * throws.
	 */
	private PositioningSettingsProxy settingsProxy;
	static final MappingTable<PositioningParameterType, PositioningParameterTypeProxy> parameterTypeMapping;
	private static final MappingTable<StreamingState, StreamingStateProxy> streamingStateMapping;
	
	public SsiPositioning(ISensor sensor){
		super(sensor);
		try {
			ListenerRegistry streamingRegistry;
			try {
				Object[] args = new Object[]{this};
				// The streaming registry's constructor takes this instance as its only argument.
				streamingRegistry = (ListenerRegistry) ((Class<?>) PositioningClassLookup.lookupClass(76, 559, '\ub8dc')).getDeclaredConstructor(SsiPositioning.class).newInstance(args);
			} catch (Throwable t) {
				Throwable cause = t.getCause();
				if (cause != null) throw cause;
				throw t;
			}
			this.streamingListeners = streamingRegistry;
			ListenerRegistry positionRegistry;
			try {
				// The position registry's constructor takes this instance and the sensor, and the
				// type of its second parameter is also resolved at runtime.
				positionRegistry = (ListenerRegistry) ((Class<?>) ClassResolver.lookupClass('\ueb04', 76, 307))
						.getDeclaredConstructor(SsiPositioning.class, (Class<?>) ClassResolver.lookupClass('\u1199', 44, 2405))
						.newInstance(this, sensor);
			} catch (Throwable t) {
				Throwable cause = t.getCause();
				if (cause != null) throw cause;
				throw t;
			}
			this.positionListeners = positionRegistry;
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	@Override
	public Collection<PositioningParameterType> listSupportedPositioningParameterTypes(){
		PositioningParameterTypeVector vector = this.wrappedInterface.listSupportedPositioningParameterTypes();
		Collection<PositioningParameterType> coll = new ArrayList<PositioningParameterType>();
		for(int it = 0; it < vector.size(); it++)
			coll.add(parameterTypeMapping.mapValueToKey(vector.get(it)));
		return coll;
	}

	@Override
	public boolean isSupported(PositioningParameterType parameterType){
		boolean value = this.wrappedInterface.isSupported(parameterTypeMapping.mapKeyToValue(parameterType));
		return value;
	}

	@Override
	public IPositioningParameter createPositioningParameter(PositioningParameterType parameterType){
		try {
			IPositioningParameter parameter = null;
			// table indexed by the parameter type's ordinal
			switch (((int[]) ((Class<?>) PositioningClassLookup.lookupClass(76, 330, '\u8a23')).getDeclaredField("b").get(null))[parameterType.ordinal()]){
			case 1:{
				// Case 1: the proxy parameter is created for the mapped type and then wrapped by
				// the class from the first lookup.
				IPositioningParameterProxy positioningParameterProxy = this.wrappedInterface.createPositioningParameter(parameterTypeMapping.mapKeyToValue(parameterType));
				try {
					Object[] args = new Object[]{positioningParameterProxy};
					Class<?> parameterClass = (Class<?>) NmeaOutputClassLookup.lookupClass(255, 61, '\u15d9');
					Constructor<?> parameterConstructor = parameterClass.getDeclaredConstructor(IPositioningParameterProxy.class);
					parameter = (IPositioningParameter) parameterConstructor.newInstance(args);
				} catch (Throwable t) {
					Throwable cause = t.getCause();
					if (cause != null) throw cause;
					throw t;
				}
				break;
			}
			case 2:{
				IPositioningParameterProxy positioningParameterProxy = this.wrappedInterface.createPositioningParameter(parameterTypeMapping.mapKeyToValue(parameterType));
				try {
					Object[] args = new Object[]{positioningParameterProxy};
					// Case 2 uses the same proxy creation step but a different wrapper class.
					Class<?> parameterClass = (Class<?>) NmeaOutputClassLookup.lookupClass(76, 61, '\0');
					Constructor<?> parameterConstructor = parameterClass.getDeclaredConstructor(IPositioningParameterProxy.class);
					parameter = (IPositioningParameter) parameterConstructor.newInstance(args);
				} catch (Throwable t) {
					Throwable cause = t.getCause();
					if (cause != null) throw cause;
					throw t;
				}
				break;
			}
			default: break;
			}
			return parameter;
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	@Override
	public void startPositioning(PositioningSettings settings){
		// Every parameter must be a PositioningParameterWrapper, or the cast below throws
		// ClassCastException before anything is started.
		Collection<IPositioningParameter> parameterCollection = settings.getParameters();
		// A new proxy settings object is made on each start and stored in settingsProxy at the
		// same moment.
		final PositioningSettingsProxy positioningSettings = this.settingsProxy = new PositioningSettingsProxy();
		Iterator<IPositioningParameter> it = parameterCollection.iterator();
		while (it.hasNext()){
			IPositioningParameter parameter = it.next();
			PositioningParameterWrapper wrapper = (PositioningParameterWrapper) parameter;
			// "d" yields the underlying proxy that the wrapped interface understands.
			IPositioningParameterProxy proxy = (IPositioningParameterProxy) wrapper.d();
			positioningSettings.add(proxy);
		}
		this.wrappedInterface.startPositioning(positioningSettings);
		// Recorded last, so stopPositioning only forwards after at least one start has succeeded.
		this.settings = settings;
	}

	@Override
	public void beginStartPositioning(PositioningSettings settings, AsyncCallback<Void> callback){
		try {
			Object o;
			try {
				Class<?> taskClass = (Class<?>) PositioningClassLookup.lookupClass(76, 483, '\0');
				Constructor<?> constructor = taskClass.getDeclaredConstructor(SsiPositioning.class, AsyncCallback.class, PositioningSettings.class);
				o = constructor.newInstance(this, callback, settings);
			} catch (Throwable t) {
				Throwable cause = t.getCause();
				if (cause != null) throw cause;
				throw t;
			}
			try {
				((Class<?>) PositioningClassLookup.lookupClass(76, 483, '\0')).getMethod("start", null).invoke(o, null);
			} catch (Throwable t) {
				Throwable cause = t.getCause();
				if (cause != null) throw cause;
				throw t;
			}
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	@Override
	public  void stopPositioning(){
		// Without a successful start, nothing is sent to the wrapped interface. After one, every
		// call forwards, because settings is never reset.
		if (this.settings != null)
			this.wrappedInterface.stopPositioning();
	}

	@Override
	public void beginStopPositioning(AsyncCallback<Void> callback){
		try {
			Object o;
			try {
				Class<?> taskClass = (Class<?>) PositioningClassLookup.lookupClass(77, 406, '\u0b37');
				// The stop task's constructor declares a Void parameter, and null is the only
				// value passed for it.
				Constructor<?> constructor = taskClass.getDeclaredConstructor(SsiPositioning.class, AsyncCallback.class, Void.class);
				o = constructor.newInstance(this, callback, null);
			} catch (Throwable t) {
				Throwable cause = t.getCause();
				if (cause != null) throw cause;
				throw t;
			}
			try {
				((Class<?>) PositioningClassLookup.lookupClass(77, 406, '\u0b37')).getMethod("start", null).invoke(o, null);
			} catch (Throwable t) {
				Throwable cause = t.getCause();
				if (cause != null) throw cause;
				throw t;
			}
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	@Override
	public void addPositionListener(IPositionListener listener){
		try {
			ListenerRegistry registry = this.positionListeners;
			try {
				((Class<?>) ClassResolver.lookupClass('\ubb8c', 61, 383)).getMethod("a", Object.class).invoke(registry, listener);
			} catch (Throwable t) {
				Throwable cause = t.getCause();
				if (cause != null) throw cause;
				throw t;
			}
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	@Override
	public synchronized void removePositionListener(IPositionListener listener){
		try {
			ListenerRegistry registry = this.positionListeners;
			try {
				((Class<?>) ClassResolver.lookupClass('\ubb8c', 61, 383)).getMethod("d", Object.class).invoke(registry, listener);
			} catch (Throwable t) {
				Throwable cause = t.getCause();
				if (cause != null) throw cause;
				throw t;
			}
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	@Override
	public void addStreamingStateChangedListener(IStreamingStateChangedListener listener){
		// The streaming registry has a static type, so its "a" is called directly instead of
		// through reflection.
		this.streamingListeners.a(listener);
	}

	@Override
	public  void removeStreamingStateChangedListener(IStreamingStateChangedListener listener){
		this.streamingListeners.d(listener);
	}

	@Override
	public StreamingState getStreamingState(){
		// The proxy state from the wrapped interface is mapped back to the public StreamingState
		// enum.
		StreamingState value = (StreamingState)streamingStateMapping.mapValueToKey(this.wrappedInterface.getStreamingState());
		return value;
	}
	


	/**
	 * Used to rethrow unwrapped causes unchecked, as in the other adapters.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable wrapper) throws T { throw (T) wrapper; }

	static {
		try {
			MappingTable<PositioningParameterType, PositioningParameterTypeProxy> parameterTable;
			try {
				// Both tables are built once, through no-argument constructors of looked-up
				// classes. A failure stops class initialization.
				parameterTable = (MappingTable<PositioningParameterType, PositioningParameterTypeProxy>) ((Class<?>) NmeaOutputClassLookup.lookupClass(0, 76, '\0')).getDeclaredConstructor(null).newInstance(null);
			} catch (Throwable t) {
				Throwable cause = t.getCause();
				if (cause != null) throw cause;
				throw t;
			}
			parameterTypeMapping = parameterTable;
			MappingTable<StreamingState, StreamingStateProxy> stateTable;
			try {
				stateTable = (MappingTable<StreamingState, StreamingStateProxy>) ((Class<?>) PositioningClassLookup.lookupClass(76, 713, '\0')).getDeclaredConstructor(null).newInstance(null);
			} catch (Throwable t) {
				Throwable cause = t.getCause();
				if (cause != null) throw cause;
				throw t;
			}
			streamingStateMapping = stateTable;
		} catch (java.lang.Throwable $finally) {
			throw rethrow($finally);
		}
	}

	/**
	 * This and the three accessors below all return the same wrappedInterface of the given
	 * instance.
	 */
	public static ISsiInterfaceProxy getPositioningProxy(SsiPositioning obj) {
		return obj.wrappedInterface;
	}

	/**
	 * Exposes the streaming registry that the constructor created.
	 */
	public static ListenerRegistry getStreamingListeners(SsiPositioning obj) {
		return obj.streamingListeners;
	}

	/**
	 * Exposes the static table that getStreamingState uses to map states.
	 */
	public static MappingTable getStreamingStateMapping() {
		return streamingStateMapping;
	}

	public static ISsiInterfaceProxy getProxyForListeners(SsiPositioning obj) {
		return obj.wrappedInterface;
	}

	public static ISsiInterfaceProxy getProxyForParameters(SsiPositioning obj) {
		return obj.wrappedInterface;
	}

	public static ISsiInterfaceProxy getProxyForState(SsiPositioning obj) {
		return obj.wrappedInterface;
	}
}
