package welvavex.jssi.interfaces;

/**
 * Contains the result of an asynchronous operation which was
 * previously performed in the Async pattern.
 * 
 * TResult - defines the data type of the result that will be passed back.
 */
public class AsyncResult<TResult>
{
  
  /** The exception object */
  private RuntimeException exception;

  /**
   * This is a generic object holding the result of an asynchronous
   * operation after the operation has finished.
   */
  private TResult result;

  /**
   * Sets the exception.
   * 
   * @param exception the exception to set
   */
  public void setException( RuntimeException exception )
  {
    // Passing null clears the stored exception, so getResult returns the result again.
    this.exception = exception;
  }

  /**
   * Sets the result. This is a generic object holding the result of an
   * asynchronous operation after the operation has finished.
   * 
   * @param result the result to set
   */
  public void setResult( TResult result )
  {
    this.result = result;
  }

  /**
   * Gets the result. This is a generic object holding the result of an
   * asynchronous operation after the operation has finished.
   * @exception  RuntimeException An exception that occurred during the
   * execution of the asynchronous operation. In this case no result can be returned.
   */
  public TResult getResult()
  {
    // A stored exception wins: getResult throws it even if a result was also set. With neither
    // set, null is returned.
    if ( exception != null )
    {
      throw exception;
    }
    
    return result;
  }
}
