/*
 * Handles the JSON replies of the main screen's startup requests, with kind choosing the target
 * type. Each reply is parsed with GsonUtil and is usually cached on the application. Any UI work
 * is posted to the main thread. System config and home data go to the first fragment. Version info
 * is shown only when newer than the installed build, the pop-up only when enabled, and new
 * messages only when there are some. The secret is always dispatched. Kind 6 and the default
 * branch only store their data.
 */
package obretor.core;

import androidx.core.content.pm.PackageInfoCompat;

import com.obretor.MainActivity;
import com.obretor.MyApplication;
import com.obretor.common.GsonUtil;
import com.obretor.common.UserUtil;
import com.obretor.models.vo.BaseVO;
import com.obretor.models.vo.SysConfigVO;
import com.obretor.models.vo.base.AppVersionVO;
import com.obretor.models.vo.base.HomeVO;
import com.obretor.models.vo.forest.ForestTreeVO;
import com.obretor.models.vo.user.InitSecretVO;
import com.obretor.models.vo.user.SysPopVO;
import com.obretor.models.vo.user.msg.MyNewMsgVO;
import com.obretor.models.vo.user.signin.SysConfSignVO;

/**
 * 主页面启动数据的请求回调, 按 kind 分派:
 * 0 系统配置, 1 首页数据, 2 版本信息, 3 首页弹窗, 4 新消息, 5 初始化密钥, 6 签到配置, 7 森林树.
 */
public final class MainHolder implements ActionListener {
    /**
     * For kinds 4 and 5 the dispatch tasks receive this holder itself rather than the activity.
     */
    public final MainActivity activity;
    public final int kind;

    public MainHolder(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    // 当前安装的版本号
    private long versionCode() {
        try {
            return PackageInfoCompat.getLongVersionCode(this.activity.getPackageManager().getPackageInfo(this.activity.getPackageName(), 0));
        } catch (Exception e) {
            // Any lookup failure yields 0, which makes every positive server version look newer;
            // for example, 12 > 0 shows the update prompt.
            return 0;
        }
    }

    @Override
    public void onResponse(BaseVO response) {
    }

    @Override
    public void onSuccess(String json) {
        // An empty body stops here for every kind, so nothing is cached or dispatched.
        if (StringUtils.isEmpty(json)) {
            return;
        }
        MyApplication application = MyApplication.getApplication();
        switch (this.kind) {
            case 0: {
                SysConfigVO vo = GsonUtil.jsonToObj(json, SysConfigVO.class);
                application.setSysConfigVO(vo);
                // The config is also pushed to the shared view model, not only cached on the
                // application.
                UserUtil.getSharedViewModel().pushSysConfig(vo);
                // fragments.get(0) requires the fragment list to be filled before this reply
                // arrives.
                this.activity.runOnUiThread(new DispatchRunnable(9, this.activity.fragments.get(0), vo));
                return;
            }
            case 1: {
                HomeVO vo = GsonUtil.jsonToObj(json, HomeVO.class);
                application.setHomeVO(vo);
                this.activity.runOnUiThread(new DispatchRunnable(10, this.activity.fragments.get(0), vo));
                return;
            }
            case 2: {
                AppVersionVO vo = GsonUtil.jsonToObj(json, AppVersionVO.class);
                // The info is cached whether or not it is newer. The null check below comes before
                // the comparison so a missing code is never unboxed. For example, server 105
                // against installed 104 prompts, while 104 against 104 does not.
                application.setAppVersionVO(vo);
                // 有新版本才提示更新
                if (vo.getVersionCode() != null && vo.getVersionCode() > versionCode()) {
                    this.activity.runOnUiThread(new DispatchRunnable(12, this.activity, vo));
                }
                return;
            }
            case 3: {
                SysPopVO vo = GsonUtil.jsonToObj(json, SysPopVO.class);
                application.setSysPopVO(vo);
                // The null check screens out a missing flag first, and only a value of exactly 1
                // opens the pop-up.
                if (vo.getPopIsOpen() != null && 1 == vo.getPopIsOpen()) {
                    this.activity.runOnUiThread(() -> this.activity.showHomePop(vo));
                }
                return;
            }
            case 4: {
                MyNewMsgVO vo = GsonUtil.jsonToObj(json, MyNewMsgVO.class);
                // All three checks must pass, so a count of 0 or a missing message skips the UI
                // update.
                if (vo.getCount() != null && vo.getCount() > 0 && vo.getMsg() != null) {
                    this.activity.runOnUiThread(new DispatchRunnable(13, this, vo));
                }
                return;
            }
            case 5: {
                InitSecretVO vo = GsonUtil.jsonToObj(json, InitSecretVO.class);
                // Unlike the other kinds, this is posted with no check on the parsed content.
                this.activity.runOnUiThread(new DispatchRunnable(14, this, vo));
                return;
            }
            case 6:
                application.setSysConfSignVO(GsonUtil.jsonToObj(json, SysConfSignVO.class));
                return;
            // This branch catches kind 7 and any unexpected kind, and parses the body as forest
            // tree data.
            default:
                application.setForestTreeVO(GsonUtil.jsonToObj(json, ForestTreeVO.class));
                return;
        }
    }
}
