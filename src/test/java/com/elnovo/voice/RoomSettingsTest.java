/*
 * Has the owner change their room's settings through its menu, its header's detail screen and the
 * share dialog, then reads the room back as another user. save() fills an OtherActivity screen's
 * first text field once its data has settled and taps its top bar's button. The password must be
 * given to enter, and the notice, background, published title and type must be on the room the
 * server returns.
 */
package com.elnovo.voice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.elnovo.voice.ui.live.LiveRoomActivity;
import com.elnovo.voice.ui.live.OtherActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/**
 * C5: the owner sets the room's password, notice, background, name and type, and the room shows them;
 * a title published to home is listed when the dialog opens again.
 */
public class RoomSettingsTest extends RoomTestBase {

    private View dialog() {
        // The latest dialog's root view, since each menu or dialog opened replaces the previous
        // one as the latest.
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** Types into the screen's text field, once what it loads has come, and taps its top bar's button. */
    private void save(OtherActivity screen, String text) {
        EditText field = first(screen.getWindow().getDecorView(), EditText.class);
        // Waits for what the screen loads, so the typed text is not replaced by the loaded value.
        settle();
        type(field, text);
        click(screen, R.id.other_right_btn);
    }

    @Test
    public void passwordNoticeBackgroundNameAndPublishing() throws Exception {
        LiveRoomActivity room = myRoom("100001", "小鹿的房间");
        click(room, R.id.click_more);
        tap(dialog().findViewById(R.id.more_fjs));
        // This password is used at the end to enter the locked room.
        first(dialog(), EditText.class).setText("567890");
        tap(find(dialog(), "确定"));
        toastShows("房间锁已打开");
        click(room, R.id.click_more);
        // With the lock on, the menu offers to close it.
        shown(dialog(), "关闭房间锁");

        tap(find(dialog(), "房间公告"));
        save(next(OtherActivity.class), "今晚八点开唱");
        toastShows("保存成功");

        // The header opens the room's detail screen, which leads to the backgrounds and is used
        // later for the name.
        click(room, R.id.vlive_header);
        OtherActivity detail = next(OtherActivity.class);
        click(detail, R.id.room_detail_bg);
        OtherActivity backgrounds = next(OtherActivity.class);
        RecyclerView list = first(backgrounds.getWindow().getDecorView(), RecyclerView.class);
        // The backgrounds load later; each pass idles and expects 3 rows.
        waitUntil(() -> {
            shadowIdle();
            return list.getChildCount() == 3;
        });
        // The second background is picked; it is checked on the server at the end by its file
        // name.
        tap(list.getChildAt(1));
        // The next screen's top bar button confirms the picked background.
        click(next(OtherActivity.class), R.id.other_right_btn);
        toastShows("背景已更换");
        // The detail screen stays open under the background screens, so it is reused to change the
        // name.
        save(detail, "小鹿的歌房");
        toastShows("修改成功");
        // The new name must reach the room's header.
        waitUntil(() -> "小鹿的歌房".contentEquals(((TextView) room.findViewById(R.id.header_name)).getText()));

        click(room, R.id.click_more);
        tap(find(dialog(), "房间类型"));
        // The type's label is waited for, so the tap comes once the choices have loaded; the
        // choice is checked on the server at the end.
        tap(shown(dialog(), "交友"));
        toastShows("房间类型已修改");

        click(room, R.id.click_share);
        // The share button's screen publishes a title to home.
        save(next(OtherActivity.class), "今晚一起唱");
        toastShows("发布成功");
        click(room, R.id.vlive_close_ll);
        tap(dialog().findViewById(R.id.live_more_share_ll));
        type((EditText) dialog().findViewById(R.id.ed_info), "一起来唱歌");
        tap(find(dialog(), "发布"));
        toastShows("发布成功");
        click(room, R.id.vlive_close_ll);
        // Opening the close menu's share again lists the title just published.
        tap(dialog().findViewById(R.id.live_more_share_ll));
        shown(dialog(), "一起来唱歌");
        // A published title's row shows the title, not the screen's own input again.
        assertNull(first(row(dialog(), "今晚一起唱"), EditText.class));

        // Without the password another user cannot enter the room.
        assertEquals("房间密码错误", as("100002", "/voice_api/index?id=100001").getString("msg"));
        JSONObject voice = as("100002", "/voice_api/index?id=100001&voice_psd=567890").getJSONObject("voice");
        assertEquals("今晚八点开唱", voice.getString("announcement"));
        assertTrue(voice.getString("voice_bg_image").endsWith("/sea.png"));
        assertEquals("一起来唱歌", voice.getString("release_title"));
        assertEquals("3", voice.getString("voice_type"));
    }
}
