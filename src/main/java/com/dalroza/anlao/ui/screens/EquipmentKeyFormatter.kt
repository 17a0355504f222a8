/*
 * Builds a row key "type_category_lvl" from the item and ignores the index, so identical items
 * share a key.
 */
package com.dalroza.anlao.ui.screens

import com.dalroza.anlao.data.EquipmentItem

internal object EquipmentKeyFormatter : (Int, EquipmentItem) -> String {
    override fun invoke(index: Int, item: EquipmentItem): String =
        "${item.type}_${item.category}_${item.lvl}"
}
