/*
 * Centred two-button text dialog with a white rounded background. ButterKnife binds its text views
 * when the dialog is built, and the setContent overloads fill the message and button labels.
 * Either button dismisses the dialog and then notifies an optional listener.
 */
package com.elnovo.voice.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elnovo.voice.R;
import com.elnovo.voice.dialog.BGDialogBase;
import com.elnovo.voice.drawable.BGDrawable;
import com.elnovo.voice.utils.BGViewUtil;

public class BaoBaoStyleTextDialog extends BGDialogBase implements View.OnClickListener {
    @BindView(R.id.content_text_tv)
    TextView contentTv;
    @BindView(R.id.cancel_text_tv)
    TextView cancelTv;
    @BindView(R.id.confim_text_tv)
    TextView confimTv;
    @BindView(R.id.content_tip_text_tv)
    TextView tipTv;
    @BindView(R.id.content_small_text_tv)
    TextView comtentSmallTv;

    private SelectItemListener selectItemListener;
    private Context context;

    /**
     * init runs in the constructor, so the views are bound before any setter is called; the
     * setters would hit null fields otherwise.
     */
    public BaoBaoStyleTextDialog(@NonNull Context context) {
        super(context, R.style.accompany_dialog_anim);
        this.context = context;
        init();
    }

    private void init() {
        setContentView(R.layout.dialog_youxin_style_text_layout);
        // Binding must follow setContentView, because the required views are looked up in the
        // inflated layout and binding throws if one is missing.
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(true);
        getWindow().setGravity(Gravity.CENTER);
        BGViewUtil.setBackgroundDrawable(getContentView(), new BGDrawable()
                .color(Color.WHITE)
                .cornerAll(30));
        padding(120, 0, 120, 0);
        initView();
        initClassData();
    }

    private void initClassData() {

    }

    private void initView() {
    }

    @OnClick({R.id.cancel_text_tv, R.id.confim_text_tv})
    @Override
    public void onClick(View view) {
        // The dialog is dismissed before the listener runs, so a listener that shows another
        // dialog does not stack it on this one.
        switch (view.getId()) {
            case R.id.cancel_text_tv:
                dismiss();
                if (selectItemListener != null) {
                    selectItemListener.onCancleClickListener();
                }
                break;
            case R.id.confim_text_tv:
                dismiss();
                if (selectItemListener != null) {
                    selectItemListener.onConfimClickListener();
                }
                break;
        }
    }

    public void setContent(String title) {
        contentTv.setText(title);
    }

    public void setLeftContent(String title) {
        cancelTv.setText(title);
    }

    public void setRighttContent(String title) {
        confimTv.setText(title);
    }

    /**
     * The arguments are the message, the cancel label and the confirm label, in that order.
     */
    public void setContent(String content, String content1, String lightcontent) {
        contentTv.setText(content);
        cancelTv.setText(content1);
        confimTv.setText(lightcontent);
    }

    /**
     * The tip and the small text are shown only when non-empty. Once shown, a later call with
     * empty text does not hide them again.
     */
    public void setContent(String tip, String content, String smallComtent, String content1, String lightcontent) {
        contentTv.setText(content);
        cancelTv.setText(content1);
        confimTv.setText(lightcontent);
        if (!TextUtils.isEmpty(tip)) {
            tipTv.setVisibility(View.VISIBLE);
            tipTv.setText(tip);
        }
        if (!TextUtils.isEmpty(smallComtent)) {
            comtentSmallTv.setVisibility(View.VISIBLE);
            comtentSmallTv.setText(smallComtent);
        }
    }

    public void setSelectItemListener(SelectItemListener selectItemListener) {
        this.selectItemListener = selectItemListener;
    }

    public interface SelectItemListener {
        void onCancleClickListener();

        void onConfimClickListener();
    }


}
