/*
 * Drives course checkout end to end on Robolectric against a BackendServer that start() creates
 * before each test and stop() shuts down afterwards. The helpers build screens the way the app
 * starts them. checkout() opens CheckoutActivity for a course and waits until the coupon row has
 * loaded its description. result() opens PaymentResultActivity from the intent that checkout
 * started. buyOnGooglePlay() completes a Play purchase by calling the screen's own view model.
 * Each test follows started intents from screen to screen, hands activity results back by hand,
 * and checks totals, toasts and what the backend reports afterwards.
 */
package topica.edumall.edu.vn.userstory.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;
import androidx.lifecycle.ViewModelProvider;
import org.robolectric.RuntimeEnvironment;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import java.util.Collections;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.ContextFunctionsKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import stubserver.BackendServer;
import topica.edumall.edu.vn.R;
import topica.edumall.edu.vn.common.BundleKeys;
import topica.edumall.edu.vn.common.GlobalPref;
import topica.edumall.edu.vn.data.entities.payment.ApplyVoucher;
import topica.edumall.edu.vn.data.entities.payment.Voucher;
import topica.edumall.edu.vn.data.entities.payment.checkout.CourseCheckoutInfo;
import topica.edumall.edu.vn.userstory.Jobs;
import topica.edumall.edu.vn.userstory.coursedetails.views.CourseDetailActivity;
import topica.edumall.edu.vn.userstory.payment.checkout.view.CheckoutActivity;
import topica.edumall.edu.vn.userstory.payment.checkout.viewmodel.CheckoutViewModel;
import topica.edumall.edu.vn.userstory.payment.checkout.viewmodel.CheckoutViewModelFactory;
import topica.edumall.edu.vn.userstory.payment.coupon.view.ApplyCouponActivity;
import topica.edumall.edu.vn.userstory.payment.gift.getgift.GetGiftActivity;
import topica.edumall.edu.vn.userstory.payment.gift.voucher.GiftVoucherActivity;
import topica.edumall.edu.vn.userstory.payment.paymentresult.PaymentResultActivity;

/** Buying a course: checkout, coupon, Google Play (unpaid unless the test buys), result and gift. */
@RunWith(RobolectricTestRunner.class)
public class CheckoutJobsTest {
    private BackendServer server;
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void start() throws Exception {
        server = Jobs.server();
    }

    @After
    public void stop() {
        server.stop();
        // Koin refuses to start twice in one process, so it is stopped here and the next test's
        // application can start it afresh.
        ContextFunctionsKt.stopKoin();
    }

    /**
     * The store product id is the course id plus ".android". buyOnGooglePlay's purchase names
     * c2.android, so only a course built here with id c2 matches that purchase. The total that
     * checkout shows comes from the selling price: 499,000 for c2 at 800000/499000.
     */
    private static CourseCheckoutInfo course(String id, double price, double sellingPrice) {
        return new CourseCheckoutInfo(id, id + ".android", "", "", "Course " + id, price, sellingPrice, "VND", null, null, null, null);
    }

    /**
     * Returns only once the coupon row's description contains the available-coupons text. Tests
     * that tap the coupon row or read totals therefore start after that load.
     */
    private Activity checkout(CourseCheckoutInfo course) throws Exception {
        Activity activity = Robolectric.buildActivity(CheckoutActivity.class,
                CheckoutActivity.Companion.newInstance(context, course, null, null)).setup().get();
        Jobs.until(() -> text(activity.findViewById(R.id.coupon), R.id.description).contains(context.getString(R.string.available_coupons)));
        return activity;
    }

