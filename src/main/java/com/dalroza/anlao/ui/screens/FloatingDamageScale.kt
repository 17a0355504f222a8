/*
 * Animates a damage number's scale to full size 1 using a spring of stiffness 1500.
 */
package com.dalroza.anlao.ui.screens

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring

internal suspend fun floatingDamageScale(scale: Animatable<Float, AnimationVector1D>) {
    scale.animateTo(1f, spring(stiffness = 1500f))
}
