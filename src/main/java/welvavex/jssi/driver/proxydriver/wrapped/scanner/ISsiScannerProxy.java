/*
 * Gives Java code control of a native scanner. Listener registration, scan start, stop, suspend
 * and resume, the state query and scan-parameter creation all forward the stored native pointer
 * and this wrapper to the JNI layer. Argument wrappers are converted with their own getCPtr, so a
 * null argument reaches native code as pointer 0 together with the null reference.
 * createScanParameter builds an owning wrapper, while getSsiScanner builds a non-owning one whose
 * delete here skips the native delete. Cleanup runs in this class first and then in the parent.
 */
package welvavex.jssi.driver.proxydriver.wrapped.scanner;

import welvavex.jssi.driver.proxydriver.wrapped.ISsiInterfaceProxy;

public class ISsiScannerProxy extends ISsiInterfaceProxy {
	private long swigCPtr;

	protected ISsiScannerProxy(long cPtr, boolean cMemoryOwn) {
		super(WelvavexSsiScannerJNI.ISsiScannerProxy_SWIGUpcast(cPtr),
				cMemoryOwn);
		swigCPtr = cPtr;
	}

	protected static long getCPtr(ISsiScannerProxy obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	protected void finalize() {
		delete();
	}

	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				WelvavexSsiScannerJNI.delete_ISsiScannerProxy(swigCPtr);
			}
			swigCPtr = 0;
		}
		// Runs after this class has cleared its own pointer, so the parent releases its part last.
		super.delete();
	}

	public boolean equals(Object obj) {
		if (obj instanceof ISsiScannerProxy) {
			ISsiScannerProxy other = (ISsiScannerProxy) obj;
			return other.swigCPtr == swigCPtr;
		}
		return false;
	}

	public int hashCode() {
		return (int) swigCPtr;
	}

	/**
	 * Sends the listener's native pointer (0 for null) along with the Java object itself, so the
	 * JNI layer can reach both. The other add and remove methods pass their arguments the same
	 * way.
	 */
	public void addScanDataListener(IScanDataListenerProxy scanDataListener) {
		WelvavexSsiScannerJNI
				.ISsiScannerProxy_addScanDataListener(swigCPtr, this,
						IScanDataListenerProxy.getCPtr(scanDataListener),
						scanDataListener);
	}

	public void removeScanDataListener(IScanDataListenerProxy scanDataListener) {
		WelvavexSsiScannerJNI
				.ISsiScannerProxy_removeScanDataListener(swigCPtr, this,
						IScanDataListenerProxy.getCPtr(scanDataListener),
						scanDataListener);
	}

	public void addScanProgressListener(
			IScanProgressListenerProxy scanProgressListener) {
		WelvavexSsiScannerJNI.ISsiScannerProxy_addScanProgressListener(
				swigCPtr, this,
				IScanProgressListenerProxy.getCPtr(scanProgressListener),
				scanProgressListener);
	}

	public void removeScanProgressListener(
			IScanProgressListenerProxy scanProgressListener) {
		WelvavexSsiScannerJNI.ISsiScannerProxy_removeScanProgressListener(
				swigCPtr, this,
				IScanProgressListenerProxy.getCPtr(scanProgressListener),
				scanProgressListener);
	}

	public void addScanStateListener(
			IScanStateListenerProxy scanningStateListener) {
		WelvavexSsiScannerJNI.ISsiScannerProxy_addScanStateListener(swigCPtr,
				this,
				IScanStateListenerProxy.getCPtr(scanningStateListener),
				scanningStateListener);
	}

	public void removeScanStateListener(
			IScanStateListenerProxy scanningStateListener) {
		WelvavexSsiScannerJNI.ISsiScannerProxy_removeScanStateListener(
				swigCPtr, this,
				IScanStateListenerProxy.getCPtr(scanningStateListener),
				scanningStateListener);
	}

	/**
	 * The native call returns an integer code. swigToEnum turns it into the matching constant and
	 * throws if no constant has that code.
	 */
	public ScanStateProxy getScanningState() {
		return ScanStateProxy.swigToEnum(WelvavexSsiScannerJNI
				.ISsiScannerProxy_getScanningState(swigCPtr, this));
	}

	/**
	 * Passes whatToScan's native pointer, or 0 when it is null, together with the object.
	 */
	public void startScan(IScanParameterProxy whatToScan) {
		WelvavexSsiScannerJNI.ISsiScannerProxy_startScan(swigCPtr, this,
				IScanParameterProxy.getCPtr(whatToScan), whatToScan);
	}

	public void stopScan() {
		WelvavexSsiScannerJNI.ISsiScannerProxy_stopScan(swigCPtr, this);
	}

	public void suspendScan() {
		WelvavexSsiScannerJNI.ISsiScannerProxy_suspendScan(swigCPtr, this);
	}

	public void resumeScan() {
		WelvavexSsiScannerJNI.ISsiScannerProxy_resumeScan(swigCPtr, this);
	}

	/**
	 * A native result of 0 becomes null. Any other pointer is wrapped with ownership set to true,
	 * so the caller's wrapper is responsible for releasing it.
	 */
	public IScanParameterProxy createScanParameter() {
		long cPtr = WelvavexSsiScannerJNI.ISsiScannerProxy_createScanParameter(
				swigCPtr, this);
		return (cPtr == 0) ? null : new IScanParameterProxy(cPtr, true);
	}

	/**
	 * Looks up the scanner through the device's native pointer. A result of 0 yields null.
	 * Otherwise the wrapper is built with ownership false, so deleting it here does not call
	 * delete_ISsiScannerProxy.
	 */
	public static ISsiScannerProxy getSsiScanner(ISsiInterfaceProxy device) {
		long cPtr = WelvavexSsiScannerJNI.ISsiScannerProxy_getSsiScanner(
				ISsiInterfaceProxy.getCPtr(device), device);
		return (cPtr == 0) ? null : new ISsiScannerProxy(cPtr, false);
	}
}
