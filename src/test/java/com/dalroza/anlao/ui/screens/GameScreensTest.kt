package com.dalroza.anlao.ui.screens

import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import com.dalroza.anlao.engine.GameEngine
import com.dalroza.anlao.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The game's jobs, each played through MainActivity's screens from the TapTap gate on. */
@RunWith(RobolectricTestRunner::class)
class GameScreensTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    private val engine: GameEngine get() = rule.activity.engine

    private fun shown(text: String) = rule.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()

    private fun tap(text: String) = rule.onAllNodesWithText(text).onFirst().performClick()

    /** Signs in, starts a new game as 李逍遥 of 流影阁. */
    private fun newGame() {
        tap("TapTap 登录")
        tap("新开江湖")
        rule.onNodeWithText("姓名").performTextInput("李逍遥")
        rule.onNodeWithText("流影阁").performScrollTo().performClick()
        tap("踏入江湖")
    }

    /** Explores, clearing fights, events, upgrades and breakthroughs on the way, until [done]. */
    private fun play(done: (GameEngine) -> Boolean) {
        repeat(2000) {
            if (done(engine)) return
            when {
                shown("继续探索") -> tap("继续探索")
                shown("退回上一层整备") -> tap("退回上一层整备")
                engine.currentEvent.value != null -> tap(if (shown("收下")) "收下" else "离开")
                engine.upgradeOptions.value != null -> tapContaining(engine.upgradeOptions.value!!.first().stat + " +")
                shown("突破！") -> tap("突破！")
                shown("暂缓") -> tap("暂缓")
                !engine.realm.value.isExploring && engine.combatState.value == null -> tap("开始探索")
                else -> rule.mainClock.advanceTimeBy(500)
            }
            rule.waitForIdle()
        }
        fail("the game never got there")
    }

    private fun tapContaining(text: String) = rule.onAllNodes(hasText(text, substring = true)).onFirst().performClick()

    @Test
    fun createsACharacter() {
        tap("TapTap 登录")
        tap("新开江湖")
        rule.onNodeWithText("姓名").performTextInput("李")
        rule.onNodeWithText("踏入江湖").assertIsNotEnabled()
        rule.onNodeWithText("姓名").performTextInput("逍遥")
        rule.onNodeWithText("流影阁").performScrollTo().performClick()
        tap("踏入江湖")
        rule.onNodeWithText("李逍遥 · 后天 · 等级1").assertExists()
        assertEquals("流影阁", engine.player.value.sect.displayName)
    }

    @Test
    fun exploresIntoAFightAndAnEventAndFinishesThem() {
        newGame()
        play { it.combatState.value?.enemyDead == true }
        tap("继续探索")
        assertTrue(engine.combatState.value == null && engine.player.value.silver > 200)
        play { it.currentEvent.value != null }
        val options = engine.currentEvent.value!!.options
        tap(options.last())
        assertTrue(engine.currentEvent.value == null || engine.currentEvent.value!!.options != options)
    }

    @Test
    fun takesAnUpgrade() {
        newGame()
        play { it.upgradeOptions.value != null }
        rule.onNodeWithText("境界提升").assertExists()
        tap("重骰（3次）")
        rule.onNodeWithText("重骰（2次）").assertExists()
        val level = engine.player.value.level
        tapContaining(engine.upgradeOptions.value!!.first().stat + " +")
        assertTrue(engine.player.value.upgrades.isNotEmpty() && level >= 2)
    }

    @Test
    fun buysInTheShopAndLightsATorch() {
        newGame()
        tap("商店")
        tap("普通火折子\n30两")
        rule.onNodeWithText("购入普通火折子×1！").assertExists()
        repeat(9) { tap("+") }
        tap("普通火折子\n30两")
        assertTrue(shown("银两不足（需300两）"))
        tap("离开")
        tap("行囊")
        rule.onNodeWithText("普通火折子 ×1").assertExists()
        tap("使用")
        rule.onNodeWithText("普通火折子 ×0").assertExists()
        assertTrue(shown("燃烧中 180s") && shown("点燃普通火折子×1"))
    }

    @Test
    fun equipsAndSells() {
        newGame()
        play { it.player.value.inventory.size >= 2 && it.combatState.value == null && it.currentEvent.value == null }
        // paused as by its button, so that no fight or event comes up before the bag shows
        engine.pauseExploring()
        tap("行囊")
        val item = engine.player.value.inventory.first()
        val sold = engine.player.value.inventory[1]
        rule.onNode(hasScrollAction()).performScrollToNode(hasText("出售"))
        tap("装备")
        assertEquals(item, engine.player.value.equipped.first { it.type == item.type })
        val silver = engine.player.value.silver
        rule.onNode(hasScrollAction()).performScrollToNode(hasText("出售"))
        tap("出售")
        assertEquals(silver + sold.value, engine.player.value.silver)
        tap("角色")
        rule.onNode(hasScrollAction()).performScrollToNode(hasText("${item.rarity} ${item.category} +0"))
    }

    @Test
    fun enhancesAtTheBlacksmith() {
        newGame()
        // 250 pays the first enhancement of any rarity, 200 a card.
        play { it.player.value.inventory.isNotEmpty() && it.player.value.silver >= 450 && it.combatState.value == null && it.currentEvent.value == null }
        engine.pauseExploring()
        tap("行囊")
        rule.onNode(hasScrollAction()).performScrollToNode(hasText("出售"))
        tap("装备")
        tap("江湖")
        rule.runOnIdle { engine.buyEnhancementCards(1) }
        tap("铁匠铺")
        val slot = engine.player.value.equipped.indexOfFirst { it.category.isNotBlank() }
        val cost = engine.enhanceCost(slot)
        assertTrue(engine.player.value.silver >= cost)
        rule.onNode(isToggleable()).performClick()
        tapContaining("强化 ${cost}两 必成")
        rule.onNodeWithText("强化成功！").assertExists()
        assertEquals(1, engine.player.value.equipped[slot].lvl)
        tap("确定")
        // The last card is used: the box still unchecks.
        rule.onNode(isToggleable()).performClick()
        assertTrue(shown("成功率") && !shown("必成"))
        tap("离开")
        assertTrue(!engine.blacksmithOpen.value)
    }

    @Test
    fun challengesInTheTournament() {
        newGame()
        tap("武道大会")
        rule.onNode(hasScrollAction()).performScrollToNode(hasText("第10名"))
        tap("第10名")
        tap("挑战此人")
        assertNotNull(engine.combatState.value?.takeIf { it.isTournament && it.tournamentRank == 10 })
        assertTrue(shown("向第10名"))
        play { it.combatState.value?.let { c -> c.enemyDead || c.playerDead } == true }
        tap("返回武道大会")
        assertTrue(engine.combatState.value == null && engine.tournament.value.challengesLeft == 4 && shown("武道大会"))
    }

    @Test
    fun savesAndDeletesFromSettings() {
        newGame()
        tap("设置")
        tap("保存游戏")
        rule.onNodeWithText("保存成功").assertExists()
        tap("返回标题")
        tap("继续")
        tap("设置")
        tap("删除存档")
        tap("确认删除")
        rule.onNodeWithText("新开江湖").assertExists()
        assertTrue(!shown("继续") && !engine.hasSave())
    }
}
