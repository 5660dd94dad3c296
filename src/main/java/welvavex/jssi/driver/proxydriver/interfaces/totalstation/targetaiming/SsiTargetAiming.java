/*
 * Exposes target-aiming parameters through ISsiTargetAiming, translating public parameter types to
 * proxy types with two mapping tables built reflectively when the class loads. Get and set handle
 * only the LostTargetFollowTime type; any other type raises InvalidParameterException with code -1
 * and a message produced by decodeString. Reading builds a public parameter reflectively from the
 * proxy's follow time, while writing reads the follow time from the public parameter reflectively,
 * sets it on the proxy and writes the proxy back. decodeString relies on decodeKey, which the
 * static block sets before anything else runs.
 */
package welvavex.jssi.driver.proxydriver.interfaces.totalstation.targetaiming;

import java.util.ArrayList;
import java.util.Collection;

import welvavex.jssi.driver.proxydriver.interfaces.SsiInterfaceBase;
import welvavex.jssi.driver.proxydriver.interfaces.totalstation.servo.ServoClassLoader;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.ISsiTargetAimingProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.ITargetAimingParameterLostTargetFollowTimeProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.ITargetAimingParameterProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.TargetAimingParameterTypeProxy;
import welvavex.jssi.driver.proxydriver.wrapped.totalstation.TargetAimingParameterTypeVector;
import welvavex.jssi.interfaces.ISensor;
import welvavex.jssi.interfaces.InvalidParameterException;
import welvavex.jssi.interfaces.MappingTable;
import welvavex.jssi.interfaces.totalstation.targetaiming.ISsiTargetAiming;
import welvavex.jssi.interfaces.totalstation.targetaiming.ITargetAimingParameter;
import welvavex.jssi.interfaces.totalstation.targetaiming.TargetAimingParameterType;

public class SsiTargetAiming extends SsiInterfaceBase<ISsiTargetAimingProxy> implements ISsiTargetAiming {

	/**
	 * Used in both directions by isSupported, setTargetAimingParameter and
	 * getTargetAimingParameter.
	 */
	private static final MappingTable<TargetAimingParameterType, TargetAimingParameterTypeProxy> b$58bdace7;

    /**
     * Used only by listSupportedParameterTypes, to map proxy types back to public keys.
     */
    private static final MappingTable<TargetAimingParameterType, TargetAimingParameterTypeProxy> a$58bdad44;

