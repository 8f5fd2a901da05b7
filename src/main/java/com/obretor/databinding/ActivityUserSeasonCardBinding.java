/*
 * Binds the view tree of layout activity_user_season_card into a holder whose root is a
 * FrameLayout and whose other 26 fields are child views. These include the season_card_shop_* and
 * year_card_shop_* groups (an image, a layout, a name and a price each), gift_1 to gift_3,
 * choose_gift_1 to choose_gift_3 with a matching line view each, and season_no_layout and
 * season_yes_layout. inflate creates the tree and calls bind, which checks 26 ids one after
 * another and stores every one. The first null lookup ends in a NullPointerException that names
 * its id.
 */
package com.obretor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.wenyuai.top.R;

import com.google.android.material.imageview.ShapeableImageView;

import obretor.core.Preconditions;
import obretor.core.LogUtil;

/**
 * 用户模块->季卡和年卡
 */
public final class ActivityUserSeasonCardBinding {
    /**
     * Root of the layout, typed FrameLayout. bind casts the incoming view to that type only after
     * all 26 lookups pass, so a root of another type fails with ClassCastException at the very
     * end.
     */
    public final FrameLayout rootView;
    /**
     * Filled from bottom_layout, the first id checked. A layout missing it fails before anything
     * else is looked up.
     */
    public final LinearLayout bottomLayout;
    public final Button btnBuy;
    /**
     * Filled from btn_policy and typed TextView, while btnBuy and btnReceive are Buttons. Code
     * using this field sees only TextView methods.
     */
    public final TextView btnPolicy;
    public final Button btnReceive;
    public final TextView cardExpireTime;
    /**
     * Filled from choose_gift_1. The field adds an iv prefix that the id lacks, while the local in
     * bind keeps the id's name.
     */
    public final ShapeableImageView ivChooseGift1;
    /**
     * Filled from choose_gift_1_line and kept as a plain View, because bind applies no cast to it.
     * The lines for gifts 2 and 3 are handled the same way.
     */
    public final View chooseGift1Line;
    /**
     * ivChooseGift2, ivChooseGift3 and their line fields follow the gift 1 pattern, with ids
     * choose_gift_2, choose_gift_2_line, choose_gift_3 and choose_gift_3_line.
     */
    public final ShapeableImageView ivChooseGift2;
    public final View chooseGift2Line;
    public final ShapeableImageView ivChooseGift3;
    public final View chooseGift3Line;
    public final TextView desc;
    /**
     * gift1 to gift3 come from gift_1 to gift_3. They are separate views from the choose_gift_*
     * images, even though both sets are ShapeableImageView.
     */
    public final ShapeableImageView gift1;
    public final ShapeableImageView gift2;
    public final ShapeableImageView gift3;
    /**
     * The four season_card_shop_* fields come from ids of the same names. The shop layout is a
     * FrameLayout and the image is a plain ImageView, not a ShapeableImageView.
     */
    public final ImageView seasonCardShopImage;
    public final FrameLayout seasonCardShopLayout;
    public final TextView seasonCardShopName;
    public final TextView seasonCardShopPrice;
    /**
     * Filled from season_no_layout. Together with seasonYesLayout, it must exist for bind to
     * succeed.
     */
    public final LinearLayout seasonNoLayout;
    public final LinearLayout seasonYesLayout;
    public final Toolbar toolbar;
    /**
     * The year_card_shop_* fields mirror the season_card_shop_* ones in type and id naming. They
     * are the last four ids that bind checks.
     */
    public final ImageView yearCardShopImage;
    public final FrameLayout yearCardShopLayout;
    public final TextView yearCardShopName;
    public final TextView yearCardShopPrice;

