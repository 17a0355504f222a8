package com.dalroza.anlao.engine

import android.content.Context
import com.dalroza.anlao.config.MartialSect
import com.dalroza.anlao.config.RealmEventType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import kotlin.random.Random

@RunWith(RobolectricTestRunner::class)
class GameEngineTest {
    /** Draws [fixed] for every bounded int (0 for floats: every blow is a crit), or a seeded sequence when null. */
    private class TestRandom(var fixed: Int?) : Random() {
        private val seeded = Random(7)
        override fun nextBits(bitCount: Int) = if (fixed == null) seeded.nextBits(bitCount) else 0
        override fun nextInt(until: Int) = fixed?.coerceAtMost(until - 1) ?: seeded.nextInt(until)
    }

    private val context: Context = RuntimeEnvironment.getApplication()
    private var now = 1_781_000_000_000L
    private val random = TestRandom(0)

    private fun engine() = GameEngine(context, { now }, random)

    private fun newGame(sect: MartialSect = MartialSect.WANDERER) = engine().apply { newGame("李逍遥", sect); startExploring() }

    /** Rewrites the save with [edits] (JSON text replacements) and loads it in a new engine. */
    private fun edited(engine: GameEngine, vararg edits: Pair<String, String>): GameEngine {
        engine.saveGame()
        val prefs = context.getSharedPreferences("anlao_save", Context.MODE_PRIVATE)
        var json = prefs.getString(GameEngine.SAVE_KEY, null)!!
        edits.forEach { (from, to) -> json = json.replace(from, to) }
        prefs.edit().putString(GameEngine.SAVE_KEY, json).commit()
        return engine().apply { startExploring() }
    }

    private fun draw(engine: GameEngine, roll: Int) {
        random.fixed = roll
        engine.tick()
        random.fixed = 0
    }

    private fun winFight(engine: GameEngine) {
        draw(engine, 30)
        while (engine.playerAttack()) Unit
        engine.dismissCombatResult()
    }

    private fun takeChest(engine: GameEngine) {
        draw(engine, 60)
        engine.chooseOption(0)
    }

    @Test
    fun newGameAppliesSectBonusesOnTheirScalesAndSavesLoadsDeletes() {
        val engine = newGame(MartialSect.DUANYUN)
        val p = engine.player.value
        assertEquals(10 * 1.14f, p.atk, 0.001f)
        assertEquals(5 + 3f, p.critRate, 0.001f)
        assertEquals(p.maxHp, p.hp)
        val loaded = engine()
        assertEquals("李逍遥", loaded.player.value.name)
        assertEquals(MartialSect.DUANYUN, loaded.player.value.sect)
        loaded.deleteSave()
        assertFalse(engine().hasSave())
    }

    @Test
    fun saveIsRefusedDuringCombatAndEvent() {
        val engine = newGame()
        draw(engine, 30)
        assertFalse(engine.saveGame())
        while (engine.playerAttack()) Unit
        engine.dismissCombatResult()
        draw(engine, 60)
        assertFalse(engine.saveGame())
        engine.chooseOption(2)
        assertTrue(engine.saveGame())
    }

    @Test
    fun exploringRaisesTheInnerDemonUnlessATorchBurnsAndPauses() {
        val engine = newGame()
        engine.tick()
        assertEquals(RealmEventType.NOTHING, engine.realm.value.lastEvent)
        assertEquals(2, engine.realm.value.innerDemon)
        assertTrue(engine.logs.value.last().contains("第1层第1间"))
        engine.buyTorch(0, 1)
        engine.useTorch(0, 1)
        engine.tick()
        assertEquals(1, engine.realm.value.innerDemon)
        draw(engine, 90)
        assertEquals(2, engine.realm.value.room)
        engine.pauseExploring()
        engine.tick()
        assertEquals(2, engine.realm.value.room)
    }

    @Test
    fun deepFloorsPoisonUnlessAnAntidoteActs() {
        val engine = edited(newGame(), "\"floor\":1," to "\"floor\":5,")
        val hp = engine.player.value.hp
        engine.tick()
        assertTrue(engine.player.value.hp < hp)
        engine.buyAntidote(0, 1)
        engine.useAntidote(0, 1)
        val after = engine.player.value.hp
        engine.tick()
        assertEquals(after, engine.player.value.hp)
    }

    @Test
    fun chestEventTakesTheItemAndTheAdRerollRaisesItsRarity() {
        val engine = newGame()
        draw(engine, 60)
        val event = engine.currentEvent.value!!
        assertEquals("chest_reroll", event.id)
        assertTrue(event.isAdOption(1))
        engine.chestRerollByAd()
        val rerolled = engine.currentEvent.value!!
        assertEquals("精品", rerolled.item!!.rarity)
        assertEquals(-1, rerolled.adOption)
        engine.chooseOption(0)
        assertNull(engine.currentEvent.value)
        assertEquals(listOf(rerolled.item), engine.player.value.inventory)
    }

