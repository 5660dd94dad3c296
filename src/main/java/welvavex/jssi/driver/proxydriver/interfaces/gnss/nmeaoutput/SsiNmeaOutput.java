/*
 * Adapts the public NMEA output interface onto the wrapped proxy held by the base class. Port
 * enums are translated in both directions through a static mapping table that the static
 * initializer builds, after it has set the cipher key. Settings objects are checked against,
 * unwrapped through, or created from classes looked up at runtime and reached by reflection. Each
 * reflective failure is unwrapped to its cause and passed to the generic rethrow helper, so
 * checked exceptions escape without being declared. decodeString turns int arrays into message
 * text using the key held in cipherKey.
 */
package welvavex.jssi.driver.proxydriver.interfaces.gnss.nmeaoutput;

import com.welvavex.jcontracts.proxy.interfaces.MappingTable;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Collection;

import welvavex.jssi.driver.proxydriver.interfaces.SsiInterfaceBase;
import welvavex.jssi.driver.proxydriver.interfaces.gnss.electronicbubble.ElectronicBubbleClassLookup;
import welvavex.jssi.driver.proxydriver.wrapped.gnss.INmeaOutputSettingsProxy;
import welvavex.jssi.driver.proxydriver.wrapped.gnss.ISsiNmeaOutputProxy;
import welvavex.jssi.driver.proxydriver.wrapped.gnss.NmeaDevicePortProxy;
import welvavex.jssi.driver.proxydriver.wrapped.gnss.NmeaDevicePortVector;
import welvavex.jssi.interfaces.AsyncCallback;
import welvavex.jssi.interfaces.ISensor;
import welvavex.jssi.interfaces.SsiException;
import welvavex.jssi.interfaces.gnss.nmeaoutput.INmeaOutputSettings;
import welvavex.jssi.interfaces.gnss.nmeaoutput.ISsiNmeaOutput;
import welvavex.jssi.interfaces.gnss.nmeaoutput.NmeaDevicePort;
import welvavex.jssi.internal.CharBlockCipher;

