package component;

import android.content.Context;
import android.widget.TextView;

import com.raldador.templatesdk.re.core.ComponentViewHolder;
import com.raldador.templatesdk.re.core.JsonConfig;
import com.raldador.templatesdk.re.core.RenderException;
import com.raldador.templatesdk.re.element.CountDownTextView;

import layout.SizeUtils;

/**
 * A text ("content"), or a countdown text when the component has a "countDownText".
 */
public class TextRenderer extends LayoutRenderer {

    public TextRenderer(String id) {
        super(id);
    }

    @Override
    public JsonConfig transformConfig(JsonConfig config, SizeUtils container) throws RenderException {
        return new TextStyle(config, container);
    }

    @Override
    public ComponentViewHolder doRender(Context context, JsonConfig config) {
        TextStyle style = (TextStyle) config;
        TextView view;
        if (style.getCountDownText() != null) {
            view = new CountDownTextView(context, style);
        } else {
            view = new TextView(context);
            view.setText(style.json.optString("content"));
        }
        view.setTextSize(style.getTextSize());
        view.setGravity(style.getGravity());
        if (style.getTextColor() != null) {
            view.setTextColor(style.getTextColor().getColor());
        }
        return holder(context, view, style, ComponentViewHolder.ViewFlag.OnlyShow.mask);
    }

    public static class TextStyle extends ComponentLayout {

        public TextStyle(JsonConfig template, SizeUtils parent) throws RenderException {
            super(template, parent);
        }

        /**
         * The countdown's length in ms; 0 without a countdown.
         */
        public int totalMillis() {
            return getCountDownText() == null ? 0 : getCountDownText().countDown;
        }
    }
}
