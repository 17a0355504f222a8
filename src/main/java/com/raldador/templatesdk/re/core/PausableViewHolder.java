/*
 * A view holder that forwards pause, resume and time updates to its view when the view implements
 * ComponentLifecycle, and does nothing otherwise. ComponentTree.updateChangeable drives update
 * with the current time.
 */
package com.raldador.templatesdk.re.core;

import android.view.View;

import layout.Rect;

public class PausableViewHolder extends ComponentViewHolder implements ComponentLifecycle {

    public View view2;

    public PausableViewHolder(View view, String type, String id, int contentType, Rect rect) {
        super(view, type, id, contentType, rect);
        this.view2 = view;
    }

    @Override
    public void pause() {
        if (view2 instanceof ComponentLifecycle) {
            ((ComponentLifecycle) view2).pause();
        }
    }

    @Override
    public void resume() {
        if (view2 instanceof ComponentLifecycle) {
            ((ComponentLifecycle) view2).resume();
        }
    }

    /**
     * A state that is not an Integer throws ClassCastException. Null passes through as a null
     * Integer.
     */
    @Override
    public void update(Object state) {
        update((Integer) state);
    }

    public void update(Integer time) {
        if (view2 instanceof ComponentLifecycle) {
            ((ComponentLifecycle) view2).update(time);
        }
    }
}
