/*
 * Bottom-sheet share dialog for a link and an image. The CuckooShareDialogView raises click
 * callbacks on this class, and each callback acts on the shareUrl and img fields set through the
 * setters beforehand. The WeChat, Moments and QQ items pass both values to Utils.showShare with a
 * platform name. The copy item puts the link on the clipboard, the QR item draws the link into a
 * second dialog, and the release-home item hands the room's voice id to OtherActivity. onCreate
 * decides once, from roomData, what is passed for the release-home item.
 */
package com.elnovo.voice.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.elnovo.voice.R;
import com.elnovo.voice.manage.SaveData;
import com.elnovo.voice.modle.ConfigModel;
import com.elnovo.voice.ui.live.OtherActivity;
import com.elnovo.voice.ui.live.service.VoiceRoomData;
import com.elnovo.voice.utils.ImageUtils;
import com.elnovo.voice.utils.QRCodeUtil;
import com.elnovo.voice.utils.Utils;
import com.elnovo.voice.widget.CuckooShareDialogView;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ToastUtils;

public class CuckooShareDialog extends Dialog implements CuckooShareDialogView.CuckooShareDialogViewCallback {

    private CuckooShareDialogView view;
    private Context context;
    private String shareUrl;
    private String img;
    /**
     * Left null by the one-argument constructor, which makes onCreate pass false for the home
     * item.
     */
    private VoiceRoomData roomData;
    /**
     * Computed in onCreate and passed as the last argument of setShowItem.
     */
    private boolean isShowSendToHome;

    public CuckooShareDialog(@NonNull Context context, VoiceRoomData roomData) {
        super(context, R.style.share_dialog);
        this.context = context;
        this.roomData = roomData;
    }

    public CuckooShareDialog(@NonNull Context context) {
        super(context, R.style.share_dialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        view = new CuckooShareDialogView(getContext());
        setContentView(view);
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        // Anchors the window at the bottom with full width and content height; zeroing the decor
        // view padding lets the content reach the screen edges.
        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        // The view reports its item clicks back to the callback methods below.
        view.setCallback(this);
        ConfigModel.getInitData();
        // Only room admins or the room owner may send the room to the home page
        if (roomData == null || !roomData.getRoomInfo().getUser().getIs_admin_b() && !roomData.getRoomInfo().getVoice().getUser_id().equals(SaveData.getInstance().getId())) {
            // Reached when roomData is null, or when the user is neither admin nor the voice's
            // user_id owner. The null test runs first, so the getters only run on a present
            // roomData.
            isShowSendToHome = false;
        } else {
            // Reached for an admin, or for a non-admin whose SaveData id equals the voice's
            // user_id.
            isShowSendToHome = true;
        }

        view.setShowItem(true, true, true, true, isShowSendToHome);
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    @Override
    public void onClickWeChat() {
        // Sends whatever shareUrl and img hold at click time, so setShareUrl and setImg must be
        // called before the user taps.
        Utils.showShare(context, Wechat.NAME, shareUrl, img, null);
    }

    @Override
    public void onClickPyq() {
        Utils.showShare(context, WechatMoments.NAME, shareUrl, img, null);
    }

    @Override
    public void onClickQQ() {
        Utils.showShare(context, QQ.NAME, shareUrl, img, null);
    }

    public void onClickQzoom() {
        // Uses the same QQ platform name as onClickQQ.
        Utils.showShare(context, QQ.NAME, shareUrl, img, null);
    }

    @Override
    public void copyUrl() {
        // The android.text ClipboardManager's setText puts shareUrl on the clipboard as plain
        // text, and a toast confirms the copy.
        ClipboardManager cm = (ClipboardManager) context.getSystemService(
                Context.CLIPBOARD_SERVICE);
        cm.setText(shareUrl);

        ToastUtils.showLong("复制成功，可以发给朋友们了。");
    }

    @Override
    public void releaseHome() {
        // roomData must be non-null here; onCreate passes true for this item only in that case.
        dismiss();
        OtherActivity.authSendRoomToHome(getContext(), roomData.getRoomInfo().getVoice().getId());
    }

    @Override
    public void onClickQrcode() {
        // Encodes shareUrl with sizes of 200 dp and 250 dp converted by dp2px. At 3x density that
        // gives 600 and 750 px.
        Bitmap bitmap = QRCodeUtil.createQRCodeBitmap(shareUrl, ConvertUtils.dp2px(200.0F), ConvertUtils.dp2px(250.0F));
        // A new dialog is built on every tap. The save listener captures the same bitmap, so
        // saving writes exactly the image shown.
        Dialog dialog = new Dialog(getContext(), R.style.dialogBase);
        // This local view shadows the field and holds the inflated QR layout, not the share view.
        View view = View.inflate(getContext(), R.layout.dialog_qrcode, null);
        ImageView imageView = view.findViewById(R.id.iv_qrcode);
        imageView.setImageBitmap(bitmap);
        view.findViewById(R.id.btn_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageUtils.saveImageToGallery(getContext(), bitmap);
                ToastUtils.showLong("保存成功！");
            }
        });
        dialog.setContentView(view);
        dialog.show();
    }
}
