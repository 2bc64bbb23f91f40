/*
 * Lets the calculator service start only after the overlay and notification permissions have been
 * handled, then closes itself. onCreate registers the result launchers and calls
 * checkWindowPermission. If the app may not draw over other apps, a four-page ViewPager guide is
 * shown; its last page enables the button that opens the overlay settings screen, and a granted
 * result moves on to checkPermission. checkPermission asks for POST_NOTIFICATIONS only on API 33
 * and above, and startCalService starts the service and finishes the activity. Two coroutine loops
 * animate the guide arrows until onDestroy cancels them.
 */
package com.gartarex.gartarex.mini_calculator.ui

import android.Manifest
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import android.view.animation.OvershootInterpolator

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2

import com.gartarex.gartarex.mini_calculator.R
import com.gartarex.gartarex.mini_calculator.calculator.MiniCalculaterService
import com.gartarex.gartarex.mini_calculator.databinding.ActivityInitBinding
import com.gartarex.gartarex.mini_calculator.initial.ExampleAdapter
import com.gartarex.gartarex.mini_calculator.ui.activity.BaseActicity
import com.gartarex.gartarex.mini_calculator.util.KLog
import com.gartarex.gartarex.mini_calculator.util.KToast

import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

//권한 체크할 Activity
class InitActivity : BaseActicity() {
    /**
     * Registered in onCreate before the activity starts, as result launchers must be; its callback
     * receives the granted flag of the notification permission request.
     */
    private lateinit var resultLauncherNoti: ActivityResultLauncher<String>
    /**
     * Launched from goSettingForPermission with the app details screen; on return the permission
     * is checked again rather than relying on the result code.
     */
    private lateinit var resultLauncherSetting: ActivityResultLauncher<Intent>
    /**
     * Handles to the two arrow bounce loops, kept so onDestroy can cancel them, since MainScope is
     * not bound to the activity lifecycle.
     */
    private var job: Job? = null
    private var job2: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //권한 설정 후 이동시
        resultLauncherNoti =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) { result ->
                if (result) {
                    // Both branches start the service, so a denied notification permission does
                    // not block the calculator.
                    startCalService()
                } else {
                    startCalService()
                }
            }

        //다시 복귀시
        resultLauncherSetting =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultCallback<ActivityResult> { result ->
                if (checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
                    || Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU
                ){
                    // Reached when the permission is now granted or the device is below API 33,
                    // where no runtime request exists; otherwise the activity closes without
                    // starting the service.
                    startCalService()
                }else {
                    finish()
                }
            })


        // Start of the permission chain; every later step is reached from its callbacks.
        checkWindowPermission()
    }

    /**
     * Go settings for permission.
     */
    private fun goSettingForPermission(){
        // Shows the failure toast, then opens this app's details page through a package URI built
        // from packageName; resultLauncherSetting handles the return.
        KToast.makeAndShow(this, getString(R.string.permission_noti_fail),Toast.LENGTH_LONG)
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        val uri: Uri = Uri.fromParts("package", packageName, null)
        intent.data = uri
        resultLauncherSetting.launch(intent)
    }

    /**
     * Check permission.
     */
    private fun checkPermission(){
        // Below API 33 the SDK check makes the whole condition false, so the service starts
        // without any request.
        if(checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){  // 33버전 이상부터 requestPermission권한 필요
            resultLauncherNoti.launch(Manifest.permission.POST_NOTIFICATIONS)
        }else {
            startCalService()
        }
    }

    /**
     * Check window permission.
     */
    private fun checkWindowPermission(){
        // With overlay permission the guide is skipped entirely; without it the guide is built and
        // the flow waits for the user.
        if(!Settings.canDrawOverlays(this)){// 오버레이 권한이 없을 경우
            // Registered while still inside onCreate, which registration requires; a denial only
            // logs and toasts, leaving the user on the guide to press the button again.
            val resultLauncherOverlay =
                registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                    // 오버레이 권한을 부여 받았을경우
                    if(Settings.canDrawOverlays(this)){
                        checkPermission()
                    }else {
                        KLog.d(TAG, "no accept permission")
                        KToast.makeAndShow(this, getString(R.string.overlay_notapproved),Toast.LENGTH_SHORT)

                    } }
            // The package URI makes the settings screen open on this app's overlay toggle.
            val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:$packageName"))
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            val binding = ActivityInitBinding.inflate(layoutInflater)
            setContentView(binding.root)

            val exampleAdapter = ExampleAdapter(this)
            with(binding) {
                exampleViewPager.adapter = exampleAdapter
                exampleViewPager.registerOnPageChangeCallback(object :
                    ViewPager2.OnPageChangeCallback() {
                    // Recolors the dots so the one at the selected index is active; reaching page
                    // 3 also activates the button and swaps which arrow is visible.
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        when (position) {
                            0 -> {
                                dotSetting(dotImageView1, dotImageView2, dotImageView3, dotImageView4)
                            }
                            1 -> {
                                dotSetting(dotImageView2, dotImageView1, dotImageView3, dotImageView4)
                            }
                            2 -> {
                                dotSetting(dotImageView3, dotImageView1, dotImageView2, dotImageView4)
                            }
                            3 -> {
                                dotSetting(dotImageView4, dotImageView1, dotImageView2, dotImageView3)
                                goPermissionButton.backgroundTintList = ColorStateList.valueOf(
                                    ContextCompat.getColor(
                                        this@InitActivity,
                                        R.color.permission_btn_active
                                    )
                                )
                                // Replaces the toast-only listener set below, so the settings
                                // screen can be opened only after the last page has been shown
                                // once.
                                goPermissionButton.setOnClickListener {
                                    resultLauncherOverlay.launch(intent)
                                }
                                nextImageView.visibility = View.INVISIBLE
                                nextImageView2.visibility = View.VISIBLE
                            }
                        }
                    }
                })

                // Default listener until page 3 is selected; it only tells the user to move
                // through the pages.
                goPermissionButton.setOnClickListener {
                    KToast.makeAndShow(
                        this@InitActivity,
                        getString(R.string.move_page),
                        Toast.LENGTH_SHORT
                    )
                }

                nextImageView.setOnClickListener {
                    // Advances one page per tap; the guard compares the current index with the
                    // adapter's page count.
                    if (exampleViewPager.currentItem < exampleAdapter.itemCount) {
                        exampleViewPager.currentItem = exampleViewPager.currentItem + 1
                    }
                }

                //다음페이지로 가이드하는 View
                job = MainScope().launch {
                    // Waits 2 s, then replays the horizontal bounce every 2 s plus its 600 ms of
                    // animation; for example, a 90 px wide arrow shifts 30 px and back.
                    delay(2000L)
                    while (true) {
                        boundAnimator(nextImageView, nextImageView.width.toFloat() / 3, "translationX")
                        delay(2000L)
                    }
                }
                job2 = MainScope().launch {
                    // Same loop for the vertical arrow shown on page 3, with a 1 s period and a
                    // third of its height as the distance.
                    delay(1000L)
                    while (true) {
                        boundAnimator(nextImageView2, nextImageView2.height.toFloat() / 3, "translationY")
                        delay(1000L)
                    }
                }
            }
        }else{
            checkPermission()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Needed because MainScope coroutines outlive the activity and would keep animating its
        // views.
        if(job != null){// job repeat 중단
            job?.cancel()
        }
        if(job2 != null){// job2 repeat 중단
            job2?.cancel()
        }
    }

    /**
     * Dot setting.
     *
     * @param nowImageView       진행된 이미지
     * @param restImageView1     정지된상태 이미지1
     * @param restImageView2     정지된상태 이미지2
     * @param restImageView3     정지된상태 이미지3
     */
    private fun dotSetting(nowImageView: ImageView, restImageView1: ImageView, restImageView2: ImageView, restImageView3: ImageView) {
        // One dot gets dot_active and the other three get dot_passive, so exactly one dot appears
        // active.
        nowImageView.setColorFilter(ContextCompat.getColor(this,R.color.dot_active))
        restImageView1.setColorFilter(ContextCompat.getColor(this,R.color.dot_passive))
        restImageView2.setColorFilter(ContextCompat.getColor(this,R.color.dot_passive))
        restImageView3.setColorFilter(ContextCompat.getColor(this,R.color.dot_passive))
    }

    /**
     * Bound animator.
     *
     * @param view         bound 시킬 타겟
     * @param size         이동시킬 크기
     * @param declare      방향 declare "translationX" declare가 Y인경우 세로축 방향으로 이동애니매이션 실행
     * @return the animator set
     */
    private fun boundAnimator(
        view: View,
        size: Float,
        declare: String
    ): AnimatorSet {
        // Builds an animator from 0 to target on the property named by d, lasting 300 ms with an
        // overshoot, so the view briefly passes the end point.
        val rightGoAnimator = { v: View, target: Float, d: String ->
            ObjectAnimator.ofFloat(
                v,
                d,
                0f,
                target
            ).apply {
                setTarget(v)
                this.duration = 300L
                this.interpolator = OvershootInterpolator()
            }
        }
        // Mirror of rightGoAnimator, going from target back to 0.
        val leftGoAnimator = { v: View, target: Float, d: String ->
            ObjectAnimator.ofFloat(
                v,
                d,
                target,
                0f
            ).apply {
                setTarget(v)
                this.duration = 300L
                this.interpolator = OvershootInterpolator()
            }
        }
        return AnimatorSet().apply {
            // after() makes the outward move run first and the return second, so one call lasts
            // 600 ms and leaves the view at its starting offset.
            play(leftGoAnimator.invoke(view, size, declare))
                .after(rightGoAnimator.invoke(view, size, declare))
            // Starts at once; the callers ignore the returned set.
            start()
        }
    }

    private fun startCalService(){
        val currentService = Intent(this, MiniCalculaterService::class.java)
        // Uses startForegroundService from API 26 on, and plain startService before it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(currentService)
        } else {
            startService(currentService)
        }
        // Closing here ends every path that starts the service, so the activity is not left on the
        // back stack.
        finish()
    }
}
