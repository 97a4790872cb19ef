package com.obvinor.ministry.ministry_project.Activity;

/**
 * Enum that controls the way the pdf page is fitted to the view.
 */
public enum FitPolicy {
    /**
     * Fit the pdf page to the view width.
     */
    WIDTH,

    /**
     * Fit the pdf page to the view height.
     */
    HEIGHT,

    /**
     * Fit the pdf page to both the view width and the height.
     */
    BOTH
}
