/*
 * A one-variable function that also gives its first derivative at x.
 */
package obretor.core;

public interface DifferentiableFunction {
    double evaluate(double x);

    double derivative(double x);
}
