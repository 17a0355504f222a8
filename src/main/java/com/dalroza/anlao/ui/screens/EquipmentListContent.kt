/*
 * Fills a lazy list with one row for each equipped item whose category is not blank, showing its
 * badge, rarity, level, stat count and durability. Rows share selectedSlot and feedback state with
 * the caller. Tapping a row writes that item's position in the full equipped list into
 * selectedSlot and clears feedback. Each recomposition reads selectedSlot back to highlight the
 * matching row.
 */
package com.dalroza.anlao.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dalroza.anlao.data.EquipmentItem

internal class EquipmentListContent(
    private val equipped: List<EquipmentItem>,
    private val selectedSlot: MutableIntState,
    private val feedback: MutableState<String>
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        val list = equipped.filter { it.category.isNotBlank() }
        // Keys are positions in the filtered list, not in equipped.
        lazyListScope.itemsIndexed(list, key = { index, _ -> index }) { _, item ->
            val originalIndex = equipped.indexOf(item)
            val isSelected = selectedSlot.intValue == originalIndex
            // remember(originalIndex) keeps one click lambda per slot. Clicking selects the slot
            // and clears feedback.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 2.dp)
                    .border(1.dp, if (isSelected) GoldAccent else BorderWhite, RoundedCornerShape(6.dp))
                    .background(if (isSelected) GoldAccent.copy(alpha = 0.1f) else BgDark, RoundedCornerShape(6.dp))
                    .clickable(onClick = remember(originalIndex) {
                        { selectedSlot.intValue = originalIndex; feedback.value = "" }
                    })
                    .padding(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                EquipmentBadge(item, 28)
                Column(modifier = Modifier.weight(1f).padding(start = 8.dp)) {
                    // Rarities missing from RarityCol fall back to TextWhite.
                    Text(
                        "${item.rarity} ${item.category}",
                        color = RarityCol[item.rarity] ?: TextWhite,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Bold
                    )
                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        Text("+${item.lvl}", color = TextGray, fontSize = 10.sp)
                        Text("${item.stats.size}词条", color = TextGray, fontSize = 10.sp)
                        // Durability above 50 is gray, above 20 up to 50 is amber, and 20 or below
                        // is red, so 50 shows amber.
                        Text(
                            "耐久${item.durability}%",
                            color = if (item.durability > 50) TextGray else if (item.durability > 20) Color(0xFFFFA000) else HpRed,
                            fontSize = 10.sp
                        )
                    }
                }
                // The arrow marks only the row whose slot equals selectedSlot.
                if (isSelected) Text("▸", color = GoldAccent, fontSize = 14.sp)
            }
        }
    }
}
