package obretor.core;

/**
 * 声明描述的共同标记.
 */
public interface DeclarationDescriptor {
}
