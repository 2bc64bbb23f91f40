package com.gartarex.gartarex.mini_calculator.custom.back

import android.graphics.Color

// 배경색을 담은 데이터를 담아 보내는 data class
data class BackgroundModel(
        var startColor: Int = Color.parseColor("#ffffff"),
        var endColor: Int = Color.parseColor("#000000"),
        var gradientIndex: Int = 1
)
