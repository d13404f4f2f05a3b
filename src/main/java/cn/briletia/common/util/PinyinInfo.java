package cn.briletia.common.util;

/**
 * A Chinese text's pinyin, in full ("beijing") and as initials ("bj").
 */
public class PinyinInfo {

    private final String fullPinyin;
    private final String shortPinyin;

    public PinyinInfo(String fullPinyin, String shortPinyin) {
        this.fullPinyin = fullPinyin;
        this.shortPinyin = shortPinyin;
    }

    public String getFullPinyin() {
        return fullPinyin;
    }

    public String getShortPinyin() {
        return shortPinyin;
    }
}
