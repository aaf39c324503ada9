// Stand-in for the unserved Android-PickerView library (com.bigkoo.pickerview), written from the app's calls.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

/**
 * Year / month / day picker kept inside the range of the options; confirming reports the date
 * (at 00:00 of that day).
 */
public class TimePickerView {

    private final PickerOptions options;

    public TimePickerView(PickerOptions options) {
        this.options = options;
    }

    public void show() {
        final Calendar start = options.startDate;
        final Calendar end = options.endDate;
        Calendar initial = options.date != null ? (Calendar) options.date.clone() : Calendar.getInstance();
        if (start != null && initial.before(start)) {
            initial = (Calendar) start.clone();
        }
        if (end != null && initial.after(end)) {
            initial = (Calendar) end.clone();
        }

        // The wheels are platform NumberPickers rather than the library's own wheel view, so they
        // look and scroll like the system number picker.
        final NumberPicker year = PickerDialog.wheel(options);
        final NumberPicker month = PickerDialog.wheel(options);
        final NumberPicker day = PickerDialog.wheel(options);
        year.setMinValue(start != null ? start.get(Calendar.YEAR) : 1900);
        year.setMaxValue(end != null ? end.get(Calendar.YEAR) : 2100);
        year.setValue(initial.get(Calendar.YEAR));
        updateMonthDay(year, month, day, initial.get(Calendar.MONTH) + 1, initial.get(Calendar.DAY_OF_MONTH));

        NumberPicker.OnValueChangeListener onChange = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                updateMonthDay(year, month, day, month.getValue(), day.getValue());
            }
        };
        year.setOnValueChangedListener(onChange);
        month.setOnValueChangedListener(onChange);

        LinearLayout wheels = new LinearLayout(options.context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        for (NumberPicker wheel : new NumberPicker[]{year, month, day}) {
            wheels.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        new PickerDialog(options, wheels, new PickerDialog.OnSubmit() {
            @Override
            public void submit(View confirmButton) {
                if (options.timeSelectListener != null) {
                    Calendar picked = Calendar.getInstance();
                    picked.clear();
                    picked.set(year.getValue(), month.getValue() - 1, day.getValue());
                    options.timeSelectListener.onTimeSelect(picked.getTime(), confirmButton);
                }
            }
        }).show();
    }

    /** Limits the month and day wheels to the range for the chosen year (and month). */
    private void updateMonthDay(NumberPicker year, NumberPicker month, NumberPicker day, int wantMonth, int wantDay) {
        Calendar start = options.startDate;
        Calendar end = options.endDate;
        int y = year.getValue();
        int minMonth = start != null && y == start.get(Calendar.YEAR) ? start.get(Calendar.MONTH) + 1 : 1;
        int maxMonth = end != null && y == end.get(Calendar.YEAR) ? end.get(Calendar.MONTH) + 1 : 12;
        setRange(month, minMonth, maxMonth, wantMonth);

        int m = month.getValue();
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(y, m - 1, 1);
        int minDay = start != null && y == start.get(Calendar.YEAR) && m == start.get(Calendar.MONTH) + 1
                ? start.get(Calendar.DAY_OF_MONTH) : 1;
        int maxDay = end != null && y == end.get(Calendar.YEAR) && m == end.get(Calendar.MONTH) + 1
                ? end.get(Calendar.DAY_OF_MONTH) : c.getActualMaximum(Calendar.DAY_OF_MONTH);
        setRange(day, minDay, maxDay, wantDay);
    }

    private static void setRange(NumberPicker picker, int min, int max, int value) {
        // Widen first so that min never exceeds max in between.
        if (min > picker.getMaxValue()) {
            picker.setMaxValue(max);
            picker.setMinValue(min);
        } else {
            picker.setMinValue(min);
            picker.setMaxValue(max);
        }
        picker.setValue(Math.max(min, Math.min(max, value)));
    }
}
