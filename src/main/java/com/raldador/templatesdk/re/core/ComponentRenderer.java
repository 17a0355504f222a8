package com.raldador.templatesdk.re.core;

import android.content.Context;

import layout.SizeUtils;

/**
 * Implementations listed in ComponentRenderers also need a public constructor that takes the id
 * String.
 */
public interface ComponentRenderer {

    /**
     * Indicate the component id this renderer interested in
     *
     * @return interested id
     */
    String interested();

    /**
     * Create a view and perform optional data mapping to it.
     *
     * @param context   Context
     * @param container Size of the parent
     * @param config    Data DTO
     * @return Holder of the created view
     * @throws RenderException Any render exception
     */
    ComponentViewHolder render(Context context, SizeUtils container, JsonConfig config) throws RenderException;

}