    /**
     * The view must exist and be a TextView: a missing id or another view type throws rather than
     * giving an empty string.
     */
    private static String text(android.view.View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** The amount an AmountRowView shows beside its title. */
    private static String amount(Activity activity, int id) {
        // Child 0 of the row is its title and child 1 the amount text; callers compare only the
        // start of the amount.
        return ((TextView) ((android.view.ViewGroup) activity.findViewById(id)).getChildAt(1)).getText().toString();
    }

    /** Types into a field as a user does: taps it first, so it must be shown. */
    private static void type(EditText field, String text) {
        Jobs.tap(field);
        field.setText(text);
    }

    /** Pays with the Play purchase that the billing stand-in never makes by itself. */
    private static void buyOnGooglePlay(Activity checkout) throws Exception {
        // Asking with the activity as owner and the screen's own factory returns the
        // CheckoutViewModel the screen already holds, so the purchase reaches the instance the
        // screen observes.
        CheckoutViewModel viewModel = new ViewModelProvider((androidx.lifecycle.ViewModelStoreOwner) checkout,
                CheckoutViewModelFactory.INSTANCE).get(CheckoutViewModel.class);
        // Response code 0 is the billing library's OK. The purchase's productId c2.android must
        // match the course that checkout was opened with, and its token is play-1.
        viewModel.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(0).build(), Collections.singletonList(
                new Purchase("{\"productId\":\"c2.android\",\"purchaseToken\":\"play-1\",\"purchaseState\":0}", "")));
    }

    private Activity result(Intent intent) throws Exception {
        Activity activity = Robolectric.buildActivity(PaymentResultActivity.class, intent).setup().get();
        // One second of main-looper time is run off before the wait for a non-empty result text,
        // so posts delayed on that looper have their turn.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Jobs.until(() -> !text(activity.getWindow().getDecorView(), R.id.tv_payment_result).isEmpty());
        return activity;
    }

    @Test
    public void aSignedInUserPaysByGooglePlayAndThePaidCourseIsTheirs() throws Exception {
        // Signing in first is what hides the guest's name and contact fields checked below.
        Jobs.signIn(server, "an@example.com", "secret-an");
        Activity checkout = checkout(course("c2", 800000, 499000));
        // With price 800000 and selling price 499000, the total shows the selling price, 499,000.
        assertTrue(amount(checkout, R.id.total_price).startsWith("499,000"));
        // the stand-in has a gift running: checkout shows it (its own answer) and remembers it for the result screen
        Jobs.until(() -> checkout.findViewById(R.id.gift_available).getVisibility() == android.view.View.VISIBLE);
        assertEquals(android.view.View.VISIBLE, checkout.findViewById(R.id.gift_available).getVisibility());
        assertTrue(new GlobalPref(context).getGiftAvailability());
        assertFalse(checkout.findViewById(R.id.et_name).isShown()); // the guest's fields are not asked of a signed-in user
        // The tap yields only a toast and no result screen: nothing reports a purchase until
        // buyOnGooglePlay is called.
        Jobs.tap(checkout.findViewById(R.id.btn_pay_by_google_pay));
        Jobs.until(() -> ShadowToast.getLatestToast() != null);
        assertNull(Jobs.started(PaymentResultActivity.class));

        buyOnGooglePlay(checkout);
        Intent started = Jobs.started(PaymentResultActivity.class);
        assertNotNull(started);
        // The order created for the purchase must reach the result screen as a non-empty
        // payment_order_id.
        assertTrue(started.getStringExtra("payment_order_id").length() > 0);
        Activity result = result(started);
        assertEquals(context.getString(R.string.order_successful), text(result.getWindow().getDecorView(), R.id.tv_payment_result));
        // The gift remembered at checkout makes the result screen start GetGiftActivity by itself.
        assertNotNull(Jobs.started(GetGiftActivity.class));
        // Next leads to the course's detail, which must now report the course as purchased.
        Jobs.tap(result.findViewById(R.id.btn_payment_next));
        CourseDetailActivity course = Robolectric.buildActivity(CourseDetailActivity.class, Jobs.started(CourseDetailActivity.class)).setup().get();
        Jobs.until(() -> course.viewModel.getCourseDetailEntity().getValue() != null);
        assertTrue(course.viewModel.getCourseDetailEntity().getValue().isPurchased());
    }

