/*
 * Text utilities: decimal rounding, filling device placeholders into a string, password checks
 * that toast their reason, and character filtering.
 */
package cn.briletia.takeout.util;

import android.content.Context;

import cn.briletia.common.util.BaseTextHelper;
import cn.briletia.common.util.PhoneInfo;
import cn.briletia.common.widget.ToastMaker;
import cn.briletia.rpc.ViolationException;

import java.math.BigDecimal;
import java.net.URLEncoder;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TextHelper extends BaseTextHelper{
	
	public static String formatDecimal(double value, int scale) {
		// Scale 0 truncates toward zero through an int cast, so 2.7 gives "2"; otherwise it rounds
		// half up and goes back through a double, so trailing zeros drop: 2.0 at scale 2 gives
		// "2.0".
		return scale == 0 ? 
			"" + (int)value :
				Double.toString(new BigDecimal(value).setScale(scale, BigDecimal.ROUND_HALF_UP).doubleValue());
	}
	
	public static String[] placeholderKeys = 
		{"__session_id__", "__device_token__", "__imei__", "__imsi__", "__mac__"};
	public static String replaceDeviceParams(Context context, String text) {
		if(text == null ) return text;

		try {
			String sessionId = ProfileHolder.getInstance().getCachedSessionId(context);

			PushManager pm = PushManager.getInstance(context);
			String deviceToken = pm.getRegId();
			deviceToken = deviceToken == null ? "" : deviceToken;
			String imei = PhoneInfo.getImei(context);
			String imsi = PhoneInfo.getImsi(context);
			String mac = PhoneInfo.getMacAddress(context);
			// Values line up by index with placeholderKeys, so both arrays must keep the same
			// order.
			String[] vals = new String[] {sessionId, deviceToken, imei, imsi, mac};
			for(int i=0; i<placeholderKeys.length; i++) {
				if(text.contains(placeholderKeys[i])) {
					// Each value is URL-encoded before it replaces every occurrence of its
					// placeholder.
					text = text.replace(placeholderKeys[i], URLEncoder.encode(vals[i]));
				}
			}
			
		} catch (ViolationException e) {
			// A ViolationException from any lookup makes the whole result null.
			text = null;
			e.printStackTrace();
		}
		return text;
	}
	
	public static boolean validatePassword(Context context, String password) {
		// password must not be null; the length check runs first so its more specific message is
		// shown.
		if(password.length() < 6 || password.length() > 18) {
			ToastMaker.makeText(context, 
					"密码长度必须在6 - 18个字符之间").show();
			return false;
		}
		// Allows only letters, digits, underscore and dot.
		String regex = "^[\\w\\d_\\.]{6,18}$";
		if(!Pattern.matches(regex, password)) {
			ToastMaker.makeText(context,
				"密码含有非法字符").show();
			return false;
		}
		return true;
	}

	public static String stripInvalidChars(String text) {
		// Keeps CJK ideographs from U+4E00 to U+9FA5, ASCII letters and underscore, so digits are
		// removed too: "ab12_" becomes "ab_".
		Pattern p = Pattern.compile("[^\u4E00-\u9FA5_a-zA-Z]");
		Matcher m = p.matcher(text);
		return m.replaceAll("");
	}

}
