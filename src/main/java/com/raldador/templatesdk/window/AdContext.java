package com.raldador.templatesdk.window;

import java.util.ArrayList;
import java.util.List;

/**
 * The parts of one shown ad: attached together when the ad starts, destroyed together with it.
 */
public final class AdContext {

    public final List<Lifecycle> parts = new ArrayList<>();

    public void add(Lifecycle part) {
        parts.add(part);
    }

    public void attach() {
        for (Lifecycle part : parts) {
            part.attach();
        }
    }

    public void destroy() {
        for (Lifecycle part : parts) {
            part.destroy();
        }
        parts.clear();
    }
}
