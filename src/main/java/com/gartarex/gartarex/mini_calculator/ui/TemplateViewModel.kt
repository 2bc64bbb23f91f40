/*
 * Loads, saves and resets NewMyColorData rows through ColorRepository in viewModelScope
 * coroutines, and reports results through three LiveData fields the UI observes. Saving tries an
 * insert for each item and falls back to an update when the insert throws, so rows that already
 * exist are overwritten. Reset wipes the stored rows and then reinserts the given defaults with
 * the same insert-or-update fallback. A failed update is logged and shown to the user as a long
 * toast.
 */
package com.gartarex.gartarex.mini_calculator.ui

import android.app.Application
import android.widget.Toast
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.gartarex.gartarex.mini_calculator.db.newmycolor.NewMyColorData
import com.gartarex.gartarex.mini_calculator.repository.ColorRepository
import com.gartarex.gartarex.mini_calculator.util.KLog
import com.gartarex.gartarex.mini_calculator.util.KToast
import javax.inject.Inject
import kotlinx.coroutines.launch

class TemplateViewModel @Inject constructor(
    val repository: ColorRepository,
    val app: Application
) : AndroidViewModel(app) {
    private val TAG = javaClass.simpleName

    internal val getAllNewMyColorDataLD = MutableLiveData<List<NewMyColorData>>()  // return getAllMyColorData()
    internal val insertFinishLD = MutableLiveData<Boolean>() // insertNewMyColorData()
    internal val resetNewMyColorDataLD = MutableLiveData<Boolean>() // resetNewMyColorData()

    internal fun getAllNewMyColorData() {
        viewModelScope.launch {
            try {
                val colorList = repository.getAllMyColorData()
                getAllNewMyColorDataLD.value = colorList.toMutableList()
            } catch (e: Exception) {
                // A failed load publishes null rather than an empty list, so observers must handle
                // a null value.
                getAllNewMyColorDataLD.value = null
                KLog.d(TAG, "[getAllMC] $e")
            }
        }
    }

    internal fun insertNewMyColorData(myColorList: List<NewMyColorData>) {
        viewModelScope.launch {
            var index = 0
            for (myColor in myColorList) {
                try {
                    repository.insertMyColorData(myColor)
                } catch (e: Exception) {
                    updateNewMyColorData(myColor)
                }
                // The index counts every item, whether it was inserted, updated or failed both
                // ways.
                index++
            }

            // The finish signal fires only when exactly six items were processed; a list of five
            // or seven items never sets insertFinishLD.
            if (index == 6) {
                insertFinishLD.value = true
            }
        }
    }

    // ===== Reset UI related functions =====
    internal fun resetNewMyColorData(defaultColorList: List<NewMyColorData>) {
        viewModelScope.launch {
            try {
                repository.nukeMyColorData()
                // This is set only when the wipe succeeds, and it is published before the defaults
                // in finally are reinserted.
                resetNewMyColorDataLD.value = true
            } catch (e: Exception) {
                KLog.d(TAG, "[nukeMC] $e")
            } finally {
                // Defaults are inserted even when the wipe throws; rows that still exist are then
                // replaced.
                insertNewMyColorData_reset(defaultColorList)
            }
        }
    }

    /**
     * Unlike insertNewMyColorData, this sends no completion signal and has no six-item check.
     */
    private suspend fun insertNewMyColorData_reset(myColorList: List<NewMyColorData>) {
        for (myColor in myColorList) {
            try {
                repository.insertMyColorData(myColor)
            } catch (e: Exception) {
                updateNewMyColorData(myColor)
            }
        }
    }


    // ========== Common Functions ==========

    private suspend fun updateNewMyColorData(mc: NewMyColorData) {
        try {
            repository.updateMyColorData(mc)
        } catch (e: Exception) {
            KLog.d(TAG, "[insertMC & updateMC] $e")

            KToast.makeAndShow(app,
                "DB Fatal Error! Please delete the app and reinstall it",
                Toast.LENGTH_LONG
            )
        }
    }
}
