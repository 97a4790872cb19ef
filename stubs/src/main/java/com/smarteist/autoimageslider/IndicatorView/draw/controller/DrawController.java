// Stand-in for com.smarteist:autoimageslider's DrawController (no registry serves it): only its
// listener for taps on the page indicator.
package com.smarteist.autoimageslider.IndicatorView.draw.controller;

public class DrawController {

    public interface ClickListener {
        void onIndicatorClicked(int position);
    }
}
