/*
 * Defines two fixed integer-backed constants whose display names are built by decodeText when the
 * class loads, and maps native integer values back to those constants. The static block runs
 * initStatics first so decodeKey is set before any name is decoded. Each constant then takes the
 * next value from swigNext, giving 0 and 1, and swigValues holds them in that order so swigToEnum
 * can usually index straight in.
 */
package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

import welvavex.jssi.internal.KeyExpander;

public final class MeasurementTypeProxy {
    private final String swigName;
    private final int swigValue;
    private static MeasurementTypeProxy[] swigValues;
    private static int swigNext;
    public static final MeasurementTypeProxy MT_Angles;
    public static final MeasurementTypeProxy MT_AnglesAndDistance;

    public final int swigValue() {
        return this.swigValue;
    }

    @Override
    public final String toString() {
        return this.swigName;
    }

    public static MeasurementTypeProxy swigToEnum(int value) {
        // Fast path for a value equal to its own array index; the scan below covers any other
        // value, and a value matching no constant raises IllegalArgumentException.
        if(value < swigValues.length && value >= 0 && swigValues[value].swigValue == value) {
            return swigValues[value];
        } else {
            for(int i = 0; i < swigValues.length; ++i) {
                if(swigValues[i].swigValue == value) {
                    return swigValues[i];
                }
            }

            throw new IllegalArgumentException(decodeText("").intern() + MeasurementTypeProxy.class + decodeText("").intern() + value);
        }
    }

    private MeasurementTypeProxy(String swigName) {
        this.swigName = swigName;
        this.swigValue = swigNext++;
    }

    private MeasurementTypeProxy(String swigName, int swigValue) {
        this.swigName = swigName;
        this.swigValue = swigValue;
        // Keeps later implicit constants numbered after an explicit one, so value 5 makes the next
        // implicit constant 6.
        swigNext = swigValue + 1;
    }

    private MeasurementTypeProxy(String swigName, MeasurementTypeProxy proxy) {
        this.swigName = swigName;
        this.swigValue = proxy.swigValue;
        swigNext = this.swigValue + 1;
    }

    private static String decodeText(String text) {
        char[] chars = text != null ? text.toCharArray() : null;
        char[] encrypted = KeyExpander.expand(decodeKey, chars);
        // the first four chars are the key block, the rest is the payload
        for(int i = 4; i < encrypted.length; i++) {
            // Payload char i is XORed with key-block char i % 4 and with decodeKey times (i - 4),
            // and the compound assignment narrows the result to char.
            encrypted[i] ^= encrypted[i % 4];
            encrypted[i] ^= decodeKey * (i-4);
        }
        return new String(encrypted, 4, encrypted.length-4);
    }

    private static long decodeKey;

    static void initStatics() {
        decodeKey = -3472417922765023119L;
    }

    static {
        initStatics();
        MT_Angles = new MeasurementTypeProxy(decodeText("").intern());
        MT_AnglesAndDistance = new MeasurementTypeProxy(decodeText("").intern());
        swigValues = new MeasurementTypeProxy[]{MT_Angles, MT_AnglesAndDistance};
    }
}
