/*
 * Lets the user pick a birthday on a DatePicker, shows the matching zodiac sign, and saves both to
 * the server. initData reads the cached user info from SaveEditUserInfoData, seeds a Calendar from
 * the stored "yyyy-MM-dd" birthday (or today if it is missing or unparsable), then starts the
 * picker with this activity as its listener and today as the latest date. Each picker change
 * rewrites the birthday and constellation fields. The save button sends a request only when the
 * birthday string differs from the cached one, and closes the screen on success.
 */
package com.elnovo.voice.ui;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;

import butterknife.BindView;

import com.elnovo.voice.R;
import com.elnovo.voice.api.Api;
import com.elnovo.voice.base.BaseActivity;
import com.elnovo.voice.inter.JsonCallback;
import com.elnovo.voice.json.jsonmodle.UserData;
import com.elnovo.voice.manage.SaveData;
import com.elnovo.voice.manage.SaveEditUserInfoData;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.Response;

public class EditBirthdayActivity extends BaseActivity implements DatePicker.OnDateChangedListener{

    @BindView(R.id.tv_constellation)
    TextView tvConstellation;
    @BindView(R.id.data_picker)
    DatePicker datePicker;
    /**
     * year, month and day hold the picker's starting date; month is zero-based as Calendar.MONTH
     * returns it, so January is 0.
     */
    private int year;
    private int month;
    private int day;
    private String constellation;
    /**
     * birthday starts as the cached value and changes only in onDateChanged, which builds it in
     * the same "yyyy-MM-dd" shape that DEFAULT_FORMAT parses.
     */
    private String birthday;
    /**
     * One shared parser for the stored birthday; its pattern must match the string onDateChanged
     * builds, or saved values would fail to parse and the picker would fall back to today.
     */
    private static final DateFormat DEFAULT_FORMAT = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    Calendar calendar;         //创建日历
    private UserData userData;

    @Override
    protected void initPlayerDisplayData() {

    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_edit_birthday;
    }

    @Override
    protected void initView() {
        //透明状态栏
        QMUIStatusBarHelper.translucent(this);
        //状态栏字体颜色
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    @Override
    protected void initSet() {
        getTopBar().setBackgroundResource(R.color.white);
        getTopBar().setTitle("星座及出生日期").setTextColor(getNowContext().getResources().getColor(R.color.title_dark_color));
        Button button = getTopBar().addRightTextButton(getString(R.string.save), R.id.redact_savebtn);
        button.setTextColor(Color.parseColor("#918DFE"));
        button.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        uId = SaveData.getInstance().getId();
        uToken = SaveData.getInstance().getToken();
        userData = SaveEditUserInfoData.getInstance().getUserInfo();
        // Without cached user info there is nothing to edit or compare against, so the screen
        // closes before any view is filled.
        if (userData == null) {
            finish();
            return;
        }

        constellation = userData.getConstellation();
        tvConstellation.setText(constellation);
        birthday = userData.getBirthday();
        calendar = Calendar.getInstance();
        // string2Date returns null for text that does not parse; in that case, or when the
        // birthday is empty, the calendar keeps today's date as the starting point.
        if (!TextUtils.isEmpty(birthday) && string2Date(birthday, DEFAULT_FORMAT) != null) {
            Date date = string2Date(birthday, DEFAULT_FORMAT);
            calendar.setTime(date);
        }
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);
        // The sign is recomputed from the starting date, replacing the cached constellation text
        // set just above; the month is shifted to 1-based for getAstro.
        constellation = getAstro(month + 1, day);
        tvConstellation.setText(constellation);
        // Passing this as the listener routes every later change through onDateChanged.
        datePicker.init(year, month, day, this);
        //设置日期 当前时间
        long time = new Date().getTime();
        // Capping the picker at the current moment keeps future birthdays from being chosen.
        datePicker.setMaxDate(time);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.redact_backbtn) { //返回
            finish();
        } else if (id == R.id.redact_savebtn) {   //保存
            saveUserData();
        }
    }

    //保存
    private void saveUserData() {
        // An unchanged birthday closes the screen with no request; otherwise every other field is
        // resent from the cached userData, so only the birthday and its derived sign change.
        if (userData.getBirthday().equals(birthday)) {
            finish();
            return;
        } else {
            ArrayList<String> list = new ArrayList<>();
            showLoadingDialog(getString(R.string.loading_upload_data));
            Api.saveUserDataAtCompile(uId, uToken, userData.getUser_nickname(), null, userData.getSex(), list, userData.getSign(), constellation, userData.getCity(), birthday,
                    new JsonCallback() {
                        @Override
                        public Context getContextToJson() {
                            return getNowContext();
                        }

                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            // On success the dialog is hidden and the screen closes; on error the
                            // base handler runs and the screen stays open for another try.
                            hideLoadingDialog();
                            finish();
                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            super.onError(call, response, e);
                            hideLoadingDialog();
                        }
                    });
        }
    }

    @Override
    public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // monthOfYear is zero-based, so it is shifted by one and both parts are zero-padded; year
        // 1998, monthOfYear 2, dayOfMonth 5 gives "1998-03-05" and getAstro(3, 5).
        int month = monthOfYear + 1;
        int day = dayOfMonth;
        StringBuilder date = new StringBuilder();
        date.append(year).append("-").append(month > 9 ? String.valueOf(month) : "0" + month)
                .append("-").append(day > 9 ? String.valueOf(day) : "0" + day);
        birthday = date.toString();
        constellation = getAstro(month, day);
        tvConstellation.setText(constellation);
    }

    /**
     * 功能：根据日期获取星座
     */
    private String getAstro(int month, int day) {
        // The loop body runs once, with i = month - 1; arrDay[i] is the day of that month where
        // the next sign begins, so an earlier day keeps index i and a later one moves to i + 1.
        // Month 1 day 19 gives index 0, day 20 gives index 1, and December 22 gives index 12,
        // whose name repeats index 0 so the year wraps. month must be 1 to 12 or arrDay is indexed
        // out of range.
        String[] startArr = {"摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座",
                "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "摩羯座"};
        int j = 0;
        int k = day;
        for (int i = month - 1; i < month; i++) {
            int[] arrDay = {20, 19, 21, 21, 21, 22, 23, 23, 23, 23, 22, 22};
            //判断临界点
            if (k < arrDay[i]) {
                j = i;
            } else {
                j = i + 1;
            }
        }
        //显示星座
        tvConstellation.setText(startArr[j]);
        return startArr[j];
    }

    /**
     * string 转data
     */
    public static Date string2Date(String datestr, DateFormat format) {
        Date date = null;
        try {
            // A ParseException is printed and swallowed, leaving null as the result that callers
            // test for.
            date = format.parse(datestr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    @Override
    protected Context getNowContext() {
        return this;
    }

    @Override
    protected boolean hasTopBar() {
        return true;
    }
}
