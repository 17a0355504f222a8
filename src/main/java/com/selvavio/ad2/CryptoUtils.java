package com.selvavio.ad2;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES-CBC with the app secret: the key is the secret's SHA-256, the IV 16 random bytes sent
 * ahead of the cipher text; the two travel as Base64.
 */
public final class CryptoUtils {
    private static Cipher cipher(int mode, String key, byte[] iv) throws Exception {
        byte[] hash = MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(hash, "AES"), new IvParameterSpec(iv));
        return cipher;
    }

    public static String encrypt(String text, String key) throws Exception {
        byte[] iv = new byte[16];
        new SecureRandom().nextBytes(iv);
        byte[] sealed = cipher(Cipher.ENCRYPT_MODE, key, iv).doFinal(text.getBytes(StandardCharsets.UTF_8));
        byte[] message = Arrays.copyOf(iv, 16 + sealed.length);
        System.arraycopy(sealed, 0, message, 16, sealed.length);
        return Base64.encodeToString(message, Base64.NO_WRAP);
    }

    public static String decrypt(String text, String key) throws Exception {
        byte[] message = Base64.decode(text, Base64.NO_WRAP);
        byte[] opened = cipher(Cipher.DECRYPT_MODE, key, Arrays.copyOf(message, 16)).doFinal(message, 16, message.length - 16);
        return new String(opened, StandardCharsets.UTF_8);
    }
}
