/*
 * Routes a view click to a HomeFragment static handler picked by the kind given at construction: 0
 * messages, 1 sign-in, 2 asset trends, 3 forest, 4 customer service, 5 sign-in card, 6 season
 * card.
 */
package obretor.core;

import android.view.View;

import com.obretor.fragment.HomeFragment;

public final class HomeClickListener implements View.OnClickListener {

    public final int kind;
    public final HomeFragment fragment;

    /**
     * The fragment is passed back to whichever static handler the kind selects.
     */
    public HomeClickListener(HomeFragment homeFragment, int n) {
        this.kind = n;
        this.fragment = homeFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 6: {
                HomeFragment.onSeasonCardClick(this.fragment, view);
                return;
            }
            case 5: {
                HomeFragment.onSignInCardClick(this.fragment, view);
                return;
            }
            case 4: {
                HomeFragment.onCustomerServiceClick(this.fragment, view);
                return;
            }
            case 3: {
                HomeFragment.onForestClick(this.fragment, view);
                return;
            }
            case 2: {
                HomeFragment.onAssetTrendsClick(this.fragment, view);
                return;
            }
            case 1: {
                HomeFragment.onSignInClick(this.fragment, view);
                return;
            }
            case 0: {
                HomeFragment.onMessageClick(this.fragment, view);
                return;
            }
        }
        // Any kind outside 0 to 6 falls through to the menu item handler.
        HomeFragment.onMenuItemClick(this.fragment, view);
    }
}
