package obretor.core;

/**
 * 约束求解器 (各行与变量所属的方程组).
 */
public final class ConstraintSystem {
}
