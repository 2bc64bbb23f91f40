/*
 * Loads and resets stored color entries through ColorRepository, publishing results to LiveData
 * fields that observers read. getAllNewMyColorData fills getAllNewMyColorDataLD with the stored
 * list, or with null on failure. resetMyColorData clears the stored entries and then writes the
 * defaults one at a time. Each insert falls back to an update, and a failed update shows a long
 * toast. Work runs in viewModelScope coroutines, so it is cancelled when the ViewModel is cleared.
 */
package com.gartarex.gartarex.mini_calculator.custom.lett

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

class LettViewModel @Inject constructor(
    val repository: ColorRepository,
    val app: Application
) : AndroidViewModel(app) {
    private val TAG = this.javaClass.simpleName

    /**
     * Set to null when loading throws, so observers must treat null as a failure rather than as an
     * empty list.
     */
    internal val getAllNewMyColorDataLD = MutableLiveData<List<NewMyColorData>?>()
    internal fun getAllNewMyColorData() {
        viewModelScope.launch {
            try {
                val list = repository.getAllMyColorData()
                getAllNewMyColorDataLD.value = list
            } catch (e: Exception) {
                getAllNewMyColorDataLD.value = null
                KLog.d(TAG, "[getAllMT] $e")
            }
        }
    }

    // Falls back to an update when inserting an entry fails
    private suspend fun insertMyColorData(newMyColorList: List<NewMyColorData>) {
        // Entries are written one by one, so a failing entry does not stop the rest from being
        // written.
        newMyColorList.forEach {
            try {
                repository.insertMyColorData(it)

            } catch (e: Exception) {
                updateNewMyColorData(it)
            }
        }
    }

    /**
     * Errors are logged and shown but not rethrown, so resetMyColorData still sets its LiveData to
     * true after a failed update.
     */
    private suspend fun updateNewMyColorData(mc: NewMyColorData) {
        try {
            repository.updateMyColorData(mc)

        } catch (e: Exception) {
            KLog.d(TAG, "[insertMC & updateMC] $e")
            KToast.makeAndShow(
                app, "DB Fatal Error! Please delete the app and reinstall it", Toast.LENGTH_LONG
            )
        }
    }

    /**
     * Only ever set to true, and a failed clear leaves it unchanged.
     */
    internal val resetMyColorDataLD = MutableLiveData<Boolean>()
    internal fun resetMyColorData(defaultColorList: List<NewMyColorData>) {
        viewModelScope.launch {
            try {
                repository.nukeMyColorData()
                insertMyColorData(defaultColorList )
                resetMyColorDataLD.value = true

            } catch (e: Exception) {
                // If clearing fails, the defaults are still written, replacing existing entries,
                // and resetMyColorDataLD is not set.
                insertMyColorData(defaultColorList )
                KLog.d(TAG, "[nukeMC] $e")
            }
        }
    }

}
