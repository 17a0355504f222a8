/*
 * Loads one ad for a placement in three stages: all bidding sources at once, then target-price
 * sources that beat the bidding price, then floor sources one at a time. load stores the request
 * and callbacks, then runs bidding and targeting on a main-thread scope under one overall timeout,
 * and each of those two stages also has its own timeout and IO scope. runBidding leaves
 * biddingWinner and a price-ranked bidding list. runTargeting reads these to filter its sources,
 * and bindAds reads them to send win and loss notices, so runBidding must run first. destroy
 * cancels every scope and drops the callbacks.
 */
package unnamed

import android.content.Context
import com.teltalor.sdk.datasource.bean.ErrorCodeEnum
import com.teltalor.sdk.datasource.bean.PositionData
import com.teltalor.sdk.loadAd.model.AdConfig
import com.teltalor.sdk.loadAd.model.AdError
import com.teltalor.sdk.loadAd.model.AdInfoData
import com.teltalor.sdk.loadAd.model.BinddingData
import com.teltalor.sdk.loadAd.model.RequestProcessData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.suspendCoroutine
import android.util.Pair

/**
 * 广告瀑布流加载器
 * 核心逻辑：聚合竞价、保价与兜底流程，支持超时控制、结果收集与分发
 */
class AdWaterfallLoader {
    /**
     * Each scope is created per run: mainScope in load, biddingScope in runBidding and targetScope
     * in runTargeting. destroy cancels all three and sets them to null.
     */
    internal  var mainScope: CoroutineScope? = null
    internal  var biddingScope: CoroutineScope? = null
    internal  var targetScope: CoroutineScope? = null

    internal var appContext: Context?=null
    internal  var positionData: PositionData? = null
    internal  var adConfig: AdConfig? = null
    /**
     * Built in load and shared by every requestBidding call; it is null before load and after
     * destroy.
     */
    private  var biddingRequester: AdLoader? = null
    /**
     * The loaded bidding ad with the highest eCPM, set at the end of runBidding. dispatchResult
     * uses it only when targetWinner is null.
     */
    internal var biddingWinner: AdInfoData? = null
    internal var targetWinner: AdInfoData? = null
    private var floorWinner: AdInfoData? = null
    private var errorCallback: ((AdError) -> Unit)? = null
    internal var adCallback: ((AdInfoData) -> Unit)? = null
    internal var  codeId = ""
    private var  trackId: String? = ""
    internal var  sceneType:Int? = -1
    /**
     * These defaults are overwritten in load with positionData's totalTime, biddingTime and
     * targetTime.
     */
    internal var totalTime: Long = 15000L
    private var biddingTime: Long = 5000L
    private var targetTime: Long = 5000L

    /**
     * The target sources that runTargeting loads, sorted by targetPrice from high to low.
     */
    internal val  higherTargets: MutableList<PositionData.PositionsData> = mutableListOf()
    internal val  biddingAds: MutableList<AdInfoData> = mutableListOf()
    /**
     * The successfully loaded entries of biddingAds, ordered by eCPM with the highest first. Index
     * 0 equals biddingWinner, and bindAds treats index 1 as the runner-up.
     */
    private val sortedBiddingAds = mutableListOf<AdInfoData>()
    private val targetAds: MutableList<PositionData.PositionsData> = mutableListOf()
    internal val callbacks: MutableList<RequestProcessData> = mutableListOf()
    /**
     * Grows by one entry on each requestBidding call and is cleared only by load and destroy.
     * getCallbackAds logs its size next to that of callbacks.
     */
    private val requestAds: MutableList<RequestProcessData> = mutableListOf()

