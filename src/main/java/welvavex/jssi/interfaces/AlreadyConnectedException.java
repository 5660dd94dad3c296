package welvavex.jssi.interfaces;

/**
 * Adds no state. Every constructor forwards to the matching SsiException constructor, so message,
 * resource id, inner exception and extra text are all handled there.
 */
public class AlreadyConnectedException extends SsiException {

	private static final long serialVersionUID = 1L;

  /**
   * Creates an instance with inner exception
   * @param inMessage - message describing the error
   * @param inResID - the error's resource id
   * @param inInnerExeption - the actual exception instance that occurred
   */
  public AlreadyConnectedException(String inMessage, int inResID, Exception inInnerExeption) {
    super(inMessage, inResID, inInnerExeption);
  }

  /**
   * Creates an instance with additional information
   * @param inMessage - message describing the error
   * @param additionalInformation - additional information about the error
   * @param inResID - the error's resource id
   */
  public AlreadyConnectedException(String inMessage, String additionalInformation, int inResID) {
    super(inMessage, additionalInformation, inResID);
  }

  /**
   * Creates an instance
   * @param inMessage - message describing the error
   * @param inResID - the error's resource id
   */
  public AlreadyConnectedException(String inMessage, int inResID) {
    super(inMessage, inResID);
  }

}
