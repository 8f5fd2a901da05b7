/*
 * Fetches the emoji font from a provider. fetchFonts asks the provider through the
 * FontProviderHelper and either returns one font or throws a RuntimeException naming the cause.
 * finishLoad drops the load callback under lock, so code that reads callback under the same lock
 * finds null once loading has ended.
 */
package obretor.core;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat;
import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;

/**
 * 从字体提供方下载表情字体并建立表情元数据 (载入过程在 ActionRunnable 10).
 */
public final class FontMetadataLoader {
    public final Object lock = new Object();
    public final Context context;
    public final FontRequest request;
    public final FontRequestEmojiCompatConfig.FontProviderHelper typefaceFactory;
    public EmojiCompat.MetadataRepoLoaderCallback callback;

    public FontMetadataLoader(Context context, FontRequest request, FontRequestEmojiCompatConfig.FontProviderHelper typefaceFactory) {
        // The application context is kept so the loader does not hold on to a shorter-lived
        // activity context.
        this.context = context.getApplicationContext();
        this.request = request;
        this.typefaceFactory = typefaceFactory;
    }

    /**
     * 向提供方查询字体, 返回第一个结果.
     */
    public FontsContractCompat.FontInfo fetchFonts() {
        FontsContractCompat.FontFamilyResult result;
        try {
            result = this.typefaceFactory.fetchFonts(this.context, this.request);
        } catch (PackageManager.NameNotFoundException e) {
            throw new RuntimeException("provider not found", e);
        }
        // Any status other than STATUS_OK fails, with the status code in the message.
        if (result.getStatusCode() != FontsContractCompat.FontFamilyResult.STATUS_OK) {
            throw new RuntimeException("fetchFonts failed (" + result.getStatusCode() + ")");
        }
        FontsContractCompat.FontInfo[] fonts = result.getFonts();
        // A null or empty font list is also a failure; when several fonts come back, only the
        // first is used.
        if (fonts == null || fonts.length == 0) {
            throw new RuntimeException("fetchFonts failed (empty result)");
        }
        return fonts[0];
    }

    /**
     * 载入结束 (成功或失败): 不再回调.
     */
    public void finishLoad() {
        synchronized (this.lock) {
            this.callback = null;
        }
    }
}
