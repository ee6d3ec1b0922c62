/*
 * Connects MusicControlView's fields and its onClick handler to the inflated layout. The
 * constructor looks up each required view, stores it in the target's package-private fields, and
 * attaches a debounced click listener that forwards to target.onClick for the five clickable ids.
 * unbind undoes this by clearing the fields and listeners, and it may run only once per binding.
 */
package com.elnovo.voice.ui.live.music;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnovo.voice.R;

public class MusicControlView_ViewBinding implements Unbinder {
  private MusicControlView target;

  private View randomView;
  private View playCenterView;
  private View playLeftView;
  private View playRightView;
  private View musicVoiceIvView;

  @UiThread
  public MusicControlView_ViewBinding(MusicControlView target) {
    // Uses the view itself as the root to search, since MusicControlView holds its own layout.
    this(target, target);
  }

  @UiThread
  public MusicControlView_ViewBinding(final MusicControlView target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or has the wrong type, so a layout change
    // that drops one of these ids fails here at bind time.
    target.musicVoiceSeekBar = Utils.findRequiredViewAsType(source, R.id.seek, "field 'musicVoiceSeekBar'", SeekBar.class);
    target.musicSpeedSeekBar = Utils.findRequiredViewAsType(source, R.id.music_speed_seekbar, "field 'musicSpeedSeekBar'", SeekBar.class);
    view = Utils.findRequiredView(source, R.id.random, "field 'random' and method 'onClick'");
    target.random = view;
    randomView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous one has been
    // handled, which stops rapid repeat taps on play or next.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.art = Utils.findRequiredViewAsType(source, R.id.music_art, "field 'art'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.music_name, "field 'name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.play_center, "field 'stop' and method 'onClick'");
    target.stop = Utils.castView(view, R.id.play_center, "field 'stop'", ImageView.class);
    playCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.voiceSeekBarLl = Utils.findRequiredViewAsType(source, R.id.voice_seek_bar_ll, "field 'voiceSeekBarLl'", LinearLayout.class);
    target.startTimeTv = Utils.findRequiredViewAsType(source, R.id.music_start_time_tv, "field 'startTimeTv'", TextView.class);
    target.endTimeTv = Utils.findRequiredViewAsType(source, R.id.music_end_time_tv, "field 'endTimeTv'", TextView.class);
    // The previous, next and speaker icons have no field on the target; only their click listeners
    // are kept, so unbind can detach them.
    view = Utils.findRequiredView(source, R.id.play_left, "method 'onClick'");
    playLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.play_right, "method 'onClick'");
    playRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.music_voice_iv, "method 'onClick'");
    musicVoiceIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears the target reference first, so a second call throws instead of running on
   * already-nulled fields.
   */
  @Override
  @CallSuper
  public void unbind() {
    MusicControlView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.musicVoiceSeekBar = null;
    target.musicSpeedSeekBar = null;
    target.random = null;
    target.art = null;
    target.name = null;
    target.stop = null;
    target.voiceSeekBarLl = null;
    target.startTimeTv = null;
    target.endTimeTv = null;

    // Removing the listeners releases the anonymous classes that hold the target, so the view can
    // be collected.
    randomView.setOnClickListener(null);
    randomView = null;
    playCenterView.setOnClickListener(null);
    playCenterView = null;
    playLeftView.setOnClickListener(null);
    playLeftView = null;
    playRightView.setOnClickListener(null);
    playRightView = null;
    musicVoiceIvView.setOnClickListener(null);
    musicVoiceIvView = null;
  }
}
