// Stand-in for the unserved Android-PickerView library (com.bigkoo.pickerview), written from the app's calls.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Picker of one list of choices (shown by their toString()); confirming reports the index.
 */
public class OptionsPickerView<T> {

    /**
     * Only one column exists here: the library's setPicker also takes second and third linked
     * lists, which have no counterpart in this stub.
     */
    private final PickerOptions options;
    private List<T> items = new ArrayList<>();

    public OptionsPickerView(PickerOptions options) {
        this.options = options;
    }

    public void setPicker(List<T> optionsItems) {
        items = optionsItems == null ? new ArrayList<T>() : optionsItems;
    }

    public void show() {
        final NumberPicker wheel = PickerDialog.wheel(options);
        if (!items.isEmpty()) {
            String[] labels = new String[items.size()];
            for (int i = 0; i < labels.length; i++) {
                labels[i] = String.valueOf(items.get(i));
            }
            wheel.setMinValue(0);
            wheel.setMaxValue(labels.length - 1);
            wheel.setDisplayedValues(labels);
        }
        LinearLayout wheels = new LinearLayout(options.context);
        wheels.addView(wheel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        new PickerDialog(options, wheels, new PickerDialog.OnSubmit() {
            @Override
            public void submit(View confirmButton) {
                if (options.optionsSelectListener != null && !items.isEmpty()) {
                    options.optionsSelectListener.onOptionsSelect(wheel.getValue(), 0, 0, confirmButton);
                }
            }
        }).show();
    }
}
