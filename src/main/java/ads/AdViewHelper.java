package ads;

import android.view.View;

import com.raldador.templatesdk.ad.api.BaseAdViewHolder;
import com.raldador.templatesdk.ad.api.content.ProgressContent;
import com.raldador.templatesdk.re.video.TVideoController;
import com.seldenix.ssp.ad.core.base.type.DownloadStatus;

import java.util.HashMap;
import java.util.Map;

/**
 * Helpers over a YT ad's rendered view: fill in its texts, follow its state, drive its video.
 */
public final class AdViewHelper {

    /** Template values of the ad styles: "name_styleId" → value, "name" as the default. */
    public static final Map<String, String> STYLES = new HashMap<String, String>() {{
        put("ad_text_icon_style", "0");
    }};

    public static void release(BaseAdViewHolder holder) {
        if (holder != null) {
            holder.destroy();
        }
    }

    public static void refreshView(BaseAdViewHolder holder) {
        if (holder != null && holder.getRootView() != null) {
            holder.getRootView().requestLayout();
        }
    }

    /** The ad's texts into the template's title, desc and cta views. */
    public static void bindAdData(BaseAdViewHolder holder, AllianceAdController controller) {
        if (holder == null || controller.adData == null) {
            return;
        }
        if (holder.getTitleTextView() != null && controller.adData.getTitle() != null) {
            holder.getTitleTextView().setText(controller.adData.getTitle());
        }
        if (holder.getDescTextView() != null && controller.adData.getDesc() != null) {
            holder.getDescTextView().setText(controller.adData.getDesc());
        }
    }

    /** The download state onto the download button. */
    public static void bindAdState(BaseAdViewHolder holder, AllianceAdController controller) {
        updateDownloadProgress(holder, controller.downloadStatus, 0, 0);
    }

    /** The close button waits for showCloseButton. */
    public static void prepareView(BaseAdViewHolder holder, AllianceAdController controller) {
        if (holder != null && holder.getCloseView() != null && controller.adData != null
                && controller.adData.getInteraction() != null
                && controller.adData.getInteraction().getAutoCloseCountdownTime() > 0) {
            holder.getCloseView().setVisibility(View.INVISIBLE);
        }
    }

    public static void showCloseButton(BaseAdViewHolder holder) {
        if (holder != null && holder.getCloseView() != null) {
            holder.getCloseView().setVisibility(View.VISIBLE);
        }
    }

    public static String resolveStyle(String name, String styleId) {
        String value = STYLES.get(name + "_" + styleId);
        return value != null ? value : STYLES.get(name);
    }

    public static void updateDownloadProgress(BaseAdViewHolder holder, DownloadStatus status, long current, long total) {
        if (holder == null || !(holder.getDownLoadView() instanceof ProgressContent) || status == DownloadStatus.NONE) {
            return;
        }
        ((ProgressContent) holder.getDownLoadView()).update(status == DownloadStatus.FINISH ? total : current, total);
    }

    public static void pause(BaseAdViewHolder holder) {
        TVideoController video = video(holder);
        if (video != null) {
            video.pause();
        }
    }

    public static void resume(BaseAdViewHolder holder) {
        TVideoController video = video(holder);
        if (video != null) {
            video.resume();
        }
    }

    private static TVideoController video(BaseAdViewHolder holder) {
        return holder == null || holder.getVideoView() == null ? null : holder.getVideoView().getVideoController();
    }
}
