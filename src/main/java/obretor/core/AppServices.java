/*
 * Gathers many small interface implementations in one class whose final kind number picks each
 * method's branch, plus static helpers for data URLs, input-method deletion and insets.
 * getInstance sets up the shared static state: a singleton, a store bound to the application
 * context and a handler on the SqlWorkThread. clearByType needs that handler, so getInstance must
 * run first.
 */
package obretor.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.HandlerThread;
import android.os.Message;
import android.os.SystemClock;
import android.text.Editable;
import android.text.Selection;
import android.view.View;
import android.view.inputmethod.InputConnection;

import androidx.core.view.WindowInsetsCompat;
import androidx.emoji2.text.EmojiSpan;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.LifecycleListener;

import com.alexvasilkov.gestures.commons.circle.CircleGestureImageView;
import com.google.android.material.internal.ViewUtils;
import com.google.gson.internal.ObjectConstructor;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.lang.reflect.Method;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.KeyAgreement;

public final class AppServices
        implements CryptoEngineFactory,
        Lifecycle,
        LoaderFactory,
        Callback3,
        ViewUtils.OnApplyWindowInsetsListener,
        DecodeListener,
        MarginInsetsHandler,
        DiskStore,
        Hook,
        ByteRangeCopier,
        ObjectConstructor {
    public static volatile AppServices instance;
    public static volatile ContextStore storage;
    /**
     * Kinds 1 to 6 match no case in the switches below, so these always take the default branches.
     */
    public static final AppServices typeOneHelper = new AppServices(1);
    public static final AppServices typeTwoHelper = new AppServices(2);
    public static final AppServices typeThreeHelper = new AppServices(3);
    public static final AppServices typeFourHelper = new AppServices(4);
    public static final AppServices typeFiveHelper = new AppServices(5);
    public static final AppServices typeSixHelper = new AppServices(6);
    /**
     * Handler on the SqlWorkThread looper; clearByType sends each clear request through it.
     */
    public static UiHandler sqlHandler;
    public static HandlerThread sqlThread;
    public static String lastToken;
    public static String pendingToken;
    public static Context appContext;

    public static IdContentObserver oaidObserver;


    /**
     * Monitor that clearByType posts under and then waits on; a notify on it ends the wait before
     * the two-second limit.
     */
    public static final Object lock = new Object();
    public static boolean identifierSupported;
    /**
     * Compared with 10, 11, 13, 16 to 18, 26 and 27 by the switches below.
     */
    public final int kind;


    public AppServices(int kind) {
        this.kind = kind;
    }

    /**
     * The view is not stored; kind 15 matches no case, so every default branch applies.
     */
    public AppServices(CircleGestureImageView view) {
        this.kind = 15;
    }


    /**
     * Two separate lazy steps, first the singleton and then the store with its thread; each saves
     * the application context, not the caller's.
     */
    public static AppServices getInstance(Context context) {
        if (instance == null) {
            synchronized (AppServices.class) {
                appContext = context.getApplicationContext();
                instance = new AppServices(0);
            }
        }
        if (storage == null) {
            synchronized (AppServices.class) {
                appContext = context.getApplicationContext();
                // Started before getLooper, which returns null for a thread that is not alive and
                // otherwise blocks until the looper exists.
                sqlThread = new HandlerThread("SqlWorkThread");
                sqlThread.start();
                sqlHandler = new UiHandler(sqlThread.getLooper(), 1);
                Context context2 = appContext;
                ContextStore divineApiDAO = new ContextStore(13);
                divineApiDAO.context = context2;
                storage = divineApiDAO;
                // Probed once, when the store is first created.
                AppServices.checkIdentifierSupport();
            }
        }

        return instance;
    }

    /**
     * Reads the hidden SystemProperties class by reflection, getting unknown when the property is
     * unset; on any failure version stays 0. The finally block always sets the flag, which is true
     * only for exactly 1.
     */
    public static void checkIdentifierSupport() {
        String version = "0";
        try {
            Class<?> clazz = Class.forName("android.os.SystemProperties");
            Method method = clazz.getMethod("get", new Class[]{String.class, String.class});
            version = (String) method.invoke(clazz, new Object[]{"persist.sys.identifierid.supported", "unknown"});
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Throwable ignored) {
        } finally {
            identifierSupported = "1".equals(version);
        }
    }

    /**
     * Stores nothing: every lookup misses, and put never calls the writer.
     */
    @Override
    public final File get(Key session) {
       return null;
    }

    @Override
    public final void put(Key session, DiskCache.Writer manager) {
    }

    /**
     * Kind 26 gives a KeyAgreement, 27 a KeyPairGenerator and others a MessageDigest; a null
     * provider lets the default provider order choose.
     */
    @Override
    public final Object getCryptoInstance(String algorithm, Provider provider) throws NoSuchAlgorithmException {
        switch (kind) {
            case 26:
                if (provider == null) {
                    return KeyAgreement.getInstance(algorithm);
                }
                return KeyAgreement.getInstance(algorithm, provider);
            case 27:
                if (provider == null) {
                    return KeyPairGenerator.getInstance(algorithm);
                }
                return KeyPairGenerator.getInstance(algorithm, provider);
        }

        if (provider == null) {
            return MessageDigest.getInstance(algorithm);
        }
        return MessageDigest.getInstance(algorithm, provider);
    }

    /**
     * The string must start with data:image, and the header before the first comma must end in
     * ;base64. So data:image/png;base64,<payload> passes and data:image/svg+xml,<text> does not.
     * Failures, including a malformed payload in Base64.decode, throw IllegalArgumentException.
     */
    public static ByteArrayInputStream decodeDataUrl(String dataUrl) {
        if (!dataUrl.startsWith("data:image")) {
            throw new IllegalArgumentException("Not a valid image data URL.");
        }

        int commaPos = dataUrl.indexOf(',');
        if (commaPos == -1) {
            throw new IllegalArgumentException("Missing comma in data URL.");
        }

        String metadata = dataUrl.substring(0, commaPos);
        if (!metadata.endsWith(";base64")) {
            throw new IllegalArgumentException("Not a base64 image data URL.");
        }

        String data = dataUrl.substring(commaPos + 1);
        byte[] imageBytes = android.util.Base64.decode(data, android.util.Base64.DEFAULT);
        return new ByteArrayInputStream(imageBytes);
    }

    /**
     * Deletes around a collapsed cursor, widened to whole EmojiSpans. It returns false and deletes
     * nothing for null content, negative lengths, a missing or non-collapsed selection, a broken
     * surrogate pair in code-point mode, or a range touching no EmojiSpan.
     */
    public static boolean deleteTextAroundCursor(InputConnection editText,
                                                 Editable content, int beforeLength, int afterLength, boolean inCodePoints) {
        if (content == null || beforeLength < 0 || afterLength < 0) {
            return false;
        }
        // Once the collapsed check passes, both hold the cursor; later selectionEnd becomes the
        // range start and selectionStart its end.
        int selectionEnd = Selection.getSelectionStart(content);
        int selectionStart = Selection.getSelectionEnd(content);
        if ((selectionEnd == -1) || (selectionStart == -1)) {
            return false;
        }
        if (selectionEnd != selectionStart) {
            return false;
        }
        if (inCodePoints) {
            // Walks left by whole code points: a low surrogate must have a high one just before
            // it, and an unpaired one fails with -1. Example: a followed by a two-char emoji,
            // cursor 3, beforeLength 1: index 2 is low, index 1 is high, and the start is 1.
            int cursor = selectionEnd;
            boolean findHighSurrogate = false;
            int bc = Math.max(beforeLength, 0);
            if ((cursor >= 0) && (cursor <= content.length()) && (bc >= 0)) {
                while (true) {
                    if (bc == 0) {
                        break;
                    }
                    cursor--;
                    // Running off the start stops at 0, unless halfway through a pair, which
                    // fails.
                    if (cursor < 0) {
                        if (findHighSurrogate) {
                            cursor = -1;
                        } else {
                            cursor = 0;
                        }
                        break;
                    }
                    char curChar = content.charAt(cursor);
                    if (!findHighSurrogate) {
                        if (Character.isSurrogate(curChar)) {
                            findHighSurrogate = true;
                            if (Character.isHighSurrogate(curChar)) {
                                cursor = -1;
                                break;
                            }
                            continue;
                        }
                        bc--;
                    } else if (Character.isHighSurrogate(curChar)) {
                        bc--;
                        findHighSurrogate = false;
                    } else {
                        cursor = -1;
                        break;
                    }
                }
            } else {
                cursor = -1;
            }
            selectionEnd = cursor;
            cursor = selectionStart;
            findHighSurrogate = false;
            bc = Math.max(afterLength, 0);
            // Mirror walk to the right, stopping at the length unless mid-pair.
            if ((cursor >= 0) && (cursor <= content.length()) && (bc >= 0)) {
                while (true) {
                    if (bc == 0) {
                        break;
                    }
                    if (cursor >= content.length()) {
                        if (findHighSurrogate) {
                            cursor = -1;
                        } else {
                            cursor = content.length();
                        }
                        break;
                    }
                    char curChar = content.charAt(cursor);
                    if (!findHighSurrogate) {
                        if (Character.isSurrogate(curChar)) {
                            findHighSurrogate = true;
                            if (Character.isLowSurrogate(curChar)) {
                                cursor = -1;
                                break;
                            }
                            cursor++;
                            continue;
                        }
                        bc--;
                        cursor++;
                    } else if (Character.isLowSurrogate(curChar)) {
                        bc--;
                        cursor++;
                        findHighSurrogate = false;
                    } else {
                        cursor = -1;
                        break;
                    }
                }
            } else {
                cursor = -1;
            }
            selectionStart = cursor;
            if (selectionEnd == -1 || cursor == -1) {
                return false;
            }
        } else {
            // Char mode clamps: cursor 3 with beforeLength 5 starts at 0.
            selectionEnd = Math.max(selectionEnd - beforeLength, 0);
            selectionStart = Math.min(selectionStart + afterLength, content.length());
        }
        boolean changed = false;
        // Each touching span stretches the range to its own bounds, so an emoji goes whole: range
        // 4–5 over a span 3–7 becomes 3–7.
        EmojiSpan[] spans = content.getSpans(selectionEnd, selectionStart, EmojiSpan.class);
        if (spans != null && spans.length > 0) {
            for (EmojiSpan span : spans) {
                int start = content.getSpanStart(span);
                int end = content.getSpanEnd(span);
                selectionEnd = Math.min(start, selectionEnd);
                selectionStart = Math.max(end, selectionStart);
            }
            selectionEnd = Math.max(selectionEnd, 0);
            selectionStart = Math.min(selectionStart, content.length());
            editText.beginBatchEdit();
            content.delete(selectionEnd, selectionStart);
            editText.endBatchEdit();
            changed = true;
        }
        return changed;
    }

    /**
     * lock.wait releases the monitor while waiting, so another thread can take it and notify.
     */
    public static void clearByType(int clearType) {
        synchronized (lock) {
            Message message = sqlHandler.obtainMessage();
            message.what = 11;
            Bundle bundle = new Bundle();
            bundle.putInt("type", clearType);

            // Types 1 and 2 also carry an appid key with a null value.
            if ((clearType == 1) || (clearType == 2)) {
                bundle.putString("appid", null);
            }
            message.setData(bundle);
            sqlHandler.sendMessage(message);

            long startTime = SystemClock.uptimeMillis();
            try {
                lock.wait(2000);
            } catch (InterruptedException ex) {
                ex.printStackTrace();
            }
            // Tokens change only if less than 2000 ms passed, for example a notify at 150 ms;
            // after a timeout they are kept. Type 0 promotes pendingToken to lastToken, types 1, 2
            // and 4 clear it, and type 3 changes nothing.
            if (SystemClock.uptimeMillis() - startTime < 2000) {
                switch (clearType) {
                    case 0:
                        lastToken = pendingToken;
                        pendingToken = null;
                        break;
                    case 1:
                        if (pendingToken != null) {
                            pendingToken = null;
                        }

                        break;
                    case 2:
                        if (pendingToken != null) {

                            pendingToken = null;
                        }

                        pendingToken = null;
                        break;
                    case 3:

                        break;
                    case 4:
                        pendingToken = null;
                        break;
                }
            }
        }

    }


    @Override
    public final void removeListener(LifecycleListener listener) {
    }

    /**
     * Acts as always started: each listener gets onStart at once, and removeListener does nothing.
     */
    @Override
    public final void addListener(LifecycleListener listener) {
        listener.onStart();
    }

    @Override
    public final void onImageLoaded(Bitmap bitmap, BitmapPool cache) {
    }

    @Override
    public final void onReset() {
    }

    /**
     * Kind 16 gives a LinkedHashSet, 17 an ArrayList, 18 a ConcurrentHashMap and any other kind a
     * LinkedHashMap; each call returns a new empty one.
     */
    @Override
    public final Object construct() {
        switch (kind) {
            case 16:
                return new LinkedHashSet();
            case 17:
                return new ArrayList();
            case 18:
                return new ConcurrentHashMap();
        }
        return new LinkedHashMap();
    }

    /**
     * Kinds 10 and 11 pair source 0 with an option of the same kind; others get EmptySource(1).
     */
    @Override
    public final ModelSource createStore(SourceFactory validatorFactory) {
        switch (kind) {
            case 10:
                return new PairedSource(0, new SourceOption(10));
            case 11:
                return new PairedSource(0, new SourceOption(11));
        }
        return new EmptySource(1);
    }

    /**
     * Adds the bottom inset to the bottom padding and maps the left and right insets to start and
     * end by layout direction, where 1 means right-to-left. A right inset of 48 adds to end in
     * left-to-right but to start in right-to-left. Top stays.
     */
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat, ViewUtils.RelativePadding paddingState) {
        paddingState.bottom += windowInsetsCompat.getSystemWindowInsetBottom();
        boolean isRtl = view.getLayoutDirection() == 1;
        int startInset = windowInsetsCompat.getSystemWindowInsetLeft();
        int endInset = windowInsetsCompat.getSystemWindowInsetRight();
        paddingState.start += isRtl ? endInset : startInset;
        paddingState.end += isRtl ? startInset : endInset;
        view.setPaddingRelative(paddingState.start, paddingState.top, paddingState.end, paddingState.bottom);
        return windowInsetsCompat;
    }

    @Override
    public final WindowInsetsCompat onApplyInsets(WindowInsetsCompat windowInsetsCompat, MarginState initialMargin) {
        return windowInsetsCompat;
    }

    /**
     * Both paths copy length bytes from offset, so offset 2 and length 3 give indices 2 to 4;
     * copyOfRange zero-pads past the array end where arraycopy throws.
     */
    @Override
    public final byte[] copyBytes(byte[] array, int offset, int length) {
        switch (kind) {
            case 13:
                return Arrays.copyOfRange(array, offset, length + offset);
        }
        byte[] copy = new byte[length];
        System.arraycopy(array, offset, copy, 0, length);
        return copy;
    }
}
