/*
 * Finds every class ending in Binding in two databinding packages by listing their class
 * directories, calls each one's static inflate(LayoutInflater, ViewGroup, boolean) with an
 * activity's inflater, and collects failures. The test passes only if none failed and at least 235
 * bindings inflated.
 */
package topica.edumall.edu.vn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.fragment.app.FragmentActivity;
import com.facebook.internal.FacebookInitProvider;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.koin.core.context.ContextFunctionsKt;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** Inflates every layout through its committed binding class, so each bind() finds its views. */
@RunWith(RobolectricTestRunner.class)
public class BindingsInflateTest {
  @After
  public void stop() {
    // Stops Koin, which an inflated layout may start, so later tests can start it afresh.
    ContextFunctionsKt.stopKoin();
  }

  @Test
  public void everyBindingFindsItsViews() throws Exception {
    // a device's media has a length and its manifest starts Facebook; layouts that host fragments are
    // inflated in an activity, as the app does
    Robolectric.setupContentProvider(FacebookInitProvider.class);
    // Every media source reports a 1000 ms duration, so layouts with players can read one.
    ShadowMediaPlayer.setMediaInfoProvider((DataSource source) -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class);
    // The theme is set before create(), so inflated views resolve the app theme's attributes.
    host.get().setTheme(R.style.AppTheme);
    LayoutInflater inflater = host.create().get().getLayoutInflater();
    List<String> failures = new ArrayList<>();
    int bound = 0;
    for (String pkg : new String[] {"topica.edumall.edu.vn.databinding", "topica.edumall.edu.vn.ui.databinding"}) {
      // Only works while the package is a directory on the class path; classes packed in a jar
      // would give no file URI to list.
      File dir = new File(getClass().getClassLoader().getResource(pkg.replace('.', '/')).toURI());
      for (String file : dir.list()) {
        if (!file.endsWith("Binding.class")) continue;
        // Cuts the 6 characters of ".class": "FooBinding.class" becomes "FooBinding".
        Class<?> binding = Class.forName(pkg + "." + file.substring(0, file.length() - 6));
        try {
          binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
              .invoke(null, inflater, new FrameLayout(inflater.getContext()), false);
          bound++;
        } catch (Throwable t) {
          while (t.getCause() != null) t = t.getCause();
          failures.add(binding.getSimpleName() + ": " + t);
        }
      }
    }
    // The failure list is the message, so one run shows every broken binding.
    assertEquals(String.join("\n", failures), 0, failures.size());
    // Guards against a directory that lists few or no bindings, which would otherwise pass with
    // zero failures.
    assertTrue(bound >= 235);
  }
}
