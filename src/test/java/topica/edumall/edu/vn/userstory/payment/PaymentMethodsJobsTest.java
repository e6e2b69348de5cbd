/*
 * Exercises choosing a payment method on PaymentActivity for one user, who is signed in against a
 * BackendServer before each test; the server and Koin are stopped after each test. payment() opens
 * the method list for a course whose intent carries 800000 with -301000 off, leaving 499000 to
 * pay, and waits until the card row is listed. row() finds a list row by its title, and card()
 * fills the card form in it. Each test picks a method, taps next and follows the screen that
 * starts: a gateway page whose redirect payOnTheGatewayPage plays, a wallet intent, a
 * bank-transfer page or a pay slip. The tests then check the totals and the order id handed on.
 */
package topica.edumall.edu.vn.userstory.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.ContextFunctionsKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import java.util.concurrent.TimeUnit;
import stubserver.BackendServer;
import topica.edumall.edu.vn.R;
import topica.edumall.edu.vn.common.BundleKeys;
import topica.edumall.edu.vn.common.GlobalPref;
import topica.edumall.edu.vn.data.entities.PaymentMethodEntity;
import topica.edumall.edu.vn.data.entities.payment.checkout.CourseCheckoutInfo;
import topica.edumall.edu.vn.userstory.Jobs;
import topica.edumall.edu.vn.userstory.myorders.views.MyOrderDetailActivity;
import topica.edumall.edu.vn.userstory.myorders.views.MyOrdersActivity;
import topica.edumall.edu.vn.userstory.quiz.QuizJobsTest;
import topica.edumall.edu.vn.userstory.payment.paymentmethods.PaymentMethodsActivity;
import topica.edumall.edu.vn.userstory.payment.paymentmethods.view.CounterServiceActivity;
import topica.edumall.edu.vn.userstory.payment.paymentmethods.view.InternetMethodActivity;
import topica.edumall.edu.vn.userstory.payment.paymentmethods.view.PaymentActivity;
import topica.edumall.edu.vn.userstory.payment.paymentresult.PaymentResultActivity;
import topica.edumall.edu.vn.userstory.payment.vib.CompletePaymentBankTransferActivity;
import topica.edumall.edu.vn.userstory.payment.webview.PaymentWebviewActivity;

/** Choosing how to pay, as PaymentActivity is started with its extras. */
@RunWith(RobolectricTestRunner.class)
public class PaymentMethodsJobsTest {
    private BackendServer server;
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void start() throws Exception {
        server = Jobs.server();
        Jobs.signIn(server, "an@example.com", "secret-an");
    }

    @After
    public void stop() {
        server.stop();
        ContextFunctionsKt.stopKoin();
    }

    private Activity payment() throws Exception {
        CourseCheckoutInfo course = new CourseCheckoutInfo("c2", "c2.android", "", "", "Business English", 800000.0, 499000.0, "VND", null, null, null, null);
        // The amounts agree with each other: 800000 plus -301000 gives the 499000 passed as the
        // later amount, which is the total before any method discount.
        Intent intent = PaymentActivity.Companion.newInstance(context, course, null, null, null, null, null, null,
                800000.0, -301000.0, 0.0, false, 499000.0, null);
        // visible() attaches the window, so views report isShown, which taps and type() rely on.
        Activity activity = Robolectric.buildActivity(PaymentActivity.class, intent).setup().visible().get();
        Jobs.until(() -> row(activity, R.id.rv_payment_methods, "Credit/Debit Card") != null);
        return activity;
    }

