package cn.briletia.common.codec;

import android.util.Base64;

import java.io.UnsupportedEncodingException;

/**
 * Keeps text out of plain sight where it is stored (Base64 of its UTF-8 bytes).
 */
public class StringCodec {

    public static String encode(String text) {
        try {
            return Base64.encodeToString(text.getBytes("UTF-8"), Base64.NO_WRAP);
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String decode(String encoded) {
        try {
            return new String(Base64.decode(encoded, Base64.NO_WRAP), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
