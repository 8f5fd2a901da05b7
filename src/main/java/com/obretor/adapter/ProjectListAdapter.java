/*
 * Shows product cards with an image, a title, category and check-type labels, an optional gift row
 * and up to three SKU price chips. onBindViewHolder fills the card, resets the chips and rebuilds
 * them from the item's SKU list. It then calls updateSkuSelection for the first SKU, which marks
 * the matching chip and copies that SKU's price, days and income floor into the card. The selected
 * price is kept per holder in ItemViewHolder.selectedPrice, and chips are matched to SKUs through
 * their BigDecimal tags.
 */
package com.obretor.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.wenyuai.top.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.obretor.models.vo.pro.ProSkuVO;
import com.obretor.models.vo.pro.ProVO;

import java.math.BigDecimal;
import java.util.List;

import obretor.core.FieldAppender;
import obretor.core.LogUtil;
import obretor.core.PositionClickListener;
import obretor.core.StringUtils;

public class ProjectListAdapter extends RecyclerView.Adapter<ProjectListAdapter.ItemViewHolder> {

    /**
     * Must be non-null, since getItemCount reads its size directly; elements are cast to ProVO.
     */
    public final List items;

    public final Context context;

    public ProjectListAdapter(Context context, List<ProVO> items) {
        this.items = items;
        this.context = context;
    }

