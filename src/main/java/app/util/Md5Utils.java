/*
 * Computes the MD5 hash of a string as lowercase hex, returning an empty string for null or empty
 * input.
 */
package app.util;

import android.text.TextUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public abstract class Md5Utils {

    public static String md5(final String content) {
        if (TextUtils.isEmpty(content)) {
            return "";
        }
        // Trimming first makes " key " and "key" give the same hash.
        String appkey = content.trim();
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(appkey.getBytes());
            StringBuilder sb = new StringBuilder();
            for (byte b : md.digest()) {
                String s = Integer.toHexString(b & 0xFF);
                // Each byte becomes two hex digits: 0x0A gives "a", which is padded to "0a", so a
                // hash is always 32 characters.
                sb.append(s.length() == 1 ? "0" + s : s);
            }
            return sb.toString();

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            // If MD5 is unavailable, the trimmed input is returned unhashed.
            return appkey;
        }
    }
}
