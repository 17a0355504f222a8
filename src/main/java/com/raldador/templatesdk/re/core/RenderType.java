/*
 * Ties each rendering kind to one shared RenderFactory that is created once when the enum
 * initializes; UNKNOWN gets an EmptyRendererFactory.
 */
package com.raldador.templatesdk.re.core;

import h5.H5RendererFactory;
import app.template.TemplateLoaderFactory;

public enum RenderType {
  UNKNOWN(new EmptyRendererFactory()),
  H5(new H5RendererFactory()),
  NATIVE(new TemplateLoaderFactory());

  public final RenderFactory factory;

  RenderType(RenderFactory factory) {
    this.factory = factory;
  }

}
