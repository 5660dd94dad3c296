/*
 * Formats speed values with four-digit precision and parses them back by removing a text piece
 * before reading the number. The format pattern is built once per instance, from a decoded prefix,
 * the precision and a decoded suffix. The decoder relies on static key parts that the static block
 * sets when the class is loaded, before any instance exists.
 */
package welvavex.jssi.components.core.format;

import java.util.Locale;

import welvavex.jssi.internal.CharacterKeyStepper;

public class UnitsSpeed extends welvavex.jssi.components.core.format.Units{

	static
	{
		UnitsSpeed.initStatics();
	}
    
	private final String formatString = UnitsSpeed.decodeString('\u7b7e',"","",0,"").intern() + this.getPrecision() + UnitsSpeed.decodeString('\u5190',"","",-1843292415,"").intern();

    public UnitsSpeed()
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
        // The decoded text is removed wherever it occurs, and what remains must be a plain number,
        // or Double.parseDouble throws NumberFormatException.
        return Double.parseDouble(s.replace(UnitsSpeed.decodeString('\ud4ad',"","",-378893462,"").intern(), ""));
    }

    private static int index = 0;
    private static int counter = 1;
	/**
	 * Fields without initializers keep the values that initStatics set from the static block;
	 * index and counter get their initializers after that block runs.
	 */
	private static char mask;
	private static int offset;
	private static long seed;

	// Decodes an obfuscated string constant using a stepped four-char key.
	private static String decodeString(char keyMask, String encodedSalt, String encodedKey, int seedOffset, String data)
	{
		char[] dataChars = null;
		if (data != null) {
			UnitsSpeed.index = (UnitsSpeed.counter + 113) % 128;
			dataChars = data.toCharArray();
		}
		char[] keyChars = null;
		if (encodedKey != null) {
			UnitsSpeed.counter = (UnitsSpeed.index + 9) % 128;
			keyChars = encodedKey.toCharArray();
		}
		char[] seedChars = (encodedSalt != null) ? encodedSalt.toCharArray() : (char[]) null;

		// Working copies of the key and salt are changed, so the caller's char arrays stay
		// untouched.
		char[] key = keyChars.clone();
		char[] salt = seedChars.clone();
		key[0] = (char) (keyMask ^ key[0]);
		salt[2] = (char) (salt[2] + seedOffset);

		char[] result = new char[dataChars.length];
		for (int i=0; i<dataChars.length; i++) {

			// The key is advanced for every position before it is used, so each char is decoded
			// with a different key state.
			CharacterKeyStepper.step(key, salt, i);

			// Position i uses key[(i+3)%4]: i=0 takes key[3], i=1 takes key[0], and so on in turn,
			// and the static seed, offset and mask are then XORed in as well.
			result[i] = (char) (( dataChars[i] ^ key[ ((i+3) % 4) ]) ^ UnitsSpeed.seed ^ UnitsSpeed.offset ^ UnitsSpeed.mask);
		}

		return new String(result);
	}
	
	static void initStatics()
	{
		mask = '\u5560';
		offset = 0;
		seed = 0L;
	}
}
