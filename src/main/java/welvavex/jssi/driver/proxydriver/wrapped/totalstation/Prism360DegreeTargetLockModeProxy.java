package welvavex.jssi.driver.proxydriver.wrapped.totalstation;

import welvavex.jssi.internal.CharacterKeyStepper;

public final class Prism360DegreeTargetLockModeProxy {
    private final String swigName;
    private final int swigValue;
    private static Prism360DegreeTargetLockModeProxy[] swigValues;
    private static int swigNext;
    public static final Prism360DegreeTargetLockModeProxy PTLM_Active;
    public static final Prism360DegreeTargetLockModeProxy PTLM_ShortRangeOptimization;

    public final int swigValue() {
        return this.swigValue;
    }

    @Override
    public final String toString() {
        return this.swigName;
    }

    public static Prism360DegreeTargetLockModeProxy swigToEnum(int value) {
        if(value < swigValues.length && value >= 0 && swigValues[value].swigValue == value) {
            return swigValues[value];
        } else {
            for(int i = 0; i < swigValues.length; ++i) {
                if(swigValues[i].swigValue == value) {
                    return swigValues[i];
                }
            }

            throw new IllegalArgumentException(decodeText("", '\u0000', "", "", 0).intern() + Prism360DegreeTargetLockModeProxy.class + decodeText("", '\u0000', "", "", 0).intern() + value);
        }
    }

    private Prism360DegreeTargetLockModeProxy(String swigName) {
        this.swigName = swigName;
        this.swigValue = swigNext++;
    }

    private Prism360DegreeTargetLockModeProxy(String swigName, int swigValue) {
        this.swigName = swigName;
        this.swigValue = swigValue;
        swigNext = swigValue + 1;
    }

    private Prism360DegreeTargetLockModeProxy(String swigName, Prism360DegreeTargetLockModeProxy proxy) {
        this.swigName = swigName;
        this.swigValue = proxy.swigValue;
        swigNext = this.swigValue + 1;
    }

    private static String decodeText(String seedText, char key1, String keyText, String cipherText, int offset) {
        char[] cipher = cipherText != null ? cipherText.toCharArray() : null;
        char[] key = keyText != null ? keyText.toCharArray() : null;
        char[] seed = seedText != null ? seedText.toCharArray() : null;
        char[] keyState = (char[])((char[])key.clone());
        char[] seedState = (char[])((char[])seed.clone());
        keyState[0] ^= key1;
        seedState[2] += offset;

        char[] chars = new char[cipher.length];

        for(int i = 0; i < chars.length; i++) {
            CharacterKeyStepper.step(keyState, seedState, i);
            chars[i] = (char)(cipher[i] ^ keyState[(i+3)%4] ^ decodeKey^ keyMask^ xorChar);
        }

        return new String(chars);
    }

    private static char xorChar;
    private static int keyMask;
    private static long decodeKey;

    static void initStatics () {
        xorChar =(char)0;
        keyMask = 0;
        decodeKey = 7650471896643128295L;
    }

    static {
        initStatics();
        PTLM_Active = new Prism360DegreeTargetLockModeProxy(decodeText("", '\u0000', "", "", 714100522).intern());
        PTLM_ShortRangeOptimization = new Prism360DegreeTargetLockModeProxy(decodeText("", '\u5a97', "", "", -917701636).intern());
        swigValues = new Prism360DegreeTargetLockModeProxy[]{PTLM_Active, PTLM_ShortRangeOptimization};
    }
}
