/* Replacement for banner 1.x's click listener (com.youth.banner 1.x API, not served at that version). */
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
