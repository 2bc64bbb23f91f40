/*
 * Holds the default values and lookup tables used across the app, built once from a Context. These
 * include the screen size and density measured during construction, and the default option values
 * that CalSettingPref's getters fall back to. It also holds the button layouts for the two modes,
 * icon resources, default UI styles and color templates. Apart from the three screen fields,
 * everything is a read-only val, and the string and color resources are resolved through the
 * Context at creation.
 */
package com.gartarex.gartarex.mini_calculator.setting

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.util.DisplayMetrics
import android.view.WindowManager
import com.gartarex.gartarex.mini_calculator.R
import com.gartarex.gartarex.mini_calculator.custom.UiDataModel
import com.gartarex.gartarex.mini_calculator.custom.back.BackgroundModel
import com.gartarex.gartarex.mini_calculator.custom.icon.IconModel
import com.gartarex.gartarex.mini_calculator.custom.lett.LetterModel
import com.gartarex.gartarex.mini_calculator.db.newmycolor.NewMyColorData

class SettingBaseData(context: Context) {
    val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    var window_height = -1
    var window_width = -1
    var density = 0.0f

    init {
        // currentWindowMetrics exists only from API 30. Older versions read getRealMetrics on the
        // default display instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowMetrics = windowManager.currentWindowMetrics
            window_height = windowMetrics.bounds.height() // 상태표시줄, 내비게이션바 포함 디바이스 실제 높이
            window_width = windowMetrics.bounds.width() // 디바이스 실제 넓이
        } else {
            val matrics = DisplayMetrics()
            windowManager.defaultDisplay.getRealMetrics(matrics)
            window_height = matrics.heightPixels // 네비게이션바 포함 디바이스 실제 높이
            window_width = matrics.widthPixels // 디바이스 실제 넓이
        }
        density = context.resources.displayMetrics.density
    }

    val MODE_DEF = 0
    /**
     * MODE_DEF 0 is the value this map gives for 'Basic', so the mode preference defaults to that
     * entry.
     */
    val MODE_MAP = mapOf("Basic" to 0, "String" to 1)

    val DIGIT_DEF = 4

    val COMMA_DEF = false
    val VIBRATE_DEF = true
    val COPY_DEF = false

    val ROUND_DEF = 4
    /**
     * ROUND_DEF 4 equals the 'HalfUp' value here, so the round preference defaults to that entry.
     */
    val ROUND_MAP = mapOf("HalfUp" to 4, "HalfDown" to 5, "Up" to 0, "Down" to 1)
    /**
     * Both layouts hold 20 labels and differ only at indices 1, 2 and 16, where '←', '%' and '±'
     * become '(', ')' and '%'. Minus and plus are the full-width '－' and '＋', not ASCII, so code
     * that matches these labels must use the same characters.
     */
    val BASIC_BTN_LOCATION = listOf("AC","←","%","÷","7","8","9","×","4","5","6","－",
        "1","2","3","＋","±","0",".","=")
    val STRING_BTN_LOCATION = listOf("AC","(",")","÷","7","8","9","×","4","5","6","－",
        "1","2","3","＋","%","0",".","=")

    /**
     * These 22 labels are exactly the union of both layouts' labels. The parentheses come only
     * from the string layout, and '←' and '±' only from the basic one.
     */
    val FUNCTION_DEF = listOf(
        "0", "1", "2", "3", "4",
        "5", "6", "7", "8", "9",
        "＋", "－", "×", "÷", "±",
        "%", "=", ".", "←", "AC",
        "(", ")"
    )

    val ICON_INFO_DEF = listOf(
        context.getString(R.string.description_icon_1),
        context.getString(R.string.description_icon_2),
        context.getString(R.string.description_icon_3),
        context.getString(R.string.description_icon_sky)
    )

    /**
     * Like ICON_INFO_DEF, each of these lists has four entries ending in a sky variant, so one
     * index selects the matching entry in each.
     */
    val SETTING_ICON_DEF_20 = listOf(R.drawable.set_icon_0, R.drawable.set_icon_1, R.drawable.set_icon_2, R.drawable.set_icon_sky)
    val MINIMIZE_ICON_DEF_21 = listOf(R.drawable.minimize_icon_0,R.drawable.minimize_icon_1,R.drawable.minimize_icon_2,R.drawable.minimize_icon_sky)
    val CLOSE_ICON_DEF_22 = listOf(R.drawable.close_icon_0, R.drawable.close_icon_1,R.drawable.close_icon_2,R.drawable.close_icon_sky)
    val ALPHA_ICON_DEF_23 = listOf(R.drawable.alpha_icon_0, R.drawable.alpha_icon_1, R.drawable.alpha_icon_2, R.drawable.alpha_icon_sky)

    /**
     * NUM_UI_DEF and OPER_UI_DEF share uiSortation 0 and differ only in their colors. ICON_UI_DEF
     * is the only default with an iconModel, and neither it nor ML_UI_DEF sets a letterModel.
     */
    val NUM_UI_DEF = UiDataModel(
        uiSortation = 0,
        backgroundModel = BackgroundModel(
            startColor = context.getColor(R.color.num_start),
            endColor = context.getColor(R.color.num_end),
            gradientIndex = 1,
        ),
        letterModel = LetterModel(
            letterColor = context.getColor(R.color.colornum_txt)
        )
    )

    val OPER_UI_DEF = UiDataModel(
        uiSortation = 0,
        backgroundModel = BackgroundModel(
            startColor = context.getColor(R.color.oper_start),
            endColor = context.getColor(R.color.oper_end),
            gradientIndex = 1,
        ),
        letterModel = LetterModel(
            letterColor = context.getColor(R.color.coloroperator_txt)
        )
    )

    /**
     * Both gradient ends have alpha 00 in the #AARRGGBB form, so this default's background is
     * fully transparent.
     */
    val ICON_UI_DEF = UiDataModel(
        uiSortation = 1,
        iconModel = IconModel(iconId = 0),
        backgroundModel = BackgroundModel(
            startColor = Color.parseColor("#00000000"),
            endColor = Color.parseColor("#00000000"),
            gradientIndex = 1,
        ),
    )

    val ML_UI_DEF = UiDataModel(
        uiSortation = 2,
        backgroundModel = BackgroundModel(
            startColor = context.getColor(R.color.num_start),
            endColor = context.getColor(R.color.num_end),
            gradientIndex = 1,
        )
    )

    val TEXT_UI_DEF = UiDataModel(
        uiSortation = 3,
        backgroundModel = BackgroundModel(
            startColor = context.getColor(R.color.num_start),
            endColor = context.getColor(R.color.num_end),
            gradientIndex = 3,
        ),
        letterModel = LetterModel(
            letterColor = context.getColor(R.color.colorlett_txt)
        )
    )

    val gradientModeList = listOf(
        GradientDrawable.Orientation.TOP_BOTTOM,
        GradientDrawable.Orientation.TL_BR,
        GradientDrawable.Orientation.LEFT_RIGHT,
        GradientDrawable.Orientation.BL_TR
    )
    val ALPHA_PROGRESS_DEF = 8
    val ALPHA_PROGRESS_MAX = 10
    val ALPHA_MIN = 0.4f
    val ALPHA_MAX = 1.0f
    /**
     * These width and height defaults are Float fractions, unlike the Int width and height that
     * CalSettingPref stores.
     */
    val WIDTH_DEF = 0.35f
    val WIDTH_MIN = 0.2f
    val HEIGHT_DEF = 0.35f
    val HEIGHT_MIN = 0.2f

    val COLOR_TEMPLATE_DEF_0 = listOf("#ff0000", "#ffff00", "#00ff00", "#00ffff", "#0000ff", "#ff00ff", "#000000", "#555555", "#aaaaaa", "#ffffff")
    val COLOR_TEMPLATE_DEF_1 = listOf("#ffebee", "#ffcdd2", "#ef9a9a", "#e57373", "#ef5350", "#f44336", "#e53935", "#d32f2f", "#c62828", "#b71c1c")
    val COLOR_TEMPLATE_DEF_2 = listOf("#fffde7", "#fff9c4", "#fff59d", "#fff176", "#ffee58", "#ffeb3b", "#fdd835", "#fbc02d", "#f9a825", "#f57f17")
    val COLOR_TEMPLATE_DEF_3 = listOf("#e8f5e9", "#c8e6c9", "#a5d6a7", "#81c784", "#66bb6a", "#4caf50", "#43a047", "#388e3c", "#2e7d32", "#1b5e20")
    val COLOR_TEMPLATE_DEF_4 = listOf("#e3f2fd", "#bbdefb", "#90caf9", "#64b5f6", "#42a5f5", "#2196f3", "#1e88e5", "#1976d2", "#1565c0", "#0d47a1")
    val COLOR_TEMPLATE_DEF_5 = listOf("#f3e5f5", "#e1bee7", "#ce93d8", "#ba68c8", "#ab47bc", "#9c27b0", "#8e24aa", "#7b1fa2", "#6a1b9a", "#4a148c")

    /**
     * Each entry passes its index, 0 to 5, as both of its first two arguments. These are the same
     * numbers that HAS_TEMPLATE holds as strings.
     */
    val DEF_MYCOLOR = listOf(
        NewMyColorData( 0, 0, COLOR_TEMPLATE_DEF_0 ),
        NewMyColorData( 1, 1, COLOR_TEMPLATE_DEF_1 ),
        NewMyColorData( 2, 2, COLOR_TEMPLATE_DEF_2 ),
        NewMyColorData( 3, 3, COLOR_TEMPLATE_DEF_3 ),
        NewMyColorData( 4, 4, COLOR_TEMPLATE_DEF_4 ),
        NewMyColorData( 5, 5, COLOR_TEMPLATE_DEF_5 )
    )

    /**
     * This set is the default for CalSettingPref.hasTemplate, so all six template ids are returned
     * until another set is saved. It holds strings because a preference string set stores only
     * strings.
     */
    val HAS_TEMPLATE = setOf("0", "1", "2", "3", "4", "5")
}
