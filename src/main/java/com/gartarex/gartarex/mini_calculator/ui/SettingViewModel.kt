/*
 * Runs the repository's deletion of custom UI data on the view model's coroutine scope and reports
 * the outcome through a LiveData flag. Observers read true when the repository call returns and
 * false when it throws.
 */
package com.gartarex.gartarex.mini_calculator.ui

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.gartarex.gartarex.mini_calculator.repository.CustomRepository
import com.gartarex.gartarex.mini_calculator.util.KLog
import javax.inject.Inject
import kotlinx.coroutines.launch

class SettingViewModel @Inject constructor(
    val repository: CustomRepository,
    app: Application,
): AndroidViewModel(app) {
    private val TAG = this.javaClass.simpleName

    // 커스텀 UI 데이터 삭제 결과 LD
    internal val nukeCustomUiDataLD = MutableLiveData<Boolean>()

    /**
     * Setting value directly works because viewModelScope resumes on the main thread by default.
     * Any exception from the repository is logged and turned into false rather than propagating.
     */
    internal fun nukeCustomUiData() {
        viewModelScope.launch {
            try {
                repository.nukeCustomUiData()
                nukeCustomUiDataLD.value = true
            } catch (e: java.lang.Exception){
                nukeCustomUiDataLD.value = false
                KLog.d(TAG, "[nukeCU] $e")
            }
        }
    }

}
