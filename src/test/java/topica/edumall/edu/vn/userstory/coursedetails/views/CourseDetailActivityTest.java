package topica.edumall.edu.vn.userstory.coursedetails.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.ContentProvider;
import java.io.ByteArrayInputStream;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import com.google.android.exoplayer2.ui.PlayerView;
import org.junit.Test;
import com.facebook.FacebookActivity;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import java.util.concurrent.TimeUnit;
import topica.edumall.edu.vn.BackendTest;
import topica.edumall.edu.vn.R;
import topica.edumall.edu.vn.base.views.WebViewActivity;
import topica.edumall.edu.vn.data.entities.ChapterEntity;
import topica.edumall.edu.vn.data.entities.payment.checkout.CourseCheckoutInfo;
import topica.edumall.edu.vn.data.repositories.coroutines.CourseDetailRepoCoroutine;
import topica.edumall.edu.vn.userstory.checkout.orderplaced.OrderPlacedActivity;
import topica.edumall.edu.vn.databinding.ActivityCourseDetailBinding;
import topica.edumall.edu.vn.databinding.ItemCommentBinding;
import topica.edumall.edu.vn.userstory.CoursePages;
import topica.edumall.edu.vn.userstory.Jobs;
import topica.edumall.edu.vn.userstory.coursedetails.fragments.discussions.views.CourseDetailDiscussionFragment;
import topica.edumall.edu.vn.userstory.coursedetails.videoplayers.LessonPlayerActivity;
import topica.edumall.edu.vn.userstory.coursedetails.videoplayers.YoutubePlayerActivity;
import topica.edumall.edu.vn.common.BundleKeys;
import topica.edumall.edu.vn.userstory.payment.checkout.view.CheckoutActivity;
import topica.edumall.edu.vn.userstory.program.batch.views.ToeicBatchActivity;
import topica.edumall.edu.vn.userstory.program.programdetails.views.fragments.PurchasePopupFragment;
import topica.edumall.edu.vn.userstory.reader.home.ReaderHomeActivity;
import topica.edumall.edu.vn.userstory.teacher.views.TeacherProfileActivity;

/**
 * Inherits the signIn, waitFor, idle, post and call helpers and the server field through
 * BackendTest; a new instance runs each test, so lastOpened starts null every time.
 */
public class CourseDetailActivityTest extends BackendTest {
    @Test
    public void signedInUserOpensACourseAndBuysIt() throws Exception {
        signIn();
        CourseDetailActivity activity = open("Business English");
        assertEquals("Business English", ((TextView) activity.findViewById(R.id.tv_course_title)).getText().toString());
        // Start course is hidden for a course not yet bought, while Buy is offered.
        assertFalse(activity.findViewById(R.id.start_course).isShown());

        Jobs.tap(activity.findViewById(R.id.buy_course));
        // The intent is read right after the tap with no wait, so the buy button must start
        // checkout inside the click itself; "c2" is the product id of Business English.
        Intent checkout = shadowOf(activity).getNextStartedActivity();
        assertEquals(CheckoutActivity.class.getName(), checkout.getComponent().getClassName());
        assertEquals("c2", ((CourseCheckoutInfo) checkout.getParcelableExtra("course")).getProductId());
    }

    @Test
    public void startingAFreeCourseEnrolsAndOpensOrderPlaced() throws Exception {
        signIn();
        CourseDetailActivity activity = open("Phone photography");
        // A free course offers Start and hides Buy.
        assertFalse(activity.findViewById(R.id.buy_course).isShown());
        Jobs.tap(activity.findViewById(R.id.start_course));
        // Enrolment goes over the network, so the start of OrderPlacedActivity is polled by
        // Jobs.started rather than read at once.
        Intent placed = Jobs.started(OrderPlacedActivity.class);
        assertNotNull(placed);
        // The screen is built from the intent the app sent, and the looper is idled so the check
        // icon is laid out and has a height.
        Activity screen = Robolectric.buildActivity(OrderPlacedActivity.class, placed).setup().get();
        ShadowLooper.idleMainLooper();
        ImageView mark = screen.findViewById(R.id.check_icon);
        assertTrue(mark.isShown() && mark.getHeight() > 0 && mark.getDrawable() != null);
        assertEquals("Order placed", ((TextView) screen.findViewById(R.id.order_placed_text)).getText().toString());
        assertTrue(open("Phone photography").viewModel.isPurchased());
    }

