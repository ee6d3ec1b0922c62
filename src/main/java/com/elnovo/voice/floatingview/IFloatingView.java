package com.elnovo.voice.floatingview;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * 悬浮窗
 * 唯一接口
 */
public interface IFloatingView {

    /**
     * 显示给定生命周期的FloatingView
     *
     * @param activity activity
     * @return FloatingView
     */
    FloatingView attach(Activity activity);


    /**
     * 显示给定容器的FloatingView
     *
     * @param container 容器
     */
    FloatingView attach(FrameLayout container);


    /**
     * 移除给定生命周期的FloatingView
     *
     * @param activity activity
     * @return FloatingView
     */
    FloatingView detach(Activity activity);


    /**
     * 移除给定容器的FloatingView
     */
    FloatingView detach(FrameLayout container);


    /**
     * 移除FloatingView支持链式调用
     */
    FloatingView remove();

    /**
     * 自定义样式
     *
     * @param params params
     * @return FloatingView
     */
    FloatingView layoutParams(ViewGroup.LayoutParams params);

    /**
     * 监听FloatingView的移除和点击事件
     *
     * @return FloatingView
     */
    FloatingView listener(MagnetViewListener magnetViewListener);

    /**
     * 添加 FloatingView
     *
     * @return FloatingView
     */
    FloatingView add();

    /**
     * 获取 FloatingView
     *
     * @return FloatingView
     */
    EnFloatingView getView();


    /**
     * 设置图标
     */
    FloatingView icon(String url);

    /**
     * 设置标题
     */
    FloatingView text(String text);
}
