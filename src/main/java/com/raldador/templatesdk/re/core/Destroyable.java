/*
 * Contract with one no-argument destroy method for objects that can be torn down.
 */
package com.raldador.templatesdk.re.core;

public interface Destroyable {

  void destroy();

}
