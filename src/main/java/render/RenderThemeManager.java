package render;

import com.raldador.templatesdk.theme.ThemeMapper;

/**
 * Holds the render SDK's theme (light, dark, or following the system).
 */
public final class RenderThemeManager {

    private static final RenderThemeManager INSTANCE = new RenderThemeManager();

    public ThemeMapper.Theme renderTheme = ThemeMapper.Theme.LIGHT;

    public static RenderThemeManager getInstance() {
        return INSTANCE;
    }
}
