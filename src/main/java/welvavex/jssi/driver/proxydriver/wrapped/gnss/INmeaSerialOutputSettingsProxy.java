/*
 * Forwards baud rate and parity reads and writes for a serial output settings object, held as a
 * long handle, to WelvavexSsiGnssJNI, passing the handle together with this object. The
 * constructor gives the superclass the handle returned by the upcast call and keeps the original
 * one here. delete frees this handle before calling super.delete(). Parity crosses the boundary as
 * an int and maps onto three ParityProxy constants, whose names decodeString builds from keys that
 * the static block sets first.
 */
package welvavex.jssi.driver.proxydriver.wrapped.gnss;

import welvavex.jssi.internal.CharacterKeyStepper;

public class INmeaSerialOutputSettingsProxy extends INmeaOutputSettingsProxy {

	/**
	 * This class's own handle, kept apart from the upcast value stored in the superclass; every
	 * call specific to this class passes this one.
	 */
	private long swigCPtr;

	protected INmeaSerialOutputSettingsProxy(long cPtr, boolean cMemoryOwn) {
		super(WelvavexSsiGnssJNI
				.INmeaSerialOutputSettingsProxy_SWIGUpcast(cPtr), cMemoryOwn);
		this.swigCPtr = cPtr;
	}

	protected static long getCPtr(INmeaSerialOutputSettingsProxy SnObj) {
		return (SnObj == null) ? 0 : SnObj.swigCPtr;
	}

	protected void finalize() {
		this.delete();
	}

	/**
	 * Calls delete_INmeaSerialOutputSettingsProxy only when the handle is nonzero and the
	 * inherited ownership flag is set. The flag is cleared before the call and the handle zeroed
	 * after it, so a second delete, such as the one from finalize, skips the free.
	 */
	public synchronized void delete() {
		if (this.swigCPtr != 0) {
			if (super.swigCMemOwn) {
				super.swigCMemOwn = false;
				WelvavexSsiGnssJNI
						.delete_INmeaSerialOutputSettingsProxy(this.swigCPtr);
			}

			this.swigCPtr = 0;
		}

		super.delete();
	}

	/**
	 * Equality and hashCode depend only on the handle, so two wrappers over one handle compare
	 * equal; hashCode keeps the low 32 bits.
	 */
	public boolean equals(Object o) {
		return o instanceof INmeaSerialOutputSettingsProxy
				&& ((INmeaSerialOutputSettingsProxy) o).swigCPtr == this.swigCPtr;
	}

	public int hashCode() {
		return (int) this.swigCPtr;
	}

	public int getBaudrate() {
		return WelvavexSsiGnssJNI.INmeaSerialOutputSettingsProxy_getBaudrate(
				this.swigCPtr, this);
	}

	public void setBaudrate(int baudrate) {
		WelvavexSsiGnssJNI.INmeaSerialOutputSettingsProxy_setBaudrate(
				this.swigCPtr, this, baudrate);
	}

	public ParityProxy getParity() {
		return ParityProxy
				.swigToEnum(WelvavexSsiGnssJNI
						.INmeaSerialOutputSettingsProxy_getParity(
								this.swigCPtr, this));
	}

	public void setParity(ParityProxy parity) {
		WelvavexSsiGnssJNI.INmeaSerialOutputSettingsProxy_setParity(
				this.swigCPtr, this, parity.swigValue());
	}

	/**
	 * Returns null when the lookup yields handle 0. Otherwise the wrapper is built with ownership
	 * false, so its delete skips delete_INmeaSerialOutputSettingsProxy.
	 */
	public static INmeaSerialOutputSettingsProxy getNmeaSerialOutputSettings(
			INmeaOutputSettingsProxy NmeaSettings) {
		long cPtr = WelvavexSsiGnssJNI
				.INmeaSerialOutputSettingsProxy_getNmeaSerialOutputSettings(
						INmeaOutputSettingsProxy.getCPtr(NmeaSettings),
						NmeaSettings);
		return (cPtr == 0) ? null : new INmeaSerialOutputSettingsProxy(cPtr,
				false);
	}


	/** Serial output parity */

	public final static class ParityProxy {

		private static int decodeKeyInt;
		private static char decodeKeyChar;
		private static int scratchIndex;
		private static long decodeKeyLong;
		private static int scratchSeed = 1;

