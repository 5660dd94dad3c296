/*
 * Exception for a failed NTRIP setup that records four failure flags and appends a flag-specific
 * text to the base message. That text comes from decode, which reads a static character table and
 * key set once by the static initializer before any instance exists.
 */
package welvavex.jssi.interfaces.gnss.rtk;

import welvavex.jssi.interfaces.SsiException;

/**
 * Class to access exceptions occuring during a NTRIP setup
 */
public class NTRIPSetupException extends SsiException {

	private static char[] encodedChars;
	private static int flowCounter;
	private static int flowSeed = 1;
	private static long decodeKey;
	private static final long serialVersionUID = 1L;
	private boolean hasSetupFailed;
	private boolean isAuthorizationFaulty;
	private boolean isMountpointWrong;
	private boolean isRoverOutsideVRSNetwork;

	static {
		initializeDecoding();
	}

	public NTRIPSetupException(final boolean hasSetupFailed, final boolean isAuthorizationFaulty, final boolean isMountpointWrong, final boolean isRoverOutsideVRSNetwork, final String domain, final int reason) {
		super(domain, reason);
		this.hasSetupFailed = hasSetupFailed;
		this.isAuthorizationFaulty = isAuthorizationFaulty;
		this.isMountpointWrong = isMountpointWrong;
		this.isRoverOutsideVRSNetwork = isRoverOutsideVRSNetwork;
	}

	/**
	 * returns if setup failed
	 */
	public boolean hasSetupFailed(){
		return this.hasSetupFailed;
	}

	/**
	 * returns if authorization was faulty
	 */
	public boolean isAuthorizationFaulty(){
		return this.isAuthorizationFaulty;
	}

	/**
	 * returns if mountpoint request was faulty
	 */
	public boolean isMountpointWrong(){
		return this.isMountpointWrong;
	}

	/**
	 * returns if rover is outside vrs network
	 */
	public boolean isRoverOutsideVRSNetwork(){
		return this.isRoverOutsideVRSNetwork;
	}

	@Override
	public String getMessage() {
		String error = "";
		// Setup failure takes priority over the other flags; otherwise only the first true flag
		// among authorization, mount point and rover position is used, and with none true the
		// suffix stays empty.
		if(!this.hasSetupFailed){
			if(this.isAuthorizationFaulty) {
				flowCounter = (flowSeed + 125) % 128;
				error = decode(23, '\u6ae2', 15).intern();
			} else if (this.isMountpointWrong){
				flowCounter = (flowSeed + 47) % 128;
				error = decode(19, '\u045f', 38).intern();
			} else if (this.isRoverOutsideVRSNetwork){
				error = decode(22, '\0', 57).intern();
			}
		}else{
			flowSeed = (flowCounter + 19) % 128;
			error = decode(15, '\0', 0).intern();
		}
		
		// The suffix is appended directly to the superclass message, with no separator.
		return super.getMessage() + error;
	}

	/**
	 * Decodes a message of the given length from the encoded character table.
	 */
	private static String decode(int length, char mask, int offset) {
		char[] chars = new char[length];
		for (int index = 0; index < length; index++) {
			flowSeed = (flowCounter + 103) % 128;
			// Each character is the table entry at offset plus index, XORed with index times the
			// key and with the mask; the cast keeps only the low 16 bits.
			chars[index] = (char) (int) (encodedChars[offset + index] ^ index * decodeKey ^ mask);
		}
		return new String(chars);
	}

	/**
	 * Runs from the static initializer, so the key and table are set before getMessage can call
	 * decode.
	 */
	static void initializeDecoding() {
		decodeKey = -6885073763074542679L;
		encodedChars = new char[]{};
	}
}