    @Test
    public void aGuestMustGiveAContactThenPaysWithTheLeadToken() throws Exception {
        // With no sign-in, paying with the guest fields empty is refused at once with a toast, so
        // no wait is needed before the assertion.
        Activity checkout = checkout(course("c2", 800000, 499000));
        Jobs.tap(checkout.findViewById(R.id.btn_pay_by_google_pay));
        assertEquals(context.getString(R.string.user_information_not_valid), ShadowToast.getTextOfLatestToast());

        type(checkout.findViewById(R.id.et_name), "Binh");
        type(checkout.findViewById(R.id.et_email_phone), "binh@example.com");
        // Once both fields are filled, the tap produces a lead token on the view model. The test
        // waits for that token before buying, since the purchase is paid under it.
        Jobs.tap(checkout.findViewById(R.id.btn_pay_by_google_pay));
        CheckoutViewModel viewModel = new ViewModelProvider((androidx.lifecycle.ViewModelStoreOwner) checkout,
                CheckoutViewModelFactory.INSTANCE).get(CheckoutViewModel.class);
        Jobs.until(() -> viewModel.getLeadToken() != null);
        assertEquals("binh@example.com", viewModel.getEmail());

        buyOnGooglePlay(checkout);
        Intent started = Jobs.started(PaymentResultActivity.class);
        assertEquals("binh@example.com", started.getStringExtra(BundleKeys.INSTANCE.getEMAIL())); // the result screen offers sign-up with it
        Activity result = result(started);
        assertEquals(context.getString(R.string.order_successful), text(result.getWindow().getDecorView(), R.id.tv_payment_result));
    }

    @Test
    public void aCouponIsAppliedToTheTotalAndAnUnknownCodeIsRefused() throws Exception {
        Jobs.signIn(server, "an@example.com", "secret-an");
        Activity checkout = checkout(course("c1", 600000, 399000));
        // The coupon row starts ApplyCouponActivity for a result. Its intent is taken from the
        // checkout's shadow, so the result can later be delivered to that same request.
        Jobs.tap(checkout.findViewById(R.id.coupon));
        Intent coupons = shadowOf(checkout).getNextStartedActivityForResult().intent;
        Activity apply = Robolectric.buildActivity(ApplyCouponActivity.class, coupons).setup().get();

        // An unknown code is refused with the backend's message shown as a toast, and the coupon
        // screen stays open.
        type(apply.findViewById(R.id.edt_coupon_code), "NOPE");
        Jobs.tap(apply.findViewById(R.id.tv_apply_coupon));
        Jobs.until(() -> ShadowToast.getLatestToast() != null);
        assertEquals("No voucher has this code", ShadowToast.getTextOfLatestToast());

        // the listed WELCOME10 is applied from its row
        RecyclerView list = apply.findViewById(R.id.rv_available_coupons);
        Jobs.until(() -> list.getChildCount() > 0);
        // Only rows the list has laid out are its children, so welcome stays null if no shown row
        // carries the code.
        View welcome = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            if ("WELCOME10".equals(text(list.getChildAt(i), R.id.tv_coupon_code))) welcome = list.getChildAt(i);
        }
        Jobs.tap(welcome.findViewById(R.id.tv_apply_coupon));
        Jobs.until(apply::isFinishing);
        Intent chosen = shadowOf(apply).getResultIntent();
        // WELCOME10 takes 10% of the 399,000 selling price: 399000 × 0.10 = 39900.
        assertEquals(39900.0, ((ApplyVoucher) chosen.getParcelableExtra("coupon")).getDiscountAmt(), 0.001);
        assertEquals("WELCOME10", ((Voucher) chosen.getParcelableExtra("voucher_info")).getCode());

