package welvavex.jssi.interfaces;

/**
 * The USBConnectionException is a low level detail of the communication channel
 * over USB. Encapsulating the little details of data slow and data sync lost here.
 */
public class USBConnectionException extends SsiException
{
    private static final long serialVersionUID = 1L;

    private boolean isDataSlow;
    private boolean isDataOutOfSync;

    /**
     * Return true if we got a data slow error
     * @return true if we got a data slow error
     */
    public boolean getIsDataSlow()
    {
        return isDataSlow;
    }

    /**
     * Return true if we got a data out of sync error
     * @return true if we got a data out of sync error
     */
    public boolean getIsDataOutOfSync()
    {
        return isDataOutOfSync;
    }

    /**
     * Constructs a new instance of the USBConnectionException class.
     * @param isDataSlow return true if we got a data slow error
     * @param isDataOutOfSync return true if we got a data out of sync error
     */
    public USBConnectionException(boolean isDataSlow, boolean isDataOutOfSync)
    {
        super(decodeString("",
                        new int[]{}, true).intern(),
                -1);

        this.isDataSlow = isDataSlow;
        this.isDataOutOfSync = isDataOutOfSync;
    }

    private static char[] charTable;

    /* Decodes an obfuscated string from the character table */
    private static String decodeString(String s, int[] key, boolean reverse) {
        try {
            byte[] flags = s != null ? s.getBytes("ISO-8859-1") : null;
            int start = key[0];
            int length = key[1];
            int offset = key[2];
            int rotation = key[3];
            char[] chars = new char[length];
            System.arraycopy(charTable, start, chars, 0, length);
            char[] result;
            if (flags != null) {
                result = new char[length];
                char previous = 0;
                for (int i = 0; i < length; i++) {
                    if (flags[i] == 1) {
                        result[i] = (char) ((chars[i] << 1) + 1 - previous);
                    } else {
                        result[i] = (char) ((chars[i] << 1) - previous);
                    }
                    previous = result[i];
                }
            } else {
                result = chars;
            }
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(result, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, result, split, rotation);
                System.arraycopy(copy, rotation, result, 0, split);
            }
            if (reverse) {
                char[] reversed = new char[length];
                for (int i = 0; i < length; i++) {
                    reversed[i] = result[length - i - 1];
                }
                result = reversed;
            }
            if (offset > 0) {
                for (int i = 0; i < length; i++) {
                    result[i] -= key[2];
                }
            }
            return new String(result);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static void initCharTable() {
        charTable = ("").toCharArray();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        initCharTable();}
}
