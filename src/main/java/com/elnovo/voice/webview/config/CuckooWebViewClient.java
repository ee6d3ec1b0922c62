/*
 * Intercepts navigation in the activity's WebView and turns special URLs into native actions.
 * Wallet links send a recharge request to the server and then start a web, Alipay or WeChat
 * payment; invite links open a share dialog; voice links copy their payload to the clipboard;
 * phone, SMS, mail and some video links go to outside apps. Any other URL starts the progress bar
 * and is loaded by the WebView itself. Page-finish handling shares the activity's mProgress90 and
 * mPageFinish flags to decide when the progress bar is hidden. Static helpers split and parse
 * query strings.
 */
package com.elnovo.voice.webview.config;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.fastjson.JSON;
import com.elnovo.voice.alipay.AlipayService;
import com.elnovo.voice.api.Api;
import com.elnovo.voice.dialog.CuckooShareDialog;
import com.elnovo.voice.json.JsonRequestBase;
import com.elnovo.voice.json.JsonRequestRecharge;
import com.elnovo.voice.manage.AppConfig;
import com.elnovo.voice.manage.SaveData;
import com.elnovo.voice.ui.WebViewActivity;
import com.elnovo.voice.utils.ClipboardUtils;
import com.elnovo.voice.utils.StringUtils;
import com.elnovo.voice.utils.Utils;
import com.elnovo.voice.wxpay.WChatPayService;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ksy.statlibrary.util.NetworkUtil;
import com.lzy.okgo.callback.StringCallback;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.List;
import java.util.TreeMap;

import okhttp3.Call;
import okhttp3.Response;

public class CuckooWebViewClient extends WebViewClient {
    private IWebPageView mIWebPageView;
    private WebViewActivity mActivity;

    /**
     * The page view must be the WebViewActivity itself, because the constructor casts it; any
     * other implementation throws ClassCastException here.
     */
    public CuckooWebViewClient(IWebPageView mWebPageView) {
        this.mIWebPageView = mWebPageView;
        mActivity = (WebViewActivity) mIWebPageView;
    }

    /**
     * Returning true consumes the URL and false lets the WebView load it. The checks run in order
     * and the first match wins. The video branch falls through to the final return, so it also
     * consumes its URL.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        if (url.contains("wallet://open_native")) {
            LogUtils.d("=====>url" + url);
            LogUtils.d("=====>pay_info" + url.substring("wallet://open_native?".length()));
            final String id = getParameter(url, "id", "0");
            final String pay_type = getParameter(url, "pay_type", "1");
            // The user's saved id and token identify the caller. The payment starts later, in the
            // asynchronous callback.
            Api.doRequestCharge(SaveData.getInstance().getId(), SaveData.getInstance().getToken(), id, pay_type, new StringCallback() {
                @Override
                public void onSuccess(String s, Call call, Response response) {
                    JsonRequestRecharge recharge = (JsonRequestRecharge) JsonRequestBase.getJsonObj(s, JsonRequestRecharge.class);
                    // A response code of 1 means the order was created; any other code shows the
                    // server message.
                    if (recharge.getCode() == 1) {
                        payService(recharge);
                    } else {
                        ToastUtils.showShort(recharge.getMsg());
                    }
                }

                @Override
                public void onError(Call call, Response response, Exception e) {
                    super.onError(call, response, e);
                }
            });
            // The URL is consumed at once, before the request finishes, so the WebView never tries
            // to load the wallet scheme.
            return true;
        } else if (url.contains("invite_share")) {
            final CuckooShareDialog dialog = new CuckooShareDialog(mActivity);
            dialog.setImg(SaveData.getInstance().getUserInfo().getAvatar());
            // The current user's id is the invite code, appended to the download endpoint under
            // AppConfig.MAIN_URL.
            dialog.setShareUrl(AppConfig.MAIN_URL + "/mapi/public/index.php/api/download_api/index?invite_code=" + SaveData.getInstance().getId());
            dialog.show();
            return true;
        } else if (url.contains("bogo://voice?link=")) {
            ClipboardUtils.copyText(url.substring("bogo://voice?link=".length()));
            return true;
        } else if (url.startsWith("http://v.youku.com/")) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setData(Uri.parse(url));
            mActivity.startActivity(intent);
        } else if (url.startsWith("tel:") || url.startsWith("sms:") || url.startsWith("mailto:")) {
            // If no app handles the scheme, the exception is swallowed, but the URL is still
            // consumed so the WebView does not show an error page.
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                mActivity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
            }
            return true;
        } else {
            // The progress bar starts before returning false, so it is visible while the WebView
            // loads the page.
            mIWebPageView.startProgress();
            return false;
        }

        return true;
    }

    /**
     * An is_wap value of 1 sends the user to post_url in a web page. Otherwise a type of 1 passes
     * pay_info as a string to the Alipay service, and any other type parses pay_info as a JSON
     * object for the WeChat service.
     */
    private void payService(JsonRequestRecharge recharge) {
        //是否直接通过H5_wap通道付款
        if (StringUtils.toInt(recharge.getPay().getIs_wap()) == 1) {
            Utils.openWeb(mActivity, recharge.getPay().getPost_url());
        } else {
            if (StringUtils.toInt(recharge.getPay().getType()) == 1) {
                AlipayService aliService = new AlipayService(mActivity);
                aliService.payV2(recharge.getPay().getPay_info());
            } else {
                WChatPayService payService = new WChatPayService(mActivity);
                payService.callWxPay(JSON.parseObject(recharge.getPay().getPay_info()));
            }
        }
    }

