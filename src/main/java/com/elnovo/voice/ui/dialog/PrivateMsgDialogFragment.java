/*
 * A bottom dialog that hosts the conversation list inside a voice room; its size and position are
 * set in onStart.
 */
package com.elnovo.voice.ui.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.elnovo.voice.R;
import com.elnovo.voice.dialog.CuckooBaseDialogFragment;
import com.elnovo.voice.ui.fragment.ConversationFragment;

/**
 * The private messages, over the bottom of a voice room: the user's conversations.
 */
public class PrivateMsgDialogFragment extends CuckooBaseDialogFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_private_msg;
    }

    @Override
    public void initView(View view) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The list is a child fragment in private_msg_container. replace keeps a single copy there
        // if initView runs again.
        getChildFragmentManager().beginTransaction().replace(R.id.private_msg_container, new ConversationFragment()).commit();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window is sized here, once the dialog's window exists. It spans the full width, is
        // 60% of the screen height and sits at the bottom; for example, a 1920 px screen gives
        // 1152 px.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = (int) (getResources().getDisplayMetrics().heightPixels * 0.6);
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }
}
