package unnamed

/**
 * 携带 IMEI 的拉取协程。
 */
class ImeiFetchCoroutine(
    private val positionId: String,
    private val imei: String?,
) {
    /**
     * Errors are returned as a failed Result rather than thrown.
     */
    suspend fun run(): Result<AdInitConfigResp> {
        return SuspendCatcher.catchSuspend(
            PositionRequestCoroutine(
                AdRepository.instance.value,
                version = "v1",
                positionId = positionId,
                deviceID = imei?:"8df071e4923addcc"
            )
        )
    }
}
