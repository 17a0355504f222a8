/*
 * Base for renderers that handle one element id. render first adapts the JSON config to the parent
 * size through transformConfig, then passes the result to doRender, which builds the view holder.
 */
package com.raldador.templatesdk.re.core;

import android.content.Context;

import layout.SizeUtils;

public abstract class BaseComponentRenderer implements ComponentRenderer {

    public final String id;

    public BaseComponentRenderer(String id) {
        this.id = id;
    }

    /**
     * The id given at construction is the key under which ComponentRenderers stores this renderer.
     */
    @Override
    public String interested() {
        return id;
    }

    @Override
    public ComponentViewHolder render(Context context, SizeUtils container, JsonConfig config) throws RenderException {
        // The config is adapted to the parent size before doRender. Only this step can throw
        // RenderException.
        final JsonConfig transformed = transformConfig(config, container);
        return doRender(context, transformed);
    }

    public abstract JsonConfig transformConfig(JsonConfig config, SizeUtils container) throws RenderException;

    public abstract ComponentViewHolder doRender(Context context, JsonConfig config);
}
