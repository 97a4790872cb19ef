/*
 * Input filter that keeps only ASCII letters from each insertion and drops digits, spaces and all
 * other characters. It returns null when nothing was dropped, and otherwise returns the filtered
 * text, carrying spans when the source is Spanned.
 */
package com.obvinor.ministry.ministry_project.Classes;

import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;

public class InputFilterCharacterNoArabicForName implements InputFilter {
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned spanned, int dStart, int dEnd) {
        StringBuilder filteredStringBuilder = new StringBuilder(end - start);
        boolean allAllowed = true;

        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            if (isCharAllowed(c)) {
                filteredStringBuilder.append(c);
            } else {
                allAllowed = false;
            }
        }

        if (allAllowed) {
            return null; // Accept the original string.
        } else {
            // Return a modified string.
            if (source instanceof Spanned) {
                SpannableString filteredString = new SpannableString(filteredStringBuilder);
                // Spans from the source are copied onto the filtered text at offset 0, with the
                // filtered length as the source range end.
                TextUtils.copySpansFrom((Spanned) source, start, filteredStringBuilder.length(), null, filteredString, 0);
                return filteredString;
            } else {
                return filteredStringBuilder;
            }
        }
    }

    /**
     * Digits pass isLetterOrDigit but fail the letters-only regex, so pasting "Ali 2" yields
     * "Ali".
     */
    private boolean isCharAllowed(char c) {
        String charString = String.valueOf(c);

        if (Character.isLetterOrDigit(c))
            return charString.matches("[a-zA-Z]+");

        return false;
    }

}
