/*
 * Defines how one constraint equation takes in another row or a solved variable within a given
 * system.
 */
package obretor.core;

/**
 * 约束求解里的一行 (方程): 把另一行或一个已定值的变量代入本行.
 */
public interface ConstraintRow {
    void substituteRow(ConstraintSystem system, ConstraintRow row, boolean removeFromDefinition);

    void substituteVariable(ConstraintSystem system, ConstraintVariable variable, boolean removeFromDefinition);
}
