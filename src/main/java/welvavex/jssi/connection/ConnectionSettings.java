/*
 * Holds the connection type together with the parameters that go with it. The type is checked for
 * null when the object is constructed. Parameters are copied from the given Iterable into an
 * internal list, and getParameter finds the first entry whose type is the same instance as the one
 * asked for. Error messages are decoded from static tables that initStatics fills when the class
 * is loaded.
 */
package welvavex.jssi.connection;

import java.util.ArrayList;
import java.util.List;

import welvavex.jssi.interfaces.InvalidParameterException;

public class ConnectionSettings 
{
	static
	{
		ConnectionSettings.initStatics();
	}

	private ConnectionType type;

	public ConnectionType getConnectionType() 
	{
		return this.type;
	}

	private List<IConnectionParameter> parameters = new ArrayList<IConnectionParameter>();
	
	public ConnectionSettings(ConnectionType connectionType)
	{
		// Both the null-type and null-parameters failures report -1 as the second argument.
		if (connectionType == null)
			throw new InvalidParameterException(ConnectionSettings.decodeString(-1286902772,(byte)0x00, (short)64, -1525668909,-37).intern(), -1);
		
		this.type = connectionType;
	}

	public ConnectionSettings(ConnectionType connectionType, Iterable<IConnectionParameter> parameters)
	{
		// The chained constructor checks the type first, so a null type is reported even when the
		// parameters are also null.
		this(connectionType);
		
		if (parameters == null)
			throw new InvalidParameterException(ConnectionSettings.decodeString(-1286902766,(byte)0x00, (short)-24, -1525668879,-46).intern(), -1);
		
		for (IConnectionParameter param : parameters)
		{
			// Elements are copied in iteration order; duplicates are kept and looked up
			// first-come.
			this.parameters.add(param);
		}
	}

	public IConnectionParameter getParameter(ConnectionParameterType connectionParameterType) {
		for (IConnectionParameter param : this.parameters)
		{
			// The comparison uses ==, not equals, so only the very same key instance matches, such
			// as ConnectionParameterType.Pin.
			if (param.getConnectionParameterType() == connectionParameterType)
				return param;
		}
		// Null is returned when no parameter matches, including when the list is empty.
		return null;
	}
	
	public Iterable<IConnectionParameter> getConnectionParameters() {
		// The live internal list is returned, not a copy.
		return this.parameters;
	}

    private static int index;
    private static int counter = 1;
	private static int delta;
	private static int base;
	private static int bias;
	private static byte[] byteTable;
	private static short[] shortTable;

	// Decodes an obfuscated string constant; each char is the previous one plus a table-derived step.
	private static String decodeString(int seed, byte shift, short mult, int offset, int inc)
	{
		StringBuilder sb = new StringBuilder();

		int size = inc + ConnectionSettings.delta;
		boolean offsetFlag = false;
		// A size of -1 is a signal to read the real length from the table.
		if (size == -1)
		{
			ConnectionSettings.counter = (ConnectionSettings.index + 85) % 128;
			offsetFlag = true;
		}

		// The length itself is read from the table
		if (offsetFlag)
		{
			ConnectionSettings.index = (ConnectionSettings.counter + 61) % 128;
			if (ConnectionSettings.byteTable != null)
				size = (byte) (ConnectionSettings.byteTable[ConnectionSettings.bias + offset] + ConnectionSettings.delta);
			else
				size = (short) (ConnectionSettings.shortTable[ConnectionSettings.bias + offset] + ConnectionSettings.delta);
		}

		// A zero or negative size gives an empty string.
		if (size <= 0)
			return sb.toString();
		
		// The index starts at the far end of the slice and moves back one entry for each char.
		int idx = offset + size - 2 + ConnectionSettings.bias + (offsetFlag ? 1 : 0);
		char ch = (char) (seed + ConnectionSettings.base);
		
		sb.append(ch);
		for (int i=1; i<size; i++)
		{
			ConnectionSettings.index = (ConnectionSettings.counter + 15) % 128;

			int nextIdx = 0;
			if (ConnectionSettings.byteTable != null)
			{
				ConnectionSettings.counter = (ConnectionSettings.index + 33) % 128;
				// The cast applies to table value plus mult, the result is then XORed with shift,
				// and the sum wraps at 16 bits because ch is a char.
				ch += (byte) (ConnectionSettings.byteTable[idx] + mult) ^ shift;
				nextIdx = idx-1;
			}
			else
			{
				ch += (short) (ConnectionSettings.shortTable[idx] + mult) ^ shift;
				nextIdx = idx-1;
			}

			idx = nextIdx;
			sb.append(ch);
		}
		
		return sb.toString();
	}
	
	static void initStatics()
	{
		// The static block runs before the field initializer of counter; delta, base, bias and the
		// tables have no initializers, so these values stay.
		ConnectionSettings.delta = 68;
		base = 1286902871;
		bias = 1525668909;
		byteTable = new byte[] {};
	}
}