    /**
     * 启动广告加载：保存配置与回调，依次执行竞价、保价、兜底流程
     */
    fun load(
        codeId: String,
        trackId: String,
        context: Context,
        adConfig: AdConfig?,
        sceneType: Int,
        positionData: PositionData,
        callBackErrorMsg: (AdError) -> Unit,
        callBackAd: (AdInfoData) -> Unit
    ) {
        // Only the request and callback lists are cleared here; the bidding and target results are
        // reset inside runBidding and runTargeting.
        requestAds.clear()
        callbacks.clear()
        this.codeId = codeId
        this.trackId = trackId
        appContext = context
        this.adConfig = adConfig
        this.sceneType = sceneType
        this.positionData = positionData
        errorCallback = callBackErrorMsg
        adCallback = callBackAd
        totalTime = positionData.totalTime
        biddingTime = positionData.biddingTime
        targetTime = positionData.targetTime
        // 竞价、保价、兜底广告源全部为空时直接返回错误
        if (positionData.biddingPositions.isNullOrEmpty()
            && positionData.targetPositions.isNullOrEmpty()
            && positionData.floorPositions.isNullOrEmpty()
        ) {
            callBackErrorMsg.invoke(
                AdError(
                    ErrorCodeEnum.TYPE_Pision_Empty.code.toString(),
                    ErrorCodeEnum.TYPE_Pision_Empty.content
                )
            )
            return
        }
        // The requester and scope are built only when at least one source list has entries, so the
        // early error return leaves no scope to cancel.
        biddingRequester = AdLoader(context, adConfig, this.sceneType ?: -1)
        mainScope = CoroutineScope(Dispatchers.Main + Job())
        mainScope?.launch {
            // If totalTime runs out during bidding or targeting, this block is cancelled and
            // yields null. Selection below still runs with whatever winners were set by then.
            withTimeoutOrNull(totalTime) {
                runBidding()
                runTargeting()
            }
            // A target winner is preferred; a bidding winner must reach its target price; floor
            // sources are tried otherwise. runAdSelection sends the win and loss notices.
            runAdSelection()
        }
    }

    /**
     * 请求单个竞价广告源，等待回调返回结果
     * @param data 广告定位数据
     * @return 请求结果
     * */
    internal suspend  fun requestBidding(data: PositionData.PositionsData) = suspendCoroutine<Pair<Boolean, BaseAdController?>> { continuation ->
        //更新广告请求数据
        requestAds.add(RequestProcessData())
        // The coroutine stays suspended until BidResultCallback resumes the continuation with a
        // success flag and the controller.
        biddingRequester?.load(trackId ?: "", data, BidResultCallback(this, continuation))
    }

    /**
     * 在主线程分发最终的广告结果
     */
    internal suspend fun dispatchResult() = withContext(Dispatchers.Main) {
        // A target winner takes precedence over a bidding winner; when both are null, no callback
        // fires.
        val winner = targetWinner ?: biddingWinner
        if (winner != null) {
            adCallback?.invoke(winner)
        }
    }