    /**
     * Takes the views in field order, root first. bind passes them by position, so swapping two
     * arguments of the same type, such as gift1 and gift2, would compile but bind the wrong views.
     */
    public ActivityUserSeasonCardBinding(FrameLayout rootView, LinearLayout bottomLayout,
                                         Button btnBuy, TextView btnPolicy,
                                         Button btnReceive, TextView cardExpireTime,
                                         ShapeableImageView ivChooseGift1, View chooseGift1Line,
                                         ShapeableImageView ivChooseGift2, View chooseGift2Line,
                                         ShapeableImageView ivChooseGift3, View chooseGift3Line,
                                         TextView desc, ShapeableImageView gift1,
                                         ShapeableImageView gift2, ShapeableImageView gift3,
                                         ImageView seasonCardShopImage, FrameLayout seasonCardShopLayout,
                                         TextView seasonCardShopName, TextView seasonCardShopPrice,
                                         LinearLayout seasonNoLayout, LinearLayout seasonYesLayout,
                                         Toolbar toolbar, ImageView yearCardShopImage,
                                         FrameLayout yearCardShopLayout,
                                         TextView yearCardShopName, TextView yearCardShopPrice) {
        this.rootView = rootView;
        this.bottomLayout = bottomLayout;
        this.btnBuy = btnBuy;
        this.btnPolicy = btnPolicy;
        this.btnReceive = btnReceive;
        this.cardExpireTime = cardExpireTime;
        this.ivChooseGift1 = ivChooseGift1;
        this.chooseGift1Line = chooseGift1Line;
        this.ivChooseGift2 = ivChooseGift2;
        this.chooseGift2Line = chooseGift2Line;
        this.ivChooseGift3 = ivChooseGift3;
        this.chooseGift3Line = chooseGift3Line;
        this.desc = desc;
        this.gift1 = gift1;
        this.gift2 = gift2;
        this.gift3 = gift3;
        this.seasonCardShopImage = seasonCardShopImage;
        this.seasonCardShopLayout = seasonCardShopLayout;
        this.seasonCardShopName = seasonCardShopName;
        this.seasonCardShopPrice = seasonCardShopPrice;
        this.seasonNoLayout = seasonNoLayout;
        this.seasonYesLayout = seasonYesLayout;
        this.toolbar = toolbar;
        this.yearCardShopImage = yearCardShopImage;
        this.yearCardShopLayout = yearCardShopLayout;
        this.yearCardShopName = yearCardShopName;
        this.yearCardShopPrice = yearCardShopPrice;
    }

    /**
     * Inflates without a parent and never attaches.
     */
    public static ActivityUserSeasonCardBinding inflate(LayoutInflater layoutInflater) {
        return ActivityUserSeasonCardBinding.inflate(layoutInflater, null, false);
    }

    public static ActivityUserSeasonCardBinding inflate(LayoutInflater layoutInflater, 
                ViewGroup viewGroup, boolean z) {
        // The parent is passed only for layout params. attachToRoot stays false, so the inflater
        // returns this layout's root rather than the parent.
        View itemView = layoutInflater.inflate(R.layout.activity_user_season_card, viewGroup, false);
        // If z is true and viewGroup is null, addView throws before bind runs.
        if (z) {
            viewGroup.addView(itemView);
        }
        return ActivityUserSeasonCardBinding.bind(itemView);
    }

