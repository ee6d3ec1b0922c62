/*
 * Shows a white tip dialog with rounded corners whose body is the notice string rendered as HTML.
 * The constructor stores the notice before it calls init, because init builds the view and
 * initView reads that field. The dialog is 93% of the screen width and closes on back or on an
 * outside tap.
 */
package com.elnovo.voice.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.elnovo.voice.R;
import com.elnovo.voice.drawable.BGDrawable;
import com.elnovo.voice.utils.BGViewUtil;
import com.blankj.utilcode.util.ScreenUtils;

/**
 * 发送红包的提示框
 */
public class SendEnvelopeTipDialog extends BGDialogBase implements View.OnClickListener {
    private String notice;

    public SendEnvelopeTipDialog(@NonNull Context context,String notice) {
        super(context, R.style.dialogBlackBg);
        this.notice=notice;
        init();
    }

    private void init() {
        setContentView(R.layout.dialog_send_envelope_tip_layout);
        BGViewUtil.setBackgroundDrawable(getContentView(),new BGDrawable().color(Color.WHITE).cornerAll(10));

        setCanceledOnTouchOutside(true);
        setCancelable(true);
        // On a 1080 px wide screen the width is (int)(1080*0.93) = 1004 px, since the cast drops
        // the fraction.
        setWidth((int) (ScreenUtils.getScreenWidth()*0.93));
        initView();
        initData();

    }

    private void initView() {

        TextView textView= findViewById(R.id.send_envelope_tip_content_tv);
        // Html.fromHtml parses the notice, so markup in it styles the text instead of showing as
        // raw tags.
        textView.setText(Html.fromHtml(notice));

    }

    private void initData() {

    }




    @Override
    public void onClick(View view) {

        switch (view.getId()) {
        }
    }

}
