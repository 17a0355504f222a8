package callback;

/**
 * What a self-render ad view reports to its ad.
 */
public interface SelfRenderListener {
    void onShake();

    void onClick();

    void onViewTooSmall();

    void onTouchDown(int x, int y);

    void onTouchUp(int x, int y);
}
