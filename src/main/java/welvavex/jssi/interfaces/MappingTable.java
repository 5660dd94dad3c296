/*
 * Abstract two-way lookup table over a HashMap that subclasses fill in fill(), which the
 * constructor calls. Forward lookups use a hash get. Reverse lookups scan every entry. Both throw
 * IllegalArgumentException when nothing matches, with a message built by String.format from
 * decodeString output and the searched item's toString. charTable is set once in a static
 * initializer and shared by every instance for decodeString.
 */
package welvavex.jssi.interfaces;

import java.util.HashMap;
import java.util.Map;

/**
 * Table to convert a value into a key or
 * a key into a value
 */
public abstract class MappingTable<TKey, TValue>
{
    /**
     * Static character source read by decodeString; set only by initCharTable from the static
     * block.
     */
    private static char[] charTable;

    static
    {
        initCharTable();
    }

    /**
     * Protected so subclass fill code can populate it directly as well as through add.
     */
    protected HashMap<TKey, TValue> table = new HashMap<TKey, TValue>();

    public MappingTable()
    {
        // fill runs inside the superclass constructor, so subclass field initializers have not yet
        // run when it executes.
        fill();
    }

    public void add(TKey key, TValue value)
    {
        // put replaces any earlier value for the same key.
        table.put(key, value);
    }

	public TKey mapValueToKey(TValue value)
    {
        TKey key = null;
        // Scans every entry with no early exit, so when several keys share a value the last one in
        // HashMap iteration order is returned, and that order is unspecified.
        for(Map.Entry<TKey, TValue> entry : table.entrySet())
        {
            if(entry.getValue().equals(value))
            {
                key = entry.getKey();
            }
        }
        // A key is returned only when some entry matched; otherwise the value's string form goes
        // into the exception message.
        if (key != null)
        {
            return key;
        }

        throw new IllegalArgumentException(String.format(decodeString("",
                new int[]{}, false).intern(), value.toString()));
	}

	public TValue mapKeyToValue(TKey key)
    {
        	TValue value = table.get(key);
        	// get yields null both for an absent key and for a key stored with a null value, and
        	// both cases throw.
        	if (value == null)
            	throw new IllegalArgumentException(String.format(decodeString("",
                        new int[]{}, false).intern(), key.toString()));
            return value;
	}

    public boolean hasValueForKey(TKey key)
    {
        // containsKey is true even for a key mapped to null, which mapKeyToValue still rejects.
        return table.containsKey(key);
    }

    public boolean hasKeyForValue(TValue value)
    {
        // Uses equals, like the scan in mapValueToKey.
        return table.containsValue(value);
    }

    /**
     * Decodes an obfuscated string from the character table.
     */
    private static String decodeString(String s, int[] key, boolean reverse)
    {
        // key holds start, length, offset and rotation for a slice of charTable. Optional flag
        // bytes turn each char c into 2c minus the previous output, plus 1 when its flag is 1.
        // Then the slice rotates left by rotation (abcde with 2 becomes cdeab), is optionally
        // reversed, and has offset subtracted from each char.
        try
        {
            byte[] flags = s != null ? s.getBytes("ISO-8859-1") : null;
            int start = key[0];
            int length = key[1];
            int offset = key[2];
            int rotation = key[3];
            char[] chars = new char[length];
            System.arraycopy(charTable, start, chars, 0, length);
            char[] result;
            if (flags != null)
            {
                result = new char[length];
                char previous = '\0';
                for (int i = 0; i < length; i++)
                {
                    if (flags[i] == 1)
                    {
                        result[i] = (char) ((chars[i] << 1) + 1 - previous);
                    }
                    else
                    {
                        result[i] = (char) ((chars[i] << 1) - previous);
                    }
                    previous = result[i];
                }
            }
            else
            {
                result = chars;
            }
            if (rotation > 0)
            {
                char[] copy = new char[length];
                System.arraycopy(result, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, result, split, rotation);
                System.arraycopy(copy, rotation, result, 0, split);
            }
            if (reverse)
            {
                char[] reversed = new char[length];
                for (int i = 0; i < length; i++)
                {
                    reversed[i] = result[length - i - 1];
                }
                result = reversed;
            }
            if (offset > 0)
            {
                for (int i = 0; i < length; i++)
                {
                    result[i] -= key[2];
                }
            }
            return new String(result);
        }
        catch (Throwable thrown)
        {
            // Any failure, such as a bad index or encoding, is rethrown unchanged as an unchecked
            // throw.
            throw sneakyThrow(thrown);
        }
    }

    static void initCharTable()
    {
        charTable = new char[]{};
    }

    /**
     * Called from the constructor; implementations populate table here.
     */
    public abstract void fill();

    /**
     * The cast to T is erased, so a checked throwable escapes without being declared. The
     * RuntimeException return type only lets callers write throw sneakyThrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
