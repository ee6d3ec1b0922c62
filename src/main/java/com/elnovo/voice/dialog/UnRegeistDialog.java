/*
 * Confirmation dialog that shows the given text with a left and a right button. Both buttons close
 * it, and only the right one then calls the listener given to setUnRegeistListener. It uses the
 * one-argument base constructor with no style, has rounded corners, and is 90% of the screen
 * width.
 */
package com.elnovo.voice.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.elnovo.voice.R;
import com.elnovo.voice.drawable.BGDrawable;
import com.elnovo.voice.utils.BGViewUtil;
import com.blankj.utilcode.util.ScreenUtils;

public class UnRegeistDialog extends BGDialogBase implements View.OnClickListener {
    private String contentStr;
    /**
     * Read only by the right button's branch of onClick.
     */
    private UnRegeistListener unRegeistListener;

    public UnRegeistDialog(@NonNull Context context,String contentStr) {
        super(context);
        // Stored before init, because initView reads it to fill the content view.
        this.contentStr=contentStr;
        init();
    }

    private void init() {
        setContentView(R.layout.dialog_unregeist_layout);
        BGViewUtil.setBackgroundDrawable(getContentView(),new BGDrawable().color(Color.WHITE).cornerAll(30));

        setCancelable(true);
        setCanceledOnTouchOutside(true);

        setWidth((int)(ScreenUtils.getScreenWidth()*0.9));

        initView();
    }

    private void initView() {

        ((TextView)findViewById(R.id.content)).setText(contentStr);
        // Both buttons are wired by hand to this dialog, so each click goes to onClick.
        findViewById(R.id.tv_right).setOnClickListener(this);
        findViewById(R.id.tv_left).setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_left:
                dismiss();
                break;
            case R.id.tv_right:
                // The dialog is dismissed first and the listener is called after.
                dismiss();
                unRegeistListener.onUnRegeistListener();
                break;
        }
    }
    public void setUnRegeistListener(UnRegeistListener unRegeistListener){
        this.unRegeistListener=unRegeistListener;
    }
    public interface UnRegeistListener{
        void onUnRegeistListener();
    }
}
