package obretor.core;

import com.google.android.material.textfield.TextInputLayout;

import java.text.DateFormat;

/**
 * 日期输入框的格式检查: 输入框与它要求的日期格式; 输入不合格式时 DispatchRunnable 7 号分支写出错误并通知.
 */
public class DateFormatTextWatcher {
    public TextInputLayout textInputLayout;
    public DateFormat dateFormat;

    /** 输入的日期无效时调用; 子类据此清掉已选日期. */
    public void onInvalidDate() {
    }
}
