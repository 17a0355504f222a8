/*
 * Turns a template source into a tree of component builders. A subclass supplies createRoot, which
 * build() calls once and caches in root before returning the root's builder. addComponent then
 * attaches each node's builder under its parent and recurses through the nodes that node yields.
 * Iteration reads from root, so build() must run first or a loop over the tree sees nothing.
 */
package app.template;

import com.raldador.templatesdk.re.core.AdRequest;
import com.raldador.templatesdk.re.core.ComponentNodeIterable;
import com.raldador.templatesdk.re.core.ParseException;
import com.raldador.templatesdk.re.core.ComponentTree.ComponentBuilder;

import java.util.Collections;
import java.util.Iterator;

public abstract class ComponentTree implements Iterable<ComponentNodeIterable> {

    public ComponentNodeIterable root = null;
    public final Object source;
    public final AdRequest config;

    public ComponentTree(Object source, AdRequest adRequest) {
        this.source = source;
        this.config = adRequest;
    }

    public abstract ComponentNodeIterable createRoot(Object source, AdRequest adRequest) throws ParseException;

    public final ComponentBuilder build() throws ParseException {
        if (this.root == null) {
            this.root = createRoot(source, config);
        }
        return this.root.buildBuilder();
    }

    /**
     * Depth-first: the node's builder is attached to the parent before any of the node's own nodes
     * are visited, so each subtree hangs under the right builder.
     */
    public final void addComponent(ComponentBuilder parentBuilder, ComponentNodeIterable nodeIterable) throws ParseException {
        final ComponentBuilder builder = nodeIterable.buildBuilder();
        parentBuilder.addChild(builder);
        for (ComponentNodeIterable child: nodeIterable) {
            addComponent(builder, child);
        }
    }

    @Override
    public Iterator<ComponentNodeIterable> iterator() {
        if (root == null) {
            return Collections.emptyIterator();
        }
        return root.iterator();
    }
}
