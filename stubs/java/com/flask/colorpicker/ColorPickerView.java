// Stand-in for the colour picker view: a hue (left to right) by saturation (top to bottom) area; touching it picks the
// colour. Lightness and alpha come from a LightnessSlider and an AlphaSlider: set with setLightnessSlider/setAlphaSlider,
// or, when not set, the nearest ones in the picker's layout are linked when it is attached.
package com.flask.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.flask.colorpicker.slider.AlphaSlider;
import com.flask.colorpicker.slider.LightnessSlider;

import java.util.ArrayList;
import java.util.List;

public class ColorPickerView extends View {

    /** Hue 0..360, saturation 0..1, value (lightness) 0..1. */
    private final float[] hsv = {0f, 0f, 1f};
    private int alpha = 0xFF;
    private final List<OnColorChangedListener> changedListeners = new ArrayList<>();
    private LightnessSlider lightnessSlider;
    private AlphaSlider alphaSlider;
    private final Paint huePaint = new Paint();
    private final Paint whitePaint = new Paint();
    private final Paint markerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ColorPickerView(Context context) {
        this(context, null);
    }

    public ColorPickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ColorPickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        markerPaint.setStyle(Paint.Style.STROKE);
        markerPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        markerPaint.setColor(Color.BLACK);
    }

    public int getSelectedColor() {
        return Color.HSVToColor(alpha, hsv);
    }

    /** Shows color; with callback true the change listeners hear it. */
    public void setColor(int color, boolean callback) {
        setColorQuietly(color, true);
        if (callback) {
            notifyChanged();
        }
    }

    /** Shows color without telling the listeners; the sliders follow when updateSliders is true. */
    public void setInitialColor(int color, boolean updateSliders) {
        setColorQuietly(color, updateSliders);
    }

    public void addOnColorChangedListener(OnColorChangedListener listener) {
        changedListeners.add(listener);
    }

    public void setLightnessSlider(LightnessSlider slider) {
        lightnessSlider = slider;
        slider.setColorPicker(this);
        slider.setColor(getSelectedColor());
    }

    public void setAlphaSlider(AlphaSlider slider) {
        alphaSlider = slider;
        slider.setColorPicker(this);
        slider.setColor(getSelectedColor());
    }

    /** Called by the LightnessSlider: value 0 (black) to 1 (full colour). */
    public void setLightness(float value) {
        hsv[2] = value;
        colorChangedHere();
    }

    /** Called by the AlphaSlider: 0 (transparent) to 1 (opaque). */
    public void setAlphaValue(float value) {
        alpha = Math.round(value * 255);
        colorChangedHere();
    }

    private void setColorQuietly(int color, boolean updateSliders) {
        alpha = Color.alpha(color);
        Color.colorToHSV(color, hsv);
        if (updateSliders) {
            updateSliders();
        }
        invalidate();
    }

    private void colorChangedHere() {
        updateSliders();
        invalidate();
        notifyChanged();
    }

    private void updateSliders() {
        int color = getSelectedColor();
        if (lightnessSlider != null) {
            lightnessSlider.setColor(color);
        }
        if (alphaSlider != null) {
            alphaSlider.setColor(color);
        }
    }

    private void notifyChanged() {
        int color = getSelectedColor();
        for (OnColorChangedListener listener : new ArrayList<>(changedListeners)) {
            listener.onColorChanged(color);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (lightnessSlider == null) {
            LightnessSlider slider = nearest(LightnessSlider.class);
            if (slider != null) {
                setLightnessSlider(slider);
            }
        }
        if (alphaSlider == null) {
            AlphaSlider slider = nearest(AlphaSlider.class);
            if (slider != null) {
                setAlphaSlider(slider);
            }
        }
    }

    /** The first view of the type under the closest ancestor that holds one. */
    private <T extends View> T nearest(Class<T> type) {
        for (ViewParent parent = getParent(); parent instanceof ViewGroup; parent = parent.getParent()) {
            T found = find((ViewGroup) parent, type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static <T extends View> T find(ViewGroup group, Class<T> type) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (type.isInstance(child)) {
                return type.cast(child);
            }
            if (child instanceof ViewGroup) {
                T found = find((ViewGroup) child, type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        setMeasuredDimension(width, resolveSize(width, heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        huePaint.setShader(new LinearGradient(0, 0, w, 0,
                new int[]{Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE, Color.MAGENTA, Color.RED},
                null, Shader.TileMode.CLAMP));
        whitePaint.setShader(new LinearGradient(0, 0, 0, h, 0x00FFFFFF, Color.WHITE, Shader.TileMode.CLAMP));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        canvas.drawRect(0, 0, w, h, huePaint);
        canvas.drawRect(0, 0, w, h, whitePaint);
        float radius = 6 * getResources().getDisplayMetrics().density;
        canvas.drawCircle(hsv[0] / 360f * w, (1f - hsv[1]) * h, radius, markerPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                if (getWidth() > 0 && getHeight() > 0) {
                    hsv[0] = Math.min(Math.max(event.getX() / getWidth(), 0f), 1f) * 359.99f;
                    hsv[1] = 1f - Math.min(Math.max(event.getY() / getHeight(), 0f), 1f);
                    colorChangedHere();
                }
                return true;
            case MotionEvent.ACTION_UP:
                performClick();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
