// Stand-in for the colour picker's change listener: told the new ARGB colour whenever the picker's colour changes.
package com.flask.colorpicker;

public interface OnColorChangedListener {

    void onColorChanged(int selectedColor);
}
