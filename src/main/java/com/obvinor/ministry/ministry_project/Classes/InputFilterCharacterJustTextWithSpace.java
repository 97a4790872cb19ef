/*
 * Length-capping input filter that keeps the field within maxLength characters and drops a
 * trailing whitespace character from any insertion it has to cut short.
 */
package com.obvinor.ministry.ministry_project.Classes;

import android.text.InputFilter;
import android.text.Spanned;

public class InputFilterCharacterJustTextWithSpace implements InputFilter {
    private final int maxLength;

    public InputFilterCharacterJustTextWithSpace(int maxLength) {
        this.maxLength = maxLength;
    }

    /**
     * keep is the room left after the replaced range dend-dstart is removed from the current text.
     */
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Calculate the length of the text that will remain in the field
        int keep = maxLength - (dest.length() - (dend - dstart));

        if (keep <= 0) {
            return ""; // If there's no space left, reject the input
        } else if (keep >= end - start) {
            return null; // If there's enough space, accept the whole input
        } else {
            // Otherwise, accept the beginning of the input that will fit,
            // dropping its last character if that is whitespace
            int substringEnd = keep + start;
            // With maxLength 10, 8 chars present and nothing replaced, keep is 2, so pasting "ab
            // c" inserts "ab" and pasting "a bc" inserts only "a".
            return source.subSequence(start, Character.isWhitespace(source.charAt(substringEnd - 1)) ? substringEnd - 1 : substringEnd);
        }
    }
}
