package com.raldador.templatesdk.theme;

/**
 * Maps RenderSDK's theme constants (0 light, 1 dark, 2 system) to themes; other values give light.
 */
public final class ThemeMapper {

    public enum Theme {
        LIGHT, DARK, SYSTEM
    }

    public static Theme ofRenderTheme(int theme) {
        switch (theme) {
            case 1:
                return Theme.DARK;
            case 2:
                return Theme.SYSTEM;
            default:
                return Theme.LIGHT;
        }
    }
}
