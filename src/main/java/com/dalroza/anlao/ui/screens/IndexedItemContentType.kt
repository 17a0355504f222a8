package com.dalroza.anlao.ui.screens

class IndexedItemContentType(
    private val items: List<Any>
) : (Int) -> Any? {
    /**
     * Every row gets null, so all rows share one content type; an out-of-range index still throws.
     */
    // No content type; the item is still read so a bad index fails here.
    override fun invoke(index: Int): Any? {
        // The read serves only as a bounds check.
        items[index]
        return null
    }
}
