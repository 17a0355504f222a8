package com.raldador.templatesdk.re.core;

/**
 * Thrown when a template cannot be rendered.
 */
public class RenderException extends Exception {

    public RenderException(String message) {
        super(message);
    }

    public RenderException(String message, Throwable cause) {
        super(message, cause);
    }
}
