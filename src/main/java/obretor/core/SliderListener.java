/*
 * Callback for a tapped slider entry, which receives that entry's jump type and target address.
 */
package obretor.core;

/**
 * 首页轮播(横幅/活动/新手频道)点击: 跳转类型与跳转地址
 */
public interface SliderListener {
    void onSlideClick(Integer jumpType, String jumpAddress);
}
