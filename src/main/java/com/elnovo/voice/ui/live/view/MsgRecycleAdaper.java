/*
 * Binds each live-room chat message to a recycled row, showing one of three sections: a gift or
 * friendship card, a number-game grid, or a text line with an optional name prefix. convert picks
 * the section from the message type and hides the others. It then hands off to setData,
 * setGameData or the text path, which formats the name, strips whitespace from the body, splits
 * the body across line_1 and line_2 with setItem, and finally colors the row with switchStyle.
 * Characters per line are measured once, on the first text row laid out, and every later row
 * reuses the cached count from adapter fields. Name taps go to a NameClickListener supplied by the
 * hosting view.
 */
package com.elnovo.voice.ui.live.view;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elnovo.voice.R;
import com.elnovo.voice.adapter.NumberGameAdapter;
import com.elnovo.voice.modle.CustomBecomeFriendsMsg;
import com.elnovo.voice.modle.CustomNumberGameMsg;
import com.elnovo.voice.modle.CustomSendGiftMsg;
import com.elnovo.voice.modle.CustomSendMsg;
import com.elnovo.voice.modle.custommsg.CustomMsg;
import com.elnovo.voice.ui.live.service.LiveRoomEvent;
import com.elnovo.voice.utils.BGViewUtil;
import com.elnovo.voice.utils.NobleUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MsgRecycleAdaper extends BaseQuickAdapter<CustomMsg, BaseViewHolder> {
    private NameClickListener nameClickListener;
    /**
     * Characters that fit on line_1 for rows without and with a name prefix. 0 means not yet
     * measured; once set, a value is shared by every later row of that kind.
     */
    private int noNameWith = 0, haveNameWith = 0;
    private Context context;

    public MsgRecycleAdaper(Context context, @Nullable List<CustomMsg> data) {
        super(R.layout.vlive_msg_item, data);
        this.context = context;
    }


    /**
     * setGone(id, true) shows a view and false sets it GONE. Each branch sets all four of top,
     * line_2, tv_gif_ll and num_game_ll because holders are reused across message types and would
     * otherwise keep the previous row's layout.
     */
    @Override
    protected void convert(BaseViewHolder helper, CustomMsg item) {
//        礼物和成为好友消息独立显示
        if (item.getType() == LiveRoomEvent.SEND_GIF || item.getType() == LiveRoomEvent.BECOME_FRIEND_MSG) {
            helper.setGone(R.id.top, false);
            helper.setGone(R.id.line_2, false);
            // line_2 is hidden here first; isHaveLineT inside setData shows it again when the gift
            // or friendship text is longer than five characters.
            helper.setGone(R.id.tv_gif_ll, true);
            helper.setGone(R.id.num_game_ll, false);
            TextView tv_msg_level = helper.getView(R.id.item_tv_msg_level);
            TextView tv_gif = helper.getView(R.id.tv_gif);
            TextView tv_gif_send_name = helper.getView(R.id.tv_gif_send_name);
            TextView tv_gif_rec_name = helper.getView(R.id.tv_gif_rec_name);
            setData(helper, item, tv_msg_level, tv_gif, tv_gif_send_name, tv_gif_rec_name);
        }else if (item.getType()==LiveRoomEvent.NUMBER_GAME){
            helper.setGone(R.id.top, false);
            helper.setGone(R.id.line_2, false);
            helper.setGone(R.id.tv_gif_ll, false);
            helper.setGone(R.id.num_game_ll, true);
            TextView tv_msg_level = helper.getView(R.id.number_game_user_name);
            TextView tv_gif = helper.getView(R.id.number_game_state_tv);
            RecyclerView recyclerView = helper.getView(R.id.number_game_result_rv);
            // The game card shows no noble badge or level, so both are hidden in case this holder
            // last showed a text message.
            ImageView imageView = helper.getView(R.id.item_tv_msg_noble);
            imageView.setVisibility(View.GONE);
            helper.setGone(R.id.item_tv_msg_level,false);
            setGameData(item,tv_msg_level,tv_gif,recyclerView);
        } else {


            helper.setGone(R.id.top, true);
            helper.setGone(R.id.line_2, true);
            helper.setGone(R.id.tv_gif_ll, false);
            helper.setGone(R.id.num_game_ll, false);
            TextView textView = helper.getView(R.id.item_tv_msg_user_name);

            // These three types get no name prefix, and they are the types measured with the 12dp
            // divisor below.
            if (item.getType() == LiveRoomEvent.SYS_MSG || item.getType() == LiveRoomEvent.BEST_FRIEND_ALL_IN || item.getType() == LiveRoomEvent.MSG_VIEWER_JOIN) {
                textView.setText("");
            } else if (item.getType() == LiveRoomEvent.ROOM_MSG) {
                textView.setText("房间公告:");
            } else if (item.getType() == LiveRoomEvent.BECOME_NOBLE_MSG) {
                textView.setText(item.getSender().getUser_nickname() + "");
            } else if (item.getType() == 90) {
                Log.e("Recycleview1", item.getSender().getSend_msg());
                textView.setText(setStrColor("恭喜".trim(), "#53B4FB"));
                textView.append(setStrColor(item.getSender().getUser_nickname(), "#E039EA"));
                textView.append(setStrColor(item.getSender().getSend_msg() + "x" + item.getSender().getSum(), "#53B4FB"));
            } else if (!TextUtils.isEmpty(item.getSender().getUser_nickname())) {
                textView.setText("" + item.getSender().getUser_nickname() + ": ");
            } else {
                textView.setText("");
            }

            TextView tv_msg_level = helper.getView(R.id.item_tv_msg_level);
            BGViewUtil.setLevelView(mContext, tv_msg_level, item.getSender().getLevel());
            String text = "";
            // replace removes every whitespace character, so 'hi there' is shown as 'hithere', and
            // a null body becomes an empty string.
            if (item.getType() == LiveRoomEvent.BEST_FRIEND_ALL_IN) {
                text = replace(item.getSender().getSend_msg());
            } else if (item.getType() == 90) {
                // the whole message is already shown in the name line
            } else {
                text = replace(item.getText());
            }
            Log.e("Recycleview1", text);

            TextView textView1 = helper.getView(R.id.line_1);

            // The first such row fills line_1 with a long run of spaces so the TextView lays out
            // at full width, then posts a measurement that runs after layout. Width divided by
            // dp2px(12f) gives characters per line: for example 720px at density 3 is 720 / 36 =
            // 20. The result is cached in noNameWith and used to split the text; later rows split
            // at once.
            if (item.getType() == LiveRoomEvent.SYS_MSG || item.getType() == LiveRoomEvent.BEST_FRIEND_ALL_IN || item.getType() == LiveRoomEvent.MSG_VIEWER_JOIN) {
                if (noNameWith == 0) {
                    textView1.setText("                                                                                                                                                                                                          ");
                    String finalText = text;
                    textView1.post(() -> {
                        noNameWith = textView1.getWidth() / ConvertUtils.dp2px(12f);
                        setItem(finalText, helper, noNameWith);
                    });
                } else {
                    setItem(text, helper, noNameWith);

                }
            } else {

                // Same measurement for rows with a name prefix, using a 17dp per-character divisor
                // and cached separately in haveNameWith.
                if (haveNameWith == 0) {
                    textView1.setText("                                                                                                                                                                                                          ");
                    String finalText1 = text;
                    textView1.post(() -> {
                        haveNameWith = textView1.getWidth() / ConvertUtils.dp2px(17f);
                        setItem(finalText1, helper, haveNameWith);
                    });
                } else {
                    setItem(text, helper, haveNameWith);

                }
            }

            // Styling runs last so that it sets the colors and the level and noble visibility for
            // this type after the text is in place.
            switchStyle(helper, item.getType(), item);
        }

    }

    /**
     * The item is cast to CustomNumberGameMsg. game_type 0 shows 开启了速配 and any other value shows
     * 速配结果. getNum_str fills a three-column grid, and a new layout manager and adapter are created
     * on every bind.
     */
    private void setGameData(CustomMsg item, TextView tv_msg, TextView tv_stat, RecyclerView recyclerView) {
        CustomNumberGameMsg numberGameMsg = (CustomNumberGameMsg) item;
        tv_msg.setText(setStrColor(numberGameMsg.getSender().getUser_nickname(), "#53B4FB"));
        String num_game = numberGameMsg.getGame_type() == 0 ? "开启了速配" : "速配结果";
        tv_stat.setText(setStrColor(num_game, "#53B4FB"));
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        NumberGameAdapter gameAdapter = new NumberGameAdapter(numberGameMsg.getNum_str());
        recyclerView.setAdapter(gameAdapter);
    }


    /**
     * 设置送礼物和成为好友的ui
     */

    private void setData(BaseViewHolder helper, CustomMsg item, TextView tv_msg_level, TextView tv_gif, TextView tv_gif_send_name, TextView tv_gif_rec_name) {
        // SEND_GIF items are cast to CustomSendGiftMsg, and everything else reaching this method
        // is cast to CustomBecomeFriendsMsg; convert only sends BECOME_FRIEND_MSG into the else
        // branch.
        if (item.getType() == LiveRoomEvent.SEND_GIF) {
            CustomSendGiftMsg msg = (CustomSendGiftMsg) item;
            helper.setGone(R.id.item_tv_msg_level, true);
            BGViewUtil.setLevelView(mContext, tv_msg_level, msg.getSender().getLevel());
            tv_gif_send_name.setText(setStrColor(msg.getSender().getUser_nickname(), "#E039EA"));
            tv_gif_send_name.append(setStrColor("送给", "#FFFFFF"));
            tv_gif_rec_name.setText(setStrColor(msg.getUser().getUser_nickname(), "#E039EA"));
            // Gift text is name×count. For example, Rose×10 is split by isHaveLineT into Rose× in
            // tv_gif and 10 in line_2.
            isHaveLineT(helper, tv_gif, msg.getGift_name() + "×" + msg.getGift_num(), "#FFFFFF");
            // Taps pass user ids to nameClickListener, which is installed through
            // setNameClickListener.
            tv_gif_send_name.setOnClickListener(view -> {
                nameClickListener.onSendNameClickListener(msg.getSender().getUser_id());
            });
            tv_gif_rec_name.setOnClickListener(view -> {
                nameClickListener.onRecNameClickListener(msg.getUser().getUser_id());
            });
        } else {
            CustomBecomeFriendsMsg msg = (CustomBecomeFriendsMsg) item;
            // Friendship rows hide the level badge and read: send_msg2, the sender nickname, 和,
            // the target nickname, then send_msg in tv_gif. The receiver tap uses the sender's
            // to_user_id.
            helper.setGone(R.id.item_tv_msg_level, false);
            tv_gif_send_name.setText(setStrColor(msg.getSend_gem_info().getSend_msg2(), "#53B4FB"));
            tv_gif_send_name.append(setStrColor(msg.getSender().getUser_nickname(), "#E039EA"));
            tv_gif_send_name.append(setStrColor("  和  ", "#53B4FB"));
            tv_gif_rec_name.setText(setStrColor(msg.getSender().getTo_user_nickname(), "#E039EA"));
            isHaveLineT(helper, tv_gif, msg.getSend_gem_info().getSend_msg(), "#53B4FB");

            tv_gif_send_name.setOnClickListener(view -> {
                nameClickListener.onSendNameClickListener(msg.getSender().getUser_id());
            });
            tv_gif_rec_name.setOnClickListener(view -> {
                nameClickListener.onRecNameClickListener(msg.getSender().getTo_user_id());
            });
        }
    }

    /**
     * 根据不同消息类型修改 ui
     */
    void switchStyle(BaseViewHolder helper, int type, CustomMsg item) {
        ImageView imageView = helper.getView(R.id.item_tv_msg_noble);
        int color1, color2;
        switch (type) {

            case LiveRoomEvent.MSG_TEXT:
                CustomSendMsg sendmsg = (CustomSendMsg) item;

                // is_noble counts when it is the string 1 or true. A noble's privilege color is
                // used for both the name and the body, falling back to the plain defaults when
                // NobleUtils returns an empty color.
                if ("1".equals(sendmsg.getIs_noble()) || "true".equals(sendmsg.getIs_noble())) {

                    String color = NobleUtils.getListTextColor(sendmsg.getPrivilege_id());
                    color1 = !TextUtils.isEmpty(color) ? Color.parseColor(color) : Color.parseColor("#3a9efb");
                    color2 = !TextUtils.isEmpty(color) ? Color.parseColor(color) : Color.parseColor("#ffffff");
                } else {

                    color1 = Color.parseColor("#3a9efb");
                    color2 = Color.parseColor("#FFFFFF");
                }
                // The badge image is shown whenever a noble image URL is present, independent of
                // is_noble.
                if (!TextUtils.isEmpty(sendmsg.getNoble_img())) {
                    imageView.setVisibility(View.VISIBLE);
                    BGViewUtil.loadUserIcon(sendmsg.getNoble_img(), imageView);
                } else {
                    imageView.setVisibility(View.GONE);
                }
                helper.setGone(R.id.item_tv_msg_level, true);
                break;
            case LiveRoomEvent.SYS_MSG://关注房间
                color1 = Color.parseColor("#53B4FB");
                color2 = Color.parseColor("#53B4FB");
                imageView.setVisibility(View.GONE);
                helper.setGone(R.id.item_tv_msg_level, false);
                break;
            case LiveRoomEvent.BEST_FRIEND_ALL_IN:
                color1 = Color.parseColor("#53B4FB");
                color2 = Color.parseColor("#53B4FB");
                imageView.setVisibility(View.GONE);
                helper.setGone(R.id.item_tv_msg_level, false);
                break;
            case LiveRoomEvent.BECOME_NOBLE_MSG:
                color1 = Color.parseColor("#E039EA");
                color2 = (Color.parseColor("#53B4FB"));
                imageView.setVisibility(View.GONE);
                helper.setGone(R.id.item_tv_msg_level, false);
                break;

            case 90:

                color2 = (Color.parseColor("#53B4FB"));
                imageView.setVisibility(View.GONE);
                helper.setGone(R.id.item_tv_msg_level, false);
                color1 = 0;
                break;

            case LiveRoomEvent.MSG_VIEWER_JOIN://管理员进出
                color1 = Color.parseColor("#3a9efb");
                color2 = (Color.parseColor("#FFCC00"));
                imageView.setVisibility(View.GONE);
                helper.setGone(R.id.item_tv_msg_level, false);
                break;

            case LiveRoomEvent.ROOM_MSG://房间公告
                color1 = Color.parseColor("#53F9FB");

                color2 = Color.parseColor("#53F9FB");
                imageView.setVisibility(View.GONE);
                helper.setGone(R.id.item_tv_msg_level, false);
                break;
            default:
                color1 = 0;
                color2 = 0;
        }
        helper.setTextColor(R.id.item_tv_msg_user_name, color1);
        helper.setTextColor(R.id.line_1, color2);
        helper.setTextColor(R.id.line_2, color2);
    }


    /**
     * Splits text once at with characters. With with = 20, a 26-character text puts characters
     * 0–19 on line_1 and the last 6 on line_2, which is then shown; shorter text hides line_2.
     */
    void setItem(String text, BaseViewHolder helper, int with) {
        if (text.length() > with) {
            helper.setText(R.id.line_1, text.substring(0, with));
            helper.setText(R.id.line_2, text.substring(with));
            helper.getView(R.id.line_2).setVisibility(View.VISIBLE);
        } else {
            helper.setText(R.id.line_1, text);
            helper.getView(R.id.line_2).setVisibility(View.GONE);
        }
    }

    /**
     * Fixed five-character split: longer text keeps its first five characters plus a space in tv
     * and moves the rest to line_2, while five or fewer characters hide line_2.
     */
    private void isHaveLineT(BaseViewHolder helper, TextView tv, String text, String clour) {
        if (text.length() > 5) {
            tv.setText(setStrColor(text.substring(0, 5) + " ", clour));
            String msg = text.substring(5);
            TextView line_1 = helper.getView(R.id.line_2);
            line_1.setText(setStrColor(msg, clour));
            helper.getView(R.id.line_2).setVisibility(View.VISIBLE);
        } else {
            tv.setText(setStrColor(text, clour));
            helper.getView(R.id.line_2).setVisibility(View.GONE);
        }
    }

    public static String replace(String str) {
        if (str != null) {
            // \s* matches any run of whitespace, including tabs and newlines, so replaceAll
            // removes all of it.
            Pattern p = Pattern.compile("\\s*|\t|\r|\n");
            Matcher m = p.matcher(str);
            return m.replaceAll("");
        } else {
            return "";
        }
    }

    /**
     * msg is escaped with htmlEncode before it goes inside the font tag, so < or & in a nickname
     * shows as typed; a null msg becomes the text null through String.valueOf.
     */
    Spanned setStrColor(String msg, String clour) {
        return Html.fromHtml("<font color='" + clour + "'>" + TextUtils.htmlEncode(String.valueOf(msg)) + "</font>");
    }

    public void setNameClickListener(NameClickListener nameClickListener) {
        this.nameClickListener = nameClickListener;
    }

    /**
     * MsgRecylerView implements this to open a user dialog for the tapped id.
     */
    public interface NameClickListener {
        void onSendNameClickListener(String sendId);

        void onRecNameClickListener(String recId);
    }


}
