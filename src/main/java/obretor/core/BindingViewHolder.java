/*
 * Row holder built from a data-binding layout inflated into the parent without being attached to
 * it; bind forwards to bindData and recycle forwards to clearImage.
 */
package obretor.core;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * 用数据绑定布局的列表项: 按 layoutId 在 parent 里创建 binding.
 */
public abstract class BindingViewHolder extends BaseViewHolder {
    public final ViewDataBinding binding;

    public BindingViewHolder(ViewGroup parent, int layoutId) {
        // attachToRoot is false because RecyclerView adds the row itself; the binding's root
        // becomes the holder's itemView.
        this(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, parent, false));
    }

    private BindingViewHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public abstract void bindData(Object data);

    public abstract void clearImage();

    @Override
    public void bind(Object data) {
        bindData(data);
    }

    @Override
    public void recycle() {
        clearImage();
    }
}
