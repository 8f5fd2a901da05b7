/*
 * Holds one constraint variable's solver state: its ordering key, pivot slot, constant value and
 * the rows it appears in. The rows are kept in an array that grows by doubling. addRow keeps
 * duplicates out and removeRow takes one entry out. setConstant and removeFromRows push a change
 * into every listed row and then empty the list. reset clears the object for reuse.
 */
package obretor.core;

import androidx.constraintlayout.core.SolverVariable;

import java.util.Arrays;

public final class ConstraintVariable implements Comparable {
    public float constantValue;
    public boolean isConstant;
    public boolean isRemoved;
    public SolverVariable.Type type;
    public final float[] rowCoefficients;
    public final float[] scratchRow;
    public int sortOrder;
    public int pivotIndex;
    public int strength;
    public ConstraintRow[] rows;
    public int rowCount;
    public int usageCount;

    @Override
    public final int compareTo(final Object o) {
        // Orders by sortOrder; for example, 3 against 7 gives -4, so this variable sorts first.
        return this.sortOrder - ((ConstraintVariable) o).sortOrder;
    }

    // Adds the row once, doubling the array when it is full.
    public final void addRow(final ConstraintRow key) {for (int n = this.rowCount, i = 0; i < n; ++i) if (this.rows[i] == key) return;if (this.rowCount >= this.rows.length) this.rows = Arrays.copyOf(this.rows, this.rows.length * 2);this.rows[this.rowCount] = key;++this.rowCount;
    }
    /**
     * Removes only the first matching entry by shifting later entries left one slot; an absent row
     * leaves everything unchanged.
     */
    public final void removeRow(final ConstraintRow key) {int i = 0;for (int rowCount = this.rowCount; i < rowCount; ++i) {if (this.rows[i] == key) {for (int j = i; j < rowCount - 1; ++j) this.rows[j] = this.rows[j + 1];--this.rowCount;
            break;}}
    }
    /**
     * Substitutes key into every listed row, then forgets all of them by zeroing the count.
     */
    public final void removeFromRows(final ConstraintSystem cache, final ConstraintRow key) {for (int rowCount = this.rowCount, i = 0; i < rowCount; ++i) this.rows[i].substituteRow(cache, key, false);this.rowCount = 0;
    }
    /**
     * Records the constant and clears the pivot to -1 before every listed row substitutes this
     * variable, then empties the row list.
     */
    public final void setConstant(final ConstraintSystem cache, final float constantValue) {this.constantValue = constantValue;this.isConstant = true;this.pivotIndex = -1;for (int rowCount = this.rowCount, i = 0; i < rowCount; ++i) this.rows[i].substituteVariable(cache, this, false);this.rowCount = 0;
    }public ConstraintVariable(SolverVariable.Type type) {this.sortOrder = -1;this.pivotIndex = -1;this.strength = 0;this.isConstant = false;this.rowCoefficients = new float[9];this.scratchRow = new float[9];this.rows = new ConstraintRow[16];this.rowCount = 0;this.usageCount = 0;this.type = type;
    }
    /**
     * Nulls only the used row slots and zeroes scratchRow; rowCoefficients and the grown length of
     * rows are kept.
     */
    public final void reset() {this.type = SolverVariable.Type.UNKNOWN;this.strength = 0;this.sortOrder = -1;this.pivotIndex = -1;this.constantValue = 0.0f;this.isConstant = false;for (int rowCount = this.rowCount, i = 0; i < rowCount; ++i) this.rows[i] = null;this.rowCount = 0;this.usageCount = 0;this.isRemoved = false;Arrays.fill(this.scratchRow, 0.0f);
    }
    @Override
    public final String toString() {
        return "" + this.sortOrder;
    }
}
