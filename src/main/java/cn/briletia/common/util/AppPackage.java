package cn.briletia.common.util;

/**
 * The app's package name, as the app declares it at start.
 */
public class AppPackage {

    private static String name;

    public static void setName(String packageName) {
        name = packageName;
    }
}
