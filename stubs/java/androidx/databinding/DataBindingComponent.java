// 替身: androidx.databinding.DataBindingComponent。它由 Android 构建的数据绑定编译器在每个应用里生成,
// 没有构件提供; 本应用没有 @BindingAdapter 实例方法, 所以生成的也是一个空接口。
package androidx.databinding;

public interface DataBindingComponent {
}
