/*
 * Adapts a wrapped GNSS antenna proxy to ISsiAntenna, converting between AntennaType and
 * AntennaTypeProxy through one static MappingTable built when the class loads. Synchronous calls
 * go to the inherited wrappedInterface, and antenna results are wrapped in classes resolved at
 * runtime. The two begin methods forward reflectively to a per-instance delegate that the
 * constructor builds with this object. Reflective failures are unwrapped to their cause and
 * rethrown unchecked through rethrow.
 */
package welvavex.jssi.driver.proxydriver.interfaces.gnss.antenna;

import java.util.ArrayList;
import java.util.Collection;

import welvavex.jssi.driver.androidservice.catalyst.ClassResolver2;
import welvavex.jssi.driver.proxydriver.interfaces.SsiInterfaceBase;
import welvavex.jssi.driver.proxydriver.interfaces.totalstation.targets.ProxyClassResolver;
import welvavex.jssi.driver.proxydriver.wrapped.gnss.AntennaTypeProxy;
import welvavex.jssi.driver.proxydriver.wrapped.gnss.AntennaTypeVector;
import welvavex.jssi.driver.proxydriver.wrapped.gnss.IAntennaExternalProxy;
import welvavex.jssi.driver.proxydriver.wrapped.gnss.IAntennaProxy;
import welvavex.jssi.driver.proxydriver.wrapped.gnss.ISsiAntennaProxy;
import welvavex.jssi.interfaces.AsyncCallback;
import welvavex.jssi.interfaces.ISensor;
import welvavex.jssi.interfaces.MappingTable;
import welvavex.jssi.interfaces.SsiException;
import welvavex.jssi.interfaces.gnss.antenna.AntennaType;
import welvavex.jssi.interfaces.gnss.antenna.IAntenna;
import welvavex.jssi.interfaces.gnss.antenna.IAntennaExternal;
import welvavex.jssi.interfaces.gnss.antenna.ISsiAntenna;

public class SsiAntenna extends SsiInterfaceBase<ISsiAntennaProxy> implements ISsiAntenna
{
	/**
	 * Read by decodeString and set by initConstants, which the static block runs first;
	 * decodeString also updates stateIndex and stringKey.
	 */
	private static byte[] encodedStrings;
	private static int keyOffset;
	private static int stringBase;
	private static int keyBase;
	private static int stringKey;
	private static int stateIndex = 1;
	/**
	 * Shared by all instances: mapKeyToValue turns an AntennaType into its proxy value for calls
	 * going down, and mapValueToKey turns proxy values back for results.
	 */
	private static final MappingTable<AntennaType, AntennaTypeProxy> antennaTypeMap;

	static
	{
		try
		{
			// Must run before anything that calls decodeString.
			initConstants();
			MappingTable table;
			try
			{
				// The table's class is resolved at runtime and built with its no-argument
				// constructor.
				table = (MappingTable) ((Class) ClassResolver2.resolveClass(68, 2312, '\0')).getDeclaredConstructor().newInstance();
			}
			catch (Throwable e)
			{
				// Reflective construction can wrap the real failure, so its cause is thrown when
				// present and the wrapper only otherwise.
				Throwable cause = e.getCause();
				if (cause != null)
				{
					throw cause;
				}
				throw e;
			}
			antennaTypeMap = table;
		}
		catch (Throwable thrown)
		{
			// Any failure here makes class initialization fail, so the class never runs with a
			// null map.
			throw rethrow(thrown);
		}
	}

	/**
	 * Receives this antenna in its constructor; beginGetAntenna and beginSetAntenna invoke its
	 * methods c and d.
	 */
	private Object proxyDelegate;

	public SsiAntenna(ISensor sensor)
	{
		super(sensor);

		try
		{
			Object delegate;
			try
			{
				delegate = ((Class) ProxyClassResolver.resolve(66, '\ufba6', 51)).getDeclaredConstructor(ISsiAntenna.class).newInstance(this);
			}
			catch (Throwable e)
			{
				Throwable cause = e.getCause();
				if (cause != null)
				{
					throw cause;
				}
				throw e;
			}
			this.proxyDelegate = delegate;
		}
		catch (Throwable thrown)
		{
			throw rethrow(thrown);
		}
	}

