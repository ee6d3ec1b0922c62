/*
 * Dialog that asks for a uid in a text field; pressing OK with non-blank text closes the dialog
 * and hands the trimmed text to the UidInputListener. The constructor builds all of it at once:
 * layout, view binding, a white rounded background, and a width of 90% of the screen.
 */
package com.elnovo.voice.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elnovo.voice.R;
import com.elnovo.voice.dialog.BGDialogBase;
import com.elnovo.voice.drawable.BGDrawable;
import com.elnovo.voice.utils.BGViewUtil;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;

public class InviteUidDialog extends BGDialogBase implements View.OnClickListener {
    @BindView(R.id.ed)
    EditText ed;
    @BindView(R.id.ok)
    View ok;

    /**
     * init() runs inside the constructor, so the views are bound and the click handler is set
     * before the caller can call show().
     */
    public InviteUidDialog(@NonNull Context context) {
        super(context, R.style.dialogBlackBg);
        init();
    }

    private void init() {
        setContentView(R.layout.dialog_input_uid_code);
        ButterKnife.bind(this);
        BGViewUtil.setBackgroundDrawable(getContentView(), new BGDrawable().color(0xFFFFFFFF).cornerAll(30));
        // For example, a 1080 px wide screen gives (int)(1080 × 0.9) = 972 px.
        setWidth((int) (ScreenUtils.getScreenWidth() * 0.9));
        paddings(0);
        initInput();
        initView();
        initData();
    }

    private void initView() {
        ok.setOnClickListener(this);
    }

    private void initData() {
    }

    private void initInput() {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ok) {
            String toString = ed.getText().toString().trim();
            // Blank or whitespace-only input shows a toast and leaves the dialog open; the
            // listener is not called.
            if (TextUtils.isEmpty(toString)) {
                ToastUtils.showShort("请输入uid号码");
                return;
            }

            // setUidInputListener must have been called before OK is pressed, because the listener
            // is called with no null check.
            dismiss();
            uidInputListener.onUidInputListener(toString);
        }
    }

    private UidInputListener uidInputListener;

    public void setUidInputListener(UidInputListener uidInputListener) {
        this.uidInputListener = uidInputListener;
    }

    public interface UidInputListener {
        void onUidInputListener(String uid);
    }
}
