/*
 * Reads and resets the stored color table through the repository and reports the results to
 * observers through LiveData. getAllMyColorData collects each stored record's colorList into one
 * list and publishes it together with the caller's callback. resetMyColorData clears the table,
 * inserts the default list one item at a time, and then publishes true. All work runs in
 * coroutines in viewModelScope, so it stops when the ViewModel is cleared.
 */
package com.gartarex.gartarex.mini_calculator.custom.back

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

class BackViewModel @Inject constructor(
        val repository: ColorRepository,
        val app: Application) : AndroidViewModel(app) {
    private val TAG = javaClass.simpleName

    /**
     * Carries the caller's callback along with the loaded lists, so an observer receives both in
     * one emission and can call the callback itself.
     */
    data class BackColor(
            val operator: (String) -> Unit,
            val colorList: List<List<String>>
    )

    // 데이터 가져옴
    internal val getAllMyColorDataLD = MutableLiveData<BackColor>()
    internal fun getAllMyColorData(operator: (String) -> Unit){
        viewModelScope.launch {
            try {
                val returnList = arrayListOf<List<String>>()
                repository.getAllMyColorData().forEach {
                    returnList.add(it.colorList)
                }
                getAllMyColorDataLD.value = BackColor(operator, returnList)
            } catch (e: Exception) {
                // On failure the callback is still published, with an empty list, so observers
                // take the same path as when the table is empty.
                getAllMyColorDataLD.value = BackColor(operator, listOf())
                KLog.d(TAG, "[getAllMT] $e")
            }
        }
    }

    // 리스트를 넣고 테이블에 리스트를 저장
    private suspend fun insertMyColorData(newMyColorList: List<NewMyColorData>) {
        newMyColorList.forEach {
            try {
                repository.insertMyColorData(it)
            } catch (e: Exception) {
                // A stored item is replaced by the insert; a failed insert is retried as an update.
                // One item's failure never stops the rest of the list.
                updateNewMyColorData(it)
            }
        }
    }


    private suspend fun updateNewMyColorData(mc: NewMyColorData) {
        try {
            repository.updateMyColorData(mc)
        } catch (e: Exception) {
            KLog.d(TAG, "[insertMC & updateMC] $e")
            // This is reached only when both the insert and the update fail for the same item.
            KToast.makeAndShow(app, "DB Fatal Error! Please delete the app and reinstall it", Toast.LENGTH_LONG)
        }
    }

    // 테이블 리셋 live data
    internal val resetMyColorDataLD = MutableLiveData<Boolean>()
    // Db를 초기화하고 기본 색깔을 넣어 놓음
    internal fun resetMyColorData(defaultColorList : List<NewMyColorData>) {
        viewModelScope.launch {
            try {
                repository.nukeMyColorData()
                insertMyColorData(defaultColorList)
                // True is posted only after the clear and every insert have been attempted.
                resetMyColorDataLD.value = true
            } catch (e: Exception) {
                // If the clear throws, the defaults are still inserted, but no true is posted.
                insertMyColorData(defaultColorList)
                KLog.d(TAG, "[nukeMC] $e")
            }
        }
    }
}
