/* Replacement for xdanmuku's adapter (not served): makes the view of one danmaku item. */
package com.orzangleli.xdanmuku;

import android.view.View;

public abstract class XAdapter<M extends Model> {

    public abstract View getView(M data, View convertView);

    public abstract int[] getViewTypeArray();

    public abstract int getSingleLineHeight();
}
