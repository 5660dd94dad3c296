package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

import welvavex.jssi.internal.CharCipher;

public final class RadioModeProxy {
    private final String swigName;
    private final int swigValue;
    private static RadioModeProxy[] swigValues;
    private static int swigNext;
    public static final RadioModeProxy RM_Single;
    public static final RadioModeProxy RM_Base;

    public final int swigValue() {
        return this.swigValue;
    }

    @Override
    public final String toString() {
        return this.swigName;
    }

    public static RadioModeProxy swigToEnum(int value) {
        if(value < swigValues.length && value >= 0 && swigValues[value].swigValue == value) {
            return swigValues[value];
        } else {
            for(int i = 0; i < swigValues.length; ++i) {
                if(swigValues[i].swigValue == value) {
                    return swigValues[i];
                }
            }

            throw new IllegalArgumentException(decodeText((byte) 4, 8, "").intern() + RadioModeProxy.class + decodeText((byte) 99, 12, "").intern() + value);
        }
    }

    private RadioModeProxy(String swigName) {
        this.swigName = swigName;
        this.swigValue = swigNext++;
    }

    private RadioModeProxy(String swigName, int swigValue) {
        this.swigName = swigName;
        this.swigValue = swigValue;
        swigNext = swigValue + 1;
    }

    private RadioModeProxy(String swigName, RadioModeProxy proxy) {
        this.swigName = swigName;
        this.swigValue = proxy.swigValue;
        swigNext = this.swigValue + 1;
    }

    private static String decodeText(byte shift2, int length, String text) {
        char[] chars = text != null?text.toCharArray():null;
        char[] table = RadioModeProxy.table;
        char offset2 = offset;
        char[] decoded = new char[length];

        // an odd trailing char is only shifted
        if(length % 2 != 0) {
            length--;
            decoded[length] = (char) (chars[length] - shift2);
        }

        if (length > 1) {
            // chars are decoded in pairs through the lookup grid
            for (int i = 0; i < length; i++) {
                if (chars[i] != chars[i + 1]) {
                    int k1 = CharCipher.rowOf(chars[i], offset2);
                    int l1 = CharCipher.columnOf(chars[i], offset2);
                    int k2 = CharCipher.rowOf(chars[i + 1], offset2);
                    int l2 = CharCipher.columnOf(chars[i + 1], offset2);

                    if (l1 == l2) {

                        k1 = CharCipher.shift(k1, offset2);
                        k2 = CharCipher.shift(k2, offset2);
                        k1 = CharCipher.indexOf(k1, l1, offset2);
                        k2 = CharCipher.indexOf(k2, l2, offset2);
                        decoded[i] = table[k1];
                        decoded[i + 1] = table[k2];
                    } else {
                        if (k1 != k2) {
                            k1 = CharCipher.indexOf(k1, l2, offset2);
                            k2 = CharCipher.indexOf(k2, l1, offset2);
                            decoded[i] = table[k1];
                            decoded[i + 1] = table[k2];
                        } else {
                            l1 = CharCipher.shift(l1, offset2);
                            l2 = CharCipher.shift(l2, offset2);
                            k1 = CharCipher.indexOf(k1, l1, offset2);
                            k2 = CharCipher.indexOf(k2, l2, offset2);
                            decoded[i] = table[k1];
                            decoded[i + 1] = table[k2];
                        }
                    }
                } else {
                    decoded[i] = (char) (chars[i] - shift2);
                    decoded[i + 1] = (char) (chars[i + 1] - shift2);
                }
                i++;
            }
        }
        return new String(decoded);
    }

    private static char[] table;
    private static char offset;

    static void initStatics () {
        offset = '\u0005';
        table = new char[]{};
    }

    static {
        initStatics();
        RM_Single = new RadioModeProxy(decodeText((byte) 56, 9, "").intern());
        RM_Base = new RadioModeProxy(decodeText((byte) 67, 7, "").intern());
        swigValues = new RadioModeProxy[]{RM_Single, RM_Base};
    }
}
