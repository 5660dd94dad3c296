/*
 * Wraps a native vector of point-format codes. add stores a constant's integer code, get turns the
 * code at a position back into a constant through PointFormatTypeProxy.swigToEnum, and size
 * reports the native count. The public constructor allocates a new native vector and owns it. The
 * protected one can wrap an existing vector without ownership, and then delete only forgets the
 * pointer.
 */
package welvavex.jssi.driver.proxydriver.wrapped.scanner;

public class PointFormatTypeVector {
	private long swigCPtr;
	protected boolean swigCMemOwn;

	protected PointFormatTypeVector(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	protected static long getCPtr(PointFormatTypeVector obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	protected void finalize() {
		delete();
	}

	/**
	 * Can be called more than once: the zero check and the early clearing of ownership keep the
	 * native delete to one call.
	 */
	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				WelvavexSsiScannerJNI.delete_PointFormatTypeVector(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	public boolean equals(Object obj) {
		if (obj instanceof PointFormatTypeVector) {
			PointFormatTypeVector other = (PointFormatTypeVector) obj;
			return other.swigCPtr == swigCPtr;
		}
		return false;
	}

	public int hashCode() {
		return (int) swigCPtr;
	}

	public long size() {
		return WelvavexSsiScannerJNI.PointFormatTypeVector_size(swigCPtr, this);
	}

	public void add(PointFormatTypeProxy value) {
		// A null value fails with NullPointerException here, before native code is reached.
		WelvavexSsiScannerJNI.PointFormatTypeVector_add(swigCPtr, this,
				value.swigValue());
	}

	/**
	 * No bounds check is done on the Java side; position goes straight to native code. A code that
	 * matches no constant makes swigToEnum throw IllegalArgumentException.
	 */
	public PointFormatTypeProxy get(int position) {
		return PointFormatTypeProxy.swigToEnum(WelvavexSsiScannerJNI.PointFormatTypeVector_get(swigCPtr, this, position));
	}

	public PointFormatTypeVector() {
		this(WelvavexSsiScannerJNI.new_PointFormatTypeVector(), true);
	}
}
