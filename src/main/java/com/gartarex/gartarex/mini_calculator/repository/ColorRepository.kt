/*
 * Wraps the my-color DAO calls in suspend functions that run each query on the IO dispatcher, so
 * callers on the main thread can await inserts, updates, reads and a table wipe without blocking.
 */
package com.gartarex.gartarex.mini_calculator.repository

import com.gartarex.gartarex.mini_calculator.db.newmycolor.NewMyColorData
import com.gartarex.gartarex.mini_calculator.db.newmycolor.NewMyColorDataDao
import com.gartarex.gartarex.mini_calculator.db.template.TemplateDataDao
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ColorRepository @Inject constructor(
    private val templateDataDao: TemplateDataDao,
    private val newMyColorDataDao: NewMyColorDataDao
) : Repository {
    val TAG = javaClass.simpleName


    suspend fun insertMyColorData(mc: NewMyColorData) {
        // withContext suspends the caller until the DAO call finishes on an IO thread, so the
        // write is complete when this function returns.
        withContext(Dispatchers.IO) {
            newMyColorDataDao.insertMC(mc)
        }
    }

    suspend fun updateMyColorData(mc: NewMyColorData) {
        withContext(Dispatchers.IO) {
            newMyColorDataDao.updateMC(mc)
        }
    }

    /**
     * The return type is non-null, so what happens when no row matches indexid depends on how the
     * DAO declares selectMC.
     */
    suspend fun selectMyColorData(indexid: Int): NewMyColorData {
        return withContext(Dispatchers.IO) {
            newMyColorDataDao.selectMC(indexid)
        }
    }

    suspend fun getAllMyColorData(): List<NewMyColorData> {
        return withContext(Dispatchers.IO) {
            newMyColorDataDao.getAllMC()
        }
    }

    suspend fun nukeMyColorData() {
        withContext(Dispatchers.IO) {
            newMyColorDataDao.nukeMCDB()
        }
    }
}
