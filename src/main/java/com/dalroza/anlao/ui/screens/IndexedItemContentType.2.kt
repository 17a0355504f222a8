package com.dalroza.anlao.ui.screens

import com.dalroza.anlao.data.EquipmentItem

class IndexedItemContentType(
    private val items: List<Pair<Int, EquipmentItem>>
) : (Int) -> Any? {
    /**
     * Every row gets null, so all rows share one content type; an out-of-range index still throws.
     */
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
