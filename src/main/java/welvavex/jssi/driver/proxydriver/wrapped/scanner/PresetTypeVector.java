/*
 * Wraps a native vector of preset codes. add stores a constant's integer code, get turns a stored
 * code back into a constant through PresetTypeProxy.swigToEnum, and size returns the native count.
 * The public constructor allocates and owns a new native vector, and delete frees it only while
 * ownership holds. Wrappers compare and hash by native pointer.
 */
package welvavex.jssi.driver.proxydriver.wrapped.scanner;

public class PresetTypeVector {
	private long swigCPtr;
	protected boolean swigCMemOwn;

	protected PresetTypeVector(long cPtr, boolean cMemoryOwn) {
		this.swigCMemOwn = cMemoryOwn;
		this.swigCPtr = cPtr;
	}

	protected static long getCPtr(PresetTypeVector obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	protected void finalize() {
		delete();
	}

	/**
	 * Calling delete again, or letting finalize run after it, does nothing more, because the
	 * pointer is already zero.
	 */
	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				WelvavexSsiScannerJNI.delete_PresetTypeVector(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	public boolean equals(Object obj) {
		if (obj instanceof PresetTypeVector) {
			PresetTypeVector other = (PresetTypeVector) obj;
			return other.swigCPtr == swigCPtr;
		}
		return false;
	}

	public int hashCode() {
		return (int) swigCPtr;
	}

	public long size() {
		return WelvavexSsiScannerJNI.PresetTypeVector_size(swigCPtr, this);
	}

	public void add(PresetTypeProxy value) {
		// A null value throws NullPointerException before native code is called.
		WelvavexSsiScannerJNI.PresetTypeVector_add(swigCPtr, this,
				value.swigValue());
	}

	public PresetTypeProxy get(int position) {
		// position is not checked on the Java side. A returned code with no matching constant
		// makes swigToEnum throw.
		return PresetTypeProxy.swigToEnum(WelvavexSsiScannerJNI.PresetTypeVector_get(swigCPtr, this, position));
	}

	public PresetTypeVector() {
		this(WelvavexSsiScannerJNI.new_PresetTypeVector(), true);
	}
}
