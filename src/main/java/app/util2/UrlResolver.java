package app.util2;

/**
 * Turns the URL strings that {@link UrlConfig} holds into addresses. The strings are handed back as
 * they are given: the first commit holds them blank, and no hidden form of them is decoded here.
 */
public final class UrlResolver {
    private UrlResolver() {
    }

    public static String resolve(String url) {
        return url;
    }
}
