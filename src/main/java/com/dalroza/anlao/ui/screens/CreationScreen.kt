package com.dalroza.anlao.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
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
import com.dalroza.anlao.config.MartialSect
import com.dalroza.anlao.engine.GameEngine

/** Character creation: a name of 2–8 characters and one of the sects; confirm starts the new game. */
@Composable
fun CreationScreen(engine: GameEngine, onCreated: () -> Unit) {
    var name by remember { mutableStateOf("") }
    var sect by remember { mutableStateOf(MartialSect.WANDERER) }
    Column(
        Modifier.fillMaxSize().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp),
    ) {
        Text("创建角色", color = GoldAccent, fontSize = 20.sp, fontWeight = FontWeight.Bold)
        OutlinedTextField(
            value = name,
            onValueChange = { name = it },
            label = NameFieldLabel,
            placeholder = NameFieldPlaceholder,
            singleLine = true,
            modifier = Modifier.fillMaxWidth(),
        )
        Text("选择门派", color = TextWhite, fontWeight = FontWeight.Bold)
        Column(Modifier.weight(1f).verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        MartialSect.entries.forEach { s ->
            val selected = s == sect
            Column(
                Modifier.fillMaxWidth()
                    .border(1.dp, if (selected) GoldAccent else BorderWhite, RoundedCornerShape(6.dp))
                    .background(if (selected) GoldAccent.copy(alpha = 0.1f) else BgPanel, RoundedCornerShape(6.dp))
                    .clickable { sect = s }
                    .padding(horizontal = 8.dp, vertical = 4.dp),
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(s.displayName, color = if (selected) GoldAccent else TextWhite, fontWeight = FontWeight.Bold, modifier = Modifier.weight(1f))
                    Text(sectBonusText(s), color = GoldAccent, fontSize = 11.sp)
                }
                Text(s.description, color = TextGray, fontSize = 11.sp)
            }
        }
        }
        val trimmed = name.trim()
        Button(
            onClick = { engine.newGame(trimmed, sect); onCreated() },
            enabled = trimmed.length in 2..8,
            colors = ButtonDefaults.buttonColors(containerColor = GoldAccent),
            modifier = Modifier.fillMaxWidth(),
        ) { Text("踏入江湖", color = Color.Black, fontWeight = FontWeight.Bold) }
    }
}

/** A sect's bonuses: hp/atk/def/atkSpd are fractions, vamp and crit whole points. */
private fun sectBonusText(s: MartialSect): String = listOf(
    "hp" to s.hpBonus * 100, "atk" to s.atkBonus * 100, "def" to s.defBonus * 100,
    "atkSpd" to s.atkSpdBonus * 100, "vamp" to s.vampBonus, "critRate" to s.critRateBonus,
).filter { it.second > 0 }.joinToString("  ") { "${statDisp(it.first)}+${String.format("%.0f", it.second)}%" }
