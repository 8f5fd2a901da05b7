/*
 * Routes clicks from several pages by kind, with target holding the page or adapter and item
 * holding the clicked data. onClick handles home carousel slides (kinds 1, 2 and 4), opening a
 * zoom view of a picker image (6), starting a customer-service session (9) and showing the
 * province/city/district picker on the add and edit address pages (10, 11). onItemClick ignores
 * kind. It always treats target as the bind-card page and item as the bank sheet dialog. Unlisted
 * kinds do nothing on click.
 */
package obretor.core;

import com.obretor.activity.base.ServiceActivity;
import com.obretor.common.HttpUtil;
import java.util.HashMap;
import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.obretor.activity.user.addr.UserAddrAddActivity;
import com.obretor.activity.user.addr.UserAddrEditActivity;
import com.obretor.activity.user.withdraw.WithdrawBindCardActivity;
import com.obretor.models.vo.base.SysBankVO;

import java.util.ArrayList;

import com.obretor.adapter.HomeActivitySliderAdapter;
import com.obretor.adapter.HomeBannerSliderAdapter;
import com.obretor.adapter.HomeNewbieChannelSliderAdapter;
import com.obretor.models.vo.base.ActivityVO;
import com.obretor.models.vo.base.BannerVO;
import com.obretor.models.vo.base.NewbieChannelVO;

/**
 * 列表项/轮播项点击, 按 kind 分派.
 */
public final class ItemClickListener implements View.OnClickListener, AdapterView.OnItemClickListener {
    public final int kind;
    public final Object target;
    public final Object item;

    public ItemClickListener(int kind, Object target, Object item) {
        this.kind = kind;
        this.target = target;
        this.item = item;
    }

    /** 绑卡页的银行底部列表: 选中一项 */
    public ItemClickListener(WithdrawBindCardActivity activity, ArrayList names, Dialog sheet) {
        this(21, activity, sheet);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        WithdrawBindCardActivity activity = (WithdrawBindCardActivity) this.target;
        // The position indexes the activity's banks list, so it must line up with the rows shown
        // in the sheet.
        activity.selectedBank = (SysBankVO) activity.banks.get(position);
        activity.binding.showBankPicker.setText(activity.selectedBank.getName());
        ((Dialog) this.item).dismiss();
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            // The three carousel kinds follow one pattern. The slide's jump type and address go to
            // the adapter's listener, and nothing happens if no listener is set.
            case 1: {
                // 首页活动轮播
                HomeActivitySliderAdapter adapter = (HomeActivitySliderAdapter) this.target;
                ActivityVO vo = (ActivityVO) this.item;
                if (adapter.listener != null) {
                    adapter.listener.onSlideClick(vo.getJumpType(), vo.getJumpAddress());
                }
                return;
            }
            case 2: {
                // 首页横幅轮播
                HomeBannerSliderAdapter adapter = (HomeBannerSliderAdapter) this.target;
                BannerVO vo = (BannerVO) this.item;
                if (adapter.listener != null) {
                    adapter.listener.onSlideClick(vo.getJumpType(), vo.getJumpAddress());
                }
                return;
            }
            case 4: {
                // 首页新手频道轮播
                HomeNewbieChannelSliderAdapter adapter = (HomeNewbieChannelSliderAdapter) this.target;
                NewbieChannelVO vo = (NewbieChannelVO) this.item;
                if (adapter.listener != null) {
                    adapter.listener.onSlideClick(vo.getJumpType(), vo.getJumpAddress());
                }
                return;
            }
            case 6: {
                // 图片选择页: 点放大镜查看这一项
                MediaGridAdapter adapter = (MediaGridAdapter) this.target;
                // The holder may have been unbound or be mid-change. NO_POSITION then means there
                // is no item to open.
                int position = ((MediaItemHolder) this.item).getBindingAdapterPosition();
                if (position == androidx.recyclerview.widget.RecyclerView.NO_POSITION) {
                    return;
                }
                gun0912.tedimagepicker.model.Media media = (gun0912.tedimagepicker.model.Media) adapter.getItem(position);
                // The zoom screen is started from the adapter's activity with the media URI.
                adapter.activity.startActivity(gun0912.tedimagepicker.zoom.TedImageZoomActivity.Companion.getIntent(adapter.activity, media.getUri()));
                return;
            }
            case 9: {
                // 客服: 选了咨询类型, 开启会话
                ServiceActivity activity = (ServiceActivity) this.target;
                HashMap<String, String> params = new HashMap<>();
                // The consult type chosen (item) is posted as the single request parameter. The
                // reply goes to UploadCallback action 2 on the service page.
                params.put(LogUtil.decode(""), (String) this.item);
                HttpUtil.post(LogUtil.decode(""), params, new UploadCallback(activity, 2));
                return;
            }
            case 10: {
                // 新增地址: 省市区选择
                UserAddrAddActivity activity = (UserAddrAddActivity) this.target;
                // TaskHolder kind 12 receives the chosen options. Item is passed along so the
                // result can reach the right field.
                OptionsPickerView picker = new OptionsPickerBuilder(activity, new TaskHolder(12, activity, this.item)).build();
                // Three linked levels. The city and district lists must be nested to match the
                // province list for the picker to line up.
                picker.setPicker(activity.provinceNames, activity.cityNames, activity.districtNames);
                picker.show();
                return;
            }
            case 11: {
                // 编辑地址: 省市区选择
                UserAddrEditActivity activity = (UserAddrEditActivity) this.target;
                // Same picker as kind 10, but its result goes to the edit page through TaskHolder
                // kind 13.
                OptionsPickerView picker = new OptionsPickerBuilder(activity, new TaskHolder(13, activity, this.item)).build();
                picker.setPicker(activity.provinceNames, activity.cityNames, activity.districtNames);
                picker.show();
                return;
            }
            default:
                return;
        }
    }
}
