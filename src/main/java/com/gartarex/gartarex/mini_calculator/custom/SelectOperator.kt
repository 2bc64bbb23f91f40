/*
 * Bundles one callback per editor type, so CustomPagerAdapter can hand each fragment the handler
 * for its own model; only image takes an argument that may be null.
 */
package com.gartarex.gartarex.mini_calculator.custom

import com.gartarex.gartarex.mini_calculator.custom.back.BackgroundModel
import com.gartarex.gartarex.mini_calculator.custom.func.FuncModel
import com.gartarex.gartarex.mini_calculator.custom.icon.IconModel
import com.gartarex.gartarex.mini_calculator.custom.image.ImageModel
import com.gartarex.gartarex.mini_calculator.custom.lett.LetterModel

data class SelectOperator(
    val func: (FuncModel) -> Unit,
    val icon: (IconModel) -> Unit,
    val back: (BackgroundModel) -> Unit,
    val image: (ImageModel?) -> Unit,
    val lett: (LetterModel) -> Unit

)
