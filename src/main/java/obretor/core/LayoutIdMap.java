package obretor.core;

import java.util.HashMap;

/** data-binding 布局标签 ("layout/xxx_0") 到布局 id 的表; 本应用自身没有数据绑定布局, 表为空. */
public abstract class LayoutIdMap {
    public static final HashMap<String, Integer> IDS = new HashMap<>(0);
}
