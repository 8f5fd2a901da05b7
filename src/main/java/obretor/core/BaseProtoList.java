package obretor.core;

import java.util.AbstractList;

/**
 * Base of the primitive proto lists.
 */
public abstract class BaseProtoList extends AbstractList {
}
