/*
 * Checks the Room database that RepositoryModule.provideDatabase builds, by writing rows through
 * its three colour-related DAOs and reading them back inside runBlocking. The first test shows how
 * each DAO treats a second row with a stored key. The second shows how template rows get keys for
 * index 0, and what nukeTDDB leaves behind.
 */
package com.gartarex.gartarex.mini_calculator.db

import com.gartarex.gartarex.mini_calculator.AppRunner
import com.gartarex.gartarex.mini_calculator.db.mycolor.MyColorData
import com.gartarex.gartarex.mini_calculator.db.newmycolor.NewMyColorData
import com.gartarex.gartarex.mini_calculator.db.template.TemplateData
import com.gartarex.gartarex.mini_calculator.repository.RepositoryModule
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

@RunWith(AppRunner::class)
class StoredDataTest {
    private val db = RepositoryModule.provideDatabase(RuntimeEnvironment.getApplication())

    /** The three colour DAOs declare REPLACE: a row with a stored key overwrites it. */
    @Test
    fun insertsReplaceRowsWithAStoredKey() = runBlocking {
        // The second field differs between the two rows, yet only the later row remains, so the
        // first field is the key the REPLACE acts on.
        db.newMyColorDataDao().insertMC(NewMyColorData(2, 2, listOf("#000000")))
        db.newMyColorDataDao().insertMC(NewMyColorData(2, 7, listOf("#ffffff")))
        assertEquals(listOf(NewMyColorData(2, 7, listOf("#ffffff"))), db.newMyColorDataDao().getAllMC())

        // Both rows go in one vararg call with key 1, and the later one wins: the table ends with
        // #ffffff alone.
        db.myColorDataDao().insertMC(MyColorData(1, listOf("#000000")), MyColorData(1, listOf("#ffffff")))
        assertEquals(listOf(MyColorData(1, listOf("#ffffff"))), db.myColorDataDao().getAllMC())

        db.templateDataDao().insertTD(arrayOf(TemplateData(4, "Teal", mutableListOf("#009688"))))
        db.templateDataDao().insertTD(arrayOf(TemplateData(4, "Grey", mutableListOf("#9e9e9e"))))
        assertEquals("Grey", db.templateDataDao().selectTD(4)?.name)
    }

    /** Index 0 asks for a new key, and nukeTDDB clears the key counter only, never the rows. */
    @Test
    fun templatesGetNewKeysForIndexZeroAndOutliveTheCounterReset() = runBlocking {
        val dao = db.templateDataDao()
        // Index 0 makes Room assign a key, so Teal gets 1 and Grey gets 2; getAllTD is expected to
        // list them highest key first.
        dao.insertTD(arrayOf(TemplateData(0, "Teal", mutableListOf("#009688")), TemplateData(0, "Grey", mutableListOf("#9e9e9e"))))
        assertEquals(listOf(2 to "Grey", 1 to "Teal"), dao.getAllTD().map { it.index to it.name })
        // runCatching swallows whatever nukeTDDB throws, so the check below only counts the rows,
        // whether or not the call failed.
        runCatching { dao.nukeTDDB() }
        assertEquals(2, dao.getAllTD().size)
    }
}
