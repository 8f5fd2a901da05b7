package obretor.core;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片选择页的媒体网格: 已选中的条目.
 */
public class MediaGridAdapter {
    public final List selectedItems = new ArrayList();
}
