/*
 * Wraps two injected data-access objects, one for CustomUiData and one for CustomImageData, behind
 * suspend functions that each make a single DAO call inside withContext(Dispatchers.IO). Callers
 * await the DAO's result without the calling thread doing the work. The class keeps no state of
 * its own beyond the two DAOs, and it imposes no call order.
 */
package com.gartarex.gartarex.mini_calculator.repository

import com.gartarex.gartarex.mini_calculator.db.customimage.CustomImageDao
import com.gartarex.gartarex.mini_calculator.db.customimage.CustomImageData
import com.gartarex.gartarex.mini_calculator.db.customui.CustomUiData
import com.gartarex.gartarex.mini_calculator.db.customui.CustomUiDataDao
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CustomRepository @Inject constructor(
    private val customUiDataDao: CustomUiDataDao,
    private val customImageDao: CustomImageDao
) : Repository {

    val TAG: String = javaClass.simpleName

    //   ================================ CustomUiData ======================================
    suspend fun insertCustomUiData(cu: CustomUiData) {
        // The DAO call runs on the IO dispatcher while the calling coroutine suspends, so callers
        // on the main thread are not blocked; any exception the DAO throws reaches the caller.
        withContext(Dispatchers.IO) {
            customUiDataDao.insertCU(cu)
        }
    }

    suspend fun updateCustomUiData(cu: CustomUiData) {
        withContext(Dispatchers.IO) {
            customUiDataDao.updateCU(cu)
        }
    }

    suspend fun selectCustomUiData(viewSeq: Int): CustomUiData? {
        // withContext returns its block's value, so the DAO's result comes back unchanged,
        // including null when selectCU gives null for that viewSeq.
        return withContext(Dispatchers.IO) {
            customUiDataDao.selectCU(viewSeq)
        }
    }

    suspend fun getAllCustomUiData(): List<CustomUiData?> {
        return withContext(Dispatchers.IO) {
            customUiDataDao.getAllCU()
        }
    }

    suspend fun nukeCustomUiData() {
        withContext(Dispatchers.IO) {
            customUiDataDao.nukeCUDB()
        }
    }

    //   ================================ CustomImageData ======================================
    suspend fun insertCustomImageData(ci: CustomImageData) {
        withContext(Dispatchers.IO) {
            customImageDao.insertCI(ci)
        }
    }

    suspend fun updateCustomImageData(ci: CustomImageData) {
        withContext(Dispatchers.IO) {
            customImageDao.updateCI(ci)
        }
    }

    suspend fun nukeCustomImageData() {
        withContext(Dispatchers.IO) {
            customImageDao.nukeCIDB()
        }
    }

    suspend fun getAllCustomImageData(): List<CustomImageData> {
        return withContext(Dispatchers.IO) {
            customImageDao.getAllDB()
        }
    }

    /**
     * Only the ByteArray from selectCI is returned, not a CustomImageData record.
     */
    suspend fun selectCustomImageData(id: String): ByteArray? {
        return withContext(Dispatchers.IO) {
            customImageDao.selectCI(id)
        }
    }

    suspend fun deleteCustomImageData(id: String) {
        withContext(Dispatchers.IO) {
            customImageDao.deleteCI(id)
        }
    }
}
