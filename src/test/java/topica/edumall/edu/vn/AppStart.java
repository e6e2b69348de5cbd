package topica.edumall.edu.vn;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import stubserver.BackendServer;
import topica.edumall.edu.vn.userstory.Jobs;
import topica.edumall.edu.vn.userstory.onboarding.views.StartupOnBoardingActivity;

/**
 * The app's start: Robolectric is the host. Starts the backend stand-in on 127.0.0.1, lets
 * Robolectric create ULPApplication from the manifest, launches the launcher activity, follows the
 * activities it starts, prints each screen's visible text and writes a PNG of the last one
 * (target/screen.png). Run: mvn -B -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws Exception {
        BackendServer server = Jobs.server();
        try {
            Activity activity = Robolectric.buildActivity(StartupOnBoardingActivity.class).setup().get();
            for (int screens = 0; screens < 5; screens++) {
                print(activity);
                Application app = activity.getApplication();
                Intent[] next = new Intent[1];
                Jobs.until(() -> (next[0] = Shadows.shadowOf(app).getNextStartedActivity()) != null);
                if (next[0] == null) break;
                Class<? extends Activity> type = Class.forName(next[0].getComponent().getClassName()).asSubclass(Activity.class);
                activity = Robolectric.buildActivity(type, next[0]).setup().get();
            }
            draw(activity.getWindow().getDecorView(), "target/screen.png");
        } finally {
            server.stop();
        }
    }

    /** Writes a PNG of the view as it is drawn (the test class needs @GraphicsMode(NATIVE)). */
    public static void draw(View root, String file) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    public static void print(Activity activity) {
        StringBuilder text = new StringBuilder();
        collect(activity.getWindow().getDecorView(), text);
        System.out.println("== " + activity.getClass().getSimpleName() + " ==" + text);
    }

    private static void collect(View view, StringBuilder text) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            text.append("\n  ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), text);
        }
    }
}
