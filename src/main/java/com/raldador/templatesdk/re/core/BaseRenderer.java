/*
 * Turns an AdRequest into a ComponentTree. load checks that the request's extra is an instance of
 * the subclass's viewClass, then picks a Context, creates a full-size FrameLayout root and hands
 * everything to the subclass's buildTree. Both checks throw RenderException before any view is
 * made.
 */
package com.raldador.templatesdk.re.core;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.lang.ref.Reference;

public abstract class BaseRenderer implements AdLoader {

    public final AppContext context;
    public final Class<?> viewClass;

    public BaseRenderer(AppContext context) {
        // viewClass() runs here, before a subclass's own fields are assigned, so implementations
        // must not depend on them.
        this.viewClass = viewClass();
        this.context = context;
    }

    @Override
    public final ComponentTree load(AdRequest dataSource) throws RenderException {
        Object ad = null;
        if (viewClass.isInstance(dataSource.extra)) {
            ad = dataSource.extra;
        }
        if (ad == null) {
            throw new RenderException("invalid template");
        }
        Context unpacked = null;
        // The activity reference wins. If it is present but already cleared, the application
        // reference is not tried and load fails.
        Reference<?> activityReference = dataSource.activity;
        if (activityReference != null) {
            unpacked = (Context) activityReference.get();
        } else if (context != null && context.application != null) {
            unpacked = (Context) context.application.get();
        }
        if (unpacked == null) {
            throw new RenderException("invalid rendering context");
        }
        ViewGroup rootView = createRootView(unpacked);
        return buildTree(unpacked, rootView, ad, dataSource);
    }

    public ViewGroup createRootView(Context context) {
        FrameLayout rootLayout = new FrameLayout(context);
        rootLayout.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return rootLayout;
    }

    public abstract Class<?> viewClass();

    public abstract ComponentTree buildTree(Context context, ViewGroup rootView, Object ad, AdRequest dataSource) throws RenderException;
}
