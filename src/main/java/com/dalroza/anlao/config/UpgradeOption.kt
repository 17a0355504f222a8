package com.dalroza.anlao.config

/** One upgrade choice: a stat label, its value and the key of the stat it changes. */
data class UpgradeOption(val stat: String, val value: Float, val statKey: String)
