/*
 * Gathers picture loading through Glide, dp-to-pixel sizing, fade animations, the level badge and
 * tab styling. Sizes use the application's display metrics, so they work without an activity. The
 * tab helpers set titles only on tabs that already exist.
 */
package com.elnovo.voice.utils;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.elnovo.voice.CuckooApplication;
import com.elnovo.voice.R;
import com.google.android.material.tabs.TabLayout;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.Arrays;
import java.util.List;

/**
 * View helpers shared by the screens: pictures, sizes, fades, the level badge and the tab styles.
 */
public class BGViewUtil {

    /**
     * Gives a placeholder view the height of the status bar, so content below it clears a
     * translucent status bar.
     */
    public static void initTransP(View view) {
        // The view must have layout params, meaning it was inflated into a parent, or this fails
        // on the null.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = QMUIStatusBarHelper.getStatusbarHeight(view.getContext());
        view.setLayoutParams(params);
    }

    /** Shows a user's avatar, or the default avatar when there is none. */
    public static void loadUserIcon(String url, View view) {
        // Any other kind of view is ignored.
        if (!(view instanceof ImageView)) return;
        ImageView imageView = (ImageView) view;
        if (TextUtils.isEmpty(url)) {
            // An empty url shows the default at once, without asking Glide.
            imageView.setImageResource(R.mipmap.ic_default_avatar);
        } else {
            // The default avatar also shows while loading and after a failure.
            Glide.with(imageView.getContext()).load(url).placeholder(R.mipmap.ic_default_avatar).error(R.mipmap.ic_default_avatar).into(imageView);
        }
    }

    public static void loadImg(String url, ImageView imageView) {
        Glide.with(imageView.getContext()).load(url).into(imageView);
    }

    public static void loadGiftIcon(String url, ImageView imageView) {
        loadImg(url, imageView);
    }

    public static void loadMedalImg(String url, ImageView imageView) {
        // An empty url hides the view and loads nothing.
        imageView.setVisibility(TextUtils.isEmpty(url) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(url)) loadImg(url, imageView);
    }

    /** An animated (gif) picture, such as a level's entrance effect. */
    public static void loadAnimIcon(String url, ImageView imageView) {
        // asGif makes Glide decode the picture as an animated gif.
        Glide.with(imageView.getContext()).asGif().load(url).into(imageView);
    }

    /** The level badge: "Lv" and the level, hidden when there is no level. */
    public static void setLevelView(Context context, TextView view, String level) {
        view.setVisibility(TextUtils.isEmpty(level) ? View.GONE : View.VISIBLE);
        // The text is set even when the badge is hidden; level "5" reads "Lv5".
        view.setText("Lv" + level);
    }

    public static int dp2px(int dp) {
        // Adding 0.5 rounds to the nearest pixel: 3dp at density 1.5 is 4.5 + 0.5 = 5px, where
        // plain truncation would give 4.
        return (int) (dp * CuckooApplication.getInstances().getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenHeight() {
        // Full display height in pixels, as the app's resources report it.
        return CuckooApplication.getInstances().getResources().getDisplayMetrics().heightPixels;
    }

    /** Sets a view's size, in dp. */
    public static void setWH(View view, int widthDp, int heightDp) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = dp2px(widthDp);
        params.height = dp2px(heightDp);
        view.setLayoutParams(params);
    }

    public static void setBackgroundDrawable(View view, android.graphics.drawable.Drawable drawable) {
        view.setBackground(drawable);
    }

    /** Fades a view in (show true) or out. */
    public static void alpha(View view, boolean show) {
        // Made visible first so a fade-in can be seen; a fade-out still starts from full opacity.
        view.setVisibility(View.VISIBLE);
        view.setAlpha(show ? 0f : 1f);
        // Lasts 300 ms; only a fade-out ends as GONE, so the hidden view stops taking space.
        view.animate().alpha(show ? 1f : 0f).setDuration(300).withEndAction(() -> {
            if (!show) view.setVisibility(View.GONE);
        }).start();
    }

    public static void alphaOut(View view) {
        alpha(view, false);
    }

    public static QMUITipDialog getLoadTip(Context context) {
        return new QMUITipDialog.Builder(context).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("加载中...").create();
    }

    private static void style(TabLayout tab, int normal, int selected) {
        tab.setTabTextColors(normal, selected);
        // The indicator takes the selected text color.
        tab.setSelectedTabIndicatorColor(selected);
    }

    private static void titles(TabLayout tab, List<String> titles) {
        // Stops at the shorter of tabs and titles: three titles on two tabs set only two.
        for (int i = 0; i < tab.getTabCount() && i < titles.size(); i++) {
            tab.getTabAt(i).setText(titles.get(i));
        }
    }

    /** The home screen's tabs, its pages' titles: grey, the selected one black. */
    public static void mainTab(TabLayout tab) {
        // Hall, making friends and contacts.
        titles(tab, Arrays.asList("大厅", "交友", "通讯录"));
        style(tab, Color.GRAY, Color.BLACK);
    }

    public static void homeHallTab(TabLayout tab, List<String> titles) {
        titles(tab, titles);
        style(tab, Color.GRAY, Color.BLACK);
    }

    /**
     * Sets colors only and leaves the tab titles as they are.
     */
    public static void musicTab(TabLayout tab) {
        style(tab, Color.GRAY, Color.WHITE);
    }

    /**
     * Sets the given titles, light grey with the selected tab white.
     */
    public static void rankTab(TabLayout tab, List<String> titles) {
        titles(tab, titles);
        style(tab, Color.LTGRAY, Color.WHITE);
    }

    /** The app ranks' periods: light grey, the selected one white, on their layout's dark tab bar. */
    public static void rankNewTab(TabLayout tab) {
        titles(tab, Arrays.asList("周榜", "月榜", "总榜"));
        style(tab, Color.LTGRAY, Color.WHITE);
    }

    public static void rankRoomTab(TabLayout tab) {
        // Daily and weekly.
        titles(tab, Arrays.asList("日榜", "周榜"));
        style(tab, Color.LTGRAY, Color.WHITE);
    }
}
