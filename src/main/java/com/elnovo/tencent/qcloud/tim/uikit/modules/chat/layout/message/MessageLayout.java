/*
 * A RecyclerView whose adapter reads straight from the messages list held here. addMessage,
 * setMessages and the delete menu change that list and notify the adapter themselves; a caller
 * that edits getMessages() directly must notify the adapter too. Each row is a vertical
 * LinearLayout of two TextViews, sender and time above the body, aligned to the end for the user's
 * own messages. Clicks on a row are reported through OnItemClickListener.
 */
package com.elnovo.tencent.qcloud.tim.uikit.modules.chat.layout.message;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.TimeUtils;
import com.elnovo.tencent.qcloud.tim.uikit.component.AudioPlayer;
import com.elnovo.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.elnovo.voice.utils.ClipboardUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The messages of a chat, oldest at the top: the user's own on the right. A tap on the sender
 * opens them, a long press offers copy and delete, a tap on a voice message plays it.
 */
public class MessageLayout extends RecyclerView {
    /**
     * The single source for the adapter; index i is row i.
     */
    private final List<MessageInfo> messages = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    /**
     * Implemented by the hosting screen; both callbacks are skipped while no listener is set.
     */
    public interface OnItemClickListener {
        void onMessageLongClick(View view, int position, MessageInfo messageInfo);

        void onUserIconClick(View view, int position, MessageInfo messageInfo, String id);
    }

    public MessageLayout(Context context) {
        this(context, null);
    }

    public MessageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(new Adapter<ViewHolder>() {
            @Override
            public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // Rows are built in code and reused by the RecyclerView. Binding finds the sender
                // and the body by child index 0 and 1, so this child order must hold.
                LinearLayout row = new LinearLayout(parent.getContext());
                row.setOrientation(LinearLayout.VERTICAL);
                row.setPadding(24, 12, 24, 12);
                row.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                row.addView(new TextView(parent.getContext()));
                row.addView(new TextView(parent.getContext()));
                // An empty anonymous subclass, because RecyclerView.ViewHolder is abstract.
                return new ViewHolder(row) {
                };
            }

            @Override
            public void onBindViewHolder(final ViewHolder holder, int position) {
                final MessageInfo info = messages.get(position);
                LinearLayout row = (LinearLayout) holder.itemView;
                // Set on every bind, because a recycled row may switch between the user's own
                // messages and others'.
                row.setGravity(info.isSelf() ? Gravity.END : Gravity.START);
                TextView sender = (TextView) row.getChildAt(0);
                TextView body = (TextView) row.getChildAt(1);
                // msgTime is in seconds and multiplied by 1000 to get milliseconds; for example,
                // 90 s becomes 90000 ms before formatting.
                sender.setText(info.getTIMMessage().getNickName() + "  " + TimeUtils.millis2String(info.getMsgTime() * 1000, "MM-dd HH:mm"));
                // String.valueOf prints "null" for a message with no extra, such as one whose
                // first element is neither text nor custom.
                body.setText(String.valueOf(info.getExtra()));
                sender.setOnClickListener(v -> {
                    if (onItemClickListener != null) {
                        // getAdapterPosition is read at click time, so it reflects inserts and
                        // removals made since the bind. The id passed is the sender's user id.
                        onItemClickListener.onUserIconClick(v, holder.getAdapterPosition(), info, info.getFromUser());
                    }
                });
                body.setOnClickListener(v -> {
                    // Only audio messages react to a tap, playing their uploaded address; taps on
                    // other kinds do nothing.
                    if (info.getMsgType() == MessageInfo.MSG_TYPE_AUDIO) AudioPlayer.getInstance().startPlay(info.getDataUri(), null);
                });
                body.setOnLongClickListener(v -> {
                    if (onItemClickListener != null) {
                        // The screen counts positions from 1, as the list has a header row.
                        onItemClickListener.onMessageLongClick(v, holder.getAdapterPosition() + 1, info);
                    }
                    // Returning true consumes the long press.
                    return true;
                });
            }

            @Override
            public int getItemCount() {
                return messages.size();
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public List<MessageInfo> getMessages() {
        return messages;
    }

    public void addMessage(MessageInfo info) {
        messages.add(info);
        // notifyItemInserted keeps the existing rows in place instead of redrawing them all; the
        // list then scrolls to the new last row.
        getAdapter().notifyItemInserted(messages.size() - 1);
        scrollToPosition(messages.size() - 1);
    }

    public void setMessages(List<MessageInfo> list) {
        messages.clear();
        messages.addAll(list);
        getAdapter().notifyDataSetChanged();
        // A full refresh, because the whole content changed. The scroll is skipped for an empty
        // list, where the position would be -1.
        if (!messages.isEmpty()) scrollToPosition(messages.size() - 1);
    }

    /** Offers to copy the message's text or delete it from the list. */
    public void showItemPopMenu(final int index, final MessageInfo messageInfo, View view) {
        PopupMenu menu = new PopupMenu(getContext(), view);
        // Item ids 1 and 2 tell copy from delete in the click handler below.
        menu.getMenu().add(0, 1, 0, "复制");
        menu.getMenu().add(0, 2, 1, "删除");
        menu.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == 1) {
                ClipboardUtils.copyText(String.valueOf(messageInfo.getExtra()));
            } else if (index >= 0 && index < messages.size()) {
                messages.remove(index);
                getAdapter().notifyItemRemoved(index);
            }
            return true;
        });
        menu.show();
    }
}
