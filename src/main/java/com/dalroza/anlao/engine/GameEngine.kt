package com.dalroza.anlao.engine

import android.content.Context
import com.dalroza.anlao.config.MartialSect
import com.dalroza.anlao.config.RealmEventType
import com.dalroza.anlao.config.UpgradeOption
import com.dalroza.anlao.data.EquipmentItem
import com.dalroza.anlao.data.PlayerEntity
import com.google.gson.Gson
import java.time.Instant
import java.time.ZoneId
import kotlin.math.max
import kotlin.random.Random
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The game's rules and state. Screens read the state flows with `.value` and call the actions;
 * [tick] must be called once a second (it runs exploration and the torch/antidote countdowns).
 * [clock] gives the time in epoch milliseconds, so that tests can set the day.
 */
class GameEngine(
    context: Context,
    private val clock: () -> Long = System::currentTimeMillis,
    private val random: Random = Random.Default,
) {
    /** Where the player stands in the dungeon. */
    data class RealmState(
        val isExploring: Boolean = false,
        val floor: Int = 1,
        val room: Int = 1,
        val lastEvent: RealmEventType? = null,
        /** 心魔, 0 to 100. */
        val innerDemon: Int = 0,
    )

    /** A damage number rising over the side that took it. */
    data class FloatingDamage(val id: Int, val value: Int, val crit: Boolean, val onEnemy: Boolean, val stackIndex: Int)

    data class CombatState(
        val combatId: Int,
        val enemyName: String,
        val enemyHp: Int,
        val enemyMaxHp: Int,
        val enemyAtk: Float,
        val enemyDef: Float,
        val enemyCritRate: Float,
        val playerHp: Int,
        val playerMaxHp: Int,
        val playerDelayMs: Long,
        val enemyDelayMs: Long,
        val logs: List<String> = emptyList(),
        val damages: List<FloatingDamage> = emptyList(),
        val enemyDead: Boolean = false,
        val playerDead: Boolean = false,
        val isBoss: Boolean = false,
        val isTournament: Boolean = false,
        val tournamentRank: Int = 0,
        val rewardSilver: Long = 0,
        val rewardExp: Long = 0,
        val rewardItem: EquipmentItem? = null,
        val rewardDoubled: Boolean = false,
        val reviveUsed: Boolean = false,
    )

    /** An event with options; [adOption] is the index of the option paid by a rewarded ad, or -1. */
    data class RealmEvent(
        val id: String,
        val title: String,
        val speaker: String,
        val text: String,
        val options: List<String>,
        val adOption: Int = -1,
        val item: EquipmentItem? = null,
    ) {
        fun isAdOption(index: Int) = index == adOption
    }

    data class BreakthroughState(val from: String, val to: String, val confirmed: Boolean = false, val bonusClaimed: Boolean = false)

    data class TournamentOpponent(val rank: Int, val name: String, val sect: MartialSect, val level: Int) {
        val fighter: PlayerEntity get() = PlayerEntity(name = name, sect = sect, level = level, realm = (level - 1) / 10)
        val power: Long get() = fighter.stats.let { (it.getValue("hp") / 5 + it.getValue("atk") * 2 + it.getValue("def") * 2).toLong() }
    }

    data class TournamentState(
        val playerRank: Int = TOURNAMENT_SIZE + 1,
        val opponents: List<TournamentOpponent> = emptyList(),
        val challengesLeft: Int = DAILY_CHALLENGES,
        val adChallengesLeft: Long = DAILY_AD_CHALLENGES,
        val adCooldownUntil: Long = 0,
    )

    private data class SaveData(val player: PlayerEntity, val realm: RealmState, val tournament: TournamentState, val pendingUpgrades: Int)

    val soundManager = SoundManager(context)
    private val prefs = context.getSharedPreferences("anlao_save", Context.MODE_PRIVATE)
    private val gson = Gson()

    private val _player = MutableStateFlow(PlayerEntity(name = "", sect = MartialSect.WANDERER))
    val player: StateFlow<PlayerEntity> = _player
    private val _realm = MutableStateFlow(RealmState())
    val realm: StateFlow<RealmState> = _realm
    private val _combatState = MutableStateFlow<CombatState?>(null)
    val combatState: StateFlow<CombatState?> = _combatState
    /** The adventure log, newest line last. */
    private val _logs = MutableStateFlow<List<String>>(emptyList())
    val logs: StateFlow<List<String>> = _logs
    private val _currentEvent = MutableStateFlow<RealmEvent?>(null)
    val currentEvent: StateFlow<RealmEvent?> = _currentEvent
    private val _upgradeOptions = MutableStateFlow<List<UpgradeOption>?>(null)
    val upgradeOptions: StateFlow<List<UpgradeOption>?> = _upgradeOptions
    private val _breakthrough = MutableStateFlow<BreakthroughState?>(null)
    val breakthrough: StateFlow<BreakthroughState?> = _breakthrough
    private val _shopOpen = MutableStateFlow(false)
    val shopOpen: StateFlow<Boolean> = _shopOpen
    private val _blacksmithOpen = MutableStateFlow(false)
    val blacksmithOpen: StateFlow<Boolean> = _blacksmithOpen
    private val _tournament = MutableStateFlow(TournamentState())
    val tournament: StateFlow<TournamentState> = _tournament

    val torchPrices: List<Long> = listOf(30, 80, 180)
    val antidotePrices: List<Long> = listOf(40, 100, 220)
    val enhancementCardPrice: Long = 200

    private var pendingUpgrades = 0
    private var nextCombatId = 1
    private var nextDamageId = 1

    init {
        loadGame()
    }

    // ---------------------------------------------------------------- saves

    fun hasSave(): Boolean = prefs.contains(SAVE_KEY)

    /** Starts a new game with [name] and [sect], overwriting the save. */
    fun newGame(name: String, sect: MartialSect) {
        val fresh = PlayerEntity(name = name, sect = sect, day = today())
        _player.value = fresh.copy(hp = fresh.maxHp)
        _realm.value = RealmState()
        _tournament.value = TournamentState(opponents = newOpponents())
        clearOverlays(0)
        _logs.value = emptyList()
        log("${name}（${sect.displayName}）踏入江湖。")
        saveGame()
    }

    /** Writes the one save; refused (false) during an event or a combat. */
    fun saveGame(): Boolean {
        if (_currentEvent.value != null || _combatState.value != null) return false
        val data = SaveData(_player.value, _realm.value.copy(isExploring = false), _tournament.value, pendingUpgrades)
        prefs.edit().putString(SAVE_KEY, gson.toJson(data)).apply()
        return true
    }

    /** Loads the save, if there is one, dropping any combat, event or open overlay. */
    fun loadGame(): Boolean {
        val json = prefs.getString(SAVE_KEY, null) ?: return false
        val data = gson.fromJson(json, SaveData::class.java)
        _player.value = data.player
        _realm.value = data.realm
        _tournament.value = data.tournament
        clearOverlays(data.pendingUpgrades)
        refreshDaily()
        return true
    }

    private fun clearOverlays(upgrades: Int) {
        _combatState.value = null
        _currentEvent.value = null
        _breakthrough.value = null
        _shopOpen.value = false
        _blacksmithOpen.value = false
        pendingUpgrades = upgrades
        _upgradeOptions.value = if (upgrades > 0) rollUpgrades() else null
    }

    fun deleteSave() {
        prefs.edit().remove(SAVE_KEY).apply()
    }

    // ---------------------------------------------------------------- exploration

    fun startExploring() {
        _realm.value = _realm.value.copy(isExploring = true)
    }

    fun pauseExploring() {
        _realm.value = _realm.value.copy(isExploring = false)
    }

    /** One second of game time: countdowns and daily counters, then one exploration step. */
    fun tick() {
        refreshDaily()
        refreshTimers()
        if (!_realm.value.isExploring || isBusy()) return
        exploreStep()
    }

    private fun isBusy() = _currentEvent.value != null || _combatState.value != null ||
        _upgradeOptions.value != null || _breakthrough.value != null || _shopOpen.value || _blacksmithOpen.value

    private fun exploreStep() {
        var p = _player.value
        var r = _realm.value
        // Darkness feeds the inner demon unless a torch burns; at 100 it strikes back.
        if (p.torchActive) {
            r = r.copy(innerDemon = max(0, r.innerDemon - 1))
        } else {
            r = r.copy(innerDemon = (r.innerDemon + 2 + r.floor / 5).coerceAtMost(100))
            if (r.innerDemon >= 100) {
                val loss = p.maxHp / 10
                p = p.copy(hp = max(1, p.hp - loss))
                r = r.copy(innerDemon = 50)
                log("黑暗中心魔暴涨，反噬损失${loss}点气血！")
            }
        }
        if (r.floor >= POISON_FLOOR && !p.antidoteActive) {
            val loss = max(1, p.maxHp * 3 / 100)
            p = p.copy(hp = max(1, p.hp - loss))
            log("瘴气入体，中毒损失${loss}点气血。")
        }
        _player.value = p
        val type = drawEvent()
        _realm.value = r.copy(lastEvent = type)
        val where = "第${r.floor}层第${r.room}间"
        when (type) {
            RealmEventType.NOTHING -> log("${where}：四下寂静，一无所获。")
            RealmEventType.ENEMY -> startCombat(ENEMY_NAMES.random(random), r.floor, boss = false)
            RealmEventType.TREASURE -> {
                val item = rollItem(r.floor, rollRarity(0))
                _currentEvent.value = chestEvent(item)
                log("${where}：发现一只宝箱。")
            }
            RealmEventType.BLESSING -> {
                val heal = p.maxHp * 3 / 10
                _player.value = p.copy(hp = (p.hp + heal).coerceAtMost(p.maxHp))
                _realm.value = _realm.value.copy(innerDemon = max(0, r.innerDemon - 20))
                log("${where}：得前辈遗泽，恢复${heal}点气血，心魔稍平。")
            }
            RealmEventType.CURSE -> {
                _realm.value = _realm.value.copy(innerDemon = (r.innerDemon + 15).coerceAtMost(100))
                log("${where}：误触邪阵，心魔滋长。")
            }
            RealmEventType.NEXT_ROOM -> {
                if (r.room < ROOMS_PER_FLOOR) {
                    _realm.value = _realm.value.copy(room = r.room + 1)
                    log("前往第${r.floor}层第${r.room + 1}间。")
                } else {
                    _realm.value = _realm.value.copy(lastEvent = RealmEventType.MONARCH)
                    log("${where}：魔君现身，拦住了去路！")
                    startCombat("魔君·" + BOSS_NAMES.random(random), r.floor, boss = true)
                }
            }
            RealmEventType.MONARCH -> Unit
        }
    }

    private fun drawEvent(): RealmEventType {
        val weights = listOf(
            RealmEventType.NOTHING to 25, RealmEventType.ENEMY to 30, RealmEventType.TREASURE to 10,
            RealmEventType.BLESSING to 8, RealmEventType.CURSE to 7, RealmEventType.NEXT_ROOM to 20,
        )
        var roll = random.nextInt(weights.sumOf { it.second })
        for ((type, weight) in weights) {
            if (roll < weight) return type
            roll -= weight
        }
        return RealmEventType.NOTHING
    }

    // ---------------------------------------------------------------- events

    private fun chestEvent(item: EquipmentItem) = RealmEvent(
        id = "chest_reroll", title = "宝箱", speaker = "",
        text = "宝箱中是一件${item.rarity}${item.category}。",
        options = listOf("收下", "看广告·重开宝箱", "离开"), adOption = 1, item = item,
    )

    private fun merchantEvent() = RealmEvent(
        id = "merchant_bonus", title = "游方商人", speaker = "游方商人",
        text = "少侠留步！小店货真价实，铁匠就在隔壁。",
        options = listOf("看看货物", "寻访铁匠", "看广告·商人馈赠", "离开"), adOption = 2,
    )

    fun chooseOption(index: Int) {
        val event = _currentEvent.value ?: return
        val option = event.options.getOrNull(index) ?: return
        _currentEvent.value = null
        when (option) {
            "收下" -> event.item?.let {
                _player.value = _player.value.let { p -> p.copy(inventory = p.inventory + it) }
                log("收下${it.rarity}${it.category}。")
            }
            "看看货物" -> _shopOpen.value = true
            "寻访铁匠" -> _blacksmithOpen.value = true
            else -> log("你转身离开。")
        }
    }

    /** Ad reward of the chest event: the chest holds a new item of a higher rarity. */
    fun chestRerollByAd() {
        val event = _currentEvent.value?.takeIf { it.id == "chest_reroll" } ?: return
        val old = EquipmentItem.RARITIES.indexOf(event.item?.rarity).coerceAtLeast(0)
        val item = rollItem(_realm.value.floor, (old + 1).coerceAtMost(EquipmentItem.RARITIES.size - 1))
        _currentEvent.value = chestEvent(item).copy(options = listOf("收下", "离开"), adOption = -1)
        log("宝箱光芒流转，化作${item.rarity}${item.category}。")
    }

    /** Ad reward of the merchant event: a torch, an antidote and some silver. */
    fun merchantBonusByAd() {
        val event = _currentEvent.value?.takeIf { it.id == "merchant_bonus" } ?: return
        val silver = 100L * _realm.value.floor
        _player.value = _player.value.let { p ->
            p.copy(
                silver = p.silver + silver,
                torches = p.torches.mapIndexed { i, n -> if (i == 1) n + 1 else n },
                antidotes = p.antidotes.mapIndexed { i, n -> if (i == 1) n + 1 else n },
            )
        }
        _currentEvent.value = event.copy(options = event.options.filterIndexed { i, _ -> i != event.adOption }, adOption = -1)
        log("商人馈赠精良火折子、精良解毒散各一与${silver}两银子。")
    }

    // ---------------------------------------------------------------- combat

    private fun startCombat(name: String, floor: Int, boss: Boolean, tournamentRank: Int = 0, foe: PlayerEntity? = null) {
        val p = _player.value
        val demon = 1 + _realm.value.innerDemon / 200f
        val hp: Int
        val atk: Float
        val def: Float
        val spd: Float
        val crit: Float
        if (foe != null) {
            hp = foe.maxHp; atk = foe.atk; def = foe.def; spd = foe.atkSpd; crit = foe.critRate
        } else {
            val scale = if (boss) 3f else 1f
            hp = ((30 + 20 * floor) * scale).toInt()
            atk = (6 + 3 * floor) * (if (boss) 1.5f else 1f) * demon
            def = 1 + 1.5f * floor
            spd = 0.8f + 0.02f * floor
            crit = 5f
        }
        _combatState.value = CombatState(
            combatId = nextCombatId++, enemyName = name, enemyHp = hp, enemyMaxHp = hp,
            enemyAtk = atk, enemyDef = def, enemyCritRate = crit,
            playerHp = if (tournamentRank > 0) p.maxHp else p.hp, playerMaxHp = p.maxHp,
            playerDelayMs = attackDelay(p.atkSpd), enemyDelayMs = attackDelay(spd),
            logs = listOf("遭遇${name}！"), isBoss = boss, isTournament = tournamentRank > 0, tournamentRank = tournamentRank,
        )
        log("遭遇${name}！")
    }

    private fun attackDelay(atkSpd: Float): Long = (1000 / atkSpd).toLong().coerceIn(200, 3000)

    private fun hit(atk: Float, def: Float, critRate: Float): Pair<Int, Boolean> {
        val crit = random.nextFloat() * 100 < critRate
        val base = max(1f, atk - def / 2) * (0.9f + random.nextFloat() * 0.2f)
        return (base * (if (crit) 1.5f else 1f)).toInt().coerceAtLeast(1) to crit
    }

    private fun damageOf(c: CombatState, value: Int, crit: Boolean, onEnemy: Boolean): List<FloatingDamage> {
        val side = c.damages.filter { it.onEnemy == onEnemy }.takeLast(2)
        return c.damages.filter { it.onEnemy != onEnemy } + side + FloatingDamage(nextDamageId++, value, crit, onEnemy, side.size)
    }

    /** The player strikes once; false when the combat is over. */
    fun playerAttack(): Boolean {
        val c = _combatState.value ?: return false
        if (c.enemyDead || c.playerDead) return false
        val p = _player.value
        val (dmg, crit) = hit(p.atk, c.enemyDef, p.critRate)
        val heal = (dmg * p.vamp / 100).toInt()
        val enemyHp = max(0, c.enemyHp - dmg)
        val playerHp = (c.playerHp + heal).coerceAtMost(c.playerMaxHp)
        var line = if (crit) "你暴击！对${c.enemyName}造成${dmg}点伤害" else "你对${c.enemyName}造成${dmg}点伤害"
        if (heal > 0) line += "，吸血${heal}"
        var next = c.copy(enemyHp = enemyHp, playerHp = playerHp, logs = c.logs + line, damages = damageOf(c, dmg, crit, true))
        if (!c.isTournament) _player.value = p.copy(hp = playerHp)
        if (enemyHp == 0) next = win(next)
        _combatState.value = next
        return !next.enemyDead
    }

    /** The enemy strikes once; false when the combat is over. */
    fun enemyAttack(): Boolean {
        val c = _combatState.value ?: return false
        if (c.enemyDead || c.playerDead) return false
        val p = _player.value
        val (dmg, crit) = hit(c.enemyAtk, p.def, c.enemyCritRate)
        val playerHp = max(0, c.playerHp - dmg)
        val line = if (crit) "${c.enemyName}暴击！你受到${dmg}点伤害" else "${c.enemyName}对你造成${dmg}点伤害"
        var next = c.copy(playerHp = playerHp, logs = c.logs + line, damages = damageOf(c, dmg, crit, false))
        if (playerHp == 0) {
            next = next.copy(playerDead = true, logs = next.logs + "你被${c.enemyName}击败了……")
            log("你被${c.enemyName}击败了……")
        }
        // A tournament bout is a sparring match: the player's own hp is untouched.
        if (!c.isTournament) _player.value = p.copy(hp = playerHp)
        _combatState.value = next
        return !next.playerDead
    }

    private fun win(c: CombatState): CombatState {
        val floor = _realm.value.floor
        val silver: Long
        val exp: Long
        var item: EquipmentItem? = null
        if (c.isTournament) {
            silver = 50L * (TOURNAMENT_SIZE + 2 - c.tournamentRank)
            exp = 0
        } else {
            silver = (10L + 5 * floor) * (if (c.isBoss) 5 else 1) + random.nextInt(10)
            exp = (15L + 5 * floor) * (if (c.isBoss) 4 else 1)
            if (c.isBoss || random.nextInt(100) < 30) item = rollItem(floor, rollRarity(if (c.isBoss) 1 else 0))
        }
        log("击败${c.enemyName}！")
        return c.copy(
            enemyDead = true, rewardSilver = silver, rewardExp = exp, rewardItem = item,
            logs = c.logs + ("击败${c.enemyName}！获得银两${silver}、经验${exp}" + (item?.let { "、${it.rarity}${it.category}" } ?: "")),
        )
    }

    /** Closes the result: rewards of a victory are granted (twice when doubled), and exploration goes on. */
    fun dismissCombatResult() {
        val c = _combatState.value ?: return
        _combatState.value = null
        if (c.isTournament && c.enemyDead) winTournament(c.tournamentRank)
        if (c.enemyDead) {
            val times = if (c.rewardDoubled) 2 else 1
            _player.value = _player.value.let { p ->
                p.copy(
                    silver = p.silver + c.rewardSilver * times,
                    inventory = if (c.rewardItem != null) p.inventory + c.rewardItem else p.inventory,
                    equipped = if (c.isTournament) p.equipped else p.equipped.map { if (it.category.isBlank()) it else it.copy(durability = max(0, it.durability - 2)) },
                )
            }
            if (c.isBoss) {
                val floor = _realm.value.floor + 1
                _realm.value = _realm.value.copy(floor = floor, room = 1)
                _player.value = _player.value.let { it.copy(floor = max(it.floor, floor)) }
                log("踏入第${floor}层。")
                _currentEvent.value = merchantEvent()
            }
            addExp(c.rewardExp * times)
            if (_currentEvent.value == null) saveGame()
        }
    }

    fun doubleCombatReward() {
        val c = _combatState.value ?: return
        if (c.enemyDead && !c.rewardDoubled) _combatState.value = c.copy(rewardDoubled = true, logs = c.logs + "收益翻倍！")
    }

    /** Ad reward: back to full hp in the same fight, under a new combat id so that the attack loops restart. */
    fun reviveByAd() {
        val c = _combatState.value ?: return
        if (!c.playerDead) return
        val p = _player.value
        _player.value = p.copy(hp = p.maxHp)
        _combatState.value = c.copy(
            combatId = nextCombatId++, playerDead = false, playerHp = p.maxHp, playerMaxHp = p.maxHp,
            reviveUsed = true, logs = c.logs + "你满血复活，再战！",
        )
    }

    /** After a death: back one floor with full hp, exploration paused. */
    fun returnAfterDeath() {
        _combatState.value = null
        val p = _player.value
        _player.value = p.copy(hp = p.maxHp)
        val floor = max(1, _realm.value.floor - 1)
        _realm.value = _realm.value.copy(isExploring = false, floor = floor, room = 1, innerDemon = 0)
        log("退回第${floor}层整备。")
    }

    // ---------------------------------------------------------------- levels and breakthroughs

    private fun addExp(amount: Long) {
        var p = _player.value.copy(exp = _player.value.exp + amount)
        while (p.exp >= p.expToNext) {
            if (p.level % 10 == 0 && p.realm < p.level / 10) {
                if (_breakthrough.value == null) {
                    _breakthrough.value = BreakthroughState(p.realmName, PlayerEntity.REALMS[(p.realm + 1).coerceAtMost(PlayerEntity.REALMS.size - 1)])
                }
                break
            }
            p = p.copy(exp = p.exp - p.expToNext, level = p.level + 1)
            p = p.copy(hp = p.maxHp)
            pendingUpgrades++
            log("升至${p.level}级！")
        }
        _player.value = p
        if (_upgradeOptions.value == null && pendingUpgrades > 0) _upgradeOptions.value = rollUpgrades()
    }

    private fun rollUpgrades(): List<UpgradeOption> = UPGRADE_POOL.shuffled(random).take(3).map { (stat, key, range) ->
        UpgradeOption(stat, range.start + random.nextFloat() * (range.endInclusive - range.start), key)
    }

    fun selectUpgrade(index: Int) {
        val option = _upgradeOptions.value?.getOrNull(index) ?: return
        val p = _player.value
        val upgraded = p.copy(upgrades = p.upgrades + (option.statKey to (p.upgrades[option.statKey] ?: 0f) + option.value))
        _player.value = upgraded.copy(hp = upgraded.hp + (upgraded.maxHp - p.maxHp))
        pendingUpgrades--
        _upgradeOptions.value = if (pendingUpgrades > 0) rollUpgrades() else null
    }

    fun rerollUpgrades() {
        val p = _player.value
        if (_upgradeOptions.value == null || p.rerolls <= 0) return
        _player.value = p.copy(rerolls = p.rerolls - 1)
        _upgradeOptions.value = rollUpgrades()
    }

    fun rerollUpgradesByAd() {
        _player.value = _player.value.let { it.copy(rerolls = it.rerolls + 3) }
    }

    fun confirmBreakthrough() {
        val b = _breakthrough.value ?: return
        if (b.confirmed) return
        val p = _player.value.let { it.copy(realm = it.realm + 1) }
        _player.value = p.copy(hp = p.maxHp)
        _breakthrough.value = b.copy(confirmed = true)
        log("突破成功，踏入${b.to}之境！")
    }

    fun breakthroughBonusByAd() {
        val b = _breakthrough.value ?: return
        if (!b.confirmed || b.bonusClaimed) return
        val silver = 300L * _player.value.realm
        _player.value = _player.value.let { it.copy(silver = it.silver + silver, enhancementCardCount = it.enhancementCardCount + 1) }
        _breakthrough.value = b.copy(bonusClaimed = true)
        log("突破馈赠：银两${silver}、强化卡×1。")
    }

    fun dismissBreakthrough() {
        val b = _breakthrough.value ?: return
        _breakthrough.value = null
        if (b.confirmed) addExp(0)
    }

    // ---------------------------------------------------------------- shop and bag

    fun openShop() {
        _shopOpen.value = true
    }

    fun closeShop() {
        _shopOpen.value = false
    }

    private fun pay(cost: Long): Boolean {
        val p = _player.value
        if (p.silver < cost) {
            log("银两不足（需${cost}两）")
            return false
        }
        _player.value = p.copy(silver = p.silver - cost)
        return true
    }

    fun buyTorch(tier: Int, qty: Int): Boolean {
        if (qty <= 0 || !pay(torchPrices[tier] * qty)) return false
        _player.value = _player.value.let { it.copy(torches = it.torches.mapIndexed { i, n -> if (i == tier) n + qty else n }) }
        log("购入${TIERS[tier]}火折子×${qty}")
        return true
    }

    fun buyAntidote(tier: Int, qty: Int): Boolean {
        if (qty <= 0 || !pay(antidotePrices[tier] * qty)) return false
        _player.value = _player.value.let { it.copy(antidotes = it.antidotes.mapIndexed { i, n -> if (i == tier) n + qty else n }) }
        log("购入${TIERS[tier]}解毒散×${qty}")
        return true
    }

    /** At most 5 cards a purchase. */
    fun buyEnhancementCards(qty: Int): Boolean {
        if (qty !in 1..5) {
            log("强化卡每次限购1-5张")
            return false
        }
        if (!pay(enhancementCardPrice * qty)) return false
        _player.value = _player.value.let { it.copy(enhancementCardCount = it.enhancementCardCount + qty) }
        log("购入强化卡×${qty}")
        return true
    }

    fun torchCount(tier: Int): Int = _player.value.torches[tier]

    fun antidoteCount(tier: Int): Int = _player.value.antidotes[tier]

    /** Minutes one torch of [tier] burns. */
    fun torchDurationForTier(tier: Int): Int = DURATIONS[tier]

    /** Minutes one antidote of [tier] acts. */
    fun antidoteDurationForTier(tier: Int): Int = DURATIONS[tier]

    /** Lights [qty] torches of [tier]; their minutes add to the time left. */
    fun useTorch(tier: Int, qty: Int): Boolean {
        val p = _player.value
        if (qty <= 0 || p.torches[tier] < qty) return false
        val ends = max(clock(), p.torchEndsAt) + DURATIONS[tier] * 60_000L * qty
        _player.value = p.copy(torches = p.torches.mapIndexed { i, n -> if (i == tier) n - qty else n }, torchEndsAt = ends)
        refreshTimers()
        log("点燃${TIERS[tier]}火折子×${qty}")
        return true
    }

    fun useAntidote(tier: Int, qty: Int): Boolean {
        val p = _player.value
        if (qty <= 0 || p.antidotes[tier] < qty) return false
        val ends = max(clock(), p.antidoteEndsAt) + DURATIONS[tier] * 60_000L * qty
        _player.value = p.copy(antidotes = p.antidotes.mapIndexed { i, n -> if (i == tier) n - qty else n }, antidoteEndsAt = ends)
        refreshTimers()
        log("服用${TIERS[tier]}解毒散×${qty}")
        return true
    }

    private fun refreshTimers() {
        val p = _player.value
        val now = clock()
        val torch = ((p.torchEndsAt - now + 999) / 1000).coerceAtLeast(0).toInt()
        val antidote = ((p.antidoteEndsAt - now + 999) / 1000).coerceAtLeast(0).toInt()
        _player.value = p.copy(
            torchSecondsLeft = torch, torchActive = torch > 0,
            antidoteSecondsLeft = antidote, antidoteActive = antidote > 0,
        )
    }

    private fun today(): Long = Instant.ofEpochMilli(clock()).atZone(ZoneId.systemDefault()).toLocalDate().toEpochDay()

    /** On a new day of the clock, the card and tournament counters start again. */
    private fun refreshDaily() {
        val day = today()
        if (_player.value.day == day) return
        _player.value = _player.value.copy(day = day, enhancementCardUsedToday = 0)
        _tournament.value = _tournament.value.copy(challengesLeft = DAILY_CHALLENGES, adChallengesLeft = DAILY_AD_CHALLENGES)
    }

    // ---------------------------------------------------------------- inventory

    fun equipItem(inventoryIndex: Int) {
        val p = _player.value
        val item = p.inventory.getOrNull(inventoryIndex) ?: return
        val slot = EquipmentItem.SLOTS.indexOf(item.type)
        val old = p.equipped[slot]
        val inventory = p.inventory.filterIndexed { i, _ -> i != inventoryIndex } + listOfNotNull(old.takeIf { it.category.isNotBlank() })
        val next = p.copy(equipped = p.equipped.mapIndexed { i, e -> if (i == slot) item else e }, inventory = inventory)
        _player.value = next.copy(hp = next.hp.coerceAtMost(next.maxHp))
    }

    fun unequipItem(slot: Int) {
        val p = _player.value
        val item = p.equipped.getOrNull(slot)?.takeIf { it.category.isNotBlank() } ?: return
        val next = p.copy(
            equipped = p.equipped.mapIndexed { i, e -> if (i == slot) EquipmentItem.empty(e.type) else e },
            inventory = p.inventory + item,
        )
        _player.value = next.copy(hp = next.hp.coerceAtMost(next.maxHp))
    }

    fun toggleInventoryItemLock(inventoryIndex: Int) {
        val p = _player.value
        _player.value = p.copy(inventory = p.inventory.mapIndexed { i, e -> if (i == inventoryIndex) e.copy(locked = !e.locked) else e })
    }

    /** Sells the inventory item at [index] (or, [fromEquipped], the equipped one); a locked item is kept. */
    fun sellItem(fromEquipped: Boolean, index: Int): Boolean {
        val p = _player.value
        val item = (if (fromEquipped) p.equipped else p.inventory).getOrNull(index)?.takeIf { it.category.isNotBlank() } ?: return false
        if (item.locked) return false
        _player.value = if (fromEquipped) {
            p.copy(silver = p.silver + item.value, equipped = p.equipped.mapIndexed { i, e -> if (i == index) EquipmentItem.empty(e.type) else e })
        } else {
            p.copy(silver = p.silver + item.value, inventory = p.inventory.filterIndexed { i, _ -> i != index })
        }
        log("出售${item.rarity}${item.category}，得银两${item.value}")
        return true
    }

    /** Sells every unlocked inventory item of [rarity]. */
    fun sellAll(rarity: String) {
        val p = _player.value
        val sold = p.inventory.filter { it.rarity == rarity && !it.locked }
        if (sold.isEmpty()) return
        val silver = sold.sumOf { it.value }
        _player.value = p.copy(silver = p.silver + silver, inventory = p.inventory.filter { it.rarity != rarity || it.locked })
        log("批量出售${sold.size}件${rarity}装备，得银两${silver}")
    }

    // ---------------------------------------------------------------- blacksmith

    fun openBlacksmith() {
        _blacksmithOpen.value = true
    }

    fun closeBlacksmith() {
        _blacksmithOpen.value = false
    }

    private fun rarityIndex(item: EquipmentItem) = EquipmentItem.RARITIES.indexOf(item.rarity).coerceAtLeast(0)

    private fun equippedAt(slot: Int) = _player.value.equipped.getOrNull(slot)?.takeIf { it.category.isNotBlank() }

    fun enhanceCost(slot: Int): Long = equippedAt(slot)?.let { 50L * (it.lvl + 1) * (rarityIndex(it) + 1) } ?: 0

    fun enhanceRate(slot: Int): Int = max(20, 100 - 4 * (equippedAt(slot)?.lvl ?: 0))

    fun enhanceRateText(slot: Int, useCard: Boolean): String = if (useCard) "必成" else "成功率${enhanceRate(slot)}%"

    fun reforgeCost(slot: Int): Long = equippedAt(slot)?.let { 100L * (rarityIndex(it) + 1) } ?: 0

    fun repairCost(slot: Int): Long = equippedAt(slot)?.let { 2L * (100 - it.durability) * (rarityIndex(it) + 1) } ?: 0

    fun enhancementCardsUsedToday(): Int {
        refreshDaily()
        return _player.value.enhancementCardUsedToday
    }

    /** One enhancement of the equipped item in [slot], up to +30; a card (at most 5 a day) makes it certain. */
    fun enhanceEquipped(slot: Int, useCard: Boolean): Boolean {
        refreshDaily()
        val item = equippedAt(slot) ?: return false
        if (item.lvl >= MAX_ENHANCE) {
            log("已达上限+${MAX_ENHANCE}")
            return false
        }
        val p0 = _player.value
        if (useCard && (p0.enhancementCardCount <= 0 || p0.enhancementCardUsedToday >= DAILY_CARDS)) {
            log("强化卡不足或今日已用满${DAILY_CARDS}张")
            return false
        }
        val rate = enhanceRate(slot)
        if (!pay(enhanceCost(slot))) return false
        var p = _player.value
        if (useCard) p = p.copy(enhancementCardCount = p.enhancementCardCount - 1, enhancementCardUsedToday = p.enhancementCardUsedToday + 1)
        val success = useCard || random.nextInt(100) < rate
        if (success) p = p.copy(equipped = p.equipped.mapIndexed { i, e -> if (i == slot) e.copy(lvl = e.lvl + 1) else e })
        _player.value = p
        log(if (success) "${item.category}强化成功，升至+${item.lvl + 1}" else "${item.category}强化失败")
        return success
    }

    /** Rolls the affixes of the equipped item in [slot] again. */
    fun reforgeEquipped(slot: Int): Boolean {
        val item = equippedAt(slot) ?: return false
        if (!pay(reforgeCost(slot))) return false
        val r = rarityIndex(item)
        val floor = (item.value / (20 * (r + 1))).toInt().coerceAtLeast(1)
        val p = _player.value
        _player.value = p.copy(equipped = p.equipped.mapIndexed { i, e -> if (i == slot) e.copy(stats = rollStats(e.type, r, floor)) else e })
        log("${item.category}重铸成功")
        return true
    }

    /** Durability of the equipped item in [slot] back to 100. */
    fun repairEquipment(slot: Int): Boolean {
        val item = equippedAt(slot) ?: return false
        if (item.durability >= 100) {
            log("${item.category}耐久已满")
            return false
        }
        if (!pay(repairCost(slot))) return false
        val p = _player.value
        _player.value = p.copy(equipped = p.equipped.mapIndexed { i, e -> if (i == slot) e.copy(durability = 100) else e })
        log("${item.category}修复成功")
        return true
    }

    // ---------------------------------------------------------------- items

    private fun rollRarity(bonus: Int): Int {
        var roll = random.nextInt(100)
        for ((i, weight) in listOf(55, 27, 12, 5, 1).withIndex()) {
            if (roll < weight) return (i + bonus).coerceAtMost(EquipmentItem.RARITIES.size - 1)
            roll -= weight
        }
        return 0
    }

    private fun rollItem(floor: Int, rarity: Int): EquipmentItem {
        val type = EquipmentItem.SLOTS.random(random)
        return EquipmentItem(
            type = type, category = CATEGORIES.getValue(type).random(random), rarity = EquipmentItem.RARITIES[rarity],
            stats = rollStats(type, rarity, floor), value = 20L * floor * (rarity + 1),
        )
    }

    /** A main stat by slot plus one more affix per rarity step. */
    private fun rollStats(type: String, rarity: Int, floor: Int): Map<String, Float> {
        val main = MAIN_STATS.getValue(type)
        val keys = listOf(main) + (STAT_BASE.keys - main).shuffled(random).take(rarity)
        return keys.associateWith { key ->
            val growth = if (key in listOf("hp", "atk", "def")) 1 + floor * 0.25f else 1f
            val v = STAT_BASE.getValue(key) * growth * (1 + rarity * 0.3f) * (0.8f + random.nextFloat() * 0.4f)
            Math.round(v * 100) / 100f
        }
    }

    // ---------------------------------------------------------------- tournament

    private fun newOpponents() = (1..TOURNAMENT_SIZE).map { rank ->
        TournamentOpponent(rank, OPPONENT_NAMES[rank - 1], MartialSect.entries.random(random), 2 + (TOURNAMENT_SIZE - rank) * 3)
    }

    /** Fights the opponent of [rank], which must stand above the player; 5 challenges a day. */
    fun challengeTournament(rank: Int): String {
        refreshDaily()
        val t = _tournament.value
        val opponent = t.opponents.firstOrNull { it.rank == rank } ?: return "对手不存在。"
        if (_combatState.value != null || _currentEvent.value != null) return "正在交手或处理事件，稍后再来。"
        if (rank >= t.playerRank) return "只能挑战排名在你之上的对手。"
        if (t.challengesLeft <= 0) return "今日挑战次数已用尽。"
        _tournament.value = t.copy(challengesLeft = t.challengesLeft - 1)
        pauseExploring()
        startCombat(opponent.name, _realm.value.floor, boss = false, tournamentRank = rank, foe = opponent.fighter)
        return "向第${rank}名${opponent.name}发起挑战！"
    }

    private fun winTournament(rank: Int) {
        val t = _tournament.value
        _tournament.value = t.copy(
            playerRank = rank,
            opponents = t.opponents.map { if (it.rank == rank) it.copy(rank = t.playerRank) else it }.sortedBy { it.rank },
        )
        log("武道大会晋升至第${rank}名！")
    }

    /** Whether an ad may be watched now for an extra challenge. */
    fun canWatchTournamentAd(): Boolean {
        refreshDaily()
        val t = _tournament.value
        return t.adChallengesLeft > 0 && clock() >= t.adCooldownUntil
    }

    /** Ad reward: one more challenge today, 3 a day with a cooldown between them. */
    fun grantTournamentAdChallenge(): String {
        refreshDaily()
        val t = _tournament.value
        if (t.adChallengesLeft <= 0) return "今日广告补挑战次数已用尽。"
        if (clock() < t.adCooldownUntil) return "广告冷却中，请稍后再试。"
        _tournament.value = t.copy(
            challengesLeft = t.challengesLeft + 1, adChallengesLeft = t.adChallengesLeft - 1,
            adCooldownUntil = clock() + AD_COOLDOWN_MS,
        )
        return "获得一次额外挑战机会！"
    }

    private fun log(line: String) {
        _logs.value = (_logs.value + line).takeLast(200)
    }

    companion object {
        const val SAVE_KEY = "save"
        const val ROOMS_PER_FLOOR = 5
        const val POISON_FLOOR = 5
        const val MAX_ENHANCE = 30
        const val DAILY_CARDS = 5
        const val DAILY_CHALLENGES = 5
        const val DAILY_AD_CHALLENGES = 3L
        const val AD_COOLDOWN_MS = 5 * 60_000L
        const val TOURNAMENT_SIZE = 10
        val TIERS = listOf("普通", "精良", "上乘")
        private val DURATIONS = listOf(3, 8, 20)
        private val ENEMY_NAMES = listOf("山贼", "恶狼", "毒蛇", "黑衣刺客", "血蝠", "尸傀")
        private val BOSS_NAMES = listOf("血手", "鬼面", "噬心", "幽冥")
        private val OPPONENT_NAMES = listOf("剑圣独孤", "铁掌裘千", "白衣秋水", "醉拳鲁七", "青城余沧", "峨眉静玄", "丐帮洪九", "快刀田伯", "药王薛神", "少林觉远")
        private val CATEGORIES = mapOf(
            "兵器" to listOf("长剑", "单刀", "铁枪"), "护甲" to listOf("布衣", "软甲", "铁甲"),
            "头饰" to listOf("斗笠", "束发冠"), "饰品" to listOf("玉佩", "护符"),
        )
        private val MAIN_STATS = mapOf("兵器" to "atk", "护甲" to "def", "头饰" to "hp", "饰品" to "critRate")
        private val STAT_BASE = mapOf("hp" to 12f, "atk" to 3f, "def" to 2f, "atkSpd" to 0.03f, "vamp" to 1f, "critRate" to 1.5f)
        private val UPGRADE_POOL = listOf(
            Triple("气血", "hp", 8f..15f), Triple("攻击", "atk", 8f..15f), Triple("防御", "def", 8f..15f),
            Triple("攻速", "atkSpd", 4f..8f), Triple("吸血", "vamp", 1f..3f), Triple("暴击", "critRate", 2f..5f),
        )
    }
}
