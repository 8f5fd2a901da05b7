/*
 * Binds the view tree of layout activity_user_sign_in into a holder with its root LinearLayout and
 * fourteen child views. Among them are a ProgressBar with three ImageViews from progress_icon_1 to
 * progress_icon_3, a GridLayout and a RecyclerView. inflate builds the tree and calls bind, which
 * checks seventeen ids in a fixed order and keeps fourteen. bind throws a NullPointerException
 * naming the first id whose lookup returns null.
 */
package com.obretor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.wenyuai.top.R;

import obretor.core.Preconditions;
import obretor.core.LogUtil;

/**
 * 用户金币模块
 */
public final class ActivityUserSignInBinding {
    public final LinearLayout rootView;
    /**
     * Filled from btn_gold_exchange and typed ImageView, not Button.
     */
    public final ImageView btnGoldExchange;
    public final Button btnSignIn;
    /**
     * Filled from click_rule, which is bound as a LinearLayout container rather than a text view.
     */
    public final LinearLayout clickRule;
    public final TextView gotoShop;
    /**
     * Filled from grid_along. Inside bind, the same view is held in a local named myEarnGrid.
     */
    public final GridLayout gridAlong;
    /**
     * myCc comes from my_cc and myGoldAsAmount from my_gold_as_amount. bind's locals name them
     * txCC and txCCAmount.
     */
    public final TextView myCc;
    public final TextView myGold;
    public final TextView myGoldAsAmount;
    public final ProgressBar progressBar;
    /**
     * The three progress icons come from progress_icon_1 to progress_icon_3. They are looked up
     * right after progress_bar.
     */
    public final ImageView progressIcon1;
    public final ImageView progressIcon2;
    public final ImageView progressIcon3;
    /**
     * Filled from the id recyclerViewTask, which is written in camel case, unlike the other ids
     * here.
     */
    public final RecyclerView recyclerViewTask;
    public final Toolbar toolbar;

    /**
     * Takes the views positionally, root first. Several parameters share the types TextView and
     * ImageView, so the compiler cannot catch an argument swap among them.
     */
    public ActivityUserSignInBinding(LinearLayout rootView, ImageView btnGoldExchange,
                                     Button btnSignIn, LinearLayout clickRule,
                                     TextView gotoShop, GridLayout gridAlong,
                                     TextView myCc, TextView myGold,
                                     TextView myGoldAsAmount, ProgressBar progressBar,
                                     ImageView progressIcon1, ImageView progressIcon2,
                                     ImageView progressIcon3, RecyclerView recyclerViewTask,
                                     Toolbar toolbar) {
        this.rootView = rootView;
        this.btnGoldExchange = btnGoldExchange;
        this.btnSignIn = btnSignIn;
        this.clickRule = clickRule;
        this.gotoShop = gotoShop;
        this.gridAlong = gridAlong;
        this.myCc = myCc;
        this.myGold = myGold;
        this.myGoldAsAmount = myGoldAsAmount;
        this.progressBar = progressBar;
        this.progressIcon1 = progressIcon1;
        this.progressIcon2 = progressIcon2;
        this.progressIcon3 = progressIcon3;
        this.recyclerViewTask = recyclerViewTask;
        this.toolbar = toolbar;
    }

    /**
     * Inflates with no parent and never attaches.
     */
    public static ActivityUserSignInBinding inflate(LayoutInflater layoutInflater) {
        return ActivityUserSignInBinding.inflate(layoutInflater, null, false);
    }

    public static ActivityUserSignInBinding inflate(LayoutInflater layoutInflater, 
                ViewGroup viewGroup, boolean z) {
        // Layout params come from viewGroup if one is given. Attaching happens only through
        // addView when z is true, and that then needs a non-null viewGroup.
        View itemView = layoutInflater.inflate(R.layout.activity_user_sign_in, viewGroup, false);
        if (z) {
            viewGroup.addView(itemView);
        }
        return ActivityUserSignInBinding.bind(itemView);
    }

