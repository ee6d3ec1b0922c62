/*
 * Walks a song through the music screen, opened from the room's menu. Tab 1 searches the server's
 * songs, and a found row's control is tapped to fetch the song into tab 0. Tapping it there plays
 * it and shows it on the music bar, where play_center toggles pause. The play state is read from
 * MusicManager's current song.
 */
package com.elnovo.voice;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.elnovo.voice.ui.live.LiveRoomActivity;
import com.elnovo.voice.ui.live.music.MusicSelActivity;
import com.elnovo.voice.ui.live.service.MusicManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/**
 * C9: from the room's menu, search the server's songs, download one into my music, play it on the
 * music bar, pause and resume it.
 */
public class RoomMusicTest extends RoomTestBase {

    private static View page(ViewPager tabs, int index) {
        // The page's view is taken from the fragment that the adapter returns for its index.
        return ((FragmentPagerAdapter) tabs.getAdapter()).getItem(index).getView();
    }

    @Test
    public void searchDownloadAndPlayASong() {
        // Granted before the room opens so that the music screens' permission checks pass.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS, Manifest.permission.GET_ACCOUNTS);
        LiveRoomActivity room = myRoom("100003", "阿杰的电台");
        click(room, R.id.click_more);
        ShadowDialog.getLatestDialog().findViewById(R.id.more_yy).performClick();
        MusicSelActivity music = next(MusicSelActivity.class);
        ViewPager tabs = music.findViewById(R.id.vp);

        // Tab 1 holds the online search; the typed text searches it.
        tabs.setCurrentItem(1);
        type(music, R.id.ed_music, "小幸运");
        View online = shown(page(tabs, 1), "小幸运");
        while (online.findViewById(R.id.remove) == null) online = (View) online.getParent();
        online.findViewById(R.id.remove).performClick();

        tabs.setCurrentItem(0);
        // The fetched song shows in tab 0, and tapping it starts playback.
        tap(shown(page(tabs, 0), "小幸运"));
        shown(music.findViewById(R.id.cv), "小幸运");
        // playing reads 1 while playing and 2 while paused, as the two toggles below show.
        assertEquals(1, MusicManager.getInstance().getCurrentSong().playing);
        click(music, R.id.play_center);
        assertEquals(2, MusicManager.getInstance().getCurrentSong().playing);
        click(music, R.id.play_center);
        assertEquals(1, MusicManager.getInstance().getCurrentSong().playing);
    }
}
