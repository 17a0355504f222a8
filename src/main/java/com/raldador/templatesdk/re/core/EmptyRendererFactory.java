/*
 * Null-object factory. Every create returns the same shared loader, whose load always throws
 * RenderException, so requests using it fail at load time.
 */
package com.raldador.templatesdk.re.core;

public final class EmptyRendererFactory implements RenderFactory {

    public static final AdLoader EMPTY = new EmptyRenderer();

    @Override
    public final AdLoader create(AppContext context) {
        return EMPTY;
    }

    public static final class EmptyRenderer implements AdLoader {
        @Override
        public final ComponentTree load(AdRequest dataSource) throws RenderException {
            throw new RenderException("invalid renderer");
        }
    }
}
