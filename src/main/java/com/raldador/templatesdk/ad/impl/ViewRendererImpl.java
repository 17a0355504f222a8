package com.raldador.templatesdk.ad.impl;

import android.app.Activity;
import android.content.Context;

import com.raldador.templatesdk.ad.api.BaseAdViewHolder;
import com.raldador.templatesdk.ad.api.RenderSDK;
import com.raldador.templatesdk.ad.api.ViewRenderer;
import com.raldador.templatesdk.re.core.AdRequest;
import com.raldador.templatesdk.re.core.AppContext;
import com.raldador.templatesdk.re.core.ComponentTree;
import com.raldador.templatesdk.re.core.RenderException;
import com.raldador.templatesdk.re.core.RenderType;

import java.lang.ref.WeakReference;
import java.util.Map;

import layout.SizeUtils;

/**
 * Parses the template with the native renderer, builds its views for the given size and wraps them
 * in a BaseAdViewHolder. An Activity context renders in that activity, any other in the
 * application RenderSDK was set up with.
 */
public class ViewRendererImpl implements ViewRenderer {

    @Override
    public BaseAdViewHolder render(String template, Context context, int width, int height, Map<String, String> params)
            throws RenderException {
        AdRequest request = new AdRequest();
        request.extra = template;
        request.params = params;
        if (context instanceof Activity) {
            request.activity = new WeakReference<>((Activity) context);
        }
        AppContext appContext = new AppContext();
        appContext.application = new WeakReference<>(RenderSDK.getApplication());
        ComponentTree tree = RenderType.NATIVE.factory.create(appContext).load(request);
        tree.buildView(context, SizeUtils.of(width, height));
        return new BaseAdViewHolder(tree);
    }
}
