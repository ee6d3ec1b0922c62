/* Replacement for MagicIndicator's line indicator: keeps its line height (the app sets none) and draws no line. */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

public class LinePagerIndicator extends View implements IPagerIndicator {
    private float lineHeight;

    public LinePagerIndicator(Context context) {
        super(context);
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
    }

    @Override
    public void onPageSelected(int position) {
    }
}
