/*
 * Holds one shop category: its id, its name and a sort value.
 */
package com.obretor.models.vo.shop;

public class ShopCateVO {
    private Long id;
    private String name;
    /**
     * Primitive int, so it reads 0 when never set, while the boxed id stays null.
     */
    private int sort;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}
