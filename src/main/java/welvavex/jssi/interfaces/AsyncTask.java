package welvavex.jssi.interfaces;

/**
 * This class defines a class to derive from if a method should run in a separate thread
 * and call a callback with the AsyncResult when it finishes. For 'result' generic the
 * TResult definition has to be defined at the declaration of a derived class.
 * At creation the parameter (generic TParam) which will be used in 'doWork' 
 * method has to be passed to this class. The actual work has to be done in the method 'doWork'.
 * The callback call is done automatically after the 'doWork' method has
 * finished execution. The callback is called with the 'AsyncResult' 
 * object. As AsyncResult is a generic class itself it has to be explicitly compatible with the
 * TResult type.
 * 
 * @param <TParam> type of the parameter that will be passed to 'doWork'.
 * @param <TResult> type of the result that will be passed back
 */
public abstract class AsyncTask<TParam, TResult> extends Thread
{
  private TParam parameter;
  /** Generic callback which gets called after the asynchronous operation has finished.
   * will be called in the 'run' method. */
  private AsyncCallback<TResult> asyncCallback; 
  private AsyncResult<TResult> asyncResult;

  public AsyncTask( AsyncCallback<TResult> asyncCallback,
                    TParam parameter)
  {
    this.asyncCallback = asyncCallback; 
    asyncResult = new AsyncResult<TResult>();
    this.parameter = parameter;
  }  
  
  @Override
  public synchronized void start()
  {
    // Like any Thread, a task can be started only once. A second start throws
    // IllegalThreadStateException.
    super.start();
  }
  
  @Override
  public void run()
  {
    TResult result;
    
    try
    {   
      // Only RuntimeException is caught. An Error from doWork ends the thread before the callback
      // is reached.
      result = doWork( parameter );
      asyncResult.setResult(result);        
      
    }
    catch ( RuntimeException ex )
    {     
      asyncResult.setException( ex );     
    }    
    
    // The callback runs on this worker thread, not the caller's. A null callback throws here.
    asyncCallback.onResult( asyncResult );
  }

  public abstract TResult doWork( TParam parameter );

}
