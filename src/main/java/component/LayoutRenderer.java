package component;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.raldador.templatesdk.re.core.BaseComponentRenderer;
import com.raldador.templatesdk.re.core.ComponentLifecycle;
import com.raldador.templatesdk.re.core.ComponentViewHolder;
import com.raldador.templatesdk.re.core.JsonConfig;
import com.raldador.templatesdk.re.core.PausableViewHolder;
import com.raldador.templatesdk.re.core.RenderException;

import layout.SizeUtils;

/**
 * Base of the template's component renderers: the config is resolved into a ComponentLayout (or a
 * subclass of it) against the parent's size, and the created view is laid out, styled and wrapped
 * in a holder whose type is this renderer's id and whose id is the component's.
 */
public abstract class LayoutRenderer extends BaseComponentRenderer {

    public LayoutRenderer(String id) {
        super(id);
    }

    @Override
    public JsonConfig transformConfig(JsonConfig config, SizeUtils container) throws RenderException {
        return new ComponentLayout(config, container);
    }

    /**
     * Views that follow the show time (ComponentLifecycle) get a PausableViewHolder flagged
     * Changeable; clickable components are flagged ClickAction.
     */
    public ComponentViewHolder holder(Context context, View view, ComponentLayout layout, int contentType) {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        layout.applyMargins(context, params);
        view.setLayoutParams(params);
        if (layout.getShape() != null || layout.getBackground() != null) {
            view.setBackground(layout.createBackground(context));
        }
        if (layout.isInvisible()) {
            view.setVisibility(View.INVISIBLE);
        }
        if (layout.isClickable()) {
            contentType |= ComponentViewHolder.ViewFlag.ClickAction.mask;
        }
        ComponentViewHolder holder;
        if (view instanceof ComponentLifecycle) {
            holder = new PausableViewHolder(view, id, layout.getId(),
                    contentType | ComponentViewHolder.ViewFlag.Changeable.mask, layout.rect);
        } else {
            holder = new ComponentViewHolder(view, id, layout.getId(), contentType, layout.rect, layout);
        }
        String guide = layout.getSafeAreaGuide();
        holder.setSafeAreaGuide(guide.isEmpty() ? null : guide);
        return holder;
    }
}
