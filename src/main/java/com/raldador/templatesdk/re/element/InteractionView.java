/*
 * Abstract FrameLayout base for interaction prompts that keeps the style passed at construction;
 * subclasses implement start and end to run and stop their animations.
 */
package com.raldador.templatesdk.re.element;

import android.content.Context;
import android.widget.FrameLayout;

import component.InteractionConf;

public abstract class InteractionView extends FrameLayout {

  public final InteractionConf.InteractionStyle conf;

  public InteractionView(Context context, InteractionConf.InteractionStyle conf) {
    super(context);
    this.conf = conf;
  }

  public InteractionConf.InteractionStyle getConf() {
    return conf;
  }

  public abstract void start();

  public abstract void end();
}
