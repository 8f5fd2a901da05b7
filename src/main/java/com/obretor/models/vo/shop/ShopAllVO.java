/*
 * Bundles the category list and the product list in one object. Each list is kept as the reference
 * passed to its setter and is returned unchanged by its getter.
 */
package com.obretor.models.vo.shop;

import java.util.List;

public class ShopAllVO {
    private List<ShopCateVO> cateList;
    private List<ShopVO> shopList;

    public List<ShopCateVO> getCateList() {
        return cateList;
    }

    public void setCateList(List<ShopCateVO> cateList) {
        this.cateList = cateList;
    }

    public List<ShopVO> getShopList() {
        return shopList;
    }

    public void setShopList(List<ShopVO> shopList) {
        this.shopList = shopList;
    }
}
