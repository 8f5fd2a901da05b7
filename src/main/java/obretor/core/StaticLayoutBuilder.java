/*
 * Collects StaticLayout settings in public fields, with defaults set by the constructor, and turns
 * them into a StaticLayout in build. Callers assign fields after construction and then call build.
 * Single-line layouts are ellipsized to the width before layout. build writes back to text, end
 * and alignment, so a second call starts from those changed values.
 */
package obretor.core;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.TextUtils;

public final class StaticLayoutBuilder {
    public Layout.Alignment alignment;
    public TextUtils.TruncateAt ellipsize;
    public int end;
    public boolean includePad;
    public boolean isRtl;
    public int maxLines;
    public final int width;
    public final TextPaint paint;
    public int hyphenationFrequency;
    public CharSequence text;
    public float spacingAdd;
    public float spacingMult;

    public StaticLayoutBuilder(CharSequence text, TextPaint paint, int width) {
        this.text = text;
        this.paint = paint;
        this.width = width;
        // end defaults to the full length of the initial text, so text must not be null here.
        this.end = text.length();
        this.alignment = Layout.Alignment.ALIGN_NORMAL;
        this.maxLines = Integer.MAX_VALUE;
        this.spacingAdd = 0.0F;
        this.spacingMult = 1.0F;
        this.hyphenationFrequency = 1;
        this.includePad = true;
        this.ellipsize = null;
    }

    public final StaticLayout build() {
        // A null assigned to text after construction is replaced by an empty string rather than
        // failing.
        if (this.text == null) this.text = "";
        CharSequence text = this.text;
        // Negative widths are clamped to 0.
        int w = Math.max(0, this.width);
        CharSequence finalText = text;
        if (this.maxLines == 1) {
            finalText = TextUtils.ellipsize(text, this.paint, w, this.ellipsize);
        }

        // end is clamped to the possibly shorter ellipsized text so it stays a valid bound for
        // obtain. For example, 40 characters cut to 12 gives an end of 12.
        this.end = Math.min(finalText.length(), this.end);
        // Single-line right-to-left text switches to opposite alignment, overriding whatever
        // alignment was set.
        if (this.isRtl && this.maxLines == 1) {
            this.alignment = Layout.Alignment.ALIGN_OPPOSITE;
        }

        StaticLayout.Builder builder = StaticLayout.Builder.obtain(
                finalText, 0, this.end, this.paint, w);
        builder.setAlignment(this.alignment);
        StaticLayout.Builder builder1 = builder.setIncludePad(this.includePad);
        TextDirectionHeuristic heuristic;
        if (this.isRtl) {
            heuristic = TextDirectionHeuristics.RTL;
        } else {
            heuristic = TextDirectionHeuristics.LTR;
        }

        StaticLayout.Builder builder2 = builder1.setTextDirection(heuristic);
        // A null ellipsize leaves the builder's own default in place.
        if (this.ellipsize != null) {
            builder2.setEllipsize(this.ellipsize);
        }

        builder2.setMaxLines(this.maxLines);
        // Line spacing is set only when it differs from the defaults of add 0 and multiplier 1.
        if (this.spacingAdd != 0.0F || this.spacingMult != 1.0F) {
            builder2.setLineSpacing(this.spacingAdd, this.spacingMult);
        }

        // Hyphenation frequency is applied only to multi-line layouts.
        if (this.maxLines > 1) {
            builder2.setHyphenationFrequency(this.hyphenationFrequency);
        }

        return builder2.build();
    }
}
