/*
 * Implements RenderFactory so that each create call returns a new TemplateLoader for the given
 * context.
 */
package app.template;

import com.raldador.templatesdk.re.core.AdLoader;
import com.raldador.templatesdk.re.core.AppContext;
import com.raldador.templatesdk.re.core.RenderFactory;

public final class TemplateLoaderFactory implements RenderFactory {
    @Override
    public final AdLoader create(AppContext context) {
        return new TemplateLoader(context);
    }
}
