package com.raldador.templatesdk.ad.api;

import android.content.Context;

import com.raldador.templatesdk.re.core.RenderException;

import java.util.Map;

/**
 * Renders a JSON template into views of the given size (dp).
 */
public interface ViewRenderer {

    BaseAdViewHolder render(String template, Context context, int width, int height, Map<String, String> params)
            throws RenderException;
}
