/*
 * Android service that hosts the floating mini calculator window. On creation it loads the saved
 * custom UI data, keys each entry by its view sequence, and asks MiniCalculatorMaker to build the
 * window. If loading throws, it builds the window with an empty map instead. Each start command
 * hands the history, symbol and current texts from the intent to the window and, on Android O and
 * later, moves the service to the foreground. Destruction closes the window and falls back to a
 * forced close if the normal close throws.
 */
package com.gartarex.gartarex.mini_calculator.calculator

import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.IBinder

import com.gartarex.gartarex.mini_calculator.custom.UiDataModel
import com.gartarex.gartarex.mini_calculator.repository.CustomRepository
import com.gartarex.gartarex.mini_calculator.util.KLog
import com.gartarex.gartarex.mini_calculator.util.NotificationMaker

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MiniCalculaterService @Inject constructor() : Hilt_MiniCalculaterService() {
    val TAG = javaClass.simpleName

    override fun onBind(intent: Intent): IBinder {
        TODO("Return the communication channel to the service.")
    }

    @Inject lateinit var miniCalculatorMaker: MiniCalculatorMaker
    @Inject lateinit var repository: CustomRepository
    @Inject lateinit var notificationMaker: NotificationMaker

    override fun onCreate() {
        super.onCreate()
        // Dispatchers.Main dispatches the block after onCreate returns, so the window is created
        // asynchronously.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val customUiDataList = repository.getAllCustomUiData()

                val customViewsMap = mutableMapOf<Int, UiDataModel>()
                // Null entries are skipped, and a later entry with the same viewSeq overwrites an
                // earlier one.
                for(customUiData in customUiDataList.filterNotNull()){
                    customViewsMap[customUiData.viewSeq] = customUiData.uiDataModel
                }
                miniCalculatorMaker.makeWindow(customViewsMap)
            } catch (e: Exception){
                miniCalculatorMaker.makeWindow(emptyMap())
                KLog.d(TAG, "[getAllCU] ${e}")
            }
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        KLog.d(TAG, "onStartCommand")
        // A missing intent or missing extra becomes an empty string.
        val reserveStr = intent?.getStringExtra("history") ?: ""
        val operStr = intent?.getStringExtra("symbol") ?: ""
        val mainStr = intent?.getStringExtra("current") ?: ""
        miniCalculatorMaker.minimizeReturnText(
            reserveStr, operStr, mainStr
        )
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForeground(NotificationMaker.SERVICE_NOTI_ID, notificationMaker.foregroundBuilder())
        }
        // The system does not recreate the service after killing it.
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        super.onDestroy()
        KLog.d(TAG, "onDestroy")
        // The window is closed on the main dispatcher after onDestroy returns.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                miniCalculatorMaker.closeWindow()
            } catch (e: Exception) {
                KLog.d(TAG, "[onDestroy] closeWindow Error!")
                miniCalculatorMaker.closeWindow_Force()
            }
        }
    }

}
