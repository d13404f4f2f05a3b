/*
 * Names the app's page kinds and maps a string to one of them. fromString returns null for null or
 * unknown input. For example, "onroad_timeline" becomes "onroadtimeline", which matches
 * OnroadTimeline.
 */
package cn.briletia.takeout.activity;

import java.util.EnumSet;

public enum PageType {
    Mainpage, ViolationList, Checkpoint, Violation, MessageList, OnroadTimeline, OnroadWeeklySummary;

    // Matches case-insensitively and ignores underscores.
    public static PageType fromString(String str) {
        if (str != null) {
            String s = str.toLowerCase().replace("_", "");
            for (PageType type : EnumSet.allOf(PageType.class)) {
                if (type.name().toLowerCase().equals(s)) {
                        return type;
                }
            }
        }
        return null;
    }
}
