/*
 * A single adapter class implements many unrelated callback interfaces, and the kind chosen at
 * construction decides which behaviour a callback performs and what type target must hold. The
 * network-style callbacks onSuccess and onResponse parse a JSON string into a view object, store
 * it on the target activity and hand a numbered follow-up runnable to the main or a background
 * thread. The window-insets callbacks pad or mark a view from system bar insets. The remaining
 * methods copy a stream to a file, cancel a fragment operation, dismiss a loading view or forward
 * a result code. Most methods cast target to the type they expect, so an instance has to be
 * invoked through the callback that matches the kind it was built with.
 */
package obretor.core;

import android.graphics.Rect;
import android.os.Build;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsetsController;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.SpecialEffectsController;
import androidx.profileinstaller.ProfileInstallReceiver;

import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.manager.RequestManagerFragment;
import com.google.android.material.internal.ViewUtils;
import com.google.android.material.navigation.NavigationBarView;
import com.google.android.material.navigation.NavigationView;
import com.obretor.MyApplication;
import com.obretor.activity.base.SuggestActivity;
import com.obretor.activity.project.ProjectDetailActivity;
import com.obretor.activity.shop.ShopDetailActivity;
import com.obretor.activity.shop.ShopGiftActivity;
import com.obretor.activity.shop.ShopOnePageActivity;
import com.obretor.activity.user.msg.MsgDetailActivity;
import com.obretor.activity.user.myproject.MyProjectContractActivity;
import com.obretor.activity.user.myproject.MyProjectDetailActivity;
import com.obretor.activity.user.myshop.MyShopDetailActivity;
import com.obretor.activity.user.recharge.RechargeActivity;
import com.obretor.activity.user.recharge.RechargeBankActivity;
import com.obretor.common.GsonUtil;
import com.obretor.models.vo.BaseVO;
import com.obretor.models.vo.myproject.MyProDetailVO;
import com.obretor.models.vo.myproject.ProContractVO;
import com.obretor.models.vo.myshop.MyShopDetailVO;
import com.obretor.models.vo.pro.ProVO;
import com.obretor.models.vo.shop.ShopAllVO;
import com.obretor.models.vo.shop.ShopDetailVO;
import com.obretor.models.vo.shop.ShopVO;
import com.obretor.models.vo.user.msg.UserMsgDetailVO;
import com.obretor.models.vo.user.msg.UserMsgVO;
import com.obretor.models.vo.user.stepgold.MyClockVO;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

public final class CallbackAdapter implements ActionListener, ItemListener, Callback3, VoidCallback, Loader, Hook, OnApplyWindowInsetsListener, Task, Receiver, ViewUtils.OnApplyWindowInsetsListener {
    public static CallbackAdapter instance;
    // selects which of the shared callback behaviours this instance performs
    public final int kind;
    /**
     * Receives each behaviour. Its required type depends on kind, so a mismatched pairing fails
     * with ClassCastException at the cast inside the callback.
     */
    public Object target;

