package com.dalroza.anlao.ui

import com.dalroza.anlao.adsdk.AdHelper
import com.teltalor.sdk.initsdk.init.TosinInitConfig
import com.teltalor.sdk.initsdk.init.TosinSDK
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.dalroza.anlao.ui.login.TapTapGate

// Content of the "log in again" TextButton.
internal val lambda1: @Composable RowScope.() -> Unit = {
    Text("\u91cd\u65b0\u767b\u5f55", color = Color(0xFFD4A853))
}

/** The game's one activity: its theme and, behind the TapTap gate, the first screen. */
class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        TosinSDK.instance.init(this, TosinInitConfig.Builder().appId(AdHelper.TOSIN_APP_ID).build(), AdHelper.initListener)
        setContent {
            WuxiaTheme {
                TapTapGate(onSignedIn = {})
            }
        }
    }
}
