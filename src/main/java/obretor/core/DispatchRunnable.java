/*
 * Runs one of many small UI and callback jobs, chosen by an integer action code and given two
 * untyped arguments whose meaning depends on that code. The constructor only stores the code and
 * the arguments. run() switches on the code, casts both arguments to the types that case expects,
 * and does the job: refreshing an activity's list, building a dialog, starting a payment, or
 * fitting a skeleton into a SpineView and starting an animation on it. Every code outside 0 to 28
 * falls to the default branch, so a caller must pair each code with the argument types its case
 * reads, or the casts throw ClassCastException.
 */
package obretor.core;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.Choreographer;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.wenyuai.top.R;

import com.alipay.sdk.app.PayTask;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.FloatArray;
import com.bytedance.ads.convert.BDConvert;
import com.bytedance.ads.convert.config.BDConvertConfig;
import com.esotericsoftware.spine.Animation;
import com.esotericsoftware.spine.Skeleton;
import com.esotericsoftware.spine.SkeletonData;
import com.esotericsoftware.spine.Slot;
import com.esotericsoftware.spine.android.Bounds;
import com.esotericsoftware.spine.android.SetupPoseBounds;
import com.esotericsoftware.spine.android.SpineView;
import com.esotericsoftware.spine.attachments.Attachment;
import com.esotericsoftware.spine.attachments.ClippingAttachment;
import com.esotericsoftware.spine.attachments.MeshAttachment;
import com.esotericsoftware.spine.attachments.RegionAttachment;
import com.google.android.material.textfield.TextInputLayout;
import com.journeyapps.barcodescanner.camera.CameraInstance;
import com.journeyapps.barcodescanner.camera.CameraParametersCallback;
import com.obretor.MainActivity;
import com.obretor.activity.base.AboutUsActivity;
import com.obretor.activity.base.AnnouncementActivity;
import com.obretor.activity.base.GuideActivity;
import com.obretor.activity.base.ServiceActivity;
import com.obretor.activity.shop.ShopGiftActivity;
import com.obretor.activity.user.SignInActivity;
import com.obretor.activity.user.addr.UserAddrActivity;
import com.obretor.activity.user.msg.MsgActivity;
import com.obretor.activity.user.recharge.RechargeActivity;
import com.obretor.activity.user.userinfo.UserinfoEditActivity;
import com.obretor.fragment.HomeFragment;
import com.obretor.models.dto.AssetTrendsTypeDTO;
import com.obretor.models.dto.WebSocketDTO;
import com.obretor.models.vo.SysConfigVO;
import com.obretor.models.vo.base.AppVersionVO;
import com.obretor.models.vo.base.HomeVO;
import com.obretor.models.vo.base.service.ServiceChatMessageVO;
import com.obretor.models.vo.base.service.ServiceChatOpenVO;
import com.obretor.models.vo.base.service.ServiceMyChatVO;
import com.obretor.models.vo.user.InitSecretVO;
import com.obretor.models.vo.user.msg.MyNewMsgVO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * All three fields are final and set once, so an instance can be built on one thread and posted to
 * run later. Cases that touch views must still run on the thread that owns those views.
 */
