/*
 * Hosts a live room's message area and its overlay animations in one RelativeLayout: a chat
 * RecyclerView plus views for audience entry, SVGA gifts and gift items. init inflates the layout,
 * wires the list to msgList through CuckooRoomChatListAdapter, and starts the three animation
 * handlers at once. Callers then push data through the add methods, which either append to the
 * chat list or forward to the matching animation view. onDestroy must be called to stop those
 * handlers, and a click on a chat row reports the sender id and message type through
 * ItemClickHelp.
 */
package com.elnovo.live.view;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elnovo.live.adapter.CuckooRoomChatListAdapter;
import com.elnovo.live.bean.CustomLiveGiftMsg;
import com.elnovo.live.bean.CustomLiveMsg;
import com.elnovo.voice.R;
import com.elnovo.voice.modle.custommsg.CustomMsg;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     desc   : 房间内容控件
 * </pre>
 */
public class CuckooRoomContentView extends RelativeLayout {
    // 数据源
    private List<CustomMsg> msgList = new ArrayList<>();
    // 上下文
    private Context context;
    // 消息列表
    private RecyclerView rv_chat_list;
    // 消息列表的适配器
    private CuckooRoomChatListAdapter chatListAdapter;
    // 礼物动画
    private LiveGiftAnimationContentView gift_animation_view;
    // 入场
    private LiveAudienceEnterView liveAudienceEnterView;
    // 礼物
    private LiveSvgaView liveSvgaView;
    /**
     * Shows single gift entries pushed through addGift; it also has its own animator listener set
     * in init.
     */
    private GiftItemView giftItemView;


    // 消息列表条目点击的回调
    private ItemClickHelp itemClickHelp;

    /**
     * Chat row clicks are forwarded to this callback; it needs to be set before the user can tap a
     * row, because the click handler calls it directly.
     */
    public ItemClickHelp getItemClickHelp() {
        return itemClickHelp;
    }

    public void setItemClickHelp(ItemClickHelp clickHelp) {
        itemClickHelp = clickHelp;
    }

    public CuckooRoomContentView(Context context) {
        super(context);
        init(context);
    }

    public CuckooRoomContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CuckooRoomContentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }


    /**
     * Runs from every constructor, so the view tree and all handlers exist as soon as the view is
     * created; the view is inflated without a parent and then added as this layout's only direct
     * child.
     */
    public void init(Context context) {
        this.context = context;
        View view = inflate(context, R.layout.view_room_content, null);
        addView(view);

        gift_animation_view = findViewById(R.id.gift_animation_view);

        liveAudienceEnterView = findViewById(R.id.enter_animation_view);
        liveSvgaView = findViewById(R.id.svga_view);
        giftItemView = findViewById(R.id.gift_item_first);
        // 消息列表相关
        rv_chat_list = view.findViewById(R.id.rv_chat_list);
        // Vertical linear layout, so list order matches insertion order, with the newest message
        // at the bottom.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        rv_chat_list.setLayoutManager(layoutManager);
        // The adapter gets msgList itself rather than a copy, so later changes to msgList are
        // visible to it once it is notified.
        chatListAdapter = new CuckooRoomChatListAdapter(context, msgList);
        rv_chat_list.setAdapter(chatListAdapter);

        // 启动入场、svga礼物和礼物条目的处理
        liveAudienceEnterView.startEnterHandel();
        // The handlers start at construction and keep running until onDestroy stops them.
        liveSvgaView.startSvgaHandel();
        giftItemView.startHandel();
        giftItemView.setOnAnimatorListener(new GiftItemView.OnAnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(CustomLiveGiftMsg msg) {

            }

            @Override
            public void onGiftDisappear(CustomLiveGiftMsg msg) {

            }
        });
        chatListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes msgList directly, so a row at position 3 reports the sender id
                // of msgList.get(3) as a string, together with that message's type.
                itemClickHelp.onItemClick(String.valueOf(msgList.get(position).getSender().getId()), msgList.get(position).getType());
            }
        });

    }

    /**
     * 添加礼物信息
     */
    public void addGift(CustomLiveGiftMsg msg) {
        giftItemView.addGift(msg);
    }

    /**
     * 添加进场信息
     */
    public void addEnterMsg(CustomLiveMsg msg) {

        liveAudienceEnterView.addEnterMsg(msg);
    }

    /**
     * 添加svga礼物信息
     */
    public void addSvgaMsg(CustomLiveGiftMsg msg) {
        // 添加大礼物
        liveSvgaView.addSvgaGiftMsg(msg);
    }

    /**
     * 添加自定义的消息
     */
    public void addCustomMsg(CustomMsg customMsg) {
        // Messages are only appended and never trimmed, so the list keeps growing for as long as
        // the room stays open.
        msgList.add(customMsg);
        chatListAdapter.notifyDataSetChanged();
        // Scrolls to the last adapter position: after the fifth message is added the count is 5,
        // so it moves to position 4.
        rv_chat_list.scrollToPosition(chatListAdapter.getItemCount() - 1);
    }


    /**
     * 销毁的时候调用此方法,停止各个处理
     */
    public void onDestroy() {
        // Each handler is checked for null separately, so a view missing from the layout does not
        // prevent the others from being stopped.
        if (giftItemView != null) {
            giftItemView.stopHandel();
        }
        if (liveAudienceEnterView != null)
            liveAudienceEnterView.stopEnterHandel();
        if (liveSvgaView != null) {
            liveSvgaView.stopSvgaHandel();
        }
    }

    /**
     * Receives the sender id as a string and the message type of the clicked chat row.
     */
    public interface ItemClickHelp {
        void onItemClick(String objId, int type);
    }
}
