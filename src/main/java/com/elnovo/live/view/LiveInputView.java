/*
 * Wraps a text field and a send icon inflated from view_live_input. Tapping the icon hands the
 * tapped view and the field's current text to the callback set with setOnClickCallback. The text
 * is not cleared afterwards, so callers use clearContent. Making the view visible focuses the
 * field and opens the soft keyboard shortly after.
 */
package com.elnovo.live.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.elnovo.voice.R;
import com.blankj.utilcode.util.KeyboardUtils;

public class LiveInputView extends RelativeLayout implements View.OnClickListener {

    private ImageView iv_send;
    private EditText et_input;
    private OnClickCallback onClickCallback;

    public LiveInputView(Context context) {
        super(context);
        init(context);
    }

    public LiveInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public LiveInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Inflated without a parent and then added, so the layout's root sits as a child of this
        // RelativeLayout.
        View view = inflate(context, R.layout.view_live_input, null);
        addView(view);
        iv_send = view.findViewById(R.id.iv_send);
        et_input = view.findViewById(R.id.et_input);
        // Only the send icon is wired to onClick, and onClick acts on no other id.
        iv_send.setOnClickListener(this);
    }

    public void setContent(String content) {
        et_input.setText(content);
    }

    public void clearContent() {
        et_input.setText("");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_send:
                clickSend(v);
        }
    }

    public void setOnClickCallback(OnClickCallback onClickCallback) {
        this.onClickCallback = onClickCallback;
    }

    private void clickSend(View v) {
        // With no callback set, the tap does nothing. An empty field still sends an empty string.
        if (onClickCallback != null) {
            String content = et_input.getText().toString();
            onClickCallback.onClickSendMsg(v, content);
        }
    }

    public interface OnClickCallback {
        void onClickSendMsg(View v, String content);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Only VISIBLE triggers focus and the keyboard; hiding the view leaves the keyboard alone.
        if (visibility == View.VISIBLE) {
            // Posted with a 100 ms delay, so the focus and keyboard request runs after this
            // visibility change has returned.
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    //弹出键盘
                    et_input.setFocusable(true);
                    et_input.setFocusableInTouchMode(true);
                    et_input.requestFocus();
                    KeyboardUtils.showSoftInput(et_input);
                }
            }, 100);
        }
    }
}
