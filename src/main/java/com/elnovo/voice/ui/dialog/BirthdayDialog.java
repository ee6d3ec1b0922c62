/*
 * Presents a bottom dialog with a date picker for choosing a birthday and hands the choice back as
 * a yyyy-MM-dd string. show seeds the picker, caps it at the current time and wires the ok button.
 * onDateChanged keeps the birthday field in step with the picker. Pressing ok dismisses the dialog
 * and passes that field to the callback given to show, while the close icon set up in init
 * dismisses without calling back.
 */
package com.elnovo.voice.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.elnovo.voice.R;
import com.elnovo.voice.ui.BaseBottomDialog;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class BirthdayDialog extends BaseBottomDialog implements DatePicker.OnDateChangedListener {
    @BindView(R.id.ok)
    TextView ok;
    @BindView(R.id.data_picker)
    DatePicker data_picker;
    /**
     * Recreated on every show call; the picker's starting year, month and day are read from it.
     */
    Calendar calendar;
    private String birthday;
    private int year;
    private int month;

    private static final DateFormat DEFAULT_FORMAT = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    private int day;

    public BirthdayDialog(Context context) {
        super(context);
    }
    @BindView(R.id.im_close)
    ImageView im_close;
    @Override
    public void init() {
        super.init();
        setTrans();
        im_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }
    private DateSelectCallBack callback;
    public void show(DateSelectCallBack callBack) {
        super.show();
        this.callback=callBack;
        calendar = Calendar.getInstance();
        // Every show resets the selection to 1990-01-01, so the picker opens on that date, and
        // pressing ok without touching the picker reports it.
        birthday="1990-01-01";
        if (!TextUtils.isEmpty(birthday) && string2Date(birthday, DEFAULT_FORMAT) != null) {
            Date date = string2Date(birthday, DEFAULT_FORMAT);
            calendar.setTime(date);
        }
        year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, which is the form DatePicker.init expects, so no
        // adjustment is made here.
        month = calendar.get(Calendar.MONTH);
        day =calendar.get(Calendar.DAY_OF_MONTH);
        data_picker.init(year, month, day, this);
        //设置最大日期
        long time = new Date().getTime();
        data_picker.setMaxDate(time);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The listener uses the callback passed to this show call, captured from the
                // parameter.
                if(callBack!=null){
                    callBack.onSelect(birthday);
                }
            }
        });
    }
    @Override
    public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // The picker reports zero-based months. For example (1995, 2, 5) gives month 3 and the
        // string 1995-03-05, with a single-digit month and day each padded by a leading zero.
        int month = monthOfYear + 1;
        birthday = year + "-" + (month > 9 ? String.valueOf(month) : "0" + month) + "-" + (dayOfMonth > 9 ? String.valueOf(dayOfMonth) : "0" + dayOfMonth);
    }


    @Override
    public int setRes() {
        return R.layout.dialog_birthday;
    }

    /**
     * 将字符串转位日期类型
     * @param date
     */
    public static Date string2Date(String date, DateFormat dateFormat) {
        try {
            // Returns null instead of throwing when the text does not match the format; show
            // checks for that before calling setTime.
            return dateFormat.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    public interface DateSelectCallBack {
        void onSelect(String time);
    }
}
