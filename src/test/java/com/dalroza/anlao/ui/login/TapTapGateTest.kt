package com.dalroza.anlao.ui.login

import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.dalroza.anlao.ui.MainActivity
import com.taptap.sdk.compliance.internal.TapComplianceServer
import com.taptap.sdk.login.TapTapLogin
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TapTapGateTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()
    private val server = TapComplianceServer.start()

    @After
    fun tearDown() {
        TapTapLogin.standInAnswer = "account"
        server.stop()
    }

    @Test
    fun aFailedSignInOffersARetryThatPassesTheGate() {
        TapTapLogin.standInAnswer = "fail"
        rule.onNodeWithText("TapTap 登录").performClick()
        rule.onNodeWithText("登录失败：TapTap sign-in failed").assertExists()
        TapTapLogin.standInAnswer = "account"
        rule.onNodeWithText("重新登录").performClick()
        rule.onNodeWithText("TapTap 登录").assertDoesNotExist()
    }

    @Test
    fun anExpiredTokenAsksToSignInAgain() {
        server.mode = TapComplianceServer.Mode.TOKEN_EXPIRED
        rule.onNodeWithText("TapTap 登录").performClick()
        rule.onNodeWithText("登录已失效，请重新登录").assertExists()
    }
}
