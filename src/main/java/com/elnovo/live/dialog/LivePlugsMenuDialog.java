/*
 * Bottom sheet, 130dp high, with three live-camera toggles: sound, flash and front/rear camera.
 * The dialog keeps each toggle's state in its own fields, flips it on click, swaps the icon
 * background where one exists, and reports the new value to an optional listener. Its state starts
 * as front camera, flash off and sound on. It is not read from the real camera or microphone, so
 * the caller must keep the device in step through the callbacks.
 */
package com.elnovo.live.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.elnovo.voice.R;
import com.elnovo.voice.dialog.BGDialogBase;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ToastUtils;

public class LivePlugsMenuDialog extends BGDialogBase implements View.OnClickListener {
    private ImageView change_camera;
    private ImageView iv_live_light;
    private ImageView iv_live_sound;

    /**
     * true means front camera; only clickSwitchCamera flips it, and clickLight reads it.
     */
    private boolean direction = true;//摄像头方向，默认前置
    private boolean isOpenLight = false;//是否打开闪光灯
    private boolean isOpenSound = true;//是否打开声音 默认打开
    private LivePlugsMenuClick livePlugsMenuClick;

    public LivePlugsMenuDialog(@NonNull Context context) {
        super(context);
        init(context);
    }

    private void init(Context ctx) {
        setContentView(R.layout.pop_live_camera_handle);
        paddings(0);
        setHeight(ConvertUtils.dp2px(130));
        getWindow().setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);

        initView();
    }

    private void initView(){
        change_camera = findViewById(R.id.change_camera);
        iv_live_light = findViewById(R.id.iv_live_light);
        iv_live_sound = findViewById(R.id.iv_live_sound);

        change_camera.setOnClickListener(this);
        iv_live_light.setOnClickListener(this);
        iv_live_sound.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Clicks from any other view id fall through and do nothing.
        switch (view.getId()){
            case R.id.iv_live_sound://是否打开声音
                clickSound();
                break;
            case R.id.iv_live_light://是否打开闪光灯
                clickLight();
                break;
            case R.id.change_camera://切换摄像头
                clickSwitchCamera();
                break;

        }
    }

    private void clickSound(){
        isOpenSound = !isOpenSound;
        if (isOpenSound) {
            iv_live_sound.setBackgroundResource(R.drawable.live_sound_on);
        }else {
            iv_live_sound.setBackgroundResource(R.drawable.live_sound_off);
        }
        if (livePlugsMenuClick!=null) {
            livePlugsMenuClick.plugsClickSound(isOpenSound);
        }
    }
    private void clickLight(){
        // With the front camera flagged, the flash toggle only shows a toast: the flash state, the
        // icon and the listener are all left unchanged.
        if (direction) {
            ToastUtils.showLong("前置摄像头无法打开闪光灯！");
            return;
        }
        isOpenLight = !isOpenLight;
        if (isOpenLight) {
            iv_live_light.setBackgroundResource(R.drawable.live_camera_light_on);
        }else {
            iv_live_light.setBackgroundResource(R.drawable.live_camera_light_off);
        }
        if (livePlugsMenuClick!=null) {
            livePlugsMenuClick.plugsClickLight(isOpenLight);
        }
    }
    private void clickSwitchCamera(){
        // Switching camera changes no other flag, so isOpenLight and its icon keep their values
        // across a switch.
        direction = !direction;
        if (livePlugsMenuClick != null) {
            livePlugsMenuClick.plugsClickSwitchCamera(direction);
        }
    }

    /**
     * The listener is optional; each toggle checks for null before calling it, so toggles still
     * update state and icons without one.
     */
    public void setLivePlugsMenuClick(LivePlugsMenuClick livePlugsMenuClick) {
        this.livePlugsMenuClick = livePlugsMenuClick;
    }

    public interface LivePlugsMenuClick{
        //点击声音开关
        void plugsClickSound(boolean isOpen);
        //点击闪光灯
        void plugsClickLight(boolean isOpen);
        //点击切换摄像头
        void plugsClickSwitchCamera(boolean isFrontCamera);
    }
}
