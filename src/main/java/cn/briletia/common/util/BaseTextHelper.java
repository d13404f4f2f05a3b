package cn.briletia.common.util;

import android.util.Patterns;

import java.util.regex.Pattern;

/**
 * Text checks shared by the app's helpers.
 */
public class BaseTextHelper {

    private static final Pattern PHONE = Pattern.compile("^1\\d{10}$");
    private static final Pattern CHINESE = Pattern.compile("^[\u4E00-\u9FA5]+$");

    /**
     * True for null and "".
     */
    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }

    public static boolean isNotEmpty(String text) {
        return !isEmpty(text);
    }

    /**
     * A mainland mobile number: 11 digits beginning with 1, e.g. "13800138000".
     */
    public static boolean isValidPhone(String text) {
        return text != null && PHONE.matcher(text.trim()).matches();
    }

    public static boolean isValidUrl(String text) {
        return text != null && Patterns.WEB_URL.matcher(text).matches();
    }

    /**
     * True when the text is made only of Chinese ideographs (U+4E00 to U+9FA5), e.g. "我的车".
     */
    public static boolean isChinese(String text) {
        return text != null && CHINESE.matcher(text).matches();
    }
}