	@Override
	public Collection<AntennaType> listSupportedAntennaTypes()
	{
		AntennaTypeVector wrappedList = this.wrappedInterface.listSupportedAntennaTypes();
		ArrayList unwrappedList = new ArrayList();

		// Order follows the wrapped list: each proxy value at position i becomes the AntennaType
		// at position i.
		for (int i = 0; i < wrappedList.size(); ++i)
		{
			AntennaTypeProxy antennaTypeProxy = wrappedList.get(i);
			AntennaType antennaType = antennaTypeMap.mapValueToKey(antennaTypeProxy);
			unwrappedList.add(antennaType);
		}

		return unwrappedList;
	}

	@Override
	public boolean isSupported(AntennaType antennaType)
	{
		return this.wrappedInterface.isSupported(antennaTypeMap.mapKeyToValue(antennaType));
	}

	@Override
	public IAntenna getAntenna(AntennaType antennaType)
	{
		// The wrapped call runs before the type is checked, so it happens even for types that end
		// up returning null.
		IAntennaProxy antennaProxy = this.wrappedInterface.getAntenna(antennaTypeMap.mapKeyToValue(antennaType));

		try
		{
			// External and Internal antennas are wrapped in different runtime-resolved classes,
			// each built from the proxy; any other type yields null.
			if (antennaType == AntennaType.External)
			{
				return (IAntenna) ((Class) ClassResolver2.resolveClass(57, 2437, '\u6b5d')).getDeclaredConstructor(IAntennaProxy.class).newInstance(antennaProxy);
			}
			else
			{
				return (IAntenna) (antennaType == AntennaType.Internal ? (IAntenna) ((Class) ClassResolver2.resolveClass(57, 2380, '\0')).getDeclaredConstructor(IAntennaProxy.class).newInstance(antennaProxy) : null);
			}
		}
		catch (Throwable e)
		{
			// Same unwrapping as elsewhere: the cause is rethrown if present, else the throwable
			// itself.
			Throwable cause = e.getCause();
			if (cause != null)
			{
				throw rethrow(cause);
			}
			throw rethrow(e);
		}
	}

	@Override
	public void beginGetAntenna(AntennaType antennaType, AsyncCallback<IAntenna> callback)
	{
		// Both arguments go unchanged to the delegate's method c; lookup or invocation failures
		// are unwrapped and rethrown.
		try
		{
			((Class) ProxyClassResolver.resolve(66, '\ufba6', 51)).getMethod("c", AntennaType.class, AsyncCallback.class).invoke(this.proxyDelegate, antennaType, callback);
		}
		catch (Throwable e)
		{
			Throwable cause = e.getCause();
			if (cause != null)
			{
				throw rethrow(cause);
			}
			throw rethrow(e);
		}
	}

	@Override
	public void setAntenna(IAntennaExternal antennaExternal)
	{
		try
		{
			// Only instances of the class that getAntenna uses for External antennas are accepted;
			// isInstance is false for null, so null also gets this SsiException with code -1.
			if (!((Class) ClassResolver2.resolveClass(57, 2437, '\u6b5d')).isInstance(antennaExternal))
			{
				throw new SsiException(decodeString(1311649455, (short) -93, 4, -1731908903, (byte) 61).intern(), -1);
			}
			IAntennaExternalProxy antennaExternalProxy;
			try
			{
				// Method a on that class supplies the proxy that the wrapped interface expects.
				antennaExternalProxy = (IAntennaExternalProxy) ((Class) ClassResolver2.resolveClass(57, 2437, '\u6b5d')).getMethod("a").invoke(antennaExternal);
			}
			catch (Throwable e)
			{
				Throwable cause = e.getCause();
				if (cause != null)
				{
					throw cause;
				}
				throw e;
			}
			this.wrappedInterface.setAntenna(antennaExternalProxy);
		}
		catch (Throwable thrown)
		{
			// The SsiException thrown above also lands here and leaves unchanged.
			throw rethrow(thrown);
		}
	}