    @Override
    public final ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = FieldAppender.inflate(parent, R.layout.item_project_list, parent,false);
        return new ItemViewHolder(view);
    }

    /**
     * Selection works by price: the SKU's price is stored on the holder and compared with each
     * chip's tag. Two SKUs with the same price therefore cannot be told apart, and the first
     * matching chip wins.
     */
    public final void updateSkuSelection(ItemViewHolder holder, ProSkuVO selectedSku) {
        // BigDecimal.equals also compares scale, so 10.0 and 10.00 count as different prices here
        // and in the tag matching below.
        if (selectedSku.getPrice().equals(holder.selectedPrice)) return;  // 如果点击的是已经选中的SKU，不做任何操作
        holder.selectedPrice = selectedSku.getPrice();  // 更新选中的SKU价格

        TextView[] skuTextViews = {holder.sku1View, holder.sku2View, holder.sku3View};
        // Only chips that carry a tag, meaning they were filled for an SKU, are reset; unfilled
        // chips keep the null background set in onBindViewHolder.
        for (TextView view : skuTextViews) {
            if (view.getTag() != null) {
                view.setBackgroundResource(R.drawable.background_sku_unselected);
            }
        }

        if (selectedSku.getPrice().equals(holder.sku1View.getTag())) {
            holder.sku1View.setBackgroundResource(R.drawable.background_sku_selected);
        } else if (selectedSku.getPrice().equals(holder.sku2View.getTag())) {
            holder.sku2View.setBackgroundResource(R.drawable.background_sku_selected);
        } else if (selectedSku.getPrice().equals(holder.sku3View.getTag())) {
            holder.sku3View.setBackgroundResource(R.drawable.background_sku_selected);
        }
        // stripTrailingZeros followed by toPlainString turns 199.00 into "199" and 1000.50 into
        // "1000.5", with no exponent notation.
        String price = selectedSku.getPrice().stripTrailingZeros().toPlainString();
        holder.priceView.setText(price);
        String putDays = selectedSku.getPutDays().toString();
        holder.putDaysView.setText(putDays);
        String incomeFloor = selectedSku.getIncomeFloor().stripTrailingZeros().toPlainString();
        holder.incomeFloorView.setText(incomeFloor);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        ProVO pro = (ProVO) this.items.get(position);
        ((RequestBuilder) ((RequestBuilder) Glide
                .with(this.context)
                .load(pro.getImage())
                .placeholder(R.drawable.image_placeholder))
                .error(R.drawable.image_error))
                .into(holder.imageView);

        holder.titleView.setText(pro.getTitle());

        Integer cateType = pro.getCateType();
        CharSequence cateTypeDesc;
        // Each category code from 1 to 5 gets its own LogUtil.text label, and any other code falls
        // to the default label.
        switch (cateType) {
            case 1:
                cateTypeDesc = LogUtil.text("");
                break;
            case 2:
                cateTypeDesc = LogUtil.text("");
                break;
            case 3:
                cateTypeDesc = LogUtil.text("");
                break;
            case 4:
                cateTypeDesc = LogUtil.text("");
                break;
            case 5:
                cateTypeDesc = LogUtil.text("");
                break;
            default:
                cateTypeDesc = LogUtil.text("");
        }
        holder.cateTypeView.setText(cateTypeDesc);
        // A check type of 2 selects the first label and any other value the second.
        String checkTypeDesc = LogUtil.text(2 == pro.getCheckType() ? "" : "");
        holder.checkTypeView.setText(checkTypeDesc);
        // The gift row is shown only when giveDesc has non-blank text and is hidden otherwise, so
        // a recycled card does not keep a previous item's row.
        if (!StringUtils.isBlank(pro.getGiveDesc())) {
            LinearLayout v = holder.redpackLayout;
            v.setVisibility(View.VISIBLE);
            holder.giveDescView.setText(pro.getGiveDesc());
        } else {
            holder.redpackLayout.setVisibility(View.GONE);
        }

        // 复用的行先清掉上一项的SKU
        holder.selectedPrice = null;
        // Clearing the tag matters because updateSkuSelection treats any tagged chip as live.
        // Because selectedPrice is also cleared, the early return cannot skip the first SKU when
        // its price matches the one left by the previous item.
        for (TextView skuView : new TextView[]{holder.sku1View, holder.sku2View, holder.sku3View}) {
            skuView.setText(null);
            skuView.setTag(null);
            skuView.setBackground(null);
            skuView.setOnClickListener(null);
        }
        List<ProSkuVO> skuList = pro.getSkuList();
        if (skuList != null && !skuList.isEmpty()) {
            // skuIndex starts at 1, and only indexes 1 to 3 have a chip, so SKUs beyond the third
            // are read but not shown.
            for (int skuIndex = 1; skuIndex <= skuList.size(); skuIndex++) {
                ProSkuVO skuItem = skuList.get(skuIndex-1);
                if (1 == skuIndex) {
                    TextView skuView = holder.sku1View;
                    // compareTo > -1 means the price is at least 100000. For example, 100000.00
                    // shows the prefix and "100000" with no suffix, while 99.50 shows the prefix,
                    // "99.5" and the suffix.
                    boolean isLargePrice =  (skuItem.getPrice().compareTo(new BigDecimal(100000)) > -1);
                    String prefix = LogUtil.text("");
                    String suffix = LogUtil.text("");
                    skuView.setText((!isLargePrice ? new StringBuilder().append(prefix).append(skuItem.getPrice().stripTrailingZeros().toPlainString()).append(suffix).toString() :
                            new StringBuilder().append(prefix).append(skuItem.getPrice().stripTrailingZeros().toPlainString()).toString()));
                    // The tag holds the BigDecimal price itself so updateSkuSelection can match
                    // this chip by equality.
                    skuView.setTag(skuItem.getPrice());

                    skuView.setBackgroundResource(R.drawable.background_sku_unselected);
                    // The last argument is the chip index, 0, 1 or 2 for the three chips.
                    skuView.setOnClickListener(new ProjectItemClickListener(this, holder, skuItem, 0));
                }

                if (2 == skuIndex) {
                    TextView skuView = holder.sku2View;
                    boolean isLargePrice = skuItem.getPrice().compareTo(new BigDecimal(100000)) > -1;
                    String prefix = LogUtil.text("");
                    String suffix = LogUtil.text("");
                    skuView.setText((!isLargePrice ? new StringBuilder().append(prefix).append(skuItem.getPrice().stripTrailingZeros().toPlainString()).append(suffix).toString() :
                            new StringBuilder().append(prefix).append(skuItem.getPrice().stripTrailingZeros().toPlainString()).toString()));
                    skuView.setTag(skuItem.getPrice());
                    skuView.setBackgroundResource(R.drawable.background_sku_unselected);
                    skuView.setOnClickListener(new ProjectItemClickListener(this, holder, skuItem, 1));
                }
                if (3 == skuIndex) {
                    TextView skuView = holder.sku3View;
                    boolean isLargePrice = skuItem.getPrice().compareTo(new BigDecimal(100000)) > -1;
                    String prefix = LogUtil.text("");
                    String suffix = LogUtil.text("");
                    skuView.setText((!isLargePrice ? new StringBuilder().append(prefix).append(skuItem.getPrice().stripTrailingZeros().toPlainString()).append(suffix).toString() :
                            new StringBuilder().append(prefix).append(skuItem.getPrice().stripTrailingZeros().toPlainString()).toString()));
                    skuView.setTag(skuItem.getPrice());
                    skuView.setBackgroundResource(R.drawable.background_sku_unselected);
                    skuView.setOnClickListener(new ProjectItemClickListener(this, holder, skuItem, 2));
                }
            }
            // Runs only after every chip is tagged, since it needs the tags to find which chip to
            // highlight.
            updateSkuSelection(holder, skuList.get(0));
        }

        // A new listener per bind keeps the position current for recycled cards; 4 is passed along
        // with it.
        PositionClickListener listener = new PositionClickListener(this, position, 4);
        holder.submitButton.setOnClickListener(listener);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Item-click callback set through setListener; it is null until set.
     */
    public OnItemClickListener listener;

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * notifyDataSetChanged rebinds every visible card, which also resets each card's SKU selection
     * to its first SKU.
     */
    public void refresh() {
        notifyDataSetChanged();
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public final ImageView imageView;
        public final TextView titleView;
        public final TextView priceView;

        public final TextView cateTypeView;
        public final TextView putDaysView;

        public final TextView checkTypeView;
        public final TextView incomeFloorView;

        public final TextView giveDescView;
        public final Button submitButton;
        public final TextView sku1View;
        public final TextView sku2View;
        public final TextView sku3View;

        public final LinearLayout redpackLayout;
        /**
         * Price of the SKU currently shown in the card; null means none is selected yet, which
         * lets the first updateSkuSelection call pass its early return.
         */
        public BigDecimal selectedPrice;

        public ItemViewHolder(View view) {
            super(view);
            this.imageView = view.findViewById(R.id.image);
            this.titleView = view.findViewById(R.id.title);
            this.cateTypeView = view.findViewById(R.id.cate_type);
            this.priceView = view.findViewById(R.id.price);
            this.putDaysView = view.findViewById(R.id.put_days);
            this.checkTypeView = view.findViewById(R.id.check_type);
            this.incomeFloorView = view.findViewById(R.id.income_floor);
            this.giveDescView = view.findViewById(R.id.give_desc);
            this.redpackLayout = view.findViewById(R.id.redpack_layout);
            this.submitButton = view.findViewById(R.id.btn_submit);
            this.sku1View = view.findViewById(R.id.sku1);
            this.sku2View = view.findViewById(R.id.sku2);
            this.sku3View = view.findViewById(R.id.sku3);
        }
    }
}
