/*
 * Forwards value and derivative queries to the DifferentiableFunction field, which must be set
 * first.
 */
package obretor.core;

public final class FunctionAdapter extends FunctionBase {
	public DifferentiableFunction function;

	@Override
	public final double valueAt(double x) {
		return function.evaluate(x);
	}

	@Override
	public final double derivativeAt(double x) {
		return function.derivative(x);
	}

}
