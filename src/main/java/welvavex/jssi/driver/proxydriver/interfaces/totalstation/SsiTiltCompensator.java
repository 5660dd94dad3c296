package welvavex.jssi.driver.proxydriver.interfaces.totalstation;

import welvavex.jssi.driver.proxydriver.interfaces.SsiInterfaceBase;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.ISsiTiltCompensatorProxy;
import welvavex.jssi.interfaces.AsyncCallback;
import welvavex.jssi.interfaces.ISensor;
import welvavex.jssi.interfaces.totalstation.ISsiTiltCompensator;

/**
 * Proxy wrapper for tilt compensator.
 */
public class SsiTiltCompensator extends SsiInterfaceBase<ISsiTiltCompensatorProxy> implements ISsiTiltCompensator {

	/**
	 * Constructor.
	 * @param sensor	sensor
	 */
	public SsiTiltCompensator(ISensor sensor) {
		// The sensor is passed to the base class, which supplies wrappedInterface for the calls
		// below.
		super(sensor);
	}
	
	/**
	 * Determine if the tilt compensator is enabled.
	 */
	@Override
	public boolean getEnabled() {
		return wrappedInterface.getEnabled();
	}

	/**
	 * Enable and disable the sensor tilt compensator.
	 */
	@Override
	public void setEnabled(boolean value) {
		wrappedInterface.setEnabled(value);
	}

	/* Asynchronous methods */
	
	/**
	 * Determine if the tilt compensator is enabled as an asynchronous operation.
	 * @see {@link ISsiTiltCompensator#getEnabled()}
	 * @param callback user callback
	 */
	@Override
	public void beginGetEnabled(AsyncCallback<Boolean> callback) {
		// invoke() delegates to getEnabled(), so the asynchronous and synchronous paths share one
		// proxy call.
		AsyncOperation<Boolean> operation = new AsyncOperation<Boolean>(this, callback) {
			@Override
			public Boolean invoke() {
				return getEnabled();
			}
		};
		operation.start();
	}

	/**
	 * Enable and disable the sensor tilt compensator as an asynchronous operation.
	 * @see {@link ISsiTiltCompensator#setEnabled(boolean)}
	 * @param callback user callback
	 */
	@Override
	public void beginSetEnabled(boolean value, AsyncCallback<Void> callback) {
		// The value is carried as the operation parameter and read back with getParam(); the
		// Boolean cast in invoke() matches the boolean boxed here.
		AsyncOperation<Void> operation = new AsyncOperation<Void>(this, callback, value) {
			@Override
			public Void invoke() {
				setEnabled((Boolean) getParam());
				return null;
			}
		};
		operation.start();
	}	
	
}
