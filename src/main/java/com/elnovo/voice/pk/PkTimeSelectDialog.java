/*
 * Shows a bottom-sheet dialog with up to two scroll pickers for choosing a PK duration.
 * setPickViewData copies the option lists, hides the second picker when only one list has entries,
 * and fills the visible pickers. Each picker's onSelect callback records that the user has
 * scrolled it. On the confirm click, the index shown by each visible picker is looked up in its
 * copied list. The values go to the listener in picker order, and then the dialog hides.
 */
package com.elnovo.voice.pk;

import android.content.Context;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.elnovo.voice.R;
import com.elnovo.voice.pk.picker.PickerView;
import com.elnovo.voice.ui.BaseDialog;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class PkTimeSelectDialog extends BaseDialog implements View.OnClickListener {
    /**
     * Counts the empty or null lists seen in the latest setPickViewData call, and is reset to 0 at
     * its start.
     */
    private int emptyCount;
    @BindView(R.id.day_time_rv)
    PickerView firstPv;
    /**
     * Stays null until the first picker reports a selection, and confirming only checks it against
     * null.
     */
    private String firstSelect;
    private PkTimeSelectListener pkTimeSelectListener;
    @BindView(R.id.hour_time_rv)
    PickerView secondPv;
    private String secondSelect;
    private List<String> timeList;
    /**
     * Copies of the caller's lists, which appendData indexes with each picker's current value; an
     * empty input leaves the previous copy untouched.
     */
    private List<String> firstList = new ArrayList();
    private List<String> secondList = new ArrayList();
    private boolean hasFooter = true;
    private Context context = null;

    public interface PkTimeSelectListener {
        void onPkTimeSelectListener(List<String> list);
    }

    public PkTimeSelectDialog(Context context) {
        super(context);
        this.context = context;
        setCancel(true);
        setCanceledOnTouchOutside(true);
        initView();
    }

    @Override
    public void show() {
        super.show();
        setWith(1.0f);
    }

    @Override
    public void init() {
        super.init();
        setTrans();
        setBottomPop();
    }

    private void initView() {
        this.firstPv.setOnSelectListener(new PickerView.onSelectListener() {
            @Override
            public void onSelect(String text) {
                PkTimeSelectDialog.this.firstSelect = text;
            }
        });
        this.secondPv.setOnSelectListener(new PickerView.onSelectListener() {
            @Override
            public void onSelect(String text) {
                PkTimeSelectDialog.this.secondSelect = text;
            }
        });
    }

    public void setPickViewData(List<String> firstData, List<String> secondData, PkTimeSelectListener pkTimeSelectListener) {
        this.pkTimeSelectListener = pkTimeSelectListener;
        this.emptyCount = 0;
        setPickViewData(firstData, this.firstList);
        setPickViewData(secondData, this.secondList);
        // Only the count of empty lists decides the layout, not which list is empty. With
        // firstData filled and secondData null, emptyCount is 1 and picks is 1, so the second
        // picker is hidden and only the first is filled. The same happens when firstData is the
        // empty one.
        int picks = 2 - this.emptyCount;
        setMaxPickView(picks);
        switch (picks) {
            case 0:
            case 1:
                this.firstPv.setData(firstData, this.hasFooter, "分");
                return;
            case 2:
                this.firstPv.setData(firstData, this.hasFooter, "分");
                this.secondPv.setData(secondData, this.hasFooter, "秒");
                return;
            default:
                return;
        }
    }

    private void setPickViewData(List<String> data, List<String> list) {
        if (data == null || (data != null && data.size() == 0)) {
            this.emptyCount++;
            return;
        }
        list.clear();
        list.addAll(data);
    }

    private void setMaxPickView(int maxPick) {
        // Clamps 0 and values above 2 into the range 1 to 2, and only 1 hides the second picker.
        // Nothing here makes the picker visible again, so once hidden it stays hidden.
        if (maxPick == 0) {
            maxPick = 1;
        }
        if (maxPick > 2) {
            maxPick = 2;
        }
        if (maxPick == 1) {
            this.secondPv.setVisibility(View.GONE);
        }
    }

    @Override
    public int setRes() {
        return R.layout.pk_time_select_dialog_layout;
    }

    @Override
    @OnClick({R.id.pk_time_title_select_tv})
    public void onClick(View view) {
        // Ignores clicks until a listener has been set through setPickViewData.
        if (view.getId() != R.id.pk_time_title_select_tv || this.pkTimeSelectListener == null) {
            return;
        }
        this.timeList = new ArrayList();
        appendData(this.firstPv, this.firstList);
        appendData(this.secondPv, this.secondList);
        // Values stay null until the user scrolls a picker, so an unscrolled dialog shows this
        // toast instead of returning a list; once one is scrolled, each picker gives what it shows.
        if (this.timeList.size() == 0 || (this.firstSelect == null && this.secondSelect == null)) {
            ToastUtils.showShort("请先滑动选择时间");
            return;
        }
        this.pkTimeSelectListener.onPkTimeSelectListener(this.timeList);
        hide();
    }

    private void appendData(PickerView view, List<String> list) {
        if (view.getVisibility() == View.VISIBLE && !list.isEmpty()) {
            // getValue is used as an index into the copied list, so the picker's options must be
            // in the same order as that list.
            this.timeList.add(list.get(view.getValue()));
        }
    }
}