    public static ActivityUserSignInBinding bind(View itemView) {
        // Updated before each of the seventeen lookups, so the thrown message names the one that
        // failed.
        int ID;
        
        ID = R.id.btn_gold_exchange;
        ImageView btnGoldExchange = (ImageView) Preconditions.findChildViewById(ID, itemView);
        if (btnGoldExchange != null) {
            
            ID = R.id.btn_sign_in;
            Button btnSignIn = (Button) Preconditions.findChildViewById(ID, itemView);
            if (btnSignIn != null) {
                
                ID = R.id.card_layout;
                // card_layout, content_layout and signin_gold_bean are required for bind to
                // succeed but are not stored in the binding.
                LinearLayout cardLayout = (LinearLayout) Preconditions.findChildViewById(ID, itemView);
                if (cardLayout != null) {
                    
                    ID = R.id.click_rule;
                    LinearLayout clickRule = (LinearLayout) Preconditions.findChildViewById(ID, itemView);
                    if (clickRule != null) {
                        
                        ID = R.id.content_layout;
                        FrameLayout contentLayout = (FrameLayout) Preconditions.findChildViewById(ID, itemView);
                        if (contentLayout != null) {
                            
                            ID = R.id.goto_shop;
                            TextView gotoShop = (TextView) Preconditions.findChildViewById(ID, itemView);
                            if (gotoShop != null) {
                                
                                ID = R.id.grid_along;
                                GridLayout myEarnGrid = (GridLayout) Preconditions.findChildViewById(ID, itemView);
                                if (myEarnGrid != null) {
                                    
                                    ID = R.id.my_cc;
                                    TextView txCC = (TextView) Preconditions.findChildViewById(ID, itemView);
                                    if (txCC != null) {
                                        
                                        ID = R.id.my_gold;
                                        TextView myGold = (TextView) Preconditions.findChildViewById(ID, itemView);
                                        if (myGold != null) {
                                            
                                            ID = R.id.my_gold_as_amount;
                                            TextView txCCAmount = (TextView) Preconditions.findChildViewById(ID, itemView);
                                            if (txCCAmount != null) {
                                                
                                                ID = R.id.progress_bar;
                                                ProgressBar progressBar = (ProgressBar) Preconditions.findChildViewById(ID, itemView);
                                                if (progressBar != null) {
                                                    
                                                    ID = R.id.progress_icon_1;
                                                    ImageView progressIcon1 = (ImageView) Preconditions.findChildViewById(ID, itemView);
                                                    if (progressIcon1 != null) {
                                                        
                                                        ID = R.id.progress_icon_2;
                                                        ImageView progressIcon2 = (ImageView) Preconditions.findChildViewById(ID, itemView);
                                                        if (progressIcon2 != null) {
                                                            
                                                            ID = R.id.progress_icon_3;
                                                            ImageView progressIcon3 = (ImageView) Preconditions.findChildViewById(ID, itemView);
                                                            if (progressIcon3 != null) {
                                                                
                                                                ID = R.id.recyclerViewTask;
                                                                // Cast to RecyclerView. If a view with this id
                                                                // exists but is of another type, the cast throws
                                                                // ClassCastException instead of the
                                                                // NullPointerException below.
                                                                RecyclerView recyclerView = (RecyclerView) Preconditions.findChildViewById(ID, itemView);
                                                                if (recyclerView != null) {
                                                                    
                                                                    ID = R.id.signin_gold_bean;
                                                                    ImageView signinGoldBean = (ImageView) Preconditions.findChildViewById(ID, itemView);
                                                                    if (signinGoldBean != null) {
                                                                        
                                                                        ID = R.id.toolbar;
                                                                        Toolbar toolbar = (Toolbar) Preconditions.findChildViewById(ID, itemView);
                                                                        if (toolbar != null) {
                                                                            // The locals are passed in constructor order, so
                                                                            // myEarnGrid lands in gridAlong, txCC in myCc and
                                                                            // txCCAmount in myGoldAsAmount.
                                                                            return new ActivityUserSignInBinding((LinearLayout) itemView, btnGoldExchange, btnSignIn, clickRule, gotoShop, myEarnGrid, txCC, myGold, txCCAmount, progressBar, progressIcon1, progressIcon2, progressIcon3, recyclerView, toolbar);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: a layout lacking signin_gold_bean passes the first fifteen lookups and leaves
        // ID at R.id.signin_gold_bean. The message is then the LogUtil.prefix result followed by
        // package:id/signin_gold_bean.
        throw new NullPointerException(LogUtil.prefix("").concat(itemView.getResources().getResourceName(ID)));
    }
}
