/*
 * Runs one-time set-up of the ad SDK through a single process-wide instance. init stores the
 * application context, config and listener, and fills the config with the host's name and
 * versions. It then gets the app's init data from an encrypted cached copy that has not yet
 * expired, or else from AppInitLoader's network request. doInit turns the data's per-network app
 * IDs into InitAdInfoData entries and hands them to a CoroutineInitManager, whose completion calls
 * the listener's success callback. isInitSuccess marks set-up as started or done, and it is
 * cleared before each onInitFail call here so init can be called again.
 */
package com.teltalor.sdk.initsdk.init

import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.BaseBundle

import androidx.lifecycle.viewModelScope

import com.github.gzuliyujiang.oaid.DeviceIdentifier
import com.google.gson.Gson
import com.teltalor.sdk.datasource.bean.AppInItData
import com.teltalor.sdk.datasource.bean.ErrorCodeEnum
import com.teltalor.sdk.datasource.bean.SdkEnum
import com.teltalor.sdk.initsdk.CoroutineInitManager
import com.teltalor.sdk.loadAd.model.InitAdInfoData
import com.teltalor.sdk.utils.AesCbcEncryptor

import java.util.Date
import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.launch

import unnamed.AdPreferences
import unnamed.AdUtils
import unnamed.AppInfoUtils
import unnamed.AppInitLoader
import unnamed.DeviceInfoProvider

class TosinSDK private constructor() {
    private val simpleName: String = TosinSDK::class.java.name
    /**
     * Set to true before the init data is loaded, so a second init call, whether made while
     * loading or after success, does nothing; it is reset only on the failure paths.
     */
    @JvmField
    val isInitSuccess: AtomicBoolean = AtomicBoolean(false)
    @JvmField
    var mContext: Context? = null
    var mConfig: TosinInitConfig? = null

    @JvmField
    var mAppInItData: AppInItData? = null

    /**
     * Saves the choice, and once doInit has created a CoroutineInitManager, passes it to that
     * manager too; before then only the saved preference changes.
     */
    fun changePersonalAd(context: Context, personalAd: Boolean) {
        AdPreferences.getInstance(context).setPersonalAd(personalAd).apply()
        coroutineInitManager?.changePersonalAd = personalAd
    }

    fun getPersonalAdStatus(context: Context): Boolean {
        return AdPreferences.getInstance(context).isPersonalAd()
    }

    @JvmField
    var mVexaInitListener: InitListener? = null

    /**
     * Cleared and rebuilt by each doInit call, then handed to the CoroutineInitManager.
     */
    val initList: MutableList<InitAdInfoData> = arrayListOf()
    private var coroutineInitManager: CoroutineInitManager? = null

    companion object {
        /**
         * Created when the companion loads; the private constructor makes this the only instance.
         */
        @JvmStatic
        val instance: TosinSDK = TosinSDK()
    }