        // Delivering the result to the original request makes checkout recompute the total:
        // 399,000 − 39,900 = 359,100.
        shadowOf(checkout).receiveResult(coupons, Activity.RESULT_OK, chosen);
        Jobs.until(() -> amount(checkout, R.id.total_price).startsWith("359,100"));
        assertTrue(amount(checkout, R.id.total_price).startsWith("359,100"));
    }

    /** The close button of a paid order's result opens the course once and leaves. */
    @Test
    public void closingAPaidOrdersResultOpensTheCourseOnce() throws Exception {
        Jobs.signIn(server, "an@example.com", "secret-an");
        // Opened straight from newInstance with course c1 and order o1; the remaining arguments
        // are empty, null or false.
        Activity result = result(PaymentResultActivity.Companion.newInstance(context, "c1", "Graphic design basics", "o1", "", null, null, false, null, null));
        android.view.ViewGroup bar = result.findViewById(R.id.toolbar_apply_coupon);
        // Every ImageButton in the toolbar is tapped, which reaches the close button whatever its
        // position.
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i) instanceof android.widget.ImageButton) Jobs.tap(bar.getChildAt(i));
        }
        assertTrue(result.isFinishing());
        int opened = 0;
        // Drains every intent started through the application and counts those aimed at
        // CourseDetailActivity. Exactly one means the close opened the course once, not twice.
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            if (next.getComponent() != null && next.getComponent().getClassName().equals(CourseDetailActivity.class.getName())) opened++;
        }
        assertEquals(1, opened);
    }

    @Test
    public void aPaidOrderOffersLearningAndItsGiftOpensTheVoucher() throws Exception {
        Jobs.signIn(server, "an@example.com", "secret-an");
        // Set directly, as checkout stores it, so that the result screen starts GetGiftActivity.
        new GlobalPref(context).setGiftAvailability(true);
        Activity result = result(PaymentResultActivity.Companion.newInstance(context, "c1", "Graphic design basics", "o1", "", null, null, false, null, null));
        assertEquals(context.getString(R.string.order_successful), text(result.getWindow().getDecorView(), R.id.tv_payment_result));
        assertTrue(text(result.getWindow().getDecorView(), R.id.tv_payment_description).contains("Graphic design basics"));
        Intent gift = Jobs.started(GetGiftActivity.class);
        assertNotNull(gift);

        Activity getGift = Robolectric.buildActivity(GetGiftActivity.class, gift).setup().get();
        // the gift box is a placeholder of its own size, below which the screen goes on
        Jobs.until(() -> getGift.findViewById(R.id.gift_box).getHeight() > 0);
        // The height is compared with half of the decor view's height.
        assertTrue(getGift.findViewById(R.id.gift_box).getHeight() < getGift.getWindow().getDecorView().getHeight() / 2);
        // The tap is repeated on each poll until GetGiftActivity finishes, rather than made once.
        Jobs.until(() -> {
            Jobs.tap(getGift.findViewById(R.id.gift_box));
            return getGift.isFinishing();
        });
        Activity voucher = Robolectric.buildActivity(GiftVoucherActivity.class, Jobs.started(GiftVoucherActivity.class)).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // valid until the 28th a year on: over 300 days left
        assertTrue(text(voucher.getWindow().getDecorView(), R.id.voucher_end_date).endsWith(" " + java.time.YearMonth.now().plusMonths(12).getYear()));
        assertTrue(Integer.parseInt(text(voucher.getWindow().getDecorView(), R.id.timer).split(":")[0]) > 300);
        assertEquals("Get 50,000 VND off", text(voucher.getWindow().getDecorView(), R.id.voucher_discount_info)); // the gift is an amount off

        // the code shown is typed at the next checkout, and takes 50,000 off its total
        Activity checkout = checkout(course("c2", 800000, 499000));
        Jobs.tap(checkout.findViewById(R.id.coupon));
        Intent coupons = shadowOf(checkout).getNextStartedActivityForResult().intent;
        Activity apply = Robolectric.buildActivity(ApplyCouponActivity.class, coupons).setup().get();
        // The code is copied from the voucher screen, so the coupon applied is the one the gift
        // produced.
        type(apply.findViewById(R.id.edt_coupon_code), text(voucher.getWindow().getDecorView(), R.id.voucher_code));
        Jobs.tap(apply.findViewById(R.id.tv_apply_coupon));
        Jobs.until(apply::isFinishing);
        shadowOf(checkout).receiveResult(coupons, Activity.RESULT_OK, shadowOf(apply).getResultIntent());
        // The gift is a fixed amount: 499,000 − 50,000 = 449,000.
        Jobs.until(() -> amount(checkout, R.id.total_price).startsWith("449,000"));
        assertTrue(amount(checkout, R.id.total_price).startsWith("449,000"));
    }
}
