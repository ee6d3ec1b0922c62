/*
 * Shows "上线" banners for users entering a room, one at a time. addItem puts a UserModel at the
 * back of a queue, and start registers this view with a BGTimedTaskManage whose task callback,
 * onRunTask, calls startAnim; stop ends that task. startAnim shows the user at the head of the
 * queue only after the previous banner is gone. Each banner slides in from the right edge and
 * removes itself three seconds later, which also takes its user off the queue and lets the next
 * call show the following one.
 */
package com.elnovo.voice.ui.live.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.elnovo.voice.R;
import com.elnovo.voice.modle.ConfigModel;
import com.elnovo.voice.modle.LevelIcon;
import com.elnovo.voice.modle.UserModel;
import com.elnovo.voice.utils.BGTimedTaskManage;
import com.elnovo.voice.utils.BGViewUtil;
import com.elnovo.voice.utils.StringUtils;
import com.blankj.utilcode.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class JoinRoomAnimView extends LinearLayout implements BGTimedTaskManage.BGTimeTaskRunnable {

    private Context mContext;

    private BGTimedTaskManage bgTimedTaskManage;

    /**
     * Gate for startAnim: false while a banner is on screen, and set back to true only by that
     * banner's delayed removal.
     */
    private boolean isComple=true;

    public JoinRoomAnimView(Context context) {
        super(context);
        init(context);
    }

    public JoinRoomAnimView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public JoinRoomAnimView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private boolean isTransitionFinish;


    /**
     * Every constructor calls this; the null check stops a second call from replacing the task
     * manager.
     */
    public void init(Context context) {
        setOrientation(VERTICAL);
        mContext = context;

        if(bgTimedTaskManage==null){
            bgTimedTaskManage=new BGTimedTaskManage();
            bgTimedTaskManage.setTime(1000l);
        }



    }


    @SuppressLint("ObjectAnimatorBinding")
    private Animator getAppearingChangeAnimation() {
        PropertyValuesHolder left = PropertyValuesHolder.ofInt("left", 0, 0);
        PropertyValuesHolder top = PropertyValuesHolder.ofInt("top", 0, 0);
        PropertyValuesHolder right = PropertyValuesHolder.ofInt("right", 0, 0);
        PropertyValuesHolder bottom = PropertyValuesHolder.ofInt("bottom", 0, 0);
        PropertyValuesHolder scaleX = PropertyValuesHolder.ofFloat("scaleX", 1f, 3f, 1f);
        PropertyValuesHolder scaleY = PropertyValuesHolder.ofFloat("scaleY", 1f, 3f, 1f);
        return ObjectAnimator.ofPropertyValuesHolder(null, left, top, right, bottom, scaleX, scaleY);
    }

    @SuppressLint("ObjectAnimatorBinding")
    private Animator getDisappearingChangeAnimation() {
        PropertyValuesHolder left = PropertyValuesHolder.ofInt("left", 0, 0);
        PropertyValuesHolder top = PropertyValuesHolder.ofInt("top", 0, 0);
        PropertyValuesHolder right = PropertyValuesHolder.ofInt("right", 0, 0);
        PropertyValuesHolder bottom = PropertyValuesHolder.ofInt("bottom", 0, 0);
        PropertyValuesHolder scaleX = PropertyValuesHolder.ofFloat("scaleX", 1f, 0f, 1f);
        PropertyValuesHolder scaleY = PropertyValuesHolder.ofFloat("scaleY", 1f, 0f, 1f);
        PropertyValuesHolder rotation = PropertyValuesHolder.ofFloat("rotation", 0f, 0f, 0f);
        return ObjectAnimator.ofPropertyValuesHolder(null, left, top, right, bottom, scaleX, scaleY, rotation);
    }

    private Animator getAppearingAnimation() {
        AnimatorSet appearingAnim = new AnimatorSet();
        ObjectAnimator xAppearingAnim = ObjectAnimator.ofFloat(null, "ScaleX", 2.0f, 1.0f);
        ObjectAnimator yAppearingAnim = ObjectAnimator.ofFloat(null, "ScaleY", 2.0f, 1.0f);
        ObjectAnimator xAlphaAnim = ObjectAnimator.ofFloat(null, "Alpha", 0.0f, 1.0f);
        ObjectAnimator xTranslateAnim = ObjectAnimator.ofFloat(null, "translationX", 400.0f, 0.0f);
        appearingAnim.playTogether(xAppearingAnim, yAppearingAnim, xAlphaAnim, xTranslateAnim);
        return appearingAnim;
    }

    private Animator getDisappearingAnimation() {
        AnimatorSet disappearingAnim = new AnimatorSet();
        ObjectAnimator transXAnim = ObjectAnimator.ofFloat(null, "ScaleX", 1.0f, 0.0f);
        ObjectAnimator transYAnim = ObjectAnimator.ofFloat(null, "ScaleY", 1.0f, 0.0f);
        ObjectAnimator xAlphaAnim = ObjectAnimator.ofFloat(null, "Alpha", 1.0f, 0.0f);
        ObjectAnimator xTranslateAnim = ObjectAnimator.ofFloat(null, "translationX", 0.0f, 400.0f);
        disappearingAnim.playTogether(transXAnim, transYAnim, xAlphaAnim, xTranslateAnim);
        return disappearingAnim;
    }

    /**
     * First-in, first-out queue of users waiting for a banner; addItem adds at the end and the
     * removal callback takes from index 0.
     */
    private List<UserModel> list=new ArrayList<>();
    public void addItem(UserModel userModel){

        list.add(userModel);
    }

    /**
     * Shows at most one banner per call, and calls made while a banner is up return at once, so
     * the next queued user appears on the first call after the removal.
     */
    public void startAnim(){
        if(list.size()==0) return;
        if(!isComple) return;
        isComple=false;
        // The user stays in the list while shown and leaves only when the banner is removed, so
        // users added meanwhile wait behind it.
        final UserModel userModel=list.get(0);
        final View view = LayoutInflater.from(getContext()).inflate(R.layout.join_room_anim, null, false);
        final ImageView level_bg = view.findViewById(R.id.level_bg);
        final ImageView icon = view.findViewById(R.id.icon);
        final TextView hint = view.findViewById(R.id.hint);
        final TextView name = view.findViewById(R.id.name);

        // Levels are treated as 1-based, so level n uses list entry n-1; a level outside the list
        // shows no level background.
        int levelIndex = StringUtils.toInt(userModel.getLevel()) -1;
        if(levelIndex>=0 && levelIndex<ConfigModel.getInitData().getLevel_list().size()){
            LevelIcon levelIcon = ConfigModel.getInitData().getLevel_list().get(levelIndex);
            BGViewUtil.loadAnimIcon(levelIcon.getApproach_icon(),level_bg);
        }
        BGViewUtil.loadUserIcon(userModel.getAvatar(),icon);
        hint.setText("上线");
        name.setText(userModel.getUser_nickname());
        // Runs 3000 ms after the 1000 ms slide-in starts, so the banner rests in place for about
        // two seconds before it is removed.
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                isComple=true;
                list.remove(0);
                removeView(view);
            }
        },1000*3);

        TranslateAnimation tran = new TranslateAnimation(ScreenUtils.getScreenWidth(), 0, 0, 0); // 从屏幕右边往左移动
        tran.setDuration(1000);
        view.startAnimation(tran);


        // The banner fills the full width and takes the height of its inflated layout.
        addView(view,new LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

    }

    @Override
    public void onRunTask() {
        // Each task tick tries to show the next queued user.
        startAnim();
    }

    /**
     * Queued users appear only while this task runs, so addItem by itself shows nothing.
     */
    public void start(){
        if(bgTimedTaskManage!=null){
            bgTimedTaskManage.startRunnable(this,true);
        }
    }
    /**
     * A banner already on screen is unaffected and still goes when its own delayed removal runs.
     */
    public void stop(){
        if(bgTimedTaskManage!=null){
            bgTimedTaskManage.stopRunnable();
        }
    }
}
