/*
 * Declares what a rendered template ad offers its host. Most hooks are default no-op methods that
 * an implementation may override, while moving an element into a container and fetching an element
 * view by id and class must be implemented.
 */
package com.raldador.templatesdk.ad.api;

import android.view.View;

import com.raldador.templatesdk.re.core.ComponentViewHolder;
import com.raldador.templatesdk.re.core.JsonConfig;

import lifecycle.LifecycleAdapter;

public interface BaseAdInterface {

    /**
     * set video interaction listener。
     */
    default void setVideoInteractionListener(VideoInteractionListener listener) {
    }

    default void setFocusListener(LifecycleAdapter lifecycleAdapter) {
    }

    default void setCustomViewSource(CustomViewSource customViewSource) {
    }

    default void registerTimeVisibilityAction(String target, long ms, boolean visible) {
    }

    default void registerTimeTranslateAction(String target, long ms, int fromX, int fromY, int toX) {
    }

    void replaceElementToContainer(String elementId);

    default void setMutedControlEnable(boolean isAllow) {
    }

    default void setMuted(boolean mute) {
    }

    /**
     * Callback that receives a component's holder and its JSON config and returns the holder to
     * use in its place.
     */
    interface CustomViewSource {
        ComponentViewHolder accept(ComponentViewHolder viewHolder, JsonConfig config);
    }

    <T extends View> T getElement(String id, Class<T> clazz);
}
