/*
 * Asks the AdRepository singleton for the app configuration of appId at version "v1", inside
 * catchSuspend.
 */
package unnamed

internal class FetchAppConfigCoroutine(
    private val appId: Long
) {
    suspend fun invokeSuspend(): Any? {
        val repository = AdRepository.getInstance()
        return catchSuspend { repository.fetchAppConfig(appId, "v1") }
    }
}