    /**
     * 竞价逻辑：在超时时间内请求所有竞价广告源，按eCPM排序得出竞价成功广告
     * */
    internal suspend fun runBidding() {
        AdUtils.logDebug("开始执行竞价逻辑，超时时间：${biddingTime}ms")

        sortedBiddingAds.clear()
        biddingWinner = null
        // With no bidding sources this returns with biddingWinner null, so runTargeting later
        // keeps every target source.
        val biddingSources = positionData?.biddingPositions ?: return
        biddingAds.clear()
        // 1. 初始化竞价协程作用域
        biddingScope = CoroutineScope(Dispatchers.IO)
        val finalBiddingSources: MutableList<Job> = mutableListOf()
        //任务启动代码
        try {
            // Sources are launched in biddingScope rather than as children of this coroutine, so
            // joinAll is the only wait. On timeout, cancelling the scope stops the unfinished
            // requests.
            withTimeout(biddingTime) {
                // 并发请求所有竞价广告源，等待全部返回
                biddingSources.forEach { source ->
                    biddingScope?.launch { AddAdInfoLambda(this@AdWaterfallLoader, source)(this) }?.let { finalBiddingSources.add(it) }
                }
                finalBiddingSources.joinAll()
            }
           // withTimeout超时后，会抛出TimeoutCancellationException
        } catch (e: TimeoutCancellationException) {
            AdUtils.logDebug("竞价逻辑超时（${biddingTime}ms），取消剩余竞价任务")
            biddingScope?.cancel()
        } catch (e: CancellationException) {
            AdUtils.logDebug("竞价逻辑被主动取消${e.message}")
        } catch (e: Exception) {
            AdUtils.logDebug("竞价逻辑执行异常：${e.message}")
            biddingScope?.cancel()
        }

        // Results gathered before a timeout are still ranked below.
        AdUtils.logDebug("已收集竞价总数=${biddingAds.size}条结果")
        if (biddingAds.isEmpty()) {
            AdUtils.logDebug("竞价结束，无有效结果")
            return
        }
        // 计算加载成功的竞价广告的eCPM并排序找到最高价
        //比价逻辑：(源广告的price * 10000) / pr
        val sortedList = biddingAds.filter { it.isLoadSuccess == true }.map { item ->
            val adPrice = item.ad?.getPrice() ?: 0
            val prRate = item.ad?.getLoadAd()?.pr ?: 10000
            // Uses integer math to normalise the price by pr. For example, a price of 150 with a
            // pr of 5000 gives 150*10000/5000 = 300, while the default pr of 10000 leaves 150
            // unchanged.
            val ecpm = (adPrice * 10000) / prRate
            Pair(item, ecpm)
        }.sortedByDescending { it.second }


        sortedBiddingAds.clear()
        // Failed loads are dropped by the filter, so this list can be empty and biddingWinner null
        // even when biddingAds has entries.
        sortedBiddingAds.addAll(sortedList.map { it.first })

        // 刷新广告数据
        biddingWinner=sortedBiddingAds.firstOrNull()
        if (biddingWinner!==null)
        {
            AdUtils.logDebug("竞价结束,竞价成功广告：${biddingWinner?.ad}")
        }

    }

    /**
     * 保价逻辑：筛选更高价的保价广告并加载
     * biddingWinner需要先通过runBidding方法得出
     */
    internal suspend fun runTargeting() {
        AdUtils.logDebug("开始执行保价逻辑，超时时间：${targetTime}ms")
        targetAds.clear()
        targetWinner=null
        val allTargetSources = positionData?.targetPositions ?: return
        higherTargets.clear()
        // 存放超过竞价获奖价格的保价广告源
        when
        {
             //存在竞价成功广告
            biddingWinner!==null ->{
                AdUtils.logDebug("开始执行保价逻辑，保价广告源count=："+allTargetSources.size)
                // 1. 过滤低于等于竞价获奖价格的保价广告源
                val biddingPrice = biddingWinner?.ad?.getPrice() ?: 0
                val higherSources = allTargetSources.filter { targetItem ->
                    targetItem.targetPrice > biddingPrice
                }
                // 2. 按保价价格从高到低排序
                higherTargets.addAll(higherSources.sortedByDescending { it.targetPrice })
                AdUtils.logDebug("开始执行保价逻辑，高于竞价保价广告源count=："+higherTargets.size)

                // Returning here skips creating targetScope, and targetWinner stays null.
                if (higherTargets.isEmpty()) {
                    AdUtils.logDebug("无比竞价更高的保价广告，跳过保价逻辑")
                    return
                }
            }
            //不存在竞价成功广告
            else->{
                // With no bidding winner, every target source is kept, highest targetPrice first.
                higherTargets.addAll(allTargetSources.sortedByDescending{ it.targetPrice })
                AdUtils.logDebug("开始执行保价逻辑，保价广告源count=："+allTargetSources.size)
            }
        }

        // 3. 初始化保价协程作用域
        targetScope = CoroutineScope(Dispatchers.IO)
        var finalTargetSources: MutableList<Job> = mutableListOf()
        try {
            // joinChunkedJobs runs inside an async in targetScope and is awaited under targetTime.
            // On timeout, cancelling the scope stops whatever it started.
            withTimeout(targetTime) {
                targetScope!!.async {
                   joinChunkedJobs(finalTargetSources)
                }.await()
            }
        } catch (e: TimeoutCancellationException) {
            AdUtils.logDebug("保价逻辑超时（${targetTime}ms），取消剩余保价任务")
            targetScope?.cancel()
        } catch (e: CancellationException) {
            AdUtils.logDebug("保价逻辑被主动取消${e.message}")
        }catch (e: Exception) {
            AdUtils.logDebug("保价逻辑执行异常：${e.message}")
            targetScope?.cancel()
        }

    }


