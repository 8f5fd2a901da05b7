/*
 * Shows shop records with an image, a name and a confirm button that becomes active only when the
 * record's status is 2. onBindViewHolder wires the row click with code 2. It then either attaches
 * a ConfirmReceiptClickListener with the row position and a primary background, or leaves the
 * button grey with no listener. The public loading flag is shared state that ShopFinishCallback
 * clears when a response arrives.
 */
package com.obretor.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.wenyuai.top.R;

import com.bumptech.glide.Glide;
import com.obretor.models.vo.myshop.MyShopVO;

import java.util.List;

import obretor.core.FieldAppender;
import obretor.core.LogUtil;
import obretor.core.ShopClickListener;

public class MyShopListWaitFinishAdapter extends RecyclerView.Adapter<MyShopListWaitFinishAdapter.VH> {

    public final Context context;

    public List shops;

    /**
     * Set back to false by ShopFinishCallback.onResponse.
     */
    public boolean loading = false;

    public static class VH extends RecyclerView.ViewHolder {
        public LinearLayout layout;
        public ImageView image;
        public TextView shopName;
        public TextView confirmButton;

        public VH(View view) {
            super(view);
        }
    }

    public MyShopListWaitFinishAdapter(Context context, List<MyShopVO> shops) {
        this.context = context;
        this.shops = shops;
    }

    @Override
    public final VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = FieldAppender.inflate(parent, R.layout.item_my_shop_wait_finish, parent,false);
        VH holder = new VH(view);
        holder.layout = view.findViewById(R.id.item_layout);
        holder.image = view.findViewById(R.id.item_image);
        holder.shopName = view.findViewById(R.id.item_shop_name);
        holder.confirmButton = view.findViewById(R.id.btn_confirm);
        return holder;
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        MyShopVO myShopVO = (MyShopVO) this.shops.get(position);

        Glide.with(this.context)
                .load(myShopVO.getShopImage())
                .into(holder.image);
        holder.shopName.setText(myShopVO.getShopName());
        ShopClickListener listener = new ShopClickListener(myShopVO, 2);
        holder.layout.setOnClickListener(listener);
        // The status is compared with the boxed value 2, so only a status of exactly 2 enables the
        // button.
        boolean isCompleted = myShopVO.getStatus().equals(2);
        TextView confirmButton = holder.confirmButton;
        // Both branches set the listener, text and background, so a recycled row never keeps
        // another row's active button.
        if (isCompleted) {
            // The position is captured at bind time, so the listener refers to this row's index as
            // it stood when bound.
            confirmButton.setOnClickListener(new ConfirmReceiptClickListener(this, position));
            confirmButton.setText(R.string.shop_confirm_receipt);
            confirmButton.setBackground(this.context.getDrawable(R.drawable.rounded_background_primary));
        } else {
            confirmButton.setOnClickListener(null);
            CharSequence buttonText = LogUtil.text("");
            confirmButton.setText(buttonText);
            Context context = this.context;
            int drawableResId = R.drawable.rounded_background_grey;
            Drawable background = context.getDrawable(drawableResId);
            confirmButton.setBackground(background);
        }
    }

    @Override
    public int getItemCount() {
        return shops != null ? shops.size() : 0;
    }
}
