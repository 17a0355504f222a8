/*
 * Holds a fixed set of five sects, each carrying a display name, a description and six bonus
 * numbers; the enum only stores these values and computes nothing itself.
 */
package com.dalroza.anlao.config

/** Player cultivation lineages, each with its own stat bonuses. */
enum class MartialSect(
    val displayName: String,
    val description: String,
    val hpBonus: Float,
    val atkBonus: Float,
    val defBonus: Float,
    val atkSpdBonus: Float,
    val vampBonus: Float,
    val critRateBonus: Float,
) {
    /**
     * WANDERER is the only entry with a nonzero value in each of the first four bonus fields, and
     * keeps them small and even.
     */
    WANDERER(
        displayName = "江湖散人",
        description = "无门无派，成长均衡，适合稳扎稳打",
        hpBonus = 0.05f,
        atkBonus = 0.05f,
        defBonus = 0.05f,
        atkSpdBonus = 0.03f,
        vampBonus = 0.0f,
        critRateBonus = 0.0f,
    ),
    /**
     * XUANYUE puts all its bonus into hp and def, and its 0.16 is the largest hpBonus of the five.
     */
    XUANYUE(
        displayName = "玄岳门",
        description = "重根骨与护体，气血和防御更高",
        hpBonus = 0.16f,
        atkBonus = 0.0f,
        defBonus = 0.10f,
        atkSpdBonus = 0.0f,
        vampBonus = 0.0f,
        critRateBonus = 0.0f,
    ),
    /**
     * critRateBonus is 3.0 here, on a different scale from the fractional first four fields, so
     * edits should keep that scale.
     */
    DUANYUN(
        displayName = "断云楼",
        description = "讲究一击破敌，攻击和暴击更强",
        hpBonus = 0.0f,
        atkBonus = 0.14f,
        defBonus = 0.0f,
        atkSpdBonus = 0.0f,
        vampBonus = 0.0f,
        critRateBonus = 3.0f,
    ),
    /**
     * LIUYING has the highest atkSpdBonus at 0.12, plus a vampBonus of 2.0.
     */
    LIUYING(
        displayName = "流影阁",
        description = "身法灵动，出手更快并略通吸血",
        hpBonus = 0.0f,
        atkBonus = 0.04f,
        defBonus = 0.0f,
        atkSpdBonus = 0.12f,
        vampBonus = 2.0f,
        critRateBonus = 0.0f,
    ),
    /**
     * BAICAO has the highest vampBonus at 3.0, paired with hp 0.10 and def 0.04.
     */
    BAICAO(
        displayName = "百草谷",
        description = "善养气疗伤，气血与吸血兼备",
        hpBonus = 0.10f,
        atkBonus = 0.0f,
        defBonus = 0.04f,
        atkSpdBonus = 0.0f,
        vampBonus = 3.0f,
        critRateBonus = 0.0f,
    ),
}