    @Test
    fun combatWinPaysDoubleByAdAndTheFloorBossOpensTheMerchant() {
        val engine = newGame()
        assertEquals(105, engine.player.value.maxHp)
        draw(engine, 30)
        val combat = engine.combatState.value!!
        assertTrue(combat.playerDelayMs > 0 && combat.enemyDelayMs > 0)
        while (engine.playerAttack()) Unit
        val won = engine.combatState.value!!
        assertTrue(won.enemyDead && won.logs.last().startsWith("击败"))
        assertFalse(engine.playerAttack())
        engine.doubleCombatReward()
        engine.dismissCombatResult()
        assertEquals(200 + 2 * won.rewardSilver, engine.player.value.silver)
        repeat(5) { draw(engine, 90) }
        assertTrue(engine.combatState.value!!.isBoss)
        while (engine.playerAttack()) Unit
        engine.dismissCombatResult()
        assertEquals(2, engine.realm.value.floor)
        assertEquals("merchant_bonus", engine.currentEvent.value!!.id)
        val silver = engine.player.value.silver
        engine.merchantBonusByAd()
        assertEquals(silver + 200, engine.player.value.silver)
        assertEquals(1, engine.torchCount(1))
        engine.chooseOption(0)
        assertTrue(engine.shopOpen.value)
    }

    @Test
    fun deathRevivesByAdOrReturnsAFloor() {
        val engine = edited(newGame(), "\"floor\":1," to "\"floor\":3,")
        draw(engine, 30)
        val first = engine.combatState.value!!.combatId
        while (engine.enemyAttack()) Unit
        assertTrue(engine.combatState.value!!.playerDead)
        engine.reviveByAd()
        val revived = engine.combatState.value!!
        assertNotEquals(first, revived.combatId)
        assertEquals(engine.player.value.maxHp, revived.playerHp)
        while (engine.enemyAttack()) Unit
        engine.returnAfterDeath()
        assertNull(engine.combatState.value)
        assertEquals(2, engine.realm.value.floor)
        assertEquals(engine.player.value.maxHp, engine.player.value.hp)
        assertFalse(engine.realm.value.isExploring)
    }

    @Test
    fun levelUpOffersUpgradesWithCountedRerolls() {
        val engine = newGame()
        repeat(3) { winFight(engine) }
        assertEquals(2, engine.player.value.level)
        assertEquals(3, engine.upgradeOptions.value!!.size)
        engine.rerollUpgrades()
        assertEquals(2, engine.player.value.rerolls)
        engine.rerollUpgradesByAd()
        assertEquals(5, engine.player.value.rerolls)
        val option = engine.upgradeOptions.value!![0]
        engine.selectUpgrade(0)
        assertNull(engine.upgradeOptions.value)
        assertEquals(option.value, engine.player.value.upgrades[option.statKey]!!, 0.001f)
    }

    @Test
    fun breakthroughRaisesTheRealmWithAnAdGift() {
        val engine = edited(newGame(), "\"level\":1," to "\"level\":10,", "\"exp\":0," to "\"exp\":490,")
        winFight(engine)
        assertEquals("先天", engine.breakthrough.value!!.to)
        assertEquals(10, engine.player.value.level)
        engine.confirmBreakthrough()
        assertEquals(1, engine.player.value.realm)
        val silver = engine.player.value.silver
        engine.breakthroughBonusByAd()
        engine.breakthroughBonusByAd()
        assertEquals(silver + 300, engine.player.value.silver)
        engine.dismissBreakthrough()
        assertNull(engine.breakthrough.value)
        assertEquals(11, engine.player.value.level)
    }

    @Test
    fun shopSellsByTierAndRefusesShortSilverAndLargeCardLots() {
        val engine = newGame()
        assertTrue(engine.buyTorch(1, 2))
        assertEquals(200 - 160L, engine.player.value.silver)
        assertFalse(engine.buyAntidote(0, 2))
        assertEquals("银两不足（需80两）", engine.logs.value.last())
        assertEquals(40L, engine.player.value.silver)
        assertFalse(engine.buyEnhancementCards(6))
        engine.openShop()
        engine.closeShop()
        assertFalse(engine.shopOpen.value)
    }

    @Test
    fun torchBurnsOnTheClock() {
        val engine = newGame()
        engine.buyTorch(0, 2)
        assertTrue(engine.useTorch(0, 2))
        assertEquals(0, engine.torchCount(0))
        assertEquals(2 * 60 * engine.torchDurationForTier(0), engine.player.value.torchSecondsLeft)
        now += 60_000
        engine.tick()
        assertEquals(5 * 60, engine.player.value.torchSecondsLeft)
        now += 5 * 60_000
        engine.tick()
        assertFalse(engine.player.value.torchActive)
        assertFalse(engine.useTorch(0, 1))
    }

