/*
 * Shows the details of one order, which is passed in as a Parcelable extra through newInstance.
 * setup calls initView, which wires the toolbar and the list and then calls prepareData.
 * prepareData reads the order and uses its payment status to choose the action button's text or
 * visibility, the analytics event, and the buyAgain flag. It then builds the detail rows for the
 * adapter. The button's click handler reads buyAgain and either opens checkout and closes this
 * screen, or opens the course detail screen.
 */
package topica.edumall.edu.vn.userstory.myorders.views

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.koin.android.ext.android.inject
import timber.log.Timber
import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.base.abstracts.BaseActivity
import topica.edumall.edu.vn.base.utils.PropertyAnalytics
import topica.edumall.edu.vn.base.utils.UserEvents
import topica.edumall.edu.vn.data.entities.payment.checkout.CourseCheckoutInfo
import topica.edumall.edu.vn.data.entities.userstory.myorders.ItemOrder
import topica.edumall.edu.vn.data.entities.userstory.myorders.ItemSmallText
import topica.edumall.edu.vn.data.entities.userstory.myorders.ItemTextButton
import topica.edumall.edu.vn.data.entities.userstory.myorders.ItemTextText
import topica.edumall.edu.vn.data.entities.userstory.myorders.ItemTextTextBold
import topica.edumall.edu.vn.data.entities.userstory.myorders.MyOrderDetailCommonView
import topica.edumall.edu.vn.data.entities.userstory.myorders.OrderEntity
import topica.edumall.edu.vn.data.entities.userstory.myorders.PaymentStatus
import topica.edumall.edu.vn.userstory.coursedetails.views.CourseDetailActivity
import topica.edumall.edu.vn.userstory.myorders.adapters.MyOrderDetailsListAdapter
import topica.edumall.edu.vn.userstory.payment.checkout.view.CheckoutActivity

class MyOrderDetailActivity : BaseActivity() {
    override val contentView: Int = R.layout.activity_my_order_detail
    private var layoutManager: LinearLayoutManager = LinearLayoutManager(this)
    private var adapter: MyOrderDetailsListAdapter = MyOrderDetailsListAdapter(::onClickBuy)
    /**
     * Resolved lazily by Koin on first use, which happens inside prepareData.
     */
    private val analytics: PropertyAnalytics by inject()

    override fun setup() {
      initView()
    }

    /**
     * The adapter must be attached to the RecyclerView before prepareData adds the rows.
     */
    fun initView() {
        findViewById<ImageView>(R.id.ic_left).setOnClickListener {
            onBackPressed()
        }
        findViewById<TextView>(R.id.tv_title).text = getString(R.string.myorders_details)
        val orderDetailsList = findViewById<RecyclerView>(topica.edumall.edu.vn.ui.R.id.list)
        orderDetailsList.layoutManager = layoutManager
        orderDetailsList.adapter = adapter
        prepareData()
    }

   private fun onClickBuy(s : String){

   }
    /**
     * Stays null until prepareData reads the intent. The click handler reads it again when the
     * button is pressed.
     */
    private var orderEntity: OrderEntity? = null

    /**
     * Only the CANCELLED and FAILED branch sets this to true. PROCESSING leaves it at false, but
     * that branch also hides the button.
     */
    private  var buyAgain : Boolean = false
    companion object {
        /**
         * The key is private, so callers must build the intent with newInstance for prepareData to
         * find the order.
         */
        private const val ORDERENTITIY = "my_order_key"
        fun newInstance(context: Context,orderEntity : OrderEntity): Intent {
            val intent = Intent(context, MyOrderDetailActivity::class.java)
            intent.putExtra(ORDERENTITIY,orderEntity)
            return intent
        }
    }

