/*
 * Base activity that sets up Koin's fragment factory, attaches a layout and calls setup during
 * creation, and applies a stored app language to the base context. It also offers a shared loading
 * overlay, toolbar helpers and preference access. Subclasses supply either contentView or
 * getExternallyInflatedView, plus setup. A view-binding subclass instead sets isViewBindingEnabled
 * before onCreate runs and does both steps itself. The loading overlay also gates back navigation,
 * so back presses are ignored while it shows.
 */
package topica.edumall.edu.vn.base.abstracts

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import org.koin.android.ext.android.getKoin
import org.koin.androidx.fragment.android.setupKoinFragmentFactory
import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.base.extensions.hideKeyboard
import topica.edumall.edu.vn.base.utils.Utils
import topica.edumall.edu.vn.base.widgets.PageLoadingProgress
import topica.edumall.edu.vn.common.GlobalPref
import topica.edumall.edu.vn.common.IGlobalPref

abstract class BaseActivity : ThemeActivity() {
    /**
     * Read only once, in onCreate, so it must be set before then, for example in a subclass
     * property initializer.
     */
    protected var isViewBindingEnabled = false
    val tag by lazy {
        javaClass.simpleName
    }

    /**
     * Resolved from Koin on first access without locking, and exposed only through pref_2 as
     * IGlobalPref.
     */
    private val pref: GlobalPref by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get()
    }

    private val progressDialog: PageLoadingProgress by lazy {
        PageLoadingProgress(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Registered before super.onCreate, since fragments restored during super.onCreate are
        // created by the fragment factory.
        setupKoinFragmentFactory()
        super.onCreate(savedInstanceState)
        // A view-binding subclass sets its own content and calls setup itself.
        if (!isViewBindingEnabled) {
            attachLayout(layoutInflater)
            setup()
        }
    }

    /**
     * A view from getExternallyInflatedView takes priority over contentView. With neither (null view
     * and contentView 0) the activity has no layout, as CheckEmailActivity, which only routes.
     */
    private fun attachLayout(inflater: LayoutInflater) {
        val externallyInflatedView = getExternallyInflatedView(inflater)
        if (externallyInflatedView != null) {
            setContentView(externallyInflatedView)
        } else {
            if (contentView != 0) {
                setContentView(contentView)
            }
        }
    }

    abstract fun setup()

    open fun getExternallyInflatedView(inflater: LayoutInflater): View? {
        return null
    }

    abstract val contentView: Int



    override fun attachBaseContext(newBase: Context?) {
        newBase?.let {
            // Apply the app language stored for the product source, if any
            with(GlobalPref(newBase).getProductSource()) {
                super.attachBaseContext(
                    if (!this.isNullOrBlank())
                        Utils.changeAppLanguage(newBase, this)
                    else
                        newBase
                )
            }
        }?:super.attachBaseContext(newBase)
    }

    override fun onDestroy() {
        hideKeyboard()
        super.onDestroy()
    }



    override fun onBackPressed() {
        // Back is swallowed while the loading overlay is visible; otherwise the normal back runs
        // first, followed by the slide animation.
        if(!progressDialog.isVisible(this)){
            super.onBackPressed()
            overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left)
        }

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
            }
        }
        // Returns true for every item, including ones this method does not handle.
        return true
    }
    fun showLoading(show: Boolean) {

        if (show) {
            progressDialog.run {
                showFromActivity(this@BaseActivity)
                // Gives the overlay focus right after showing it.
                requestFocus()
            }
        } else {
            progressDialog.hideFromActivity(this)
        }
    }

    fun showBackButton(show : Boolean){
        supportActionBar?.setDisplayHomeAsUpEnabled(show)

    }

    fun setToolBarTitle(title:String?){
        supportActionBar?.title = title
    }

    val pref_2: IGlobalPref
        get() {
            return pref
        }
}
