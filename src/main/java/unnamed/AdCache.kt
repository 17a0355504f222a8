package unnamed

/**
 * Filled target-price (bindingType 3) ads kept per Tosin position, for a later load to show.
 */
class AdCache private constructor() {
    private val cache: MutableMap<String, MutableList<BaseAdController>> = mutableMapOf()

    @Synchronized
    fun put(codeId: String, ad: BaseAdController) {
        cache.getOrPut(codeId) { mutableListOf() }.add(ad)
    }

    /**
     * Takes out the first cached ad of the position that is still ready; ads no longer ready are
     * dropped.
     */
    @Synchronized
    fun loadCache(codeId: String): BaseAdController? {
        val ads = cache[codeId] ?: return null
        while (ads.isNotEmpty()) {
            val ad = ads.removeAt(0)
            if (ad.isReady()) return ad
        }
        return null
    }

    companion object {
        @JvmField
        val instance: AdCache = AdCache()

        @JvmStatic
        fun getInstance(): AdCache = instance
    }
}
