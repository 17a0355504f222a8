/*
 * Adapts an external node object to the component tree. Subclasses say how to read a wrapped
 * node's children, id, type and config. Iteration wraps each child in a new node that shares the
 * same AdRequest, and buildBuilder turns the current node into a ComponentBuilder.
 */
package com.raldador.templatesdk.re.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class ComponentNodeIterable implements Iterable<ComponentNodeIterable> {

    public final AdRequest dataSource;
    public final Object source;

    public ComponentNodeIterable(Object source, AdRequest dataSource) {
        this.source = source;
        this.dataSource = dataSource;
    }

    public abstract List<?> childrenOf(Object wrapped);

    public abstract ComponentNodeIterable childOf(Object wrapped, AdRequest dataSource);

    public abstract String idOf(Object wrapped) throws ParseException;

    public abstract String typeOf(Object wrapped) throws ParseException;

    public abstract JsonConfig configOf(Object wrapped);

    /**
     * Children are read and wrapped again on every iterator() call, and the iterator runs over a
     * snapshot list.
     */
    @Override
    public Iterator<ComponentNodeIterable> iterator() {
        final List<?> wraps = childrenOf(source);
        final List<ComponentNodeIterable> children = new ArrayList<>();
        for (Object w : wraps) {
            children.add(childOf(w, dataSource));
        }
        return children.iterator();
    }

    /**
     * Only this node is converted, so the builder starts with no children.
     */
    public final ComponentTree.ComponentBuilder buildBuilder() throws ParseException {
        return new ComponentTree.ComponentBuilder(idOf(source), typeOf(source), configOf(source));
    }
}
