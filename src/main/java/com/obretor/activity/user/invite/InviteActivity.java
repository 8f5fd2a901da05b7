/*
 * Shows the invite page. onCreate draws the window behind the system bars and moves the toolbar
 * below the status bar. It binds a vertical list to the children list through an
 * InviteMyChidrenListAdapter and fills in the stored user's phone number. It then sends one GET,
 * and an InviteClickListener built with this activity receives the response. The public fields
 * hold state shared beyond onCreate: myChildren starts null and children starts empty.
 * buildHighlightedText and createInfoRow build colored text and label-plus-text rows for the page.
 */
package com.obretor.activity.user.invite;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.core.view.WindowCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obretor.BaseActivity;
import com.obretor.adapter.InviteMyChidrenListAdapter;
import com.obretor.common.HttpUtil;
import com.obretor.common.UserUtil;
import com.obretor.databinding.ActivityUserInviteBinding;
import com.obretor.models.vo.user.UserInfoVO;
import com.obretor.models.vo.user.invite.MyChildrenVO;

import java.math.BigDecimal;
import java.util.ArrayList;

import obretor.core.AppUiUtil;
import obretor.core.InsetsControllerHelper;
import obretor.core.InviteClickListener;
import obretor.core.PageCloser;
import obretor.core.StringDecoder;

public class InviteActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;

    public ActivityUserInviteBinding binding;
    public InviteMyChidrenListAdapter adapter;
    public MyChildrenVO myChildren = null;
    /**
     * Starts empty and is the instance passed to the adapter in onCreate. Being final, that
     * reference cannot be replaced.
     */
    public final ArrayList children = new ArrayList<>();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);

        Window window = getWindow();
        // From API 30 (R), the insets controller is used. Older releases fall back to the
        // deprecated system UI flags to get the same stable, full-screen layout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowCompat.setDecorFitsSystemWindows(window, false);
            InsetsControllerHelper.configure(window.getInsetsController());
        } else {
            //noinspection deprecation
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        // Transparent bars plus FLAG_LAYOUT_NO_LIMITS let content draw under the status and
        // navigation bars, which is why the toolbar needs the margin set below.
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
        window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        binding = ActivityUserInviteBinding.inflate(getLayoutInflater());
        setContentView(binding.rootView);

        // Pushing the toolbar down by the status bar height keeps it out from under the status
        // bar, so a 72 px bar gives a 72 px top margin. The cast needs margin layout params from
        // the toolbar's parent, or it throws ClassCastException.
        int statusBarHeight = AppUiUtil.getStatusBarHeight(this);
        ViewGroup.MarginLayoutParams layoutParams =
                (ViewGroup.MarginLayoutParams) binding.toolbar.getLayoutParams();
        layoutParams.topMargin = statusBarHeight;
        binding.toolbar.setLayoutParams(layoutParams);
        binding.toolbar.setNavigationOnClickListener(new InviteClickListener(this, 0));
        // While this activity is alive, an enabled callback registered here takes back presses
        // instead of the default handling.
        getOnBackPressedDispatcher().addCallback(this, new PageCloser(this, 16));

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter is created with BigDecimal.ZERO as its numeric argument and is attached
        // before the request below is sent.
        adapter = new InviteMyChidrenListAdapter(this, children, BigDecimal.ZERO);
        binding.recyclerView.setAdapter(adapter);
        AppUiUtil.setupRecyclerView(binding.recyclerView);

        UserInfoVO userInfo = UserUtil.getUserInfo();
        // getUserInfo can return null; the phone field then keeps whatever the layout gave it.
        if (userInfo != null) {
            binding.tel.setText(userInfo.getTel());
        }

        // The request goes out before the invite button gets its listener. Its response goes to an
        // InviteClickListener built with 2, while the button uses one built with 1.
        HttpUtil.get(StringDecoder.decode(""), new InviteClickListener(this, 2));
        binding.btnInvite.setOnClickListener(new InviteClickListener(this, 1));
    }

    /**
     * Joins the segments of text in order and colors each segment whose position appears in
     * indexes, with currentStartIndex tracking where the segment starts inside the builder. For
     * example, text {"Get ", "50", " points"} with indexes {1} yields "Get 50 points" colored from
     * offset 4 to 6. Positions that match no segment are ignored. A repeated position colors once,
     * because the inner loop stops at its first match. An empty indexes array gives plain text.
     */
    public static SpannableStringBuilder buildHighlightedText(int color, String[] text, int[] indexes) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        int currentStartIndex = DEFAULT_VALUE;
        for (int index = DEFAULT_VALUE; index < text.length; index++) {
            String currentParagraph = text[index];
            builder.append(currentParagraph);

            boolean shouldHighlight = false;
            for (int item : indexes) {
                if (item == index) {
                    shouldHighlight = true;
                    break;
                }
            }
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps the color from spreading to text inserted later at
            // either edge of the segment.
            if (shouldHighlight) {
                builder.setSpan(
                        new ForegroundColorSpan(color),
                        currentStartIndex,
                        currentStartIndex + currentParagraph.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                );
            }
            // Advanced for every segment, colored or not, so that later spans line up with their
            // own text.
            currentStartIndex += currentParagraph.length();
        }
        return builder;
    }

    /**
     * Builds one horizontal row: a label at its natural width, then the description, both 14 sp in
     * textColor with a 1.4 line spacing multiplier. paddingTop is given in dp and converted to
     * pixels for this screen, so 8 dp at density 2.0 becomes 16 px.
     */
    public final LinearLayout createInfoRow(String textTitle, SpannableStringBuilder textDesc, int paddingTop, int textColor) {
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setPadding(0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, paddingTop, getResources().getDisplayMetrics()), 0, 0);

        TextView labelView = new TextView(this);
        labelView.setText(textTitle);
        labelView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        labelView.setTextColor(textColor);
        labelView.setLineSpacing(0, 1.4f);
        layout.addView(labelView);

        TextView textView = new TextView(this);
        textView.setText(textDesc);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setTextColor(textColor);
        textView.setLineSpacing(0, 1.4f);
        // Width 0 with weight 1 gives the description all the width left after the label, so long
        // text wraps inside its own column instead of pushing the label aside.
        layout.addView(textView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));

        return layout;
    }
}
