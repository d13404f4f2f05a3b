/*
 * Exposes BaseAppUtils under an app-local name without adding members.
 */
package cn.briletia.takeout.util;

import cn.briletia.common.util.BaseAppUtils;

public class AppUtils extends BaseAppUtils{

}
