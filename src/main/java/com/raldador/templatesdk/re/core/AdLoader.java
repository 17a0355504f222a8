package com.raldador.templatesdk.re.core;

public interface AdLoader {

  /**
   * Builds a component tree from the request, or throws RenderException when it cannot.
   */
  ComponentTree load(AdRequest request) throws RenderException;

}
