/*
 * Contract that turns an application context into an AdLoader for one rendering kind.
 */
package com.raldador.templatesdk.re.core;

public interface RenderFactory {

  AdLoader create(AppContext ctx);
}
