// Stand-in for the colour picker's lightness slider: a bar from black to the full colour; moving it sets the picker's lightness.
package com.flask.colorpicker.slider;

import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;

import com.flask.colorpicker.ColorPickerView;

public class LightnessSlider extends BarSlider {

    public LightnessSlider(Context context) {
        this(context, null);
    }

    public LightnessSlider(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LightnessSlider(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    float positionOf(int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        return hsv[2];
    }

    @Override
    Shader barShader(int color, float width) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        hsv[2] = 1f;
        return new LinearGradient(0, 0, width, 0, Color.BLACK, Color.HSVToColor(hsv), Shader.TileMode.CLAMP);
    }

    @Override
    void onMoved(ColorPickerView colorPicker, float position) {
        colorPicker.setLightness(position);
    }
}
