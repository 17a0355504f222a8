package com.raldador.templatesdk.re.core;

public interface AdLoader {

  /**
   * Builds a component tree from the request, or throws RenderException2 when it cannot.
   */
  ComponentTree load(AdRequest request) throws RenderException2;

}
