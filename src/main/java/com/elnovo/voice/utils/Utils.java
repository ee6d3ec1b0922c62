/*
 * Static helpers with no state beyond the compiled phone pattern. Every picture load passes its
 * address through getCompleteImgUrl first. The loadHttpImg overloads chain into one another and
 * add a placeholder only when one is given.
 */
package com.elnovo.voice.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.elnovo.voice.CuckooApplication;
import com.elnovo.voice.R;
import com.elnovo.voice.manage.AppConfig;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;
import java.util.regex.Pattern;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

/**
 * Small helpers shared by the screens: checks, formatting, picture loading and sharing.
 */
public class Utils {
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    /** The size of a page of every paged list of the backend. */
    public static final int PAGE_SIZE = 20;

    /** A mainland mobile number: 11 digits, starting with 1 and a second digit from 3 to 9. */
    public static boolean isMobile(String mobile) {
        return mobile != null && MOBILE.matcher(mobile).matches();
    }

    /** Whether a list that holds size rows may have another page: only a run of full pages may. */
    public static boolean isHasNextPage(int size) {
        // With 20 rows per page, 40 rows give true, while 45 or 0 give false. A list that ends
        // exactly on a full page still answers true, so the next request may come back empty.
        return size > 0 && size % PAGE_SIZE == 0;
    }

    /** Whether the text is free of the words the app does not allow. */
    public static boolean dirtyWordFilter(String text) {
        if (text == null) return true;
        // The word list is read from resources on every call. A word matches anywhere in the text,
        // case-sensitively, even inside a longer word.
        for (String word : CuckooApplication.getInstances().getResources().getStringArray(R.array.dirty_words)) {
            if (text.contains(word)) return false;
        }
        return true;
    }

    /** A picture address of the backend: a relative path is taken from the backend's domain. */
    public static String getCompleteImgUrl(String url) {
        if (TextUtils.isEmpty(url) || url.startsWith("http")) return url;
        // For example, "img/a.png" becomes API_DOMAIN + "/img/a.png" and "/img/a.png" gets no
        // second slash. Anything starting with http, https included, is returned as given, and so
        // are null and empty text.
        return AppConfig.API_DOMAIN + (url.startsWith("/") ? "" : "/") + url;
    }

    /** A count of tickets or coins: below ten thousand as it is, else in 万 with one decimal, e.g. 12345 is "1.2w". */
    public static String ticketFormat(String value) {
        double number = StringUtils.toDouble(value);
        // Below ten thousand, the text itself is returned in the form it came in. Text that does
        // not parse reads as 0 and is also returned unchanged; only null or empty becomes "0".
        if (number < 10000) return value == null || value.isEmpty() ? "0" : value;
        // RoundingMode.DOWN cuts rather than rounds: 19999 becomes 1.9999 and gives "1.9w", and
        // 30000 gives "3.0w".
        return new BigDecimal(number / 10000).setScale(1, RoundingMode.DOWN).toPlainString() + "w";
    }

    /** The left side's share of a PK, in percent; 50 while neither side has anything. */
    public static int getLivePkProgress(String left, String right) {
        double l = StringUtils.toDouble(left), r = StringUtils.toDouble(right);
        // For example, left 30 and right 10 give round(3000 / 40) = 75; with both at 0 the
        // division is never reached.
        return l + r <= 0 ? 50 : (int) Math.round(l * 100 / (l + r));
    }

    public static boolean isBackground() {
        return !AppUtils.isAppForeground();
    }

    public static void loadHttpImg(String url, ImageView imageView) {
        loadHttpImg(imageView.getContext(), url, imageView);
    }

    public static void loadHttpImg(Context context, String url, ImageView imageView) {
        Glide.with(context).load(getCompleteImgUrl(url)).into(imageView);
    }

    /** placeholder: a drawable shown while loading and on failure, 0 for none. */
    public static void loadHttpImg(Context context, String url, ImageView imageView, int placeholder) {
        // 0 is never a valid resource id, so it falls back to the plain load with no placeholder.
        if (placeholder == 0) {
            loadHttpImg(context, url, imageView);
        } else {
            Glide.with(context).load(getCompleteImgUrl(url)).placeholder(placeholder).error(placeholder).into(imageView);
        }
    }

    public static void loadHeadHttpImg(Context context, String url, ImageView imageView) {
        // Same result as loadHttpImgForAvatar: the default avatar covers loading and failure.
        loadHttpImg(context, url, imageView, R.mipmap.ic_default_avatar);
    }

    public static void loadHttpImgForAvatar(Context context, String url, ImageView imageView) {
        loadHttpImg(context, url, imageView, R.mipmap.ic_default_avatar);
    }

    public static void loadHttpImgForStar(Context context, String url, ImageView imageView) {
        // A plain load with no placeholder, so the view stays empty until the picture arrives.
        loadHttpImg(context, url, imageView);
    }

    /** Opens the address in the device's browser. */
    public static void openWeb(Activity activity, String url) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /** Shares a page to the platform through the share service; a failure is told to the user. */
    public static void showShare(Context context, String platformName, String url, String imageUrl, PlatformActionListener listener) {
        Platform platform = ShareSDK.getPlatform(platformName);
        // A given listener replaces the default one, which only toasts the outcome, so a caller
        // with its own listener must tell the user itself.
        platform.setPlatformActionListener(listener != null ? listener : new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int action, HashMap<String, Object> res) {
                ToastUtils.showShort("分享成功");
            }

            @Override
            public void onError(Platform platform, int action, Throwable t) {
                ToastUtils.showShort("分享失败");
            }

            @Override
            public void onCancel(Platform platform, int action) {
                ToastUtils.showShort("分享已取消");
            }
        });
        Platform.ShareParams params = new Platform.ShareParams();
        // The title is always the app's name; the page and picture come from the caller.
        params.setTitle(context.getString(R.string.app_name));
        params.setUrl(url);
        params.setImageUrl(imageUrl);
        platform.share(params);
    }
}
