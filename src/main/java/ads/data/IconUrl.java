package ads.data;

/**
 * The icon set the init config may carry; this SDK version reads none of it.
 */
public class IconUrl {
}
