/*
 * Filters shops by category as a Predicate. Kind 0 delegates the match to
 * ShopFragment.matchesCate, and any other kind compares the category id with the shop's category
 * id.
 */
package obretor.core;

import com.obretor.fragment.ShopFragment;
import com.obretor.models.vo.shop.ShopCateVO;
import com.obretor.models.vo.shop.ShopVO;

import java.util.function.Predicate;

public final class ShopCateFilter implements Predicate<Object> {
    public final int kind;
    public final ShopCateVO cate;

    public ShopCateFilter(ShopCateVO cate, int kind) {
        this.kind = kind;
        this.cate = cate;
    }

    @Override
    public final boolean test(Object shop) {
        ShopCateVO cate = this.cate;
        // Any argument that is not a ShopVO throws ClassCastException here.
        ShopVO v = (ShopVO) shop;
        switch (this.kind) {
            case 0:
                return ShopFragment.matchesCate(cate, v);
            default:
                // A null category id throws NullPointerException, while a null shop category id
                // simply yields false.
                return cate.getId().equals(v.getCateId());
        }
    }
}
