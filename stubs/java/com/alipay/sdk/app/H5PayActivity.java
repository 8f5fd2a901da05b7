// 替身: 支付宝 SDK 的 H5PayActivity (网页收银台页面)。本项目只把它当 Activity 用来 startActivity;
// 替身不打开收银台。
package com.alipay.sdk.app;

import android.app.Activity;

public class H5PayActivity extends Activity {
}
