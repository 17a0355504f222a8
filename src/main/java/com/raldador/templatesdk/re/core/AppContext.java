/*
 * Holds the application weakly, so this holder does not keep it alive.
 */
package com.raldador.templatesdk.re.core;

import android.app.Application;

import java.lang.ref.WeakReference;

public final class AppContext {

  public WeakReference<Application> application;

}
