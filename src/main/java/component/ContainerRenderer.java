package component;

import android.content.Context;

import com.raldador.templatesdk.re.core.ComponentViewHolder;
import com.raldador.templatesdk.re.core.JsonConfig;
import com.raldador.templatesdk.re.element.ContainerView;

/**
 * A frame holding its child components at their resolved positions.
 */
public class ContainerRenderer extends LayoutRenderer {

    public ContainerRenderer(String id) {
        super(id);
    }

    @Override
    public ComponentViewHolder doRender(Context context, JsonConfig config) {
        return holder(context, new ContainerView(context), (ComponentLayout) config,
                ComponentViewHolder.ViewFlag.OnlyShow.mask);
    }
}
