/*
 * Runs one of 29 UI tasks, chosen by an integer kind, against one target object, so a single
 * Runnable type can be posted to a handler or view for many screens. run() reads kind, casts
 * target to the type that branch expects, and performs that branch's work. Most branches fill
 * views from data the owning activity already holds, finish a screen, or dispose of a resource.
 * The font branch instead fetches a font, builds emoji metadata from it, and reports the result to
 * a callback under the loader's lock. Nothing is shared between instances; each one carries its
 * own kind and target.
 */
package obretor.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Trace;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.core.graphics.TypefaceCompat;
import androidx.core.graphics.TypefaceCompatUtil;
import androidx.core.provider.FontsContractCompat;
import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;
import androidx.emoji2.text.MetadataRepo;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.wenyuai.top.R;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.timepicker.MaterialTimePicker;
import com.obretor.activity.base.GuideActivity;
import com.obretor.activity.base.PolicyActivity;
import com.obretor.activity.entrance.LoginActivity;
import com.obretor.activity.user.account.AuthActivity;
import com.obretor.activity.user.account.EditPasswordActivity;
import com.obretor.activity.user.account.EditPayPasswordActivity;
import com.obretor.activity.user.invite.InviteActivity;
import com.obretor.activity.user.invite.InviteScanActivity;
import com.obretor.activity.user.msg.MsgDetailActivity;
import com.obretor.activity.user.myproject.MyProjectContractActivity;
import com.obretor.activity.user.myproject.MyProjectDetailActivity;
import com.obretor.activity.user.myshop.MyShopDetailActivity;
import com.obretor.adapter.InviteMyChidrenListAdapter;
import com.obretor.adapter.MyProjectDetailTakeListAdapter;
import com.obretor.adapter.MyShopDeliveryTimelineAdapter;
import com.obretor.common.UserUtil;
import com.obretor.fragment.HomeFragment;
import com.obretor.models.vo.base.GuideCateVO;
import com.obretor.models.vo.myshop.MyShopDetailVO;
import com.obretor.models.vo.user.invite.MyChildrenUserVO;
import com.obretor.models.vo.user.msg.UserMsgDetailVO;

import io.reactivex.rxjava3.android.MainThreadDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.ByteBuffer;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Runnable that performs one of several UI callbacks, chosen by {@code kind}, on {@code target}.
 */
public final class ActionRunnable implements Runnable {
    /**
     * Selects the branch in run(); values 0 to 27 each have their own case, and 28 and every other
     * value reach the policy-agreement code.
     */
    public final int kind;
    /**
     * Object the chosen branch works on; its runtime type must match what that branch casts to, or
     * run() throws ClassCastException.
     */
    public final Object target;

