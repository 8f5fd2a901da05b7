package obretor.core;

public interface Matcher
{
    boolean matches(Object parser);
    MatchResult resolve(Object value, int encoding, int size, Options options);
}
