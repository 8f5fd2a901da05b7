package obretor.core;

public interface VariableDescriptor extends DeclarationDescriptor {

    /**
     * 是否 const。
     */
    boolean isConst();

    /**
     * 是否 lateinit。
     */
    boolean isLateinit();

}
