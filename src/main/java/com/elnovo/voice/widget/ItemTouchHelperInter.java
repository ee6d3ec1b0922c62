/*
 * Callback contract for a list that reports an item moved from one position to another, or an item
 * removed at a position.
 */
package com.elnovo.voice.widget;

public interface ItemTouchHelperInter {

    void onItemChange(int fromPosition, int toPosition);
    void onItemDelete(int position);
}
