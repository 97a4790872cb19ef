// Stand-in for com.smarteist:autoimageslider's SliderAnimations (no registry serves it): the page
// change effect; the stand-in SliderView changes pages without one.
package com.smarteist.autoimageslider;

public enum SliderAnimations {
    /**
     * Only this value is defined here; the library's enum lists many page transformations.
     */
    SIMPLETRANSFORMATION
}
