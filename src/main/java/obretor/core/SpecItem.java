package obretor.core;

/**
 * A named entry of a spec (a timeline of an animation); NamedSpec collects the names.
 */
public class SpecItem {
    public String name;
}
