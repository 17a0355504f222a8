package com.dalroza.anlao.ui.login

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.dalroza.anlao.ui.RetryLoginLabel
import com.taptap.sdk.compliance.TapTapCompliance
import com.taptap.sdk.kit.internal.callback.TapTapCallback
import com.taptap.sdk.kit.internal.exception.TapTapException
import com.taptap.sdk.login.TapTapAccount
import com.taptap.sdk.login.TapTapLogin

/** Gold of the titles and the buttons. */
val WuxiaGold = Color(0xFFD4A853)

/**
 * The TapTap gate before play: signs in through the TapTap SDK, runs its compliance start, then [onSignedIn];
 * after a failure or a cancel it shows the error and "重新登录".
 */
@Composable
fun TapTapGate(onSignedIn: () -> Unit) {
    var signedIn by remember { mutableStateOf(false) }
    var error by remember { mutableStateOf<String?>(null) }
    var busy by remember { mutableStateOf(false) }
    if (signedIn) return
    LoginScreen(error = error, busy = busy, onLogin = {
        busy = true
        TapTapLogin.login(object : TapTapCallback<TapTapAccount> {
            override fun onSuccess(result: TapTapAccount) {
                TapTapCompliance.startup(result.openId) { code, message ->
                    busy = false
                    when (code) {
                        TapTapCompliance.LOGIN_SUCCESS -> { signedIn = true; onSignedIn() }
                        9001 -> error = "登录已失效，请重新登录"
                        else -> error = "防沉迷校验失败：$message"
                    }
                }
            }

            override fun onFail(exception: TapTapException) {
                busy = false
                error = "登录失败：${exception.message}"
            }

            override fun onCancel() {
                busy = false
                error = "登录已取消"
            }
        })
    })
}

/**
 * The TapTap sign-in screen: the header and the sign-in button; after a failed or lost sign-in, the error
 * and "重新登录".
 */
@Composable
fun LoginScreen(error: String?, onLogin: () -> Unit, busy: Boolean = false) {
    Column(
        Modifier.fillMaxSize().padding(32.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        AnimatedVisibility(visible = true, content = LoginScreenParts.header)
        Spacer(Modifier.height(48.dp))
        Button(
            onClick = onLogin,
            enabled = !busy,
            colors = ButtonDefaults.buttonColors(containerColor = WuxiaGold),
            content = LoginScreenParts.signInLabel,
        )
        if (error != null) {
            Spacer(Modifier.height(16.dp))
            Text(error, color = Color(0xFFE57373), textAlign = TextAlign.Center)
            TextButton(onClick = onLogin, content = RetryLoginLabel)
        }
    }
}
