/*
 * Builds and then indexes a rendered component hierarchy. buildView renders the ComponentBuilder
 * tree once and passes every holder to register. register files each holder by id and by type, and
 * sorts it into click, changeable, sub-action, video and safe-area lists by its flags. Later calls
 * look up views by type, drive time-based updates, and apply click or progress actions from
 * rootBuilder to the holders those actions target. rootBuilder must be assigned before any action
 * method runs. destroy tears down the holders and empties the indexes.
 */
package com.raldador.templatesdk.re.core;

import android.content.Context;
import android.view.View;

import action.Action;
import layout.SizeUtils;
import app.action.ActionConfig;
import com.raldador.templatesdk.window.VisibilityTracker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ComponentTree implements Destroyable {

    /**
     * Root of the description tree. Its children are rendered recursively by build.
     */
    public final ComponentBuilder host;
    public ComponentViewHolder rootHolder = null;

    public final List<ComponentViewHolder> clickHolders = new ArrayList<>();
    public final List<ComponentViewHolder> safeAreaHolders = new ArrayList<>();
    public final List<ComponentViewHolder> subActionHolders = new ArrayList<>();
    public ComponentViewHolder videoHolder;
    public List<String> containerIds = new ArrayList<>();
    public final List<PausableViewHolder> changeableHolders = new ArrayList<>();
    /**
     * Keyed by holder id. A later holder with the same id replaces the earlier one.
     */
    public final Map<String, ComponentViewHolder> holderById = new HashMap<>();
    /**
     * Maps a holder's type to its id. When two holders share a type, the one registered last wins,
     * so a type lookup finds only that one.
     */
    public final Map<String, String> idByType = new HashMap<>();
    public SubviewAcceptor accepted;
    public ActionConfig rootBuilder;
    public final List<VisibilityTracker> trackers = new ArrayList<>();

    public ComponentTree(ComponentBuilder host) {
        this.host = host;
    }

    /**
     * A second call returns the cached root view without rendering again. A new render happens
     * only after destroy has cleared rootHolder.
     */
    public View buildView(Context context, SizeUtils root) throws RenderException {
        if (rootHolder != null) {
            return rootHolder.constructView();
        }

        final int maxRenderDepth = 10;
        // depthOf counts the nodes on the longest path. Trees of up to 10 levels render; an 11th
        // level throws before anything is rendered.
        if (depthOf(host) > maxRenderDepth) {
            throw new RenderException("maximum rendering depth exceeded");
        }
        Logger.error("enderer.render, p.w = " + root.width + ", p.h = " + root.height);
        // The callback registers each holder as soon as it is rendered, parent before children, so
        // the indexes are complete when build returns.
        rootHolder = host.build(context, root, containerIds, holder -> register(holder), accepted);

        //添加容器的重点击事件

        clickHolders.add(rootHolder);

        Logger.info("start to prepare event listener");
        // constructView attaches every child view to its parent's view, so the returned view holds
        // the whole hierarchy.
        return rootHolder.constructView();
    }

    /**
     * Recursive: a leaf is 1, and each parent is one more than its deepest child. Example: a root
     * whose children have depths 1 and 2 gets max(2, 3) = 3.
     */
    public int depthOf(ComponentBuilder tree) {
        List<ComponentBuilder> children = tree.children;
        if (children.isEmpty()) {
            return 1;
        }
        int depth = 1;
        for (ComponentBuilder child : children) {
            int subDepth = depthOf(child) + 1;
            if (subDepth > depth) {
                depth = subDepth;
            }
        }
        return depth;
    }

    // view of specific id
    public <T extends View> T getElementView(String id, Class<T> clazz) {
        T target = null;
        // Container elements are registered under the "container/" form, so a bare container id is
        // rewritten before the lookup.
        if (containerIds.contains(id)) {
            id = "container/" + id;
        }
        try {
            // The argument is used as a type key: idByType gives the holder id and holderById
            // gives the holder. A missing entry throws NullPointerException, which is caught and
            // logged, and the method returns null. A view of another class also yields null.
            target = (T) holderById.get(idByType.get(id)).view();
            if (target != null && !clazz.isInstance(target)) {
                target = null;
            }
        } catch (Exception ex) {
            Logger.error("getElementView : " + id + ", error:" + ex + ", typeIdMap: " + idByType +
                    ", holderMap: " + holderById);
        }
        return target;
    }

    public ComponentViewHolder getHolder(String id) {
        return holderById.get(id);
    }

    /**
     * Each changeable holder first receives the time. Then the actions timed for currentTime run
     * on the views of their targets, and targets with no registered holder are skipped.
     */
    public void updateChangeable(int currentTime) {
        for (PausableViewHolder holder : changeableHolders) {
            holder.update(currentTime);
        }
        List<app.action.Action> actions = rootBuilder.getTimeActions(currentTime);
        if (actions != null && !actions.isEmpty()) {
            for (app.action.Action action : actions) {
                ComponentViewHolder viewHolder = holderById.get(action.getTarget());
                if (viewHolder != null) {
                    action.apply(viewHolder.view());
                }
            }
        }
    }

    /**
     * Flags are tested independently, so one holder can land in several lists. Example:
     * contentType 18 (2 | 16) goes into clickHolders, and also into changeableHolders if it is a
     * PausableViewHolder. Changeable holders of other classes are not tracked.
     */
    public void register(ComponentViewHolder holder) {
        holderById.put(holder.getId(), holder);
        idByType.put(holder.getType(), holder.getId());
        if (ComponentViewHolder.ViewFlag.ClickAction.matches(holder.getContentType())) {
            clickHolders.add(holder);
        }
        if (ComponentViewHolder.ViewFlag.Changeable.matches(holder.getContentType())) {
            Logger.error("Changeable: " + holder.getContentType());
            if (holder instanceof PausableViewHolder) {
                changeableHolders.add((PausableViewHolder) holder);
            }
        }
        if (ComponentViewHolder.ViewFlag.SubAction.matches(holder.getContentType())) {
            Logger.error("SubAction: " + holder.getContentType());
            subActionHolders.add(holder);
        }
        if (ComponentViewHolder.ViewFlag.Video.matches(holder.getContentType())) {
            Logger.error("Video: " + holder.getContentType());
            // Only one video holder is kept; a later one replaces it.
            videoHolder = holder;
        }
        if (holder.getSafeAreaGuide() != null) {
            safeAreaHolders.add(holder);
        }
    }

    public void addTracker(VisibilityTracker tracker) {
        trackers.add(tracker);
    }

    public String typeOf(String id) {
        return idByType.get(id);
    }

    /**
     * Runs the click actions for the clicked target, with the same lookup and skip rules as
     * updateChangeable.
     */
    public void notifyEvent(String target) {
        List<app.action.Action> actions = rootBuilder.getClickActions(target);
        if (actions == null || actions.isEmpty()) {
            return;
        }
        for (app.action.Action action : actions) {
            ComponentViewHolder viewHolder = holderById.get(action.getTarget());
            if (viewHolder != null) {
                action.apply(viewHolder.view());
            }
        }
    }

    /**
     * Same as notifyEvent, but runs the progress actions for the target.
     */
    public void notifyEventById(String target) {
        List<app.action.Action> actions = rootBuilder.getProgressActions(target);
        if (actions == null || actions.isEmpty()) {
            return;
        }
        for (app.action.Action action : actions) {
            ComponentViewHolder viewHolder = holderById.get(action.getTarget());
            if (viewHolder != null) {
                action.apply(viewHolder.view());
            }
        }
    }

    /**
     * Gives every sub-action holder the same Action instance.
     */
    public void setActionForSubActions(Action action) {
        for (ComponentViewHolder holder : subActionHolders) {
            holder.setAction(action);
        }
    }

    /**
     * rootHolder.destroy recurses through all subviews. Setting rootHolder to null lets buildView
     * render again. containerIds and trackers are left untouched.
     */
    @Override
    public void destroy() {
        if (rootHolder != null) {
            rootHolder.destroy();
        }
        rootHolder = null;
        clickHolders.clear();
        safeAreaHolders.clear();
        subActionHolders.clear();
        changeableHolders.clear();
        holderById.clear();
        idByType.clear();
        videoHolder = null;
    }

    public interface SubviewAcceptor {
        ComponentViewHolder accept(ComponentViewHolder viewHolder, JsonConfig config);
    }

    /**
     * Plain description node, with id, type, config and ordered children, which build turns into
     * holders.
     */
    public static final class ComponentBuilder {

        public final String type;
        public final String id;
        public final List<ComponentBuilder> children = new ArrayList<>();
        public final JsonConfig config;

        public ComponentBuilder(String id, String type, JsonConfig config) {
            this.type = type;
            this.id = id;
            this.config = config;
        }

        public void addChild(ComponentBuilder sub) {
            children.add(sub);
        }

        public interface AspectCallback {
            void aspect(ComponentViewHolder holder);
        }

        public ComponentViewHolder build(Context context,
                                         SizeUtils container,
                                         List<String> conIds,
                                         AspectCallback aspect,
                                         SubviewAcceptor acceptor) throws RenderException {
            ComponentRenderer renderer;
            // Ids listed in conIds get a fresh container renderer, even if the same id is also in
            // the registry.
            if (conIds.contains(id)) {
                renderer = ComponentRenderers.containerRenderer(id);
            } else {
                renderer = ComponentRenderers.renderer(id);
            }
            // An unknown id ends the whole build here.
            if (renderer == null) {
                throw new RenderException("invalid component with id: " + id);
            }
            ComponentViewHolder holder = renderer.render(context, container, config);
            aspect.aspect(holder);
            try {
                for (ComponentBuilder sub : children) {
                    // Each child is sized against this holder's rect, not against the original
                    // container.
                    ComponentViewHolder subHolder = sub.build(context,
                            holder.getRect().size(),
                            conIds,
                            aspect,
                            acceptor);
                    holder.addSubview(subHolder);

                    if (acceptor != null) {
                        // The acceptor may add one extra holder per child. It is placed right
                        // after that child and registered through aspect like the others.
                        ComponentViewHolder extra = acceptor.accept(subHolder, sub.config);
                        if (extra != null) {
                            holder.addSubview(extra);
                            aspect.aspect(extra);
                        }
                    }
                }
                return holder;
            } catch (RenderException e) {
                // On a failure anywhere below, this holder and the subviews added so far are
                // destroyed and the exception is rethrown, so each ancestor does the same up to
                // the root.
                holder.destroy();
                throw e;
            }
        }

    }

}
