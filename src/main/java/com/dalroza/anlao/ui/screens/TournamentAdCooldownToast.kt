/*
 * Picks a toast: zero or negative remaining gives the daily-limit message, any positive value the
 * cooldown message.
 */
package com.dalroza.anlao.ui.screens

internal class TournamentAdCooldownToast(
    private val onToast: (String) -> Unit
) : (Long) -> Unit {
    override fun invoke(remaining: Long) {
        onToast(if (remaining <= 0) "今日广告补挑战次数已用尽。" else "广告冷却中，请稍后再试。")
    }
}