    @Test
    public void theRelatedTabListsAnotherCourseOfTheSameSkill() throws Exception {
        signIn();
        CourseDetailActivity activity = open("Graphic design basics");
        CoursePages.tab(activity, "Related");
        // The related list fills from a network answer, so the check polls until the card appears.
        waitFor(() -> CoursePages.find(activity.findViewById(R.id.relatedCourseList), "Phone photography") != null);
    }

    @Test
    public void aGuestStartingAFreeCourseIsAskedToSignInAndNothingIsBought() throws Exception {
        // No signIn here, so the user is a guest.
        CourseDetailActivity activity = open("Phone photography");
        Jobs.tap(activity.findViewById(R.id.start_course));
        idle();
        // A dialog takes the tap and no activity starts, so neither checkout nor order placed is
        // reached.
        assertNotNull(ShadowDialog.getLatestDialog());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aLessonOpensByItsTypeAndOneTheServerBlocksAsksToBuy() throws Exception {
        signIn();
        // The course is owned, so each lesson type opens its own viewer and nothing is blocked.
        assertEquals("[html, video, pdf]", clickLessons(open("Graphic design basics"), "html", "video", "pdf").toString());
        CourseDetailActivity notBought = open("Business English");
        // the popup closes by its OK and by its close icon
        for (int close : new int[] {R.id.btn_browse, R.id.ivClose}) {
            assertEquals("[blocked]", clickLessons(notBought, "html").toString());
            // Here the popup is a child fragment of one of the activity's fragments, so the search
            // goes one level down; findFirst().get() throws if it is missing.
            View popup = notBought.getSupportFragmentManager().getFragments().stream().flatMap(f -> f.getChildFragmentManager().getFragments().stream())
                    .filter(d -> d instanceof PurchasePopupFragment).findFirst().get().requireView();
            assertEquals("Buy the course to unlock this lesson.", ((TextView) popup.findViewById(R.id.tvMsg)).getText().toString());
            // This variant of the popup hides its cancel link, unlike the trial popup below.
            assertFalse(popup.findViewById(R.id.tvCancel).isShown());
            Jobs.tap(popup.findViewById(close));
            ShadowLooper.idleMainLooper();
            assertFalse(popup.isShown());
        }
    }

    @Test
    public void anExpiredTrialAsksToBuy() throws Exception {
        signIn();
        CourseDetailActivity trial = open("Interpersonal skills at work");
        // The trial popup is a top-level fragment of the activity and is already shown once the
        // page opens, with no tap needed.
        View popup = trial.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof PurchasePopupFragment).findFirst().get().requireView();
        assertEquals("Your free trial is over. Buy the course to go on learning.", ((TextView) popup.findViewById(R.id.tvMsg)).getText().toString());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // read as a user does: the button takes no tap in its first second
        Jobs.tap(popup.findViewById(R.id.btn_browse));
        assertNotNull(Jobs.started(CheckoutActivity.class));
        // Cancel sends the user to the batch screen.
        Jobs.tap(popup.findViewById(R.id.tvCancel));
        assertNotNull(Jobs.started(ToeicBatchActivity.class));
        assertFalse(popup.isShown());
        // An owned course shows neither the popup nor a Buy button.
        CourseDetailActivity owned = open("Graphic design basics");
        assertTrue(owned.getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof PurchasePopupFragment));
        assertFalse(owned.findViewById(R.id.buy_course).isShown());
    }

    @Test
    public void aVideoLessonPlaysInTheLessonPlayerWhichStepsThroughItsChapter() throws Exception {
        signIn();
        clickLessons(open("Graphic design basics"), "video");
        // lastOpened holds the intent of the video tap made just above.
        LessonPlayerActivity player = Robolectric.buildActivity(LessonPlayerActivity.class, lastOpened).setup().get();
        assertEquals("Welcome video", ((TextView) player.findViewById(R.id.tv_player_title)).getText().toString());
        // the lesson's own http address plays, with no scheme put in front of it
        assertEquals("http://127.0.0.1:" + server.address().getPort() + "/files/c1-intro.mp4", ((PlayerView) player.findViewById(R.id.exo_player_view))
                .getPlayer().getCurrentMediaItem().playbackProperties.uri.toString());
        // The search uses shown() over the whole decor view, so a button that is absent counts as
        // not shown instead of causing a null lookup; the first lesson of the chapter has no
        // previous one.
        assertFalse(shown(player.getWindow().getDecorView(), R.id.btn_pre_video));
        // Next moves to the following lesson of the same chapter, and its title replaces the
        // first.
        Jobs.tap(player.findViewById(R.id.btn_next_video));
        assertEquals("Listening warm-up", ((TextView) player.findViewById(R.id.tv_player_title)).getText().toString());
        assertTrue(player.findViewById(R.id.btn_pre_video).isShown());
    }

    /** Whether a view of that id under the view is shown. */
    private static boolean shown(View view, int id) {
        // The search is depth first: a view matches only if it has the id and is shown up its
        // parents.
        if (view.getId() == id && view.isShown()) return true;
        // The instanceof test runs on every pass, so a leaf view skips the loop and returns false.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shown(((ViewGroup) view).getChildAt(i), id)) return true;
        }
        return false;
    }

    @Test
    public void aYouTubeLessonIsHandedToTheYouTubePlayer() throws Exception {
        signIn();
        clickLessons(open("Phone photography"), "video");
        LessonPlayerActivity player = Robolectric.buildActivity(LessonPlayerActivity.class, lastOpened).setup().get();
        // For a YouTube lesson the player finishes during setup and hands the lesson on.
        assertTrue(player.isFinishing());
        Intent youtube = shadowOf(player).getNextStartedActivity();
        // The watch URL travels under the intro YouTube key from BundleKeys.
        assertEquals("https://www.youtube.com/watch?v=photo-walk", youtube.getStringExtra(BundleKeys.INSTANCE.getINTRO_YOUTUBE_URL()));
        // The YouTube player accepts the handed intent and stays open.
        assertFalse(Robolectric.buildActivity(YoutubePlayerActivity.class, youtube).setup().get().isFinishing());
    }

    @Test
    public void anHtmlLessonIsReadInTheWebView() throws Exception {
        signIn();
        clickLessons(open("Graphic design basics"), "html");
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, lastOpened).setup().get();
        // The WebView is given the lesson's HTML as data, not a URL to load.
        assertEquals("<p>The key ideas of Graphic design basics.</p>", shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadData().data);
    }

    /**
     * Set by clickLessons to the intent of its last tap, or to null when that tap was blocked; a
     * test that reads it must first call clickLessons.
     */
    private Intent lastOpened;

    /** Taps the lesson row of each given type on the lessons tab; says what each tap opened. */
    private List<String> clickLessons(CourseDetailActivity activity, String... types) {
        // The lessons tab is opened first, so the rows exist before they are looked up by title.
        CoursePages.tab(activity, "Lessons");
        List<String> opened = new ArrayList<>();
        for (String type : types) {
            // Reads the course already loaded in the view model; if none is loaded, getValue()
            // returns null and the walk throws.
            for (ChapterEntity chapter : activity.viewModel.getCourseDetailEntity().getValue().getChapterList()) {
                // Every row of a matching type is tapped, so a type with two rows gives two
                // entries. Types form the outer loop, so ("html", "video") lists all html outcomes
                // before any video one.
                for (int i = 0; i < chapter.getItems().size(); i++) {
                    if (!type.equals(chapter.getItems().get(i).getType())) continue;
                    CoursePages.lesson(activity, chapter.getItems().get(i).getTitle());
                    idle();
                    // No started activity means the server blocked the lesson and the app showed a
                    // popup instead.
                    Intent next = lastOpened = shadowOf(activity).getNextStartedActivity();
                    // An activity class outside the three mapped ones makes Map.get return null,
                    // and that null goes into the list.
                    opened.add(next == null ? "blocked" : Map.of(WebViewActivity.class.getName(), "html", LessonPlayerActivity.class.getName(), "video",
                            ReaderHomeActivity.class.getName(), "pdf").get(next.getComponent().getClassName()));
                }
            }
        }
        return opened;
    }

    @Test
    public void aWatchedLessonIsSavedAndCountsTowardsTheCourse() throws Exception {
        signIn();
        CourseDetailActivity activity = open("Graphic design basics");
        // The course starts with nothing watched.
        assertEquals(0, activity.viewModel.getCourseDetailEntity().getValue().getCourseCurrentDuration());
        CourseDetailRepoCoroutine repo = KoinJavaComponent.get(CourseDetailRepoCoroutine.class);
        // Runs the repository's suspend call to completion on this thread for chapter c1-ch1, unit
        // c1-u1 and course c1.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> repo.updateVideoProgress(scope, "c1-ch1", "c1-u1", "c1", continuation));
        // A fresh page fetches the course again, so the saved watch shows up: the duration moves
        // from 0 to 120.
        assertEquals(120, open("Graphic design basics").viewModel.getCourseDetailEntity().getValue().getCourseCurrentDuration());
    }

    @Test
    public void theCourseMaterialsAreListedByKindAndAFileIsDownloaded() throws Exception {
        signIn();
        CourseDetailActivity activity = open("Graphic design basics");
        CoursePages.tab(activity, "Materials");
        // The materials load from the network; the wait ends when the file list has three rows.
        waitFor(() -> activity.findViewById(R.id.rv_material_files) != null && ((RecyclerView) activity.findViewById(R.id.rv_material_files)).getChildCount() == 3);
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.rv_material_videos)).getChildCount());
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.rv_material_images)).getChildCount());

        // The storage permission is granted before the download tap.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        View row = ((RecyclerView) activity.findViewById(R.id.rv_material_files)).getChildAt(1);
        // a file's size as the stand-in serves it, in bytes
        assertTrue(((TextView) row.findViewById(R.id.size)).getText().toString().matches("[1-9][0-9]*"));
        Jobs.tap(row.findViewById(R.id.btn_download));
        // Request 0 is the first download queued with the DownloadManager.
        DownloadManager.Request request = shadowOf((DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE)).getRequest(0);
        assertEquals(server.graphqlUrl().replace("http:", "https:").replace("/graphql/", "/files/c1-workbook.pdf"), shadowOf(request).getUri().toString());
        // The saved file is named from the material's title plus its extension.
        assertTrue(shadowOf(request).getDestination().toString().endsWith("/Graphic design basics workbook.pdf"));
    }

    @Test
    public void sharingACourseHandsItsLinkToFacebook() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET); // granted at install, as the manifest asks
        CourseDetailActivity activity = open("Graphic design basics");
        // ic_right is the share icon of the page's toolbar.
        Jobs.tap(activity.findViewById(R.id.ic_right));
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(FacebookActivity.class.getName(), share.getComponent().getClassName());
        // The course link is formed like the file URLs, with /graphql/ replaced by
        // /courses/graphic-design-basics. It is found in the extras bundle's string form.
        assertTrue(String.valueOf(share.getExtras()).contains("link=" + server.graphqlUrl().replace("/graphql/", "/courses/graphic-design-basics")));
    }

    @Test
    public void aMaterialOfACourseNotBoughtIsLocked() throws Exception {
        signIn();
        CourseDetailActivity activity = open("Business English");
        CoursePages.tab(activity, "Materials");
        waitFor(() -> activity.findViewById(R.id.rv_material_files) != null && ((RecyclerView) activity.findViewById(R.id.rv_material_files)).getChildCount() == 3);
        RecyclerView files = activity.findViewById(R.id.rv_material_files);
        List<Integer> downloads = new ArrayList<>();
        // Rows 1 and 2 of the file list are compared.
        for (int position = 1; position <= 2; position++) downloads.add(files.getChildAt(position).findViewById(R.id.btn_download).getVisibility());
        // In a course not bought, the first checked file hides its download button and the second
        // keeps it.
        assertEquals(List.of(View.GONE, View.VISIBLE), downloads);
    }

    @Test
    public void likingACourseWishlistsIt() throws Exception {
        signIn();
        CourseDetailActivity activity = open("Graphic design basics");
        assertEquals(false, activity.viewModel.getFavState().getValue());
        // The like button is reached through the page's data binding, found from a view inside it.
        Jobs.tap(((ActivityCourseDetailBinding) DataBindingUtil.findBinding(activity.findViewById(R.id.course_view_pager))).btnLike);
        // The wishlist state turns true only after the server answers.
        waitFor(() -> Boolean.TRUE.equals(activity.viewModel.getFavState().getValue()));
        // A fresh page also reports the course as liked, so the like was saved.
        assertEquals(true, open("Graphic design basics").viewModel.getFavState().getValue());
    }

    @Test
    public void theDiscussionTakesACommentAReplyALikeAndAPictureButNotABlankComment() throws Exception {
        signIn();
        CourseDetailActivity activity = open("Graphic design basics");
        CoursePages.tab(activity, "Discussions");
        View discussion = activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CourseDetailDiscussionFragment).findFirst().get().requireView();
        RecyclerView list = discussion.findViewById(R.id.discussion_list);
        // The seed discussion starts with one comment.
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        // The quotes are escaped as \" because Jobs.post puts the query inside a JSON string
        // without escaping it.
        String comments = "{ comments(productId: \\\"c1\\\") { nodes { text } } }";
        String before = post(comments).toString();
        ((TextView) discussion.findViewById(R.id.reply_text)).setText("   ");
        Jobs.tap(discussion.findViewById(R.id.btn_send_reply));
        idle();
        assertEquals(before, post(comments).toString());
        // a character taken back leaves text in the box, and the send button on
        ((TextView) discussion.findViewById(R.id.reply_text)).setText("Clear and usefull");
        ((EditText) discussion.findViewById(R.id.reply_text)).getText().delete(16, 17);
        // "Clear and usefull" has 17 characters; delete(16, 17) drops the last l and leaves 16
        // characters of text, so send must stay enabled.
        assertTrue(discussion.findViewById(R.id.btn_send_reply).isEnabled());
        ((TextView) discussion.findViewById(R.id.reply_text)).setText("Clear and useful");
        Jobs.tap(discussion.findViewById(R.id.btn_send_reply));
        waitFor(() -> call(() -> post(comments).toString().contains("Clear and useful")));
        approve();
        // Once the approval popup is closed, the list grows to two comments.
        waitFor(() -> list.getAdapter().getItemCount() == 2);

        // on the row of the first comment: a reply, a like of its reply and of itself, then a picture from the gallery
        ItemCommentBinding comment = firstComment(list);
        Jobs.tap(comment.reply);
        comment.replyText.setText("Found it, thanks");
        // A snapshot of the current list: ListAdapter swaps in a new list object when data
        // arrives, so the identity check below tells when the list has reloaded.
        List<?> shown = ((ListAdapter<?, ?>) list.getAdapter()).getCurrentList();
        Jobs.tap(comment.btnSendReplyToComment);
        approve();
        String replies = "{ comments(productId: \\\"c1\\\", parentId: \\\"com-1\\\") { nodes { text reactions { count } attachments { url } } } }";
        waitFor(() -> call(() -> post(replies).toString().contains("Found it, thanks")));
        waitFor(() -> ((ListAdapter<?, ?>) list.getAdapter()).getCurrentList() != shown);
        // The row is looked up again because the reload may rebind the rows.
        comment = firstComment(list);
        View answer = CoursePages.find(comment.replyContainer, "In chapter 1, lesson 3.");
        while (answer.getParent() != comment.replyContainer) answer = (View) answer.getParent();
        // Climbing from the reply's text to the direct child of the reply container limits the
        // like lookup to that one reply.
        Jobs.tap(answer.findViewById(R.id.reply_like_container));
        String likes = comment.likeCount.getText().toString();
        Jobs.tap(comment.reaction);
        // The comment's own like count rises by one at once, before any server answer: "3" becomes
        // 4.
        assertEquals(Integer.parseInt(likes) + 1, Integer.parseInt(comment.likeCount.getText().toString()));
        waitFor(() -> call(() -> post(replies).toString().contains("count=1")));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ItemCommentBinding row = firstComment(list);
        Jobs.tap(row.reply);
        // The media button starts a pick intent instead of a file chooser.
        Jobs.tap(row.btnSendMedia);
        Intent pick = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // Gallery is registered under MediaStore's authority, so the resolver can read the picked
        // picture's type.
        Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
        // The picked picture is item 7 under the collection the pick intent named.
        Uri picture = Uri.withAppendedPath(pick.getData(), "7");
        // The content is the opening bytes of a PNG signature, served for that Uri.
        shadowOf(activity.getContentResolver()).registerInputStream(picture, new ByteArrayInputStream(new byte[] {(byte) 0x89, 'P', 'N', 'G'}));
        List<?> beforePicture = ((ListAdapter<?, ?>) list.getAdapter()).getCurrentList();
        // The result is handed back as the gallery would return it.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picture));
        // The upload is done once a reply carries an attachment URL under /files/.
        waitFor(() -> call(() -> post(replies).toString().contains("/files/")));
        approve();
        waitFor(() -> ((ListAdapter<?, ?>) list.getAdapter()).getCurrentList() != beforePicture);

        // the second comment's reply box opens too, once the user scrolls down to it; its row, reloaded, shows the answer and its Reply link
        list.scrollToPosition(1);
        ItemCommentBinding second = comment(list, "Clear and useful");
        Jobs.tap(second.reply);
        second.replyText.setText("Glad it helpss");
        // "Glad it helpss" has 14 characters; delete(13, 14) leaves "Glad it helps".
        second.replyText.getText().delete(13, 14);
        assertTrue(second.btnSendReplyToComment.isEnabled());
        second.replyText.setText("Glad it helps");
        List<?> beforeAnswer = ((ListAdapter<?, ?>) list.getAdapter()).getCurrentList();
        Jobs.tap(second.btnSendReplyToComment);
        approve();
        // The query is widened to nest replies, and the check reads the Gson map's string form.
        waitFor(() -> call(() -> post(comments.replace("text", "text replies { text }")).toString().contains("Clear and useful, replies=[{text=Glad it helps}]")));
        waitFor(() -> ((ListAdapter<?, ?>) list.getAdapter()).getCurrentList() != beforeAnswer);
        ItemCommentBinding answered = comment(list, "Clear and useful");
        assertNotNull(CoursePages.find(answered.replyContainer, "Glad it helps"));
        Jobs.tap(answered.reply);
        // The reply box is laid out before it is tapped, because Jobs.tap fails on a view with no
        // size.
        Jobs.until(() -> answered.replyText.getHeight() > 0);
        Jobs.tap(answered.replyText);
    }

    /** The row of the seed's first comment, once the list has settled. */
    private static ItemCommentBinding firstComment(RecyclerView list) {
        // This is the seed comment the test begins with.
        return comment(list, "Where do I find the handbook?");
    }

    /** The row of the comment of that text, once the list has settled. */
    private static ItemCommentBinding comment(RecyclerView list, String text) {
        // A second of looper clock lets the list's item animations settle before the row is
        // searched.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        View row = CoursePages.find(list, text);
        while (row.getParent() != list) row = (View) row.getParent();
        return ItemCommentBinding.bind(row);
    }

    /** The popup shown after a post says the comment waits for approval; its OK closes it. */
    private static void approve() {
        // The latest popup window the app showed, taken from the application's shadow.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals("Waiting for approval", ((TextView) popup.getContentView().findViewById(R.id.heading)).getText().toString());
        Jobs.tap(popup.getContentView().findViewById(R.id.ok_button));
        // The OK tap must dismiss the popup.
        assertFalse(popup.isShowing());
    }

    @Test
    public void theDiscussionOfACourseNotBoughtIsClosed() throws Exception {
        signIn();
        CourseDetailActivity activity = open("Business English");
        CoursePages.tab(activity, "Discussions");
        View discussion = activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CourseDetailDiscussionFragment).findFirst().get().requireView();
        // For a course not bought, the discussion shows its empty view and hides the reply bar.
        assertEquals(View.VISIBLE, discussion.findViewById(R.id.empty_view).getVisibility());
        assertEquals(View.GONE, discussion.findViewById(R.id.cl_reply).getVisibility());
    }

    @Test
    public void afterTheScreenTurnsTheAboutTabStillOpensTheTeachersPage() throws Exception {
        // A second page is built from the first page's intent so its controller can recreate it.
        ActivityController<CourseDetailActivity> page = Robolectric.buildActivity(CourseDetailActivity.class, open("Graphic design basics").getIntent()).setup();
        waitFor(() -> page.get().findViewById(R.id.teacher_name) != null && ((TextView) page.get().findViewById(R.id.teacher_name)).length() > 0);
        // Switching to landscape and recreating mimics a screen turn; the recreated page loads
        // again, hence the second wait.
        RuntimeEnvironment.setQualifiers("+land");
        page.recreate();
        waitFor(() -> page.get().findViewById(R.id.teacher_name) != null && ((TextView) page.get().findViewById(R.id.teacher_name)).length() > 0);
        // After the rotation, tapping the teacher's picture must still open the profile.
        Jobs.tap(page.get().findViewById(R.id.teacher_image));
        assertNotNull(Jobs.started(TeacherProfileActivity.class));
    }

    @Test
    public void aCoursePageHandedAnotherCourseShowsThatCoursesMaterials() throws Exception {
        ActivityController<CourseDetailActivity> page = Robolectric.buildActivity(CourseDetailActivity.class, open("Graphic design basics").getIntent()).setup();
        // The wait lets the first course finish loading before a new intent arrives.
        waitFor(() -> page.get().viewModel.getCourseDetailEntity().getValue() != null);
        // newIntent hands the open page the course c2 through onNewIntent instead of starting a
        // new page.
        page.newIntent(CourseDetailActivity.Companion.newInstance(RuntimeEnvironment.getApplication(), "c2", null, false));
        // The title switches to the new course.
        waitFor(() -> ((TextView) page.get().findViewById(R.id.tv_course_title)).getText().toString().equals("Business English"));
        CoursePages.tab(page.get(), "Materials");
        waitFor(() -> CoursePages.find(page.get().findViewById(R.id.rv_material_files), "Business English workbook") != null);
        assertNotNull(CoursePages.find(page.get().findViewById(R.id.rv_material_files), "Business English workbook"));
    }

    /** The device's gallery, which knows its pictures' type; their bytes are registered with the resolver. */
    public static class Gallery extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        /**
         * The type is the only answer the picture step reads.
         */
        @Override public String getType(Uri uri) { return "image/png"; }
        /**
         * No rows are served; the picture's bytes come from the stream registered with the
         * resolver.
         */
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /** The course's page, from its search result card. */
    private CourseDetailActivity open(String title) throws Exception {
        // The page is opened as a user would, by tapping its card in search results.
        return (CourseDetailActivity) CoursePages.fromSearch(title, CourseDetailActivity.class);
    }

}