    /** The row of a list whose title is the name (null until the list shows it). */
    private static View row(Activity activity, int listId, String name) {
        // Only rows the RecyclerView has laid out are its children, so a row that is not bound yet
        // also comes back null. Rows without a title view are skipped.
        RecyclerView list = activity.findViewById(listId);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView title = row.findViewById(R.id.title);
            if (title != null && name.contentEquals(title.getText())) return row;
        }
        return null;
    }

    /** Types into a field as a user does: taps it first, so it must be shown. */
    private static void type(EditText field, String text) {
        Jobs.tap(field);
        field.setText(text);
    }

    /** Picks the card method and fills its form: AN NGUYEN, the number and expiry given, CVV 123. */
    private static View card(Activity activity, String number, String expiry) {
        // The row is fetched again after the radio tap, so the form fields are read from whatever
        // view the list holds for the card row now.
        Jobs.tap(row(activity, R.id.rv_payment_methods, "Credit/Debit Card").findViewById(R.id.radioButton));
        View card = row(activity, R.id.rv_payment_methods, "Credit/Debit Card");
        type(card.findViewById(R.id.card_name), "AN NGUYEN");
        type(card.findViewById(R.id.card_number), number);
        type(card.findViewById(R.id.expiry_date), expiry);
        type(card.findViewById(R.id.cvv_card), "123");
        return card;
    }

    private static String amount(Activity activity, int id) {
        // Child 1 of the amount row is the amount text; callers compare only its start.
        return ((TextView) ((ViewGroup) activity.findViewById(id)).getChildAt(1)).getText().toString();
    }

    @Test
    public void aMethodWithADiscountLowersTheTotalAndPaysOnTheGatewayPage() throws Exception {
        Activity activity = payment();
        Jobs.tap(row(activity, R.id.rv_payment_methods, "VNPAY").findViewById(R.id.radioButton));
        // The chosen method takes 5% off the 499,000 left to pay: 499000 × 0.05 = 24950, so the
        // total is 499000 − 24950 = 474,050.
        assertTrue(amount(activity, R.id.total_price).startsWith("474,050"));
        assertTrue(amount(activity, R.id.payment_discount).startsWith("-24,950"));

        Jobs.tap(activity.findViewById(R.id.btn_next));
        // The gateway reports processing. The order is then opened from My orders, where it must
        // show the discounted total and the discount line.
        payOnTheGatewayPage(activity, "processing");
        Activity detail = order("Business English");
        assertNotNull(QuizJobsTest.find(detail, "474,050"));
        assertNotNull(QuizJobsTest.find(detail, "-24,950 VND")); // the method's 5% of what was left to pay
    }

    /** Opens the course's order from My orders, its detail laid out whole. */
    private static Activity order(String title) throws Exception {
        // Orders are matched by course title, and the detail is opened from the intent the row's
        // click started.
        Activity orders = Robolectric.buildActivity(MyOrdersActivity.class).setup().get();
        Jobs.until(() -> row(orders, R.id.rv_myorder, title) != null);
        row(orders, R.id.rv_myorder, title).performClick();
        Activity detail = Robolectric.buildActivity(MyOrderDetailActivity.class, Jobs.started(MyOrderDetailActivity.class)).setup().get();
        View list = detail.findViewById(R.id.list);
        // The detail list is measured unspecified and laid out in a 1000 by 4000 area, so its rows
        // get views that QuizJobsTest.find can reach.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        return detail;
    }

    /** Opens the gateway page the app starts; the gateway sends the payer back to an address with the outcome. */
    private static void payOnTheGatewayPage(Activity payment, String outcome) throws Exception {
        Intent gateway = Jobs.started(PaymentWebviewActivity.class);
        Activity page = Robolectric.buildActivity(PaymentWebviewActivity.class, gateway).setup().get();
        WebView web = page.findViewById(R.id.payment_webview);
        // The page's last loaded URL must contain /pay/ and end in the order id. For example, a
        // URL ending /pay/42 must yield a result whose payment_order_id is 42.
        String url = shadowOf(web).getLastLoadedUrl();
        assertTrue(url.contains("/pay/"));
        // Passing the URL plus /outcome?orderId=1 to the page's WebViewClient plays the gateway's
        // redirect. The page must finish on it, and its result goes back to the screen that
        // started it.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, url + "/" + outcome + "?orderId=1");
        assertTrue(page.isFinishing());
        shadowOf(payment).receiveResult(gateway, Activity.RESULT_OK, shadowOf(page).getResultIntent());
        Intent result = Jobs.started(PaymentResultActivity.class);
        assertEquals(url.substring(url.lastIndexOf('/') + 1), result.getStringExtra("payment_order_id"));
    }

    /** A method's offer runs out 15 minutes after the list shows, though another method is tapped in between. */
    @Test
    public void anOffersCountdownRunsOnWhenAnotherMethodIsTapped() throws Exception {
        Activity activity = payment();
        // Five minutes pass, another method is tapped and two more seconds go by. 15:00 − 5:02
        // leaves 9:58, so the discounted method's timer reads 09:5x.
        ShadowLooper.idleMainLooper(5, TimeUnit.MINUTES);
        Jobs.tap(row(activity, R.id.rv_payment_methods, "MOMO Wallet").findViewById(R.id.radioButton));
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        TextView left = row(activity, R.id.rv_payment_methods, "VNPAY").findViewById(R.id.time_left);
        assertTrue(left.getText().toString(), left.getText().toString().startsWith("09:5"));
        // 603 more seconds bring the total to 300 + 2 + 603 = 905 s, past the 900 s of 15 minutes,
        // so the screen finishes.
        ShadowLooper.idleMainLooper(603, TimeUnit.SECONDS);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void moMoRemembersTheOrderAndOpensTheWallet() throws Exception {
        Activity activity = payment();
        Jobs.tap(row(activity, R.id.rv_payment_methods, "MOMO Wallet").findViewById(R.id.radioButton));
        // This method has no discount, so the total stays at the 499,000 left to pay.
        assertTrue(amount(activity, R.id.total_price).startsWith("499,000"));
        Jobs.tap(activity.findViewById(R.id.btn_next));
        // The payment result is stored in GlobalPref for product c2 before the hand-off, which is
        // an ACTION_VIEW intent.
        Jobs.until(() -> new GlobalPref(context).getPaymentResult() != null);
        assertEquals("c2", new GlobalPref(context).getPaymentResult().getProductId());
        Intent wallet = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, wallet.getAction());
    }

    @Test
    public void internetBankingListsTheBanksAndPaysTheChosenOneOnItsPage() throws Exception {
        Activity activity = payment();
        // Picking internet banking starts InternetMethodActivity instead of paying. A bank is
        // chosen there, and that bank screen is the one that starts the gateway page.
        Jobs.tap(row(activity, R.id.rv_payment_methods, "Internet Banking").findViewById(R.id.radioButton));
        Activity banks = Robolectric.buildActivity(InternetMethodActivity.class, Jobs.started(InternetMethodActivity.class)).setup().visible().get();
        Jobs.until(() -> row(banks, R.id.rv_payment_methods, "Vietcombank") != null);
        Jobs.tap(row(banks, R.id.rv_payment_methods, "Vietcombank").findViewById(R.id.radioButton));
        Jobs.tap(banks.findViewById(R.id.btn_next));
        // The failure redirect is played against the bank screen, which is where the page's result
        // is delivered.
        payOnTheGatewayPage(banks, "failure");
    }

    @Test
    public void vibShowsTheAccountToPayIntoThenTheResult() throws Exception {
        Activity activity = payment();
        Jobs.tap(row(activity, R.id.rv_payment_methods, "VIB").findViewById(R.id.radioButton));
        Jobs.tap(activity.findViewById(R.id.btn_next));
        Activity transfer = Robolectric.buildActivity(CompletePaymentBankTransferActivity.class,
                Jobs.started(CompletePaymentBankTransferActivity.class)).setup().get();
        // The transfer page shows the account number to pay into, and it offers a button that
        // copies the order id.
        assertEquals("0123456789", ((TextView) transfer.findViewById(R.id.payer_id)).getText().toString());
        Jobs.tap(transfer.findViewById(R.id.copy_order_id)); // the order id is copied, as it is shown
        assertEquals(((TextView) transfer.findViewById(R.id.order_id_text)).getText().toString(),
                ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString());
        // Proceed starts the result screen flagged is_vib_payment with an order id. The order
        // still shows as processing because no transfer has been made.
        Jobs.tap(transfer.findViewById(R.id.btn_proceed));
        Intent result = Jobs.started(PaymentResultActivity.class);
        assertTrue(result.getBooleanExtra("is_vib_payment", false));
        assertTrue(result.getStringExtra("payment_order_id").length() > 0);
        // the order waits for the transfer
        TextView outcome = Robolectric.buildActivity(PaymentResultActivity.class, result).setup().get().findViewById(R.id.tv_payment_result);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Jobs.until(() -> outcome.getText().length() > 0);
        assertEquals(context.getString(R.string.order_processing), outcome.getText().toString());
    }

    @Test
    public void aSavedCardIsChosenAndHandedBack() throws Exception {
        // Opened on its own, not from PaymentActivity, and made visible so that the row's next
        // arrow can be tapped.
        Activity methods = Robolectric.buildActivity(PaymentMethodsActivity.class, PaymentMethodsActivity.Companion.newInstance(context)).setup().visible().get();
        Jobs.until(() -> row(methods, R.id.list, "Visa") != null);
        Jobs.tap(row(methods, R.id.list, "Visa").findViewById(R.id.iv_next));
        Jobs.until(methods::isFinishing);
        // The screen finishes with the chosen PaymentMethodEntity serialized under the
        // PAYMENT_METHOD key, and its id must be card-1.
        PaymentMethodEntity chosen = (PaymentMethodEntity) shadowOf(methods).getResultIntent().getSerializableExtra(BundleKeys.INSTANCE.getPAYMENT_METHOD());
        assertEquals("card-1", chosen.getId());
    }

    /** An expiry typed with spaces around the slash, or with a four-digit year, is read as the month and year it names. */
    @Test
    public void aCardExpiryWithSpacesOrAFourDigitYearIsRead() throws Exception {
        // The market is stored before payment(), so the list opens as this market shows it and the
        // card form is offered.
        new GlobalPref(context).setCountryCode("th");
        Activity activity = payment();
        // 12 / 30 with spaces around the slash is accepted, so the gateway page is started.
        View card = card(activity, "4242424242424242", "12 / 30");
        Jobs.tap(activity.findViewById(R.id.btn_next));
        assertNotNull(Jobs.started(PaymentWebviewActivity.class));
        ((EditText) card.findViewById(R.id.expiry_date)).setText("01/2020"); // 2020 itself, so past, not the year 4020
        Jobs.tap(activity.findViewById(R.id.btn_next));
        Jobs.until(() -> ShadowToast.getLatestToast() != null);
        assertEquals("invalid_card: expiration date cannot be in the past", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void inThailandACardIsPaidThroughOmiseAndCounterServiceGivesAPaySlip() throws Exception {
        new GlobalPref(context).setCountryCode("th");
        Activity activity = payment();
        // This number differs from the accepted one only in its last digit, and the card service
        // refuses it with the toast checked below.
        View card = card(activity, "4242424242424241", "12/30");
        Jobs.tap(activity.findViewById(R.id.btn_next));
        Jobs.until(() -> ShadowToast.getLatestToast() != null);
        assertEquals("invalid_card: number is invalid", ShadowToast.getTextOfLatestToast());
        ((EditText) card.findViewById(R.id.card_number)).setText("4242424242424242");
        Jobs.tap(activity.findViewById(R.id.btn_next));
        assertNotNull(Jobs.started(PaymentWebviewActivity.class));

        // Switching to the counter method changes the total to 498,980. Next then opens a slip
        // whose order id contains ORD and whose expiry is filled.
        Jobs.tap(row(activity, R.id.rv_payment_methods, "Counter Service").findViewById(R.id.radioButton));
        assertTrue(amount(activity, R.id.total_price).startsWith("498,980"));
        Jobs.tap(activity.findViewById(R.id.btn_next));
        Activity slip = Robolectric.buildActivity(CounterServiceActivity.class, Jobs.started(CounterServiceActivity.class)).setup().get();
        assertTrue(((TextView) slip.findViewById(R.id.txt_order_id)).getText().toString().contains("ORD"));
        assertTrue(((TextView) slip.findViewById(R.id.txt_expiry_date)).getText().length() > 0);
    }
}
