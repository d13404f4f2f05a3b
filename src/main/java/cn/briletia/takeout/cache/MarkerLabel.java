/*
 * Holds a map label's text, description, type and level, with shorter constructors that fill
 * defaults.
 */
package cn.briletia.takeout.cache;

import java.io.Serializable;

public class MarkerLabel implements Serializable {
    public String text;
    public String desc;
    public int type;
    public float level;

    /**
     * Defaults desc to an empty string and type to 0.
     */
    public MarkerLabel(String text, float level) {
        this(text, "", 0, level);
    }

    /**
     * Defaults level to -1.
     */
    public MarkerLabel(String text, String desc, int type) {
        this(text, desc, type, -1);
    }

    public MarkerLabel(String text, String desc, int type, float level) {
        this.text = text;
        this.desc = desc;
        this.type = type;
        this.level = level;
    }

}