	@Override
	public void beginSetAntenna(IAntennaExternal antennaExternal, AsyncCallback<Void> callback)
	{
		// Mirrors beginGetAntenna, but calls the delegate's method d.
		try
		{
			((Class) ProxyClassResolver.resolve(66, '\ufba6', 51)).getMethod("d", IAntennaExternal.class, AsyncCallback.class).invoke(this.proxyDelegate, antennaExternal, callback);
		}
		catch (Throwable e)
		{
			Throwable cause = e.getCause();
			if (cause != null)
			{
				throw rethrow(cause);
			}
			throw rethrow(e);
		}
	}

	// Decodes a string from the encoded byte table.
	private static String decodeString(int charBase, short byteShift, int lengthDelta, int indexBase, byte xorMask)
	{
		// Builds the message used in setAntenna. It starts from one character taken from keyBase
		// plus the first argument. Each further character adds a value read from encodedStrings
		// while walking the table backwards. The count comes from the first table entry plus
		// stringBase.
		StringBuilder builder = new StringBuilder();
		int count = stringBase + 4;
		int extra = 0;
		int index = 1;
		int negativeFlag;
		if ((count == -1 ? 1 : 0) != 0)
		{
			int state = stateIndex + 11;
			stringKey = state % 128;
			int parity = state % 2;
			negativeFlag = 1;
		}
		else
		{
			negativeFlag = 0;
		}
		if ((negativeFlag != 0 ? 0 : 1) == 0)
		{
			int state = stringKey + 101;
			stateIndex = state % 128;
			if ((state % 2 == 0 ? 0 : 1) != 1 ? (encodedStrings != null ? 65 : 90) == 65
					: (encodedStrings != null ? 0 : 1) != 1)
			{
				count = (byte) (encodedStrings[keyOffset - 1731908903] + stringBase);
			}
			else
			{
				count = (short) (((short[]) null)[keyOffset - 1731908903] + stringBase);
			}
		}
		if ((count > 0 ? 41 : 16) != 16)
		{
			int start = -1731908903 + count - 2 + keyOffset;
			if ((negativeFlag != 0 ? 12 : 11) != 11)
			{
				int state = stringKey + 67;
				stateIndex = state % 128;
				int parity = state % 2;
				extra = 1;
			}
			int position = start + extra;
			char current = (char) (keyBase + 1311649455);
			builder.append(current);
			for (; (index < count ? 70 : 62) == 70; index++)
			{
				if ((encodedStrings != null ? 26 : 48) != 48)
				{
					int state = stateIndex + 85;
					stringKey = state % 128;
					int nextPosition;
					int value;
					if ((state % 2 != 0 ? 16 : 75) != 16)
					{
						byte[] data = encodedStrings;
						nextPosition = position - 1;
						value = data[position];
					}
					else
					{
						byte[] data = encodedStrings;
						nextPosition = position - 1;
						value = data[position];
					}
					value -= 93;
					current += (byte) value ^ 0x3d;
					position = nextPosition;
				}
				else
				{
					current += (short) (((short[]) null)[position] - 93) ^ 0x3d;
					position--;
				}
				builder.append(current);
			}
		}
		return builder.toString();
	}

	static void initConstants()
	{
		// keyOffset equals the constant that decodeString subtracts, so keyOffset - 1731908903
		// indexes element 0.
		stringBase = 29;
		keyBase = -1311649370;
		keyOffset = 1731908903;
		encodedStrings = new byte[]{-102, -116, 37, -111, -103, 45, -100, -53, -26, -109, 43, 30, -115, 41, 30, 107, 54, 43, -102, -111, 41, -104, 109, 34, 113, -20, 39, -110, -103, -101, 29, -127, 0};
	}

	// Throws any throwable without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		// The unchecked cast lets callers throw checked Throwables without declaring them. It
		// never returns, and its RuntimeException return type lets call sites write throw
		// rethrow(...) so the compiler treats that path as ending.
		throw (T) thrown;
	}
}
