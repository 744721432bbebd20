package com.alretro.music.utils;

public class MyJavaUtils {

    /**
     * Masks the middle four digits of an 11-digit number: "13812345678" becomes "138****5678".
     * Anything else (such as the "未登录" placeholder) comes back unchanged.
     */
    public static String hideMobile(String mobile) {
        if (mobile == null || mobile.length() != 11) {
            return mobile;
        }
        // Only the length is checked, so any 11-character string is masked: the first 3 and last 4
        // characters are kept.
        return mobile.substring(0, 3) + "****" + mobile.substring(7);
    }
}