    public CallbackAdapter(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Kind 25 leaves target null. Every other kind gets a fresh TimedCache constructed with 500.
     */
    public CallbackAdapter(int i) {
        this.kind = i;
        switch (i) {
            case 25:
                return;
            default:
                this.target = new TimedCache(500L);
                return;
        }
    }

    /**
     * Builds kind 24 around a view. On API 30 and later it uses an ImeInsetsController that also
     * keeps the view; below that it uses a CompatController for the same view.
     */
    public CallbackAdapter(View view) {
        this.kind = 24;
        if (Build.VERSION.SDK_INT >= 30) {
            ImeInsetsController imeInsetsController30 = new ImeInsetsController(view);
            imeInsetsController30.view = view;
            this.target = imeInsetsController30;
        } else {
            this.target = new CompatController(view);
        }
    }

    /**
     * Kind 24 variant built with no view, holding only the given WindowInsetsController.
     */
    public CallbackAdapter(WindowInsetsController windowInsetsController) {
        this.kind = 24;
        ImeInsetsController imeInsetsController30 = new ImeInsetsController(null);
        imeInsetsController30.insetsController = windowInsetsController;
        this.target = imeInsetsController30;
    }

    private final void onMenuCollapsed(MenuBuilder menuPresenterState) {
    }

    private final void onMenuExpanded(MenuBuilder menuPresenterState) {
    }

    private final void onClockLoaded(BaseVO baseVO) {
    }

    private final void onContractLoaded(BaseVO baseVO) {
    }

    private final void onDetailLoaded(BaseVO baseVO) {
    }

    private final void onFailed(BaseVO baseVO) {
    }

    private final void onGiftLoaded(BaseVO baseVO) {
    }

    private final void onListLoaded(BaseVO baseVO) {
    }

    private final void onMsgLoaded(BaseVO baseVO) {
    }

    private final void onOrderLoaded(BaseVO baseVO) {
    }

    private final void onProLoaded(BaseVO baseVO) {
    }

    private final void onRefreshed(BaseVO baseVO) {
    }

    private final void onShopLoaded(BaseVO baseVO) {
    }

    /**
     * Produces a kind 20 adapter whose target is a Tink Bytes copy of the key material, so later
     * changes to bArr do not reach it. appServices is only checked for null, which throws
     * NullPointerException with the given message.
     */
    public static CallbackAdapter fromSecret(byte[] bArr, AppServices appServices) {
        Objects.requireNonNull(appServices, "SecretKeyAccess required");
        return new CallbackAdapter(20, com.google.crypto.tink.util.Bytes.copyFrom(bArr));
    }

    /**
     * Target must be a ScrimInsetsLayout. The insets rect is created lazily on the first call and
     * reused afterwards, then filled with the system window insets; for example, a 24px status bar
     * gives top 24. Drawing is switched off when all insets are zero or there is no foreground to
     * paint. A redraw is posted, and the insets are returned consumed so children do not apply
     * them again.
     */
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        ScrimInsetsLayout scrimInsetsFrameLayout = (ScrimInsetsLayout) this.target;
        if (scrimInsetsFrameLayout.insets == null) {
            scrimInsetsFrameLayout.insets = new Rect();
        }
        scrimInsetsFrameLayout.insets.set(windowInsetsCompat.getSystemWindowInsetLeft(), windowInsetsCompat.getSystemWindowInsetTop(), windowInsetsCompat.getSystemWindowInsetRight(), windowInsetsCompat.getSystemWindowInsetBottom());
        scrimInsetsFrameLayout.onInsetsChanged(windowInsetsCompat);
        WindowInsetsCompat impl = windowInsetsCompat;
        scrimInsetsFrameLayout.setWillNotDraw(impl.getSystemWindowInsets().equals(Insets.NONE) || scrimInsetsFrameLayout.insetForeground == null);
        scrimInsetsFrameLayout.postInvalidateOnAnimation();
        return impl.consumeSystemWindowInsets();
    }

    /**
     * Cancels the fragment operation held in target, passing the parent container of the
     * fragment's view. The fragment must have a view with a parent at this point, or the chained
     * calls throw.
     */
    @Override
    public final void dismissDialog() {
        SpecialEffectsController.Operation operation = (SpecialEffectsController.Operation) this.target;
        operation.cancel((ViewGroup) operation.getFragment().getView().getParent());
    }

