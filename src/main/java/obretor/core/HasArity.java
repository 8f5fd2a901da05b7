package obretor.core;

/** An object with an arity. */
public interface HasArity extends KeyProvider {
	/** Gets the arity of this object. */
	int getArity();
}
