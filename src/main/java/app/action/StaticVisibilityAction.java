/*
 * Visibility action built from a fixed flag and target instead of JSON; it overrides the config
 * readers, so the inherited final apply uses these fields.
 */
package app.action;

public final class StaticVisibilityAction extends VisibilityAction {
    public final String target;
    public final boolean visible;

    public StaticVisibilityAction(boolean visible, String target) {
        super(null);
        this.visible = visible;
        this.target = target;
    }

    @Override
    public String getTarget() {
        return target;
    }

    @Override
    public boolean isVisible() {
        return visible;
    }

    @Override
    public boolean validate() {
        return target != null;
    }
}
