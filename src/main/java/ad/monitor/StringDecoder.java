package ad.monitor;

import com.talnobex.appsdkdex.crypt.WMStringFogImpl;

/**
 * fog解密
 */
public final class StringDecoder {

    public static final WMStringFogImpl stringFog;
    static {
        stringFog = new WMStringFogImpl();
    }

    public static String decrypt(String str) {
        return stringFog.decrypt(str, "WM");
    }

    public static String encrypt(String str) {
        return  stringFog.encrypt(str, "WM");
    }

    public static String decode(String str) {
        return StringCodec.decode(str);
    }

    public static boolean isOverflow(String str) {
        return stringFog.overflow(str, "WM");
    }
}
