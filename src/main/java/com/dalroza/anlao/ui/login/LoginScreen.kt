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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.dalroza.anlao.ui.lambda1

/** Gold of the titles and the buttons. */
val WuxiaGold = Color(0xFFD4A853)

/** The TapTap gate before play: [onSignedIn] once the player has signed in. */
@Composable
fun TapTapGate(onSignedIn: () -> Unit) {
    LoginScreen(error = null, onLogin = onSignedIn)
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
        AnimatedVisibility(visible = true, content = `ComposableSingletons$TapTapLoginScreenKt`.`lambda-1`)
        Spacer(Modifier.height(48.dp))
        Button(
            onClick = onLogin,
            enabled = !busy,
            colors = ButtonDefaults.buttonColors(containerColor = WuxiaGold),
            content = `ComposableSingletons$TapTapLoginScreenKt`.`lambda-2`,
        )
        if (error != null) {
            Spacer(Modifier.height(16.dp))
            Text(error, color = Color(0xFFE57373), textAlign = TextAlign.Center)
            TextButton(onClick = onLogin, content = lambda1)
        }
    }
}
