/*
 * Sends monitoring URLs as HTTP GET requests on a background executor, filters duplicates, retries
 * failures and keeps retry state in offline files. A submit method tags a MonitorModel with a type
 * and posts dispatchModel to ioExecutor, which splits the model into one MonitorUrlModel per URL
 * and calls sendAsync for each. sendAsync hashes the URL and checks it against in-flight requests,
 * the retry queue and recorded successes before it sends. A success records the hash and starts
 * the next retry, while a failure queues the callback for retry. Shared state is guarded by the
 * object's lock, and initialize must run before any submit because config is lateinit.
 */
package ad.monitor

object MonitorManager {



    /**
     * Set once by initialize and read by almost every other method, so using the manager before
     * initialize throws UninitializedPropertyAccessException.
     */
    internal lateinit var config: MonitorConfig

    private var initialized = false

    /**
     * Filled on every success of any type, while isDuplicate consults it only for default-type
     * callbacks.
     */
    private val successMap = LinkedHashMap<String, MonitorUrlModel>() // 缓存内存已成功的链接hash list
    /**
     * Holds at most 100 default-type hashes and is written to file, so default-type duplicates are
     * still filtered after a restart.
     */
    private val successHashes = LinkedHashSet<String>() // success hash记录

    /**
     * Hashes of requests currently running. A hash is added under the lock before its request and
     * removed after it, so with filtering on the same hash is not sent twice at once.
     */
    private val inFlight = LinkedHashMap<String, MonitorUrlModel>()
    /**
     * Failed callbacks waiting for retry, in arrival order, and retryNext takes them from the
     * front one at a time.
     */
    private val retryQueue: ArrayDeque<MonitorUrlModel> = ArrayDeque()
    /**
     * The last callback handed to the executor by retryNext, and no other retry starts while its
     * hash is still in inFlight.
     */
    private var retryingCallback: MonitorUrlModel? = null
    private var ioExecutor: TaskExecutor = ExecutorBuilder().build()
    private var mainExecutor: TaskExecutor = ExecutorBuilder().build()


    internal fun initialize(config: MonitorConfig) {
        // A second call is ignored and keeps the first config.
        if (initialized) {
            return
        }
        ioExecutor.configure(
            "AdMonitorManager",
            MonitorConstants.threadNameIo(),
            2
        )
        mainExecutor.configure(
            "AdMonitorManagerMain", MonitorConstants.threadNameMain(), 1)
        this.config = config
        // config must be set before this call, because loadOfflineCache reads enableOffline and
        // posts the file read to ioExecutor.
        loadOfflineCache()
        ListenerRegistry.addListener(ManagerListener())
        initialized = true
    }

    /**
     * Each URL gets its own MonitorUrlModel, so every URL is deduplicated, sent and retried on its
     * own. An empty URL list is reported as dropped.
     */
    private fun dispatchModel(model: MonitorModel) {
        if (model.urls.isEmpty()) {
            MonitorReporter.reportDropped(model, "urls is empty")
            return
        }
        MonitorReporter.reportStart(model)
        for (item in model.urls) {
            val callback = MonitorUrlModel(item)
            callback.nameSpace = model.nameSpace
            callback.pid = model.pid
            callback.useHandledUrl = model.useHandledUrl
            callback.utArgs = model.utArgs
            callback.duplicateFilterEnable = model.duplicateFilterEnable
            callback.monitorType = model.monitorType
            callback.tag = model.tag
            callback.extra = model.extra
            callback.sourceModel = model
            // sendAsync makes its request on the calling thread, so the URLs of one model are sent
            // one after another on this io thread.
            sendAsync(callback)
        }
    }

