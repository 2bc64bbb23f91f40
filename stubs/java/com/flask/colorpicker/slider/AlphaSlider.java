// Stand-in for the colour picker's alpha slider: a bar from transparent to opaque colour; moving it sets the picker's alpha.
package com.flask.colorpicker.slider;

import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;

import com.flask.colorpicker.ColorPickerView;

public class AlphaSlider extends BarSlider {

    public AlphaSlider(Context context) {
        this(context, null);
    }

    public AlphaSlider(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AlphaSlider(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    float positionOf(int color) {
        return Color.alpha(color) / 255f;
    }

    @Override
    Shader barShader(int color, float width) {
        int opaque = color | 0xFF000000;
        return new LinearGradient(0, 0, width, 0, opaque & 0x00FFFFFF, opaque, Shader.TileMode.CLAMP);
    }

    @Override
    void onMoved(ColorPickerView colorPicker, float position) {
        colorPicker.setAlphaValue(position);
    }
}
