/*
 * Checks TextHelper's input rules: phone numbers, passwords with a toast for the first failed rule
 * (read back through ShadowToast), and whether a text is all Chinese.
 */
package cn.briletia.takeout.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

// The input checks of login, registration, password change and the car panel's plate/remark.
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TextHelperTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void phoneNumbersAreElevenDigitsFromOne() {
        assertTrue(TextHelper.isValidPhone("13800138000"));
        assertFalse(TextHelper.isValidPhone("1380013800"));
        assertFalse(TextHelper.isValidPhone("23800138000"));
        assertFalse(TextHelper.isValidPhone("1380013800a"));
        // Null gives false rather than an exception.
        assertFalse(TextHelper.isValidPhone(null));
    }

    @Test
    public void passwordsAreSixToEighteenPlainCharactersAndTheFirstFailureIsToasted() {
        // Underscore and dot are allowed characters; the length is 8.
        assertTrue(TextHelper.validatePassword(context, "abc_12.3"));
        assertFalse(TextHelper.validatePassword(context, "abc12"));
        assertEquals("密码长度必须在6 - 18个字符之间", ShadowToast.getTextOfLatestToast());
        // "abc 123" has 7 characters, so the length rule passes and the space fails the character
        // rule.
        assertFalse(TextHelper.validatePassword(context, "abc 123"));
        assertEquals("密码含有非法字符", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aRemarkInChineseStandsForThePlate() {
        assertTrue(TextHelper.isChinese("我的车"));
        assertFalse(TextHelper.isChinese("京A12345"));
        // Both empty and null give false.
        assertFalse(TextHelper.isChinese(""));
        assertFalse(TextHelper.isChinese(null));
    }
}
