/*
 * Turns a tier number into a key string such as antidote_2, returned as Any.
 */
package com.dalroza.anlao.ui.screens

object AntidoteKey : (Int) -> Any {
    override fun invoke(tier: Int): Any = "antidote_$tier"
}
