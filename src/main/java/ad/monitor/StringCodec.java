package ad.monitor;

/**
 * Takes the WM SDK's hidden literals. The project does not decode them (DEVELOPERS.md): both methods
 * hand back what they are given, so each literal reaches the code as it is written (README, "Hidden
 * strings").
 */
public final class StringCodec {

    public static String decode(String str) {
        return str;
    }

    public static String dexa(String str) {
        return str;
    }
}
