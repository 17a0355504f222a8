package com.talnobex.okhttp.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * The WM requests' cipher: AES (ECB, PKCS5 padding) keyed by the MD5 of the app token.
 */
public class AesUtil {

    public static byte[] encryptByt(byte[] content, String token) {
        try {
            return cipher(Cipher.ENCRYPT_MODE, token).doFinal(content);
        } catch (Exception e) {
            throw new IllegalStateException("encrypt fail", e);
        }
    }

    public static byte[] decryptToByte(byte[] content, String token, String tag) throws Exception {
        return cipher(Cipher.DECRYPT_MODE, token).doFinal(content);
    }

    public static Cipher cipher(int mode, String token) throws Exception {
        byte[] key = MessageDigest.getInstance("MD5").digest(token.getBytes(StandardCharsets.UTF_8));
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(key, "AES"));
        return cipher;
    }

    public static String md5Decode(String content) throws Exception {
        byte[] digest = MessageDigest.getInstance("MD5").digest(content.getBytes(StandardCharsets.UTF_8));
        StringBuilder builder = new StringBuilder();
        for (byte b : digest) {
            builder.append(String.format("%02x", b & 0xFF));
        }
        return builder.toString();
    }
}
