/*
 * Entry screen that decides how the mini calculator starts. When drawing over other apps is not
 * allowed, it shows a MotionLayout animation and opens InitActivity once the transition completes.
 * Otherwise it checks the notification permission on Android 13 and up, requesting it when
 * missing. It then starts MiniCalculaterService, forwarding the launching intent's history, symbol
 * and current extras, and finishes itself.
 */
package com.gartarex.gartarex.mini_calculator.ui

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.motion.widget.MotionLayout
import com.gartarex.gartarex.mini_calculator.R
import com.gartarex.gartarex.mini_calculator.calculator.MiniCalculaterService
import com.gartarex.gartarex.mini_calculator.databinding.ActivitySplashBinding
import com.gartarex.gartarex.mini_calculator.util.KToast

class SplashActivity : AppCompatActivity() {
    // 알림 권한 설정
    private lateinit var resultLauncherNoti: ActivityResultLauncher<String>

    // 앱 정보 이동 설정
    private lateinit var resultLauncherSetting: ActivityResultLauncher<Intent>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both launchers are registered in onCreate, before the activity starts, as the result API
        // requires. The service starts whether the permission is granted or denied, so a refusal
        // does not block the calculator.
        resultLauncherNoti =
            registerForActivityResult(ActivityResultContracts.RequestPermission()){ bool ->
                if (bool) {
                    startCalService()
                } else {
                    startCalService()
                }
            }

        // After the user returns from the app details screen, the activity closes if notifications
        // are still denied on Android 13 or later. Otherwise it starts the service.
        resultLauncherSetting =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                if ((checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    finish()
                } else {
                    startCalService()
                }
            }

        // The overlay permission gates everything else, so the notification check runs only when
        // overlays are already allowed.
        checkWindowPermission()
    }

    // 앱 설정으로 보내기
    private fun goSettingForPermission() {
        KToast.makeAndShow(this, getString(R.string.permission_noti_fail), Toast.LENGTH_LONG)
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        val uri: Uri = Uri.fromParts("package", this.packageName, null)
        intent.data = uri
        // The result arrives in resultLauncherSetting's callback once the user leaves the settings
        // screen.
        resultLauncherSetting.launch(intent)
    }

    // 우선 권한체크 하기
    private fun checkPermission() {
        // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU). On older
        // versions the condition is false and the service starts directly.
        if ((checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            resultLauncherNoti.launch(Manifest.permission.POST_NOTIFICATIONS)
        } else {
            startCalService()
        }
    }

    private fun checkWindowPermission(){
        // The splash layout is inflated only in this branch, so the path where overlays are
        // allowed never sets any content view.
        if(Settings.canDrawOverlays(this)) checkPermission() else {
            ActivitySplashBinding.inflate(layoutInflater).apply {
                setContentView(this.root)
                val motionLayout = this.splashItem.motionLayout
                motionLayout.transitionToStart()
                motionLayout.addTransitionListener(object : MotionLayout.TransitionListener {
                    override fun onTransitionStarted(p0: MotionLayout?, p1: Int, p2: Int) {}
                    override fun onTransitionChange(p0: MotionLayout?, p1: Int, p2: Int, p3: Float) {}
                    // When the animation ends, InitActivity is opened and the splash finishes, so
                    // it is not left on the back stack.
                    override fun onTransitionCompleted(p0: MotionLayout?, p1: Int) {
                        Intent(this@SplashActivity, InitActivity::class.java).apply {
                            this.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                        }.also { startActivity(it) }
                        finish()
                    }
                    override fun onTransitionTrigger(p0: MotionLayout?,p1: Int,p2: Boolean,p3: Float) {}
                })
            }
        }
    }

    fun startCalService() {
        // Missing extras become empty strings, so the service always receives all three keys, even
        // when this activity was launched without them.
        val history = intent.getStringExtra("history") ?: ""
        val symbol = intent.getStringExtra("symbol") ?: ""
        val current = intent.getStringExtra("current") ?: ""

        Intent(this, MiniCalculaterService::class.java).apply {
            putExtra("history", history)
            putExtra("symbol", symbol)
            putExtra("current", current)
        }.run { if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) startForegroundService(this) else startService(this)
        }
        // The splash closes right after handing off to the service.
        finish()
    }

}
