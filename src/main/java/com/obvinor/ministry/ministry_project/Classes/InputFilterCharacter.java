/*
 * Input filter that rejects the whole insertion by returning "" if any character is not a letter
 * or digit, and otherwise returns null to keep it unchanged.
 */
package com.obvinor.ministry.ministry_project.Classes;

import android.text.InputFilter;
import android.text.Spanned;

public class InputFilterCharacter implements InputFilter {
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned spanned, int dStart, int dEnd) {
        for (int itereation=start; itereation<end; itereation++) {
            if (!Character.isLetterOrDigit(source.charAt(itereation))) {
                return "";
            }
        }
        return null;
    }
}
