// Stand-in of the TapTap compliance module's settings: the active real-name config and the last configs
// fetched, kept in memory for the fallback of ConfigApi.
package com.taptap.sdk.compliance.internal

import com.taptap.sdk.compliance.bean.RealNameConfig
import com.taptap.sdk.compliance.bean.UserAntiConfig

object TapComplianceSettings {
    @Volatile
    private var realNameConfig: RealNameConfig? = null
    @Volatile
    private var cachedRealNameConfig: RealNameConfig? = null
    @Volatile
    private var cachedUserAntiConfig: UserAntiConfig? = null

    fun setRealNameConfig(config: RealNameConfig) {
        realNameConfig = config
    }

    fun cacheRealNameConfig(config: RealNameConfig) {
        cachedRealNameConfig = config
    }

    fun getCachedRealNameConfig(): RealNameConfig? = cachedRealNameConfig

    fun cacheUserAntiConfig(config: UserAntiConfig) {
        cachedUserAntiConfig = config
    }

    fun getCachedUserAntiConfig(): UserAntiConfig? = cachedUserAntiConfig
}
