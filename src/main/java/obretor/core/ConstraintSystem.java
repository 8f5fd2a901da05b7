package obretor.core;

/**
 * 约束求解的方程组 (代入时作为上下文传入).
 */
public interface ConstraintSystem {
}
