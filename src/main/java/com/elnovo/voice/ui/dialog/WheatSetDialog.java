/*
 * Builds a small popup menu for one seat index, reading that seat's type from the room data once,
 * when the popup is constructed. The first row switches the seat between the FREE and LOCKED
 * states through the callback. A second row is added only when the seat is not locked, and it
 * opens SelUpMicListDialog for the same seat. Every row dismisses the popup after its action. The
 * popup wraps its content, takes focus and closes on a touch outside it.
 */
package com.elnovo.voice.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.elnovo.voice.inter.RoomCallBack;
import com.elnovo.voice.modle.WheatTypeBean;
import com.elnovo.voice.ui.live.service.VoiceRoomData;

/**
 * The menu of an empty mic seat for the host or an admin: lock or unlock the seat, or hold a user
 * onto it.
 */
public class WheatSetDialog extends PopupWindow {
    /** Seat states, as the room sends them: free (taken at will) or locked. */
    public static final String FREE = "0";
    public static final String LOCKED = "2";

    public WheatSetDialog(Context context, final int location, final VoiceRoomData roomData, final RoomCallBack callBack) {
        super(context);
        // location must be a valid index into the seat list, or get throws
        // IndexOutOfBoundsException. The seat is read here only, so a change to the seat while the
        // popup is open is not reflected.
        WheatTypeBean seat = roomData.getRoomInfo().getVoice().getWheat_type().get(location);
        // Only the LOCKED value counts as locked. FREE, an unknown type or a null type all build
        // the unlocked menu.
        final boolean locked = LOCKED.equals(seat.getType());
        LinearLayout menu = new LinearLayout(context);
        menu.setOrientation(LinearLayout.VERTICAL);
        menu.setBackgroundColor(Color.WHITE);
        // The label and the state sent are chosen from the same flag. A seat of type "2" sends
        // "0", and any other seat sends "2".
        item(menu, locked ? "解锁麦位" : "锁定麦位", v -> {
            callBack.onRoomCallbackSetWheatStatus(location, locked ? FREE : LOCKED);
            dismiss();
        });
        // A locked seat gets no hold row, so its menu has a single item.
        if (!locked) {
            item(menu, "抱人上麦", v -> {
                // The new dialog receives the same roomData and callBack. It is shown before this
                // popup dismisses itself.
                new SelUpMicListDialog(context, location, null).show(roomData, callBack);
                dismiss();
            });
        }
        setContentView(menu);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // The drawable is transparent, so the menu's own white background is what shows.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        setFocusable(true);
        // Measuring with an unspecified size gives the menu a measured width and height before it
        // is shown. Each row can then take its full text width.
        menu.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
    }

    /**
     * Appends one clickable text row to the vertical menu. The padding is in raw pixels (32 on the
     * sides, 24 above and below), not dp, so the row's size changes with screen density.
     */
    private static void item(LinearLayout menu, String text, View.OnClickListener listener) {
        TextView item = new TextView(menu.getContext());
        item.setText(text);
        item.setPadding(32, 24, 32, 24);
        item.setOnClickListener(listener);
        menu.addView(item);
    }
}
