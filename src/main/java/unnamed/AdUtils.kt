package unnamed

import android.content.Context
import android.util.Log
import com.teltalor.sdk.loadAd.model.LoadAd

/**
 * Tosin's log (only in debug mode) and screen sizes.
 */
object AdUtils {
    private const val TAG = "TosinAd"

    @JvmStatic
    fun logDebug(msg: String?) {
        if (AdSwitches.isDebug()) Log.d(TAG, msg ?: "")
    }

    @JvmStatic
    fun logInfo(msg: String?) {
        if (AdSwitches.isDebug()) Log.i(TAG, msg ?: "")
    }

    @JvmStatic
    fun logError(msg: String?) {
        if (AdSwitches.isDebug()) Log.e(TAG, msg ?: "")
    }

    /** Logs msg with the source and code id of the ad it concerns. */
    @JvmStatic
    fun logWarnWithLoadAd(msg: String?, loadAd: LoadAd?) {
        if (AdSwitches.isDebug()) {
            Log.w(TAG, "${msg ?: ""}___${loadAd?.adSource?.content ?: ""}___codeId=${loadAd?.codeId ?: ""}")
        }
    }

    @JvmStatic
    fun logWarn(msg: String?, loadAd: LoadAd?) = logWarnWithLoadAd(msg, loadAd)

    @JvmStatic
    fun getScreenWidthPx(context: Context): Int = context.resources.displayMetrics.widthPixels

    @JvmStatic
    fun getScreenWidthDp(context: Context): Int =
        (context.resources.displayMetrics.widthPixels / context.resources.displayMetrics.density).toInt()

    @JvmStatic
    fun getScreenHeightDp(context: Context): Int =
        (context.resources.displayMetrics.heightPixels / context.resources.displayMetrics.density).toInt()
}

fun logDebug(msg: String?) = AdUtils.logDebug(msg)

fun logWarnWithLoadAd(msg: String?, loadAd: LoadAd?) = AdUtils.logWarnWithLoadAd(msg, loadAd)

@JvmName("logWarnWithLoadAdOf")
fun String.logWarnWithLoadAd(loadAd: LoadAd?) = AdUtils.logWarnWithLoadAd(this, loadAd)

fun isFlagB(): Boolean = AdSwitches.isFlagB()
