package component;

import android.content.Context;

import com.raldador.templatesdk.re.core.ComponentViewHolder;
import com.raldador.templatesdk.re.core.JsonConfig;
import com.raldador.templatesdk.re.element.YTNELinearLayout;

/**
 * A row or column ("orientation": "horizontal" / "vertical") with "spacing" dp between children.
 */
public class LinearContainerRenderer extends LayoutRenderer {

    public LinearContainerRenderer(String id) {
        super(id);
    }

    @Override
    public ComponentViewHolder doRender(Context context, JsonConfig config) {
        ComponentLayout layout = (ComponentLayout) config;
        YTNELinearLayout.Orientation orientation = "horizontal".equals(layout.json.optString("orientation"))
                ? YTNELinearLayout.Orientation.Horizontal : YTNELinearLayout.Orientation.Vertical;
        YTNELinearLayout view = new YTNELinearLayout(context, orientation, YTNELinearLayout.Distribution.Fill,
                YTNELinearLayout.Alignment.Fill, layout.json.optInt("spacing", 0));
        return holder(context, view, layout, ComponentViewHolder.ViewFlag.OnlyShow.mask);
    }
}
