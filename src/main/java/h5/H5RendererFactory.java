package h5;

import com.raldador.templatesdk.re.core.AdLoader;
import com.raldador.templatesdk.re.core.AppContext;
import com.raldador.templatesdk.re.core.EmptyRendererFactory;
import com.raldador.templatesdk.re.core.RenderFactory;

/**
 * H5 templates: this build renders native templates only, so an H5 request fails like an unknown
 * renderer ("invalid renderer").
 */
public final class H5RendererFactory implements RenderFactory {

    @Override
    public AdLoader create(AppContext context) {
        return EmptyRendererFactory.EMPTY;
    }
}
