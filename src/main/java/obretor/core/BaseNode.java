/*
 * Abstract base type that adds no members to AbstractNode; subclasses extend it instead.
 */
package obretor.core;

public abstract class BaseNode extends AbstractNode {
}
