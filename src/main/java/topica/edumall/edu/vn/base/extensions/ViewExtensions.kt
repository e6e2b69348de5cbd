package topica.edumall.edu.vn.base.extensions

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import topica.edumall.edu.vn.base.abstracts.EndlessScrollListener
import topica.edumall.edu.vn.ui.common.Utils

/**
 * VISIBLE when visible, else GONE.
 */
fun View.setVisibility(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

@JvmName("setVisibilityOf")
fun setVisibility(view: View, visible: Boolean) = view.setVisibility(visible)

/**
 * VISIBLE when visible, else INVISIBLE, so the view keeps its space.
 */
fun View.setVisibilityInvisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.INVISIBLE
}

/**
 * Clicks within a second of the last accepted one are dropped.
 */
fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
    setOnClickListener(SafeClickListener(1000, onSafeClick))
}

/**
 * Loads a url, Uri or drawable resource; a null source leaves the view as it is.
 */
fun ImageView.loadImage(source: Any?, placeholder: Int = 0, requestOptions: RequestOptions? = null) {
    if (source == null) return
    var request = Glide.with(context).load(source)
    if (placeholder != 0) request = request.placeholder(placeholder).error(placeholder)
    if (requestOptions != null) request = request.apply(requestOptions)
    request.into(this)
}

/**
 * Calls onChange with the new text after every edit.
 */
fun EditText.onChange(onChange: (String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            onChange(s.toString())
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    })
}

/**
 * Calls onLoadMore with the next page number when the list nears its bottom.
 */
fun RecyclerView.onScrollToBottom(layoutManager: LinearLayoutManager, onLoadMore: (Int) -> Unit) {
    addOnScrollListener(object : EndlessScrollListener(layoutManager, LoadOnScrollDirection.BOTTOM) {
        override fun onLoadMore(page: Int, totalItemsCount: Int) {
            onLoadMore(page)
        }
    })
}

/**
 * Shows the text, or hides the view (GONE) when it is null or empty.
 */
fun TextView.setTextOrHide(text: CharSequence?) {
    this.text = text
    setVisibility(!text.isNullOrEmpty())
}

/**
 * Shows the text, or makes the view INVISIBLE when it is null or empty.
 */
fun TextView.setTextOrInvisible(text: CharSequence?) {
    this.text = text
    setVisibilityInvisible(!text.isNullOrEmpty())
}

/**
 * Dims the window behind a showing popup.
 */
fun PopupWindow.dimBehind(dimAmount: Float = 0.5f) {
    val root = contentView.rootView
    val params = root.layoutParams as WindowManager.LayoutParams
    params.flags = params.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
    params.dimAmount = dimAmount
    (contentView.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).updateViewLayout(root, params)
}

/**
 * Focuses the view and brings up the soft keyboard.
 */
fun View.showKeyboard() {
    requestFocus()
    Utils.showSoftKeyboard(this)
}

/**
 * The value with the given number of decimals; null gives "".
 */
fun format(value: Double?, decimals: Int): String =
    if (value == null) "" else String.format("%.${decimals}f", value)
