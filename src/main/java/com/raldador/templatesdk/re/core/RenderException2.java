package com.raldador.templatesdk.re.core;

/**
 * Thrown when a template cannot be rendered.
 */
public class RenderException2 extends Exception {

    public RenderException2(String message) {
        super(message);
    }

    public RenderException2(String message, Throwable cause) {
        super(message, cause);
    }
}
