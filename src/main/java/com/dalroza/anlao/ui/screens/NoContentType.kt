/*
 * Returns null for any argument, so it fits any (Any) -> Any? content-type parameter.
 */
package com.dalroza.anlao.ui.screens

object NoContentType : (Any) -> Nothing? {
    override fun invoke(idx: Any): Nothing? = null
}
