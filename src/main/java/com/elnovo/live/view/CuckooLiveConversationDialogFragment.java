/*
 * Shows the user's conversation list as a dialog along the bottom of the live, taking 60% of the
 * screen's height. The conversation list is a child ConversationFragment. The share checkboxes act
 * as a single choice.
 */
package com.elnovo.live.view;

import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;

import com.elnovo.voice.R;
import com.elnovo.voice.dialog.CuckooBaseDialogFragment;
import com.elnovo.voice.ui.fragment.ConversationFragment;

/**
 * The private letters of a live: the user's conversations, at the bottom of the live, with the
 * platforms to share to above them.
 */
public class CuckooLiveConversationDialogFragment extends CuckooBaseDialogFragment {
    /**
     * The five share-platform boxes that onViewClicked keeps to a single choice.
     */
    CheckBox liveWechatCircleRadiobtn;
    CheckBox liveWechatRadiobtn;
    CheckBox liveQqCheckbox;
    CheckBox liveQqZoneCheckbox;
    CheckBox liveSinaCheckbox;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_live_conversation;
    }

    @Override
    public void initView(View view) {
        // Removes the title bar from the dialog.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // replace, not add, so running this again swaps in a fresh list instead of stacking a
        // second one.
        getChildFragmentManager().beginTransaction().replace(R.id.conversation_container, new ConversationFragment()).commit();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Set in onStart, once the dialog's window exists. Width fills the screen and height is
        // 60% of it, so a 2000 px screen gives 1200 px.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = (int) (getResources().getDisplayMetrics().heightPixels * 0.6);
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    /** Only one platform is chosen at a time. */
    public void onViewClicked(View view) {
        // Boxes are compared by identity. The clicked box keeps whatever state the click gave it.
        for (CheckBox box : new CheckBox[]{liveWechatCircleRadiobtn, liveWechatRadiobtn, liveQqCheckbox, liveQqZoneCheckbox, liveSinaCheckbox}) {
            if (box != view) box.setChecked(false);
        }
    }
}
