package obretor.core;

import java.util.HashMap;
import java.util.Map;

/**
 * 原语登记表的内容: 按 ConstructorKey 登记的构造器, 按输入原语类登记的包装器.
 */
public final class RegistryState {
    public final Map constructorMap = new HashMap<>();
    public final Map wrapperMap = new HashMap<>();
}
