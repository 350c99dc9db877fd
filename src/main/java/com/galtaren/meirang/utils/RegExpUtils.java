/*
 * Input checks: emoji detection by code point range, and the 11-digit mobile number format.
 */
package com.galtaren.meirang.utils;

/**
 * Input checks.
 */
public class RegExpUtils {

    public static boolean containsEmoji(String s) {
        // Steps by code point, so a surrogate pair is tested once, as one character.
        for (int i = 0; i < s.length(); ) {
            int c = s.codePointAt(i);
            if (c >= 0x1F000 || (c >= 0x2600 && c <= 0x27BF) || (c >= 0x2B00 && c <= 0x2BFF) || c == 0xFE0F)
                return true;
            i += Character.charCount(c);
        }
        return false;
    }

    public static boolean isPhone(String s) {
        // Eleven digits: 1, then 3 to 9, then nine more; null gives false.
        return s != null && s.matches("1[3-9]\\d{9}");
    }
}