    public static ActivityUserSeasonCardBinding bind(View itemView) {
        // Set before every lookup, so it holds the id whose lookup failed when control falls
        // through to the throw.
        int ID;
        
        ID = R.id.bottom_layout;
        LinearLayout bottomLayout = (LinearLayout) Preconditions.findChildViewById(ID, itemView);
        if (bottomLayout != null) {
            
            ID = R.id.btn_buy;
            Button btnBuy = (Button) Preconditions.findChildViewById(ID, itemView);
            if (btnBuy != null) {
                
                ID = R.id.btn_policy;
                TextView btnPolicy = (TextView) Preconditions.findChildViewById(ID, itemView);
                if (btnPolicy != null) {
                    
                    ID = R.id.btn_receive;
                    Button btnReceive = (Button) Preconditions.findChildViewById(ID, itemView);
                    if (btnReceive != null) {
                        
                        ID = R.id.card_expire_time;
                        TextView cardExpireTime = (TextView) Preconditions.findChildViewById(ID, itemView);
                        if (cardExpireTime != null) {
                            
                            ID = R.id.choose_gift_1;
                            // The three choose_gift_N images and their _line views are checked in
                            // turn, image first and then line. If both choose_gift_2 and
                            // choose_gift_2_line are missing, the error names choose_gift_2.
                            ShapeableImageView chooseGift1 = (ShapeableImageView) Preconditions.findChildViewById(ID, itemView);
                            if (chooseGift1 != null) {
                                
                                ID = R.id.choose_gift_1_line;
                                // There is no cast here. Line views are stored as View, so any
                                // view type under this id is accepted.
                                View chooseGift1Line = Preconditions.findChildViewById(ID, itemView);
                                if (chooseGift1Line != null) {
                                    
                                    ID = R.id.choose_gift_2;
                                    ShapeableImageView chooseGift2 = (ShapeableImageView) Preconditions.findChildViewById(ID, itemView);
                                    if (chooseGift2 != null) {
                                        
                                        ID = R.id.choose_gift_2_line;
                                        View chooseGift2Line = Preconditions.findChildViewById(ID, itemView);
                                        if (chooseGift2Line != null) {
                                            
                                            ID = R.id.choose_gift_3;
                                            ShapeableImageView chooseGift3 = (ShapeableImageView) Preconditions.findChildViewById(ID, itemView);
                                            if (chooseGift3 != null) {
                                                
                                                ID = R.id.choose_gift_3_line;
                                                View chooseGift3Line = Preconditions.findChildViewById(ID, itemView);
                                                if (chooseGift3Line != null) {
                                                    
                                                    // From here on, the lookups cover desc, the three
                                                    // gift images, and then the season and year card
                                                    // groups, in that order.
                                                    ID = R.id.desc;
                                                    TextView desc = (TextView) Preconditions.findChildViewById(ID, itemView);
                                                    if (desc != null) {
                                                        
                                                        ID = R.id.gift_1;
                                                        ShapeableImageView gift1 = (ShapeableImageView) Preconditions.findChildViewById(ID, itemView);
                                                        if (gift1 != null) {
                                                            
                                                            ID = R.id.gift_2;
                                                            ShapeableImageView gift2 = (ShapeableImageView) Preconditions.findChildViewById(ID, itemView);
                                                            if (gift2 != null) {
                                                                
                                                                ID = R.id.gift_3;
                                                                ShapeableImageView gift3 = (ShapeableImageView) Preconditions.findChildViewById(ID, itemView);
                                                                if (gift3 != null) {
                                                                    
                                                                    ID = R.id.season_card_shop_image;
                                                                    ImageView seasonCardShopImage = (ImageView) Preconditions.findChildViewById(ID, itemView);
                                                                    if (seasonCardShopImage != null) {
                                                                        
                                                                        ID = R.id.season_card_shop_layout;
                                                                        FrameLayout seasonCardShopLayout = (FrameLayout) Preconditions.findChildViewById(ID, itemView);
                                                                        if (seasonCardShopLayout != null) {
                                                                            
                                                                            ID = R.id.season_card_shop_name;
                                                                            TextView seasonCardShopName = (TextView) Preconditions.findChildViewById(ID, itemView);
                                                                            if (seasonCardShopName != null) {
                                                                                
                                                                                ID = R.id.season_card_shop_price;
                                                                                TextView seasonCardShopPrice = (TextView) Preconditions.findChildViewById(ID, itemView);
                                                                                if (seasonCardShopPrice != null) {
                                                                                    
                                                                                    // Both season_no_layout and season_yes_layout are
                                                                                    // looked up. A layout containing only one of them
                                                                                    // makes bind throw.
                                                                                    ID = R.id.season_no_layout;
                                                                                    LinearLayout seasonNoLayout = (LinearLayout) Preconditions.findChildViewById(ID, itemView);
                                                                                    if (seasonNoLayout != null) {
                                                                                        
                                                                                        ID = R.id.season_yes_layout;
                                                                                        LinearLayout seasonYesLayout = (LinearLayout) Preconditions.findChildViewById(ID, itemView);
                                                                                        if (seasonYesLayout != null) {
                                                                                            
                                                                                            // toolbar is checked between the season group and
                                                                                            // the year group. A layout missing both toolbar and
                                                                                            // year_card_shop_image reports toolbar.
                                                                                            ID = R.id.toolbar;
                                                                                            Toolbar toolbar = (Toolbar) Preconditions.findChildViewById(ID, itemView);
                                                                                            if (toolbar != null) {
                                                                                                
                                                                                                ID = R.id.year_card_shop_image;
                                                                                                ImageView yearCardShopImage = (ImageView) Preconditions.findChildViewById(ID, itemView);
                                                                                                if (yearCardShopImage != null) {
                                                                                                    
                                                                                                    ID = R.id.year_card_shop_layout;
                                                                                                    FrameLayout yearCardShopLayout = (FrameLayout) Preconditions.findChildViewById(ID, itemView);
                                                                                                    if (yearCardShopLayout != null) {
                                                                                                        
                                                                                                        ID = R.id.year_card_shop_name;
                                                                                                        TextView yearCardShopName = (TextView) Preconditions.findChildViewById(ID, itemView);
                                                                                                        if (yearCardShopName != null) {
                                                                                                            
                                                                                                            ID = R.id.year_card_shop_price;
                                                                                                            TextView yearCardShopPrice = (TextView) Preconditions.findChildViewById(ID, itemView);
                                                                                                            if (yearCardShopPrice != null) {
                                                                                                                // Runs only after all 26 lookups have returned
                                                                                                                // views. The argument order must match the
                                                                                                                // constructor's parameter order exactly.
                                                                                                                return new ActivityUserSeasonCardBinding((FrameLayout) itemView, bottomLayout, btnBuy, btnPolicy, btnReceive, cardExpireTime, chooseGift1, chooseGift1Line, chooseGift2, chooseGift2Line, chooseGift3, chooseGift3Line, desc, gift1, gift2, gift3, seasonCardShopImage, seasonCardShopLayout, seasonCardShopName, seasonCardShopPrice, seasonNoLayout, seasonYesLayout, toolbar, yearCardShopImage, yearCardShopLayout, yearCardShopName, yearCardShopPrice);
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
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: with every view present except year_card_shop_price, 25 lookups succeed and ID
        // ends at R.id.year_card_shop_price. The message is the result of LogUtil.prefix followed
        // by a name of the form package:id/year_card_shop_price.
        throw new NullPointerException(LogUtil.prefix("").concat(itemView.getResources().getResourceName(ID)));
    }
}
