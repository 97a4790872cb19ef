// Stand-in for com.devs:readmoreoption (no registry serves it): shows a text cut to a number of
// lines followed by a tappable "more" label, which shows the whole text followed by a "less" label.
package com.devs.readmoreoption;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.transition.TransitionManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class ReadMoreOption {

    /** textLength counts lines; this is the only kind of length the stand-in knows. */
    public static final int TYPE_LINE = 1;

    private final Builder builder;

    private ReadMoreOption(Builder builder) {
        this.builder = builder;
    }

    public void addReadMoreTo(final TextView textView, final String text) {
        textView.setText(text);
        if (text == null) return;
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.post(new Runnable() {
            @Override
            public void run() {
                if (textView.getLayout() == null || textView.getLineCount() <= builder.textLength) return;
                int end = textView.getLayout().getLineEnd(builder.textLength - 1);
                end = Math.max(0, Math.min(text.length(), end - builder.moreLabel.length() - 1));
                // [0] the cut text with "more", [1] the whole text with "less"; each label shows the other.
                CharSequence[] views = new CharSequence[2];
                views[0] = label(text.substring(0, end), builder.moreLabel, builder.moreLabelColor, textView, views, 1);
                views[1] = label(text, builder.lessLabel, builder.lessLabelColor, textView, views, 0);
                textView.setText(views[0]);
            }
        });
    }

    /** text + label, where tapping the label shows views[other]. */
    private CharSequence label(String text, String label, final int color, final TextView textView, final CharSequence[] views, final int other) {
        SpannableStringBuilder s = new SpannableStringBuilder(text).append(label);
        s.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (builder.expandAnimation && textView.getParent() instanceof ViewGroup) {
                    TransitionManager.beginDelayedTransition((ViewGroup) textView.getParent());
                }
                textView.setText(views[other]);
            }

            @Override
            public void updateDrawState(TextPaint paint) {
                paint.setColor(color);
                paint.setUnderlineText(builder.labelUnderLine);
            }
        }, text.length(), s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return s;
    }

    public static class Builder {

        private int textLength = 3, moreLabelColor, lessLabelColor;
        private String moreLabel = "read more", lessLabel = "read less";
        private boolean labelUnderLine, expandAnimation;

        public Builder(Context context) {
        }

        public Builder textLength(int length, int type) {
            textLength = length;
            return this;
        }

        public Builder moreLabel(String label) {
            moreLabel = label;
            return this;
        }

        public Builder lessLabel(String label) {
            lessLabel = label;
            return this;
        }

        public Builder moreLabelColor(int color) {
            moreLabelColor = color;
            return this;
        }

        public Builder lessLabelColor(int color) {
            lessLabelColor = color;
            return this;
        }

        public Builder labelUnderLine(boolean underLine) {
            labelUnderLine = underLine;
            return this;
        }

        public Builder expandAnimation(boolean animation) {
            expandAnimation = animation;
            return this;
        }

        public ReadMoreOption build() {
            return new ReadMoreOption(this);
        }
    }
}
