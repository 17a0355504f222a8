/*
 * Receives PositionData and starts a waterfall load for one ad position. Each call stores the data
 * on the shared AdLoadUtils and sets a fresh track id. It creates the AdWaterfallLoader only if
 * none exists. The AdConfig is built from the constructor values plus the position's reward
 * fields, and the error and result callbacks wrap callBackErrorMsg and callBackAd.
 */
package unnamed

import android.content.Context
import com.teltalor.sdk.datasource.bean.PositionData
import com.teltalor.sdk.loadAd.AdLoadUtils
import com.teltalor.sdk.loadAd.model.AdConfig
import com.teltalor.sdk.loadAd.model.AdError
import java.util.UUID

class PositionLoadAction(
	private val adLoadUtils: AdLoadUtils,
	private val codeId: String,
	private val context: Context,
	private val userId: String,
	private val extraData: String,
	private val loadCount: Int?,
	private val viewWith: Int?,
	private val viewHeight: Int?,
	private val callBackErrorMsg: (AdError?) -> Unit,
	private val callBackAd: (PositionData, BaseAdController) -> Unit
) : (PositionData) -> Unit {
	override fun invoke(positionData: PositionData) {
		adLoadUtils.mPositionData = positionData
		// A random UUID with its dashes removed and upper-cased gives 32 hex characters, replacing
		// any earlier track id.
		var uuid = UUID.randomUUID().toString()
		uuid = uuid.replace("-", "")
		uuid = uuid.uppercase()
		adLoadUtils.trackId = uuid
		if (adLoadUtils.positionFactoryUtils == null) {
			adLoadUtils.positionFactoryUtils = AdWaterfallLoader()
		}
		AdUtils.logWarnWithLoadAd("startLoaAd,codeId=" + codeId + ",orderNo=" + adLoadUtils.trackId, null)
		adLoadUtils.positionFactoryUtils?.load(
			codeId,
			adLoadUtils.trackId,
			context,
			AdConfig(
				adLoadUtils.mCodeId,
				userId,
				extraData,
				loadCount,
				viewWith,
				viewHeight,
				positionData.rewardSecret,
				positionData.rewardCallback
			),
			sceneType = adLoadUtils.loadType,
			positionData,
			UpActionErrorCallback(adLoadUtils, callBackErrorMsg),
			AdInfoCallback(callBackErrorMsg, adLoadUtils, callBackAd, positionData)
		)
	}
}
