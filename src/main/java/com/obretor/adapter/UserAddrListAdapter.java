/*
 * Binds the user's saved addresses, one row each with receiver, phone, a one-line address and a
 * location icon tinted by whether the address is the default. The edit icon always gets an
 * AddressActionListener. The row body gets one only when a content callback has been set. Each
 * listener carries this adapter, the row position and an action code: 0 for edit and 1 for
 * content.
 */
package com.obretor.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.wenyuai.top.R;

import com.obretor.models.vo.user.UserAddrVO;

import java.util.List;

import obretor.core.AddressActionListener;
import obretor.core.AddressClickCallback;
import obretor.core.ColorResolver;
import obretor.core.FieldAppender;

/**
 * 功能/Function：地址列表适配器
 *
 */
public class UserAddrListAdapter extends RecyclerView.Adapter<UserAddrListAdapter.ItemViewHolder> {
    /**
     * 子项点击回调接口
     */
    public interface OnItemClickListener {
    }

    /**
     * Public fields set by the caller after construction; contentClickListener must be set before
     * rows are bound, since onBindViewHolder checks it then.
     */
    public AddressClickCallback editClickListener;
    public AddressClickCallback contentClickListener;
    public final Context context;
    public final List<UserAddrVO> addresses;

    public UserAddrListAdapter(Context context, List<UserAddrVO> addresses) {
        this.addresses = addresses;
        this.context = context;
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public final ImageView locationImage, editImage;
        public final TextView receiver, mobile, detail;
        public final LinearLayout contentLayout;

        // 控件绑定
        public ItemViewHolder(View view) {
            super(view);
            locationImage = view.findViewById(R.id.location_img);
            editImage = view.findViewById(R.id.edit_img);
            receiver = view.findViewById(R.id.receiver);
            mobile = view.findViewById(R.id.mobile);
            detail = view.findViewById(R.id.detail);
            contentLayout = view.findViewById(R.id.content_layout);
        }
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = FieldAppender.inflate(parent, R.layout.item_user_addr_list, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        UserAddrVO item = addresses.get(position);

        // 收件人
        holder.receiver.setText(item.getReceiver());
        // 电话
        holder.mobile.setText(item.getMobile());
        // 地址
        String addr = item.getProvince() + " " + item.getCity() + " " + item.getDistrict() + " " + item.getDetail();
        holder.detail.setText(addr);
        // 是否默认地址，决定图标颜色
        int colorId = 1 == (item.getIsDefault()) ? R.color.accent_color : R.color.primary_color;
        int color = ColorResolver.resolve(context, colorId);
        holder.locationImage.setImageTintList(ColorStateList.valueOf(color));

        // A new listener is made on every bind so it carries the row's current position.
        AddressActionListener editListener = new AddressActionListener(this, position, 0);
        holder.editImage.setOnClickListener(editListener);

        // When contentClickListener is null no listener is set here, so a recycled holder keeps
        // any listener from an earlier bind.
        if (contentClickListener != null) {
            AddressActionListener contentListener = new AddressActionListener(this, position, 1);
            holder.contentLayout.setOnClickListener(contentListener);
        }
    }

    @Override
    public int getItemCount() {
        return addresses.size();
    }

}
