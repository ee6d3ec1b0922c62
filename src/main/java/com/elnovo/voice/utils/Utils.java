package com.elnovo.voice.utils;

import java.util.regex.Pattern;

/**
 * Small checks shared by the screens.
 */
public class Utils {
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    /** A mainland mobile number: 11 digits, starting with 1 and a second digit from 3 to 9. */
    public static boolean isMobile(String mobile) {
        return mobile != null && MOBILE.matcher(mobile).matches();
    }
}
