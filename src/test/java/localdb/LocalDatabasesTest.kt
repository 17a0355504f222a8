package localdb

import androidx.test.core.app.ApplicationProvider
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LocalDatabasesTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun logLinesComeBackDecryptedInOrderAndTheOldestGoPastTheLimit() {
        val logs = LogDatabase(context)
        listOf("one", "two", "three").forEach { logs.insertLog(it) }
        val stored = logs.sqliteDatabase.rawQuery("select content from log_table", null).use { it.moveToFirst(); it.getString(0) }
        assertNotEquals("one", stored)
        assertEquals(listOf("one", "two", "three"), logs.queryLogs().map { it.content })

        logs.sqliteDatabase.beginTransaction()
        repeat(998) { logs.insertLog("line $it") }
        logs.sqliteDatabase.setTransactionSuccessful()
        logs.sqliteDatabase.endTransaction()
        assertEquals(listOf("two", "three", "line 0"), logs.queryLogs().take(3).map { it.content })
        logs.deleteLog(logs.queryLogs().first().id)
        assertEquals("three", logs.queryLogs().first().content)
    }

    @Test
    fun adTimesAreQueriedByRangeNewestFirst() {
        val times = OptimizeDatabase(context)
        times.insert(1_000, "spos-a", 1)
        times.insert(2_000, "spos-a", 1)
        times.insert(3_000, "spos-b", 2)
        assertEquals(listOf(3_000L, 2_000L), times.queryRange(1_500, 3_000).map { it.timestamp })
        assertEquals(2_000L, times.queryLatest("spos-a")!!.timestamp)
    }
}
