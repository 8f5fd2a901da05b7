/*
 * Holds the parameters of one Glide load and answers registry lookups with them. getLoadData asks
 * each model loader the registry returns for the model to build load data at the stored width,
 * height and options. It keeps only non-null results and caches the list on first use. getLoadPath
 * resolves the decode and transcode chain from a data class to the stored resource and transcode
 * classes. getEncoder finds the source encoder for a data object, and getModelLoaders lists
 * loaders for a cached file. All lookups go through the GlideContext registry.
 */
package obretor.core;

import com.bumptech.glide.GlideContext;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.LoadPath;
import com.bumptech.glide.load.model.ModelLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 一次加载的参数 (模型, 尺寸, 选项, 缓存策略 ...) 以及按它们向 Glide 注册表查找加载器和编码器.
 */
public final class LoadHelper {
    public final GlideContext context;
    public final Object model;
    public final int width;
    public final int height;
    public final Class resourceClass;
    public final Class transcodeClass;
    public final Options options;
    public final Key signature;
    public final DiskCacheStrategy cacheStrategy;
    public final Priority priority;
    public final DiskCacheProvider diskCacheProvider;
    /**
     * Null until the first getLoadData call, then reused. The field is not synchronized.
     */
    private List loadData;

    public LoadHelper(GlideContext context, Object model, int width, int height, Class resourceClass, Class transcodeClass,
                      Options options, Key signature, DiskCacheStrategy cacheStrategy, Priority priority, DiskCacheProvider diskCacheProvider) {
        this.context = context;
        this.model = model;
        this.width = width;
        this.height = height;
        this.resourceClass = resourceClass;
        this.transcodeClass = transcodeClass;
        this.options = options;
        this.signature = signature;
        this.cacheStrategy = cacheStrategy;
        this.priority = priority;
        this.diskCacheProvider = diskCacheProvider;
    }

    public Encoder getEncoder(Object data) {
        return this.context.getRegistry().getSourceEncoder(data);
    }

    /**
     * 模型的各个加载器能给出的加载数据 (算一次后缓存).
     */
    public List getLoadData() {
        // Built once. Later calls return the same list even if the registry changes.
        if (this.loadData == null) {
            this.loadData = new ArrayList();
            List<ModelLoader<Object, ?>> loaders = this.context.getRegistry().getModelLoaders(this.model);
            for (ModelLoader<Object, ?> loader : loaders) {
                ModelLoader.LoadData data = loader.buildLoadData(this.model, this.width, this.height, this.options);
                // A loader that cannot handle this model at this size returns null and is skipped.
                // A model no loader handles gives an empty list.
                if (data != null) {
                    this.loadData.add(data);
                }
            }
        }
        return this.loadData;
    }

    /**
     * Combines the given data class with this load's resource and transcode classes.
     */
    public LoadPath getLoadPath(Class dataClass) {
        return this.context.getRegistry().getLoadPath(dataClass, this.resourceClass, this.transcodeClass);
    }

    /**
     * Used for files already in the disk cache, which are looked up by File rather than by the
     * original model.
     */
    public List<ModelLoader<File, ?>> getModelLoaders(File file) {
        return this.context.getRegistry().getModelLoaders(file);
    }
}
