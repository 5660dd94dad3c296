package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public class TargetTypeVector
{
//    |--fields--------------------------------------------------------
    private long	swigCPtr;
    protected boolean	swigCMemOwn;
//----------------------------------------------------------------------



//    ==================================================================
//    ||																||
//    ||			java  c o n s t r u c t o r s						||
//    ||																||
//    ==================================================================

    protected
    TargetTypeVector(final long	cPtr,
		     final boolean	cMemoryOwn)
    {
	swigCMemOwn  = cMemoryOwn;
	swigCPtr     = cPtr;
    } // constructor


//    ==================================================================
//    ||																||
//    ||						g e t C P t r							||
//    ||																||
//    ==================================================================
    /**
     * returns the C-Pointer of the given object, or 0 for null
     ******************************************************************/
    protected static long
    getCPtr (final TargetTypeVector targetTypeVector)
    {
	return (targetTypeVector == null) ? 0 : targetTypeVector.swigCPtr;
    } // getCPtr

    
    
//    ==================================================================
//    ||																||
//    ||					f i n a l i z e								||
//    ||																||
//    ==================================================================
    @Override
    protected void
    finalize()
    {
	delete();
    } // finalize

    
    
//    ==================================================================
//    ||																||
//    ||						d e l e t e								||
//    ||																||
//    ==================================================================
    public
    synchronized void
    delete()
    {
	if (swigCPtr != 0)
	{
	    if (swigCMemOwn)
	    {
		swigCMemOwn = false;
		WelvavexSsiTotalStationJNI.delete_TargetTypeVector(swigCPtr);
	    }
	    swigCPtr = 0;
	}
    } // delete


    
    
//    ==================================================================
//    ||																||
//    ||					 i m p l e m e n t e d	m e t h o d s		||
//    ||																||
//    ==================================================================
    @Override
    public
    boolean
    equals (final Object object)
    {
	return ((object instanceof TargetTypeVector) &&
		(((TargetTypeVector)object).swigCPtr == swigCPtr));
    } // equals

    /*------------------------------------------------------------------*/    
    @Override
    public
    int
    hashCode ()
    {
	return (int)swigCPtr;
    } // hashCode
    
    
    

//    =================================================================
//    ||																||
//    ||		 c u s t o m		m e t h o d s						||
//    ||																||
//    ==================================================================

    /** Returns the number of items in the container.
     *****************************************************************/
    public
    long
    size()
    {
	return WelvavexSsiTotalStationJNI.TargetTypeVector_size(swigCPtr, this);
    } // size

    /*------------------------------------------------------------------*/
    /**
     * Add an object to the end of the sequence container.
     * 
     * @param x value to add
     ****************************************************================*/
    public
    void
    add (final TargetTypeProxy x)
    {
	WelvavexSsiTotalStationJNI.TargetTypeVector_add(swigCPtr, this, x.swigValue());
    } // add

    /*------------------------------------------------------------------*/
    /**
     * Get item at pos.
     * 
     * @param pos Element index. The first item has index 0.
     * 
     * @return the selected item
     ****************************************************================*/
    public
    TargetTypeProxy
    get (final int pos)
    {
	return TargetTypeProxy.swigToEnum(WelvavexSsiTotalStationJNI.TargetTypeVector_get(swigCPtr, this, pos));
    } // get
    

    
//    ==================================================================
//    ||																||
//    ||							java  c o n s t r u c t o r s		||
//    ||																||
//    ==================================================================

    public
    TargetTypeVector ()
    {
	this(WelvavexSsiTotalStationJNI.new_TargetTypeVector(), true);
    } // constructor
    
    
} // class TargetTypeVector
