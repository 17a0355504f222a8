/*
 * Collects device identifiers, caches them as JSON under the "DeviceInfo" key in AdPreferences,
 * and serves them from one shared instance. On first use, loadDeviceInfo fills a DeviceInfo from
 * Build fields, the SDK config's customController and system services; after that it parses the
 * cached JSON. getDeviceId reuses that record to return a single identifier. initOaid starts OAID
 * lookups whose results come back through listener objects that are given this provider and the
 * context, so each cached read restarts the lookup while oaId is still missing.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import com.bun.miitmdid.core.MdidSdkHelper
import com.github.gzuliyujiang.oaid.DeviceID
import com.google.gson.Gson
import com.teltalor.sdk.datasource.bean.DeviceInfo
import com.teltalor.sdk.initsdk.init.TosinSDK
import java.util.UUID

/**
 * 获取手机相关信息
 */
class `DeviceInfoProvider` private constructor() {

    private var context: Context? = null
    internal var deviceInfo: DeviceInfo? = null

    /**
     * 读取缓存的设备信息，没有缓存时重新采集并保存
     *
     * @param context
     */
    fun loadDeviceInfo(context: Context): DeviceInfo? {
        this.context = context
        val deviceInfoString = AdPreferences.getInstance(context).getString("DeviceInfo") ?: ""
        if (deviceInfoString.isEmpty()) {
            deviceInfo = DeviceInfo()
            deviceInfo?.apply {
                deviceBrand = Build.BRAND //手机品牌
                deviceModel = Build.MODEL //手机型号
                systemVersion = Build.VERSION.RELEASE // 系统版本号
                apiVersion = Build.VERSION.SDK_INT // api 版本
                // The order of the branches decides which field is set: on Android Q and above
                // only androidId is set; below Q, only androidId is set without READ_PHONE_STATE,
                // and only imei is set with it.
                when {
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
                        // The configured androidId is used only when canUseAndroidId() is not true
                        // and that value is non-empty; every other combination reads the system
                        // ANDROID_ID.
                        if ((TosinSDK.instance.mConfig?.customController?.canUseAndroidId() != true)
                            && (TosinSDK.instance.mConfig?.customController?.androidId
                                ?.isNotEmpty() == true)
                        ) {
                            val android_id: String = TosinSDK.instance.mConfig?.customController?.androidId ?: ""
                            AdUtils.logDebug("AndroidId=config$android_id")
                            deviceInfo?.androidId = TosinSDK.instance.mConfig?.customController?.androidId ?: ""
                        } else //获取android_id
                        {
                            AdUtils.logDebug("AndroidId=${getAndroidId(context)}")
                            deviceInfo?.androidId = getAndroidId(context)
                        }
                    }
                    context.checkSelfPermission("android.permission.READ_PHONE_STATE") != PackageManager.PERMISSION_GRANTED -> {
                        //未获取到PERMISSION_READ_PHONE_STATE权限
                        if ((TosinSDK.instance.mConfig?.customController?.canUseAndroidId() != true)
                            && (TosinSDK.instance.mConfig?.customController?.androidId
                                ?.isNotEmpty() == true)
                        ) {
                            val android_id: String = TosinSDK.instance.mConfig?.customController?.androidId ?: ""
                            AdUtils.logDebug("AndroidId=config$android_id")
                            deviceInfo?.androidId = TosinSDK.instance.mConfig?.customController?.androidId ?: ""
                        } else //获取android_id
                        {
                            AdUtils.logDebug("AndroidId=${getAndroidId(context)}")
                            deviceInfo?.androidId = getAndroidId(context)
                        }
                    }
                    else -> if (TosinSDK.instance.mConfig?.customController?.canUsePhoneState() == true) {
                        AdUtils.logDebug("IMEI=${getImei2(context)}")
                        deviceInfo?.imei = getImei2(context)
                    } else {
                        // The configured IMEI, or an empty string, is stored here.
                        AdUtils.logDebug("IMEI=config=${TosinSDK.instance.mConfig?.customController?.imei ?: ""}")
                        if (deviceInfo != null) {
                            deviceInfo?.imei = TosinSDK.instance.mConfig?.customController?.imei ?: ""
                        }
                    }
                }
                // The oaId follows the same rule as androidId: a non-empty configured oaId is
                // taken when canUseOaid() is not true; otherwise the lookup is started and oaId is
                // not set here.
                if ((TosinSDK.instance.mConfig?.customController?.canUseOaid() != true)
                    && (TosinSDK.instance.mConfig?.customController?.oaId
                        ?.isNotEmpty() == true)
                ) {
                    AdUtils.logDebug("oaid=config=${TosinSDK.instance.mConfig?.customController?.oaId ?: ""}")
                    deviceInfo?.oaId = (TosinSDK.instance.mConfig?.customController?.oaId ?: "")
                } else {
                    AdUtils.logDebug("获取系统oaid")
                    initOaid(context)
                }
            }
            deviceInfo?.let {
                // The record is written as soon as initOaid returns, without waiting for the OAID
                // callbacks.
                AdPreferences.getInstance(context).putString(
                    "DeviceInfo", Gson().toJson(it)
                ).apply()
            }
        } else {
            // A malformed cached string makes Gson throw here, and loadDeviceInfo does not catch
            // it, while getDeviceId does.
            deviceInfo = Gson().fromJson(
                deviceInfoString, DeviceInfo::class.java
            )
            // 保存过后就需要重新获取了
            if (deviceInfo?.oaId?.isEmpty() != false) {
                initOaid(context)
            }
        }
        return deviceInfo
    }

    /**
     * Returns the first non-empty value of androidId, imei and oaId from the cached or newly built
     * record. If all of them are empty, it returns a new random UUID that is not stored, so each
     * such call yields a different id.
     */
    fun getDeviceId(context: Context): String {
        this.context = context
        try {
            val filePath = AdPreferences.getInstance(context).getString("DeviceInfo") ?: ""
            if (filePath.isEmpty()) {
                deviceInfo = loadDeviceInfo(context)
            } else {
                deviceInfo = Gson().fromJson(filePath, DeviceInfo::class.java)
                // 保存过后就需要重新获取了
                if (deviceInfo?.oaId?.isEmpty() != false) {
                    initOaid(context)
                }
            }
            if (deviceInfo?.androidId?.isNotEmpty() == true) {
                return deviceInfo?.androidId ?: ""
            }
            if (deviceInfo?.imei?.isNotEmpty() == true) {
                return deviceInfo?.imei ?: ""
            }
            if (deviceInfo?.oaId?.isNotEmpty() == true) {
                return deviceInfo?.oaId ?: ""
            }
        } catch (e: Exception) {
            AdUtils.logDebug("getHttpDevice error=${e.message}")
            // If any exception occurs while reading the record, the system ANDROID_ID and then the
            // IMEI are tried directly before falling back to the UUID.
            if (getAndroidId(context).isNotEmpty()) {
                return getAndroidId(context)
            } else if (getImei2(context).isNotEmpty()) {
                AdUtils.logDebug("IMEI=${getAndroidId(context)}")
                return getImei2(context)
            }
        }
        // A UUID string has 36 characters including four hyphens, so removing the hyphens leaves
        // 32 hex characters.
        return UUID.randomUUID().toString().replace("-", "").also {
            AdUtils.logDebug("UUID=${it}")
        }
    }

    /**
     * Both lookups run one after the other even if the first fails; catching Throwable as well as
     * Exception also covers Errors, such as a linkage error when an SDK class is missing at
     * runtime.
     */
    fun initOaid(context: Context) {
        // 先用msa的方式获取
        try {
            MdidSdkHelper.InitSdk(context, true, DeviceIdSupplierListener(this, context))
        } catch (e: Exception) {
            AdUtils.logDebug("getOAID___error==${e.message}")
            e.printStackTrace()
        } catch (throwable: Throwable) {
            AdUtils.logDebug("getOAID___error==${throwable.message}")
            throwable.printStackTrace()
        }
        // 本地再获取一遍
        try {
            DeviceID.getOAID(context, OaidGetterCallback(this, context))
        } catch (e: Exception) {
            AdUtils.logDebug("getOAID___error==${e.message}")
            e.printStackTrace()
        } catch (throwable: Throwable) {
            AdUtils.logDebug("getOAID___error==${throwable.message}")
            throwable.printStackTrace()
        }
    }

    companion object {
        @JvmField
        val instance: DeviceInfoProvider = DeviceInfoProvider()

        @JvmStatic
        fun getInstance(): DeviceInfoProvider = instance

        @JvmStatic
        fun getDeviceInfo(owner: DeviceInfoProvider): DeviceInfo? = owner.deviceInfo

        fun getAndroidId(context: Context): String {
            return try {
                // A null from Settings becomes a NullPointerException through !!, and the catch
                // turns it, like any other failure, into an empty string.
                Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)!!
            } catch (e: Exception) {
                ""
            }
        }

        fun getImei2(context: Context): String {
            return try {
                //noinspection deprecation
                val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                // Any failure, including a missing permission or a null IMEI caught through !!,
                // yields an empty string.
                telephonyManager.imei!!
            } catch (e: Exception) {
                ""
            }
        }
    }
}