    /**
     * 销毁加载器，清理资源与取消任务
     */
    fun destroy() {
        AdUtils.logDebug("销毁广告加载任务")
        // 取消所有协程
        biddingScope?.cancel("主动销毁竞价任务")
        targetScope?.cancel("主动销毁保价任务")
        mainScope?.cancel("主动销毁总任务")
        // 释放引用
        biddingScope=null
        targetScope=null
        mainScope=null
        biddingRequester = null
        errorCallback = null
        adCallback = null
        // 清空数据
        biddingWinner = null
        targetWinner = null
        floorWinner=null
        biddingAds.clear()
        targetAds.clear()
        requestAds.clear()
        callbacks.clear()
    }


    /**
     * 执行兜底广告任务
     * 无兜底配置时直接返回错误，否则加载兜底广告并分发兜底广告或错误
     */
    internal suspend  fun runFloorFallback() {
        val floorSources = positionData?.floorPositions
        if (floorSources.isNullOrEmpty()) {
            AdUtils.logDebug("无兜底广告配置，竞价广告加载失败，无填充")
            // Reports the bidding winner's own error when a winner exists and carries one;
            // otherwise it reports the generic all-sources-failed error.
            errorCallback?.invoke(
                biddingWinner?.adError ?: AdError(
                    ErrorCodeEnum.TYPE_ALLPision_LOAD_ERROR.code.toString(),
                    ErrorCodeEnum.TYPE_ALLPision_LOAD_ERROR.content
                )
            )
            return
        }

        // step2：开始执行兜底广告普通瀑布流逻辑
        loadFloorPositions()

        // step3：普通瀑布流完成后，优先处理兜底结果
        if (floorWinner !== null) {
            AdUtils.logDebug("最终返回兜底广告：${floorWinner?.ad}")
            // floorWinner is non-null in this branch, because loadFloorPositions sets it just
            // before returning.
            adCallback?.invoke(floorWinner!!)
        } else {
            // 所有广告加载失败
            AdUtils.logDebug("所有广告加载失败，无填充")
            errorCallback?.invoke(
                AdError(
                    ErrorCodeEnum.TYPE_ALLPision_LOAD_ERROR.code.toString(),
                    ErrorCodeEnum.TYPE_ALLPision_LOAD_ERROR.content
                )
            )
        }
    }

    /**
     * 加载兜底广告源（封装普通瀑布流逻辑）
     */
    suspend fun loadFloorPositions() {
        AdUtils.logDebug("开始执行兜底广告逻辑")
        floorWinner = null
        val floorPositions = positionData?.floorPositions ?: return
        // 串行加载兜底广告（每批一个广告源）
        val  floorScope=CoroutineScope(Dispatchers.IO)
        // Chunks of one make loading serial: each source is awaited before the next one starts, in
        // the configured order.
        for (chunk in floorPositions.chunked(1)) {

            if(!coroutineContext.isActive) {
                return
            }
            val job = chunk.map { floorSource ->
                floorScope.async(Dispatchers.IO) {
                    reflowLoadCoroutine(this@AdWaterfallLoader,floorSource)
                }
            }.awaitAll()
            //判断是否广告填充完成命中则终止兜底任务
           for (l in job){
               if (!coroutineContext.isActive) {
                   break
               }
               // The first pair with a true flag wins. Its controller and any error are wrapped
               // into floorWinner, and the remaining sources are never requested.
               if (l.first){
                   floorWinner=AdInfoData(l.second?.error, l.first, l.second)
                   AdUtils.logDebug("兜底广告加载成功，终止兜底任务")
                   return
               }
           }
        }
    }

