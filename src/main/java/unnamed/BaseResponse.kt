/*
 * Gson-mapped server reply: the msg key becomes message, and data stays untyped.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class BaseResponse(
    @SerializedName("code")
    val code: Int,
    @SerializedName("msg")
    val message: String,
    @SerializedName("data")
    val data: Any?,
    @SerializedName("success")
    val success:Boolean
)
