/*
 * NumberPicker change listener that passes the picker, its old value and its new value on to
 * FlowTimePickerDialog.onHourValueChanged. It keeps no state of its own.
 */
package app.support;

import android.widget.NumberPicker;

import com.custom.library.ui.FlowTimePickerDialog;

public final class FlowTimePickerValueListener implements NumberPicker.OnValueChangeListener {
    public FlowTimePickerValueListener() {
    }

    @Override
    public final void onValueChange(NumberPicker numberPicker, int i, int i2) {
        FlowTimePickerDialog.onHourValueChanged(numberPicker, i, i2);
    }

    public FlowTimePickerValueListener(int i) {
    }
}
