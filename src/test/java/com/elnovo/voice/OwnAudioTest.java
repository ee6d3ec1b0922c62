package com.elnovo.voice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.AudioManager;
import android.widget.SeekBar;

import com.elnovo.voice.ui.live.LiveRoomActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** C7: a member on a seat turns their own mic off and on, sets the room's volume and a voice effect. */
public class OwnAudioTest extends RoomTestBase {

    /** Whether the owner's mic is on, as the room's seats tell. */
    private int ownerVoice() {
        try {
            return as("100004", "/voice_api/index?id=100004").getJSONArray("even_wheat").getJSONObject(0).getIntValue("voice_status");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private SeekBar volume(LiveRoomActivity room) {
        click(room, R.id.more_sy);
        return first(ShadowDialog.getLatestDialog().getWindow().getDecorView(), SeekBar.class);
    }

    private void tuning(LiveRoomActivity room) {
        click(room, R.id.click_more);
        tap(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "调音"));
    }

    @Test
    public void muteSelfAndSetTheVolume() {
        LiveRoomActivity room = myRoom("100004", "晴天的小屋");
        click(room, R.id.more_mkf);
        waitUntil(() -> ownerVoice() == 0);
        settle();
        click(room, R.id.click_more);
        // The more menu's mute entry turns the mic on again, as the room's own button does.
        tap(shown(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "已静音"));
        waitUntil(() -> ownerVoice() == 1);

        // Silencing the room keeps one's own mic on; a level sets that share of the music stream.
        AudioManager audio = (AudioManager) room.getSystemService(Context.AUDIO_SERVICE);
        SeekBar bar = volume(room);
        shadowOf(bar).getOnSeekBarChangeListener().onProgressChanged(bar, 0, true);
        assertFalse(audio.isMicrophoneMute());
        shadowOf(bar).getOnSeekBarChangeListener().onProgressChanged(bar, 30, true);
        assertEquals(30 * audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC) / 100, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        // The more menu's volume entry opens the same level.
        click(room, R.id.click_more);
        tap(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "音量"));
        assertEquals(30, first(ShadowDialog.getLatestDialog().getWindow().getDecorView(), SeekBar.class).getProgress());

        tuning(room);
        tapRow(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "KTV");
        tuning(room);
        assertNotNull(find(row(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "KTV"), "使用中"));
    }
}
