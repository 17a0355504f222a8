package component;

import android.content.Context;

import com.raldador.templatesdk.re.core.ComponentViewHolder;
import com.raldador.templatesdk.re.core.JsonConfig;
import com.raldador.templatesdk.re.core.RenderException;
import com.raldador.templatesdk.re.element.InteractionShakeView;
import com.raldador.templatesdk.re.element.InteractionSwipeView;
import com.raldador.templatesdk.re.element.InteractionView;

import color.ColorValue;
import layout.SizeUtils;

/**
 * The interaction hint the user acts on to open the ad, always clickable: a swipe-up hint
 * ("interactionType": "swipe") or a shake hint, with a title and a subtitle.
 */
public class InteractionConf extends LayoutRenderer {

    public InteractionConf(String id) {
        super(id);
    }

    @Override
    public JsonConfig transformConfig(JsonConfig config, SizeUtils container) throws RenderException {
        return new InteractionStyle(config, container);
    }

    @Override
    public ComponentViewHolder doRender(Context context, JsonConfig config) {
        InteractionStyle style = (InteractionStyle) config;
        InteractionView view = "swipe".equals(style.json.optString("interactionType"))
                ? new InteractionSwipeView(context, style) : new InteractionShakeView(context, style);
        return holder(context, view, style, ComponentViewHolder.ViewFlag.ClickAction.mask);
    }

    public static class InteractionStyle extends ComponentLayout {

        public InteractionStyle(JsonConfig template, SizeUtils parent) throws RenderException {
            super(template, parent);
        }

        public String getTitle() {
            String title = json.optString("title");
            return title.isEmpty() ? null : title;
        }

        public String getSubtitle() {
            String subtitle = json.optString("subtitle");
            return subtitle.isEmpty() ? null : subtitle;
        }

        public int getTitleSize() {
            return json.optInt("titleSize", 16);
        }

        public int getSubtitleSize() {
            return json.optInt("subtitleSize", 12);
        }

        public ColorValue getSubtitleColor() {
            return ColorValue.parse(json.opt("subtitleColor"));
        }

        /**
         * "small" draws the compact shake hint.
         */
        public String size() {
            return json.optString("hintSize", "normal");
        }
    }
}
