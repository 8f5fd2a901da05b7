package com.obretor;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Path;

import stubs.backend.BackendStub;

/**
 * The program's start, as its host does it: starts the backend stand-in (port: -Dbackend.port, 0 = free; answers:
 * -Dbackend.answers=FILE, one envelope a line), points the app's settings at it, has Robolectric launch the
 * manifest's launcher activity, lets the main looper run, saves target/start.png and prints the texts and ids of
 * the views shown. Run: mvn -B test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        BackendStub backend = Launch.backend(Integer.getInteger("backend.port", 0));
        String answers = System.getProperty("backend.answers", "");
        if (!answers.isEmpty()) {
            backend.answersFrom(Path.of(answers));
        }
        System.out.println("backend stand-in: " + backend.url());
        Activity activity = Launch.launcher();
        Thread.sleep(2000);   // the first screen's calls and answers
        Launch.idle();

        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + activity.getClass().getName() + ", picture: " + png.getAbsolutePath());
        print(root, "");
        for (BackendStub.Call call : backend.calls()) {
            System.out.println("backend got: " + call);
        }
        backend.shutdown();
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = view.getId() != View.NO_ID && (view.getId() >>> 24) != 0 ? safeName(view) : "";
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        if (!id.isEmpty() || !text.isEmpty()) {
            System.out.println(indent + view.getClass().getSimpleName() + " " + id + text);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }

    private static String safeName(View view) {
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (Exception e) {
            return "#" + Integer.toHexString(view.getId());
        }
    }
}
