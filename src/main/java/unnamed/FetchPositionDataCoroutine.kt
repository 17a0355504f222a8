/*
 * Fetches encrypted position settings for a position id, decrypts and parses them, and falls back
 * to a locally cached copy when the request fails. On success the still-encrypted payload and the
 * current time are written to AdPreferences under keys ending in the position id, so the fallback
 * path can later decrypt that same string. loadFail is called only when no cached payload exists,
 * and it gets the exception message. Results of any other type are ignored, so neither callback
 * fires.
 */
package unnamed

import android.content.Context
import com.google.gson.Gson
import com.teltalor.sdk.datasource.bean.PositionData
import com.teltalor.sdk.utils.AesCbcEncryptor
import java.util.Date
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun fetchPositionData(context: Context,positionId:String,loadSuccess: ((po: PositionData) -> Unit)?, loadFail: ((message: String) -> Unit)?, imei: String?) {
    coroutineScope {
        // Awaited straight away, so the function returns only after the request has finished
        // inside this scope.
        val asyncFetchData = async {
            ImeiFetchCoroutine(positionId, imei).run()
        }
        val result = asyncFetchData.await()
        when (result){
            is SuccessResult ->{
                AdUtils.logDebug("init___Network.getBaseUrl_onResponse___" + AesCbcEncryptor.instance.decrypt(result.data as String?))
                val positionData = Gson().fromJson<PositionData>(
                    AesCbcEncryptor.instance.decrypt(result.data as String?),
                    PositionData::class.java
                )
                // Stored encrypted, in the same form the network returns, so the fallback decrypts
                // it the same way.
                AdPreferences.getInstance(context).putString("posin_data_$positionId", result.data as String?).apply()
                // Holds the moment of saving in epoch milliseconds.
                AdPreferences.getInstance(context).putLong("cace_expire_$positionId", Date().time).apply()
                loadSuccess?.invoke(positionData!!)
            }
            is LoadFailure -> {
                val getString = AdPreferences.getInstance(context).getString("posin_data_$positionId")
                // A null or empty cache falls through to loadFail.
                if (!getString.isNullOrEmpty()) {
                    AdUtils.logDebug("Network.getBaseUrl_onError____" + result.exception.message)
                    val cached = AdPreferences.getInstance(context).getString("posin_data_$positionId")
                    AdUtils.logError("loadAd___本地缓存___${AesCbcEncryptor.instance.decrypt(cached!!)}")
                    val positionData = Gson().fromJson<PositionData>(
                        AesCbcEncryptor.instance.decrypt(cached),
                        PositionData::class.java
                    )
                    loadSuccess?.invoke(positionData!!)
                } else {
                    val message = result.exception.message
                    AdUtils.logDebug(message.toString())
                    // A null message reaches loadFail as the text "null".
                    loadFail?.invoke(result.exception.message.toString())
                }
            }
            else -> {
            }
        }
    }
}
