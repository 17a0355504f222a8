package component;

import android.content.Context;

import com.raldador.templatesdk.re.core.ComponentViewHolder;
import com.raldador.templatesdk.re.core.JsonConfig;
import com.raldador.templatesdk.re.element.RoundedImageView;

/**
 * An image: a bundled drawable named by "drawable", with the shape's radius. Images named by URL
 * are loaded into it by the ad that shows it.
 */
public class ImageRenderer extends LayoutRenderer {

    public ImageRenderer(String id) {
        super(id);
    }

    @Override
    public ComponentViewHolder doRender(Context context, JsonConfig config) {
        ComponentLayout layout = (ComponentLayout) config;
        RoundedImageView view = new RoundedImageView(context);
        String drawable = layout.json.optString("drawable");
        if (!drawable.isEmpty()) {
            view.setImageResource(context.getResources().getIdentifier(drawable, "drawable", context.getPackageName()));
        }
        if (layout.getShape() != null) {
            view.setRadius((int) layout.getShape().radius);
        }
        return holder(context, view, layout, ComponentViewHolder.ViewFlag.OnlyShow.mask);
    }
}
