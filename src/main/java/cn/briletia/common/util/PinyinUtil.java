/*
 * Builds a text's pinyin one character at a time through pinyin4j, using one shared output format.
 * Each character adds its first reading to the full form, or the character itself lower-cased when
 * pinyin4j gives no reading, and adds that text's first letter to the initials. For example "Ab"
 * gives "ab" and "ab", and empty text gives two empty strings.
 */
package cn.briletia.common.util;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * Pinyin of Chinese text, lower case without tones; each character takes its first reading, and
 * characters that aren't Chinese stay as they are (lower-cased).
 */
public class PinyinUtil {

    /**
     * Shared by every call; it is set up only in the static block below, before any call can use
     * it.
     */
    private static final HanyuPinyinOutputFormat FORMAT = new HanyuPinyinOutputFormat();

    static {
        FORMAT.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        FORMAT.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        // Writes ü as v, so a reading such as lü comes out as "lv".
        FORMAT.setVCharType(HanyuPinyinVCharType.WITH_V);
    }

    public static PinyinInfo getPinyin(String text) {
        StringBuilder full = new StringBuilder();
        StringBuilder initials = new StringBuilder();
        for (char c : text.toCharArray()) {
            String[] readings = null;
            try {
                readings = PinyinHelper.toHanyuPinyinStringArray(c, FORMAT);
            } catch (BadHanyuPinyinOutputFormatCombination e) {
                // The exception is checked, so a bad combination in FORMAT surfaces as an
                // unchecked failure on the first call.
                throw new IllegalStateException(e);
            }
            String syllable = readings != null && readings.length > 0
                    ? readings[0] : String.valueOf(Character.toLowerCase(c));
            full.append(syllable);
            // Each character adds one initial, whether it has a reading or not.
            initials.append(syllable.charAt(0));
        }
        return new PinyinInfo(full.toString(), initials.toString());
    }
}
