/*
 * Serves as the single callback object for many screens: lists, the bottom navigation bar, window
 * insets, activity results, the image picker and an accessibility action. kind, fixed at
 * construction, picks the branch, and target is cast to the host class that branch expects. Item
 * clicks open detail screens with data taken from the host's list, and insets turn into bottom
 * padding computed from the navigation mode. Activity results are copied back into host fields or
 * cause a request or upload. A kind whose target has the wrong type throws ClassCastException on
 * the first callback.
 */
package obretor.core;

import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.accessibility.AccessibilityViewCommand;

import app.wenyuai.top.R;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.obretor.MainActivity;
import com.obretor.activity.base.AboutUsActivity;
import com.obretor.activity.base.AboutUsDetailActivity;
import com.obretor.activity.base.AnnouncementActivity;
import com.obretor.activity.base.AnnouncementDetailActivity;
import com.obretor.activity.base.ServiceActivity;
import com.obretor.activity.base.SuggestActivity;
import com.obretor.activity.project.ProjectDetailActivity;
import com.obretor.activity.shop.ShopConfirmActivity;
import com.obretor.activity.user.SignInActivity;
import com.obretor.activity.user.msg.MsgActivity;
import com.obretor.activity.user.msg.MsgDetailActivity;
import com.obretor.models.vo.user.msg.UserMsgVO;
import com.obretor.activity.user.season.SeasonCardActivity;
import com.obretor.activity.user.season.SeasonGiftConfirmActivity;
import com.obretor.activity.user.withdraw.WithdrawQuotaActivity;
import com.obretor.adapter.AboutusListAdapter;
import com.obretor.adapter.AnnouncementListAdapter;
import com.obretor.adapter.MsgListAdapter;
import com.obretor.adapter.ProjectListAdapter;
import com.obretor.common.HttpUtil;
import com.obretor.common.UserUtil;
import com.obretor.databinding.ActivityProjectDetailBinding;
import com.obretor.fragment.ProjectFragment;
import com.obretor.models.enums.UploadImageUseTypeEnum;
import com.obretor.models.vo.user.UserAddrVO;

import gun0912.tedimagepicker.builder.listener.OnMultiSelectedListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.Map;

public final class ListenerHub implements AboutusListAdapter.OnItemClickListener, AnnouncementListAdapter.OnItemClickListener, AHBottomNavigation.OnTabSelectedListener, OnApplyWindowInsetsListener, MsgListAdapter.OnItemClickListener, ProjectListAdapter.OnItemClickListener, ActivityResultCallback<ActivityResult>, AccessibilityViewCommand, OnMultiSelectedListener {
    /**
     * Set once; it decides both the cast applied to target and the branch each callback takes.
     */
    public final int kind;
    /**
     * The host screen or view the callbacks act on; it is stored untyped and cast per kind.
     */
    public final Object target;