    /**
     * 获取SDK版本
     */
    fun getSdkVersion(): String {
        // Returned when there is no context, the host manifest lacks the com.teltalor.sdk.versionName
        // meta-data, or the lookup throws.
        var version = "unknown"
        try {
            val packageName = mContext?.packageName
            val packageInfo: ApplicationInfo? = if (packageName != null) {
                mContext?.packageManager?.getApplicationInfo(
                    packageName,
                    PackageManager.GET_META_DATA
                )
            } else {
                null
            }
            // metaData is null when the host application declares no meta-data at all.
            val bundle: BaseBundle? = packageInfo?.metaData
            if(bundle != null) {
                val metaDataVersion = bundle.getString("com.teltalor.sdk.versionName")
                if (metaDataVersion != null) {
                    version = metaDataVersion
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return version
    }

    fun init(
        context: Context,
        config: TosinInitConfig,
        tosinInitListener: InitListener
    ) {
        // 初始化
        try {
            // Registration failures are only logged, so they do not stop init; Errors are caught
            // as well as Exceptions.
            DeviceIdentifier.register(context.applicationContext as Application)
        } catch (e: Exception) {
            e.printStackTrace()
        } catch (e: Throwable) {
            AdUtils.logDebug("getOAID___error==" + e.message)
            e.printStackTrace()
        }

        // Only the application context is kept, so the singleton does not hold on to an Activity
        // passed in.
        this.mContext = context.applicationContext
        // 设置初始对象
        this.mConfig = config
        // 设置初始化监听
        mVexaInitListener = tosinInitListener

        if (this.mConfig != null) {
            // 设置app名称
            var appName: String? = null
            synchronized(AppInfoUtils) {
                try {
                    // labelRes is 0 when the label is a plain string rather than a resource, which
                    // leaves appName null and the stored name empty.
                    val labelRes = context.packageManager
                        .getPackageInfo(context.packageName, 0).applicationInfo?.labelRes ?: 0
                    if (labelRes > 0) {
                        appName = context.resources.getString(labelRes)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            this.mConfig!!.appName = appName ?: ""
            // 设置app版本Name
            this.mConfig!!.appVersionName = AppInfoUtils.getVersionName(context) ?: ""
            // 设置app版本Code
            this.mConfig!!.appVersionCode = AppInfoUtils.getVersionCode(context).toString()
            // 设置sdk版本
            this.mConfig!!.sdkVersion = getSdkVersion()
        }

        if (this.mConfig != null) {
            AdUtils.logDebug(
                simpleName + "appName=" + this.mConfig!!.appName
                        + ",appVersionName=" + this.mConfig!!.appVersionName
                        + ",appVersionCode=" + this.mConfig!!.appVersionCode
                        + ",sdkVersion=" + this.mConfig!!.sdkVersion
            )
            val gson = Gson()
            val deviceInfo = DeviceInfoProvider.getInstance().loadDeviceInfo(context)
            AdUtils.logDebug(simpleName + "DeviceInfo=" + gson.toJson(deviceInfo))
        }
        val cacheData = AdPreferences.getInstance(this.mContext).getString("init_data")
        // The cache is used only when it exists and isNotGoHttp reports that its time window has
        // not run out; otherwise a fresh request is made.
        val isCache: Boolean =
            !cacheData.isNullOrEmpty() && !isNotGoHttp(config.appId.toString())
        if(!isInitSuccess.get()) {
            isInitSuccess.set(true)
            this.mContext?.let {
                this.mConfig?.let { it1 ->
                    val appId = it1.appId
                    val loadSuccess: (AppInItData) -> Unit = { data ->
                        mAppInItData = data
                        doInit(mContext, data.thirdAppData)
                    }
                    val loadFail: (String) -> Unit = { message ->
                        isInitSuccess.set(false)
                        mVexaInitListener?.onInitFail(message)
                    }
                    // The cached data is AES-CBC encrypted JSON; a decrypt or parse failure gives
                    // null, which falls through to the network request below instead of failing
                    // init.
                    val data: AppInItData? = if (isCache) {
                        // 使用本地缓存的初始化数据
                        val localData = AdPreferences.getInstance(it).getString("init_data")
                        AdUtils.logInfo("init___本地缓存___")
                        try {
                            Gson().fromJson(
                                AesCbcEncryptor.instance.decrypt(localData!!),
                                AppInItData::class.java
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                            null
                        }
                    } else null
                    if (data != null) {
                        loadSuccess.invoke(data)
                    } else {
                        // 请求初始化数据（无缓存或缓存不可用时）
                        AppInitLoader.viewModelScope.launch {
                            AppInitLoader.requestInitData(it, appId, loadSuccess, loadFail)
                        }
                    }
                }
            }
        }
    }

    /**
     * This only runs when a config exists; any exception thrown while building the list is printed
     * and swallowed.
     */
    private fun doInit(context: Context?, map: LinkedHashMap<String, AppInItData.ThirdAppData>?) {
        initList.clear()
        val config = mConfig
        if (config != null) {
            try {
                if (map != null && map.isNotEmpty()) {
                    for ((key, value) in map) {
                        // Every network except CSJ and CSJ GroMore gets its own entry, typed by
                        // SdkEnum.get on the map key.
                        if (key != SdkEnum.TYPE_CSJ.code && key != SdkEnum.TYPE_CSJ_GroMore.code) {
                            initList.add(
                                InitAdInfoData(
                                    value.thirdAppId,
                                    value.thirdAppKey,
                                    sdkSource = SdkEnum.get(key)
                                )
                            )
                            continue
                        }
                        // CSJ与GroMore只添加一条TYPE_CSJ_MEDIA
                        if (initList.any { it.sdkSource?.code == SdkEnum.TYPE_CSJ_MEDIA.code }) {
                            continue
                        }
                        initList.add(
                            InitAdInfoData(
                                value.thirdAppId,
                                value.thirdAppKey,
                                sdkSource = SdkEnum.TYPE_CSJ_MEDIA
                            )
                        )
                    }
                    try {
                        val manager = CoroutineInitManager()
                        // The manager is stored before init so that changePersonalAd can reach it.
                        coroutineInitManager = manager
                        val initContext = mContext
                        if (initContext != null) {
                            // The listener's success callback fires from the manager's completion
                            // lambda, not at this point.
                            manager.init(initContext, config, initList) {
                                mVexaInitListener?.onInitSuccess()
                            }
                        }
                    } catch (e: Exception) {
                        AdUtils.logDebug("initError___" + e.message)
                    } catch (e: Throwable) {
                        AdUtils.logDebug("initError___" + e.message)
                    }
                } else {
                    // A missing or empty network map counts as a failed init and is reported with
                    // the text of error code 20006.
                    isInitSuccess.set(false)
                    mVexaInitListener?.onInitFail(ErrorCodeEnum.get(20006)?.content ?: "")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Returns true when the cached init data has expired, meaning the timestamp stored under
     * cace_expire_ plus the id, plus the cacheExpire setting in minutes, is at or before now. For
     * example, 30 minutes and a timestamp of 1,000,000 ms expire at 2,800,000 ms, so at 3,000,000
     * ms millis is -200,000 and the result is true, which forces a request.
     */
    fun isNotGoHttp(id: String): Boolean {
        AdUtils.logDebug("isGoHttp___id=$id")
        val times = AdPreferences.getInstance(this.mContext).getCacheExpire()
        AdUtils.logDebug("isGoHttp___cacheExpire=" + times + "分钟")
        val expireTime =
            AdPreferences.getInstance(this.mContext).getLong("cace_expire_" + id)
        val cacheExpire = times * 60 * 1000L
        val millis = (expireTime + cacheExpire) - Date().time
        return millis <= 0
    }
}
