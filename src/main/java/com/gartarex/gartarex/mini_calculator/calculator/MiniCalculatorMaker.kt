/*
 * Builds and runs a floating calculator window drawn over other apps, styled from a per-view
 * settings map and placed through WindowManager. makeWindow chooses the calculator engine by mode
 * and styles each view from viewSeqMap. It wires the touch and click listeners, restores the saved
 * size, position and alpha, and adds the root view. The touch listeners share pointerMap and the
 * last-position fields, so one finger drags the window and two fingers on two views resize it.
 * makeWindow must run first, because windowManager is lateinit and later calls cast
 * binding.root.layoutParams to WindowManager.LayoutParams. closeWindow saves the window's geometry
 * and alpha before removing it.
 */
package com.gartarex.gartarex.mini_calculator.calculator

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PixelFormat
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import com.gartarex.gartarex.mini_calculator.custom.UiDataModel
import com.gartarex.gartarex.mini_calculator.databinding.MinicalLayoutBinding
import com.gartarex.gartarex.mini_calculator.setting.CalSettingPref
import com.gartarex.gartarex.mini_calculator.setting.SettingBaseData
import com.gartarex.gartarex.mini_calculator.ui.MainActivity
import com.gartarex.gartarex.mini_calculator.util.ImageConverter
import com.gartarex.gartarex.mini_calculator.util.KLog
import com.gartarex.gartarex.mini_calculator.util.NotificationMaker
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlin.math.abs

/**
 * Owns a single inflated overlay view tree for its lifetime and exposes internal calls to show it,
 * close it, and restore text after a minimize.
 */
