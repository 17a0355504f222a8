/*
 * Holds the login screen's fixed visuals as composable lambdas rather than functions, so callers
 * pass them straight into content slots. The header stacks a glyph, the gold title and a muted
 * subtitle, all centered; the label is the bold button text that invites a TapTap sign-in.
 */
package com.dalroza.anlao.ui.login

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The login screen's fixed parts: its header and the sign-in button's label.
 */
internal object LoginScreenParts {
  /**
   * The AnimatedVisibilityScope receiver lets this be passed only as AnimatedVisibility content,
   * though the body never uses the scope.
   */
  internal val header: @Composable AnimatedVisibilityScope.() -> Unit =
  {
      Column(verticalArrangement = Arrangement.Top,
          horizontalAlignment = Alignment.CenterHorizontally, ) {
      // 标题
          Text(
              text = "⚔",
              fontSize = 72.sp,
              textAlign = TextAlign.Center
          )
          // The 16 dp gap after the glyph and the 8 dp gap after the title keep the subtitle
          // closer to the title it explains.
          Spacer(Modifier.height(16.dp))
          Text(
              text = "暗牢江湖行",
              color = WuxiaGold,
              fontSize = 36.sp,
              fontWeight = FontWeight.Bold,
              textAlign = TextAlign.Center
          )
          Spacer(Modifier.height(8.dp))
          Text(
              text = "登录 TapTap 账号踏入江湖",
              color = Color(0xFF8B7355),
              fontSize = 14.sp,
              textAlign = TextAlign.Center
          )
      }
  }

  /**
   * The RowScope receiver matches the content slot of a Material3 Button, so this can be passed as
   * that button's content.
   */
  internal val signInLabel: @Composable RowScope.() -> Unit =
  {
      Text(text = "TapTap 登录", color = Color(0xFF1A120C), fontSize = 18.sp, fontWeight = FontWeight.Bold)
  }

}
