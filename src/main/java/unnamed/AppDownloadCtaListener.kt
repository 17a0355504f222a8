/*
 * Turns app-download events from the ad SDK into labels on an ad's call-to-action text view. Each
 * callback asks the loader for its activity and posts to that activity's UI thread. There it
 * writes a fixed label through one of the companion helpers. The view is read from the shared
 * reference at update time, so whichever view the reference holds then gets the text.
 */
package unnamed

import android.widget.TextView
import com.anythink.china.api.ATAppDownloadListener
import com.anythink.core.api.ATAdInfo
import kotlin.jvm.internal.Ref

@Suppress("SpellCheckingInspection")
class AppDownloadCtaListener(
    private val loader: TopOnNativeAdLoader,
    private val ctaTextView: Ref.ObjectRef<TextView>
) :
    ATAppDownloadListener {
    /**
     * 下载失败回调
     */
    override fun onDownloadFail(p0: ATAdInfo?, totalBytes: Long, currentBytes: Long, fileName: String?, appName: String?) {
        // When the loader returns no activity, the label update is dropped without error; the same
        // holds in every callback below.
        val activity = loader.getActivity()
        activity?.runOnUiThread {
            setTextStartDownload(ctaTextView)
        }
    }

    /**
     * 下载完成回调
     */
    override fun onDownloadFinish(p0: ATAdInfo?, totalBytes: Long, fileName: String?, appName: String?) {
        val activity = loader.getActivity()
        activity?.runOnUiThread {
            setTextInstall(ctaTextView)
        }
    }

    /**
     * 下载暂停回调
     */
    override fun onDownloadPause(p0: ATAdInfo?, totalBytes: Long, currentBytes: Long, fileName: String?, appName: String?) {
        val activity = loader.getActivity()
        activity?.runOnUiThread {
            setTextResumeDownload(ctaTextView)
        }
    }

    /**
     * 开始下载回调
     */
    override fun onDownloadStart(p0: ATAdInfo?, totalBytes: Long, currentBytes: Long, fileName: String?, appName: String?) {
        val activity = loader.getActivity()
        activity?.runOnUiThread {
            setTextPauseDownload(ctaTextView)
        }
    }

    /**
     * 更新下载进度回调
     */
    override fun onDownloadUpdate(p0: ATAdInfo?, totalBytes: Long, currentBytes: Long, fileName: String?, appName: String?) {
        val activity = loader.getActivity()
        activity?.runOnUiThread {
            // Byte counts are ignored and the label is rewritten on every progress tick, so the
            // button keeps offering to pause while bytes arrive.
            setTextPausedOnUpdate(ctaTextView)
        }
    }

    /**
     * 安装完成回调
     */
    override fun onInstalled(p0: ATAdInfo?, fileName: String?, appName: String?) {
        val activity = loader.getActivity()
        activity?.runOnUiThread {
            setTextOpenApp(ctaTextView)
        }
    }

    /**
     * The helpers read element without a null check, so the reference must already hold a view
     * when any callback fires.
     */
    companion object{
        private fun setTextOpenApp(ctaTextView: Ref.ObjectRef<TextView>) {
            ctaTextView.element.text = "打开应用"
        }

        private fun setTextPausedOnUpdate(ctaTextView: Ref.ObjectRef<TextView>) {
            ctaTextView.element.text = "暂停下载"
        }

        private fun setTextPauseDownload(ctaTextView: Ref.ObjectRef<TextView>) {
            ctaTextView.element.text = "暂停下载"
        }

        private fun setTextResumeDownload(ctaTextView: Ref.ObjectRef<TextView>) {
            ctaTextView.element.text = "恢复下载"
        }

        private fun setTextInstall(ctaTextView: Ref.ObjectRef<TextView>) {
            ctaTextView.element.text = "立即安装"
        }

        private fun setTextStartDownload(ctaTextView: Ref.ObjectRef<TextView>) {
            ctaTextView.element.text = "开始下载"
        }
    }
}
