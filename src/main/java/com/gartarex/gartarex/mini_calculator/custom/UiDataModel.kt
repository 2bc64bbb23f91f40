/*
 * Holds the customisation state the adapter reads: uiSortation picks the editor layout, and each
 * model feeds its editor fragment. Models default to null until set.
 */
package com.gartarex.gartarex.mini_calculator.custom

import com.gartarex.gartarex.mini_calculator.custom.back.BackgroundModel
import com.gartarex.gartarex.mini_calculator.custom.func.FuncModel
import com.gartarex.gartarex.mini_calculator.custom.icon.IconModel
import com.gartarex.gartarex.mini_calculator.custom.image.ImageModel
import com.gartarex.gartarex.mini_calculator.custom.lett.LetterModel

data class UiDataModel (
    var uiSortation: Int = 0,
    var funcModel: FuncModel? = null,
    var iconModel: IconModel? = null,
    var backgroundModel: BackgroundModel? = null,
    var imageModel: ImageModel? = null,
    var letterModel: LetterModel? = null
)
