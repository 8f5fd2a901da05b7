/*
 * Stores raw input bounds and maps them onto start and end, swapping the sides when isRtl is set.
 */
package obretor.core;

public final class MeasureRange {
    public boolean hasInput;
    public boolean isRtl;
    public int start, end, resolvedStart, resolvedEnd, inputStart, inputEnd;

    public final void update(int inputStart, int inputEnd) {
        this.inputStart = inputStart;
        this.inputEnd = inputEnd;
        hasInput = true;
        // Integer.MIN_VALUE marks an unset side
        if (isRtl) {
            // For example, with isRtl, update(10, 20) sets start to 20 and end to 10; a side
            // passed as Integer.MIN_VALUE keeps its previous value.
            if (inputEnd != Integer.MIN_VALUE) start = inputEnd;
            if (inputStart != Integer.MIN_VALUE) end = inputStart;
        } else {
            if (inputStart != Integer.MIN_VALUE) start = inputStart;
            if (inputEnd != Integer.MIN_VALUE) end = inputEnd;
        }
    }
}
