package com.dalroza.anlao.ui.screens

import com.dalroza.anlao.engine.GameEngine
import kotlinx.coroutines.delay

/** Attacks repeatedly while the current combat is active and neither side is dead. */
internal suspend fun enemyAttackLoop(engine: GameEngine, combatId: Int, enemyDelay: Long) {
    while (engine.combatState.value?.combatId == combatId &&
        engine.combatState.value?.enemyDead == false &&
        engine.combatState.value?.playerDead == false
    ) {
        delay(enemyDelay)
        // The state is re-read after the delay because the combat may have ended or been replaced;
        // a false from enemyAttack also stops the loop.
        val c = engine.combatState.value ?: break
        if (c.combatId != combatId || !engine.enemyAttack()) break
    }
}
