/*
 * Animates a damage number upward over 720 ms, each stacked number rising 8 further: stack index 2
 * ends at -58.
 */
package com.dalroza.anlao.ui.screens

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

internal suspend fun floatingDamageLift(lift: Animatable<Float, AnimationVector1D>, stackIndex: Int) {
    lift.animateTo(-42f - stackIndex * 8f, tween(720))
}
