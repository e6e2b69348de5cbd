package topica.edumall.edu.vn.userstory.reader.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import java.io.File;
import java.net.URI;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import topica.edumall.edu.vn.BackendTest;
import topica.edumall.edu.vn.R;
import topica.edumall.edu.vn.data.entities.reader.ReaderInfo;
import topica.edumall.edu.vn.userstory.reader.reading.PdfReaderActivity;

public class ReaderHomeActivityTest extends BackendTest {
    @Test
    public void aPdfLessonIsDownloadedThenRead() throws Exception {
        ReaderHomeActivity activity = Robolectric.buildActivity(ReaderHomeActivity.class, ReaderHomeActivity.Companion.newInstance(
                RuntimeEnvironment.getApplication(), new ReaderInfo("Course handbook", "Handbook", server.graphqlUrl().replace("/graphql/", "/files/c1-handbook.pdf")))).setup().get();
        waitFor(() -> {
            activity.findViewById(R.id.btn_start).performClick();
            return shadowOf(activity).peekNextStartedActivity() != null;
        });
        Intent reader = shadowOf(activity).getNextStartedActivity();
        assertEquals(PdfReaderActivity.class.getName(), reader.getComponent().getClassName());
        assertTrue(new File(URI.create(reader.getStringExtra("DOCUMENT_URI"))).length() > 0);
    }
}
