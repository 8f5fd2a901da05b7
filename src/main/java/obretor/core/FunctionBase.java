package obretor.core;

/**
 * A function of one variable with its derivative.
 */
public abstract class FunctionBase {
    public abstract double valueAt(double x);

    public abstract double derivativeAt(double x);
}
