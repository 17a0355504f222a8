/*
 * Renderer that turns a JSON template string into the SDK's component tree. loadTemplate builds a
 * JsonTemplate, calls build() to create the root and its builder, then adds every node the root
 * yields, with its whole subtree, beneath that builder. The same raw string is then parsed as
 * action configuration and stored as the tree's rootBuilder. The result is kept in the template
 * field and returned.
 */
package app.template;

import android.content.Context;
import android.view.ViewGroup;

import app.action.ActionConfig;

import com.raldador.templatesdk.re.core.AdRequest;
import com.raldador.templatesdk.re.core.AppContext;
import com.raldador.templatesdk.re.core.BaseRenderer;
import com.raldador.templatesdk.re.core.ComponentNodeIterable;
import com.raldador.templatesdk.re.core.ParseException;
import com.raldador.templatesdk.re.core.RenderException;
import com.raldador.templatesdk.re.core.ComponentTree.ComponentBuilder;

public final class TemplateLoader extends BaseRenderer {
    public com.raldador.templatesdk.re.core.ComponentTree template;

    @Override
    public final Class<String> viewClass() {
        return String.class;
    }

    @Override
    public final com.raldador.templatesdk.re.core.ComponentTree buildTree(
            Context context,
            ViewGroup container,
            Object data,
            AdRequest adRequest
    ) throws RenderException {
        // data must be a String, matching viewClass; the context and container are not used here.
        return loadTemplate((String)data, adRequest);
    }

    public TemplateLoader(AppContext context) {
        super(context);
    }

    public final com.raldador.templatesdk.re.core.ComponentTree loadTemplate(String data, AdRequest adRequest) throws RenderException {
        try {
            final ComponentTree t = new JsonTemplate(data,adRequest);
            // build() has to come before the loop, because the tree's iterator is empty until the
            // root exists.
            final ComponentBuilder rootBuilder = t.build();
            for (ComponentNodeIterable child: t) {
                t.addComponent(rootBuilder, child);
            }
            template = new com.raldador.templatesdk.re.core.ComponentTree(rootBuilder);
        } catch (ParseException e) {
            throw new RenderException("invalid template", e);
        }

        try {
            ActionConfig actionConfig = new ActionConfig(data);
            template.rootBuilder = actionConfig;
        } catch(Exception e) {
            throw new RenderException("invalid template actions", e);
        }

        return template;
    }

}
