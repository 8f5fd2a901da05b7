package obretor.core;

import com.obretor.models.vo.BaseVO;

/**
 * HTTP 请求回调: onResponse 收到解析后的整个应答, code 为 0 时 onSuccess 再收到其中的 data.
 */
public interface ActionListener {
    void onResponse(BaseVO baseVO);

    void onSuccess(String data);
}