		// the decoder keys must be set before the constants are decoded
		static {
			// Static initializers run in text order, so this runs before None, Even and Odd call
			// decodeString, which XORs every character with the keys set here.
			initStaticKeys();
		}

    /**
     * The one-argument constructor numbers constants from swigNext, still 0 here. None gets 0,
     * Even 1 and Odd 2, leaving swigNext at 3, because its later declaration has no initializer to
     * reset it.
     */
    public final static ParityProxy None = new ParityProxy(decodeString("",(char)15348,"",
"",0).intern());
    public final static ParityProxy Even = new ParityProxy(decodeString("",(char)43527,"",
"",0).intern());
    public final static ParityProxy Odd = new ParityProxy(decodeString("",(char)31463,"",
"",1433942106).intern());

    public final int swigValue() {
        return swigValue;
    }

    public final String toString() {
        return swigName;
    }

    /**
     * The fast path applies when the value indexes a constant storing that same value, so 1
     * returns Even at once. Otherwise a linear scan runs, and a value matching no constant, such
     * as 5, throws.
     */
    public static ParityProxy swigToEnum(int swigValue) {
      if ((swigValue < swigValues.length) && (swigValue >= 0))
      {
        int counter = scratchSeed + 77;
        scratchIndex = counter % 128;

        if (swigValues[swigValue].swigValue == swigValue) {
            return swigValues[swigValue];
        }
      }

      for (int match=0; match < swigValues.length; match++)
      {
          if (swigValues[match].swigValue == swigValue) {
              return swigValues[match];
          }
      }

    throw new IllegalArgumentException(decodeString("",(char)0,"","",0).intern()+
"" + ParityProxy.class + 
decodeString("",(char)0,"","",0).intern()+
"" + swigValue);
  }

    private ParityProxy(String swigName) {
        this.swigName = swigName;
        this.swigValue = swigNext++;}

    private ParityProxy(String swigName, int swigValue) {
        this.swigName = swigName;
        this.swigValue = swigValue;
        swigNext = swigValue+1;}

    private ParityProxy(String swigName, ParityProxy swigEnum) {
        this.swigName = swigName;
        this.swigValue = swigEnum.swigValue;
        swigNext = this.swigValue+1;}

    /**
     * Declared after the constants, so the array holds them rather than nulls.
     */
    private static ParityProxy[] swigValues = { None, Even, Odd };
    private static int swigNext;
    private final String swigName;
    private final int swigValue;

	/**
	 * Copies the first and third arguments, XORs the first key char with finalSpin and adds
	 * variableString to the third working char. For each char of initialReferenceString it then
	 * advances the keys through CharacterKeyStepper.step and XORs the data char with keysChars[(i
	 * + 3) % 4] and the three static keys. The result has the length of initialReferenceString.
	 */
	private static String decodeString(String referenceString,
			char finalSpin,
			String decodeWithSpin,
			String initialReferenceString,
			int variableString) {
		char[] dataChars = null;
		if (initialReferenceString != null) {
			int counter = scratchSeed + 45;
			scratchIndex = counter % 128;
			dataChars = initialReferenceString.toCharArray();
		}
		char[] keysChars = decodeWithSpin != null ? decodeWithSpin.toCharArray() : null;
		char[] encodedChars = referenceString != null ? referenceString.toCharArray() : null;

		keysChars = keysChars.clone();
		char[] decodedChars = encodedChars.clone();

		keysChars[0] = (char) (finalSpin ^ keysChars[0]);
		decodedChars[2] += (char) variableString;

		int decodedLength = dataChars.length;
		char[] decodedDecodedChars = new char[decodedLength];

		for (int operationIndex = 0; operationIndex < decodedLength; operationIndex++)
		{
			int counter = scratchIndex + 63;
			scratchSeed = counter % 128;

			CharacterKeyStepper.step(keysChars, decodedChars, operationIndex);
			decodedDecodedChars[operationIndex] = (char) (dataChars[operationIndex]
					^ keysChars[(operationIndex + 3) % 4] ^ decodeKeyLong ^ decodeKeyInt ^ decodeKeyChar);
		}

		return new String(decodedDecodedChars);
	}

	static void initStaticKeys() {
		decodeKeyChar = '\u4231';
		decodeKeyInt = 0;
		decodeKeyLong = 0L;
	}

	}}
