/* Stand-in for SVGAPlayer (a renderer, not rebuilt): the texts an animation would draw into its slots. */
package com.opensource.svgaplayer;

import android.text.TextPaint;

import java.util.HashMap;
import java.util.Map;

public class SVGADynamicEntity {
    public final Map<String, String> texts = new HashMap<>();

    public void setDynamicText(String text, TextPaint textPaint, String forKey) {
        // Ignores textPaint, which SVGAPlayer uses to draw the text.
        texts.put(forKey, text);
    }
}
