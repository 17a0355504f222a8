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
    private val loadedIds = HashSet<Int>()
    private val pendingIds = HashSet<Int>()

    init {
        pool.setOnLoadCompleteListener { p, sampleId, status ->
            if (status == 0) loadedIds.add(sampleId)
            if (pendingIds.remove(sampleId) && status == 0) p.play(sampleId, 1f, 1f, 1, 0, 1f)
        }
        listOf("wood_confirm", "quantity_tick", "enhance_success", "reforge_success", "repair_success").forEach { load(it) }
    }

    fun playSfx(name: String) {
        val id = soundIds[name] ?: load(name)
        if (id == 0) return
        if (id in loadedIds) pool.play(id, 1f, 1f, 1, 0, 1f) else pendingIds.add(id)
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
