/*
 * Handles the customer-service screen's request results, branching on kind. An uploaded image
 * address becomes a second request that posts the image message, and this class with kind 3
 * handles its reply. Chat lookups and chat openings record the chat id, subscribe to its socket
 * channel and post a screen switch. Parsed messages are posted to the main thread one at a time
 * through DispatchRunnable.
 */
package obretor.core;

import com.obretor.activity.base.ServiceActivity;
import com.obretor.common.GsonUtil;
import com.obretor.common.HttpUtil;
import com.obretor.common.WsUtil;
import com.obretor.models.enums.ServiceMessageMsgTypeEnum;
import com.obretor.models.vo.BaseVO;
import com.obretor.models.vo.base.service.ServiceChatMessageVO;
import com.obretor.models.vo.base.service.ServiceChatOpenVO;
import com.obretor.models.vo.base.service.ServiceMyChatVO;

import java.util.HashMap;

/**
 * 客服会话页的请求回调:
 * 0 图片已上传 (data 为图片地址, 作为图片消息发出), 1 我的会话 (无会话时选咨询类型, 有则显示历史消息),
 * 2 会话已开启, 3 消息已发出 (加到列表).
 */
public final class UploadCallback implements ActionListener {
    public final ServiceActivity activity;
    public final int kind;

    public UploadCallback(ServiceActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onResponse(BaseVO baseVO) {
    }

    @Override
    public final void onSuccess(String data) {
        ServiceActivity activity = this.activity;
        switch (kind) {
            case 0: {
                // An empty upload result sends nothing.
                if (StringUtils.isEmpty(data)) {
                    return;
                }
                HashMap hashMap = new HashMap();
                // The body carries the chat id, the image address and the image message-type code,
                // all as strings.
                hashMap.put(LogUtil.decode(""), String.valueOf(activity.serviceId));
                hashMap.put(LogUtil.decode(""), data);
                hashMap.put(LogUtil.decode(""), String.valueOf(ServiceMessageMsgTypeEnum.IMAGE.getCode()));
                // The reply is handled by kind 3, the default branch below.
                HttpUtil.post(LogUtil.decode(""), hashMap, new UploadCallback(activity, 3));
                return;
            }
            case 1: {
                // Missing data or a missing chat id means there is no open chat. Code 21 is posted
                // with an empty VO when parsing gave nothing, so the handler never receives null.
                ServiceMyChatVO myChat = StringUtils.isEmpty(data) ? null : GsonUtil.jsonToObj(data, ServiceMyChatVO.class);
                if (myChat == null || myChat.getChatId() == null) {
                    ThreadUtils.postOnMainThread(new DispatchRunnable(21, this, myChat != null ? myChat : new ServiceMyChatVO()));
                    return;
                }
                ServiceChatOpenVO openVO = new ServiceChatOpenVO();
                openVO.setChatId(myChat.getChatId());
                openVO.setAgentName(myChat.getAgentName());
                // opened posts code 22 before the history loop, so the main thread handles the
                // switch before the messages queued after it.
                opened(openVO);
                if (myChat.getList() != null) {
                    for (ServiceChatMessageVO message : myChat.getList()) {
                        // Each history message is posted separately, in list order.
                        ThreadUtils.postOnMainThread(new DispatchRunnable(20, this, message));
                    }
                }
                return;
            }
            case 2: {
                // A failed parse is ignored and leaves the screen unchanged.
                ServiceChatOpenVO openVO = StringUtils.isEmpty(data) ? null : GsonUtil.jsonToObj(data, ServiceChatOpenVO.class);
                if (openVO != null) {
                    opened(openVO);
                }
                return;
            }
            default: {
                // Covers kind 3 and any other kind: a parsed message is appended through code 20,
                // and empty or unparsable data is dropped.
                ServiceChatMessageVO message = StringUtils.isEmpty(data) ? null : GsonUtil.jsonToObj(data, ServiceChatMessageVO.class);
                if (message != null) {
                    ThreadUtils.postOnMainThread(new DispatchRunnable(20, this, message));
                }
                return;
            }
        }
    }

    /**
     * 会话已建立: 记下会话 id, 订阅它的长连接消息, 切到聊天界面.
     */
    private void opened(ServiceChatOpenVO openVO) {
        // The id is stored even when null, but only a non-null id is subscribed.
        activity.serviceId = openVO.getChatId();
        if (openVO.getChatId() != null) {
            WsUtil.subscribeService(openVO.getChatId());
        }
        ThreadUtils.postOnMainThread(new DispatchRunnable(22, this, openVO));
    }
}
