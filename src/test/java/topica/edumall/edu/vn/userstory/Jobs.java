package topica.edumall.edu.vn.userstory;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import org.robolectric.RuntimeEnvironment;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import com.facebook.internal.FacebookInitProvider;
import com.google.firebase.provider.FirebaseInitProvider;
import stubserver.BackendServer;
import topica.edumall.edu.vn.data.network.ApolloClient;

/** Runs the jobs' screens against the backend stand-in: starts it and waits on the main looper. */
public final class Jobs {
    private Jobs() {
    }

    /** Also does the host's part a device does from the manifest: starts Facebook's and Firebase's init providers. */
    public static BackendServer server() throws Exception {
        Robolectric.setupContentProvider(FacebookInitProvider.class);
        Robolectric.setupContentProvider(FirebaseInitProvider.class);
        BackendServer server = BackendServer.start(0);
        System.setProperty(ApolloClient.SERVER_URL_PROPERTY, server.graphqlUrl());
        return server;
    }

    /** Lets the main looper and its clock run until the condition holds (network answers come on other threads). */
    public static void until(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(25, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        ShadowLooper.idleMainLooper();
    }

    /** The next activity of this type that the app starts, or null after the wait. */
    public static Intent started(Class<?> type) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        Intent[] found = new Intent[1];
        until(() -> {
            for (Intent next; found[0] == null && (next = shadowOf(app).getNextStartedActivity()) != null; ) {
                if (next.getComponent() != null && next.getComponent().getClassName().equals(type.getName())) found[0] = next;
            }
            return found[0] != null;
        });
        return found[0];
    }
}
