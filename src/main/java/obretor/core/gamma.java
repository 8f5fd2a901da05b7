package obretor.core;

public abstract class gamma {
}
