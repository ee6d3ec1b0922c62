/* Replacement for MagicIndicator's indicator contract. */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/**
 * Only selection reaches it here; the library's indicator also gets scroll events and title
 * positions.
 */
public interface IPagerIndicator {
    void onPageSelected(int position);
}
