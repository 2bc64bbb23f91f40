/*
 * Stores, reads and clears custom UI layout entries keyed by view sequence number, through the
 * injected repository. Each public call starts a coroutine in viewModelScope and posts its outcome
 * to its own LiveData rather than returning it, so callers observe that LiveData for the result.
 */
package com.gartarex.gartarex.mini_calculator.ui

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.gartarex.gartarex.mini_calculator.custom.UiDataModel
import com.gartarex.gartarex.mini_calculator.db.customui.CustomUiData
import com.gartarex.gartarex.mini_calculator.repository.CustomRepository
import com.gartarex.gartarex.mini_calculator.util.KLog
import javax.inject.Inject
import kotlinx.coroutines.launch

class CustomViewModel @Inject constructor(
    val repository: CustomRepository,
    app: Application
) : AndroidViewModel(app) {

    private val TAG = javaClass.simpleName

    internal val insertUpdateCuOk = MutableLiveData<Boolean>()
    /**
     * Stores every non-null entry and posts true only if all of them were saved, by insert or by
     * update. For example, with {1: a, 2: null, 3: b}, if 1 inserts but 3 fails both insert and
     * update, count is 1 against 2 non-null values, so false is posted.
     */
    internal fun insertCustomUiData(viewSeqMap: MutableMap<Int, UiDataModel?>) {
        viewModelScope.launch {
            var count = 0
            for (cuItem in viewSeqMap.keys) {
                var uiDataModel = viewSeqMap.get(cuItem) ?: continue
                var customUiData = CustomUiData(cuItem, uiDataModel)
                try {
                    //ui customUiData db 에 insert ( 실패하면 update 한다 )
                    repository.insertCustomUiData(customUiData)
                    count++
                } catch (e: Exception) {
                    count += updateCustomUiData(customUiData)
                }
            }

            // Null values are skipped and not counted. An empty map reports true.
            insertUpdateCuOk.value = viewSeqMap.values.count { it != null } == count
        }
    }

    /**
     * Returns 1 on success or 0 after logging, and never rethrows, so one failing entry does not
     * stop the insert loop.
     */
    suspend fun updateCustomUiData(customUiData: CustomUiData)
            // boolean 대신 카운트를 리턴한다 (insert 쪽에서 카운트를 모으기 위해)
            : Int {
        try {
            // 이미 db 에 해당 viewSeq 가 있을때 uiModel 을 교체해준다
            repository.updateCustomUiData(customUiData)
            return 1
        } catch (e: Exception) {
            KLog.d(TAG, "[insertCU & updateCU] $e")
        }
        return 0
    }

    // ui custom selectCustomUiDataLD
    data class CustomUiData_nullable(var viewSeq: Int, var uiDataModel: UiDataModel?)

    internal val selectCustomUiDataLD = MutableLiveData<CustomUiData_nullable>()
    /**
     * The posted value always carries the requested viewSeq, so an observer can tell which lookup
     * it answers.
     */
    internal fun selectCustomUiData(viewSeq: Int) {
        viewModelScope.launch {
            try {
                var customUiData = repository.selectCustomUiData(viewSeq)
                // A null model here means the repository returned no row; the catch below posts
                // the same shape when the lookup throws.
                selectCustomUiDataLD.value = CustomUiData_nullable(viewSeq, customUiData?.uiDataModel)
            } catch (e: Exception) {
                KLog.d(TAG, "[selectCU] $e")
                selectCustomUiDataLD.value =
                    CustomUiData_nullable(viewSeq, null) // 해당 viewSeq 에 해당하는 아이템이 없을 때
            }
        }
    }

    // ui getAllCustomUiDataLD
    internal val getAllCustomUiDataLD = MutableLiveData<Map<Int, UiDataModel?>?>()
    internal fun getAllCustomUiData() {
        viewModelScope.launch {
            try {
                val allDataItem = repository.getAllCustomUiData()
                val allDataMap = mutableMapOf<Int, UiDataModel?>()
                // Null rows are dropped, and if two rows share a viewSeq, the later one replaces
                // the earlier in the map.
                for (dataItem in allDataItem.filterNotNull()) {
                    allDataMap.put(dataItem.viewSeq, dataItem.uiDataModel)
                }

                getAllCustomUiDataLD.value = allDataMap
            } catch (e: Exception) {
                // Null reports failure, as distinct from an empty map, which means no rows were
                // stored.
                getAllCustomUiDataLD.value = null
                KLog.d(TAG, "[getAllCU] $e")
            }
        }
    }

    internal val nukeCustomUiDataLD = MutableLiveData<Boolean>()
    /**
     * Posts true once the repository has cleared all entries, or false if that call throws.
     */
    internal fun nukeCustomUiData() {
        viewModelScope.launch {
            try {
                repository.nukeCustomUiData()
                nukeCustomUiDataLD.value = true
            } catch (e: Exception) {
                nukeCustomUiDataLD.value = false
                KLog.d(TAG, "[nukeCU] $e")
            }
        }
    }

}
