/* Stand-in for SVGAPlayer (a renderer, not rebuilt): a parsed animation, here with nothing to draw. */
package com.opensource.svgaplayer;

public class SVGAVideoEntity {
}