class MiniCalculatorMaker
@Inject constructor (
    @ApplicationContext val context: Context
){
    private val TAG: String = javaClass.simpleName

    @Inject lateinit var settingBaseData: SettingBaseData
    @Inject lateinit var calSettingPref: CalSettingPref
    @Inject lateinit var notificationMaker: NotificationMaker
    @Inject lateinit var imageConverter: ImageConverter

    private lateinit var windowManager: WindowManager

    // Bounds copied from settingBaseData in makeWindow; until then they are -1. They are the upper
    // limits for resizing, and 20% of them is the lower limit.
    private var height = -1
    private var width = -1

    private val density by lazy { context.resources.displayMetrics.density }

    // Converts dp to px without truncating, so the 0.5 stays in the result: at density 2.0,
    // dpToPx(5) = 5 * 2 + 0.5 = 10.5f.
    private val dpToPx = { it: Int -> (it * density + 0.5).toFloat() }

    private var inflater = context.getSystemService( Context.LAYOUT_INFLATER_SERVICE ) as LayoutInflater
    // Inflated once without a parent when the class is built; every method below reads and updates
    // this same view tree.
    private val binding = MinicalLayoutBinding.inflate(inflater)

    // xPos/yPos belong to moveOnTouchListener and xPos_ms/yPos_ms to moveAndSizeOnTouchListener.
    // Each holds the raw screen position of the previous event, so a MOVE applies only the
    // distance moved since then.
    private var xPos = 0f; private var yPos = 0f; private var xPos_ms = 0f; private var yPos_ms = 0f
    // Raw screen coordinates of the latest touch on one view, stored as a pointerMap value.
    data class PointerData(val x:Float, val y:Float)
    // Resolved lazily: API 31+ gets the default vibrator from VibratorManager, older releases use
    // the deprecated VIBRATOR_SERVICE.
    private val vibrator by lazy {
        if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ) {
            val vibratorManager = context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
            vibratorManager.defaultVibrator
        } else {
            context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        }
    }
    private var vibrateIsOn = true
    // Keyed by view, so each touched view counts as one pointer. Two fingers on two different
    // views give two entries, which switches from dragging to resizing. An entry is removed on
    // that view's ACTION_UP.
    private val pointerMap: MutableMap<View, PointerData> = mutableMapOf()
    // Stays true until sizeChange sees more than one entry; that first call records the baseline
    // width, height and finger gap in the four fields below.
    private var pointerIsFirst = true
    private var pointerFirstWidth = 0
    private var pointerFirstHeight = 0
    private var pointerStandardWidth = 0
    private var pointerStandardHeight = 0

    // Returns the root view after it is added to the window manager. Keys 0–27 of viewSeqMap style
    // individual views, and a key with no entry keeps the layout's default look.
    internal fun makeWindow(viewSeqMap:Map<Int, UiDataModel>): View {

        windowManager = settingBaseData.windowManager

        height = settingBaseData.window_height
        width = settingBaseData.window_width

        vibrateIsOn = calSettingPref.vibrateIsOn

        val mode = calSettingPref.mode

        // Any mode that matches neither map entry, including null, falls back to BasicCalculator
        // with the same digit, round and comma settings.
        val calc: Calculator = when(mode){
            settingBaseData.MODE_MAP["Basic"] -> { BasicCalculator(
                context,
                calSettingPref.digit,
                calSettingPref.round,
                calSettingPref.commaIsOn
            )}
            settingBaseData.MODE_MAP["String"] -> { StringCalculator(
                context,
                calSettingPref.digit,
                calSettingPref.round,
                calSettingPref.commaIsOn
            ) }
            else -> {
                BasicCalculator(
                    context,
                    calSettingPref.digit,
                    calSettingPref.round,
                    calSettingPref.commaIsOn
                )
            }
        }

        // One listener, bound to the three text views it writes to, is shared by all twenty
        // buttons.
        val btnClickListener = calc.btnListener(
            binding.historyText,
            binding.currentText,
            binding.symbolText
        )

        listOf(
            binding.btn0, binding.btn1, binding.btn2, binding.btn3, binding.btn4,
            binding.btn5, binding.btn6, binding.btn7, binding.btn8, binding.btn9,
            binding.btn10, binding.btn11, binding.btn12, binding.btn13, binding.btn14,
            binding.btn15, binding.btn16, binding.btn17, binding.btn18, binding.btn19)
            .also { btnList ->
                for( i in btnList.indices ) {

                    // Keys 0–19 are the buttons, 20–23 the icon buttons, 24–26 the text views and
                    // 27 the image. A button with no entry gets its label from the mode's
                    // BTN_LOCATION and keeps its layout styling.
                    if(viewSeqMap[i] != null) {

                        // An entry without a funcModel gives the button empty text, not the mode's
                        // default label.
                        btnList[i].text = viewSeqMap[i]?.funcModel?.funcText ?: ""

                        // Missing style parts fall back to gradient index 1 with white on both
                        // ends and black text.
                        val gradientIndex = viewSeqMap[i]?.backgroundModel?.gradientIndex ?: 1
                        val startColor = viewSeqMap[i]?.backgroundModel?.startColor ?: Color.parseColor("#FFFFFF")
                        val endColor = viewSeqMap[i]?.backgroundModel?.endColor ?: Color.parseColor("#FFFFFF")

                        // The gradient direction comes from gradientModeList at gradientIndex, and
                        // the two colours run from start to end.
                        val mutableBgDrwbl = GradientDrawable(
                            settingBaseData.gradientModeList[gradientIndex],
                            intArrayOf(startColor,endColor)
                        )

                        mutableBgDrwbl.cornerRadius = 0f
                        btnList[i].background = mutableBgDrwbl

                        val letterColor = viewSeqMap[i]?.letterModel?.letterColor ?: Color.parseColor("#000000")
                        btnList[i].setTextColor(letterColor)

                    } else {
                        // Index i picks the label at the same position in the mode's label array,
                        // so that array needs at least twenty entries.
                        btnList[i].text = (if (calc is StringCalculator) settingBaseData.STRING_BTN_LOCATION else settingBaseData.BASIC_BTN_LOCATION)[i]
                    }

                    // The touch listener handles vibration and the pinch resize and returns false,
                    // so the calculator's click listener still receives the tap.
                    btnList[i].setOnTouchListener( btnOnTouchListener() )
                    btnList[i].setOnClickListener(btnClickListener)
                }
            }

        binding.apply {

            // Runs only when the index has an entry; a missing iconModel passes resource id 0,
            // which leaves the button with no image.
            var iconSetting = { iv: ImageButton, index: Int ->
                viewSeqMap[index]?.let {

                    val gradientIndex = it.backgroundModel?.gradientIndex ?: 1
                    val startColor = it.backgroundModel?.startColor ?: Color.parseColor("#FFFFFF")
                    val endColor = it.backgroundModel?.endColor ?: Color.parseColor("#FFFFFF")

                    val mutableBgDrwbl = GradientDrawable(
                        settingBaseData.gradientModeList[gradientIndex],
                        intArrayOf(startColor,endColor)
                    )

                    mutableBgDrwbl.cornerRadius = 0f
                    iv.background = mutableBgDrwbl

                    iv.setImageResource(it.iconModel?.iconId ?: 0  )
                }
            }

            iconSetting(settingImageButton, 20)
            iconSetting(minimizeImageButton, 21)
            iconSetting(closeImageButton, 22)
            iconSetting(alphaImageButton, 23)

            // The alpha button is styled but gets no drag listener, so touches on it don't move or
            // resize the window.
            settingImageButton.setOnTouchListener(moveAndSizeOnTouchListener())
            minimizeImageButton.setOnTouchListener(moveAndSizeOnTouchListener())
            closeImageButton.setOnTouchListener(moveAndSizeOnTouchListener())

            // Every text view becomes a drag and resize handle. limitLines adds a watcher that
            // caps the view at two lines.
            val textSetting = { tv: TextView, limitLines: Boolean, index: Int ->

                tv.setOnTouchListener(moveAndSizeOnTouchListener())

                tv.setOnClickListener {
                    KLog.d(TAG, "Click! Text")
                }

                if(limitLines){
                    // 글자 길이가 정해진 줄을 넘어갈 경우, 조정되는 텍스트뷰의 길이를 제한한다.
                    tv.addTextChangedListener( object : TextWatcher {
                        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                        // Runs after each text change, so the cap is reapplied on every keypress.
                        override fun afterTextChanged(s: Editable?) { tv.maxLines = 2 }
                    } )
                }

                viewSeqMap[index]?.let {

                    val gradientIndex = it.backgroundModel?.gradientIndex ?: 1
                    val startColor = it.backgroundModel?.startColor ?: Color.parseColor("#FFFFFF")
                    val endColor = it.backgroundModel?.endColor ?: Color.parseColor("#FFFFFF")

                    val mutableBgDrwbl = GradientDrawable(
                        settingBaseData.gradientModeList[gradientIndex],
                        intArrayOf(startColor,endColor)
                    )
                    mutableBgDrwbl.cornerRadius = 0f
                    tv.background = mutableBgDrwbl

                    val letterColor = it.letterModel?.letterColor ?: Color.parseColor("#000000")
                    tv.setTextColor(letterColor)
                }
            }

            textSetting(historyText, true, 24)
            textSetting(symbolText, false, 25)
            textSetting(currentText, true, 26)

            // copy = ON 일 경우 결과 창 터치시 클립보드에 복사
            val isSetOnClickListener = calSettingPref.copyIsOn
            // Used only as the clip's label; the copied text is whatever currentText shows at
            // click time.
            val copyContent = "The calculation result"

            if( isSetOnClickListener ) {
                val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

                // textSetting ran earlier, so this replaces the logging click listener on
                // currentText rather than adding a second one.
                currentText.setOnClickListener {
                    clipboardManager.setPrimaryClip(ClipData.newPlainText(copyContent, currentText.text))
                }
            }

            // Key 27 styles the image view; unlike the buttons, its background gets 5 dp rounded
            // corners.
            viewSeqMap[27]?.let { mlImageModel ->

                val gradientIndex = mlImageModel.backgroundModel?.gradientIndex ?: 1
                val startColor = mlImageModel.backgroundModel?.startColor ?: Color.parseColor("#FFFFFF")
                val endColor = mlImageModel.backgroundModel?.endColor ?: Color.parseColor("#FFFFFF")

                val mutableBgDrwbl = GradientDrawable(
                    settingBaseData.gradientModeList[gradientIndex],
                    intArrayOf(startColor,endColor)
                )

                mutableBgDrwbl.cornerRadius = dpToPx(5)
                mlImageView.background = mutableBgDrwbl

                mlImageView.scaleType = mlImageModel.imageModel?.scaleType ?: ImageView.ScaleType.FIT_CENTER

                // A missing imageModel passes an empty byte array. Any exception from decoding or
                // setting the bitmap is logged and the image is cleared.
                try {
                    mlImageView.setImageBitmap(
                        imageConverter.byteArrayToBitmap( mlImageModel.imageModel?.byteArray ?: byteArrayOf() )
                    )
                } catch (e: Exception) {
                    KLog.d(TAG, "ml bitmap Error : ${e}")
                    mlImageView.setImageResource(0)
                }
            }


            topbarView.setOnTouchListener( moveAndSizeOnTouchListener() )
            topbarView.setOnClickListener {
                KLog.d(TAG, "Click! topbar")
            }

            // The application context is not an Activity, so FLAG_ACTIVITY_NEW_TASK is needed to
            // start MainActivity; SINGLE_TOP reuses the activity if it is already on top. The
            // overlay service is then stopped.
            settingImageButton.setOnClickListener {
                goVibrator(vibrateIsOn)

                Intent(context, MainActivity::class.java).run {
                    this.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                    context.startActivity(this)
                }

                stopService()
            }

            closeImageButton.setOnClickListener {
                goVibrator(vibrateIsOn)

                stopService()
            }

            // The service is stopped and the three current texts are handed to a notification;
            // minimizeReturnText can later put them back in the views.
            minimizeImageButton.setOnClickListener {
                goVibrator(vibrateIsOn)
                stopService()
                notificationMaker.minimizeNotiShow(
                    historyText.text.toString(),
                    symbolText.text.toString(),
                    currentText.text.toString()
                )
            }

            // 알파값 seekbar 설정
            alphaSeekBar.run {

                // The saved progress sets the slider here, and transProgressToAlpha applies the
                // same value to params.alpha below.
                max = settingBaseData.ALPHA_PROGRESS_MAX
                progress = calSettingPref.alphaProgress

                setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener{

                    override fun onProgressChanged(seekBar: SeekBar, progress: Int, p2: Boolean) {
                        // Each slider change updates the window's alpha right away; the value is
                        // persisted only in closeWindow.
                        setAlphaForProgress(progress)
                    }

                    override fun onStartTrackingTouch(p0: SeekBar?) {
                        KLog.d(TAG, "onStartTrackingTouch")
                    }

                    override fun onStopTrackingTouch(seekBar: SeekBar) {
                        KLog.d(TAG, "onStopTrackingTouch")
                    }

                })

            }

            // 이전 설정 값을 읽어, 창 크기 설정
            var w = calSettingPref.width
            // A saved width below WIDTH_MIN of the bound or above the bound is treated as invalid.
            // This covers a first run, or a value saved under a larger bound, and resets the width
            // to WIDTH_DEF of the bound and saves it.
            if( w < (width * settingBaseData.WIDTH_MIN).toInt() || w > width ) {
                w = (width * settingBaseData.WIDTH_DEF).toInt()
                calSettingPref.width = w
            }
            var h = calSettingPref.height
            // Same validation for height, using the HEIGHT_MIN and HEIGHT_DEF factors.
            if( h < (height * settingBaseData.HEIGHT_MIN).toInt() || h > height) {
                h = (height * settingBaseData.HEIGHT_DEF).toInt()
                calSettingPref.height = h
            }

            // API 26+ requires TYPE_APPLICATION_OVERLAY for windows drawn over other apps; earlier
            // releases use TYPE_PHONE.
            val layoutFlag = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            } else {
                WindowManager.LayoutParams.TYPE_PHONE
            }

            // NOT_FOCUSABLE keeps key input with the app underneath, and NOT_TOUCH_MODAL passes
            // touches outside the window to the windows behind it. WATCH_OUTSIDE_TOUCH reports
            // those outside touches to the view as ACTION_OUTSIDE.
            val params = WindowManager.LayoutParams(
                w, h, layoutFlag,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or
                        WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or
                        WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH,
                PixelFormat.TRANSLUCENT
            )

            // 이전 알파값 설정 값을 읽어, 창 투명도 설정
            params.alpha = transProgressToAlpha( calSettingPref.alphaProgress )

            params.x = calSettingPref.x
            params.y = calSettingPref.y

            // From this point binding.root.layoutParams is the params object, which every touch
            // and alpha handler casts and updates.
            windowManager.addView(binding.root, params)
        }

        return binding.root

    }

    // Inside run, height, width, x and y resolve to the LayoutParams fields, not the class bounds,
    // so the live window geometry is saved. This requires a prior makeWindow call, or the cast and
    // removeView fail.
    internal fun closeWindow(){

        (binding.root.layoutParams as WindowManager.LayoutParams).run {
            calSettingPref.height = height
            calSettingPref.width = width
            calSettingPref.alphaProgress = binding.alphaSeekBar.progress
            calSettingPref.x = x
            calSettingPref.y = y
        }

        windowManager.removeView(binding.root)
    }

    // Removes the view without saving anything; exceptions, such as the view not being attached,
    // are logged instead of thrown.
    internal fun closeWindow_Force(){

        try {
            windowManager.removeView(binding.root)
        } catch (e: Exception) {
            KLog.d(TAG, "[closeWindow_Force] Error ${e}")
        }
    }

    // Writes directly to the three text views without going through the calculator listener.
    internal fun minimizeReturnText(history: String, symbol: String, current: String){

        binding.historyText.text = history
        binding.symbolText.text = symbol
        binding.currentText.text = current
    }

    // private function
    private fun setAlphaForProgress(progress:Int){
        (binding.root.layoutParams as WindowManager.LayoutParams).run {
            this.alpha = transProgressToAlpha(progress)
            windowManager.updateViewLayout(binding.root, this)
        }
    }

    // Maps progress linearly from 0..ALPHA_PROGRESS_MAX onto ALPHA_MIN..ALPHA_MAX. For example,
    // with a range of 0.2 to 1.0 and a maximum of 100, progress 50 gives 0.2 + 50 * 0.8 / 100 =
    // 0.6.
    private fun transProgressToAlpha(progress: Int) : Float {
        return settingBaseData.ALPHA_MIN +
                (progress * (settingBaseData.ALPHA_MAX - settingBaseData.ALPHA_MIN) / settingBaseData.ALPHA_PROGRESS_MAX)
    }

    // Stops MiniCalculaterService; each close, minimize and settings action above calls this.
    private fun stopService(){

        val intent = Intent(context, MiniCalculaterService::class.java)
        context.stopService(intent)
    }

    // Drag-only listener with its own position fields; it moves the window by the finger's travel
    // and never resizes.
    private fun moveOnTouchListener(): View.OnTouchListener {

        return object : View.OnTouchListener {
            override fun onTouch(v: View, e: MotionEvent): Boolean {

                (binding.root.layoutParams as WindowManager.LayoutParams).run {

                    if (e.pointerCount < 1) return false

                    when (e.action) {
                        MotionEvent.ACTION_DOWN -> {
                            xPos = e.rawX
                            yPos = e.rawY
                        }
                        MotionEvent.ACTION_MOVE -> {

                            // Example: a touch down at rawX 300 that moves to rawX 320 gives
                            // deltaX = -20, so x grows by 20 and the window follows the finger.
                            val deltaX = xPos - e.rawX
                            val deltaY = yPos - e.rawY

                            x = (x - deltaX).toInt()
                            y = (y - deltaY).toInt()

                            windowManager.updateViewLayout(binding.root, this)

                            xPos = e.rawX
                            yPos = e.rawY
                        }
                    }

                }
                return false
            }
        }
    }

    // Drags the window with one pointer and hands two-view touches to sizeChange for resizing. It
    // is attached to the top bar, the text views and three of the icon buttons.
    private fun moveAndSizeOnTouchListener(): View.OnTouchListener {

        return object : View.OnTouchListener {
            override fun onTouch(v: View, e:MotionEvent): Boolean {

                (binding.root.layoutParams as WindowManager.LayoutParams).run {

                    if (e.pointerCount < 1) return false

                    when (e.action) {
                        MotionEvent.ACTION_DOWN -> {
                            // Registers this view in pointerMap before dragging, so a second
                            // finger landing on another view immediately counts as a pinch.
                            sizeChange(v, PointerData(e.rawX, e.rawY))
                            xPos_ms = e.rawX
                            yPos_ms = e.rawY
                        }
                        MotionEvent.ACTION_MOVE -> {

                            sizeChange(v, PointerData(e.rawX, e.rawY))

                            val deltaX = xPos_ms - e.rawX
                            val deltaY = yPos_ms - e.rawY

                            // With two registered views the window is not moved, so a pinch only
                            // resizes; the last position is still updated so a later drag doesn't
                            // jump.
                            if( pointerMap.size < 2 ) {
                                x = (x - deltaX).toInt()
                                y = (y - deltaY).toInt()

                                windowManager.updateViewLayout(binding.root, this)
                            }

                            xPos_ms = e.rawX
                            yPos_ms = e.rawY
                        }
                        MotionEvent.ACTION_UP -> {
                            pointerMap.remove(v)
                        }
                    }
                }
                // Returning false leaves the event unconsumed, so click listeners on the same view
                // still run.
                return false
            }
        }
    }

    // Buttons vibrate on press and can take part in a pinch resize, but they never drag the
    // window.
    private fun btnOnTouchListener(): View.OnTouchListener {

        return object : View.OnTouchListener {
            override fun onTouch(v: View, e: MotionEvent): Boolean {

                if (e.pointerCount < 1) return false

                when (e.action) {
                    MotionEvent.ACTION_DOWN -> {
                        goVibrator(vibrateIsOn)
                        sizeChange(v, PointerData(e.rawX, e.rawY))
                    }
                    MotionEvent.ACTION_MOVE -> {
                        sizeChange(v, PointerData(e.rawX, e.rawY))
                    }
                    MotionEvent.ACTION_UP -> {
                        pointerMap.remove(v)
                    }
                }
                return false
            }
        }
    }

    // Resizes by the change in finger gap since the pinch began. Example: a baseline width of 600
    // with a 200 px gap, and a later gap of 260, gives 600 - 200 + 260 = 660. That is then clamped
    // to between 20% of the bound and the bound itself; a 1080 bound gives a 216 minimum.
    private fun sizeChange(v:View, pointerData: PointerData) {

        // Writes happen while the map holds two or fewer entries. The gaps below use the first two
        // entries in insertion order, because mutableMapOf keeps insertion order.
        if( pointerMap.size <= 2 ) {
            pointerMap[v] = pointerData
        }

        // A single entry means no pinch is active, so the next pinch records a fresh baseline
        // instead of reusing an old one.
        if(pointerMap.size == 1 ) {
            pointerIsFirst = true
        } else {

            val xList = mutableListOf<Float>()
            val yList = mutableListOf<Float>()

            pointerMap.iterator().withIndex().forEach { (_, v) ->
                xList.add(v.value.x)
                yList.add(v.value.y)
            }

            (binding.root.layoutParams as WindowManager.LayoutParams).run {

                // The first call with two entries only records the starting size and gap; resizing
                // begins on the next call.
                if (pointerIsFirst) {
                    pointerFirstWidth = width
                    pointerFirstHeight = height
                    pointerStandardWidth = abs(xList[0] - xList[1]).toInt()
                    pointerStandardHeight = abs(yList[0] - yList[1]).toInt()
                    pointerIsFirst = !pointerIsFirst
                } else {

                    val xGap = abs(xList[0] - xList[1]).toInt()
                    val yGap = abs(yList[0] - yList[1]).toInt()

                    // Adds the gap's growth or shrinkage to the starting size, separately for each
                    // axis.
                    width = pointerFirstWidth - pointerStandardWidth + xGap
                    height = pointerFirstHeight - pointerStandardHeight + yGap

                    // 창 크기는 화면 크기의 20% ~ 100% 사이로 제한
                    val maxWidth = this@MiniCalculatorMaker.width
                    if(width < maxWidth * 0.2) {
                        width = (maxWidth * 0.2).toInt()
                    } else if(width > maxWidth) {
                        width = maxWidth
                    }

                    val maxHeight = this@MiniCalculatorMaker.height
                    if(height < maxHeight * 0.2) {
                        height = (maxHeight * 0.2).toInt()
                    } else if(height > maxHeight) {
                        height = maxHeight
                    }

                    // Applies the clamped size immediately; position is left unchanged, so the
                    // window grows from its current x and y.
                    windowManager.updateViewLayout(binding.root, this)
                }
            }

        }
    }

    // Skipped entirely when vibration is off. On API 26+ it is a 10 ms one-shot at amplitude 100
    // on the 1–255 scale; older releases get a plain 10 ms vibration.
    @SuppressLint("MissingPermission")
    private fun goVibrator(isOn:Boolean) {
        if(isOn) {
            if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ) {
                vibrator.vibrate(VibrationEffect.createOneShot(10L, 100))
            } else {
                vibrator.vibrate(10)
            }
        }
    }

}
