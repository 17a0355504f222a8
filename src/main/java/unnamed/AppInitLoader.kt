/*
 * Fetches the app's init config through FetchAppConfigCoroutine, decrypts it with AesCbcEncryptor,
 * parses it into AppInItData with Gson and hands it to loadSuccess. On success, the
 * still-encrypted response is stored under "init_data" together with a cache expiry and a fetch
 * timestamp. On failure, that stored copy is decrypted and used instead, and loadFail fires only
 * when nothing is stored. AppInitLoader.requestInitData wraps the call in coroutineScope, so it
 * returns only after the fetch and the callbacks finish.
 */
package unnamed

import android.content.Context
import com.google.gson.Gson
import com.teltalor.sdk.datasource.bean.AppInItData
import com.teltalor.sdk.utils.AesCbcEncryptor
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun CoroutineScope.loadAppInit(
    context: Context,
    appId: Long,
    loadSuccess: ((AppInItData) -> Unit)?,
    loadFail: ((String) -> Unit)?
) {

    // The async result is awaited at once, so this function suspends until the fetch ends and
    // nothing else runs alongside it here.
    val initData = async { FetchAppConfigCoroutine(appId).invokeSuspend() }
    val result = initData.await()
    when (result) {
        is SuccessResult -> {
            AdUtils.logError("init___Network.getBaseUrl_onResponse___" + AesCbcEncryptor.getInstance().decrypt((result.data as String)))
            val appInItData =
                Gson().fromJson(
                    AesCbcEncryptor.getInstance().decrypt(result.data as String),
                    AppInItData::class.java
                )
            // The stored value is the encrypted string, not the parsed object, so the failure
            // branch has to decrypt it again.
            AdPreferences.getInstance(context).putString("init_data", result.data as String)
                .apply()
            // When the config has no cacheExpire, 15 is stored instead.
            AdPreferences.getInstance(context).setCacheExpire(appInItData.cacheExpire ?: 15)
                .apply()
            // The key is per app, so appId 42 gives "cace_expire_42", holding the current epoch
            // time in milliseconds.
            AdPreferences.getInstance(context).putLong("cace_expire_" + appId, Date().time)
                .apply()
            loadSuccess?.invoke(appInItData)
        }
        is LoadFailure -> {

            val localInitData = AdPreferences.getInstance(context).getString("init_data")
            // Null and "" both count as having no cache; loadFail then receives the message as
            // text, which is "null" when the exception has no message.
            if (localInitData.isNullOrEmpty()) {
                AdUtils.logDebug((result.exception.message.toString()))
                loadFail?.invoke(result.exception.message.toString())
            } else {
                // 网络失败时使用本地缓存
                AdUtils.logDebug("Network.getBaseUrl_onError____" + result.exception.message)
                val localInitData = AdPreferences.getInstance(context).getString("init_data")
                AdUtils.logError("init___本地缓存___" + AesCbcEncryptor.getInstance().decrypt(localInitData!!))
                val appInItData =
                    Gson().fromJson(
                        AesCbcEncryptor.getInstance().decrypt(localInitData),
                        AppInItData::class.java
                    )
                loadSuccess?.invoke(appInItData)
            }


        }
    }

}

/**
 * Holds the scope that TosinSDK.init fetches the app config in.
 */
object AppInitLoader : androidx.lifecycle.ViewModel() {
    suspend fun requestInitData(
        context: Context,
        appId: Long,
        loadSuccess: ((AppInItData) -> Unit)?,
        loadFail: ((String) -> Unit)?
    ) = kotlinx.coroutines.coroutineScope { loadAppInit(context, appId, loadSuccess, loadFail) }
}