    /**
     * 获取URL中的参数
     *
     * @param url      URL地址
     * @param name     参数名
     * @param defValue 参数值为空时的默认值
     * @return 参数值，未找到时为null
     */
    public static String getParameter(String url, String name, String defValue) {
        // Decodes the whole URL first, so encoded '&' or '=' characters inside values act as
        // separators. A URL without '?' returns null. A pair without '=' makes substring throw,
        // which is caught, so that lookup also returns null.
        try {
            url = URLDecoder.decode(url, "utf-8");
            if (url.indexOf('?') != -1) {
                String contents = url.substring(url.indexOf('?') + 1);
                HashMap<String, String> params = new HashMap<String, String>();
                String[] strs = contents.split("&");
                for (int i = 0; i < strs.length; i++) {
                    String p = strs[i];
                    String key = p.substring(0, p.indexOf("="));
                    String value = p.substring(p.indexOf("=") + 1, p.length());
                    if (key.equals(name)) {
                        if (value == null || "".equals(value.trim())) return defValue;
                        return value;
                    }
                    params.put(key, value);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * If progress has already reached 90 the bar is hidden now; otherwise the finished state is
     * recorded for the activity to act on. The image click listener is attached again after every
     * load.
     */
    @Override
    public void onPageFinished(WebView view, String url) {
        if (mActivity.mProgress90) {
            mIWebPageView.hindProgressBar();
        } else {
            mActivity.mPageFinish = true;
        }
        // When offline, the bar is hidden anyway so it does not stay on an error page.
        if (!NetworkUtil.isNetworkConnected(mActivity)) {
            mIWebPageView.hindProgressBar();
        }
        mIWebPageView.addImageClickListener();
        super.onPageFinished(view, url);
    }

    @Override
    public void onScaleChanged(WebView view, float oldScale, float newScale) {
        super.onScaleChanged(view, oldScale, newScale);
        // A jump of more than 7 counts as an abnormal zoom and is reverted by percentage: an old
        // scale of 1 and a new scale of 10 give an initial scale of 10.
        if (newScale - oldScale > 7) {
            //异常放大，缩回去。
            view.setInitialScale((int) (oldScale / newScale * 100));
        }

    }

    /**
     * Launches the decoded "scheme" parameter as a VIEW intent. It returns true whenever no
     * exception occurs, even if no activity resolved and nothing was started, and false when there
     * is no query or no scheme key.
     */
    private boolean handlerAlipay(String url) {
        final DealedUrl dealedUrl = dealUrl(url);
        String param = dealedUrl.params;
        if (TextUtils.isEmpty(param)) return false;
        TreeMap<String, String> map = getMapFromString(param);
        if (map.containsKey("scheme")) {
            //特殊处理支付宝 提取出所需scheme
            String encodedScheme = map.get("scheme");
            String decodedScheme = encodedScheme;
            try {
                // If decoding fails, the still-encoded value is used.
                decodedScheme = URLDecoder.decode(encodedScheme, "utf-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            try {
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(decodedScheme));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                List<ResolveInfo> resolves = mActivity.getPackageManager().queryIntentActivities(intent, 0);
                if (resolves.size() > 0) {
                    mActivity.startActivityIfNeeded(intent, -1);
                }
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }

        return false;
    }

    /**
     * 处理url中的参数
     */
    private static DealedUrl dealUrl(String url) {
        // Splits off the part before '?' and keeps only pairs that split into exactly two parts:
        // "p?a=1&b&c=2=3" gives url "p" and params "a=1".
        DealedUrl dealedUrl = new DealedUrl();

        if (!url.contains("?")) {
            dealedUrl.url = url;
            dealedUrl.params = "";
            return dealedUrl;
        }

        String paramPart = url.substring(url.indexOf("?") + 1);
        dealedUrl.url = url.substring(0, url.indexOf("?"));

        String[] pairs = paramPart.split("&");

        StringBuilder sb = new StringBuilder();
        for (String pair : pairs) {
            if (pair.split("=").length != 2) continue;
            String key = pair.split("=")[0];
            sb.append(pair).append("&");

        }
        // Drops the trailing '&' added after the last kept pair.
        if (sb.length() > 0) sb.deleteCharAt(sb.length() - 1);

        String parmasPart = sb.toString();
        dealedUrl.params = parmasPart;
        return dealedUrl;
    }


    /**
     * Keys are sorted, and a repeated key keeps its last value. Only the part between the first
     * and second '=' is kept, so "c=2=3" maps c to "2".
     */
    private static TreeMap<String, String> getMapFromString(String paramPart) {
        TreeMap<String, String> map = new TreeMap<>();
        if (TextUtils.isEmpty(paramPart)) return map;
        String[] pairs = paramPart.split("&");
        for (String pair : pairs) {
            String[] paramAndValue = pair.split("=");
            if (paramAndValue.length >= 2) {
                map.put(paramAndValue[0], paramAndValue[1]);
            }
        }

        return map;
    }

    /**
     * Holds the result of dealUrl: the address without its query, and the filtered query without
     * the '?'.
     */
    private static class DealedUrl {
        public String url;
        public String params;
    }
}
