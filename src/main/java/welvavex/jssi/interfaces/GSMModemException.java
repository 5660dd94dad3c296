package welvavex.jssi.interfaces;

/**
 * Exception holding error information for the GSM modem.
 */
public class GSMModemException extends SsiException {
  /**
   * Changing this value stops previously serialized instances from deserializing.
   */
  private static final long  serialVersionUID = 1L;

  /**
   * Indicates whether the link is established to the GSM modem but phone 
   * is not responding to any of the AT-Commands.
   */
  private boolean isLinkDown = false;

  /**
   * Indicates whether a matching SIM card could not be found.
   */
  private boolean isSimCardNotDetected = false;

  /**
   * Indicates whether an attempt was made to enter a wrong PIN for the 
   * SIM card.
   */
  private boolean isSimCardPinWrong = false;

  /**
   * Indicates whether the SIM card is blocked because of too many wrong 
   * PIN entries.
   */
  private boolean isSimCardLocked = false;

  /**
   * Constructor of the class.
   * @param inIsLinkDown Indicates whether the link is established to the 
   *     GSM modem but phone is not responding to any of the AT-Commands.
   * @param inIsSimCardNotDetected Indicates whether a matching SIM card could 
   *     not be found. 
   * @param inIsSimCardPinWrong Indicates whether an attempt was made to enter 
   *     a wrong PIN for the SIM card.
   * @param inIsSimCardLocked Indicates whether the SIM card is blocked 
   *     because of too many wrong PIN entries.
   * @param inMessage Error message.
   * @param inResID The error's resource id
   */
  public GSMModemException ( boolean inIsLinkDown, 
          boolean inIsSimCardNotDetected, 
          boolean inIsSimCardPinWrong, 
          boolean inIsSimCardLocked, 
          String inMessage,
          int inResID ) 
  {
		// super must run first. The four flags are independent and no combination is checked, so
		// locked and wrong PIN may both be true.
		super(inMessage, inResID);
		isLinkDown = inIsLinkDown;
		isSimCardNotDetected =inIsSimCardNotDetected; 
		isSimCardPinWrong = inIsSimCardPinWrong;
    isSimCardLocked = inIsSimCardLocked;
  }

  /**
   * Indicates whether the GSM Modem link is down or up.
   * @return Indicates whether the link is established to the GSM modem but phone 
   *     is not responding to any of the AT-Commands. <br>
   *     <b>True</b> if the link is down <br>
   *     <b>False</b> if the link is up <br>
   */
  public boolean getIsLinkDown() {
    return isLinkDown;
  }

  /**
   * Sets if the GSM Modem link is down or up.
   * @param inIsLinkDown Indicates whether the link is established to the 
   *     GSM modem but phone is not responding to any of the AT-Commands. <br>
   *     <b>True</b> if the link is down <br>
   *     <b>False</b> if the link is up <br>
   */
  public void setIsLinkDown (boolean inIsLinkDown) {
    // Setters change flags after construction, so the state seen by a catch block may differ from
    // the constructor arguments.
    isLinkDown = inIsLinkDown;
  }

  /**
   * Indicates if the SIM card was detected.
   * @return Indicates whether a matching SIM card could not be found. <br>
   *     <b>True</b> if no SIM card was detected <br>
   *     <b>False</b> if a SIM card was detected <br>
   */
  public boolean getIsSimCardNotDetected() {
    // Inverted sense: true means no matching card was found.
    return isSimCardNotDetected;
  }

  /**
   * Sets whether a matching SIM card could not be found.
   * @param inIsSimCardNotDetected  Indicates whether a matching SIM card could 
   *     not be found. <br>
   *     <b>True</b> if no SIM card was detected <br>
   *     <b>False</b> if a SIM card was detected <br>
   */
  public void setIsSimCardNotDetected (boolean inIsSimCardNotDetected) {
     isSimCardNotDetected = inIsSimCardNotDetected;
  }

  /**
   * Indicates whether a valid pin had been entered or not.
   * @return Indicates whether an attempt was made to enter a wrong PIN 
   *     for the SIM card. <br>
   *     <b>True</b> if a wrong pin was entered <br>
   *     <b>False</b> a valid pin was entered OR no pin was entered. <br>
   */
  public boolean getIsSimCardPinWrong() {
    // False covers both a correct PIN and no PIN attempt, so it does not prove a PIN was accepted.
    return isSimCardPinWrong;
  }

  /**
   * Sets whether a wrong pin had been entered or not.
   * @param inIsSimCardPinWrong Indicates whether an attempt was made to enter 
   *     a wrong PIN for the SIM card. <br>
   *     <b>True</b> if a wrong pin was entered <br>
   *     <b>False</b> a valid pin was entered OR no pin was entered. <br>
   */
  public void setIsSimCardPinWrong (boolean inIsSimCardPinWrong) {
    isSimCardPinWrong = inIsSimCardPinWrong;
  }

  /**
   * Indicates whether the SIM card is locked / blocked.
   * @return Indicates whether the SIM card is blocked because of too many wrong 
   *     PIN entries. <br>
   *     <b>True</b> if the SIM card is blocked <br>
   *     <b>False</b> if the SIM card is not blocked <br>
   */
   public boolean getIsSimCardLocked() {
    // Independent of the wrong-PIN flag. A locked card does not set that flag here.
    return isSimCardLocked;
  }

  /**
   * Sets whether the SIM card is locked / blocked.
   * @param inIsSimCardLocked Indicates whether the SIM card is blocked 
   *     because of too many wrong PIN entries.<br>
   *     <b>True</b> if the SIM card is blocked <br>
   *     <b>False</b> if the SIM card is not blocked <br>
   */
  public void setIsSimCardLocked (boolean inIsSimCardLocked) {
    isSimCardLocked = inIsSimCardLocked;
  }
}
