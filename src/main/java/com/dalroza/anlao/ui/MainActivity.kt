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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import com.dalroza.anlao.BuildConfig
import com.dalroza.anlao.engine.GameEngine
import com.dalroza.anlao.ui.login.TapTapGate
import com.dalroza.anlao.ui.login.WuxiaGold
import com.dalroza.anlao.ui.screens.CreationScreen
import com.dalroza.anlao.ui.screens.MainScreen
import com.dalroza.anlao.ui.screens.TitleScreen

// Content of the "log in again" TextButton.
internal val RetryLoginLabel: @Composable RowScope.() -> Unit = {
    Text("\u91cd\u65b0\u767b\u5f55", color = WuxiaGold)
}

/**
 * The game's one activity: it owns the one [GameEngine] and shows, behind the TapTap gate, the title,
 * the character creation and the game; death or the settings lead back to the title.
 */
class MainActivity : ComponentActivity() {
    val engine by lazy { GameEngine(applicationContext) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        TosinSDK.instance.init(this, TosinInitConfig.Builder().appId(AdHelper.TOSIN_APP_ID).build(), AdHelper.initListener)
        setContent {
            WuxiaTheme {
                var signedIn by remember { mutableStateOf(!BuildConfig.ENABLE_TAPTAP_GATE) }
                var screen by remember { mutableStateOf("title") }
                if (!signedIn) {
                    TapTapGate(onSignedIn = { signedIn = true })
                } else {
                    when (screen) {
                        "title" -> TitleScreen(engine, onContinue = { engine.loadGame(); screen = "main" }, onNewGame = { screen = "creation" })
                        "creation" -> CreationScreen(engine, onCreated = { screen = "main" })
                        else -> MainScreen(engine, onReturnTitle = { screen = "title" })
                    }
                }
            }
        }
    }
}
