package component;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.raldador.templatesdk.re.core.ComponentViewHolder;
import com.raldador.templatesdk.re.core.JsonConfig;
import com.raldador.templatesdk.re.core.RenderException;
import com.raldador.templatesdk.re.element.CountDownSkipButton;
import com.raldador.templatesdk.re.element.StateButton;

import layout.SizeUtils;

/**
 * The ad's buttons, all clickable: the countdown skip (countSkip), the sound switch (mute: selected
 * means muted), and close / skip as a text ("content") or an image ("drawable", by default the close
 * icon).
 */
public class ButtonRenderer extends LayoutRenderer {

    public ButtonRenderer(String id) {
        super(id);
    }

    @Override
    public JsonConfig transformConfig(JsonConfig config, SizeUtils container) throws RenderException {
        return new ButtonStyle(config, container);
    }

    @Override
    public ComponentViewHolder doRender(Context context, JsonConfig config) {
        ButtonStyle style = (ButtonStyle) config;
        View view;
        if (id.endsWith("countSkip")) {
            view = new CountDownSkipButton(context, style);
        } else if (id.equals("mute")) {
            StateButton button = new StateButton(context);
            button.setImageResource(drawable(context, "icon_shengyin"), StateButton.State.NORMAL);
            button.setImageResource(drawable(context, "icon_jingyin"), StateButton.State.SELECTED);
            view = button;
        } else if (!style.json.optString("content").isEmpty()) {
            TextView text = new TextView(context);
            text.setText(style.json.optString("content"));
            text.setTextSize(style.getTextSize());
            text.setGravity(style.getGravity());
            if (style.getTextColor() != null) {
                text.setTextColor(style.getTextColor().getColor());
            }
            view = text;
        } else {
            ImageView image = new ImageView(context);
            image.setImageResource(drawable(context, style.json.optString("drawable", "nmadssp_close")));
            view = image;
        }
        return holder(context, view, style, ComponentViewHolder.ViewFlag.ClickAction.mask);
    }

    public static int drawable(Context context, String name) {
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }

    public static class ButtonStyle extends TextRenderer.TextStyle {

        public ButtonStyle(JsonConfig template, SizeUtils parent) throws RenderException {
            super(template, parent);
        }
    }
}