    /*
     * 获取广告填充结果集合
     */
    fun getCallbackAds():MutableList<RequestProcessData>{
        // Returns the live list rather than a copy, so later runs change what the caller holds.
        AdUtils.logDebug("广告请求总数"+requestAds.size + ",广告回调总数" + callbacks.size)
        return callbacks
    }

    /*
    * 广告填充后绑定上游广告统一竞胜
    * @param tempAd 广告数据
    * */
    fun bindAds(tempAd:AdInfoData?) {
        // 若 tempAd 为空，向排序后广告列表的每个元素回传其自身的竞价数据
        if (tempAd === null) {
            // With no chosen ad, each ranked bidding ad gets a loss notice that carries its own
            // load data and price.
            for (item in sortedBiddingAds) {
                val ad = item.ad ?: continue
                //更新广告填充成功的数据
                val binddingData = ad.getLoadAd()
                val price = ad.getPrice()
                ad.sendLossNotice(BinddingData(binddingData, price))
            }
            return // 直接返回，不执行后续 when 逻辑
        }
        // tempAd 不为空时，按绑定类型处理
        when {
            //优先竞胜
            ((tempAd.ad?.getLoadAd()) !== null && ((tempAd.ad?.getLoadAd()!!.bindingType == 3))) -> {
                // AdSwitches.isFlagE gates only the win notice; the loss notices below are sent
                // either way.
                if (!AdSwitches.isFlagE()) {
                    // For bindingType 3, the downstream reported is the top-ranked bidding ad.
                    val downstreamAd = sortedBiddingAds.firstOrNull()
                    tempAd.ad?.sendWinNotice(
                        BinddingData(tempAd.ad?.getLoadAd(), tempAd.ad?.getPrice()),
                        BinddingData(downstreamAd?.ad?.getLoadAd(), downstreamAd?.ad?.getPrice())
                    )
                }
                // Every ranked bidding ad, including the top one, is told it lost to tempAd's data
                // and price.
                for (item in sortedBiddingAds) {
                    val ad = item.ad ?: continue
                    // 为所有排序后的广告广播优先竞胜数据（通知其他 SDK 竞买失败）
                    ad.sendLossNotice(BinddingData(tempAd.ad?.getLoadAd(), tempAd.ad?.getPrice()))
                }
            }
            //其他竞价结果更新
            ((tempAd.ad?.getLoadAd()) !== null && ((tempAd.ad?.getLoadAd()!!.bindingType == 1))) -> {
                // For bindingType 1, tempAd is matched against the ranked ads with ==. The match
                // gets the win notice and every other ad gets a loss notice. Any other bindingType
                // sends nothing.
                for (item in sortedBiddingAds) {
                    val ad = item.ad ?: continue
                    // 判断是否为当前 tempAd 对应的广告

                    if (item == tempAd) {
                        // 当前广告就是 winner：找它的下游参竞广告
                        if (!AdSwitches.isFlagE()) {
                            AdUtils.logDebug("竞价成功上报")
                            // 取排序列表中第二个元素作为下游
                            val downstreamAd = sortedBiddingAds.getOrNull(1)
                            ad.sendWinNotice(
                                BinddingData(ad.getLoadAd(), ad.getPrice()),
                                BinddingData(downstreamAd?.ad?.getLoadAd(), downstreamAd?.ad?.getPrice())
                            )
                        }

                        } else {
                            // 当前广告不是 winner：使用 winner 的竞价数据
                            ad.sendLossNotice(BinddingData(tempAd.ad?.getLoadAd(), tempAd.ad?.getPrice()))

                        }
                    }
                }
            }
    }




}
