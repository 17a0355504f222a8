/*
 * Renders one inventory row from a lazy list whose entries pair an original inventory index with
 * its item. The equip, lock and sell handlers are built for that original index. Equipping and
 * selling also clear the shared selection.
 */
package com.dalroza.anlao.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import com.dalroza.anlao.data.EquipmentItem
import com.dalroza.anlao.engine.GameEngine

class IndexedInventoryItem(
    private val items: List<Pair<Int, EquipmentItem>>,
    private val engine: GameEngine,
    private val selectedDelegate: MutableState<EquipmentItem?>
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // The list position only locates the pair, and every engine call uses its first element.
        val (original, item) = items[index]
        InventoryItemRow(item = item, onEquip = EquipItemAction(engine, original, selectedDelegate), onToggleLock = ToggleLockAction(engine, original), onSell = SellItemAction(engine, original, selectedDelegate))
    }

}
