/*
 * Click handler for the customer service chat screen, with type picking the action. Sending text
 * posts a map through HttpUtil with UploadCallback code 3. Picking an image launches the gallery
 * through the activity's launcher.
 */
package obretor.core;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import app.wenyuai.top.R;

import com.obretor.activity.base.ServiceActivity;
import com.obretor.common.HttpUtil;
import com.obretor.models.enums.ServiceMessageMsgTypeEnum;

import java.util.HashMap;

/**
 * 客服会话页的点击: 0 返回, 1 发送文字, 2 选图片发送.
 */
public final class ServiceClickListener implements View.OnClickListener {
    public final ServiceActivity activity;
    public final int type;

    public ServiceClickListener(ServiceActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        ServiceActivity activity = this.activity;
        switch (type) {
            case 0:
                activity.finish();
                activity.overridePendingTransition(R.anim.page_in_left, R.anim.page_out_right);
                return;
            case 1: {
                String content = FieldAppender.textOf(activity.binding.messageInput);
                // Nothing is sent when the input is empty or the chat has no serviceId yet, and
                // the input is left as it is.
                if (StringUtils.isEmpty(content) || activity.serviceId == null) {
                    return;
                }
                HashMap hashMap = new HashMap();
                hashMap.put(LogUtil.decode(""), String.valueOf(activity.serviceId));
                hashMap.put(LogUtil.decode(""), content);
                // The message type is sent as the string form of the TEXT enum code, like the
                // other values in the map.
                hashMap.put(LogUtil.decode(""), String.valueOf(ServiceMessageMsgTypeEnum.TEXT.getCode()));
                HttpUtil.post(LogUtil.decode(""), hashMap, new UploadCallback(activity, 3));
                // The input is cleared as soon as post returns, before any reply is known.
                activity.binding.messageInput.setText(null);
                return;
            }
            default: {
                // Image picking also needs a serviceId; without one the tap is ignored.
                if (activity.serviceId == null) {
                    return;
                }
                // 选图期间离开本页不取消会话
                activity.keepAlive = true;
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                activity.launcher.launch(intent);
                return;
            }
        }
    }
}
