/*
 * Bottom sheet listing text options. Tapping one closes the sheet and reports the tapped index to
 * the listener given to setTextSelectListener. The constructor copies the caller's items into its
 * own list before init, and the adapter shows that copy. A dismiss button closes the sheet and
 * reports nothing.
 */
package com.elnovo.voice.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elnovo.voice.R;
import com.elnovo.voice.adapter.DialogTextSelectAdaper;
import com.elnovo.voice.drawable.BGDrawable;
import com.elnovo.voice.json.StringSelectBean;
import com.elnovo.voice.utils.BGViewUtil;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class TextListSelectDialog extends BGDialogBase implements View.OnClickListener {

    @BindView(R.id.dialog_select_text_rv)
    RecyclerView textSelectRv;
    private DialogTextSelectAdaper dialogTextSelectAdaper;
    /**
     * The sheet has its own list, so later adds or removes on the caller's list do not reach it,
     * though both lists hold the same item objects.
     */
    private List<StringSelectBean> dialogTextList = new ArrayList<>();
    /**
     * Set after construction; only the item click handler reads it.
     */
    private TextSelectListener textSelectListener;

    public TextListSelectDialog(@NonNull Context context, List<StringSelectBean> mRegList) {
        super(context, R.style.dialogBlackBg);
        dialogTextList.clear();
        // The copy comes before init, so the adapter made in initView gets a filled list.
        dialogTextList.addAll(mRegList);
        init();
    }

    private void init() {
        setContentView(R.layout.dialog_text_select_layout);
        ButterKnife.bind(this);
        BGViewUtil.setBackgroundDrawable(getContentView(), new BGDrawable().color(Color.WHITE).cornerAll(0));

        setCanceledOnTouchOutside(true);
        setCancelable(true);
        // On a 2000 px tall screen the sheet is 900 px high.
        setHeight((int) (ScreenUtils.getScreenHeight() * 0.45));

        paddings(0);
        showBottom();

        initView();

        initData();
    }

    private void initView() {
        textSelectRv.setLayoutManager(new LinearLayoutManager(getContext()));
        dialogTextSelectAdaper = new DialogTextSelectAdaper(getContext(), dialogTextList);
        textSelectRv.setAdapter(dialogTextSelectAdaper);

        dialogTextSelectAdaper.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The sheet is dismissed before the listener is called. The reported position
                // indexes dialogTextList, which keeps the order of the constructor's list.
                dismiss();
                textSelectListener.TextSelectListener(position);
            }
        });

    }

    private void initData() {

    }

    /**
     * ButterKnife's binding sends only the dismiss button's clicks here.
     */
    @OnClick({R.id.dialog_select_dismiss_tv})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.dialog_select_dismiss_tv:
                dismiss();
                break;

        }
    }

    @Override
    public void show() {
        super.show();


    }

    /**
     * Has to be set before the user taps an item, because the item click handler calls it
     * directly.
     */
    public void setTextSelectListener(TextSelectListener textSelectListener) {
        this.textSelectListener = textSelectListener;
    }

    public interface TextSelectListener {
        void TextSelectListener(int position);
    }
}