    public ListenerHub(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public void onItemClick(int i) {
        // Kind 7 is checked first and kinds 0 and 1 next, and every other kind goes to the project
        // fragment; i indexes the host's list directly, so it must be within that list's range.
        if (this.kind == 7) {
            // 消息列表: 打开消息详情
            MsgActivity msgActivity = (MsgActivity) this.target;
            Intent intent = new Intent(msgActivity, MsgDetailActivity.class);
            // Only the message id is passed as the extra, not the message object, and the key
            // comes from StringDecoder, while the branches below use LogUtil.
            intent.putExtra(StringDecoder.decode(""), ((UserMsgVO) msgActivity.messages.get(i)).getId());
            msgActivity.startActivity(intent);
            return;
        }
        if (this.kind == 0) {
            // 关于我们列表: 打开详情
            AboutUsActivity aboutUsActivity = (AboutUsActivity) this.target;
            Intent intent = new Intent(aboutUsActivity, AboutUsDetailActivity.class);
            // The whole list item is passed as the extra, and the opening uses page_in_right and
            // page_out_left.
            intent.putExtra(LogUtil.decode(""), aboutUsActivity.items.get(i));
            aboutUsActivity.startActivity(intent);
            aboutUsActivity.overridePendingTransition(R.anim.page_in_right, R.anim.page_out_left);
            return;
        }
        if (this.kind == 1) {
            // 公告列表: 打开详情
            AnnouncementActivity announcementActivity = (AnnouncementActivity) this.target;
            Intent intent = new Intent(announcementActivity, AnnouncementDetailActivity.class);
            intent.putExtra(LogUtil.decode(""), announcementActivity.items.get(i));
            announcementActivity.startActivity(intent);
            announcementActivity.overridePendingTransition(R.anim.page_in_right, R.anim.page_out_left);
            return;
        }
        // Any kind other than 0, 1 and 7 ends up here, so target must be a ProjectFragment.
        ProjectFragment.dispatchItemClick((ProjectFragment) this.target, i);
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        int i = 0;
        // Kind 9 pads the project detail screen and every other kind pads the sign-in screen; the
        // insets are returned unchanged, not consumed.
        switch (this.kind) {
            case 9:
                ProjectDetailActivity projectDetailActivity = (ProjectDetailActivity) this.target;
                projectDetailActivity.getClass();
                Insets insets = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars());
                int i2 = 0;
                boolean resolved = false;
                try {
                    // The main path runs only when AppUiUtil.mainActivity is set: gesture
                    // navigation gets at least 4dp, hidden navigation keys get 0, and a zero or
                    // negative inset is replaced by getIconSize(); for example, with density 3.0,
                    // an inset of 0 and gesture mode, the result is max(0, 12) = 12 px.
                    if (AppUiUtil.mainActivity != null) {
                        i2 = insets.bottom;
                        if (MainActivity.isGestureNavigation()) {
                            i2 = Math.max(i2, (int) (projectDetailActivity.getResources().getDisplayMetrics().density * 4.0f));
                        } else if (MainActivity.navigationKeysHidden) {
                            i2 = 0;
                        } else if (i2 <= 0) {
                            i2 = projectDetailActivity.getIconSize();
                        }
                        // resolved is set only at the end, so an exception thrown earlier sends
                        // control to the fallback below.
                        resolved = true;
                    }
                } catch (Exception unused) {
                }
                // Fallback when the value above could not be resolved: use the secure setting.
                if (!resolved) {
                    int bottom = insets.bottom;
                    boolean settingMatches = false;
                    // The secure setting is read only on API 29 and above; on older releases, or
                    // if the read throws, settingMatches stays false and the icon-size floor
                    // applies.
                    if (Build.VERSION.SDK_INT >= 29) {
                        try {
                            settingMatches = Settings.Secure.getInt(projectDetailActivity.getContentResolver(), LogUtil.decode(""), 0) == 2;
                        } catch (Exception unused2) {
                        }
                    }
                    if (settingMatches) {
                        // A setting value of 2 takes the 4dp floor and any other value takes
                        // getIconSize() as the floor; unlike the main path, this one never drops
                        // the inset to 0.
                        i2 = Math.max(bottom, (int) (projectDetailActivity.getResources().getDisplayMetrics().density * 4.0f));
                    } else {
                        i2 = Math.max(bottom, projectDetailActivity.getIconSize());
                    }
                }
                // The bottom padding is 10dp plus the computed amount, for example 30 + 12 = 42 px
                // at density 3.0; left, top and right padding are kept.
                view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), (int) (projectDetailActivity.getResources().getDisplayMetrics().density * 10.0f) + i2);
                boolean measured = false;
                try {
                    ActivityProjectDetailBinding activityProjectDetailBinding = projectDetailActivity.binding;
                    if (activityProjectDetailBinding != null) {
                        // The scroll view's bottom padding matches the height of the submit
                        // button's parent; when that parent is missing or not yet laid out (height
                        // 0), it is estimated as 10dp + 40dp, which is 150 px at density 3.0.
                        View parent = (View) activityProjectDetailBinding.btnSubmit.getParent();
                        if (parent == null || parent.getHeight() <= 0) {
                            float density = projectDetailActivity.getResources().getDisplayMetrics().density;
                            i = (int) (density * 10.0f) + ((int) (40.0f * density));
                        } else {
                            i = parent.getHeight();
                        }
                        measured = true;
                    }
                } catch (Exception unused3) {
                }
                // With no binding, or after an exception, the padding is 50dp, the same total as
                // the estimate above.
                if (!measured) {
                    i = (int) (projectDetailActivity.getResources().getDisplayMetrics().density * 50.0f);
                }
                projectDetailActivity.binding.projectDetailScrollView.setPadding(0, 0, 0, i);
                break;
            default:
                SignInActivity signInActivity = (SignInActivity) this.target;
                signInActivity.getClass();
                Insets insets2 = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars());
                boolean resolved2 = false;
                try {
                    // Same rules as kind 9, except that i starts at 0 and hidden navigation keys
                    // leave it there, and computeIconSize takes the place of getIconSize.
                    if (AppUiUtil.mainActivity != null) {
                        int i3 = insets2.bottom;
                        if (MainActivity.isGestureNavigation()) {
                            i = Math.max(i3, (int) (signInActivity.getResources().getDisplayMetrics().density * 4.0f));
                        } else if (!MainActivity.navigationKeysHidden) {
                            i = i3 > 0 ? i3 : signInActivity.computeIconSize();
                        }
                        resolved2 = true;
                    }
                } catch (Exception unused4) {
                }
                // Fallback when the value above could not be resolved: use the secure setting.
                if (!resolved2) {
                    int bottom = insets2.bottom;
                    boolean settingMatches = false;
                    if (Build.VERSION.SDK_INT >= 29) {
                        try {
                            settingMatches = Settings.Secure.getInt(signInActivity.getContentResolver(), LogUtil.decode(""), 0) == 2;
                        } catch (Exception unused5) {
                        }
                    }
                    if (settingMatches) {
                        i = Math.max(bottom, (int) (signInActivity.getResources().getDisplayMetrics().density * 4.0f));
                    } else {
                        i = Math.max(bottom, signInActivity.computeIconSize());
                    }
                }
                // Only the view that received the insets is padded here; the sign-in screen has no
                // second scroll-view adjustment.
                view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), (int) (signInActivity.getResources().getDisplayMetrics().density * 10.0f) + i);
                break;
        }
        return windowInsetsCompat;
    }

    @Override
    public boolean onSelect(int i, boolean z) {
        // The boolean from handleSelection goes back to the navigation bar unchanged.
        return MainActivity.handleSelection((MainActivity) this.target, i, z);
    }

    @Override
    public void onActivityResult(ActivityResult obj) {
        Object host = this.target;
        int i = this.kind;
        ActivityResult activityResult = (ActivityResult) obj;
        // Each branch acts only on result code -1 (Activity.RESULT_OK) with non-null data; a
        // cancelled or empty result leaves the host untouched.
        switch (i) {
            case 12:
                SeasonCardActivity seasonCardActivity = (SeasonCardActivity) host;
                seasonCardActivity.getClass();
                if (activityResult.getResultCode() == -1) {
                    Intent intent = activityResult.getData();
                    if (intent != null) {
                        boolean booleanExtra = intent.getBooleanExtra(LogUtil.decode(""), false);
                        LogUtil.decode("");
                        // The GET request is sent only when the returned flag is true and the user
                        // is logged in, with SeasonCardCallback built in mode 1.
                        if (booleanExtra && UserUtil.getIsLogin()) {
                            HttpUtil.get(LogUtil.decode(""), new SeasonCardCallback(seasonCardActivity, 1));
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 13:
                SeasonGiftConfirmActivity seasonGiftConfirmActivity = (SeasonGiftConfirmActivity) host;
                seasonGiftConfirmActivity.getClass();
                if (activityResult.getResultCode() == -1) {
                    Intent intent2 = activityResult.getData();
                    if (intent2 == null) {
                        return;
                    }
                    UserAddrVO giftAddress = (UserAddrVO) intent2.getParcelableExtra(LogUtil.decode(""));
                    if (giftAddress != null) {
                        // A returned address replaces the current one, and bindAddress is called
                        // after the assignment so it reads the new value; a missing extra keeps
                        // the old address.
                        seasonGiftConfirmActivity.address = giftAddress;
                        seasonGiftConfirmActivity.bindAddress();
                        return;
                    }
                    return;
                }
                return;
            case 14:
                ServiceActivity serviceActivity = (ServiceActivity) host;
                serviceActivity.getClass();
                if (activityResult.getResultCode() == -1) {
                    Intent intent3 = activityResult.getData();
                    if (intent3 == null) {
                        return;
                    }
                    Uri data = intent3.getData();
                    if (data != null) {
                        LogUtil.decode("");
                        data.getPath();
                        File file = null;
                        try {
                            ContentResolver contentResolver = serviceActivity.getContentResolver();
                            // Both streams are opened in try-with-resources, so they are closed
                            // even if the copy throws.
                            try (InputStream openInputStream = contentResolver.openInputStream(data)) {
                                if (openInputStream == null) {
                                    Analytics.report(LogUtil.decode(""));
                                } else {
                                    String type = contentResolver.getType(data);
                                    // The suffix has a default and is swapped for one of two
                                    // alternatives when the MIME type matches; the current
                                    // millisecond time in the name keeps picks made in different
                                    // milliseconds apart.
                                    String suffix = LogUtil.decode("");
                                    if (LogUtil.decode("").equals(type)) {
                                        suffix = LogUtil.decode("");
                                    } else if (LogUtil.decode("").equals(type)) {
                                        suffix = LogUtil.decode("");
                                    }
                                    String str = LogUtil.decode("") + System.currentTimeMillis() + suffix;
                                    file = new File(serviceActivity.getCacheDir(), str);
                                    try (OutputStream fileOutputStream = new FileOutputStream(file)) {
                                        byte[] buffer = new byte[1024];
                                        while (true) {
                                            // The content is copied in 1024-byte chunks until read
                                            // returns -1 at end of stream; a read of 0 bytes also
                                            // ends the loop.
                                            int read = openInputStream.read(buffer);
                                            if (read <= 0) {
                                                break;
                                            }
                                            fileOutputStream.write(buffer, 0, read);
                                        }
                                    }
                                }
                            }
                        } catch (IOException unused7) {
                            Analytics.report(LogUtil.decode(""));
                        }
                        // The upload starts after the copy block, with the SERVICE_CHAT use type
                        // and an UploadCallback built for the activity in mode 0.
                        HttpUtil.uploadImage(file, UploadImageUseTypeEnum.SERVICE_CHAT, new UploadCallback(serviceActivity, 0));
                        return;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            case 15:
                ShopConfirmActivity shopConfirmActivity = (ShopConfirmActivity) host;
                shopConfirmActivity.getClass();
                if (activityResult.getResultCode() == -1) {
                    Intent intent4 = activityResult.getData();
                    if (intent4 == null) {
                        return;
                    }
                    // Same handling as the gift confirm screen: a non-null address replaces the
                    // stored one and bindAddress is called after the assignment.
                    UserAddrVO shopAddress = (UserAddrVO) intent4.getParcelableExtra(LogUtil.decode(""));
                    if (shopAddress != null) {
                        shopConfirmActivity.address = shopAddress;
                        shopConfirmActivity.bindAddress();
                        return;
                    }
                    return;
                }
                return;
            default:
                WithdrawQuotaActivity withdrawQuotaActivity = (WithdrawQuotaActivity) host;
                withdrawQuotaActivity.getClass();
                if (activityResult.getResultCode() == -1) {
                    Intent intent5 = activityResult.getData();
                    if (intent5 == null) {
                        return;
                    }
                    // The returned Map replaces the whole withdraw cache; a null extra keeps the
                    // previous cache.
                    Map quota = (Map) intent5.getSerializableExtra(LogUtil.decode(""));
                    if (quota != null) {
                        withdrawQuotaActivity.cache = quota;
                        return;
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public void onSelected(List<? extends Uri> uris) {
        // 17: 意见反馈页选好图片, 加进列表并刷新
        SuggestActivity suggestActivity = (SuggestActivity) this.target;
        suggestActivity.imageUris.addAll(uris);
        // A whole-set notification makes the adapter rebind every row after the additions.
        suggestActivity.adapter.notifyDataSetChanged();
    }

    @Override
    public boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        // 拖动条的无障碍点击: 展开或收起所在的底部面板 (库里对应的方法是私有的, 这里走它的点击)
        return ((BottomSheetDragHandleView) this.target).performClick();
    }
}
