/*
 * Weighted text label; null data is rejected at construction, so toString can return the label's
 * text without a check.
 */
package obretor.core;

public final class TextLabel {
    public final float weight;

    public final LabelData label;

    public TextLabel(float weight, LabelData data) {
        if (data == null) {
            throw new IllegalArgumentException("data cannot be null.");
        }
        this.weight = weight;
        this.label = data;
    }

    @Override
    public final String toString() {
        return label.text;
    }
}