    private fun prepareData() {
        val dataList: MutableList<MyOrderDetailCommonView> = mutableListOf()
        // If the extra is missing, no rows are added and the button keeps its layout text. Both
        // click branches then do nothing, because each runs inside orderEntity?.let.
        orderEntity = intent.getParcelableExtra(ORDERENTITIY)
        orderEntity?.let {
            // For example, a SUCCESS status, or any status other than the three named here, falls
            // into the else branch. That branch shows "go to learning" and reports
            // ORDER_STATUS_SUCCESS.
            when (it.paymentStatus) {
                PaymentStatus.CANCELLED, PaymentStatus.FAILED -> {
                    findViewById<Button>(R.id.gotoLearning).text = getString(R.string.buy_again)
                    buyAgain = true
                    sendAnalytics(UserEvents.ORDER_STATUS_FAILED,it)
                }
                PaymentStatus.PROCESSING -> {
                    findViewById<Button>(R.id.gotoLearning).visibility = View.GONE
                    sendAnalytics(UserEvents.ORDER_STATUS_PROCESSING,it)
                }
                else -> {
                    buyAgain = false
                    findViewById<Button>(R.id.gotoLearning).text = getString(R.string.go_to_learning)
                    sendAnalytics(UserEvents.ORDER_STATUS_SUCCESS,it)
                }
            }
            dataList.add(ItemSmallText(getString(R.string.order_details)))
            dataList.add(ItemTextText(getString(R.string.order_id), it.refId))
            dataList.add(ItemTextText(getString(R.string.order_placed_on), it.placedDate()))
            dataList.add(ItemTextButton(getString(R.string.order_status), it.paymentStatus))

            dataList.add(ItemSmallText(getString(R.string.order_items)))
            // A null thumbnail or title is passed to the row as an empty string.
            val icon = it.thumbnail ?: ""
            val title = it.title ?: ""
            val priceDiscount = it.formattedSellingPrice
            val priceOriginal = it.formattedPrice
            dataList.add(ItemOrder(icon, title, priceDiscount, priceOriginal))

            dataList.add(ItemSmallText(getString(R.string.payment_mode)))
            // If the order has no payment method name, this row shows the card_payment label with
            // an empty value.
            dataList.add(ItemTextText(it.paymentMethodName ?: getString(R.string.card_payment), ""))
            dataList.add(ItemSmallText(getString(R.string.payment_details)))
            dataList.add(
                ItemTextText(getString(R.string.original_price), it.formattedPrice)
            )
            dataList.add(ItemTextText(getString(R.string.discount), it.formattedDiscount))
            // A row is added only when the flag is exactly true.
            if(it.discountActivated == true){
                val discountMethod = it.paymentMethodName + " " + getString(R.string.discount)
                dataList.add(ItemTextText(discountMethod, it.formattedDiscountValue))
            }
           // Only the exact string "0" is replaced by the not_applied label. Any other text is
           // shown as given.
           val couponValue =  if(it.formattedCouponDiscount == "0") getString(R.string.not_applied) else it.formattedCouponDiscount
            dataList.add(ItemTextText(getString(R.string.coupon_discount), couponValue))
            // The inner it is the payment method name, not the order. With a null name, this row
            // is skipped, but the mode row above still shows card_payment.
            it.paymentMethodName?.let {
                dataList.add(ItemTextText(getString(R.string.payment_method),it))
            }
            dataList.add(
                ItemTextTextBold(
                    getString(R.string.total_price),
                    it.formattedTotalPrice
                )
            )
            // The whole list is handed to the adapter in one call, in the order the rows were
            // added.
            adapter.addData(dataList)
        }
        // The listener is set even when there is no order. buyAgain is read at click time, not
        // when the listener is set.
        findViewById<Button>(R.id.gotoLearning).setOnClickListener {
            if(buyAgain){
                Timber.d("Buy again clicked")
                orderEntity?.let { orderItems ->
                    analytics.fireUserEvent(
                        UserEvents.CLICK_BUY_ORDER_AGAIN,
                        bundleOf(
                            Pair("product_id", orderItems.productId),
                            Pair("product_name", orderItems.title),
                            Pair("product_category", orderItems.productType),
                            Pair("teacher_id", orderItems.teacherId),
                            Pair("teacher_name", orderItems.teacherName),
                            Pair("timestamp", System.currentTimeMillis())

                        ),
                        true
                    )

                    // Builds the checkout input from the order's own prices and currency code. A
                    // null image or title becomes an empty string.
                    val courseCheckIn = CourseCheckoutInfo(
                        productId = orderItems.productId,
                        androidProductId = orderItems.androidProductId,
                        image = orderItems.thumbnail ?: "",
                        title = orderItems.title ?:"",
                        androidPrice = orderItems.price ,
                        androidSellingPrice = orderItems.sellingPrice,
                        countryCode = orderItems.currencyCode,
                    )
                    startActivity(CheckoutActivity.newInstance(this@MyOrderDetailActivity, courseCheckIn))
                    // This screen is finished so that leaving checkout does not return to the old
                    // failed order.
                    finish()
                }

            } else {
                orderEntity?.let {
                    analytics.fireUserEvent(
                        UserEvents.CLICK_START_LEARNING,
                        bundleOf(
                            Pair("product_id", it.productId),
                            Pair("product_name", it.title),
                            Pair("product_category", it.productType),
                            Pair("teacher_id", it.teacherId),
                            Pair("teacher_name", it.teacherName),
                            Pair("timestamp", System.currentTimeMillis())

                        ),
                        true
                    )
                    // Unlike the buy-again path, this path leaves the activity open, so the user
                    // can come back with the back button.
                    startActivity(CourseDetailActivity.newInstance(this@MyOrderDetailActivity, it.productId))
                }

            }

        }
    }

    /**
     * Sends the same product and teacher fields that the click events send, with the timestamp
     * taken at the moment of sending. prepareData calls it once for each order, with the event
     * chosen by payment status.
     */
    private fun sendAnalytics(orderStatus: UserEvents, it: OrderEntity) {
        analytics.fireUserEvent(
            orderStatus,
            bundleOf(
                Pair("product_id", it.productId),
                Pair("product_name", it.title),
                Pair("product_category", it.productType),
                Pair("teacher_id", it.teacherId),
                Pair("teacher_name", it.teacherName),
                Pair("timestamp", System.currentTimeMillis())

            ),
            true
        )
    }
}
