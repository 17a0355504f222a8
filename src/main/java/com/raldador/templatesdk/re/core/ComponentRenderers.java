/*
 * Registry of renderers by element id. Each entry of rendererClasses is instantiated once, by
 * reflection, with its id as the only constructor argument. The resulting renderers are stored
 * read-only, keyed by interested(). Container ids bypass the registry and get a new
 * ContainerRenderer on every call.
 */
package com.raldador.templatesdk.re.core;

import component.AdLogoRenderer;
import component.ButtonRenderer;
import component.ContainerRenderer;
import component.CtaRenderer;
import component.ImageRenderer;
import component.InteractionConf;
import component.LinearContainerRenderer;
import component.SixElementsConf;
import component.TextRenderer;
import component.VideoRenderer;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class ComponentRenderers {

    /**
     * Several ids map to the same class, but each id still gets its own instance. The map is
     * declared before the static block, so it is already filled when that block runs.
     */
    public static final Map<String, Class<?>> rendererClasses = new HashMap<String, Class<?>>() {{
        put("adContainer", ContainerRenderer.class);
        put("ctaContainer", ContainerRenderer.class);
        put("container", ContainerRenderer.class);
        put("linearContainer", LinearContainerRenderer.class);
        put("logoContainer", ContainerRenderer.class);
        put("video", VideoRenderer.class);
        put("text", TextRenderer.class);
        put("image", ImageRenderer.class);
        put("f_close", ButtonRenderer.class);
        put("close", ButtonRenderer.class);
        put("skip", ButtonRenderer.class);
        put("cta", CtaRenderer.class);
        put("sixElements", SixElementsConf.class);
        put("f_countSkip", ButtonRenderer.class);
        put("countSkip", ButtonRenderer.class);
        put("logo", ImageRenderer.class);
        put("defaultLogo", ImageRenderer.class);
        put("mainImage", ImageRenderer.class);
        put("mediaContainer", ContainerRenderer.class);
        put("title", TextRenderer.class);
        put("desc", TextRenderer.class);
        put("appIcon", ImageRenderer.class);
        put("mute", ButtonRenderer.class);
        put("countText", TextRenderer.class);
        put("expandableText", TextRenderer.class);
        put("ctaDownload", CtaRenderer.class);
        put("shake", ImageRenderer.class);
        put("shakeBackground", ContainerRenderer.class);
        put("ad_logo", AdLogoRenderer.class);
        put("interaction", InteractionConf.class);
    }};

    public static final Map<String, ComponentRenderer> renderers;

    static {
        Map<String, ComponentRenderer> map = new HashMap<>();
        for (Map.Entry<String, Class<?>> entry : rendererClasses.entrySet()) {
            ComponentRenderer renderer = instantiate(entry.getValue(), entry.getKey());
            // Classes that cannot be built this way are skipped, so their ids have no renderer.
            // HashMap iteration order is unspecified, so if two renderers report the same
            // interested() value, which one is kept is not fixed.
            if (renderer != null) {
                map.put(renderer.interested(), renderer);
            }
        }
        renderers = Collections.unmodifiableMap(map);
    }

    /**
     * Looks up a public constructor that takes a String, because elementId.getClass() is String.
     * Any failure returns null: a class without that constructor, a class that is not a
     * ComponentRenderer, or a null elementId.
     */
    public static ComponentRenderer instantiate(Class<?> clz, String elementId) {
        try {
            return (ComponentRenderer) clz.getConstructor(elementId.getClass()).newInstance(elementId);
        } catch (Exception ignore) {
            return null;
        }
    }

    /**
     * The "container/" prefix matches the one that ComponentTree.getElementView adds for container
     * ids.
     */
    public static ComponentRenderer containerRenderer(String id) {
        return instantiate(ContainerRenderer.class, "container/" + id);
    }

    public static ComponentRenderer renderer(String id) {
        // Returns null for ids that are not registered. ComponentBuilder.build turns that null
        // into RenderException.
        return renderers.get(id);
    }
}
