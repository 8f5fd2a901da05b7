/*
 * Binds sign-in task rows, each showing the task title and a reward-type label. When the give type
 * is 1, the row also shows the reward amount with its unit. A status label takes its text and
 * color from status codes 1 to 3, and the task list is the caller's and used as is.
 */
package com.obretor.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.wenyuai.top.R;

import com.obretor.models.vo.user.task.TaskVO;

import java.util.List;

import obretor.core.ColorResolver;
import obretor.core.FieldAppender;
import obretor.core.LogUtil;
import obretor.core.StringUtils;

/**
 * 功能/Function：签到任务列表适配器
 *
 */
public class SignInTaskListAdapter extends RecyclerView.Adapter<SignInTaskListAdapter.ItemViewHolder> {

    /**
     * 子项点击回调接口
     */
    public interface OnItemClickListener {
    }

    public List<TaskVO> tasks;
    public final Context context;

    public SignInTaskListAdapter(Context context, List<TaskVO> tasks) {
        this.tasks = tasks;
        this.context = context;
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public final TextView title, giveType, giveContent, giveContentUnit, status;

        public ItemViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.item_title);// 标题
            giveType = view.findViewById(R.id.item_giveType);// 赠送类型
            giveContent = view.findViewById(R.id.item_giveContent);// 赠送内容
            giveContentUnit = view.findViewById(R.id.item_giveContentUnit);// 赠送内容单位
            status = view.findViewById(R.id.item_status);// 状态
        }
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = FieldAppender.inflate(parent, R.layout.item_signin_task_list, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        // The item is used without a null check, so every list entry must be non-null.
        TaskVO item = tasks.get(position);
        holder.title.setText(item.getTitle());
        String type = 1 == item.getGiveType() ? LogUtil.getText("") : LogUtil.getText("");
        holder.giveType.setText(type);
        // Give type 1 shows the reward content and its unit, and any other value hides both; each
        // path sets visibility because holders are recycled.
        if (1 == item.getGiveType()) {
            holder.giveType.setText(LogUtil.getText(""));
            // 赠送类型为1时，需要显示内容和单位
            holder.giveContent.setVisibility(View.VISIBLE);
            LogUtil.getText("");
            type = StringUtils.isEmpty(item.getGiveContent()) ? LogUtil.getText("") : (item.getGiveContent());
            // An empty reward content is replaced by a LogUtil.getText label rather than leaving
            // the field blank.
            holder.giveContent.setText(StringUtils.isEmpty(item.getGiveContent()) ? LogUtil.getText("") : (item.getGiveContent()));
            holder.giveContentUnit.setVisibility(View.VISIBLE);
        } else {
            // 其他赠送类型时，隐藏内容和单位
            holder.giveType.setText(LogUtil.getText(""));
            holder.giveContent.setVisibility(View.GONE);
            holder.giveContentUnit.setVisibility(View.GONE);
        }

        // 根据状态设置文本和颜色
        switch (item.getStatus()) {
            case 1:
                holder.status.setText(LogUtil.getText(""));
                holder.status.setTextColor(ColorResolver.resolve(context, R.color.soft_text_color));
                break;
            case 2:
                holder.status.setText(LogUtil.getText(""));
                holder.status.setTextColor(ColorResolver.resolve(context, R.color.accent_color));
                break;
            case 3:
                holder.status.setText(LogUtil.getText(""));
                holder.status.setTextColor(ColorResolver.resolve(context, R.color.primary_color));
                break;
        }
    }

    @Override
    public int getItemCount() {
        return tasks.size();
    }

}
