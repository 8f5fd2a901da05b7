/*
 * When a specification button is tapped, selects the specification given at construction on the
 * project detail screen.
 */
package obretor.core;

import android.view.View;

import com.obretor.activity.project.ProjectDetailActivity;
import com.obretor.models.vo.pro.ProSkuVO;

/**
 * 项目详情的规格按钮: 0/1/2 第 1/2/3 个规格, 都是选中该规格.
 */
public final class SkuClickListener implements View.OnClickListener {
    public final ProjectDetailActivity activity;
    public final ProSkuVO sku;
    public final int index;

    public SkuClickListener(ProjectDetailActivity activity, ProSkuVO sku, int index) {
        this.activity = activity;
        this.sku = sku;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        // The sku object fixed in the constructor is passed on, so each button needs its own
        // listener bound to its own specification.
        activity.selectSku(sku);
    }
}