public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch in run(). Codes 0 through 28 have their own cases, and any other value
     * reaches the default avatar branch.
     */
    public final int action;
    /**
     * Usually the receiver of the job: an activity, a holder or callback wrapping one, a view, or
     * a library object such as a camera instance.
     */
    public final Object arg1;
    /**
     * Usually the payload: a list, a DTO, a string, an intent, a URI or a typeface. In case 2 it
     * is the task to run.
     */
    public final Object arg2;

    public DispatchRunnable(int action, Object arg1, Object arg2) {
        this.action = action;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final void run() {
        int i = this.action;
        // In every case runnable holds arg1 and releaseGuard holds arg2, whatever types the case
        // casts them to.
        Object runnable = this.arg1;
        Object releaseGuard = this.arg2;
        switch (i) {
            case 0: {
                ActivityRef ref = (ActivityRef) runnable;
                // getClass() on the holder throws NullPointerException at once when it is null,
                // before any field is read.
                ref.getClass();
                AboutUsActivity aboutUsActivity = (AboutUsActivity) ref.activity;
                // Views are touched only while isAlive() reports true, so a late result arriving
                // for a closed screen is dropped.
                if (aboutUsActivity.isAlive()) {
                    ArrayList arrayList = (ArrayList) releaseGuard;
                    // A null or empty result leaves the current items and adapter untouched. Cases
                    // 15 and 27 instead switch to an empty layout.
                    if (arrayList != null && !arrayList.isEmpty()) {
                        // The list is cleared before addAll so it is replaced rather than appended
                        // to, and refresh() runs last so the adapter sees the final contents.
                        aboutUsActivity.items.clear();
                        aboutUsActivity.items.addAll(arrayList);
                        aboutUsActivity.adapter.refresh();
                        return;
                    }
                    return;
                }
                return;
            }
            case 1: {
                // Same flow as case 0, applied to AnnouncementActivity's items and adapter.
                ActivityRef ref = (ActivityRef) runnable;
                ref.getClass();
                AnnouncementActivity announcementActivity = (AnnouncementActivity) ref.activity;
                if (announcementActivity.isAlive()) {
                    ArrayList arrayList = (ArrayList) releaseGuard;
                    if (arrayList != null && !arrayList.isEmpty()) {
                        announcementActivity.items.clear();
                        announcementActivity.items.addAll(arrayList);
                        announcementActivity.adapter.refresh();
                        return;
                    }
                    return;
                }
                return;
            }
            case 2: {
                Runnable task = (Runnable) releaseGuard;
                ReleaseGuard guard = (ReleaseGuard) runnable;
                guard.getClass();
                // release() sits in finally, so the guard is released even when task.run() throws.
                // The exception still propagates to the caller of run().
                try {
                    task.run();
                    return;
                } finally {
                    guard.release();
                }
            }
            case 3: {
                AssetTrendsTypeDTO trendType = (AssetTrendsTypeDTO) releaseGuard;
                ItemHolder itemHolder = (ItemHolder) runnable;
                // Cases 3 and 4 both show the DTO's label. Case 3 writes it into the holder's
                // label view and case 4 into its value view.
                itemHolder.holder.binding.label.setText(trendType.getLabel());
                return;
            }
            case 4: {
                AssetTrendsTypeDTO trendType = (AssetTrendsTypeDTO) releaseGuard;
                ItemHolder itemHolder = (ItemHolder) runnable;
                itemHolder.holder.binding.value.setText(trendType.getLabel());
                return;
            }
            case 5:
                ((CameraInstance) runnable).changeCameraParameters((CameraParametersCallback) releaseGuard);
                return;
            case 6: {
                ComponentActivity componentActivity = (ComponentActivity) runnable;
                // Rejects a null activity before an observer is built for it.
                Objects.requireNonNull(componentActivity, "");
                OnBackPressedDispatcher block = (OnBackPressedDispatcher) releaseGuard;
                // The observer gets both the back-press dispatcher and the activity, and is added
                // to the activity's lifecycle so it is told of each lifecycle change.
                ActivityDispatcherObserver observer = new ActivityDispatcherObserver(block, componentActivity);
                componentActivity.getLifecycle().addObserver(observer);
                return;
            }
            case 7: {
                Object[] formatArgs = new Object[1];
                DateFormatTextWatcher dd = (DateFormatTextWatcher) runnable;
                TextInputLayout textInputLayout = dd.textInputLayout;
                Context context = textInputLayout.getContext();
                String string = context.getString(R.string.mtrl_picker_invalid_format);
                // Spaces in the expected pattern become char 160, a non-breaking space, so the
                // pattern is not split across lines in the error text. For example "MM dd yyyy" is
                // shown with its two spaces kept on one line.
                String string2 = String.format(context.getString(R.string.mtrl_picker_invalid_format_use), ((String) releaseGuard).replace(' ', (char) 160));
                String string3 = context.getString(R.string.mtrl_picker_invalid_format_example);
                // Today's date, formatted with the watcher's own dateFormat, serves as a sample of
                // valid input.
                long timeInMillis = CalendarUtils.today().getTimeInMillis();
                Date date = new Date(timeInMillis);
                formatArgs[0] = dd.dateFormat.format(date).replace(' ', (char) 160);
                // The error has three lines joined by "\n": the invalid-format message, the
                // pattern to use, and the example built from today's date.
                textInputLayout.setError(string + "\n" + string2 + "\n" + String.format(string3, formatArgs));
                // Runs only after the error text is set, so whatever the watcher does on an
                // invalid date sees the message in place.
                dd.onInvalidDate();
                return;
            }
            case 8: {
                GuideHolder guideHolder = (GuideHolder) runnable;
                guideHolder.getClass();
                GuideActivity activity = guideHolder.activity;
                // Unlike cases 0 and 1, the list is copied without a null or empty check, so an
                // empty list leaves the guide with no items.
                if (activity.isAlive()) {
                    activity.items.clear();
                    activity.items.addAll((ArrayList) releaseGuard);
                    activity.adapter.refresh();
                    return;
                }
                return;
            }
            case 9:
                // Cases 9 and 10 only forward their payload to static HomeFragment methods,
                // passing the fragment explicitly.
                HomeFragment.showAnnouncement((HomeFragment) runnable, (SysConfigVO) releaseGuard);
                return;
            case 10:
                HomeFragment.onHomeDataLoaded((HomeFragment) runnable, (HomeVO) releaseGuard);
                return;
            case 11: {
                MainActivity mainActivity = (MainActivity) runnable;
                AHBottomNavigation bottomNav = mainActivity.bottomNav;
                // Puts the given text as a notification badge on the bottom-navigation item at the
                // currently selected index.
                bottomNav.setNotification((String) releaseGuard, mainActivity.currentIndex);
                return;
            }
            case 12: {
                MainActivity mainActivity = (MainActivity) runnable;
                AppVersionVO v = (AppVersionVO) releaseGuard;
                mainActivity.getClass();
                Dialog dialog = new Dialog(mainActivity);
                dialog.setContentView(R.layout.dialog_version_update);
                // Back presses cannot close the dialog, so it stays open until one of its buttons
                // acts.
                dialog.setCancelable(false);
                Window window = dialog.getWindow();
                if (window != null) {
                    WindowManager.LayoutParams attributes = window.getAttributes();
                    // Moves the window 120 pixels upward from its gravity position, and the
                    // transparent background lets the layout's own shape show.
                    attributes.y = -120;
                    window.setAttributes(attributes);
                    window.setBackgroundDrawableResource(android.R.color.transparent);
                }
                TextView textView = (TextView) dialog.findViewById(R.id.update_content);
                textView.setText(v.getUpdateExplain());
                LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.progress_layout);
                LinearLayout linearLayout2 = (LinearLayout) dialog.findViewById(R.id.btn_layout);
                ProgressBar progressBar = (ProgressBar) dialog.findViewById(R.id.progress_bar);
                TextView textView2 = (TextView) dialog.findViewById(R.id.btn_reject);
                TextView textView3 = (TextView) dialog.findViewById(R.id.btn_update);
                View findViewById = dialog.findViewById(R.id.btn_line);
                Integer updateType = v.getUpdateType();
                // update type 2 is a forced update: the reject button is hidden
                if (2 == updateType.intValue()) {
                    textView2.setEnabled(false);
                    textView2.setVisibility(View.GONE);
                    // The divider between the buttons is hidden too, so the update button stands
                    // alone.
                    findViewById.setVisibility(View.GONE);
                } else {
                    // The reject button closes the dialog through DialogDismissClickListener with
                    // code 0.
                    textView2.setOnClickListener(new DialogDismissClickListener(dialog, 0));
                }
                // The update listener receives the activity, dialog, button, both layouts, the
                // version data and the progress bar, which are the views and data it works with
                // once tapped.
                textView3.setOnClickListener(new DialogUpdateClickListener(mainActivity, dialog, textView3, linearLayout, linearLayout2, v, progressBar));
                dialog.show();
                return;
            }
            case 13: {
                MainHolder mainHolder = (MainHolder) runnable;
                mainHolder.getClass();
                MainActivity mainActivity = mainHolder.activity;
                AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
                AlertDialog.Builder builderTitle = builder.setTitle(LogUtil.text(""));
                MyNewMsgVO myNewMsgVO = (MyNewMsgVO) releaseGuard;
                String title = myNewMsgVO.getMsg().getTitle();
                AlertDialog.Builder builderSetMessage = builderTitle.setMessage(title);
                String text = LogUtil.text("");
                // The positive button hands the holder and the message to DialogConfirmListener
                // with code 1. The negative button has no listener, so it only closes the dialog.
                AlertDialog alertDialog = builderSetMessage.setPositiveButton(text, new DialogConfirmListener(1, mainHolder, myNewMsgVO)).setNegativeButton(LogUtil.text(""), null).create();
                alertDialog.setCanceledOnTouchOutside(false);
                // Outside taps and back presses are both disabled, so the dialog closes only
                // through one of its two buttons.
                alertDialog.setCancelable(false);
                alertDialog.show();
                return;
            }
            case 14: {
                MainHolder mainHolder = (MainHolder) runnable;
                mainHolder.getClass();
                MainActivity mainActivity = mainHolder.activity;
                mainActivity.getClass();
                // prepare() runs before the permission check. requestPermissions() is called only
                // when checkPermission returns 0.
                MainActivity.prepare();
                if (PermissionUtil.checkPermission(mainActivity, LogUtil.text("")) == 0) {
                    mainActivity.requestPermissions();
                }
                // Channel 0 stops here. Channel 4 sets up the conversion SDK with logging enabled
                // and schedules MainActivityTask code 5 after 3000 ms. Any other nonzero channel,
                // such as 2, schedules MainActivityTask code 4 after 4000 ms.
                int channel = ((InitSecretVO) releaseGuard).getChannel();
                if (channel != 0) {
                    if (channel != 4) {
                        ThreadUtils.executeOnBackground(new MainActivityTask(mainActivity, 4), 4000L);
                        return;
                    }
                    BDConvertConfig bDConvertConfig = new BDConvertConfig();
                    bDConvertConfig.setEnableLog(true);
                    BDConvert.INSTANCE.init(mainActivity, bDConvertConfig, mainActivity);
                    ThreadUtils.executeOnBackground(new MainActivityTask(mainActivity, 5), 3000L);
                    return;
                }
                return;
            }
            case 15: {
                CallbackAdapter adapter = (CallbackAdapter) runnable;
                adapter.getClass();
                MsgActivity msgActivity = (MsgActivity) adapter.target;
                if (msgActivity.isAlive()) {
                    ArrayList arrayList = (ArrayList) releaseGuard;
                    // A non-empty list shows the data layout and replaces the messages. A null or
                    // empty list shows the empty layout instead and leaves the old messages in
                    // place.
                    if (arrayList != null && !arrayList.isEmpty()) {
                        msgActivity.binding.dataLayout.setVisibility(View.VISIBLE);
                        msgActivity.binding.emptyLayout.setVisibility(View.GONE);
                        msgActivity.messages.clear();
                        msgActivity.messages.addAll(arrayList);
                        msgActivity.adapter.refresh();
                        return;
                    }
                    msgActivity.binding.dataLayout.setVisibility(View.GONE);
                    msgActivity.binding.emptyLayout.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            }
            case 16: {
                RechargeConfigCallback callback = (RechargeConfigCallback) runnable;
                callback.getClass();
                RechargeActivity rechargeActivity = callback.activity;
                rechargeActivity.getClass();
                Dialog dialog2 = new Dialog(rechargeActivity);
                dialog2.setContentView(R.layout.dialog_alipay_scan);
                // Back presses cannot close the payment dialog, so only its buttons end it.
                dialog2.setCancelable(false);
                ImageView imageView = (ImageView) dialog2.findViewById(R.id.iv_qrcode);
                Button button = (Button) dialog2.findViewById(R.id.btn_scanned);
                Button button2 = (Button) dialog2.findViewById(R.id.btn_go_pay);
                String str = (String) releaseGuard;
                // The payment string is turned into a QR bitmap. When that returns null the image
                // view is left without an image, and the dialog still opens.
                Bitmap bitmapCreateQrBitmap = RechargeActivity.createQrBitmap(str);
                if (bitmapCreateQrBitmap != null) {
                    imageView.setImageBitmap(bitmapCreateQrBitmap);
                }
                // "Scanned" only closes the dialog (code 3). "Go pay" hands the same payment
                // string and the dialog to PayLinkClickListener.
                button.setOnClickListener(new DialogDismissClickListener(dialog2, 3));
                button2.setOnClickListener(new PayLinkClickListener(rechargeActivity, str, dialog2, 1));
                Window window2 = dialog2.getWindow();
                if (window2 != null) {
                    int color = Color.parseColor(LogUtil.text(""));
                    window2.setBackgroundDrawable(new ColorDrawable(color));
                    WindowManager.LayoutParams attributes2 = window2.getAttributes();
                    attributes2.y = -50;
                    DisplayMetrics displayMetrics = rechargeActivity.getResources().getDisplayMetrics();
                    // The dialog is 80 percent of the screen width, truncated to whole pixels. On
                    // a 1080-pixel-wide screen that is 864.
                    attributes2.width = (int) (((double) displayMetrics.widthPixels) * 0.8d);
                    window2.setAttributes(attributes2);
                }
                dialog2.show();
                return;
            }
            case 17: {
                RechargeActivity rechargeActivity = ((RechargeConfigCallback) runnable).activity;
                String orderInfo = (String) releaseGuard;
                PayTask payTask = new PayTask(rechargeActivity);
                // payV2 takes the order string and returns its result as a map. The map is not
                // handled here but is passed on to the activity's handler.
                Map<String, String> payResult = payTask.payV2(orderInfo, true);
                Message message = Message.obtain();
                // what = 1 tags the message as a payment result, so uiHandler receives it on its
                // own thread instead of this one.
                message.what = 1;
                message.obj = payResult;
                rechargeActivity.uiHandler.sendMessage(message);
                return;
            }
            case 18:
                ((ResourcesCompat.FontCallback) runnable).onFontRetrieved((Typeface) releaseGuard);
                return;
            case 19: {
                Long l = (Long) releaseGuard;
                ((ServiceActivity) runnable).adapter.removeMessageById(l);
                return;
            }
            case 20: {
                UploadCallback callback = (UploadCallback) runnable;
                ServiceActivity serviceActivity = callback.activity;
                serviceActivity.adapter.addMessage((ServiceChatMessageVO) releaseGuard);
                // Scrolls to the last index, count minus one, so the newly added message is
                // visible. With five items after the add, the list scrolls to position 4.
                serviceActivity.binding.chatList.scrollToPosition(serviceActivity.adapter.getItemCount() - 1);
                return;
            }
            case 21: {
                UploadCallback callback = (UploadCallback) runnable;
                ServiceActivity serviceActivity = callback.activity;
                serviceActivity.binding.typeLayout.setVisibility(View.VISIBLE);
                List<String> typeList = ((ServiceMyChatVO) releaseGuard).getTypeList();
                // A null or empty type list is replaced by a one-entry default list, so at least
                // one row is always shown.
                if (typeList == null || typeList.isEmpty()) {
                    ArrayList<String> defaultTypes = new ArrayList<>();
                    typeList = defaultTypes;
                    defaultTypes.add(LogUtil.text(""));
                }
                ViewGroup typeGroup = serviceActivity.binding.typeList;
                // Rows are appended to whatever typeGroup already holds. Each type gets an 18sp
                // text with 15dp top and bottom padding, followed by a divider.
                for (String s : typeList) {
                    TextView textView4 = new TextView(serviceActivity);
                    textView4.setText(s);
                    textView4.setTextSize(18.0f);
                    textView4.setTextColor(Color.parseColor(LogUtil.text("")));
                    int dpToPx = AppUiUtil.dpToPx(serviceActivity, 15);
                    int dpToPx2 = AppUiUtil.dpToPx(serviceActivity, 15);
                    textView4.setPadding(0, dpToPx, 0, dpToPx2);
                    textView4.setClickable(true);
                    // Each row's click listener is built with code 9 and carries that row's type
                    // string.
                    textView4.setOnClickListener(new ItemClickListener(9, serviceActivity, s));
                    View view = new View(serviceActivity);
                    // Width -1 is MATCH_PARENT, so each divider spans the whole row with a height
                    // of 1dp.
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, AppUiUtil.dpToPx(serviceActivity, 1));
                    view.setLayoutParams(layoutParams);
                    view.setBackgroundColor(ColorResolver.getColor(serviceActivity, R.color.divider_color));
                    typeGroup.addView(textView4);
                    typeGroup.addView(view);
                }
                return;
            }
            case 22: {
                UploadCallback callback = (UploadCallback) runnable;
                ServiceActivity serviceActivity = callback.activity;
                serviceActivity.binding.typeLayout.setVisibility(View.GONE);
                serviceActivity.binding.chatLayout.setVisibility(View.VISIBLE);
                String agentName = ((ServiceChatOpenVO) releaseGuard).getAgentName();
                // When the open-chat result has no agent name, a local message is added to the
                // chat. When a name is present, nothing further happens.
                if (StringUtils.isEmpty(agentName)) {
                    ServiceChatMessageVO messageVO = new ServiceChatMessageVO();
                    messageVO.setContent(LogUtil.text(""));
                    serviceActivity.adapter.addMessage(messageVO);
                    return;
                }
                return;
            }
            case 23: {
                TaskHolder holder = (TaskHolder) runnable;
                DialogSubmitListener listener = (DialogSubmitListener) holder.second;
                ((ShopGiftActivity) listener.activity).startActivity((Intent) releaseGuard);
                ((ShopGiftActivity) listener.activity).overridePendingTransition(R.anim.page_in_right, R.anim.page_out_left);
                return;
            }
            case 24: {
                SignInHolder signInHolder = (SignInHolder) runnable;
                signInHolder.getClass();
                SignInActivity signInActivity = signInHolder.activity;
                if (signInActivity.isAlive()) {
                    int task = ((Integer) releaseGuard).intValue();
                    // counts above 3 wrap around into the range 1..3
                    if (task > 3) {
                        // Example: 4 becomes (3 % 3) + 1 = 1, 6 becomes (5 % 3) + 1 = 3, and 7
                        // becomes 1. Values 1 to 3 are kept as they are.
                        task = ((task - 1) % 3) + 1;
                    }
                    // Steps 1, 2 and 3 mark that many icons as selected and set progress to 10, 50
                    // and 100.
                    if (task == 1) {
                        signInActivity.binding.progressIcon1.setImageResource(R.drawable.signin_task_progress_selected);
                        signInActivity.binding.progressIcon2.setImageResource(R.drawable.signin_task_progress_unselected);
                        signInActivity.binding.progressIcon3.setImageResource(R.drawable.signin_task_progress_unselected);
                        signInActivity.binding.progressBar.setProgress(10);
                        return;
                    }
                    if (task == 2) {
                        signInActivity.binding.progressIcon1.setImageResource(R.drawable.signin_task_progress_selected);
                        signInActivity.binding.progressIcon2.setImageResource(R.drawable.signin_task_progress_selected);
                        signInActivity.binding.progressIcon3.setImageResource(R.drawable.signin_task_progress_unselected);
                        signInActivity.binding.progressBar.setProgress(50);
                        return;
                    }
                    if (task == 3) {
                        signInActivity.binding.progressIcon1.setImageResource(R.drawable.signin_task_progress_selected);
                        signInActivity.binding.progressIcon2.setImageResource(R.drawable.signin_task_progress_selected);
                        signInActivity.binding.progressIcon3.setImageResource(R.drawable.signin_task_progress_selected);
                        signInActivity.binding.progressBar.setProgress(100);
                        return;
                    }
                    // Reached only for 0 or negative counts, which clear all three icons and the
                    // bar.
                    signInActivity.binding.progressIcon1.setImageResource(R.drawable.signin_task_progress_unselected);
                    signInActivity.binding.progressIcon2.setImageResource(R.drawable.signin_task_progress_unselected);
                    signInActivity.binding.progressIcon3.setImageResource(R.drawable.signin_task_progress_unselected);
                    signInActivity.binding.progressBar.setProgress(0);
                    return;
                }
                return;
            }
            case 25: {
                SpineView spineView = (SpineView) runnable;
                ((SetupPoseBounds) spineView.boundsProvider).getClass();
                ReportHolder holder2 = (ReportHolder) releaseGuard;
                Bounds bounds = new Bounds();
                Vector2 vector2A = new Vector2();
                Vector2 vector2B = new Vector2();
                FloatArray scratchPool = new FloatArray();
                Skeleton skeleton = (Skeleton) holder2.skeleton;
                skeleton.getClass();
                Array<Slot> specSource = skeleton.getDrawOrder();
                Object[] slotItems = specSource.items;
                int slotCount = specSource.size;
                // The minimums start near the largest int value and the maximums near its
                // negative, so the first vertex replaces all four.
                float maxX = -2.1474836E09f;
                float minX = 2.1474836E09f;
                float minY = 2.1474836E09f;
                float maxY = -2.1474836E09f;
                // bounding box over the world vertices of every active slot's attachment
                for (int slotIndex = 0; slotIndex < slotCount; slotIndex++) {
                    Slot slot = (Slot) slotItems[slotIndex];
                    if (slot.getBone().isActive()) {
                        Attachment attachment = slot.getAttachment();
                        float[] vertices;
                        int vertexCount;
                        if (attachment instanceof RegionAttachment) {
                            RegionAttachment quadAttachment = (RegionAttachment) attachment;
                            // setSize returns the scratch array, reused for every slot. A region
                            // attachment yields four corners as eight floats (x, y pairs, stride
                            // 2).
                            vertices = scratchPool.setSize(8);
                            quadAttachment.computeWorldVertices(slot.getBone(), vertices, 0, 2);
                            vertexCount = 8;
                        } else if (attachment instanceof MeshAttachment) {
                            MeshAttachment meshAttachment = (MeshAttachment) attachment;
                            // A mesh fills as many floats as getWorldVerticesLength reports, again
                            // as x, y pairs.
                            vertexCount = meshAttachment.getWorldVerticesLength();
                            vertices = scratchPool.setSize(vertexCount);
                            meshAttachment.computeWorldVertices(slot, 0, vertexCount, vertices, 0, 2);
                        } else {
                            // Clipping and every other attachment type contribute no vertices to
                            // the bounds.
                            boolean isPath = attachment instanceof ClippingAttachment;
                            vertices = null;
                            vertexCount = 0;
                        }
                        if (vertices != null) {
                            // Steps by 2 through the x, y pairs. A region with corners (0,0),
                            // (10,0), (10,20) and (0,20) gives min (0,0) and max (10,20).
                            for (int vertexIndex = 0; vertexIndex < vertexCount; vertexIndex += 2) {
                                float vertexX = vertices[vertexIndex];
                                float vertexY = vertices[vertexIndex + 1];
                                minX = Math.min(minX, vertexX);
                                minY = Math.min(minY, vertexY);
                                maxX = Math.max(maxX, vertexX);
                                maxY = Math.max(maxY, vertexY);
                            }
                        }
                    }
                }
                vector2A.x = minX;
                float top = vector2A.y = minY;
                // Width and height are max minus min. The example above gives bounds x 0, y 0,
                // width 10, height 20.
                float width = maxX - minX;
                float height = maxY - top;
                vector2B.x = width;
                vector2B.y = height;
                bounds.x = vector2A.x;
                bounds.y = vector2A.y;
                bounds.width = width;
                bounds.height = height;
                // The bounds are stored before updateTransform() so that the view's transform is
                // computed from them.
                spineView.bounds = bounds;
                spineView.updateTransform();
                SpineViewConfig renderHolder = (SpineViewConfig) spineView.controller;
                // The config keeps the holder, so it refers to the skeleton and state whose bounds
                // were just measured.
                renderHolder.holder = holder2;
                OaidResult result = renderHolder.result;
                String animationName = LogUtil.text("");
                PlaybackState animationState = (PlaybackState) holder2.animationState;
                StateMixData stateData = animationState.data;
                SkeletonData skeletonData = stateData.skeletonModel;
                if (animationName == null) {
                    skeletonData.getClass();
                    throw new IllegalArgumentException("animationName cannot be null.");
                }
                // Linear search by exact name, where the first match wins. A name with no match
                // throws IllegalArgumentException.
                Array<Animation> animations = skeletonData.getAnimations();
                Object[] animationItems = animations.items;
                int animationCount = animations.size;
                int animationIndex = 0;
                Animation animation;
                while (true) {
                    if (animationIndex >= animationCount) {
                        animation = null;
                        break;
                    }
                    animation = (Animation) animationItems[animationIndex];
                    if (animation.getName().equals(animationName)) {
                        break;
                    }
                    animationIndex++;
                }
                if (animation == null) {
                    throw new IllegalArgumentException("Animation not found: ".concat(animationName));
                }
                // start the animation on track 0, replacing whatever is playing there
                Array<PlaybackTrack> tracks = animationState.tracks;
                int trackCount = tracks.size;
                PlaybackTrack current;
                // When no tracks exist the array is grown to size 1, leaving slot 0 empty, so
                // current is null.
                if (trackCount > 0) {
                    current = (PlaybackTrack) tracks.get(0);
                } else {
                    tracks.ensureCapacity(1 - trackCount);
                    tracks.size = 1;
                    current = null;
                }
                PlaybackQueue queue = animationState.queue;
                boolean interrupt;
                // An entry whose nextTrackLast is still -1, as a new entry is set below, is
                // dropped. Track 0 goes back to the entry it was mixing from, the queue gets
                // interrupt and end events for it, and interrupt becomes false.
                if (current != null && current.nextTrackLast == -1.0f) {
                    tracks.set(0, current.mixingFrom);
                    queue.interrupt(current);
                    queue.end(current);
                    current = current.mixingFrom;
                    interrupt = false;
                } else {
                    interrupt = true;
                }
                // An entry taken from the pool may be reused, so every field is reset here.
                // trackEnd at Float.MAX_VALUE keeps the track from ending by time.
                PlaybackTrack entry = animationState.trackPool.obtain();
                entry.getClass();
                entry.animation = animation;
                entry.trackIndex = result.index;
                entry.animationEnd = animation.getDuration();
                entry.animationLast = -1.0f;
                entry.nextAnimationLast = -1.0f;
                entry.delay = 0.0f;
                entry.trackTime = 0.0f;
                entry.trackLast = -1.0f;
                entry.nextTrackLast = -1.0f;
                entry.trackEnd = Float.MAX_VALUE;
                entry.timeScale = 1.0f;
                entry.alpha = 1.0f;
                entry.mixTime = 0.0f;
                float mixDuration;
                // The mix time comes from the table entry for the pair (from, to), looked up
                // through the shared tempKey. An absent pair or no current entry gives 0, meaning
                // no crossfade.
                if (current != null) {
                    Animation from = current.animation;
                    if (from == null) {
                        throw new IllegalArgumentException("from cannot be null.");
                    }
                    MixKey mixKey = stateData.tempKey;
                    mixKey.from = from;
                    mixKey.to = animation;
                    MixTable mixTable = stateData.mixTable;
                    int keyIndex = mixTable.indexOf(mixKey);
                    if (keyIndex >= 0) {
                        mixDuration = mixTable.valueTable[keyIndex];
                    } else {
                        mixDuration = 0.0f;
                    }
                } else {
                    mixDuration = 0.0f;
                }
                entry.mixDuration = mixDuration;
                entry.interruptAlpha = 1.0f;
                entry.totalAlpha = 0.0f;
                // The entry becomes current with the interrupt flag chosen above, then queued
                // events are drained. The listener is attached only after that drain.
                animationState.setCurrent(entry, interrupt);
                queue.drain();
                entry.listener = new TrackListener(result);
                // Schedules the SpineView as a callback for the next display frame.
                Choreographer.getInstance().postFrameCallback(spineView);
                return;
            }
            case 26: {
                FragmentActivity fragmentActivity = (FragmentActivity) runnable;
                View view2 = (View) releaseGuard;
                Toast toast = new Toast(fragmentActivity);
                // Duration 0 is the short toast length. Gravity 17 centers the toast, and the
                // offset of -100 moves it up.
                toast.setDuration(0);
                toast.setView(view2);
                toast.setGravity(17, 0, -100);
                toast.show();
                return;
            }
            case 27: {
                DeviceInfoProvider provider = (DeviceInfoProvider) runnable;
                provider.getClass();
                UserAddrActivity userAddrActivity = (UserAddrActivity) provider.value;
                if (userAddrActivity.isAlive()) {
                    ArrayList arrayList = (ArrayList) releaseGuard;
                    // A non-empty list hides the empty view, shows the list and replaces the
                    // addresses. A null or empty list shows the empty view and hides the list.
                    if (arrayList != null && !arrayList.isEmpty()) {
                        userAddrActivity.rootView.findViewById(R.id.empty_view).setVisibility(View.GONE);
                        userAddrActivity.recyclerView.setVisibility(View.VISIBLE);
                        userAddrActivity.addrList.clear();
                        userAddrActivity.addrList.addAll(arrayList);
                        userAddrActivity.listAdapter.notifyDataSetChanged();
                        return;
                    }
                    userAddrActivity.rootView.findViewById(R.id.empty_view).setVisibility(View.VISIBLE);
                    userAddrActivity.recyclerView.setVisibility(View.GONE);
                    return;
                }
                return;
            }
            case 28: {
                WebSocketDTO webSocketDTO = (WebSocketDTO) releaseGuard;
                MainActivity mainActivity = (MainActivity) runnable;
                // The activity handles the message first. Then, only when the fragment at the
                // current tab index is a HomeFragment, its project home data is queried again.
                mainActivity.onWebSocketMessage(webSocketDTO);
                Fragment fragment = (Fragment) mainActivity.fragments.get(mainActivity.currentIndex);
                if (fragment instanceof HomeFragment) {
                    HomeFragment homeFragment = (HomeFragment) fragment;
                    homeFragment.queryProjectHome();
                    return;
                }
                return;
            }
            default: {
                UserinfoEditActivity userinfoEditActivity = (UserinfoEditActivity) ((DeviceInfoProvider) runnable).value;
                Uri uri = (Uri) releaseGuard;
                // The default branch covers every action code not listed above and shows the
                // chosen URI as the user's avatar.
                userinfoEditActivity.binding.myAvatar.setImageURI(uri);
                return;
            }
        }
    }
}
