/*
 * Defines named keys for connection parameters, created once as static instances in a static block
 * that decodes their names. Equality and hashing go by name only, so any two types with the same
 * name are equal. Each static key is typed through ConnectionParameterTypeGeneric with the
 * parameter interface it stands for, which lets callers look up parameters by key.
 */
package welvavex.jssi.connection;

public class ConnectionParameterType
{
	
	/**
	 * The name is the sole identity used by equals, hashCode and toString.
	 */
	private String name;
	
	
	public static ConnectionParameterTypeGeneric<IConnectionParameterSerialNumber> SerialNumber;
	
	public static ConnectionParameterTypeGeneric<IConnectionParameterPin> Pin;

	public static ConnectionParameterTypeGeneric<IConnectionParameterPuk> Puk;

	public static ConnectionParameterTypeGeneric<IConnectionParameter> RadioSettings;

	public static ConnectionParameterTypeGeneric<IConnectionParameterBluetoothSettings> BluetoothSettings;

	public static ConnectionParameterTypeGeneric<IConnectionParameterWifiSettings> WifiSettings;

	public static ConnectionParameterTypeGeneric<IConnectionParameter> TCPIPSettings;

	public static ConnectionParameterTypeGeneric<IConnectionParameter> USBSettings;

	public static ConnectionParameterTypeGeneric<IConnectionParameter> SerialSettings;

	public static ConnectionParameterTypeGeneric<IConnectionParameter> AndroidServiceSettings;

	public static ConnectionParameterTypeGeneric<IConnectionParameter> DiagnosticSettings;

	static
	{
		// This must run first, because decodeString reads the key and data fields that initStatics
		// assigns.
		ConnectionParameterType.initStatics();
		
		// Each decode takes a slice of the shared table, and each slice starts where the one
		// before ends: 0+13=13, 13+3=16, 16+3=19, and on to 106+24=130.
		ConnectionParameterType.SerialNumber = new ConnectionParameterTypeGeneric<IConnectionParameterSerialNumber>(ConnectionParameterType.decodeString(13, 0, '\u5070').intern());
		ConnectionParameterType.Pin = new ConnectionParameterTypeGeneric<IConnectionParameterPin>(ConnectionParameterType.decodeString(3, 13, (char)0).intern());
		ConnectionParameterType.Puk = new ConnectionParameterTypeGeneric<IConnectionParameterPuk>(ConnectionParameterType.decodeString(3, 16, (char)0).intern());
		ConnectionParameterType.RadioSettings = new ConnectionParameterTypeGeneric<IConnectionParameter>(ConnectionParameterType.decodeString(14, 19, (char)0).intern());
		ConnectionParameterType.BluetoothSettings = new ConnectionParameterTypeGeneric<IConnectionParameterBluetoothSettings>(ConnectionParameterType.decodeString(18, 33, (char)0).intern());
		ConnectionParameterType.WifiSettings = new ConnectionParameterTypeGeneric<IConnectionParameterWifiSettings>(ConnectionParameterType.decodeString(13, 51, (char)0).intern());
		ConnectionParameterType.TCPIPSettings = new ConnectionParameterTypeGeneric<IConnectionParameter>(ConnectionParameterType.decodeString(15, 64, '\u36d8').intern());
		ConnectionParameterType.USBSettings = new ConnectionParameterTypeGeneric<IConnectionParameter>(ConnectionParameterType.decodeString(12, 79, '\u3430').intern());
		ConnectionParameterType.SerialSettings = new ConnectionParameterTypeGeneric<IConnectionParameter>(ConnectionParameterType.decodeString(15, 91, '\u7796').intern());
		ConnectionParameterType.AndroidServiceSettings = new ConnectionParameterTypeGeneric<IConnectionParameter>(ConnectionParameterType.decodeString(24,106,'\u98eb').intern());
		ConnectionParameterType.DiagnosticSettings = new ConnectionParameterTypeGeneric<IConnectionParameter>(ConnectionParameterType.decodeString(19,130,'\u01c0').intern());
	}
	
	
	/**
	 * Construction is limited to subclasses and the package, so the static keys are the usual
	 * instances.
	 */
	protected ConnectionParameterType(String name)
	{
		this.name = name;
	}


	@Override
	public int hashCode()
	{
		final int prime = 31;
		int result = 1;
		// A null name contributes 0, giving 31*1+0 = 31.
		result = prime * result + ((this.name == null) ? 0 : this.name.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// The instanceof check means a ConnectionParameterTypeGeneric equals a plain
		// ConnectionParameterType with the same name, whatever its type argument.
		if (!(obj instanceof ConnectionParameterType))
			return false;
		ConnectionParameterType other = (ConnectionParameterType) obj;
		if (this.name == null)
		{
			if (other.name != null)
				return false;
		} 
		else if (!this.name.equals(other.name))
			return false;
		return true;
	}
 
	@Override
	public String toString()
	{
		return this.name;
	}
	
	private static long key;
	private static char[] data;

	// Decodes an obfuscated string constant from a slice of the shared data table.
	private static String decodeString(int size, int offset, char seed)
	{
		char[] dataChars = new char[size];

		for (int i=0; i<dataChars.length; i++) {
			// The long product i*key is XORed in and then cut to 16 bits by the char cast. At i=0
			// the product is zero, so the first char is data[offset]^seed.
			dataChars[i] = (char)(ConnectionParameterType.data[offset+i] ^ (i * ConnectionParameterType.key) ^ seed);
		}

		return new String(dataChars);
	}
	
	static void initStatics()
	{
		key = -7565819897958952578L;
		data = new char[] {};
	}
}
