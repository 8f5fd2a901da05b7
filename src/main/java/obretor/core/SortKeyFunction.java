/*
 * Extracts an integer sort key for ordering. Kind 0 reads ShopCateVO.getSort and any other kind
 * reads ShopVO.getSort, so an object of the wrong type throws ClassCastException.
 */
package obretor.core;

import com.obretor.models.vo.shop.ShopCateVO;
import com.obretor.models.vo.shop.ShopVO;

import java.util.function.ToIntFunction;

public final class SortKeyFunction implements ToIntFunction<Object> {
    public final int kind;

    public SortKeyFunction(int i) {
        this.kind = i;
    }

    @Override
    public final int applyAsInt(Object obj) {
        switch (this.kind) {
            case 0:
                return ((ShopCateVO) obj).getSort();
            default:
                return ((ShopVO) obj).getSort();
        }
    }
}
