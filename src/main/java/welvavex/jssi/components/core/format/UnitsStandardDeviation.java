/*
 * Formats standard deviations with four-digit precision and parses them with plain
 * Double.parseDouble. The format pattern is built from two decoded pieces with the precision
 * between them.
 */
package welvavex.jssi.components.core.format;

import java.util.Locale;

public class UnitsStandardDeviation extends welvavex.jssi.components.core.format.Units {

	static
	{
		UnitsStandardDeviation.initStatics();
	}
    
	private final String formatString = UnitsStandardDeviation.decodeString("").intern()
			+ this.getPrecision()
			+ UnitsStandardDeviation.decodeString("").intern();

    public UnitsStandardDeviation()
    {
        super(Locale.ROOT, 4);
    }

 
    @Override
    public String format(double d)
    {
        return String.format(this.getLocale(),this.formatString, d);
    }

     @Override
    public double parse(String s)
    {
        return Double.parseDouble(s);
    }

     private static int index = 0;
     private static int counter = 1;
 	private static long key;

 	// Decodes an obfuscated string constant; the first char is the per-string key.
 	private static String decodeString(String data)
 	{
 		char[] dataChars = null;
 		if (data != null) {
 			UnitsStandardDeviation.index = (UnitsStandardDeviation.counter + 99) % 128;
 			dataChars = data.toCharArray();
 		}

 		// The leading char is the per-string key and is not output, so the result is one char
 		// shorter than data.
 		char keyChar = dataChars[0];
 		char[] result = new char[ dataChars.length -1 ];
 		for (int i=1; i<dataChars.length; i++) {

 			UnitsStandardDeviation.index = (UnitsStandardDeviation.counter + 47) % 128;
 			// For output slot i-1 the input char is XORed with keyChar*i and then with the static
 			// key, and the cast keeps only the low 16 bits. For example, i=1 uses keyChar itself.
 			result[i-1] = (char) (( dataChars[i] ^ (keyChar * i) ) ^ UnitsStandardDeviation.key);
 		}

 		return new String(result);
 	}
	
	static void initStatics()
	{
		key = -8496591587770632102L;
	}

}
