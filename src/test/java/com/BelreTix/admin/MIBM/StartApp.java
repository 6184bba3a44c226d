/*
 * Resolves the launcher activity through the package manager rather than by a fixed class, so it
 * follows whatever the manifest declares. print walks the decor view tree recursively, and the
 * bitmap is drawn from the same view after idling.
 */
package com.BelreTix.admin.MIBM;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (see README): opens the launcher activity named by the manifest, prints the
 * texts of the visible views of its screen and draws the screen into target/start-screen.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTest {
    @Test
    public void start() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app().getPackageName());
        // The first activity in this package that answers MAIN/LAUNCHER is used; with none, get(0)
        // throws and the command fails.
        ResolveInfo launcher = app().getPackageManager().queryIntentActivities(main, 0).get(0);
        main.setClassName(app(), launcher.activityInfo.name);
        // The activity gets the launch intent built above, and setup() takes it through create,
        // start and resume.
        Activity activity = Robolectric.buildActivity(Class.forName(launcher.activityInfo.name).asSubclass(Activity.class), main).setup().get();
        idle();
        View screen = activity.getWindow().getDecorView();
        System.out.println("== " + launcher.activityInfo.name);
        print(screen);
        // Drawing relies on the native graphics mode set on the class. Any failure, even an Error,
        // is caught and only reported, so the text dump already printed still stands.
        try (FileOutputStream png = new FileOutputStream("target/start-screen.png")) {
            Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(bitmap));
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
            System.out.println("== screen drawn to target/start-screen.png");
        } catch (Throwable e) {
            System.out.println("== no PNG: " + e);
        }
    }

    static void print(View view) {
        // isShown is false when the view or any ancestor is not visible, so a hidden subtree is
        // skipped whole.
        if (!view.isShown()) {
            return;
        }
        // A TextInputLayout prints its hint in brackets, and because it is a ViewGroup its
        // children are still visited below.
        if (view instanceof TextInputLayout) {
            System.out.println("[" + ((TextInputLayout) view).getHint() + "]");
        } else if (view instanceof TextView && (((TextView) view).length() > 0 || ((TextView) view).getHint() != null)) {
            TextView text = (TextView) view;
            System.out.println(text.length() > 0 ? text.getText() : "[" + text.getHint() + "]");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
