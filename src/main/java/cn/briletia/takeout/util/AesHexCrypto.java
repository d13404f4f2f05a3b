/*
 * Encrypts and decrypts UTF-8 strings with AES in CBC mode with PKCS5 padding, and exchanges
 * ciphertext as lowercase hex. The key is the MD5 digest of a password string, and every call uses
 * the same fixed IV_BYTES. The string methods chain encoding, encryptBytes or decryptBytes, and
 * hex conversion. The KeySuffix variants only append a device id to the password first. Failures
 * are printed or swallowed and come back as a null result rather than being thrown.
 */
package cn.briletia.takeout.util;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES加密解密助手
 *
 */
public class AesHexCrypto {

    private static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();

    /**
     * Maps one hex digit in either case to 0 to 15, or to -1 for any other character.
     */
    private static int hexDigitValue(char ch) {
        int value = Character.toLowerCase(ch);
        if (value >= '0' && value <= '9') {
            value -= '0';
        } else if (value >= 'a' && value <= 'f') {
            value -= 'a';
            value += 10;
        } else {
            value = -1;
        }
        return value;
    }

    /**
     * Builds two lowercase hex characters per byte, so the output is twice the input length. The
     * mask after the shift undoes sign extension, so byte -1 gives "ff".
     */
    public static String bytesToHex(final byte[] bytes) {
        if (bytes == null) {
            return null;
        }

        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < bytes.length; i++) {
            byte b = bytes[i];
            sb.append(HEX_DIGITS[b >> 4 & 0xf]).append(HEX_DIGITS[b & 0xf]);
        }
        return sb.toString();
    }

    /**
     * Reads the string two characters at a time, high nibble first; for example "a1" becomes the
     * single byte 0xA1 (-95).
     */
    public static byte[] hexToBytes(final String hexString) {
        if (hexString == null) {
            return null;
        }

        byte[] bytes = new byte[hexString.length() / 2];
        char[] hexChars = hexString.toCharArray();
        for (int i = 0; i < hexChars.length; i += 2) {
            char ch1 = hexChars[i];
            char ch2 = hexChars[i + 1];

            bytes[i >> 1] = (byte) (((hexDigitValue(ch1) & 0xF) << 4 | hexDigitValue(ch2) & 0xF) & 0xFF);
        }
        return bytes;
    }

    /**
     * The 16-byte MD5 digest of the UTF-8 password becomes an AES-128 key. A null password, or a
     * missing algorithm or charset, yields null, which makes the cipher init fail in the callers.
     */
    private SecretKeySpec deriveKey(final String key) {
        if (key == null) {
            return null;
        }

        SecretKeySpec secretKeySpec = null;

        try {
            MessageDigest md = MessageDigest.getInstance("md5");
            byte[] digestOfPassword = md.digest(key.getBytes("UTF-8"));
            secretKeySpec = new SecretKeySpec(digestOfPassword, "AES");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return secretKeySpec;
    }

    public String encryptToHex(final String raw, final String password) {
        if (raw == null || password == null) {
            return null;
        }

        String encryptedInHex = null;

        try {
            byte[] encryptedBytes = encryptBytes(raw.getBytes("UTF-8"), password);
            encryptedInHex = bytesToHex(encryptedBytes);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return encryptedInHex;
    }

    public String encryptWithKeySuffix(final String raw, final String deviceId, final String password) {
        return encryptToHex(raw, password + deviceId);
    }

    private static final byte[] IV_BYTES = {127, 24, 123, 23, 93, 7, 15, 0, 9, 4, 8, 15, 16, 23, 42, 1};

    /**
     * Any exception, including a null key from deriveKey, is printed and turns into a null return.
     */
    public byte[] encryptBytes(final byte[] rawBytes, final String password) {
        byte[] encryptedBytes = null;
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            IvParameterSpec ivSpec = new IvParameterSpec(IV_BYTES);

            cipher.init(Cipher.ENCRYPT_MODE, deriveKey(password), ivSpec);
            encryptedBytes = cipher.doFinal(rawBytes);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return encryptedBytes;
    }

    public String decryptFromHex(final String encryptedHexString, final String password) {
        if (encryptedHexString == null || password == null) {
            return null;
        }

        String raw = null;
        try {
            // When decryption fails, decryptBytes returns null, so building the string throws and
            // the second catch turns that into a null result.
            byte[] rawBytes = decryptBytes(hexToBytes(encryptedHexString), password);
            raw = new String(rawBytes, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (Exception e) {
            // Do nothing.
        }
        
        return raw;
    }

    /**
     * Must be given the same deviceId and password as encryptWithKeySuffix, since the key is
     * derived from their concatenation in this order.
     */
    public String decryptWithKeySuffix(final String encryptedHexString, final String deviceId, final String password) {
        return decryptFromHex(encryptedHexString, password + deviceId);
    }

    public byte[] decryptBytes(final byte[] encryptedBytes, final String password) {
        if (encryptedBytes == null || password == null) {
            return null;
        }

        byte[] rawBytes = null;

        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            IvParameterSpec ivSpec = new IvParameterSpec(IV_BYTES);

            cipher.init(Cipher.DECRYPT_MODE, deriveKey(password), ivSpec);
            rawBytes = cipher.doFinal(encryptedBytes);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return rawBytes;
    }

}
