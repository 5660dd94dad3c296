package welvavex.jssi.interfaces.gnss.subscriptions;

import welvavex.jssi.interfaces.subscriptions.ISubscription;
import welvavex.jssi.interfaces.subscriptions.SubscriptionType;
import welvavex.jssi.interfaces.subscriptions.SubscriptionTypeGeneric;

/**
 * This class represents a list of subscription types belonging to GNSS category.
 */
public class SubscriptionTypeGnss extends SubscriptionType {
	private static char[] keyChars;
	private static long keyMask;

    public static final SubscriptionTypeGeneric<ISubscription> xFill;
    public static final SubscriptionTypeGeneric<ISubscription> RTX;
    public static final SubscriptionTypeGeneric<ISubscription> RTXFast;
    public static final SubscriptionTypeGeneric<ISubscription> FieldPointRTX;
    public static final SubscriptionTypeGeneric<ISubscription> RangePointRTX;
    public static final SubscriptionTypeGeneric<ISubscription> ViewPointRTX;

    static {
        // The decoding keys must be set before the type names are decoded.
        initStaticKeys();
        xFill = new SubscriptionTypeGeneric<ISubscription>(decodeString(5, '\0', 0).intern());
        RTX = new SubscriptionTypeGeneric<ISubscription>(decodeString(12, '\u8cd7', 5).intern());
        RTXFast = new SubscriptionTypeGeneric<ISubscription>(decodeString(8, '\0', 17).intern());
        FieldPointRTX = new SubscriptionTypeGeneric<ISubscription>(decodeString(14, '\0', 25).intern());
        RangePointRTX = new SubscriptionTypeGeneric<ISubscription>(decodeString(14, '\u5690', 39).intern());
        ViewPointRTX = new SubscriptionTypeGeneric<ISubscription>(decodeString(13, '\u92f2', 53).intern());
    }

	/**
	 * Constructor to crate a Subscription type.
	 *
	 * @param value
	 *          type in string
	 */
	protected SubscriptionTypeGnss(String value) {
		super(value);
	}

	/**
	 * Decodes an obfuscated string from the key characters.
	 *
	 * @param length number of characters to decode
	 * @param seed value mixed into every character
	 * @param offset start position in the key characters
	 * @return Decoded string
	 */
	private static String decodeString(int length, char seed, int offset) {
		char[] chars = new char[length];
		for (int counter = 0; (counter < length ? 20 : 8) == 20; counter++) {
			chars[counter] = (char) (keyChars[offset + counter] ^ counter * keyMask ^ seed);
		}
		return new String(chars);
	}

    static void initStaticKeys(){
    	keyMask = -5550725525877279160L;
		keyChars = new char[]{};
	}
}
