/*
 * Shows the payment details of a counter-service checkout and lets the user save its payment code
 * image. Callers build the launch intent with newInstance, which packs the Checkout and the price;
 * when the base class calls setup, the toolbar is configured and initViews reads those extras and
 * fills the views. Tapping save either asks for write-storage permission with request code 102 or
 * saves the image at once. If the permission is granted later, onRequestPermissionsResult does the
 * same save. Because checkout is lateinit, that callback relies on initViews having run first.
 */
package topica.edumall.edu.vn.userstory.payment.paymentmethods.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.PictureDrawable
import android.net.Uri
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View

import androidx.core.app.ActivityCompat

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

import java.sql.Timestamp
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import timber.log.Timber

import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.base.abstracts.BaseViewBindingActivity
import topica.edumall.edu.vn.base.utils.DownloadUtil
import topica.edumall.edu.vn.base.utils.PermissionUtil
import topica.edumall.edu.vn.base.utils.Utils
import topica.edumall.edu.vn.data.entities.payment.checkout.Checkout
import topica.edumall.edu.vn.data.entities.payment.checkout.Order
import topica.edumall.edu.vn.databinding.ActivityCounterServiceBinding
import com.bumptech.glide.Glide
import topica.edumall.edu.vn.ui.common.glide.SvgSoftwareLayerSetter

class CounterServiceActivity : BaseViewBindingActivity<ActivityCounterServiceBinding>() {
   /**
    * Assigned in initViews and read again by the permission callback, so it must not be accessed
    * before setup runs.
    */
   lateinit var checkout: Checkout

   override fun setBinding(layoutInflater: LayoutInflater): ActivityCounterServiceBinding {
      return ActivityCounterServiceBinding.inflate(layoutInflater)
   }

   override val contentView: Int = R.layout.activity_counter_service

   override fun setup() {
      setToolBar()
      initViews()
   }

   private fun initViews() {
      // Throws if the activity was started without CHECKOUT_DATA, so launch it through
      // newInstance.
      checkout = intent.getParcelableExtra(CHECKOUT_DATA)!!
      // The price falls back to 0.0 when the extra is missing.
      val price = intent.getDoubleExtra(PRICE, 0.0)
      // Only the first order is shown; an empty orders list throws here.
      val order: Order = checkout.orders[0]
      binding.txtOrderId.text = String.format(getString(R.string.order_id_placeholder) , order.code)
      with(binding) {
         txtOrderId.text = String.format(getString(R.string.order_id_placeholder) , checkout.orders[0].code)
         txtPrice.text = Utils.getFormattedSellingPrice(this@CounterServiceActivity, price)
         txtInvoiceNumber.text = String.format(getString(R.string.invoice_number_placeholder) , checkout.meta.referenceNumber1)
         txtOrderNo.text = String.format(getString(R.string.service_order_placeholder) , checkout.meta.referenceNumber2)
         // Uses the device's current time when the screen opens, not a time from the checkout, and
         // shows an empty string if formatting fails.
         txtCreateDate.text = transactionDateTime ?: ""
         // The UTC timestamp is shown in the device's default time zone; if parsing fails the text
         // is set to null.
         txtExpiryDate.text = getExpiryDateTime(checkout.meta.expiresAt)
         loadImage(checkout.paymentUrl)
         btnNext.setOnClickListener {
           setResult(Activity.RESULT_OK)
            finish()
         }
         save.setOnClickListener {
            // The request code 102 must match the branch in onRequestPermissionsResult, or the
            // save will not resume after the user grants permission.
            if (!PermissionUtil.isPermissionGranted(this@CounterServiceActivity, PermissionUtil.WRITE_STORAGE_PERMISSION)) {
               ActivityCompat.requestPermissions(this@CounterServiceActivity, PermissionUtil.WRITE_STORAGE_PERMISSION, 102)
            } else {
               val downloadUtil = DownloadUtil()
               downloadUtil.saveImage(applicationContext, "barcode", checkout.paymentUrl, PNG)
            }
         }

      }
   }

