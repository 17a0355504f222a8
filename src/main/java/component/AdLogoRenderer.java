package component;

import android.content.Context;

import com.raldador.templatesdk.re.core.ComponentViewHolder;
import com.raldador.templatesdk.re.core.JsonConfig;
import com.raldador.templatesdk.re.core.RenderException;
import com.raldador.templatesdk.re.element.AdLogoView;

import layout.SizeUtils;

/**
 * The "ad" mark: the default logo, or the network's logo with its tag text ("content").
 */
public class AdLogoRenderer extends LayoutRenderer {

    public AdLogoRenderer(String id) {
        super(id);
    }

    @Override
    public JsonConfig transformConfig(JsonConfig config, SizeUtils container) throws RenderException {
        return new Style(config, container);
    }

    @Override
    public ComponentViewHolder doRender(Context context, JsonConfig config) {
        Style style = (Style) config;
        AdLogoView view = new AdLogoView(context, style);
        view.useDefaultLogo(style.json.optString("content").isEmpty());
        return holder(context, view, style, ComponentViewHolder.ViewFlag.OnlyShow.mask);
    }

    public static class Style extends ComponentLayout {

        public Style(JsonConfig template, SizeUtils parent) throws RenderException {
            super(template, parent);
        }
    }
}
