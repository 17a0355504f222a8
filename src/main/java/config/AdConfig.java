package config;

/**
 * Ad layout limits of the Advista SDK.
 */
public class AdConfig {
    /** A feeds container narrower than this share of the screen width (in dp) is rejected. */
    public static double minWidthRatio = 0.5;
}
