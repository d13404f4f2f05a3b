package cn.briletia.common.codec;

import org.apache.commons.codec.binary.Base64;

import java.nio.charset.Charset;

/**
 * Keeps a text out of plain sight where it is stored: encode gives the Base64 form of its UTF-8
 * bytes, decode turns that back. decode returns null for null.
 */
public class StringCodec {
    private static final Charset UTF8 = Charset.forName("UTF-8");

    public static String encode(String text) {
        return text == null ? null : new String(Base64.encodeBase64(text.getBytes(UTF8)), UTF8);
    }

    public static String decode(String text) {
        return text == null ? null : new String(Base64.decodeBase64(text.getBytes(UTF8)), UTF8);
    }
}
