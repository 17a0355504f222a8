package ad.monitor

enum class MonitorType(val code: Int, val typeName: String) {
    DEFAULT(0, "default"), STATISTIC(1, "statistic"), PERFORMANCE(2, "performance");

    companion object {
        fun default() = DEFAULT
        fun statistic() = STATISTIC
        fun performance() = PERFORMANCE

        /** Throws for a name that is none of the types. */
        fun fromName(name: String) = entries.first { it.typeName == name }

        fun fromCode(code: Int) = entries.firstOrNull { it.code == code } ?: DEFAULT
    }
}
