package unnamed

import com.teltalor.sdk.datasource.bean.ErrorCodeEnum
import com.teltalor.sdk.loadAd.model.AdError

/** Wraps an error message into an [AdError] and forwards it to the callback. */
class ErrorMessageMapper(
    private val callBackErrorMsg: ((AdError) -> Unit)?
) : (String) -> Unit {
    /**
     * Every message gets the same fixed error code. Nothing is sent when callBackErrorMsg is null.
     */
    override fun invoke(adErrorMsg: String) {
        callBackErrorMsg?.invoke(
            AdError(
                ErrorCodeEnum.TYPE_ALLPision_LOAD_FAIL_ERROR.code.toString(),
                adErrorMsg
            )
        )
    }
}
