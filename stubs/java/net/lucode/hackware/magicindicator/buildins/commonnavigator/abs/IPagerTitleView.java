/* Replacement for MagicIndicator's title view contract. */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/**
 * The library's contract also has onEnter and onLeave, for scroll progress.
 */
public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);
}
