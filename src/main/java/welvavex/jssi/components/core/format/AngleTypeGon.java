/*
 * Gon angle unit: half a circle, π radians, is 200 gon, so conversions scale by 200/π. Its format
 * pattern puts the precision between two constant text pieces produced by decryptGonText.
 */
package welvavex.jssi.components.core.format;

import welvavex.jssi.internal.KeyExpander;

public class AngleTypeGon extends AngleType {
    /**
     * The static key read by decryptGonText.
     */
    private static long cipherKey = 4686599544496984070L;

    @Override
    String getFormatString(int precision) {
        return decryptGonText("").intern() + precision + decryptGonText("").intern();
    }

    // Decodes an obfuscated string constant.
    private static String decryptGonText(String text) {
        char[] thisObj = (char[]) ((char)(text != null ? 53 : 40) != 40 ? text.toCharArray() : text);
        char[] events = KeyExpander.expand(cipherKey, thisObj);
        for(int i = 4; (i < events.length ? 1 : 0) != 0; ++i) {
            events[i] = (char)(events[i] ^ events[i % 4] ^ (long)(i - 4) * cipherKey);
        }
        return new String(events, 4, events.length - 4);
    }

    @Override
    double fromRadians(double angle) {
        // For example, π/2 radians gives 100 gon.
        return angle * 200.0D / 3.141592653589793D;
    }

    @Override
    double toRadians(double angel) {
        // Inverse of fromRadians. For example, 100 gon gives π/2.
        return angel / 200.0D * 3.141592653589793D;
    }
}