    /**
     * Stores the pair with no checks, so a wrong kind or target only shows up when run() executes.
     */
    public ActionRunnable(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        // Copies both fields into locals once, so each branch reads the same values for the whole
        // call.
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            // Refreshes the stored user info before closing the auth screen, so screens shown
            // after it read the new data.
            case 0:
                AuthActivity authActivity = (AuthActivity) ((AuthHolder) obj).activity;
                UserUtil.reloadNewUserInfo();
                authActivity.finish();
                return;
            // Passes the layout manager's current alignment straight back to its setter.
            case 1:
                ((CarouselLayoutManager) obj).setCarouselAlignment(((CarouselLayoutManager) obj).getCarouselAlignment());
                return;
            // Forces the clear icon into its visible state.
            case 2:
                ((ClearableInput) obj).updateClearIcon(true);
                return;
            // One-shot action: the stored runnable runs at most once per assignment because the
            // field is cleared after it returns.
            case 3:
                PendingRunnable pendingRunnable = (PendingRunnable) obj;
                Intrinsics.checkNotNull(pendingRunnable, "");
                Runnable runnable = pendingRunnable.action;
                if (runnable != null) {
                    runnable.run();
                    // Cleared only after run() returns, so if the action throws it stays set and a
                    // later run will try it again.
                    pendingRunnable.action = null;
                    return;
                }
                return;
            // Delegates to the helper's static close method with this instance.
            case 4:
                ScreenCloser.close((ScreenCloser) obj);
                return;
            // Takes focus now, then posts a second task so that the follow-up work runs on a later
            // pass of the view's message queue, after the focus change has been handled.
            case 5:
                EditText editText = (EditText) obj;
                editText.requestFocus();
                editText.post(new PostedAction(3, editText));
                return;
            // Brings the helper's checked state and its popupDirty flag in line with whether the
            // dropdown popup is showing at this moment; both take the same boolean.
            case 6:
                DropdownHelper actionHolder = (DropdownHelper) obj;
                boolean isPopupShowing = actionHolder.dropdown.isPopupShowing();
                actionHolder.setChecked(isPopupShowing);
                actionHolder.popupDirty = isPopupShowing;
                return;
            // Closes the change-password screen; kind 8 does the same for the pay-password screen
            // through the same holder type.
            case 7:
                ((EditPasswordActivity) ((ActivityHolder) obj).activity).finish();
                return;
            case 8:
                ((EditPayPasswordActivity) ((ActivityHolder) obj).activity).finish();
                return;
            // Releases the subscription this task was built for.
            case 9:
                ((Disposable) obj).dispose();
                return;
            // Builds emoji metadata from a font obtained through the loader, then reports success
            // or failure to the loader's callback; finishLoad() runs on both paths.
            case 10:
                FontMetadataLoader loader = (FontMetadataLoader) obj;
                // With no callback registered there is no one to report to, so the whole fetch is
                // skipped and finishLoad() is not called either.
                synchronized (loader.lock) {
                    if (loader.callback == null) {
                        return;
                    }
                }
                try {
                    FontsContractCompat.FontInfo fetchFonts = loader.fetchFonts();
                    int i2 = fetchFonts.getResultCode();
                    // A result code of 2 only passes through an empty lock block; like every other
                    // non-zero code it then falls into the exception below and ends in onFailed.
                    if (i2 == 2) {
                        synchronized (loader.lock) {
                        }
                    }
                    // Only code 0 (font found) goes on to build the typeface; any other code is
                    // turned into an exception so the catch below reports it.
                    if (i2 != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + i2 + ")");
                    }
                    MetadataRepo emojiMetadata;
                    try {
                        // Trace sections are strictly nested: this outer section is closed on
                        // success at the end of the block and on failure by the catch that
                        // rethrows, so each begin is matched exactly once.
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        FontRequestEmojiCompatConfig.FontProviderHelper typefaceFactory = loader.typefaceFactory;
                        Context context = loader.context;
                        typefaceFactory.getClass();
                        // Creates the typeface from the single fetched FontInfo with style 0
                        // (normal) and no cancellation signal.
                        Typeface createTypeface = TypefaceCompat.createFromFontInfo(context, null, new FontsContractCompat.FontInfo[]{fetchFonts}, 0);
                        // Memory-maps the font file at the fetched URI; MetadataRepo reads the
                        // emoji metadata from this buffer.
                        ByteBuffer openMappedFile = TypefaceCompatUtil.mmap(loader.context, null, fetchFonts.getUri());
                        // Either null means the font data cannot be used, and the exception sends
                        // control to onFailed.
                        if (openMappedFile == null || createTypeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try {
                            // Inner trace section around metadata creation; its catch closes it
                            // before rethrowing, and the outer catch then closes the outer one.
                            Trace.beginSection("EmojiCompat.MetadataRepo.create");
                            emojiMetadata = MetadataRepo.create(createTypeface, openMappedFile);
                        } catch (Throwable th) {
                            Trace.endSection();
                            throw th;
                        }
                        Trace.endSection();
                    } catch (Throwable th) {
                        Trace.endSection();
                        throw th;
                    }
                    Trace.endSection();
                    // The callback is read again under the lock because it may have been changed
                    // or cleared by other code since the check at the start.
                    synchronized (loader.lock) {
                        EmojiCompat.MetadataRepoLoaderCallback callback = loader.callback;
                        if (callback != null) {
                            callback.onLoaded(emojiMetadata);
                        }
                    }
                    // Called after the callback has been notified, outside the lock.
                    loader.finishLoad();
                } catch (Throwable th2) {
                    synchronized (loader.lock) {
                        EmojiCompat.MetadataRepoLoaderCallback callback = loader.callback;
                        if (callback != null) {
                            callback.onFailed(th2);
                        }
                    }
                    loader.finishLoad();
                }
                return;
            // Kinds 11 and 12 both ask the forest activity to refresh its tree image.
            case 11:
                ForestHolder forestHolder = (ForestHolder) obj;
                forestHolder.activity.updateTreeImage();
                return;
            case 12:
                ForestHolder forestHolder2 = (ForestHolder) obj;
                forestHolder2.activity.updateTreeImage();
                return;
            // Records an analytics event before starting the activity's clickListener.
            case 13:
                ForgetRequestCallback animatorHolder = (ForgetRequestCallback) obj;
                Analytics.track(LogUtil.decode(""));
                animatorHolder.activity.clickListener.start();
                return;
            // finish() comes before overridePendingTransition so that the left-in / right-out
            // animation applies to this closing screen.
            case 14:
                ((ForgetRequestCallback) obj).activity.finish();
                ((ForgetRequestCallback) obj).activity.overridePendingTransition(R.anim.page_in_left, R.anim.page_out_right);
                return;
            case 15:
                // Builds one tab per guide category and then loads guides for the first category.
                GuideHolder guideHolder = (GuideHolder) obj;
                GuideActivity guideActivity = guideHolder.activity;
                // Skips everything if the activity is no longer alive, so late callbacks don't
                // touch a destroyed UI.
                if (guideActivity.isAlive()) {
                    Iterator it = guideActivity.cateList.iterator();
                    while (it.hasNext()) {
                        GuideCateVO guideCateVO = (GuideCateVO) it.next();
                        // Each tab shows the category name and carries the category id as its
                        // content description.
                        TabLayout.Tab tab = guideActivity.tabLayout.newTab();
                        tab.setText(guideCateVO.getName());
                        tab.setContentDescription(guideCateVO.getId().toString());
                        guideCateVO.getId();
                        TabLayout tabLayout = guideActivity.tabLayout;
                        tabLayout.addTab(tab);
                    }
                    // Needs at least one category, because get(0) throws IndexOutOfBoundsException
                    // on an empty list; the first category matches the tab that TabLayout selects
                    // when the first tab is added.
                    guideActivity.selectedCateId = ((GuideCateVO) guideActivity.cateList.get(0)).getId();
                    guideActivity.loadGuides();
                    // The listener is attached after the tabs are added, so that automatic
                    // selection of the first tab does not call it; loadGuides() above has already
                    // loaded that first category.
                    guideActivity.tabLayout.addOnTabSelectedListener(new TabSelectListener(guideActivity));
                    return;
                }
                return;
            case 16:
                HomeFragment.hideProjectList((HomeFragment) obj);
                return;
            // Fills the invite adapter with the referral data, then rebuilds the invite
            // explanation text block from scratch.
            case 17:
                InviteActivity inviteActivity = (InviteActivity) ((ActivityHolder) obj).activity;
                // When no referral data has arrived yet, neither the adapter nor the text block is
                // changed.
                if (inviteActivity.myChildren != null) {
                    InviteMyChidrenListAdapter inviteMyChidrenListAdapter = inviteActivity.adapter;
                    List<MyChildrenUserVO> list = inviteActivity.myChildren.getList();
                    java.math.BigDecimal amount = inviteActivity.myChildren.getAmount();
                    // The adapter's list is cleared before adding, so a null list from the server
                    // leaves the adapter empty rather than showing stale rows.
                    List list2 = inviteMyChidrenListAdapter.children;
                    list2.clear();
                    if (list != null) {
                        list2.addAll(list);
                    }
                    inviteMyChidrenListAdapter.total = amount;
                    inviteMyChidrenListAdapter.refresh();
                    // A null rate is replaced by the fallback text, so the three rate strings
                    // below are never null.
                    String bigDecimal = inviteActivity.myChildren.getRate1() != null ? inviteActivity.myChildren.getRate1().toString() : LogUtil.decode("");
                    String bigDecimal2 = inviteActivity.myChildren.getRate2() != null ? inviteActivity.myChildren.getRate2().toString() : LogUtil.decode("");
                    String bigDecimal3 = inviteActivity.myChildren.getRate3() != null ? inviteActivity.myChildren.getRate3().toString() : LogUtil.decode("");
                    String string = inviteActivity.getString(R.string.app_name);
                    int color = ColorResolver.getColor(inviteActivity, R.color.text_color);
                    int color2 = ColorResolver.getColor(inviteActivity, R.color.accent_color);
                    LinearLayout linearLayout = inviteActivity.binding.inviteText;
                    linearLayout.setOrientation(LinearLayout.VERTICAL);
                    // -1 is 0xFFFFFFFF, opaque white.
                    linearLayout.setBackgroundColor(-1);
                    linearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                    // Converts 15 dp to pixels for the current screen; for example, at density 3.0
                    // this gives 45.0 and the cast keeps 45.
                    int applyDimension = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, inviteActivity.getResources().getDisplayMetrics());
                    linearLayout.setPadding(applyDimension, applyDimension, applyDimension, applyDimension);
                    TextView textView = new TextView(inviteActivity);
                    textView.setText(LogUtil.decode(""));
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18.0f);
                    textView.setTextColor(color);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    // Gravity value 1 is CENTER_HORIZONTAL, which centres the heading inside the
                    // vertical layout.
                    layoutParams.gravity = 1;
                    textView.setLayoutParams(layoutParams);
                    linearLayout.addView(textView);
                    String firstLabel = LogUtil.decode("");
                    String firstText = LogUtil.decode("");
                    String firstHighlight = LogUtil.decode("");
                    SpannableStringBuilder firstBuilder = new SpannableStringBuilder();
                    firstBuilder.append(firstText);
                    int firstStart = firstBuilder.length();
                    firstBuilder.append(firstHighlight);
                    // The span starts where the highlight text begins, so only the appended
                    // highlight gets the accent colour; flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so
                    // text added at either edge later is not coloured.
                    firstBuilder.setSpan(new ForegroundColorSpan(color2), firstStart, firstBuilder.length(), 33);
                    linearLayout.addView(inviteActivity.createInfoRow(firstLabel, firstBuilder, 10, color));
                    linearLayout.addView(inviteActivity.createInfoRow(LogUtil.decode(""), InviteActivity.buildHighlightedText(color2, new String[]{LogUtil.decode(""), LogUtil.decode("") + bigDecimal + LogUtil.decode(""), LogUtil.decode(""), LogUtil.decode("") + bigDecimal2 + LogUtil.decode(""), LogUtil.decode(""), LogUtil.decode("") + bigDecimal3 + LogUtil.decode("")}, new int[]{1, 3, 5}), 5, color));
                    // The first rate is parsed back into a BigDecimal and multiplied by a fixed
                    // factor; toPlainString keeps the product out of exponent form.
                    linearLayout.addView(inviteActivity.createInfoRow(LogUtil.decode(""), new SpannableStringBuilder(LogUtil.decode("") + new java.math.BigDecimal(bigDecimal).multiply(new java.math.BigDecimal(LogUtil.decode(""))).toPlainString() + LogUtil.decode("")), 5, color));
                    String secondLabel = LogUtil.decode("");
                    String secondText = LogUtil.decode("");
                    String secondHighlight = LogUtil.decode("");
                    SpannableStringBuilder secondBuilder = new SpannableStringBuilder();
                    secondBuilder.append(secondText);
                    int secondStart = secondBuilder.length();
                    secondBuilder.append(secondHighlight);
                    secondBuilder.setSpan(new ForegroundColorSpan(color2), secondStart, secondBuilder.length(), 33);
                    linearLayout.addView(inviteActivity.createInfoRow(secondLabel, secondBuilder, 5, color));
                    linearLayout.addView(inviteActivity.createInfoRow(LogUtil.decode(""), new SpannableStringBuilder(LogUtil.decode("") + string + LogUtil.decode("")), 5, color));
                    Space space = new Space(inviteActivity);
                    // Adds a 15 dp gap before the second section.
                    space.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, inviteActivity.getResources().getDisplayMetrics())));
                    linearLayout.addView(space);
                    TextView textView2 = new TextView(inviteActivity);
                    textView2.setText(LogUtil.decode(""));
                    textView2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f);
                    textView2.setTextColor(color);
                    linearLayout.addView(textView2);
                    linearLayout.addView(inviteActivity.createInfoRow(LogUtil.decode(""), new SpannableStringBuilder(LogUtil.decode("") + string + LogUtil.decode("")), 5, color));
                    linearLayout.addView(inviteActivity.createInfoRow(LogUtil.decode(""), InviteActivity.buildHighlightedText(color2, new String[]{LogUtil.decode(""), LogUtil.decode(""), LogUtil.decode(""), LogUtil.decode(""), LogUtil.decode("")}, new int[]{1, 3}), 5, color));
                    return;
                }
                return;
            // With no invite code the placeholder is shown and the save button is hidden;
            // otherwise the code is loaded into the QR image and saving is enabled.
            case 18:
                InviteScanActivity inviteScanActivity = (InviteScanActivity) ((ActivityHolder) obj).activity;
                // Returning here leaves the save button hidden and without a listener.
                if (AppUiUtil.isEmpty(inviteScanActivity.inviteCode)) {
                    Integer placeholder = R.drawable.image_placeholder;
                    com.bumptech.glide.Glide.with(inviteScanActivity).load(placeholder).into(inviteScanActivity.binding.qrcode);
                    inviteScanActivity.binding.btnSave.setVisibility(View.GONE);
                    return;
                }
                // Glide shows the placeholder while loading and the error drawable if loading
                // fails, and the click listener is attached only on this path.
                com.bumptech.glide.Glide.with(inviteScanActivity).load(inviteScanActivity.inviteCode).placeholder(R.drawable.image_placeholder).error(R.drawable.image_error).into(inviteScanActivity.binding.qrcode);
                inviteScanActivity.binding.btnSave.setVisibility(View.VISIBLE);
                inviteScanActivity.binding.btnSave.setOnClickListener(new ActivityClickListener(inviteScanActivity, 1));
                return;
            case 19:
                ((LoginActivity) ((ActivityHolder) obj).activity).finish();
                return;
            case 20:
                ((Dialog) obj).dismiss();
                return;
            // Closes the dialog this task was created for.
            case 21:
                ((MainDisposable) obj).onDispose();
                return;
            // Resets the checked state only when the time picker's active presenter is a
            // text-input presenter; any other presenter is left as it is.
            case 22:
                Object obj2 = ((TimePickerHost) obj).activePresenter;
                if (obj2 instanceof TextInputPresenter) {
                    ((TextInputPresenter) obj2).resetChecked();
                }
                return;
            // Fills the message detail screen; nothing happens if the activity has gone or the
            // message has not loaded.
            case 23:
                MsgDetailActivity msgDetailActivity = (MsgDetailActivity) ((CallbackAdapter) obj).target;
                if (msgDetailActivity.isAlive()) {
                    UserMsgDetailVO userMsgDetailVO = msgDetailActivity.msgDetail;
                    if (userMsgDetailVO != null) {
                        msgDetailActivity.binding.title.setText(userMsgDetailVO.getTitle());
                        msgDetailActivity.binding.createTime.setText(DateFormatter.format(msgDetailActivity.msgDetail.getCreateTime(), LogUtil.decode("")));
                        // Content type 2 is shown as HTML in a WebView; every other type is shown
                        // as plain text in a TextView.
                        if (msgDetailActivity.msgDetail.getContentType().equals(2)) {
                            WebView webView = (WebView) msgDetailActivity.findViewById(R.id.detail_html);
                            WebSettings settings = webView.getSettings();
                            // Wide viewport together with overview mode lets the wrapped HTML
                            // scale to the screen width.
                            settings.setJavaScriptEnabled(true);
                            settings.setUseWideViewPort(true);
                            settings.setLoadWithOverviewMode(true);
                            // The content is wrapped before loading and given a null base URL.
                            webView.loadDataWithBaseURL(null, AppUiUtil.wrapHtml(msgDetailActivity.msgDetail.getContent()), LogUtil.decode(""), LogUtil.decode(""), null);
                            webView.setVisibility(View.VISIBLE);
                            return;
                        }
                        // Only one of the two detail views is made visible, so the other stays in
                        // its layout-defined state.
                        TextView textView3 = (TextView) msgDetailActivity.findViewById(R.id.detail_text);
                        textView3.setText(msgDetailActivity.msgDetail.getContent());
                        textView3.setVisibility(View.VISIBLE);
                        return;
                    }
                    return;
                }
                return;
            // Fills the contract screen from the loaded contract; a null contract leaves the
            // screen unchanged.
            case 24:
                MyProjectContractActivity myProjectContractActivity = (MyProjectContractActivity) ((CallbackAdapter) obj).target;
                if (myProjectContractActivity.contract != null) {
                    com.bumptech.glide.Glide.with(myProjectContractActivity).load(myProjectContractActivity.contract.getBbImage()).into(myProjectContractActivity.binding.image);
                    myProjectContractActivity.binding.realName.setText(myProjectContractActivity.contract.getRealName());
                    myProjectContractActivity.binding.bbName.setText(myProjectContractActivity.contract.getBbName());
                    myProjectContractActivity.binding.title.setText(myProjectContractActivity.contract.getTitle());
                    // The formatted start date is reused below for both creation-date fields.
                    String format = DateFormatter.format(myProjectContractActivity.contract.getStartTime(), LogUtil.decode(""));
                    myProjectContractActivity.binding.startDate.setText(format);
                    myProjectContractActivity.binding.endDate.setText(DateFormatter.format(myProjectContractActivity.contract.getEndTime(), LogUtil.decode("")));
                    // Amounts are cut to two decimals toward zero: 12.349 shows as 12.34 and
                    // -1.239 as -1.23.
                    myProjectContractActivity.binding.payAmount.setText(myProjectContractActivity.contract.getPayAmount().setScale(2, RoundingMode.DOWN).toPlainString());
                    myProjectContractActivity.binding.incomeFloor.setText(myProjectContractActivity.contract.getIncomeFloor().setScale(2, RoundingMode.DOWN).toPlainString());
                    myProjectContractActivity.binding.checkType.setText(LogUtil.decode(myProjectContractActivity.contract.getCheckType().intValue() == 1 ? "" : ""));
                    myProjectContractActivity.binding.checkType2.setText(myProjectContractActivity.getString(R.string.my_project_contract_check_type_2, new Object[]{LogUtil.decode(myProjectContractActivity.contract.getCheckType().intValue() == 1 ? "" : "")}));
                    myProjectContractActivity.binding.realName2.setText(myProjectContractActivity.contract.getRealName());
                    // Both creation-date fields get the contract start date computed above, not a
                    // separate creation time.
                    myProjectContractActivity.binding.createDate2.setText(format);
                    myProjectContractActivity.binding.bbName2.setText(myProjectContractActivity.contract.getBbName());
                    myProjectContractActivity.binding.createDate3.setText(format);
                    return;
                }
                return;
            // Fills the project detail screen only while the activity is alive and the detail has
            // loaded.
            case 25:
                MyProjectDetailActivity myProjectDetailActivity = (MyProjectDetailActivity) ((CallbackAdapter) obj).target;
                if (myProjectDetailActivity.isAlive() && myProjectDetailActivity.detail != null) {
                    com.bumptech.glide.Glide.with(myProjectDetailActivity).load(myProjectDetailActivity.detail.getImage()).placeholder(R.drawable.image_placeholder_long).error(R.drawable.image_error_long).into(myProjectDetailActivity.binding.image);
                    // stripTrailingZeros drops zero decimals and toPlainString avoids exponent
                    // form, so 100.00 shows as 100 rather than 1E+2, and 12.50 shows as 12.5.
                    myProjectDetailActivity.binding.payAmount.setText(myProjectDetailActivity.detail.getPayAmount().stripTrailingZeros().toPlainString());
                    myProjectDetailActivity.binding.totalFee.setText(myProjectDetailActivity.detail.getTotalFee().stripTrailingZeros().toPlainString());
                    myProjectDetailActivity.binding.totalEarning.setText(myProjectDetailActivity.detail.getTotalEarning().stripTrailingZeros().toPlainString());
                    // A new adapter is created from the whole detail object each time this runs.
                    myProjectDetailActivity.binding.recyclerView.setAdapter(new MyProjectDetailTakeListAdapter(myProjectDetailActivity, myProjectDetailActivity.detail));
                    return;
                }
                return;
            // Fills the shop order detail view from the loaded detail; a null detail leaves
            // everything unchanged.
            case 26:
                MyShopDetailActivity myShopDetailActivity = (MyShopDetailActivity) ((CallbackAdapter) obj).target;
                if (myShopDetailActivity.detail != null) {
                    View view = (LinearLayout) myShopDetailActivity.rootView.findViewById(R.id.addr_layout);
                    // A shop flagged virtual (value 1) has no shipping address, so the address
                    // section is only shown and filled for other values.
                    if (!myShopDetailActivity.detail.getShopIsVirtual().equals(1)) {
                        view.setVisibility(View.VISIBLE);
                        ((TextView) myShopDetailActivity.rootView.findViewById(R.id.addr_receiver)).setText(myShopDetailActivity.detail.getAddrReceiver());
                        ((TextView) myShopDetailActivity.rootView.findViewById(R.id.addr_mobile)).setText(myShopDetailActivity.detail.getAddrMobile());
                        ((TextView) myShopDetailActivity.rootView.findViewById(R.id.addr_detail)).setText(myShopDetailActivity.detail.getAddrProvince() + " " + myShopDetailActivity.detail.getAddrCity() + " " + myShopDetailActivity.detail.getAddrDistrict() + " " + myShopDetailActivity.detail.getAddrDetail());
                    }
                    com.bumptech.glide.Glide.with(myShopDetailActivity).load(myShopDetailActivity.detail.getShopImage()).into((ImageView) myShopDetailActivity.rootView.findViewById(R.id.shop_image));
                    ((TextView) myShopDetailActivity.rootView.findViewById(R.id.shop_name)).setText(myShopDetailActivity.detail.getShopName());
                    ((TextView) myShopDetailActivity.rootView.findViewById(R.id.num)).setText(LogUtil.decode("") + myShopDetailActivity.detail.getNum());
                    Integer sumEnergy = myShopDetailActivity.detail.getSumEnergy();
                    // The energy row is shown only for a positive value; when null or zero it is
                    // not touched here and keeps its layout-defined visibility.
                    if (sumEnergy != null && sumEnergy.intValue() > 0) {
                        ((LinearLayout) myShopDetailActivity.rootView.findViewById(R.id.sum_energy_layout)).setVisibility(View.VISIBLE);
                        ((TextView) myShopDetailActivity.rootView.findViewById(R.id.sum_energy)).setText(myShopDetailActivity.detail.getSumEnergy().toString());
                    }
                    BigDecimal sumAmount = myShopDetailActivity.detail.getSumAmount();
                    // The amount row follows the same rule, using compareTo so that 0.00 also
                    // counts as zero.
                    if (sumAmount != null && sumAmount.compareTo(BigDecimal.ZERO) > 0) {
                        ((LinearLayout) myShopDetailActivity.rootView.findViewById(R.id.sum_amount_layout)).setVisibility(View.VISIBLE);
                        ((TextView) myShopDetailActivity.rootView.findViewById(R.id.sum_amount)).setText(myShopDetailActivity.detail.getSumAmount().setScale(2, RoundingMode.DOWN).toPlainString() + LogUtil.decode(""));
                    }
                    TextView textView4 = (TextView) myShopDetailActivity.rootView.findViewById(R.id.status);
                    // Status 1 uses the primary colour, 2 the accent colour, and every other value
                    // black.
                    if (myShopDetailActivity.detail.getStatus().equals(1)) {
                        textView4.setText(LogUtil.decode(""));
                        textView4.setTextColor(ColorResolver.getColor(myShopDetailActivity, R.color.primary_color));
                    } else if (myShopDetailActivity.detail.getStatus().equals(2)) {
                        textView4.setText(LogUtil.decode(""));
                        textView4.setTextColor(ColorResolver.getColor(myShopDetailActivity, R.color.accent_color));
                    } else {
                        textView4.setText(LogUtil.decode(""));
                        textView4.setTextColor(ColorResolver.getColor(myShopDetailActivity, R.color.black));
                    }
                    List<MyShopDetailVO.DeliveryDataItem> deliveryDataItems = myShopDetailActivity.detail.getDeliveryDataItems();
                    // The delivery section and its timeline appear only when at least one delivery
                    // item exists.
                    if (deliveryDataItems != null && !deliveryDataItems.isEmpty()) {
                        ((LinearLayout) myShopDetailActivity.rootView.findViewById(R.id.delivery_layout)).setVisibility(View.VISIBLE);
                        ((TextView) myShopDetailActivity.rootView.findViewById(R.id.delivery_name)).setText(myShopDetailActivity.detail.getDeliveryName());
                        ((TextView) myShopDetailActivity.rootView.findViewById(R.id.delivery_number)).setText(myShopDetailActivity.detail.getDeliveryNumber());
                        RecyclerView recyclerView = (RecyclerView) myShopDetailActivity.rootView.findViewById(R.id.rv_timeline);
                        // The timeline list gets a vertical LinearLayoutManager before its adapter
                        // is set.
                        recyclerView.setLayoutManager(new LinearLayoutManager(myShopDetailActivity));
                        recyclerView.setAdapter(new MyShopDeliveryTimelineAdapter(myShopDetailActivity, deliveryDataItems));
                        return;
                    }
                    return;
                }
                return;
            // Shows the refresh indicator as active.
            case 27:
                ((RefreshControl) obj).setRefreshing(true);
                return;
            // Kind 28 and every unlisted kind both open the agreement through the policy holder's
            // activity.
            case 28:
                PolicyActivity.showAgreement(((PolicyHolder) obj).activity);
                return;
            default:
                PolicyActivity.showAgreement(((PolicyHolder) obj).activity);
                return;
        }
    }
}
