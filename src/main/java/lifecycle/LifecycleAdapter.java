package lifecycle;

import binding.AdViewBinding;

/**
 * An AdViewBinding whose callbacks do nothing unless overridden.
 */
public abstract class LifecycleAdapter implements AdViewBinding {

    @Override
    public void onShowTimeDidChange(int time) {
    }

    @Override
    public void onViewShowStatusChange(boolean showStatus) {
    }
}
