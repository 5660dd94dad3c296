/*
 * Lets Java code read and change a native spatial-resolution object through JNI. The constructor
 * hands the upcast pointer to the parent and keeps the original pointer for this class's own
 * calls. Each accessor passes that pointer and this wrapper to the matching native function.
 * delete frees the native object only when this wrapper owns it, then lets the parent clean up its
 * own state.
 */
package welvavex.jssi.driver.proxydriver.wrapped.scanner;

public class IResolutionSpatialProxy extends IScanResolutionProxy {
	private long swigCPtr;

	protected IResolutionSpatialProxy(long cPtr, boolean cMemoryOwn) {
		super(WelvavexSsiScannerJNI.IResolutionSpatialProxy_SWIGUpcast(cPtr),
				cMemoryOwn);
		// Kept separately from the parent's copy because the parent was given the upcast value,
		// while the native functions of this class take the original pointer.
		swigCPtr = cPtr;
	}

	protected static long getCPtr(IResolutionSpatialProxy obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	protected void finalize() {
		delete();
	}

	public synchronized void delete() {
		// The zero check makes repeated calls harmless, including the finalize call after an
		// explicit delete. Ownership is cleared before the native delete so that delete runs at
		// most once.
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				WelvavexSsiScannerJNI.delete_IResolutionSpatialProxy(swigCPtr);
			}
			swigCPtr = 0;
		}
		super.delete();
	}

	public boolean equals(Object obj) {
		if (obj instanceof IResolutionSpatialProxy) {
			IResolutionSpatialProxy other = (IResolutionSpatialProxy) obj;
			return other.swigCPtr == swigCPtr;
		}
		return false;
	}

	public int hashCode() {
		// Keeps only the low 32 bits of the pointer. Wrappers that are equal by pointer therefore
		// always hash alike.
		return (int) swigCPtr;
	}

	public double getIntervalInMeter() {
		return WelvavexSsiScannerJNI.IResolutionSpatialProxy_getIntervalInMeter(
				swigCPtr, this);
	}

	public void setIntervalInMeter(double _intervalInMeter) {
		WelvavexSsiScannerJNI.IResolutionSpatialProxy_setIntervalInMeter(
				swigCPtr, this, _intervalInMeter);
	}

	public double getResolutionMin() {
		return WelvavexSsiScannerJNI
				.IResolutionSpatialProxy_getResolutionMin(swigCPtr, this);
	}

	public double getResolutionMax() {
		return WelvavexSsiScannerJNI
				.IResolutionSpatialProxy_getResolutionMax(swigCPtr, this);
	}
}
