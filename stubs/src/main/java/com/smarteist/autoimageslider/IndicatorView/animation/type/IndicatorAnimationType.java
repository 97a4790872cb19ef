// Stand-in for com.smarteist:autoimageslider's IndicatorAnimationType (no registry serves it): the
// indicator effect; the stand-in SliderView's dots change colour without one.
package com.smarteist.autoimageslider.IndicatorView.animation.type;

public enum IndicatorAnimationType {
    /**
     * Only WORM is defined here; the library's enum offers many indicator animation types.
     */
    WORM
}
