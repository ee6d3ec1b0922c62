/*
 * Binds live-room chat messages into a RecyclerView list, and every row uses the single
 * item_room_chat layout. convert tells message kinds apart by their type number, casts each
 * message to its concrete class, and sets the name, text, colours, level badge and avatar to suit
 * that kind. Rows are reused, so each branch sets the views it needs, and views that no branch
 * touches keep their last values. Sender-less system notices (type 9) hide the avatar and level
 * views.
 */
package com.elnovo.live.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.elnovo.live.bean.CustomLiveGiftMsg;
import com.elnovo.live.bean.CustomLiveMsg;
import com.elnovo.voice.R;
import com.elnovo.voice.api.ApiUtils;
import com.elnovo.voice.modle.custommsg.CustomMsg;
import com.elnovo.voice.utils.Utils;
import com.elnovo.voice.widget.BGLevelTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CuckooRoomChatListAdapter extends BaseQuickAdapter<CustomMsg, BaseViewHolder> {
    private Context context;

    /**
     * There is only one layout, so the kinds of message are told apart in convert by text, colour
     * and visibility rather than by layout.
     */
    public CuckooRoomChatListAdapter(Context context, @Nullable List<CustomMsg> data) {
        super(R.layout.item_room_chat, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomMsg msg) {
        // Only the avatar is reset before the switch. The level badge is not, so each branch that
        // has a sender turns tv_level back on by itself.
        helper.getView(R.id.item_iv_avatar).setVisibility(View.VISIBLE);
        // Types 0, 2, 5, 8 and 9 are cast to CustomLiveMsg and type 1 to CustomLiveGiftMsg. Any
        // other type sets no text or colour, so the reused row keeps what it last showed.
        switch (msg.getType()) {
            case 0:
                // The level badge gets the sender's sex and level, and a null level is shown as
                // "0".
                helper.getView(R.id.tv_level).setVisibility(View.VISIBLE);
                CustomLiveMsg text = (CustomLiveMsg) msg;
                // A trailing ": " joins the name and the message into one line, for example "Bob:
                // hi". Type 2 leaves this suffix off.
                helper.setText(R.id.item_tv_name, text.getSender().getUser_nickname() + ": ");
                helper.setText(R.id.item_tv_msg, text.getMsg());
                // Type 0 sets only the message colour, white. The name colour is left as the row
                // already had it.
                helper.setTextColor(R.id.item_tv_msg, context.getResources().getColor(R.color.white));
                ((BGLevelTextView)helper.getView(R.id.tv_level)).setLevelInfo(text.getSender().getSex(), text.getSender().getLevel()!=null?text.getSender().getLevel():"0");
                // The avatar is loaded only for a valid URL; otherwise the recycled image view
                // is cleared.
                if (ApiUtils.isTrueUrl(text.getSender().getAvatar())) {
                    Utils.loadHttpImg(context, Utils.getCompleteImgUrl(text.getSender().getAvatar()), helper.getView(R.id.item_iv_avatar));
                } else {
                    ((ImageView) helper.getView(R.id.item_iv_avatar)).setImageDrawable(null);
                }

                break;
            case 9:
                // System notices carry no sender, so the name is cleared and the level is not set;
                // the avatar and level views are hidden instead.
                helper.setText(R.id.item_tv_name, "");
                helper.setText(R.id.item_tv_msg, "系统提示：" + ((CustomLiveMsg) msg).getMsg());
                // The notice text is prefixed with a fixed system-notice label and coloured with
                // live_add_follow_color.
                helper.setTextColor(R.id.item_tv_msg, context.getResources().getColor(R.color.live_add_follow_color));
                // Type 9 hides the avatar; every binding shows it again before the switch.
                helper.getView(R.id.item_iv_avatar).setVisibility(View.GONE);
                helper.getView(R.id.tv_level).setVisibility(View.GONE);
                break;
            // Type 8 is bound like type 0 except for its colours: the name is live_name and the
            // message is live_light_text.
            case 8:
                helper.getView(R.id.tv_level).setVisibility(View.VISIBLE);
                CustomLiveMsg live = (CustomLiveMsg) msg;
                helper.setText(R.id.item_tv_name, live.getSender().getUser_nickname() + ": ");
                helper.setText(R.id.item_tv_msg, live.getMsg());
                helper.setTextColor(R.id.item_tv_name, context.getResources().getColor(R.color.live_name));
                helper.setTextColor(R.id.item_tv_msg, context.getResources().getColor(R.color.live_light_text));
                ((BGLevelTextView)helper.getView(R.id.tv_level)).setLevelInfo(live.getSender().getSex(), live.getSender().getLevel()!=null?live.getSender().getLevel():"0");

                if (ApiUtils.isTrueUrl(live.getSender().getAvatar())) {
                    Utils.loadHttpImg(context, Utils.getCompleteImgUrl(live.getSender().getAvatar()), helper.getView(R.id.item_iv_avatar));
                } else {
                    ((ImageView) helper.getView(R.id.item_iv_avatar)).setImageDrawable(null);
                }
                break;
            // Type 5 has the same fields as type 8, with the message in live_enter_msg_text. Here
            // the name colour is set before the name text, which gives the same result.
            case 5:
                helper.getView(R.id.tv_level).setVisibility(View.VISIBLE);
                CustomLiveMsg moveMsg = (CustomLiveMsg) msg;
                helper.setTextColor(R.id.item_tv_name, context.getResources().getColor(R.color.live_name));
                helper.setText(R.id.item_tv_name, moveMsg.getSender().getUser_nickname() + ": ");
                ((BGLevelTextView)helper.getView(R.id.tv_level)).setLevelInfo(moveMsg.getSender().getSex(), moveMsg.getSender().getLevel()!=null?moveMsg.getSender().getLevel():"0");
                helper.setText(R.id.item_tv_msg, moveMsg.getMsg());
                helper.setTextColor(R.id.item_tv_msg, context.getResources().getColor(R.color.live_enter_msg_text));
                if (ApiUtils.isTrueUrl(moveMsg.getSender().getAvatar())) {
                    Utils.loadHttpImg(context, Utils.getCompleteImgUrl(moveMsg.getSender().getAvatar()), helper.getView(R.id.item_iv_avatar));
                } else {
                    ((ImageView) helper.getView(R.id.item_iv_avatar)).setImageDrawable(null);
                }
                break;
            // Gift messages must be CustomLiveGiftMsg instances, because the cast here is not
            // checked first.
            case 1:
                helper.getView(R.id.tv_level).setVisibility(View.VISIBLE);

                CustomLiveGiftMsg giftMsg = (CustomLiveGiftMsg) msg;

                helper.setText(R.id.item_tv_name, giftMsg.getSender().getUser_nickname() + ": ");
                helper.setText(R.id.item_tv_msg, giftMsg.getMsg());

                // Only the message colour changes, to live_gift_msg_text. The name colour stays as
                // the row had it.
                helper.setTextColor(R.id.item_tv_msg, context.getResources().getColor(R.color.live_gift_msg_text));


                ((BGLevelTextView)helper.getView(R.id.tv_level)).setLevelInfo(giftMsg.getSender().getSex(), giftMsg.getSender().getLevel()!=null?giftMsg.getSender().getLevel():"0");
                if (ApiUtils.isTrueUrl(giftMsg.getSender().getAvatar())) {
                    Utils.loadHttpImg(context, Utils.getCompleteImgUrl(giftMsg.getSender().getAvatar()), helper.getView(R.id.item_iv_avatar));
                } else {
                    ((ImageView) helper.getView(R.id.item_iv_avatar)).setImageDrawable(null);
                }
                break;
            // Type 2 shows the bare nickname without the ": " suffix and shows the message in
            // white.
            case 2:
                helper.getView(R.id.tv_level).setVisibility(View.VISIBLE);
                CustomLiveMsg liveMsg = (CustomLiveMsg) msg;
                helper.setText(R.id.item_tv_name, liveMsg.getSender().getUser_nickname());
                helper.setText(R.id.item_tv_msg, liveMsg.getMsg());
                helper.setTextColor(R.id.item_tv_msg, context.getResources().getColor(R.color.white));
                ((BGLevelTextView)helper.getView(R.id.tv_level)).setLevelInfo(liveMsg.getSender().getSex(), liveMsg.getSender().getLevel()!=null?liveMsg.getSender().getLevel():"0");
                if (ApiUtils.isTrueUrl(liveMsg.getSender().getAvatar())) {
                    Utils.loadHttpImg(context, Utils.getCompleteImgUrl(liveMsg.getSender().getAvatar()), helper.getView(R.id.item_iv_avatar));
                } else {
                    ((ImageView) helper.getView(R.id.item_iv_avatar)).setImageDrawable(null);
                }
                break;
        }

    }
}
