package binding;

/**
 * What a shown ad tells its host about its view: the show time and whether it is shown.
 */
public interface AdViewBinding {

    void onShowTimeDidChange(int time);

    void onViewShowStatusChange(boolean showStatus);
}
