package welvavex.jssi.driver.androidservice.catalyst.features.optioncode;

import java.lang.reflect.Method;

import welvavex.jssi.driver.androidservice.catalyst.ClassResolver;
import welvavex.jssi.drivercommon.interfaces.gnss.optioncode.SsiOptionCodeBase;
import welvavex.jssi.interfaces.ISensor;

public class SsiOptionCode extends SsiOptionCodeBase {
    private final ISensor sensor;
    private static char[] decodeTable;
    private static int decodeState = 1;
    private static int decodeKey;
    static {
        SsiOptionCode.initDecodeTable();
    }

    public SsiOptionCode(ISensor sensor) {
        this.sensor = sensor;
    }

    @Override
    public void installOptionCode(String optionCode) {
        try {
            if (optionCode == null || optionCode.isEmpty()) {
                throw new IllegalArgumentException(SsiOptionCode.decodeString(true, "", new int[]{}).intern());
            }
            Object object = this.sensor;
            try {
                Method method = ((Class<?>)ClassResolver.resolveClass('\u4a50', 60, 2738)).getMethod("", new Class[0]);
                method.invoke(object, new Object[0]);
            }
            catch (Throwable invokeError) {
                Throwable throwable = invokeError.getCause();
                throw throwable != null ? throwable : invokeError;
            }
            object = this.sensor;
            Object[] objectArray = new Object[]{optionCode};
            try {
                Method method = ((Class<?>)ClassResolver.resolveClass('\u4a50', 60, 2738)).getMethod("", String.class);
                method.invoke(object, objectArray);
                return;
            }
            catch (Throwable invokeError) {
                Throwable throwable = invokeError.getCause();
                throw throwable != null ? throwable : invokeError;
            }
        }
        catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Decodes a slice of the character table: bit expansion, rotation, reversal and offset subtraction.
    private static String decodeString(boolean bl, String string, int[] nArray) {
        try {
            byte[] byArray = string.getBytes("ISO-8859-1");
            int n = nArray[0];
            int n2 = nArray[1];
            int n3 = nArray[2];
            int n4 = nArray[3];
            char[] cArray = decodeTable;
            char[] cArray2 = new char[n2];
            System.arraycopy(cArray, n, cArray2, 0, n2);
            if ((byArray != null ? 'I' : ' ') != ' ') {
                char[] cArray3 = new char[n2];
                char c = '\u0000';
                int n5 = 0;
                while ((n5 < n2 ? '%' : (char)'1') == '%') {
                    int n6;
                    int n7 = decodeState;
                    int setDecodeKey = (n6 = n7 + 77) % 128;
                    decodeKey = setDecodeKey;
                    n7 = n6 % 2;
                    cArray3[n5] = byArray[n5] == 1 ? (char)((cArray2[n5] << 1) + 1 - c) : (char)((cArray2[n5] << 1) - c);
                    c = cArray3[n5];
                    ++n5;
                }
                cArray2 = cArray3;
            }
            if ((n4 > 0 ? 'N' : 'F') == 'N') {
                char[] cArray4 = new char[n2];
                System.arraycopy(cArray2, 0, cArray4, 0, n2);
                System.arraycopy(cArray4, 0, cArray2, n2 - n4, n4);
                System.arraycopy(cArray4, n4, cArray2, 0, n2 - n4);
            }
            int n8 = decodeKey;
            int setDecodeKey = (n8 + 33) % 128;
            decodeState = setDecodeKey;
            boolean bl2 = setDecodeKey % 2 == 0;
            char[] cArray5 = new char[n2];
            int n9 = 0;
            while ((n9 < n2 ? 'a' : '\u0019') == 'a') {
                cArray5[n9] = cArray2[n2 - n9 - 1];
                ++n9;
            }
            if ((n3 > 0 ? '\u0000' : '\u0001') != '\u0001') {
                int n10 = decodeState;
                int setDecodeKey2 = (n10 + 25) % 128;
                decodeKey = setDecodeKey2;
                n10 = setDecodeKey2 % 2;
                n10 = 0;
                while ((n10 < n2 ? '\u0000' : (char)'\u0001') != '\u0001') {
                    int setDecodeKey3;
                    int n11 = decodeKey;
                    int n12 = setDecodeKey3 = (n11 + 7) % 128;
                    decodeState = setDecodeKey3;
                    n11 = n12 % 2;
                    char c = n11 == 0 ? (char)'8' : (char)'F';
                    cArray5[n10] = c != 'F' ? (char)(cArray5[n10] - n3) : (char)(cArray5[n10] - n3);
                    ++n10;
                }
            }
            return new String(cArray5);
        }
        catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static void initDecodeTable() {
        decodeTable = new char[]{};
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
