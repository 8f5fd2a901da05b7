/*
 * Callback given the adapter position of a tapped address-list row.
 */
package obretor.core;

/**
 * 地址列表某一行被点击 (编辑图标或内容区).
 */
public interface AddressClickCallback {
    void onItemClick(int position);
}
