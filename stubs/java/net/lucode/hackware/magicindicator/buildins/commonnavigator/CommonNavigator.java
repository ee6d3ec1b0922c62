/* Replacement for MagicIndicator's navigator: a row of the adapter's titles, sized by their weights. */
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class CommonNavigator extends LinearLayout {
    private CommonNavigatorAdapter adapter;
    private IPagerIndicator indicator;

    public CommonNavigator(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        this.adapter = adapter;
    }

    public void build() {
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            View title = (View) adapter.getTitleView(getContext(), i);
            // Weights always apply here, while the library applies them only in its adjust mode.
            addView(title, new LayoutParams(0, LayoutParams.MATCH_PARENT, adapter.getTitleWeight(getContext(), i)));
        }
        // The indicator is never added as a view here, so nothing is drawn, unlike the library's
        // indicator.
        indicator = adapter.getIndicator(getContext());
    }

    public void onPageSelected(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            IPagerTitleView title = (IPagerTitleView) getChildAt(i);
            if (i == position) title.onSelected(i, getChildCount());
            else title.onDeselected(i, getChildCount());
        }
        if (indicator != null) indicator.onPageSelected(position);
    }
}
