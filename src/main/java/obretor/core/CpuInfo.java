/*
 * Holds the JVM's processor count, read once when the class loads.
 */
package obretor.core;

public abstract class CpuInfo {
   public static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
}
