/*
 * Formats temperatures with one-digit precision; parsing is not supported and always throws. Each
 * decoded string is expanded from the static key, and the first four chars then serve as a
 * per-string key.
 */
package welvavex.jssi.components.core.format;

import java.util.Locale;

import welvavex.jssi.internal.KeyExpander;

public class UnitsTemperature extends welvavex.jssi.components.core.format.Units {

	static
	{
		UnitsTemperature.initStatics();
	}
    
	private final String formatString = UnitsTemperature.decodeString("").intern()
			+ this.getPrecision()
			+ UnitsTemperature.decodeString("").intern();
    public UnitsTemperature()
    {
        super(Locale.ROOT, 1);
    }

	

 
    @Override
    public String format(double d)
    {
        return String.format(this.getLocale(), this.formatString, d);
    }

     @Override
    public double parse(String s)
    {
        // Every call throws a RuntimeException whose message is a decoded template filled with the
        // input string.
        throw new RuntimeException(String.format(UnitsTemperature.decodeString("").intern(), s));
    }


	private static int index = 0;
	private static int counter = 1;
	private static long key;

	// Decodes an obfuscated string constant; the first four chars of the expanded data act as the key.
	private static String decodeString(String data)
	{
		char[] dataChars = (data != null) ? data.toCharArray() : (char[]) null;

		char[] result = KeyExpander.expand(UnitsTemperature.key, dataChars);

		// Index 4 is where output starts, because slots 0 to 3 hold the key and are dropped when
		// the String is built.
		for (int i=4; i<result.length; i++) {

			UnitsTemperature.index = (UnitsTemperature.counter + 87) % 128;
			// At i=4 the key term (i-4)*key is zero, so the first output char depends only on
			// result[0]; at i=5 it uses result[1] and key*1.
			result[i] = (char) (( result[i] ^ result[i % 4] ) ^ ((i-4) * UnitsTemperature.key));
		}

		return new String(result, 4, result.length-4);
	}
	
	static void initStatics()
	{
		key = 4159793798520194634L;
	}
	
}
