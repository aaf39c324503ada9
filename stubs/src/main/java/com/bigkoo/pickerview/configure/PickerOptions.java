// Stand-in for the unserved Android-PickerView library (com.bigkoo.pickerview), written from the app's calls.
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.graphics.Color;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * What the builders collect for the picker views.
 */
public class PickerOptions {
    public Context context;
    public OnTimeSelectListener timeSelectListener;
    public OnOptionsSelectListener optionsSelectListener;

    /** Date shown first (TimePickerView); null = today. */
    public Calendar date;
    /** Allowed range (TimePickerView); null = open. */
    public Calendar startDate;
    public Calendar endDate;

    public String textContentCancel = "取消";
    public String textContentConfirm = "确定";
    public String textContentTitle = "";
    /** Text size of the choices, in sp. */
    public int textSizeContent = 18;
    /** Colour of the area around the picker panel. */
    public int outSideColor = Color.argb(0x60, 0, 0, 0);
}
