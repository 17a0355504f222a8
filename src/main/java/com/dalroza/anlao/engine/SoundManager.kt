package com.dalroza.anlao.engine

import android.content.Context
import android.media.AudioAttributes
import android.media.SoundPool
import java.io.IOException

/** The game's sound effects: `assets/sfx/NAME.wav` through a [SoundPool]; a missing file plays nothing. */
class SoundManager(context: Context) {
    private val assets = context.assets
    private val pool = SoundPool.Builder()
        .setMaxStreams(4)
        .setAudioAttributes(AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_GAME).build())
        .build()
    private val soundIds = HashMap<String, Int>()

    init {
        listOf("wood_confirm", "quantity_tick", "enhance_success", "reforge_success", "repair_success").forEach { load(it) }
    }

    fun playSfx(name: String) {
        val id = soundIds[name] ?: load(name)
        if (id != 0) pool.play(id, 1f, 1f, 1, 0, 1f)
    }

    private fun load(name: String): Int {
        val id = try {
            assets.openFd("sfx/$name.wav").use { pool.load(it, 1) }
        } catch (e: IOException) {
            0
        }
        soundIds[name] = id
        return id
    }
}
