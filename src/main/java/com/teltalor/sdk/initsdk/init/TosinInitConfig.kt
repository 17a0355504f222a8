/*
 * Holds the settings the host passes to TosinSDK.init. They are built through the nested Builder,
 * which copies its appId, debug flag, custom controller and config JSON into a new instance.
 * Building also writes the debug flag into the global AdSwitches, so the last built config sets
 * debug mode for all code that reads those switches. The app name, version and SDK version fields
 * start empty and are filled in by TosinSDK.init.
 */
package com.teltalor.sdk.initsdk.init

import unnamed.AdSwitches

class TosinInitConfig {
    var appId: Long = 0

    /**
     * 个性化广告状态.
     */
    var personalAd: Boolean = false

    /**
     * SDK自定义控制器.
     */
    var customController: CustomController? = null

    var appName: String = ""

    var appVersionName: String = ""

    var appVersionCode: String = ""

    var sdkVersion: String = ""

    var configJson: String = ""

    class Builder {
        var _appId: Long = 0
            private set
        var _customController: CustomController? = null
            private set
        var _isDebug: Boolean = true
            private set
        var _configJson: String = ""
            private set

        fun appId(appId: Long) : Builder {
            this._appId = appId
            return this
        }

        fun customController(customController: CustomController) : Builder {
            this._customController = customController
            return this
        }

        fun isDebug(isDebug: Boolean) : Builder {
            this._isDebug = isDebug
            return this
        }

        fun setConfigJson(configJson: String) : Builder {
            this._configJson = configJson
            return this
        }

        fun build(): TosinInitConfig {
            return TosinInitConfig().also {
                it.appId = _appId
                it.isDebug = _isDebug
                // This changes shared state on every build, even when the result is never passed
                // to init.
                AdSwitches.debugMode = _isDebug
                AdSwitches.debugEnabled = _isDebug
                it.customController = _customController
                it.configJson = _configJson
            }
        }
    }

    var isDebug: Boolean = true
}
