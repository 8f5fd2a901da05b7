package obretor.core;

import com.bumptech.glide.load.Options;

import java.io.File;

/**
 * 把一份数据写进文件 (Glide 磁盘缓存的写入方), 写成返回 true.
 */
public interface Loader {
    boolean writeToFile(Object data, File file, Options options);
}