public class SsiNmeaOutput extends SsiInterfaceBase<ISsiNmeaOutputProxy>
implements ISsiNmeaOutput {

	public SsiNmeaOutput(ISensor sensor){
		super(sensor);
	}

	@Override
	public Collection<NmeaDevicePort> listSupportedNmeaDevicePort(){
		// Each proxy port returned by the wrapped interface is mapped back to its public enum
		// through portMapping, and the result keeps the vector's order.
		NmeaDevicePortVector vector = this.wrappedInterface.listSupportedNmeaDevicePort();
		Collection<NmeaDevicePort> coll = new ArrayList<NmeaDevicePort>();
		for(int it = 0;it<vector.size();it++)
			coll.add(portMapping.mapValueToKey(vector.get(it)));
		return coll;
	}

	@Override
	public boolean isSupported(NmeaDevicePort devicePort){
		// The public enum is translated to its proxy value before the wrapped interface is asked.
		boolean value = this.wrappedInterface.isSupported(portMapping.mapKeyToValue(devicePort));
		return value;
	}

	@Override
	public void configureNmeaOutput(INmeaOutputSettings settings){
		try {
			// Settings that are not an instance of the looked-up class are rejected with an
			// SsiException carrying the decoded message and code -1.
			if (!((Class<?>) ElectronicBubbleClassLookup.lookupClass(60, '\0', 120)).isInstance(settings))
				throw new SsiException(decodeString(new int[]{1342648719,1572508745,654707312,-1043984522,-357331862,367428213,-1704731635,-752718898,-1780623590,
					-145311441,1117991936,-1152373804,-531696676,-267824279,-463642173,-1251870808,943749035,65744207},36).intern(), -1);
			ISsiNmeaOutputProxy proxy = this.wrappedInterface;
			INmeaOutputSettingsProxy nmeaOutputSettingsProxy;
			try {
				// Calls the no-argument method "d" on the settings to obtain the underlying proxy.
				// An InvocationTargetException is unwrapped here so the exception thrown inside
				// "d" is what surfaces.
				nmeaOutputSettingsProxy = (INmeaOutputSettingsProxy) ((Class<?>) ElectronicBubbleClassLookup.lookupClass(60, '\0', 120)).getMethod("d", null).invoke(settings, null);
			} catch (Throwable t) {
				Throwable cause = t.getCause();
				if (cause != null) throw cause;
				throw t;
			}
			// The proxy is handed to the wrapped interface only after the type check and the
			// unwrapping have both succeeded.
			proxy.configureNmeaOutput(nmeaOutputSettingsProxy);
		} catch (Throwable undeclared) {
			// Any failure in the steps above reaches the caller unchanged, as an undeclared
			// throwable.
			throw rethrow(undeclared);
		}
	}

	@Override
	public INmeaOutputSettings createNmeaOutputSettings(NmeaDevicePort devicePort){
		try {
			INmeaOutputSettings nmeaoutput = null;
			// The proxy settings object is created for every port, including ports that neither
			// branch below handles.
			INmeaOutputSettingsProxy nmeaOutputSettingsProxy = this.wrappedInterface.createNmeaOutputSettings(portMapping.mapKeyToValue(devicePort));
			// Serial and Bluetooth ports get different wrapper classes, each built around the same
			// proxy through a constructor that takes INmeaOutputSettingsProxy.
			if (devicePort == NmeaDevicePort.Nmea_SerialOne || devicePort == NmeaDevicePort.Nmea_SerialTwo){
				try {
					Object[] args = new Object[]{nmeaOutputSettingsProxy};
					Class<?> settingsClass = (Class<?>) ElectronicBubbleClassLookup.lookupClass(60, '\u9d03', 0);
					Constructor<?> constructor = settingsClass.getDeclaredConstructor(INmeaOutputSettingsProxy.class);
					Object o = constructor.newInstance(args);
					nmeaoutput = (INmeaOutputSettings) o;
				} catch (Throwable t) {
					Throwable cause = t.getCause();
					if (cause != null) throw cause;
					throw t;
				}
			}
			else if (devicePort == NmeaDevicePort.Nmea_BluetoothOne || devicePort == NmeaDevicePort.Nmea_BluetoothTwo || devicePort == NmeaDevicePort.Nmea_BluetoothThree ) {
				try {
					Object[] args = new Object[]{nmeaOutputSettingsProxy};
					Class<?> settingsClass = (Class<?>) ElectronicBubbleClassLookup.lookupClass(60, '\udbe7', 60);
					Constructor<?> constructor = settingsClass.getDeclaredConstructor(INmeaOutputSettingsProxy.class);
					Object o = constructor.newInstance(args);
					nmeaoutput = (INmeaOutputSettings) o;
				} catch (Throwable t) {
					Throwable cause = t.getCause();
					if (cause != null) throw cause;
					throw t;
				}
			}
			// This is null for any port outside the five handled above.
			return nmeaoutput;
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	@Override
	public void beginConfigureNmeaOutput(INmeaOutputSettings settings, AsyncCallback<Void> callback){
		try {
			Object o;
			try {
				// Builds the task object with this, the callback and the settings. Its "start"
				// method is then found by a second lookup of the same class.
				Class<?> taskClass = (Class<?>) NmeaOutputClassLookup.lookupClass(508, 74, '\0');
				Constructor<?> constructor = taskClass.getDeclaredConstructor(SsiNmeaOutput.class, AsyncCallback.class, INmeaOutputSettings.class);
				o = constructor.newInstance(this, callback, settings);
			} catch (Throwable t) {
				Throwable cause = t.getCause();
				if (cause != null) throw cause;
				throw t;
			}
			try {
				((Class<?>) NmeaOutputClassLookup.lookupClass(508, 74, '\0')).getMethod("start", null).invoke(o, null);
			} catch (Throwable t) {
				Throwable cause = t.getCause();
				if (cause != null) throw cause;
				throw t;
			}
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}
	

	/**
	 * The cast to T is unchecked, so the throwable is thrown exactly as it came in. Declaring
	 * RuntimeException as the return type lets callers write "throw rethrow(x)", which tells the
	 * compiler that the path ends there.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable wrapper) throws T { throw (T) wrapper; }
	private static int[] cipherKey;
	private static int decodeSeed = 1;
	private static final MappingTable<NmeaDevicePort, NmeaDevicePortProxy> portMapping;

	static  {
		try {
			// This must run first, because decodeString clones cipherKey and would fail if it were
			// still null.
			initCipherKey();
			MappingTable<NmeaDevicePort, NmeaDevicePortProxy> table;
			try {
				// The mapping table is created through the no-argument constructor of a looked-up
				// class.
				table = (MappingTable<NmeaDevicePort, NmeaDevicePortProxy>) ((Class<?>) NmeaOutputClassLookup.lookupClass(582, 74, '\0')).getDeclaredConstructor(null).newInstance(null);
			} catch (Throwable t) {
				Throwable cause = t.getCause();
				if (cause != null) throw cause;
				throw t;
			}
			portMapping = table;
		} catch (java.lang.Throwable $finally) {
			// A failure here is rethrown as it is, so the class fails to initialize and
			// portMapping is never set.
			throw rethrow($finally);
		}
	}

	// each pair of ints carries four chars, deciphered block by block
	private static String decodeString(int[] encoded, int charCount) {
        final char[] block = new char[4];
        // The decoded buffer has exactly charCount chars, so charCount must be at least four times
        // the number of int pairs.
        final char[] decoded = new char[charCount];
        // The cipher works on a copy, so any change it makes to its key array never reaches
        // cipherKey.
        final int[] key = cipherKey.clone();

        for (int offset = 0; offset < (encoded.length / (block.length / 2)); offset++){
        	int parity = (decodeSeed + 109) % 2;
        	int index = offset * (block.length / 2);
            // The high and low 16 bits of each int become two chars.
            block[0] = (char) (encoded[index] >>> 16);
            block[1] = (char) (encoded[index]);
            block[2] = (char) (encoded[index+1] >>> 16);
            block[3] = (char) (encoded[index+1]);
            CharBlockCipher.process(block, key, false);
            decoded[offset*block.length] = block[0];
            decoded[offset*block.length + 1] = block[1];
            decoded[offset*block.length + 2] = block[2];
            decoded[offset*block.length + 3] = block[3];
        }
        // Cuts the output to charCount, which drops any padding chars from the last block.
        return new String(decoded, 0, charCount);
    }
	
	private static void initCipherKey() {
		// key used by decodeString
		cipherKey = new int[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
	}
}
