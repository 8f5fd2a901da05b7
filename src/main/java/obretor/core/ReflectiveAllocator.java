/*
 * Creates instances by calling a stored static factory method with the requested class and a fixed
 * integer id, after checking that the class can be instantiated.
 */
package obretor.core;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveAllocator extends InstanceAllocator {
    public final Method factoryMethod;
    public final int constructorId;

    public ReflectiveAllocator(int accessor, Method factoryMethod) {
        this.factoryMethod = factoryMethod;
        this.constructorId = accessor;
    }

    @Override
    public Object allocate(Class<?> originalRawType) throws IllegalAccessException, InvocationTargetException {
        // A non-null description means the type cannot be instantiated, and that stops allocation
        // with an AssertionError.
        String exceptionDescription = ReportHolder.checkInstantiable(originalRawType);
        if (exceptionDescription != null) {
            throw new AssertionError("UnsafeAllocator is used for non-instantiable type: " + exceptionDescription);
        }
        // The null receiver means a static method is invoked; access and invocation exceptions
        // propagate to the caller.
        return factoryMethod.invoke(null, originalRawType, constructorId);
    }
}