    /**
     * Copies the whole InputStream into file through a 64 KiB buffer borrowed from the Glide
     * ArrayPool in target. Returns false on any IOException and true once read reports end of
     * stream with -1; the input stream is not closed here. Every exit path closes the output and
     * gives the buffer back to the pool, and other throwables are rethrown after that cleanup.
     */
    @Override
    public final boolean writeToFile(Object obj, File file, Options options) {
        InputStream inputStream = (InputStream) obj;
        ArrayPool bufferPool = (ArrayPool) this.target;
        byte[] buffer = (byte[]) bufferPool.get(65536, byte[].class);
        boolean z = false;
        OutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file);
            while (true) {
                int read = inputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                outputStream.write(buffer, 0, read);
            }
            outputStream.close();
        } catch (IOException e) {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException unused) {
                }
            }
            bufferPool.put(buffer);
            return z;
        } catch (Throwable th) {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException unused) {
                }
            }
            bufferPool.put(buffer);
            throw th;
        }
        // Any IOException from this close is ignored, so the result is true whenever the copy loop
        // finished.
        try {
            outputStream.close();
        } catch (IOException unused) {
        }
        bufferPool.put(buffer);
        return true;
    }

    /**
     * Target must be an InsetsRailView. Each of top, bottom and start takes the system bar inset
     * when its Boolean flag says so, or, when the flag is null, when the view fits system windows.
     * Insets are added to the padding already in paddingHolder; for example, top 8 with a 24
     * status bar becomes 32. End is never changed, and the insets are returned unconsumed so other
     * listeners still see them.
     */
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat, ViewUtils.RelativePadding paddingHolder) {
        boolean applyTop;
        boolean applyBottom;
        boolean applyStart;
        Insets insetsFor = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars());
        InsetsRailView navigationRailView = (InsetsRailView) this.target;
        Boolean bool = navigationRailView.paddingTopSystemWindowInsets;
        if (bool != null) {
            applyTop = bool.booleanValue();
        } else {
            applyTop = navigationRailView.getFitsSystemWindows();
        }
        if (applyTop) {
            paddingHolder.top += insetsFor.top;
        }
        Boolean bool2 = navigationRailView.paddingBottomSystemWindowInsets;
        if (bool2 != null) {
            applyBottom = bool2.booleanValue();
        } else {
            applyBottom = navigationRailView.getFitsSystemWindows();
        }
        if (applyBottom) {
            paddingHolder.bottom += insetsFor.bottom;
        }
        Boolean bool3 = navigationRailView.paddingStartSystemWindowInsets;
        if (bool3 != null) {
            applyStart = bool3.booleanValue();
        } else {
            applyStart = navigationRailView.getFitsSystemWindows();
        }
        if (applyStart) {
            // In right-to-left layout the start edge is the right side, so the right inset is
            // used; otherwise the left inset is used.
            paddingHolder.start += ViewUtils.isLayoutRtl(view) ? insetsFor.right : insetsFor.left;
        }
        int i = paddingHolder.start;
        int i2 = paddingHolder.top;
        int i3 = paddingHolder.end;
        int i4 = paddingHolder.bottom;
        view.setPaddingRelative(i, i2, i3, i4);
        return windowInsetsCompat;
    }

    @Override
    public final void onMenuModeChange(MenuBuilder menuPresenterState) {
        int i = this.kind;
    }

    /**
     * Returns false for every kind, so the selection is never reported as handled here. Kind 7
     * expects a NavigationBarView target and all other kinds a NavigationView. The getClass calls
     * only dereference the target, throwing NullPointerException if it is null.
     */
    @Override
    public final boolean onMenuItemSelected(MenuBuilder menuPresenterState, MenuItem menuItem) {
        switch (this.kind) {
            case 7:
                NavigationBarView navigationBarView = (NavigationBarView) this.target;
                navigationBarView.getClass();
                navigationBarView.getClass();
                return false;
            default:
                ((NavigationView) this.target).getClass();
                return false;
        }
    }

    /**
     * Forwards the code unchanged to the ProfileInstallReceiver in target. For codes 6, 7 and 8
     * the payload must be a Throwable, or the cast throws ClassCastException.
     */
    @Override
    public final void onReceiveResult(int i, Serializable serializable) {
        if (i == 6 || i == 7 || i == 8) {
            Throwable th = (Throwable) serializable;
        }
        ((ProfileInstallReceiver) this.target).setResultCode(i);
    }

    @Override
    public final void run() {
        ((PayTask) this.target).dismissLoading();
    }

    /**
     * Clears a busy flag after a response and never reads the BaseVO. Kind 17 resets ready on a
     * RechargeBankActivity. Kinds 2 to 6, 15, 16, 21, 22, 23 and 27 change nothing. Any other kind
     * resets submitting on a SuggestActivity.
     */
    @Override
    public final void onResponse(BaseVO baseVO) {
        switch (this.kind) {
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 15:
            case 16:
                break;
            case 17:
                ((RechargeBankActivity) this.target).ready = false;
                break;
            default:
                ((SuggestActivity) this.target).submitting = false;
                // falls through
            case 21:
            case 22:
            case 23:
            case 27:
                return;
        }
    }

    /**
     * Each kind parses str into its own view object with GsonUtil, writes it to a field of the
     * target before queuing the follow-up, so that step reads the parsed value. An empty string
     * ends most kinds with no change; kinds 2, 16 and 17 and the default still act on empty input.
     */
    @Override
    public final void onSuccess(String str) {
        switch (this.kind) {
            case 2:
                // Empty input yields a null list rather than being skipped, so the posted runnable
                // still runs and receives null.
                ArrayList jsonToList = !StringUtils.isEmpty(str) ? GsonUtil.jsonToList(str, UserMsgVO.class) : null;
                ThreadUtils.postOnMainThread(new DispatchRunnable(15, this, jsonToList));
                return;
            case 3:
                if (!StringUtils.isEmpty(str)) {
                    UserMsgDetailVO userMsgDetailVO = GsonUtil.jsonToObj(str, UserMsgDetailVO.class);
                    MsgDetailActivity msgDetailActivity = (MsgDetailActivity) this.target;
                    msgDetailActivity.msgDetail = userMsgDetailVO;
                    msgDetailActivity.runOnUiThread(new ActionRunnable(23, this));
                    return;
                }
                return;
            case 4:
                if (!StringUtils.isEmpty(str)) {
                    ProContractVO proContractVO = GsonUtil.jsonToObj(str, ProContractVO.class);
                    MyProjectContractActivity myProjectContractActivity = (MyProjectContractActivity) this.target;
                    myProjectContractActivity.contract = proContractVO;
                    myProjectContractActivity.runOnUiThread(new ActionRunnable(24, this));
                    return;
                }
                return;
            case 5:
                if (!StringUtils.isEmpty(str)) {
                    MyProDetailVO myProDetailVO = GsonUtil.jsonToObj(str, MyProDetailVO.class);
                    MyProjectDetailActivity myProjectDetailActivity = (MyProjectDetailActivity) this.target;
                    myProjectDetailActivity.detail = myProDetailVO;
                    myProjectDetailActivity.runOnUiThread(new ActionRunnable(25, this));
                    return;
                }
                return;
            case 6:
                if (!StringUtils.isEmpty(str)) {
                    MyShopDetailVO myShopDetailVO = GsonUtil.jsonToObj(str, MyShopDetailVO.class);
                    MyShopDetailActivity myShopDetailActivity = (MyShopDetailActivity) this.target;
                    myShopDetailActivity.detail = myShopDetailVO;
                    myShopDetailActivity.runOnUiThread(new ActionRunnable(26, this));
                    return;
                }
                return;
            case 15:
                if (!StringUtils.isEmpty(str)) {
                    ProVO proVO = GsonUtil.jsonToObj(str, ProVO.class);
                    ProjectDetailActivity projectDetailActivity = (ProjectDetailActivity) this.target;
                    projectDetailActivity.project = proVO;
                    projectDetailActivity.runOnUiThread(new ActionRunnable2(2, this));
                    return;
                }
                return;
            case 16:
                // Here target is an ActivityHolder whose activity is a RechargeActivity and whose
                // value is a String. Empty input shows MessageTask 4 on the UI thread; otherwise
                // str and that value go to a CateTabRunnable on the main thread.
                boolean isEmpty = StringUtils.isEmpty(str);
                ActivityHolder activityHolder = (ActivityHolder) this.target;
                if (isEmpty) {
                    ((RechargeActivity) activityHolder.activity).runOnUiThread(new MessageTask(4));
                    return;
                } else {
                    ThreadUtils.postOnMainThread(new CateTabRunnable(this, str, 3, (String) activityHolder.value));
                    return;
                }
            // Ignores str. It queues MessageTask 7 on the activity's UI thread and starts
            // follow-up kind 4 in the background; the two run on different threads with no
            // ordering between them.
            case 17:
                MessageTask messageTask = new MessageTask(7);
                ((RechargeBankActivity) this.target).runOnUiThread(messageTask);
                ThreadUtils.runInBackground(new ActionRunnable2(4, this));
                return;
            case 21:
                if (!StringUtils.isEmpty(str)) {
                    ShopDetailVO shopDetailVO = GsonUtil.jsonToObj(str, ShopDetailVO.class);
                    ShopDetailActivity shopDetailActivity = (ShopDetailActivity) this.target;
                    shopDetailActivity.shopDetail = shopDetailVO;
                    shopDetailActivity.runOnUiThread(new ActionRunnable2(17, this));
                    return;
                }
                return;
            case 22:
                if (!StringUtils.isEmpty(str)) {
                    // The parsed list may be null or empty and is still stored. Every item is
                    // flagged with setIsGift(1) before the runnable is posted.
                    ArrayList jsonToList2 = GsonUtil.jsonToList(str, ShopVO.class);
                    ShopGiftActivity shopGiftActivity = (ShopGiftActivity) this.target;
                    shopGiftActivity.gifts = jsonToList2;
                    if (jsonToList2 != null && !jsonToList2.isEmpty()) {
                        Iterator it = shopGiftActivity.gifts.iterator();
                        while (it.hasNext()) {
                            ((ShopVO) it.next()).setIsGift(1);
                        }
                    }
                    ThreadUtils.postOnMainThread(new ActionRunnable2(18, this));
                    return;
                }
                return;
            case 23:
                if (!StringUtils.isEmpty(str)) {
                    // The parsed object is stored application-wide and passed to buildCategories
                    // directly on the calling thread, with no thread switch.
                    ShopAllVO jsonToObj = GsonUtil.jsonToObj(str, ShopAllVO.class);
                    com.obretor.MyApplication.getApplication().setShopAllVO(jsonToObj);
                    ((ShopOnePageActivity) this.target).buildCategories(jsonToObj);
                    return;
                }
                return;
            case 27:
                if (!StringUtils.isEmpty(str)) {
                    // Stored on both the application and the StepGoldActivity before the
                    // main-thread runnable is posted.
                    MyClockVO myClockVO = GsonUtil.jsonToObj(str, MyClockVO.class);
                    com.obretor.MyApplication.getApplication().setMyClockVO(myClockVO);
                    ((com.obretor.activity.user.StepGoldActivity) this.target).clockInfo = myClockVO;
                    ThreadUtils.postOnMainThread(new ActionRunnable2(25, this));
                    return;
                }
                return;
            // Any other kind shows a toast and starts follow-up kind 26 in the background,
            // whatever str holds.
            default:
                Analytics.showToast(LogUtil.create(""));
                ThreadUtils.runInBackground(new ActionRunnable2(26, this));
                return;
        }
    }

    /**
     * Only kind 18 adds the RequestManagerFragment target to the text; other kinds use the default
     * Object form.
     */
    @Override
    public final String toString() {
        switch (this.kind) {
            case 18:
                return super.toString() + "{fragment=" + ((RequestManagerFragment) this.target) + "}";
            default:
                return super.toString();
        }
    }
}
