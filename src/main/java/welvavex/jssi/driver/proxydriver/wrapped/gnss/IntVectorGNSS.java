/*
 * An int list reached through a handle. size, add and get each forward the handle and this object
 * to WelvavexSsiGnssJNI, and the no-argument constructor creates an owned list that delete frees
 * once.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

public class IntVectorGNSS {

	private long swigCPtr;

	protected boolean swigCMemOwn;

	protected IntVectorGNSS(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	protected static long getCPtr(IntVectorGNSS SnObj) {
		return (SnObj == null) ? 0 : SnObj.swigCPtr;
	}

	protected void finalize() {
		delete();
	}

	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				WelvavexSsiGnssJNI.delete_IntVectorGNSS(swigCPtr);
			}

			swigCPtr = 0;
		}
	}

	public boolean equals(Object o) {
		return o instanceof IntVectorGNSS
				&& ((IntVectorGNSS) o).swigCPtr == this.swigCPtr;
	}

	public int hashCode() {
		return (int) this.swigCPtr;
	}

  /**
   * Returns a long, while get takes an int index; this class checks no bounds.
   */
  public long size() {
		return WelvavexSsiGnssJNI.IntVectorGNSS_size(this.swigCPtr, this);
	}

  public void add(int value) {
		WelvavexSsiGnssJNI.IntVectorGNSS_add(this.swigCPtr, this, value);
	}

  public int get(int index) {
		return WelvavexSsiGnssJNI.IntVectorGNSS_get(this.swigCPtr, this, index);
	}

	/**
	 * Ownership true lets delete call delete_IntVectorGNSS.
	 */
	public IntVectorGNSS() {
		this(WelvavexSsiGnssJNI.new_IntVectorGNSS(), true);
	}

}
