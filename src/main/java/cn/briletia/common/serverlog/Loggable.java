package cn.briletia.common.serverlog;

/**
 * An object that names the value it is logged under.
 */
public interface Loggable {

    Object getLogValue();
}
