/*
 * Follows a PDF lesson from the course page through its download screen into the PDF reader,
 * against the shared backend set up by BackendTest. Two shadows stand in for the platform PDF
 * renderer. The renderer shadow parses the page count and page size out of the raw file, and
 * openPage hands those to a page shadow, which reports them and draws nothing. The reader
 * therefore gets real numbers from the downloaded file, which lets the test check its page
 * progress text.
 */
package topica.edumall.edu.vn.userstory.reader.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.widget.TextView;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.net.URI;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;
import topica.edumall.edu.vn.BackendTest;
import topica.edumall.edu.vn.R;
import topica.edumall.edu.vn.userstory.CoursePages;
import topica.edumall.edu.vn.userstory.Jobs;
import topica.edumall.edu.vn.userstory.coursedetails.views.CourseDetailActivity;
import topica.edumall.edu.vn.userstory.reader.reading.PdfReaderActivity;

/** A PDF lesson from the course page, down to its reader; the phone's PDF renderer is played by the shadows below. */
@Config(shadows = {ReaderHomeActivityTest.PhonePdfRenderer.class, ReaderHomeActivityTest.PhonePdfPage.class})
public class ReaderHomeActivityTest extends BackendTest {
    @Test
    public void aPdfLessonIsDownloadedThenRead() throws Exception {
        signIn();
        Activity course = CoursePages.fromSearch("Graphic design basics", CourseDetailActivity.class);
        CoursePages.tab(course, "Lessons");
        CoursePages.lesson(course, "Course handbook");
        ReaderHomeActivity activity = Robolectric.buildActivity(ReaderHomeActivity.class, Jobs.started(ReaderHomeActivity.class)).setup().get();
        assertEquals("Course handbook", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        // Each poll taps Start reading again and then checks whether a start was recorded. peek
        // leaves the intent queued, so getNextStartedActivity below can take it.
        waitFor(() -> {
            Jobs.tap(CoursePages.find(activity.getWindow().getDecorView(), "Start reading"));
            return shadowOf(activity).peekNextStartedActivity() != null;
        });
        Intent reader = shadowOf(activity).getNextStartedActivity();
        assertEquals(PdfReaderActivity.class.getName(), reader.getComponent().getClassName());
        // The reader receives a file URI, and the downloaded file behind it must not be empty.
        assertTrue(new File(URI.create(reader.getStringExtra("DOCUMENT_URI"))).length() > 0);

        PdfReaderActivity pdf = Robolectric.buildActivity(PdfReaderActivity.class, reader).setup().get();
        assertEquals("Course handbook", ((TextView) pdf.findViewById(R.id.toolbar_title)).getText().toString());
        // The downloaded handbook has one page, read by the renderer shadow, so progress shows 1 /
        // 1.
        assertEquals("1 / 1", ((TextView) pdf.findViewById(R.id.tv_progress)).getText().toString());
    }

    /**
     * The phone's PDF renderer, which Robolectric lacks: it reads the document's page count and page
     * size from the file, and paints no page content.
     */
    @Implements(PdfRenderer.class)
    public static class PhonePdfRenderer {
        /**
         * The real renderer this shadow stands behind; openPage passes it to each page's
         * constructor.
         */
        @RealObject private PdfRenderer renderer;
        /**
         * Page count and page size are parsed once in the constructor and shared by every page
         * opened.
         */
        private int pages;
        private int width;
        private int height;

        @Implementation
        protected void __constructor__(ParcelFileDescriptor input) throws IOException {
            // ISO-8859-1 maps each byte to exactly one char, so the regexes can scan a binary PDF
            // without decoding errors.
            String pdf = new String(new FileInputStream(input.getFileDescriptor()).readAllBytes(), StandardCharsets.ISO_8859_1);
            // Lazy match on one line, since . skips newlines. For example, "/Type /Pages /Kids [3
            // 0 R] /Count 1" gives 1 page.
            Matcher count = Pattern.compile("/Type /Pages .*?/Count (\\d+)").matcher(pdf);
            // Only a box starting at 0 0 with whole-number sizes matches. For example, "[0 0 612
            // 792]" gives width 612 and height 792.
            Matcher box = Pattern.compile("/MediaBox \\[0 0 (\\d+) (\\d+)]").matcher(pdf);
            // If either the count or the box is missing, construction fails, and the reader gets
            // no renderer.
            if (!count.find() || !box.find()) throw new IOException("not a PDF");
            pages = Integer.parseInt(count.group(1));
            width = Integer.parseInt(box.group(1));
            height = Integer.parseInt(box.group(2));
        }

        @Implementation
        protected int getPageCount() {
            return pages;
        }

        @Implementation
        protected PdfRenderer.Page openPage(int index) {
            // Runs the page constructor by reflection; its shadow constructor is empty, so no
            // native setup happens.
            PdfRenderer.Page page = ReflectionHelpers.callConstructor(PdfRenderer.Page.class,
                    ClassParameter.from(PdfRenderer.class, renderer), ClassParameter.from(int.class, index));
            // The new page's shadow is filled in directly, since the page constructor leaves it
            // empty.
            PhonePdfPage shadow = Shadow.extract(page);
            shadow.index = index;
            shadow.width = width;
            shadow.height = height;
            return page;
        }

        @Implementation
        protected void close() {
        }
    }

    @Implements(PdfRenderer.Page.class)
    public static class PhonePdfPage {
        private int index;
        private int width;
        private int height;

        @Implementation
        protected void __constructor__(PdfRenderer renderer, int index) {
        }

        @Implementation
        protected int getIndex() {
            return index;
        }

        @Implementation
        protected int getWidth() {
            return width;
        }

        @Implementation
        protected int getHeight() {
            return height;
        }

        @Implementation
        protected void render(Bitmap destination, Rect clip, Matrix transform, int mode) {
        }

        @Implementation
        protected void close() {
        }
    }
}
