/*
 * A View whose background image marks a state chosen by its callers: setType, setMaster,
 * setOpenMic and setCloseMic each swap the background. Each view also subscribes to the default
 * EventBus. Every constructor registers it through init. onAttachedToWindow registers it again
 * only if it is missing, and onDetachedFromWindow unregisters it. The static sendChangeVoiceStatus
 * posts a status-change event that carries an id and a status.
 */
package com.elnovo.voice.ui.live;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.elnovo.voice.R;
import com.elnovo.voice.event.CuckooLiveRoomChangeVoiceStatusEvent;
import com.elnovo.voice.event.VolumeBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VolumeView extends View {
    public VolumeView(Context context) {
        super(context);
        init();
    }

    private void init() {
        setAlpha(1.0f);
        // Registered as soon as the view is built; EventBus throws if one subscriber registers
        // twice, which is why onAttachedToWindow checks isRegistered first.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!EventBus.getDefault().isRegistered(this)) {
            // Reached when a view that was detached, and so unregistered, is attached again.
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (EventBus.getDefault().isRegistered(this)) {
            // Unregistered before the superclass detach, so no MAIN-thread event is delivered to a
            // detached view.
            EventBus.getDefault().unregister(this);
        }
        super.onDetachedFromWindow();
    }

    public VolumeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public VolumeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }
    /**
     * Holds -1 until bind stores a value.
     */
    int id=-1;
    public void bind(int id) {
        this.id = id;
    }

    /**
     * Type "1" swaps in its own image when isGuest is false; "2" (locked) shows the lock's image,
     * isGuest or not; "0" and every other value, null included, share the same pair. When isGuest is
     * true the type makes no other difference.
     */
    public void setType(String type,boolean isGuest){
        if ("1".equals(type)){
            setBackgroundResource(isGuest?R.mipmap.guest_haed:R.mipmap.room_sqsm);
        }else if ("2".equals(type)){
            setBackgroundResource(R.mipmap.vlive_lock_wheat);
        }else if ("0".equals(type)){
            setBackgroundResource(isGuest?R.mipmap.guest_haed:R.mipmap.vlive_upper_wheat);
        }else {
            setBackgroundResource(isGuest?R.mipmap.guest_haed:R.mipmap.vlive_upper_wheat);
        }
    }
    boolean endA = true;
    /**
     * 显示主持
     */
    public void setMaster(){
        setBackgroundResource(R.mipmap.master_haed);
    }
    /**
     * 显示上麦
     */
    public void setOpenMic() {
        // A resource id of 0 removes any background image.
        setBackgroundResource(0);
    }

    /**
     * 显示闭麦
     */
    public void setCloseMic(){setBackgroundResource(R.drawable.ic_close_mic);}

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVolumeEvent(VolumeBean bean) {
    }

    public static void sendChangeVoiceStatus(int id, int status) {
        // Posted on the default bus, so any subscriber to this event type receives the id and
        // status exactly as given.
        EventBus.getDefault().post(new CuckooLiveRoomChangeVoiceStatusEvent(id, status));
    }
}
