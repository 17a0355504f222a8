package com.dalroza.anlao.ui.screens

// Log lines carry no content type.
object AdventureItemsDefaultKey : (Any) -> Any? {
    /**
     * Returns null for every item, so all log lines share one content type.
     */
    override fun invoke(index: Any): Any? = null
}
