/*
 * Checks whether a value is a String or null, and hands an object as the data source to
 * MediaMetadataRetriever or MediaExtractor.
 */
package obretor.core;

import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;

import java.io.IOException;

/**
 * 值的类型检查, 以及把一个文件描述符交给媒体读取器 (MediaMetadataRetriever / MediaExtractor).
 */
public interface OaidFetcher {
    Boolean isStringOrNull(Object o);

    void setRetrieverSource(MediaMetadataRetriever retriever, Object o);

    void setExtractorSource(MediaExtractor extractor, Object o) throws IOException;
}
