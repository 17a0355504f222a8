/*
 * Pause, resume and state-update hooks, which PausableViewHolder forwards to views that implement
 * them.
 */
package com.raldador.templatesdk.re.core;

public interface ComponentLifecycle {

    void pause();

    void resume();

    void update(Object state);

}
