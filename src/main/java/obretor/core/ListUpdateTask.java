/*
 * Replaces the item list of a RecyclerView adapter held in holder.target and tells it to redraw,
 * packaged as a Runnable so it can be posted. tabIndex picks the family of adapters: 0 checks the
 * two project-list adapter types, any other value checks the three shop-list types. An adapter of
 * any other type is left untouched.
 */
package obretor.core;

import com.obretor.adapter.MyProjectListOverAdapter;
import com.obretor.adapter.MyProjectListRunningAdapter;
import com.obretor.adapter.MyShopListFinishAdapter;
import com.obretor.adapter.MyShopListWaitDeliveryAdapter;
import com.obretor.adapter.MyShopListWaitFinishAdapter;

import java.util.ArrayList;

public final class ListUpdateTask implements Runnable {
    public final int tabIndex;
    /**
     * Its target field is read only when run executes, so the adapter seen is the one present at
     * that time.
     */
    public final ListenerHub holder;
    /**
     * Handed to the adapter by reference, not copied, so later changes to this list show up in the
     * adapter.
     */
    public final ArrayList items;

    public ListUpdateTask(ListenerHub holder, ArrayList list, int tabIndex) {
        this.tabIndex = tabIndex;
        this.holder = holder;
        this.items = list;
    }

    @Override
    public final void run() {
        // Only the exact value 0 selects project adapters; for example, tabIndex 2 or -1 both
        // reach the shop branch.
        switch (this.tabIndex) {
            case 0: {
                // holder.target must be a RecyclerView.Adapter, or this cast throws ClassCastException
                // before any type check.
                androidx.recyclerview.widget.RecyclerView.Adapter obj = (androidx.recyclerview.widget.RecyclerView.Adapter) this.holder.target;
                // Adapter updates through notifyDataSetChanged are expected on the main thread, so
                // this task belongs there.
                if (obj instanceof MyProjectListRunningAdapter) {
                    ((MyProjectListRunningAdapter) obj).items = this.items;
                    ((MyProjectListRunningAdapter) obj).notifyDataSetChanged();
                    return;
                } else if (obj instanceof MyProjectListOverAdapter) {
                    ((MyProjectListOverAdapter) obj).items = this.items;
                    ((MyProjectListOverAdapter) obj).notifyDataSetChanged();
                    return;
                } else {
                    return;
                }
            }
            default: {
                // A null target passes the cast but matches no instanceof check, so nothing
                // happens.
                androidx.recyclerview.widget.RecyclerView.Adapter obj2 = (androidx.recyclerview.widget.RecyclerView.Adapter) this.holder.target;
                if (obj2 instanceof MyShopListWaitDeliveryAdapter) {
                    ((MyShopListWaitDeliveryAdapter) obj2).shops = this.items;
                    ((MyShopListWaitDeliveryAdapter) obj2).notifyDataSetChanged();
                    return;
                } else if (obj2 instanceof MyShopListWaitFinishAdapter) {
                    ((MyShopListWaitFinishAdapter) obj2).shops = this.items;
                    ((MyShopListWaitFinishAdapter) obj2).notifyDataSetChanged();
                    return;
                } else if (obj2 instanceof MyShopListFinishAdapter) {
                    ((MyShopListFinishAdapter) obj2).shops = this.items;
                    ((MyShopListFinishAdapter) obj2).notifyDataSetChanged();
                    return;
                } else {
                    return;
                }
            }
        }
    }
}
