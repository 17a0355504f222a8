/*
 * Wraps one rendered view with its id, type, layout rect, flag bits and child holders. addSubview
 * links holders into a tree, and constructView later attaches the child views to the parent view
 * in that order, once per holder. It also carries per-element extras: an Action, a swipe layout, a
 * safe-area guide, a shrink value and arbitrary content.
 */
package com.raldador.templatesdk.re.core;

import android.view.View;
import android.view.ViewGroup;

import action.Action;
import component.ComponentLayout;
import layout.Rect;
import com.raldador.templatesdk.re.element.YTNELinearLayout;

import java.util.ArrayList;
import java.util.List;

public class ComponentViewHolder implements Destroyable {

    public final View view;
    public ComponentViewHolder parent;
    public String type;
    public String id;
    public Action action;

    public ComponentLayout swipe;
    /**
     * Bitwise OR of ViewFlag masks, read by ComponentTree.register.
     */
    public final int contentType;
    public final Rect rect;
    /**
     * Passed with the child view to YTNELinearLayout.addSubview when the parent view is that
     * layout; ignored otherwise.
     */
    public int shrink;
    public String safeAreaGuide;
    public Object content;
    public final List<ComponentViewHolder> subviews = new ArrayList<>();

    public boolean constructed = false;

    /**
     * Each flag is one bit: 1, 2, 4, 8 and 16. matches needs every bit of the mask, so flags 6
     * match ClickAction and Video but not OnlyShow.
     */
    public enum ViewFlag {

        OnlyShow(1),
        ClickAction(2),
        Video(1 << 2),
        SubAction(1 << 3),
        Changeable(1 << 4);

        public int mask;

        ViewFlag(int mask) {
            this.mask = mask;
        }

        public final boolean matches(int flags) {
            return (flags & mask) == mask;
        }

    }

    public ComponentViewHolder(View view, String type, String id, int contentType, Rect rect) {
        this.view = view;
        this.type = type;
        this.id = id;
        this.contentType = contentType;
        this.rect = rect;
    }

    public ComponentViewHolder(View view, String type, String id, int contentType, Rect rect, ComponentLayout swipe) {
        this.view = view;
        this.type = type;
        this.id = id;
        this.contentType = contentType;
        this.rect = rect;
        this.swipe = swipe;
    }

    public View view() {
        return view;
    }

    public Action getAction() {
        return action;
    }

    public void setAction(Action action) {
        this.action = action;
    }

    public String getType() {
        return type;
    }

    public String getId() {
        return id;
    }

    public int getContentType() {
        return contentType;
    }

    public Rect getRect() {
        return rect;
    }

    public void setSafeAreaGuide(String safeAreaGuide) {
        this.safeAreaGuide = safeAreaGuide;
    }

    public String getSafeAreaGuide() {
        return safeAreaGuide;
    }

    public void setContent(Object content) {
        this.content = content;
    }

    public <T> T getContent() {
        Object result = null;
        try {
            result = (T) content;
        } catch (Exception ignore) {
        }
        return (T) result;
    }

    public void setShrink(int shrink) {
        this.shrink = shrink;
    }

    public void addSubview(ComponentViewHolder sub) {
        sub.parent = this;
        subviews.add(sub);
    }

    public View constructView() {
        // The flag makes this idempotent. A second call returns the same view and does not add
        // children again, which would add views that already have a parent.
        if (!constructed) {
            constructed = true;
            // A view that is not a ViewGroup keeps its subview holders but attaches nothing.
            if (view() instanceof ViewGroup && !subviews.isEmpty()) {
                for (ComponentViewHolder child : subviews) {
                    if (view() instanceof YTNELinearLayout) {
                        ((YTNELinearLayout) view()).addSubview(child.constructView(), child.shrink);
                    } else {
                        ((ViewGroup) view()).addView(child.constructView());
                    }
                }
            }
        }
        return view();
    }

    /**
     * Recurses depth-first and empties the child lists. The views themselves are not removed from
     * their parents.
     */
    @Override
    public void destroy() {
        for (ComponentViewHolder sub : subviews) {
            sub.destroy();
        }
        subviews.clear();
    }

    /**
     * Prefixes "f_" to both type and id, so "close" becomes "f_close", which is a separate key in
     * ComponentRenderers. Each call adds another prefix.
     */
    public void duplicate() {
        this.type = "f_" + this.type;
        this.id = "f_" + this.id;
    }

    public ComponentViewHolder getParent() {
        return parent;
    }

    /**
     * Returns null unless a swipe layout with a swipe config exists and its direction is not -1.
     */
    public ComponentLayout getSwipe() {

        if (swipe == null) {
            return null;
        }
        if (swipe.getSwipe() == null) {
            return null;
        }
        if (swipe.getSwipe().getDirection() == -1) {
            return null;
        }
        return this.swipe;
    }
}