    // The mapping tables are resolved and instantiated at runtime.
    static {
        try {
            // decodeKey has no initializer of its own, so the value set here survives the later
            // field declarations, which run after this block in textual order.
            initDecodeKey();
            MappingTable<TargetAimingParameterType, TargetAimingParameterTypeProxy> keyTable;
            try {
                keyTable = (MappingTable<TargetAimingParameterType, TargetAimingParameterTypeProxy>) ((Class<?>) ServoClassLoader.lookupClass(86, 0, '\u2101'))
                        .getDeclaredConstructor().newInstance();
            } catch (Throwable ex) {
                Throwable cause = ex.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw ex;
            }
            b$58bdace7 = keyTable;
            MappingTable<TargetAimingParameterType, TargetAimingParameterTypeProxy> valueTable;
            try {
                // The second table comes from a different loader than the first; its failures are
                // unwrapped and rethrown the same way.
                valueTable = (MappingTable<TargetAimingParameterType, TargetAimingParameterTypeProxy>) ((Class<?>) TargetAimingClassLoader.lookupClass(1110, 86, '\u95BB'))
                        .getDeclaredConstructor().newInstance();
            } catch (Throwable ex) {
                Throwable cause = ex.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw ex;
            }
            a$58bdad44 = valueTable;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public SsiTargetAiming(ISensor sensor) {
        super(sensor);
    }

    @Override
    public Collection<TargetAimingParameterType> listSupportedParameterTypes() {
        ArrayList<TargetAimingParameterType> outList = new ArrayList<TargetAimingParameterType>();
        // Public types are returned in the order of the proxy vector.
        TargetAimingParameterTypeVector ptv = wrappedInterface.listSupportedParameterTypes();
        for (int i = 0; i < ptv.size(); ++i) {
            outList.add(a$58bdad44.mapValueToKey(ptv.get(i)));
        }
        return outList;
    }

	// Shifts each character, optionally rotates the result and returns it reversed.
	private static String decodeString(boolean sw, int size, int decodeKey1, String strConfuse, int decodeKey2) {
		
		// Only the shared static counters change here; the returned string depends on nothing but
		// the arguments and decodeKey.
		TARGETSTATE = (TARGETCOUNTER + 53) % 128;
		char charParts[] = strConfuse.toCharArray();
		int index = 0;
		int limit = size;
		char partsOutputOne[] = new char[size];
		// Each character becomes c + decodeKey1 - decodeKey, wrapping within 16 bits; for example,
		// decodeKey1 140 with decodeKey 41 raises every character by 99.
		while(index < limit) {
			partsOutputOne[index] = (char)(charParts[index] + decodeKey1);
			partsOutputOne[index] -= decodeKey;
			index++;
		}
		
		// Rotates left by decodeKey2, which must not exceed size; for example, size 5 with
		// decodeKey2 2 turns abcde into cdeab, and a value of 0 or below skips the step.
		if (decodeKey2 > 0) {
			TARGETCOUNTER = (TARGETSTATE + 107) % 128;
			char[] sFirst = new char[size];
			System.arraycopy(partsOutputOne, 0, sFirst, 0, size);
			
			int rest = size - decodeKey2;
			System.arraycopy(sFirst, 0, partsOutputOne, rest, decodeKey2);
			System.arraycopy(sFirst, decodeKey2, partsOutputOne, 0, rest);
		}
		
		index = 0;
		limit = size;
		char outputOne[] = new char[size];
		// Reverses the buffer, so cdeab becomes baedc.
		while(index < limit) {
			TARGETCOUNTER = (TARGETSTATE + 3) % 128;
			
			outputOne[index] = partsOutputOne[size-index-1];
			index++;
		}
		
		return new String(outputOne);
	}

	/**
	 * Sets the amount decodeString subtracts from every character; it must run before any call to
	 * decodeString.
	 */
	static void initDecodeKey() {
		decodeKey = 41;
	}
	
	/**
	 * This initializer runs after the static block above, because static initializers execute in
	 * textual order.
	 */
	private static int TARGETCOUNTER = 1;
	private static int TARGETSTATE;
	
    private static int decodeKey;
	
    @Override
    public boolean isSupported(TargetAimingParameterType parameterType) {
        return wrappedInterface.isSupported(b$58bdace7.mapKeyToValue(parameterType));
    }

    @Override
    public void setTargetAimingParameter(ITargetAimingParameter parameter) {
        try {
            // The proxy is fetched for the mapped type before the type check, so the wrapped
            // interface is queried even for types this method then rejects.
            ITargetAimingParameterProxy parameterProxy = wrappedInterface.getTargetAimingParameter(
                    b$58bdace7.mapKeyToValue(parameter.Type()));
            if (parameter.Type()==TargetAimingParameterType.LostTargetFollowTime){
                ITargetAimingParameterLostTargetFollowTimeProxy lostFollowParameter =
                        ITargetAimingParameterProxy.getTargetAimingParameterLostTargetFollowTime(parameterProxy);
                double followTime;
                try {
                    // The reflective result is cast to Double and unboxed, so a null result would
                    // throw NullPointerException.
                    followTime = (Double) ((Class<?>) TargetAimingClassLoader.lookupClass(1040, 70, '\0'))
                            .getMethod("").invoke(parameter);
                } catch (Throwable ex) {
                    Throwable cause = ex.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw ex;
                }
                lostFollowParameter.setLostTargetFollowTime(followTime);
                wrappedInterface.setTargetAimingParameter(parameterProxy);
            }
            else throw new InvalidParameterException(decodeString(true,41,140,"",32).intern(),-1);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }
    
    @Override
    public ITargetAimingParameter getTargetAimingParameter(TargetAimingParameterType parameterType) {
        try {
            ITargetAimingParameterProxy parameterProxy = wrappedInterface.getTargetAimingParameter(
                    b$58bdace7.mapKeyToValue(parameterType));
            // The check uses the type reported by the fetched proxy, mapped back to the public
            // enum, rather than the requested type.
            TargetAimingParameterType newType = b$58bdace7.mapValueToKey(parameterProxy.Type());

            if (newType!=TargetAimingParameterType.LostTargetFollowTime) {
                throw new InvalidParameterException(decodeString(true,53,140,"",33).intern(), -1);
            }
            TARGETSTATE = (TARGETCOUNTER + 19) % 128;
    	
            // The follow time is read through the narrowed follow-time view of the proxy.
            double param = ITargetAimingParameterProxy.getTargetAimingParameterLostTargetFollowTime(parameterProxy).getLostTargetFollowTime();
        
            try {
                // The public parameter is built through a constructor taking a single double,
                // found by the same lookup arguments that setTargetAimingParameter uses.
                return (ITargetAimingParameter) ((Class<?>) TargetAimingClassLoader.lookupClass(1040, 70, '\0'))
                        .getDeclaredConstructor(double.class).newInstance(param);
            } catch (Throwable ex) {
                Throwable cause = ex.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw ex;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Same unchecked rethrow as in the status-light wrapper: the erased cast lets checked
        // throwables escape without being declared.
        throw (T) thrown;
    }
}
