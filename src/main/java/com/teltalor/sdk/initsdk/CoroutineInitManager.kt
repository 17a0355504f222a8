package com.teltalor.sdk.initsdk

import android.app.Activity
import android.content.Context
import com.teltalor.sdk.datasource.bean.SdkEnum
import com.teltalor.sdk.initsdk.init.TosinInitConfig
import com.teltalor.sdk.initsdk.init.TosinSDK
import com.teltalor.sdk.loadAd.model.InitAdInfoData
import java.util.Collections
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import unnamed.MaimengInitCallback
import unnamed.AdLoadViewModel
import unnamed.AdvistaInitCallback
import unnamed.InitBeiZiCallback
import unnamed.InitCallbackLambda
import unnamed.InitAdInfoCallback
import unnamed.DmInitCallback
import unnamed.InitCancelledLogger
import unnamed.InitCsjSyncLambda2
import unnamed.InitResultCallback
import unnamed.FanWeiInitCallback
import unnamed.JmInitCallback
import unnamed.JuTInitCallback
import unnamed.InitFailCallback
import unnamed.InitUtils
import unnamed.LogMessageBuilder
import unnamed.CsjInitCallback
import unnamed.KsInitCallback
import unnamed.YouTInitCallback
import unnamed.TopOnInitCallback
import unnamed.RuiShiInitCallback
import unnamed.SigMobInitCallback
import unnamed.TapTapInitCallback
import unnamed.TianXuanInitCallback
import unnamed.OtherSdkInitCoroutine
import unnamed.ZcInitCallback
import unnamed.delayedInitFallback
import unnamed.initCsjSyncBlock
import unnamed.initOtherSdksBlock
import unnamed.initSdkCoroutine
import unnamed.initWithCsjCoroutine

/**
 * Initialises, all at once, each network SDK that the app config lists. Init succeeds with the
 * first network that comes up; when none has after 3 s, it fails. When the app config lists CSJ,
 * CSJ initialises first and init succeeds or fails with it; the others start after its success.
 */
class CoroutineInitManager {
    val TAG = "CoroutineInitManager"

    /** The networks to initialise, and the results that their init callbacks record. */
    var appThirdData: List<InitAdInfoData>? = null
    val appThirdEndData: MutableList<InitAdInfoData> = Collections.synchronizedList(mutableListOf())

    /** Set once success or failure has been reported. */
    @Volatile
    var hasInitCallback = false
    var changePersonalAd = true
    var initUtils: InitUtils? = null

    private var context: Context? = null
    private var config: TosinInitConfig? = null
    private var onInitSuccess: (() -> Unit)? = null
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    fun init(context: Context, config: TosinInitConfig, initList: List<InitAdInfoData>, onInitSuccess: () -> Unit) {
        this.context = context
        this.config = config
        this.onInitSuccess = onInitSuccess
        appThirdData = initList
        initUtils = InitUtils(context)
        val anySuccess = Ref.BooleanRef()
        scope.launch {
            if (initList.any { it.sdkSource == SdkEnum.TYPE_CSJ_MEDIA }) {
                launch { initWithCsjCoroutine() }
            } else {
                for (data in initList) {
                    launch(Dispatchers.IO) { initSdkCoroutine(data, anySuccess) }
                }
            }
            launch { delayedInitFallback(this@CoroutineInitManager, anySuccess) }
        }
    }

