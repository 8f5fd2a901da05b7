/*
 * Opens MyProjectDetailActivity for one project row and passes the row's order id as an extra.
 * Kinds 0 and 1 take the same path.
 */
package obretor.core;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.obretor.activity.user.myproject.MyProjectDetailActivity;
import com.obretor.models.vo.myproject.MyProjectVO;

/**
 * 我的项目列表的一行: 0 已结束, 1 进行中; 都打开项目订单详情.
 */
public final class OverClickListener implements View.OnClickListener {
    public final MyProjectVO item;
    public final int kind;

    public OverClickListener(MyProjectVO item, int kind) {
        this.item = item;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // The context is taken from the tapped view, so the listener holds no activity reference.
        Context context = view.getContext();
        Intent intent = new Intent(context, MyProjectDetailActivity.class);
        intent.putExtra(StringDecoder.decode(""), item.getOrderId());
        context.startActivity(intent);
    }
}
