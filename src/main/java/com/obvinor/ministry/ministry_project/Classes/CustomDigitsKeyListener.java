/*
 * Digit key listener that accepts digits, and optionally a sign and a decimal point, but reports a
 * phone input type so the phone keypad is shown.
 */
package com.obvinor.ministry.ministry_project.Classes;

import android.text.InputType;
import android.text.method.DigitsKeyListener;

public class CustomDigitsKeyListener extends DigitsKeyListener {

    public CustomDigitsKeyListener() {
        super(false, false);
    }
    public CustomDigitsKeyListener(boolean sign, boolean decimal) {
        super(sign, decimal);
    }

    @Override
    public int getInputType() {
        return InputType.TYPE_CLASS_PHONE;
    }
}
