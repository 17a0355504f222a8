/*
 * Holds a request's string parameters, an untyped extra and a weakly held activity.
 */
package com.raldador.templatesdk.re.core;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.Map;

public final class AdRequest {

  public Map<String, String> params;
  public Object extra;
  public WeakReference<Activity> activity;
}
