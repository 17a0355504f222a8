package com.dalroza.anlao.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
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
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dalroza.anlao.engine.GameEngine

/** The title: continue the save, start anew (over the save after a warning), or delete every save. */
@Composable
fun TitleScreen(engine: GameEngine, onContinue: () -> Unit, onNewGame: () -> Unit) {
    var hasSave by remember { mutableStateOf(engine.hasSave()) }
    var showOverwrite by remember { mutableStateOf(false) }
    var showReset by remember { mutableStateOf(false) }
    Column(
        Modifier.fillMaxSize().padding(32.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text("⚔", fontSize = 72.sp, color = TextWhite)
        Text("暗牢江湖行", color = GoldAccent, fontSize = 36.sp, fontWeight = FontWeight.Bold)
        Spacer(Modifier.height(32.dp))
        if (hasSave) {
            Button(onClick = onContinue, colors = ButtonDefaults.buttonColors(containerColor = GoldAccent)) {
                Text("继续", color = Color.Black, fontWeight = FontWeight.Bold)
            }
        }
        OutlinedButton(onClick = { if (hasSave) showOverwrite = true else onNewGame() }) { TitleScreenCaptions.newArchiveLabel() }
        if (hasSave) TextButton(onClick = { showReset = true }) { TitleScreenCaptions.resetArchiveLabel() }
    }
    if (showOverwrite) {
        AlertDialog(
            onDismissRequest = { showOverwrite = false },
            confirmButton = { TextButton(onClick = { showOverwrite = false; onNewGame() }, content = TitleScreenCaptions.confirmOverwriteLabel) },
            dismissButton = { TextButton(onClick = { showOverwrite = false }, content = TitleScreenCaptions.cancelButtonLabel) },
            title = TitleScreenCaptions.newArchiveLabel,
            text = TitleScreenCaptions.overwriteWarningText,
            containerColor = BgPanel,
        )
    }
    if (showReset) {
        AlertDialog(
            onDismissRequest = { showReset = false },
            confirmButton = {
                TextButton(onClick = { showReset = false; engine.deleteSave(); hasSave = false }, content = TitleScreenCaptions.confirmDeleteLabel)
            },
            dismissButton = { TextButton(onClick = { showReset = false }, content = TitleScreenCaptions.cancelDeleteLabel) },
            title = TitleScreenCaptions.resetArchiveLabel,
            text = TitleScreenCaptions.deleteAllWarningText,
            containerColor = BgPanel,
        )
    }
}
