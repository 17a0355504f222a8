/*
 * Loads cached settings for owner's codeId, using an empty string when codeId is null.
 */
package unnamed

suspend fun loadSettingCoroutine(owner: AdWaterfallLoader) =
    AdCache.getInstance().loadCache(owner.codeId.orEmpty())
