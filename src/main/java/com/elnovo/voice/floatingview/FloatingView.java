/*
 * Keeps one floating view for the whole app behind a lazily made singleton and moves it from
 * screen to screen. attach puts it into a screen's content frame, detach takes it out, add creates
 * it and remove drops it. Icon, text, listener and layout params are remembered so a view made
 * later by add gets them, and they are applied at once when a view already exists. A container
 * given to attach before add is remembered, and add places the view there.
 */
package com.elnovo.voice.floatingview;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.elnovo.voice.CuckooApplication;

/**
 * The one floating window of the app (a minimised voice room): made by add, shown in the screen
 * it is attached to, gone after remove.
 */
public class FloatingView implements IFloatingView {
    private static FloatingView instance;

    private EnFloatingView enFloatingView;
    private FrameLayout container;
    private ViewGroup.LayoutParams layoutParams;
    private MagnetViewListener magnetViewListener;
    private String icon;
    private String text;

    public static synchronized FloatingView get() {
        // Synchronized so that first calls from several threads make one instance.
        if (instance == null) instance = new FloatingView();
        return instance;
    }

    @Override
    public FloatingView attach(Activity activity) {
        // Uses the activity's android.R.id.content frame as the container.
        return attach((FrameLayout) activity.getWindow().getDecorView().findViewById(android.R.id.content));
    }

    @Override
    public FloatingView attach(FrameLayout container) {
        // With no view yet, only the container is remembered for add to use; a null container
        // clears it.
        if (container == null || enFloatingView == null) {
            this.container = container;
            return this;
        }
        // If the view is already in this container nothing happens, so repeated attach calls from
        // one screen add it once.
        if (enFloatingView.getParent() == container) return this;
        // A view can have only one parent, so it is taken out of the previous screen first.
        if (enFloatingView.getParent() != null) ((ViewGroup) enFloatingView.getParent()).removeView(enFloatingView);
        this.container = container;
        container.addView(enFloatingView, layoutParams != null ? layoutParams : defaultParams());
        return this;
    }

    @Override
    public FloatingView detach(Activity activity) {
        return detach((FrameLayout) activity.getWindow().getDecorView().findViewById(android.R.id.content));
    }

    @Override
    public FloatingView detach(FrameLayout container) {
        if (enFloatingView != null && container != null && enFloatingView.getParent() == container) {
            container.removeView(enFloatingView);
        }
        // Forgets the container only if it is the remembered one, so detaching an older screen
        // after a newer attach keeps the newer one.
        if (this.container == container) this.container = null;
        return this;
    }

    @Override
    public FloatingView remove() {
        if (enFloatingView != null && enFloatingView.getParent() != null) {
            ((ViewGroup) enFloatingView.getParent()).removeView(enFloatingView);
        }
        // Nulling the view lets a later add make a fresh one; the remembered icon, text, listener
        // and container are kept.
        enFloatingView = null;
        return this;
    }

    @Override
    public FloatingView layoutParams(ViewGroup.LayoutParams params) {
        layoutParams = params;
        if (enFloatingView != null) enFloatingView.setLayoutParams(params);
        return this;
    }

    @Override
    public FloatingView listener(MagnetViewListener magnetViewListener) {
        this.magnetViewListener = magnetViewListener;
        if (enFloatingView != null) enFloatingView.setMagnetViewListener(magnetViewListener);
        return this;
    }

    @Override
    public FloatingView add() {
        if (enFloatingView != null) return this;
        // Made with the application context, so the view is not tied to any one activity.
        enFloatingView = new EnFloatingView(CuckooApplication.getInstances());
        enFloatingView.setMagnetViewListener(magnetViewListener);
        if (icon != null) enFloatingView.setIconImage(icon);
        if (text != null) enFloatingView.setTitle(text);
        if (container != null) attach(container);
        return this;
    }

    @Override
    public EnFloatingView getView() {
        return enFloatingView;
    }

    @Override
    public FloatingView icon(String url) {
        icon = url;
        if (enFloatingView != null) enFloatingView.setIconImage(url);
        return this;
    }

    @Override
    public FloatingView text(String text) {
        this.text = text;
        if (enFloatingView != null) enFloatingView.setTitle(text);
        return this;
    }

    private static FrameLayout.LayoutParams defaultParams() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.BOTTOM | Gravity.START;
        // The margins are raw px, not dp, and the existing top and right margins are kept.
        params.setMargins(13, params.topMargin, params.rightMargin, 500);
        return params;
    }
}
