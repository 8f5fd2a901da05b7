package obretor.core;

/**
 * A leaf kind of document node.
 */
public abstract class LeafBase extends BaseRoot {
}