    @Test
    fun inventoryEquipsLocksAndSellsAllButLocked() {
        val engine = newGame()
        repeat(3) { takeChest(engine) }
        engine.equipItem(0)
        val slot = engine.player.value.equipped.indexOfFirst { it.category.isNotBlank() }
        assertTrue(slot >= 0)
        engine.toggleInventoryItemLock(0)
        assertFalse(engine.sellItem(false, 0))
        val rarity = engine.player.value.inventory[1].rarity
        engine.sellAll(rarity)
        assertEquals(1, engine.player.value.inventory.size)
        assertTrue(engine.player.value.inventory[0].locked)
        engine.unequipItem(slot)
        assertEquals(2, engine.player.value.inventory.size)
        assertTrue(engine.sellItem(false, 1))
    }

    @Test
    fun blacksmithEnhancesReforgesRepairs() {
        val start = newGame()
        takeChest(start)
        start.equipItem(0)
        val engine = edited(start, "\"silver\":" to "\"silver\":9")
        val slot = engine.player.value.equipped.indexOfFirst { it.category.isNotBlank() }
        val cost = engine.enhanceCost(slot)
        assertTrue(engine.enhanceEquipped(slot, false))
        assertEquals(1, engine.player.value.equipped[slot].lvl)
        assertEquals(9200 - cost, engine.player.value.silver)
        random.fixed = null
        val stats = engine.player.value.equipped[slot].stats
        assertTrue(engine.reforgeEquipped(slot))
        assertNotEquals(stats, engine.player.value.equipped[slot].stats)
        random.fixed = 0
        assertFalse(engine.repairEquipment(slot))
        winFight(engine)
        assertEquals(98, engine.player.value.equipped[slot].durability)
        assertTrue(engine.repairEquipment(slot))
        assertEquals(100, engine.player.value.equipped[slot].durability)
        engine.openBlacksmith()
        engine.closeBlacksmith()
        assertFalse(engine.blacksmithOpen.value)
    }

    @Test
    fun enhancementStopsAtPlus30AndCardsAtFiveADay() {
        val start = newGame()
        takeChest(start)
        start.equipItem(0)
        val slot = start.player.value.equipped.indexOfFirst { it.category.isNotBlank() }
        val capped = edited(start, "\"lvl\":0," to "\"lvl\":30,", "\"silver\":" to "\"silver\":9")
        assertFalse(capped.enhanceEquipped(slot, false))
        assertEquals(30, capped.player.value.equipped[slot].lvl)
        val engine = edited(start, "\"enhancementCardCount\":0" to "\"enhancementCardCount\":9", "\"silver\":" to "\"silver\":9")
        repeat(5) { assertTrue(engine.enhanceEquipped(slot, true)) }
        assertEquals(5, engine.enhancementCardsUsedToday())
        assertFalse(engine.enhanceEquipped(slot, true))
        assertEquals(4, engine.player.value.enhancementCardCount)
        now += 24 * 3_600_000L
        assertEquals(0, engine.enhancementCardsUsedToday())
        assertEquals(0, engine.player.value.enhancementCardUsedToday)
        assertTrue(engine.enhanceEquipped(slot, true))
    }

    @Test
    fun tournamentChallengesAreDailyAndAdGrantsHaveLimitAndCooldown() {
        val engine = newGame()
        val rank = GameEngine.TOURNAMENT_SIZE
        assertTrue(engine.challengeTournament(rank).startsWith("向第${rank}名"))
        assertTrue(engine.combatState.value!!.isTournament)
        while (engine.playerAttack()) Unit
        engine.dismissCombatResult()
        assertEquals(rank, engine.tournament.value.playerRank)
        assertEquals("只能挑战排名在你之上的对手。", engine.challengeTournament(rank + 1))
        repeat(4) { engine.challengeTournament(rank - 1); while (engine.enemyAttack()) Unit; engine.dismissCombatResult() }
        assertEquals("今日挑战次数已用尽。", engine.challengeTournament(rank - 1))
        assertEquals(engine.player.value.maxHp, engine.player.value.hp)
        assertEquals("获得一次额外挑战机会！", engine.grantTournamentAdChallenge())
        assertEquals("广告冷却中，请稍后再试。", engine.grantTournamentAdChallenge())
        repeat(2) { now += GameEngine.AD_COOLDOWN_MS; engine.grantTournamentAdChallenge() }
        now += GameEngine.AD_COOLDOWN_MS
        assertFalse(engine.canWatchTournamentAd())
        assertEquals("今日广告补挑战次数已用尽。", engine.grantTournamentAdChallenge())
        assertEquals(3, engine.tournament.value.challengesLeft)
        now += 24 * 3_600_000L
        assertTrue(engine.canWatchTournamentAd())
        assertEquals(GameEngine.DAILY_CHALLENGES, engine.tournament.value.challengesLeft)
    }
}
