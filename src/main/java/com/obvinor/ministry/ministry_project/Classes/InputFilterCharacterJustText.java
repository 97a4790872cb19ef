/*
 * Input filter that rejects the whole insertion if any character is not a letter, so pasting "ab1"
 * inserts nothing, while "ab" is kept.
 */
package com.obvinor.ministry.ministry_project.Classes;

import android.text.InputFilter;
import android.text.Spanned;

public class InputFilterCharacterJustText  implements InputFilter {
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned spanned, int dStart, int dEnd) {
        for (int i=start; i<end; i++) {
            if (!Character.isLetter(source.charAt(i))) {

                return "";
            }
        }
        return null;
    }
}
