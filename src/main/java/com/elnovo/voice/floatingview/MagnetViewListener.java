/*
 * Removal and click callbacks, each given the FloatingMagnetView that raised it.
 */
package com.elnovo.voice.floatingview;

public interface MagnetViewListener {
    void onRemove(FloatingMagnetView magnetView);

    void onClick(FloatingMagnetView magnetView);
}
