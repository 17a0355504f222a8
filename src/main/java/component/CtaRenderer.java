package component;

import android.content.Context;
import android.view.View;

import com.raldador.templatesdk.re.core.ComponentViewHolder;
import com.raldador.templatesdk.re.core.JsonConfig;
import com.raldador.templatesdk.re.core.RenderException;
import com.raldador.templatesdk.re.element.DownloadCallToActionButton;
import com.raldador.templatesdk.re.element.NormalCallToActionButton;

import layout.SizeUtils;

/**
 * The call-to-action button, always clickable: a one- or two-line button (cta), or a download
 * button showing its progress (ctaDownload).
 */
public class CtaRenderer extends LayoutRenderer {

    public CtaRenderer(String id) {
        super(id);
    }

    @Override
    public JsonConfig transformConfig(JsonConfig config, SizeUtils container) throws RenderException {
        return new CtaStyle(config, container);
    }

    @Override
    public ComponentViewHolder doRender(Context context, JsonConfig config) {
        CtaStyle style = (CtaStyle) config;
        View view;
        if (id.equals("ctaDownload")) {
            view = new DownloadCallToActionButton(context, style.getText(), style.json.optString("background"));
        } else {
            view = new NormalCallToActionButton(context, style);
        }
        return holder(context, view, style, ComponentViewHolder.ViewFlag.ClickAction.mask);
    }

    public static class CtaStyle extends ComponentLayout {

        public CtaStyle(JsonConfig template, SizeUtils parent) throws RenderException {
            super(template, parent);
        }

        public String getText() {
            String text = json.optString("content");
            return text.isEmpty() ? null : text;
        }

        public String getSubText() {
            String text = json.optString("subContent");
            return text.isEmpty() ? null : text;
        }

        public int getSubTextSize() {
            return json.optInt("subTextSize", 12);
        }

        public color.ColorValue getSubTextColor() {
            return color.ColorValue.parse(json.opt("subTextColor"));
        }
    }
}
