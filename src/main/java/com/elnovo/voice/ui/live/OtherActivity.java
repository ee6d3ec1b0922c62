/*
 * Opens a single screen that shows one of several fragments, chosen by a Type name that the static
 * starters put in the intent. Every starter goes through intent(), which also stores the room id
 * and any extras the chosen screen needs. initView turns the type back into a fragment and commits
 * it at once into the container. It then copies that fragment's title and optional right-hand
 * action into the top bar, so the bar always matches the fragment shown.
 */
package com.elnovo.voice.ui.live;

import android.content.Context;
import android.content.Intent;

import com.elnovo.voice.R;
import com.elnovo.voice.base.BaseActivity;
import com.elnovo.voice.base.BaseFragment;
import com.elnovo.voice.ui.fragment.AdminListFragment;
import com.elnovo.voice.ui.fragment.BgPreviewFragment;
import com.elnovo.voice.ui.fragment.RealAuthFragment;
import com.elnovo.voice.ui.fragment.RoomDetailFragment;
import com.elnovo.voice.ui.fragment.SendRoomToHomeFragment;
import com.elnovo.voice.ui.fragment.SetBackGroundFragment;
import com.elnovo.voice.ui.fragment.SetRoomNoticeFragment;

/**
 * Hosts one of the room's setting screens, and real-name authentication, under a top bar with the
 * screen's title and its action on the right. The room's id travels as the "id" extra.
 */
public class OtherActivity extends BaseActivity {
    /**
     * Key of the extra holding the Type's name; initView parses it back with Type.valueOf, so it
     * must be a constant's exact name.
     */
    private static final String EXTRA_TYPE = "type";

    /**
     * The screens this activity can show; REAL_AUTH has no starter of its own and is opened
     * through start or by the default branch of initView.
     */
    public enum Type {
        NOTICE, BACKGROUND, SEND_TO_HOME, ROOM_DETAIL, PREVIEW, ADMIN_SET, REAL_AUTH
    }

    /**
     * Kept so the top bar's right-button listener can call onRightClick on the fragment that was
     * shown.
     */
    private BaseFragment fragment;

    public static void start(Context context, Type type) {
        context.startActivity(intent(context, type, null));
    }

    /**
     * The room id is put even when null, as start passes it. A context that is not an activity,
     * such as the application, needs the new-task flag, because Android refuses to start an
     * activity from it otherwise.
     */
    private static Intent intent(Context context, Type type, String roomId) {
        Intent intent = new Intent(context, OtherActivity.class);
        intent.putExtra(EXTRA_TYPE, type.name());
        intent.putExtra("id", roomId);
        if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    public static void setNotice(Context context, String roomId) {
        context.startActivity(intent(context, Type.NOTICE, roomId));
    }

    public static void setBackground(Context context, String roomId) {
        context.startActivity(intent(context, Type.BACKGROUND, roomId));
    }

    public static void authSendRoomToHome(Context context, String roomId) {
        context.startActivity(intent(context, Type.SEND_TO_HOME, roomId));
    }

    /**
     * Adds the detail screen's title, avatar and group id on top of the type and room id.
     */
    public static void startRoomInfoDetail(Context context, String title, String roomId, String avatar, String groupId) {
        Intent intent = intent(context, Type.ROOM_DETAIL, roomId);
        intent.putExtra("title", title);
        intent.putExtra("avatar", avatar);
        intent.putExtra("group_id", groupId);
        context.startActivity(intent);
    }

    public static void preview(Context context, String roomId, String bgId, String preview) {
        Intent intent = intent(context, Type.PREVIEW, roomId);
        intent.putExtra("bg_id", bgId);
        intent.putExtra("preview", preview);
        context.startActivity(intent);
    }

    /**
     * The caller chooses the type, so this starter can open any screen even though it is named for
     * admin settings; the group id rides along.
     */
    public static void startAdminSet(Context context, Type type, String roomId, String groupId) {
        Intent intent = intent(context, type, roomId);
        intent.putExtra("group_id", groupId);
        context.startActivity(intent);
    }

    @Override
    protected boolean hasTopBar() {
        return true;
    }

    @Override
    protected Context getNowContext() {
        return this;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_other;
    }

    @Override
    protected void initPlayerDisplayData() {
    }

    @Override
    protected void initView() {
        // valueOf throws when the extra is missing or is not a constant's name, so this activity
        // must be started through intent().
        switch (Type.valueOf(getIntent().getStringExtra(EXTRA_TYPE))) {
            case NOTICE:
                fragment = new SetRoomNoticeFragment();
                break;
            case BACKGROUND:
                fragment = new SetBackGroundFragment();
                break;
            case SEND_TO_HOME:
                // Only this screen gets the room id handed to it here; the others receive nothing
                // from this method.
                fragment = new SendRoomToHomeFragment().setRoomId(getIntent().getStringExtra("id"));
                break;
            case ROOM_DETAIL:
                fragment = new RoomDetailFragment();
                break;
            case PREVIEW:
                fragment = new BgPreviewFragment();
                break;
            case ADMIN_SET:
                fragment = new AdminListFragment();
                break;
            // Reached only by REAL_AUTH, the one constant not listed above.
            default:
                fragment = new RealAuthFragment();
                break;
        }
        // commitNow rather than commit, so the fragment is attached before its title and right
        // action are read below.
        getSupportFragmentManager().beginTransaction().replace(R.id.other_container, fragment).commitNow();
        getTopBar().setTitle(fragment.getTitle());
        // An empty right text means the screen has no action, and no button is added.
        if (!fragment.getRight().isEmpty()) {
            getTopBar().addRightTextButton(fragment.getRight(), R.id.other_right_btn).setOnClickListener(v -> fragment.onRightClick());
        }
    }

    @Override
    protected void initSet() {
    }

    @Override
    protected void initData() {
    }
}
