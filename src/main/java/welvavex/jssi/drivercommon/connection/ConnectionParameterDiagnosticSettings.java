package welvavex.jssi.drivercommon.connection;

import java.util.Map;

import welvavex.jssi.connection.ConnectionParameterType;
import welvavex.jssi.connection.IConnectionParameterDiagnosticSettings;
import welvavex.jssi.internal.CharArrayDecoder;

/**
 * Implements the parameters needed to diagnostic settings Each key's value is an Object!
 * <p>
 *
 */
public class ConnectionParameterDiagnosticSettings implements
        IConnectionParameterDiagnosticSettings {

    static {
        initCipherKeys();
    }

    private Map<String, Object> keyValues = new java.util.HashMap<String, Object>();

    public ConnectionParameterDiagnosticSettings() {
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ConnectionParameterType getConnectionParameterType() {
        return ConnectionParameterType.DiagnosticSettings;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void Set(String key, Object value) {
        keyValues.put(key, value);
    }

    /**
     * Get the key-value pairs with a given a class label for setup the sensor using the Factory
     * class
     *
     * @param classLabel the prefix of the keys to collect
     * @param callback receives the collected key-value pairs
     */
    public void GetClassSetup(String classLabel, SetValueCallback callback) {
        if (callback == null) {
            throw new IllegalArgumentException(decodeString("").intern());
        }

        Map<String, Object> classKeyValues = new java.util.HashMap<String, Object>();
        for (String key : keyValues.keySet()) {
            if (key.startsWith(classLabel)) {
                // remove the beginning using the dot delimiter e.g. "classLabel.key"
                String newKey = key.substring(classLabel.length() + 1);
                classKeyValues.put(newKey, keyValues.get(key));
            }
        }

        if (classKeyValues.isEmpty()) {
            return;
        }

        callback.setValues(classKeyValues);
    }

    /**
     * Callback interface that provides the key-value paired
     */
    public interface SetValueCallback {
        /**
         * set the values for the driver to use
         *
         * @param keyValues - key-value pair
         */
        void setValues(Map<String, Object> keyValues);
    }

    private static final Class<?>[] known_types = {String.class, Boolean.class,
            Character.class, Byte.class, Short.class, Integer.class, Long.class,
            Float.class, Double.class};

    private static char cipherKeyA;
    private static char cipherKeyC;
    private static char cipherKeyD;
    private static char cipherKeyE;

    private static String decodeString(String inputEncodedString) {

        char[] ciphertext = (inputEncodedString != null) ? inputEncodedString.toCharArray()
                : null;

        char[] plaintext = new char[ciphertext.length];

        int plaintextLength;
        char[] key = new char[2];
        for (int n = 0; n < ciphertext.length; n += 2) {
            key[0] = ciphertext[n];
            key[1] = ciphertext[n + 1];
            CharArrayDecoder.decodePair(key,
                    cipherKeyA, cipherKeyC, cipherKeyD,
                    cipherKeyE);

            plaintext[n] = key[0];
            plaintext[n + 1] = key[1];
        }

        // the first decoded char holds the length of the text
        plaintextLength = plaintext[0];

        return new String(plaintext, 1, plaintextLength);
    }

    static void initCipherKeys() {
        cipherKeyC = '\ubce6';
        cipherKeyD = '\u7f6d';
        cipherKeyA = '\uebe7';
        cipherKeyE = '\ubb63';
    }

}
