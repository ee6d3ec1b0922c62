/*
 * Backs a ListView in a pop-up with titled items, coloring selected titles differently and
 * reporting taps on a title by position through ItemClickListener. Rows are recycled with a
 * ViewHolder stored in the view's tag.
 */
package com.elnovo.voice.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.elnovo.voice.CuckooApplication;
import com.elnovo.voice.R;
import com.elnovo.voice.modle.PopWindowItemBean;

import java.util.ArrayList;
import java.util.List;

public class PopDialogAdapter extends BaseAdapter {
    private List<PopWindowItemBean> dataSource = new ArrayList<>();

    /**
     * Takes the caller's list as is and redraws; later changes to that list show up only after
     * another notify.
     */
    public void setDataSource(List dataSource) {

        this.dataSource = dataSource;

        notifyDataSetChanged();
    }

    @Override
    public int getCount() {

        return this.dataSource.size();
    }

    @Override
    public Object getItem(int i) {

        return this.dataSource.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id.
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        ViewHolder viewHolder = null;
        // New rows are inflated from the application context and keep their TextView in the tag;
        // recycled rows reuse it.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(CuckooApplication.getInstances())
                    .inflate(R.layout.pop_dialog_adapter, viewGroup, false);
            viewHolder.text = convertView.findViewById(R.id.pop_dialog_text);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        PopWindowItemBean contentItem = (PopWindowItemBean) getItem(position);
        viewHolder.text.setText(contentItem.getTitle());
        // Selected items get one color and the rest another; both are set so recycled rows stay
        // correct.
        String color = contentItem.isSelect() ? "#40AFFF" : "#666666";
        viewHolder.text.setTextColor(Color.parseColor(color));
        // A new listener is set on each bind and captures this position; it reads
        // itemClickListener at tap time, so that must be set before a title is tapped.
        viewHolder.text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onItemClickListener(position);
            }
        });
        return convertView;
    }


    ItemClickListener itemClickListener;

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        void onItemClickListener(int position);
    }

    static class ViewHolder {
        TextView text;
    }
}
