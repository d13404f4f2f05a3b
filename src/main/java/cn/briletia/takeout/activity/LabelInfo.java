/*
 * Serializable holder for a label, its value and hint text.
 */
package cn.briletia.takeout.activity;

import java.io.Serializable;

public class LabelInfo implements Serializable {
    public String label;
    public String value;
    public String hint;
}
