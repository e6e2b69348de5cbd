package topica.edumall.edu.vn.userstory.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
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
import stubserver.BackendServer;
import topica.edumall.edu.vn.R;
import topica.edumall.edu.vn.common.GlobalPref;
import topica.edumall.edu.vn.data.entities.payment.checkout.CourseCheckoutInfo;
import topica.edumall.edu.vn.userstory.Jobs;
import topica.edumall.edu.vn.userstory.payment.paymentmethods.view.PaymentActivity;
import topica.edumall.edu.vn.userstory.payment.webview.PaymentWebviewActivity;

/** Choosing how to pay, as PaymentActivity is started with its extras. */
@RunWith(RobolectricTestRunner.class)
public class PaymentMethodsJobsTest {
    private BackendServer server;
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void start() throws Exception {
        server = Jobs.server();
        CheckoutJobsTest.signIn(server, context);
    }

    @After
    public void stop() {
        server.stop();
        ContextFunctionsKt.stopKoin();
    }

    private Activity payment() throws Exception {
        CourseCheckoutInfo course = new CourseCheckoutInfo("c2", "c2.android", "", "", "Business English", 800000.0, 499000.0, "VND", null, null, null, null);
        Intent intent = PaymentActivity.Companion.newInstance(context, course, null, null, null, null, null, null,
                800000.0, -301000.0, 0.0, false, 499000.0, null);
        Activity activity = Robolectric.buildActivity(PaymentActivity.class, intent).setup().visible().get();
        Jobs.until(() -> row(activity, "MOMO Wallet") != null);
        return activity;
    }

    private static View row(Activity activity, String name) {
        RecyclerView list = activity.findViewById(R.id.rv_payment_methods);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView title = row.findViewById(R.id.title);
            if (title != null && name.contentEquals(title.getText())) return row;
        }
        return null;
    }

    private static String amount(Activity activity, int id) {
        return ((TextView) ((ViewGroup) activity.findViewById(id)).getChildAt(1)).getText().toString();
    }

    @Test
    public void aMethodWithADiscountLowersTheTotalAndPaysOnTheGatewayPage() throws Exception {
        Activity activity = payment();
        row(activity, "VNPAY").findViewById(R.id.radioButton).performClick();
        assertTrue(amount(activity, R.id.total_price).startsWith("474,050"));
        assertTrue(amount(activity, R.id.payment_discount).startsWith("-24,950"));

        activity.findViewById(R.id.btn_next).performClick();
        Intent gateway = Jobs.started(PaymentWebviewActivity.class);
        assertNotNull(gateway);
    }

    @Test
    public void moMoRemembersTheOrderAndOpensTheWallet() throws Exception {
        Activity activity = payment();
        row(activity, "MOMO Wallet").findViewById(R.id.radioButton).performClick();
        assertTrue(amount(activity, R.id.total_price).startsWith("499,000"));
        activity.findViewById(R.id.btn_next).performClick();
        Jobs.until(() -> new GlobalPref(context).getPaymentResult() != null);
        assertEquals("c2", new GlobalPref(context).getPaymentResult().getProductId());
        Intent wallet = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, wallet.getAction());
    }
}