    /**
     * Initialises one network and suspends until its init callback reports; a network without an
     * init here counts as failed.
     */
    suspend fun initSdkSync(data: InitAdInfoData): Boolean = suspendCancellableCoroutine { continuation ->
        val callback: ((InitAdInfoData) -> Unit)? = when (data.sdkSource) {
            SdkEnum.TYPE_SigMob -> SigMobInitCallback(this, continuation)
            SdkEnum.TYPE_TapTap -> TapTapInitCallback(this, continuation)
            SdkEnum.TYPE_KS -> KsInitCallback(this, continuation)
            SdkEnum.TYPE_YouT -> YouTInitCallback(this, continuation)
            SdkEnum.TYPE_CSJ_MEDIA -> CsjInitCallback(this, continuation)
            SdkEnum.TYPE_TopOnSDK -> TopOnInitCallback(this, continuation)
            SdkEnum.TYPE_AdVista -> AdvistaInitCallback(this, continuation)
            SdkEnum.TYPE_BeiZi -> InitBeiZiCallback(this, continuation)
            SdkEnum.TYPE_TianXuanDK -> TianXuanInitCallback(this, continuation)
            SdkEnum.TYPE_Vlion -> RuiShiInitCallback(this, continuation)
            SdkEnum.TYPE_FunLink -> InitCallbackLambda(this, continuation)
            SdkEnum.TYPE_HuanXiao -> InitResultCallback(this, continuation)
            SdkEnum.TYPE_JuTui -> JuTInitCallback(this, continuation)
            SdkEnum.TYPE_KuaiYou -> InitAdInfoCallback(this, continuation)
            SdkEnum.TYPE_DM -> DmInitCallback(this, continuation)
            SdkEnum.TYPE_Stars -> ZcInitCallback(this, continuation)
            SdkEnum.TYPE_WM -> MaimengInitCallback(this, continuation)
            SdkEnum.TYPE_FanWei -> FanWeiInitCallback(this, continuation)
            SdkEnum.TYPE_JM -> JmInitCallback(this, continuation)
            else -> null
        }
        continuation.invokeOnCancellation(InitCancelledLogger(this, data))
        if (callback == null) {
            continuation.resume(false)
        } else {
            initUtils?.initSdk(data, callback)
        }
    }

    /** The host's activity that Tosin's init was given, if its context is one. */
    fun getActivity(): Activity? = context as? Activity

    /** Initialises CSJ and suspends until its init callback reports (initCsjSyncBlock). */
    suspend fun initCsjSync(): Boolean = coroutineScope(initCsjSyncBlock())

    /** CSJ's init on the IO dispatcher, for the host's activity (CSJ starts with the init's context). */
    suspend fun initCsjSync(activity: Activity?): Boolean = withContext(Dispatchers.IO, InitCsjSyncLambda2(this)) == true

    /** Starts the other networks once CSJ is up (initOtherSdksBlock), for the host's activity. */
    suspend fun initOtherSdks(activity: Activity?) = coroutineScope(initOtherSdksBlock())

    /** Initialises each listed network other than CSJ, each on its own, and waits for them all. */
    suspend fun initOtherSdksAsync() = coroutineScope {
        for (data in appThirdData.orEmpty().filter { it.sdkSource != SdkEnum.TYPE_CSJ_MEDIA }) {
            launch(Dispatchers.IO) { OtherSdkInitCoroutine.run(this@CoroutineInitManager, data) }
        }
    }

    fun notifyInitSuccess() {
        if (hasInitCallback) return
        hasInitCallback = true
        val context = context ?: return
        config?.let { AdLoadViewModel.init(context, it.appId.toString(), it.appVersionName, it.sdkVersion) }
        onInitSuccess?.invoke()
    }

    fun notifyInitFail(message: String) {
        if (hasInitCallback) return
        hasInitCallback = true
        InitFailCallback(TosinSDK.instance).invoke(message)
    }

    /**
     * Puts the recorded init results in place of the entries of TosinSDK's init list.
     */
    fun changeInitList() {
        val list = TosinSDK.instance.initList
        synchronized(appThirdEndData) {
            for (result in appThirdEndData) {
                val index = list.indexOfFirst { it.sdkSource == result.sdkSource }
                if (index >= 0) list[index] = result
            }
        }
    }

    fun newLogBuilder(prefix: String): StringBuilder = LogMessageBuilder.newLogBuilder(this, prefix)
}