    private fun sendAsync(callback: MonitorUrlModel) {
        // The MD5 hex of the URL is the key for every dedup map and set, and it is empty only when
        // MD5 is unavailable.
        val urlHash = PlatformUtil.md5(callback.url)

        if (callback.url.isEmpty() || urlHash.isEmpty()) {
            MonitorReporter.reportCallbackDropped(callback, "url_is_empty_or_hash_error")
            Logger.info(
                "TanxMonitorManager",
                "asyncSend",
                "url is empty or hash error, url: ${callback.url}, hash: $urlHash"
            )
            return
        }
        callback.urlHash = urlHash
        // When domainOf returns empty, the callback is dropped before it enters inFlight.
        val domain = DomainUtil.domainOf(callback.url)
        if (domain.isEmpty()) {
            MonitorReporter.reportCallbackDropped(callback, "domain_not_right")
            Logger.info("TanxMonitorManager", "asyncSend", "domain not right, url: ${callback.url}")
            return
        }

        // This check must run before the inFlight insert below. Otherwise a callback would match
        // its own in-flight entry and be treated as a duplicate. Both hold the lock, so of two io
        // threads sending the same hash only one gets through.
        synchronized(this) {
            if (isDuplicate(urlHash, callback)) {
                MonitorReporter.reportDuplicate(callback)
                Logger.info(
                    "TanxMonitorManager",
                    "asyncSend",
                    "url duplicated, url: ${callback.urlHash}"
                )
                return
            }

            inFlight[urlHash] = callback
        }
        // The requested URL may differ from callback.url depending on useHandledUrl, while the
        // hash stays that of the original URL.
        val handledUrl = DomainUtil.handleUrl(callback.url, callback.useHandledUrl)
        callback.handledUrl = handledUrl
        MonitorReporter.reportRequest(callback, domain, urlHash)
        // The request blocks this thread without holding the lock, so other sends can check and
        // update state meanwhile.
        val response = PlatformUtil.httpRequest(handledUrl)
        // The hash is removed before the result branch so that retryNext, called below, no longer
        // sees this callback as running.
        synchronized(this) { inFlight.remove(urlHash) }
        if (response.code == 200) {
            synchronized(this) { successMap[urlHash] = callback }
            recordSuccessHash(urlHash, callback)

            synchronized(this) { retryQueue.remove(callback) }
            if (config.maxRetryTimes >= 0) {
                saveOfflineCache()
            }
            // Retries start only here, after a success, while a failed send just queues its
            // callback. Each success starts at most one queued retry.
            retryNext()
            MonitorReporter.reportSuccess(callback, domain, urlHash)
            Logger.info(
                "TanxMonitorManager",
                "asyncSend",
                "success, url: ${callback.urlHash}, isRetry: ${callback.isRetry}"
            )
        } else {
            // A failed retry goes back to the end of the queue with its count already lowered by
            // retryNext.
            enqueueRetry(urlHash, callback)
            callback.responseCode = response.code
            callback.responseMessage = response.message
            MonitorReporter.reportFailure(callback, domain, urlHash)
            Logger.info(
                "TanxMonitorManager",
                "asyncSend",
                "fail, url: ${callback.urlHash}, isRetry: ${callback.isRetry}"
            )
        }
    }

    /**
     * Linear scan over the queue, and every caller holds the object's lock.
     */
    private fun isQueued(hash: String): Boolean {
        for (item in retryQueue) {
            if (item.urlHash == hash) {
                return true
            }
        }
        return false
    }

    /**
     * A hash that is queued for retry or in flight counts as a duplicate. For the default type a
     * recorded success also counts, so statistic and performance URLs can be sent again after they
     * succeed. With duplicateFilterEnable off nothing is filtered.
     */
    private fun isDuplicate(urlHash: String, callback: MonitorModel): Boolean {
        if (!callback.duplicateFilterEnable) {
            return false
        }

        if (isQueued(urlHash)) {
            return true
        }

        if (inFlight.containsKey(urlHash)) {
            return true
        }

        if (MonitorType.default() == callback.monitorType) {
            if (successMap.containsKey(urlHash) || successHashes.contains(urlHash)) {
                return true
            }
        }
        return false
    }

    @Synchronized
    private fun enqueueRetry(urlHash: String, callback: MonitorUrlModel) {
        // With monitoring disabled, failures are not queued.
        if (!config.enableMonitor) {
            return
        }
        if (isQueued(urlHash)) {
            return
        }

        // A failed retry keeps its remaining count and first-failure time, so the limit and the
        // 24-hour expiry apply.
        if (!callback.isRetry) {
            callback.retryTimes = config.maxRetryTimes
            callback.currentDateMills = System.currentTimeMillis()
        }

        retryQueue.addLast(callback)
        // 每新增5条重试记录同步一次文件
        if (retryQueue.size - lastSyncSize >= 5) {
            lastSyncSize = retryQueue.size
            saveOfflineCache()
        }
    }

    @Synchronized
    private fun retryNext() {
        if (!config.enableMonitor) {
            return
        }

        if (retryQueue.isEmpty()) {
            return
        }
        // Only one retry runs at a time. If the previous retry is still in flight this call
        // returns, and a later success tries again.
        if (retryingCallback != null && inFlight.containsKey(retryingCallback!!.urlHash)) {
            return
        }

        val callback = retryQueue.removeFirst()
        // An expired or used-up callback is discarded rather than queued again, and the cache is
        // rewritten without it. Only one callback is examined per call. With maxRetryTimes 3 the
        // counts sent are 2, 1 and 0, and the callback is discarded when it is picked at 0, so it
        // gets three retries.
        if (!isFresh(callback) || callback.retryTimes <= 0) {
            saveOfflineCache()
            return
        }
        retryingCallback = callback
        callback.retryTimes = callback.retryTimes - 1
        callback.isRetry = true
        Logger.info(
            "TanxMonitorManager",
            "doRetryTask",
            "retryTimes: ${callback.retryTimes}, url: ${callback.urlHash}"
        )
        // The send is posted to the executor instead of running here, because this method holds
        // the lock and is itself called from sendAsync.
        ioExecutor.execute { sendAsync(callback) }
    }

