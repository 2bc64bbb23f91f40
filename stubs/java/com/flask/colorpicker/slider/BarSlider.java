// Stand-in for the colour picker's sliders: common part of LightnessSlider and AlphaSlider, a gradient bar with a handle that a touch moves.
package com.flask.colorpicker.slider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.flask.colorpicker.ColorPickerView;

public abstract class BarSlider extends View {

    /** The colour the bar is drawn for. */
    int color = Color.WHITE;
    /** Handle position, 0 (left) to 1 (right). */
    float position = 1f;
    private ColorPickerView colorPicker;
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    BarSlider(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        backPaint.setColor(Color.LTGRAY);
        handlePaint.setStyle(Paint.Style.STROKE);
        handlePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        handlePaint.setColor(Color.BLACK);
    }

    /** Draws the bar for color and puts the handle where color stands. */
    public void setColor(int color) {
        this.color = color;
        position = positionOf(color);
        invalidate();
    }

    /** The picker this slider changes when it is moved. */
    public void setColorPicker(ColorPickerView colorPicker) {
        this.colorPicker = colorPicker;
    }

    abstract float positionOf(int color);

    abstract Shader barShader(int color, float width);

    abstract void onMoved(ColorPickerView colorPicker, float position);

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (24 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        float r = h / 2f;
        canvas.drawRoundRect(0, 0, w, h, r, r, backPaint);
        barPaint.setShader(barShader(color, w));
        canvas.drawRoundRect(0, 0, w, h, r, r, barPaint);
        canvas.drawCircle(Math.min(Math.max(position * w, r), w - r), r, r - handlePaint.getStrokeWidth(), handlePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                if (getWidth() > 0) {
                    position = Math.min(Math.max(event.getX() / getWidth(), 0f), 1f);
                    invalidate();
                    if (colorPicker != null) {
                        onMoved(colorPicker, position);
                    }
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
