// 替身: androidx.databinding.DataBinderMapperImpl。它由 Android 构建的数据绑定编译器在每个应用里生成,
// DataBindingUtil 在类初始化时创建它; 它把应用自己的映射 com.obretor.DataBinderMapperImpl (及其依赖:
// baseAdapters 与 tedimagepicker 的映射) 合并起来。这里按名字登记, 由 MergedDataBinderMapper 首次查找时加载。
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.obretor");
    }
}
