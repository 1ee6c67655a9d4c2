/*
 * Robolectric's setupActivity drives MainActivity up to a resumed, visible state under a fixed 360
 * by 640 dp, extra-high-density configuration, so the decor view has a laid-out size to draw at.
 * The drawn bitmap and the printed button labels both come from that one view tree.
 */
package talrizo.idphoto.android;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.FileOutputStream;

import talrizo.idphoto.android.ui.MainActivity;

/**
 * Starts the app in its host here: launches MainActivity as Android does, writes its screen to
 * target/start-screen.png and prints the buttons it shows. Run with mvn test -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // PNG is lossless, so the quality of 100 has no effect. Try-with-resources closes the file
        // even if compress throws. The target directory must already exist, because
        // FileOutputStream does not create it.
        try (FileOutputStream out = new FileOutputStream("target/start-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Start screen written to target/start-screen.png");
        printButtons(screen);
    }

    private static void printButtons(View view) {
        // A visible Button is printed and not descended into. A hidden ViewGroup is still walked,
        // so a VISIBLE button inside a hidden parent is still printed.
        if (view instanceof Button && view.getVisibility() == View.VISIBLE) {
            System.out.println("[" + ((Button) view).getText() + "]");
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Children are visited depth first in child index order, so labels print in layout
            // order.
            for (int i = 0; i < group.getChildCount(); i++) {
                printButtons(group.getChildAt(i));
            }
        }
    }
}
