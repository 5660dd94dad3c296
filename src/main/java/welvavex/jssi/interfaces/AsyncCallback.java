package welvavex.jssi.interfaces;

/**
 * Callback delegate for asynchronous operations in the API.
 * The AsyncCallback<TResult> is a delegate for providing a callback
 * mechanism for asynchronous operations. The Driver gives an object implementing
 * AsyncCallback<TResult> to an asynchronous Operation. As soon as the 
 * Operation finishes the onResult method of this object is called.
 * 
 * TResult - defines the data type of the result that will be passed back to the callback.
 */
public interface AsyncCallback<TResult>
{

  /**
   * Method onResult is called if the asynchronous Operation finishes execution.
   * @param result defines the AsyncResult<TResult> object which holds the result data of the asynchronous Operation
   */
  public void onResult(AsyncResult<TResult> result);

}
