/*
 * Launches the app as the launcher does, then walks the window's view tree depth first, printing
 * each shown view with its id and text. It then renders the whole window into a PNG. Native
 * graphics mode makes the draw produce real pixels. The JUnit test method exists only so the
 * Robolectric runner can host the run.
 */
package com.priravo.rashifal_hindi;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the app in Robolectric, its host here, as the launcher does (README: the start command):
 * prints the start screen's views and draws it to target/start-screen.png. Not a test.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Activity activity = App.launch();
        View screen = activity.getWindow().getDecorView();
        System.out.println("Started " + activity.getClass().getSimpleName() + ":");
        print(screen, "  ");
        // Sized from the laid-out decor view; a zero width or height would make createBitmap
        // throw, which is why launch must finish setup.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The target folder must already exist or the stream fails to open; PNG is lossless, so
        // the quality of 100 has no effect.
        try (FileOutputStream out = new FileOutputStream("target/start-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Drawn to target/start-screen.png");
    }

    private static void print(View view, String indent) {
        // A hidden view and its whole subtree are skipped, because isShown is false for any child
        // of a hidden parent.
        if (!view.isShown()) return;
        // A view with an id prints its entry name, as in TextView toolbar_title, and one without
        // prints nothing for it.
        String id = view.getId() == View.NO_ID ? "" : " " + view.getResources().getResourceEntryName(view.getId());
        // Buttons count as TextViews and print their text, other views their content description;
        // a null value drops the quoted part.
        CharSequence words = view instanceof TextView ? ((TextView) view).getText() : view.getContentDescription();
        System.out.println(indent + view.getClass().getSimpleName() + id + (words == null ? "" : " \"" + words + "\""));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
