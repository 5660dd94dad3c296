package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

public class TargetStateVector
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
    TargetStateVector(final long	cPtr,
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
    getCPtr (final TargetStateVector targetStateVector)
    {
	return (targetStateVector == null) ? 0 : targetStateVector.swigCPtr;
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
		WelvavexSsiTotalStationJNI.delete_TargetStateVector(swigCPtr);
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
	return ((object instanceof TargetStateVector) &&
		(((TargetStateVector)object).swigCPtr == swigCPtr));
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
	return WelvavexSsiTotalStationJNI.TargetStateVector_size(swigCPtr, this);
    } // size

    /*------------------------------------------------------------------*/
    /**
     * Add an object to the end of the sequence container.
     * 
     * @param x	targetStateProxy value to add
     ****************************************************================*/
    public
    void
    add (final TargetStateProxy x)
    {
	WelvavexSsiTotalStationJNI.TargetStateVector_add(swigCPtr, this, x.swigValue());
    } // add

    /*------------------------------------------------------------------*/
    /**
     * Get item at pos.
     * 
     * @param pos Element index. The first item has index 0.
     * 
     * @return	the selected item
     ****************************************************================*/
    public
    TargetStateProxy
    get (final int pos)
    {
	return TargetStateProxy.swigToEnum(WelvavexSsiTotalStationJNI.TargetStateVector_get(swigCPtr, this, pos));
    } // get
    

    
//    ==================================================================
//    ||																||
//    ||							java  c o n s t r u c t o r s		||
//    ||																||
//    ==================================================================

    public
    TargetStateVector ()
    {
	this(WelvavexSsiTotalStationJNI.new_TargetStateVector(), true);
    } // constructor
    
    
} // class TargetStateVector
