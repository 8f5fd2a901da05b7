/*
 * Callback for an album click on the image picker page.
 */
package obretor.core;

/**
 * 图片选择页的相册点击.
 */
public interface ImagePickerEvents {
    void onItemClick(int position, Object item);
}
