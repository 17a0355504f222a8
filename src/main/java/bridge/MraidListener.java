package bridge;

/**
 * What an MRAID creative asks of its host: close the ad, or open a URL.
 */
public interface MraidListener {

    void onClose();

    void onOpen(String url);
}
