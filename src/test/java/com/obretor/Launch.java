package com.obretor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.obretor.common.UserUtil;
import com.obretor.conf.Config;

import obretor.core.ThreadUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.time.Duration;
import java.util.concurrent.ExecutionException;
import java.util.function.BooleanSupplier;

import stubs.backend.BackendStub;

/** What the tests share: the backend stand-in wired into the app's settings, and the start through the launcher. */
public final class Launch {
    private Launch() {
    }

    public static BackendStub backend() throws IOException {
        return backend(0);
    }

    public static BackendStub backend(int port) throws IOException {
        // the app's background tasks left by the previous test (e.g. the refresh 3 s after a login) finish first,
        // while the app still points at the previous stand-in, so their calls don't take this test's answers
        try {
            ThreadUtils.EXECUTOR.submit(() -> { }).get();
        } catch (InterruptedException | ExecutionException e) {
            throw new IOException(e);
        }
        // the app's static state outlives a test in Robolectric's class loader, as it would not outlive a process
        UserUtil.token = null;
        UserUtil.userInfo = null;
        UserUtil.userBalance = null;
        UserUtil.isLogin = false;
        BackendStub backend = new BackendStub().start(port);
        Config.baseUrl = backend.url();
        Config.baseSocket = backend.socketUrl();
        return backend;
    }

    /** Calls the main screen makes once the user agrees (no token): config, home, version, pop, secret, sign, forest. */
    public static final int START_CALLS = 7;

    /** The start calls run at once and their paths are hidden, so each gets the same answer, parsed as its own kind. */
    public static void answerEveryStartCall(BackendStub backend, String data) {
        for (int i = 0; i < START_CALLS; i++) {
            backend.answer(BackendStub.envelope(0, "", data));
        }
    }

    /** Starts the manifest's launcher activity as the host does. */
    public static Activity launcher() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** As waitFor, each step also running the main looper's tasks due in the next 3 s (the app's delayed closes and reloads). */
    public static boolean waitForLater(BooleanSupplier condition) throws InterruptedException {
        return waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            return condition.getAsBoolean();
        });
    }

    /** Runs the main looper until the condition holds (at most 15 s: a busy machine's first image decode is slow). */
    public static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300; i++) {
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(50);
            idle();
        }
        return condition.getAsBoolean();
    }
}
