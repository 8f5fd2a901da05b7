package obretor.core;

import java.util.HashMap;
import java.util.Map;

/**
 * 方程组的一行: variable = constantValue + Σ terms[v] * v.
 */
public final class ConstraintRow {
    /** 小于此值的系数当作 0, 从行里去掉. */
    private static final float EPSILON = 0.001f;

    public ConstraintVariable variable;
    public float constantValue;
    public final HashMap<ConstraintVariable, Float> terms = new HashMap<>();

    /**
     * v 已是常量: 把它在本行的项并进常数项. removeFromDefinition 为 true 时也把本行从 v 的行表里去掉.
     */
    public void substituteVariable(ConstraintSystem system, ConstraintVariable v, boolean removeFromDefinition) {
        Float coefficient = this.terms.remove(v);
        if (coefficient == null) {
            return;
        }
        this.constantValue += coefficient * v.constantValue;
        if (removeFromDefinition) {
            v.removeRow(this);
        }
    }

    /**
     * 用 definition 行 (definition.variable 的表达式) 代换本行里的 definition.variable.
     */
    public void substituteRow(ConstraintSystem system, ConstraintRow definition, boolean removeFromDefinition) {
        Float coefficient = this.terms.remove(definition.variable);
        if (coefficient == null) {
            return;
        }
        this.constantValue += coefficient * definition.constantValue;
        for (Map.Entry<ConstraintVariable, Float> term : definition.terms.entrySet()) {
            ConstraintVariable v = term.getKey();
            Float old = this.terms.get(v);
            float value = (old == null ? 0.0f : old) + coefficient * term.getValue();
            if (Math.abs(value) < EPSILON) {
                this.terms.remove(v);
                v.removeRow(this);
            } else {
                this.terms.put(v, value);
                v.addRow(this);
            }
        }
        if (removeFromDefinition && definition.variable != null) {
            definition.variable.removeRow(this);
        }
    }
}