    fun submitStatistic(model: MonitorModel) {
        model.monitorType = MonitorType.statistic()
        submitReport(model)
    }

    fun submitPerformance(model: MonitorModel) {
        model.monitorType = MonitorType.performance()
        submitReport(model)
    }

    fun submitDefault(model: MonitorModel) {
        model.monitorType = MonitorType.default()
        submitReport(model)
    }

    /**
     * An exception from execute is reported as a drop and does not reach the caller.
     */
    private fun submitReport(model: MonitorModel) {
        try {
            ioExecutor.execute { dispatchModel(model) }
        } catch (e: Exception) {
            MonitorReporter.reportDropped(model, e.stackTraceToString())
        }
    }

    /**
     * Queue size at the last file write, which enqueueRetry compares against to batch writes.
     */
    private var lastSyncSize = 0

    private fun loadOfflineCache() {
        if (!config.enableOffline) {
            Logger.info("TanxMonitorManager", "readFromFile", "enableOffline is false")
            return
        }

        // Loading runs on the io thread, so submits made right after initialize can be checked
        // before the cached queue and hashes are in memory.
        ioExecutor.execute { readCacheFromFile() }
    }

    private fun saveOfflineCache() {
        // Reset even when offline storage is off, so the batching counter keeps tracking the
        // queue.
        lastSyncSize = retryQueue.size
        if (!config.enableOffline) {
            Logger.info("TanxMonitorManager", "syncToFile", "enableOffline is false")
            return
        }
        ioExecutor.execute { writeCacheToFile() }
    }

    @Synchronized
    private fun readCacheFromFile() {
        // A corrupt retry file is deleted, while a missing one is created empty and skipped.
        val models = FileUtil.readFromFile("tanx_monitor_retry_cache")
        if (models.isNotEmpty()) {
            ModelJsonCodec.decodeModels(models)?.let {
                for(monitorModel in it) {
                    // Cached models are appended after anything already queued, and they keep
                    // their saved counts, first-failure times and isRetry flag.
                    retryQueue.addLast(monitorModel)
                }
            } ?: run {
                Logger.info(
                    "TanxMonitorManager",
                    "readFromFile",
                    "decodeMonitorModels return null, clear file."
                )
                FileUtil.deleteFile("tanx_monitor_retry_cache")
            }
        }
        val stringHashes = FileUtil.readFromFile("tanx_monitor_success_url_hash")
        if (stringHashes.isNotEmpty()) {
            val hashList = ModelJsonCodec.decodeSet(stringHashes)
            successHashes.addAll(hashList)
        }
    }

    @Synchronized
    private fun writeCacheToFile() {
        // The queue is copied into a list before it is encoded, under the lock that every change
        // to the queue and the hashes holds.
        val dataArray = ModelJsonCodec.encodeModels(ArrayList(retryQueue))
        val successUrlHashesArray = ModelJsonCodec.encodeSet(successHashes)
        Logger.info("TanxMonitorManager", "syncToFile", "try to write to file")
        FileUtil.writeToFile("tanx_monitor_retry_cache", dataArray)
        FileUtil.writeToFile("tanx_monitor_success_url_hash", successUrlHashesArray)
    }

    internal class ManagerListener : MonitorListener {}

    /**
     * A callback expires 86,400,000 ms (24 hours) after its first failure. A failure at time T is
     * still retried at T+23h but is discarded at T+24h.
     */
    private fun isFresh(callback: MonitorUrlModel): Boolean {
        val now = System.currentTimeMillis()
        val diff: Long = now - callback.currentDateMills
        return diff < 86400000L
    }

    @Synchronized
    private fun recordSuccessHash(urlHash: String, callback: MonitorUrlModel) {
        // Only default-type successes are recorded, matching isDuplicate, which checks recorded
        // successes only for that type.
        if (callback.monitorType != MonitorType.default()) {
            return
        }

        // 最多保留100条成功hash，超出时移除最早的一条
        if (successHashes.size >= 100) {
            // first() is the oldest insertion because the set is a LinkedHashSet, so the oldest
            // hash is dropped to make room.
            successHashes.remove(successHashes.first())
        }
        successHashes.add(urlHash)
    }
}
