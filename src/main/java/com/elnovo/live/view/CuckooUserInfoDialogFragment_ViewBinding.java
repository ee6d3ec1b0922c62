/*
 * Connects CuckooUserInfoDialogFragment's annotated fields to views in its inflated layout and
 * routes the three action rows to its onViewClicked. The constructor looks up each id and casts it
 * to the field type. It keeps the three clickable views in fields so unbind can detach their
 * listeners. unbind nulls the target's view fields and clears those listeners, and it may run only
 * once per binding.
 */
package com.elnovo.live.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnovo.voice.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class CuckooUserInfoDialogFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor; null afterwards marks the binding as already released.
   */
  private CuckooUserInfoDialogFragment target;

  /**
   * The follow_layout view, kept so unbind can remove its click listener.
   */
  private View view7f090231;

  /**
   * The private_letter_layout view, kept for the same listener removal.
   */
  private View view7f0901a9;

  /**
   * The home_page_layout view, kept for the same listener removal.
   */
  private View view7f090297;

  /**
   * Must run on the UI thread, since it looks up views and sets listeners on them.
   */
  @UiThread
  public CuckooUserInfoDialogFragment_ViewBinding(final CuckooUserInfoDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, quoting the field description, when the
    // id is missing from the layout or has another type.
    target.userHeadImage = Utils.findRequiredViewAsType(source, R.id.user_head_image, "field 'userHeadImage'", CircleImageView.class);
    target.userSex = Utils.findRequiredViewAsType(source, R.id.user_sex, "field 'userSex'", ImageView.class);
    target.userAddress = Utils.findRequiredViewAsType(source, R.id.user_address, "field 'userAddress'", TextView.class);
    target.userLevel = Utils.findRequiredViewAsType(source, R.id.user_level, "field 'userLevel'", TextView.class);
    target.userId = Utils.findRequiredViewAsType(source, R.id.user_id, "field 'userId'", TextView.class);
    target.userAuth = Utils.findRequiredViewAsType(source, R.id.user_auth, "field 'userAuth'", ImageView.class);
    target.userSign = Utils.findRequiredViewAsType(source, R.id.user_sign, "field 'userSign'", TextView.class);
    target.userFollowNum = Utils.findRequiredViewAsType(source, R.id.user_follow_num, "field 'userFollowNum'", TextView.class);
    target.userFansNum = Utils.findRequiredViewAsType(source, R.id.user_fans_num, "field 'userFansNum'", TextView.class);
    target.userSendCoinNum = Utils.findRequiredViewAsType(source, R.id.user_send_coin_num, "field 'userSendCoinNum'", TextView.class);
    target.userReceiveCoinNum = Utils.findRequiredViewAsType(source, R.id.user_receive_coin_num, "field 'userReceiveCoinNum'", TextView.class);
    target.tvAddFollow = Utils.findRequiredViewAsType(source, R.id.tv_add_follow, "field 'tvAddFollow'", TextView.class);
    // The lookup and the cast are split because this one view both fills a field and gets a click
    // listener.
    view = Utils.findRequiredView(source, R.id.follow_layout, "field 'followLayout' and method 'onViewClicked'");
    target.followLayout = Utils.castView(view, R.id.follow_layout, "field 'followLayout'", RelativeLayout.class);
    view7f090231 = view;
    // DebouncingOnClickListener ignores a repeat click that arrives straight after a handled one,
    // so a double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.private_letter_layout, "field 'privateLetterLayout' and method 'onViewClicked'");
    target.privateLetterLayout = Utils.castView(view, R.id.private_letter_layout, "field 'privateLetterLayout'", RelativeLayout.class);
    view7f0901a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_page_layout, "field 'homePageLayout' and method 'onViewClicked'");
    target.homePageLayout = Utils.castView(view, R.id.home_page_layout, "field 'homePageLayout'", RelativeLayout.class);
    view7f090297 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The nickname view is bound last; binding order has no effect on the result.
    target.userNickname = Utils.findRequiredViewAsType(source, R.id.user_nickname, "field 'userNickname'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CuckooUserInfoDialogFragment target = this.target;
    // A second call finds target null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userHeadImage = null;
    target.userSex = null;
    target.userAddress = null;
    target.userLevel = null;
    target.userId = null;
    target.userAuth = null;
    target.userSign = null;
    target.userFollowNum = null;
    target.userFansNum = null;
    target.userSendCoinNum = null;
    target.userReceiveCoinNum = null;
    target.tvAddFollow = null;
    target.followLayout = null;
    target.privateLetterLayout = null;
    target.homePageLayout = null;
    target.userNickname = null;

    // Detaching the listeners stops the views from calling onViewClicked on a fragment whose view
    // fields are now null.
    view7f090231.setOnClickListener(null);
    view7f090231 = null;
    view7f0901a9.setOnClickListener(null);
    view7f0901a9 = null;
    view7f090297.setOnClickListener(null);
    view7f090297 = null;
  }
}
