/*
 * Returns null for any argument. Its Nothing? result fits (Any) -> Any? parameters but not
 * non-null (Any) -> Any ones.
 */
package com.dalroza.anlao.ui.screens

object NoItemKey : (Any) -> Nothing? {
    override fun invoke(idx: Any): Nothing? = null
}
