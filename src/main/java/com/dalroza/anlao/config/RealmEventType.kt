package com.dalroza.anlao.config

/** Kinds of event that can occur inside a realm. */
enum class RealmEventType {
    /**
     * Declaration order sets each ordinal, so keep it stable if ordinals are stored.
     */
    NOTHING,
    ENEMY,
    TREASURE,
    BLESSING,
    CURSE,
    MONARCH,
    NEXT_ROOM,
}
