package unnamed

/**
 * 携带 IMEI 的拉取协程。
 */
class ImeiFetchCoroutine(
    private val positionId: String,
    private val imei: String?,
) {
    /**
     * Errors are returned as a LoadFailure rather than thrown.
     */
    suspend fun run(): DefaultLoaderBase {
        return catchSuspend {
            AdRepository.instance.value.requestPositionData(
                version = "v1",
                positionId = positionId,
                deviceId = imei?:"8df071e4923addcc"
            )
        }
    }
}