   override fun onRequestPermissionsResult(
      requestCode: Int,
      permissions: Array<String>,
      grantResults: IntArray
   ) {
      super.onRequestPermissionsResult(requestCode, permissions, grantResults)
      when (requestCode) {
         102 ->                 // If request is cancelled, the result arrays are empty
            if (grantResults.isNotEmpty()
               && grantResults[0] == PackageManager.PERMISSION_GRANTED
            ) {
               val downloadUtil = DownloadUtil()
               // Repeats the save from the save button, so the tap that asked for permission still
               // saves the image once it is granted.
               downloadUtil.saveImage(applicationContext, "barcode", checkout.paymentUrl, PNG)
            }
      }
   }

   private fun setToolBar() {
      setSupportActionBar(binding.toolbar)
      supportActionBar?.apply {
         setHomeButtonEnabled(true)
         setDisplayHomeAsUpEnabled(true)
         setHomeAsUpIndicator(R.drawable.ic_back_22dp)
         title = getString(R.string.counter_service_title)
      }
   }

   private fun loadImage(url: String) {
      // The image view is switched to a software layer before Glide loads the picture-based
      // drawable into it.
      binding.imgQrCode.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
      val uri = Uri.parse(url)
      // Decodes the URL as a PictureDrawable and skips the disk cache, so the image is fetched
      // again each time it loads.
      Glide.with(this)
         .`as`(PictureDrawable::class.java)
         .fitCenter()
         .listener(SvgSoftwareLayerSetter())
         .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE))
         .load(uri).into(binding.imgQrCode)
   }

   /**
    * Rebuilt on every read from the current clock, as a dd/MM/yyyy date and a 12-hour time with an
    * AM/PM marker.
    */
   private val transactionDateTime: String?
      get() {
         var dateTime: String? = null
         try {
            val timestamp = Timestamp(System.currentTimeMillis())
            val date = Date(timestamp.time)
            val simpleDateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
            val timeFormatterInAmPm = SimpleDateFormat("hh:mm a", Locale.getDefault())
            dateTime = String.format(
               getString(R.string.transaction_date_placeholder) ,
               simpleDateFormat.format(date),
               timeFormatterInAmPm.format(date)
            )
         } catch (e: Exception) {
            Timber.e("Exception is $e")
         }
         return dateTime
      }

   private fun getExpiryDateTime(dateString: String): String? {
      var dateTime: String? = null
      try {
         // The 'Z' is a quoted literal, so the input must end in Z with no fractional seconds; an
         // offset such as +07:00 fails to parse and the method returns null.
         val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault())
         // Because the quoted Z is not read as a zone, UTC is set explicitly so the parsed instant
         // is correct.
         dateFormat.timeZone = TimeZone.getTimeZone("UTC")
         val date = dateFormat.parse(dateString)!!
         val simpleDateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
         val timeFormatterInAmPm = SimpleDateFormat("hh:mm a", Locale.getDefault())
         dateTime = String.format(
            getString(R.string.payment_deadline_placeholder) ,
            simpleDateFormat.format(date),
            timeFormatterInAmPm.format(date)
         )
      } catch (e: Exception) {
         Timber.e("Exception is $e")
      }
      return dateTime
   }

   companion object {
      private const val PNG = "png"
      private const val SVG = "svg"
      private const val REQUEST_CODE = 1013
      private const val CHECKOUT_DATA = "CHECKOUT_DATA"
      private const val PRICE = "PRICE"

      fun newInstance(context: Context, checkout: Checkout, price: Double): Intent {
         val intent = Intent(context, CounterServiceActivity::class.java)
         // The cast selects the Parcelable overload of putExtra, which matches the
         // getParcelableExtra read in initViews.
         intent.putExtra(CHECKOUT_DATA, checkout as Parcelable)
         intent.putExtra(PRICE, price)
         return intent
      }
   }
}
