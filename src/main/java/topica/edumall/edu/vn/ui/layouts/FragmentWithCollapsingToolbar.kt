/*
 * A CoordinatorLayout that inflates a collapsing-toolbar layout and animates its title block as
 * the app bar scrolls. The layout holds a title, a menu button, a text or icon option button, an
 * optional hero backdrop and a container for one extra view. The constructor reads styled
 * attributes, fixes the base heights and registers the view as its own offset listener when
 * collapsible. onOffsetChanged turns the app bar offset into an eased 0..1 fraction that shrinks
 * the title text and slides the title block from startX toward endX. setContentView waits for the
 * container to have a width, then grows the toolbar and content heights by the added view's
 * measured height.
 */
package topica.edumall.edu.vn.ui.layouts

import android.content.Context
import android.content.res.ColorStateList
import android.os.Handler
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.get
import androidx.core.widget.ImageViewCompat
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import topica.edumall.edu.vn.ui.R
import topica.edumall.edu.vn.ui.buttons.FlatButton
import topica.edumall.edu.vn.ui.common.Utils

/**
 * Implements the offset listener itself, so setCollapsible, showContentViewOnly and
 * showFullToolbar switch the title animation by adding or removing this object on the app bar.
 */
class FragmentWithCollapsingToolbar : CoordinatorLayout, AppBarLayout.OnOffsetChangedListener {

    // default text size:
    //    expanded title == 34
    //    collapsed title == 20
    private val DEFAULT_START_TEXT_SIZE = 34f
    /**
     * Fallbacks used only when the matching attribute yields 0. The values go to
     * TextView.textSize, which is in sp.
     */
    private val DEFAULT_END_TEXT_SIZE = 20f

    /**
     * Only setHeroImage sets this, and only for a non-blank URL. The constructor then uses it to
     * choose the taller base toolbar height.
     */
    private var withImage = false
    /**
     * Last offset seen. onOffsetChanged skips a callback that repeats it, including an initial
     * offset of 0.
     */
    private var verticalOffset = 0
    /**
     * Height of a view added with parallax, taken off the scroll range. Example: totalScrollRange
     * 400 and contentViewHeight 100 give fullRange 300, so an offset of -150 maps to 0.5.
     */
    private var contentViewHeight = 0
    private var collapsible = true
    /**
     * Eases the fraction so the title changes fastest at the start of a collapse.
     */
    private val interpolator = DecelerateInterpolator(1.6f)

    private var startTextSize = 0f
    private var endTextSize = 0f

    private var toolbarLayoutHeight = 0

    /**
     * Zero means not yet captured. It is read from the laid-out title block on the first offset
     * change.
     */
    private var startWidth = 0f

    /**
     * startX is taken in the constructor. endX is set by setMenuButtonVisible to 48dp or 0,
     * converted to pixels.
     */
    private var startX = 0f
    private var toolbarContentY = 0f
    private var endX = 0f
    private var contentLayoutHeight = 0

    companion object {

        /**
         * Matched against the optionButtonType attribute in setOptionButtonType.
         */
        val NONE = 0
        val TEXT = 1
        val ICON = 2
    }

    /**
     * Runs on each app bar scroll step while registered, and only when the offset has changed.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, vo: Int) {
        if(verticalOffset != vo) {
            verticalOffset = vo
            // The app bar passes offsets from 0 down to -totalScrollRange, so abs(vo) / fullRange
            // rises from 0 toward 1 and can go past 1 when contentViewHeight is positive.
            val fullRange = appBarLayout!!.totalScrollRange - contentViewHeight
            var offset = Math.abs(vo).toFloat() / fullRange

            // Captured lazily because the title block and content layout have no size or position
            // until layout.
            if(startWidth == 0f) {
                startWidth = (findViewById<LinearLayout>(R.id.content_title)).width.toFloat()
                toolbarContentY = (findViewById<LinearLayout>(R.id.content_layout)).y
            }

            // Setting y to the negated offset moves the button down as far as the bar scrolls up.
            // Example: an offset of -120 gives y 120.
            findViewById<ImageView>(R.id.menu_button).y = -vo.toFloat()

            // Once the animation range is used up, the content layout tracks the scroll the same
            // way. The fraction is clamped so the title stays at its end size and position.
            if(offset >= 1f) {
                findViewById<LinearLayout>(R.id.content_layout).y = -vo.toFloat()
                offset = 1f
            } else {
                findViewById<LinearLayout>(R.id.content_layout).y = toolbarContentY
            }
            // Example: with 34 and 20, a fraction of 0 gives 34 and a fraction of 1 gives 20.
            findViewById<TextView>(R.id.title).textSize = startTextSize - interpolator.getInterpolation(offset) * (startTextSize - endTextSize)
            findViewById<LinearLayout>(R.id.content_title).x = startX - interpolator.getInterpolation(offset) * (startX - endX)
            // The block widens by the distance it slides left, so its right edge stays put.
            findViewById<LinearLayout>(R.id.content_title).layoutParams.width = (startWidth + interpolator.getInterpolation(offset) * (startX - endX)).toInt()
        }
    }

    /**
     * Acts only on a change. A minimum height equal to the full base toolbar height leaves nothing
     * to collapse, and the title animation listener is removed.
     */
    fun setCollapsible(collapsible: Boolean) {
        if(this.collapsible != collapsible) {
            this.collapsible = collapsible
            if(collapsible) {
                findViewById<AppBarLayout>(R.id.app_bar).addOnOffsetChangedListener(this)
                findViewById<CollapsingToolbarLayout>(R.id.toolbar_layout).minimumHeight = contentLayoutHeight
            } else {
                findViewById<AppBarLayout>(R.id.app_bar).removeOnOffsetChangedListener(this)
                findViewById<CollapsingToolbarLayout>(R.id.toolbar_layout).minimumHeight = toolbarLayoutHeight
            }
        }
    }

    fun setOnMenuButtonClickListener(listener: OnClickListener) {
        findViewById<ImageView>(R.id.menu_button).setOnClickListener(listener)
    }

    fun setTitle(resid: Int) {
        findViewById<TextView>(R.id.title).setText(resid)
    }

    fun setTitle(title: String?) {
        findViewById<TextView>(R.id.title).text = title
    }

    fun setMenuButtonIcon(resId: Int) {
        findViewById<ImageView>(R.id.menu_button).setImageResource(resId)
    }

    /**
     * Besides visibility, this sets endX, the x the title block slides to when collapsed, so it
     * ends beside the button or at the left edge.
     */
    fun setMenuButtonVisible(visible: Boolean) {
        if(visible) {
            findViewById<ImageView>(R.id.menu_button).visibility = View.VISIBLE
            endX = Utils.dp2px(resources, 48f)
        } else {
            findViewById<ImageView>(R.id.menu_button).visibility = View.GONE
            endX = Utils.dp2px(resources, 0f)
        }
    }

    fun setOptionButtonText(resId: Int) {
        findViewById<FlatButton>(R.id.option_button_text).setText(resId)
    }

    fun setOptionButtonText(text: String?) {
        findViewById<FlatButton>(R.id.option_button_text).text = text
    }

    fun setOptionButtonIcon(resId: Int) {
        findViewById<ImageView>(R.id.option_button_icon).setImageResource(resId)
    }

    /**
     * Any value other than the three constants leaves both views' visibility unchanged.
     */
    fun setOptionButtonType(type: Int) {
        when(type) {
            NONE -> {
                (findViewById<FlatButton>(R.id.option_button_text)).visibility = View.GONE
                findViewById<ImageView>(R.id.option_button_icon).visibility = View.GONE
            }
            TEXT -> {
                (findViewById<FlatButton>(R.id.option_button_text)).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.option_button_icon).visibility = View.GONE
            }
            ICON -> {
                (findViewById<FlatButton>(R.id.option_button_text)).visibility = View.GONE
                findViewById<ImageView>(R.id.option_button_icon).visibility = View.VISIBLE
            }
        }
    }

    /**
     * One listener serves both forms of the option button.
     */
    fun setOptionButtonClickListener(listener: OnClickListener) {
        (findViewById<FlatButton>(R.id.option_button_text)).setOnClickListener(listener)
        findViewById<ImageView>(R.id.option_button_icon).setOnClickListener(listener)
    }

    /**
     * Returns the heights to their bases without content, so setupContentView can add the new
     * view's height to clean values.
     */
    fun clearContentView() {
        findViewById<FrameLayout>(R.id.container).removeAllViews()
        findViewById<CollapsingToolbarLayout>(R.id.toolbar_layout).layoutParams.height = toolbarLayoutHeight
        findViewById<CollapsingToolbarLayout>(R.id.toolbar_layout).minimumHeight = contentLayoutHeight
        findViewById<LinearLayout>(R.id.content_layout).layoutParams.height = contentLayoutHeight
    }

    /**
     * Also updates toolbarLayoutHeight, so later content is stacked on the taller base.
     */
    fun addHeroImage(url: String) {
        toolbarLayoutHeight = resources.getDimensionPixelSize(R.dimen.toolbar_layout_height_with_image)
        findViewById<CollapsingToolbarLayout>(R.id.toolbar_layout).layoutParams.height = resources.getDimensionPixelSize(R.dimen.toolbar_layout_height_with_image)
        setHeroImage(url)
    }

    fun setContentView(view: View, useParalax: Boolean = false) {
        // A width of 0 is taken to mean the container is not laid out yet. getViewHeight measures
        // at exactly this width, so it must be set. The retry repeats at short-animation intervals
        // until it is.
        if(findViewById<FrameLayout>(R.id.container).width > 0) {
            clearContentView()
            (findViewById<FrameLayout>(R.id.container)).addView(view)
            setupContentView(useParalax)
        } else {
            // Container not laid out yet; retry shortly.
            Handler().postDelayed({
                setContentView(view, useParalax)
            }, findViewById<FrameLayout>(R.id.container).resources.getInteger(android.R.integer.config_shortAnimTime).toLong())
        }
    }

    /**
     * Does nothing when the container is empty. The first child's height is added to both the
     * toolbar and the content layout.
     */
    private fun setupContentView(useParalax: Boolean) {
        if(findViewById<FrameLayout>(R.id.container).childCount > 0) {
            val viewHeight = getViewHeight((findViewById(R.id.container) as FrameLayout)[0])

            findViewById<CollapsingToolbarLayout>(R.id.toolbar_layout).layoutParams.height = toolbarLayoutHeight + viewHeight
            findViewById<LinearLayout>(R.id.content_layout).layoutParams.height = contentLayoutHeight + viewHeight

            // With parallax, the minimum height excludes the view, so it scrolls away after the
            // title finishes animating. Without parallax, the minimum height includes it, so it
            // stays pinned.
            if(useParalax) {
                contentViewHeight = viewHeight
            } else {
                findViewById<CollapsingToolbarLayout>(R.id.toolbar_layout).minimumHeight = contentLayoutHeight + viewHeight
            }
        }
    }

    // Decides the desired height of a view.
    private fun getViewHeight(view: View): Int {
        // Precondition: view has a parent.
        view.measure(View.MeasureSpec.makeMeasureSpec(findViewById<FrameLayout>(R.id.container).width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        // The cast requires the view's layout params to carry margins.
        val p = view.layoutParams as ViewGroup.MarginLayoutParams
        val topDecorations = p.topMargin
        val bottomDecorations = p.bottomMargin
        // Example: margins of 8 and 8 around a measured 100 give 116.
        return topDecorations + view.measuredHeight + bottomDecorations
    }

    /**
     * The listener is removed first so collapsing the bar does not drive the title animation. The
     * whole container is measured here, not its child.
     */
    fun showContentViewOnly() {
        (findViewById<AppBarLayout>(R.id.app_bar)).removeOnOffsetChangedListener(this)
        val height = getViewHeight(findViewById(R.id.container) as FrameLayout)

        // Setting the full height and the minimum height to the same value leaves no collapsible
        // range.
        findViewById<CollapsingToolbarLayout>(R.id.toolbar_layout).layoutParams.height = height
        findViewById<CollapsingToolbarLayout>(R.id.toolbar_layout).minimumHeight = height
        findViewById<LinearLayout>(R.id.content_layout).layoutParams.height = height
        (findViewById<AppBarLayout>(R.id.app_bar)).setExpanded(false)
        findViewById<LinearLayout>(R.id.content_title).visibility = View.GONE
    }

    /**
     * Restores the heights setupContentView gives without parallax. The listener is added back
     * only after the bar is expanded.
     */
    fun showFullToolbar() {
        val height = getViewHeight(findViewById<FrameLayout>(R.id.container))

        findViewById<CollapsingToolbarLayout>(R.id.toolbar_layout).layoutParams.height = toolbarLayoutHeight + height
        findViewById<CollapsingToolbarLayout>(R.id.toolbar_layout).minimumHeight = contentLayoutHeight + height
        findViewById<LinearLayout>(R.id.content_layout).layoutParams.height = contentLayoutHeight + height

        (findViewById<AppBarLayout>(R.id.app_bar)).setExpanded(true)
        findViewById<LinearLayout>(R.id.content_title).visibility = View.VISIBLE

        (findViewById<AppBarLayout>(R.id.app_bar)).addOnOffsetChangedListener(this)
    }

    private fun setHeroImage(url: String?) {
        // A null or blank URL leaves the backdrop and withImage unchanged.
        if (!url.isNullOrBlank()) {
            withImage = true
            Glide.with(context).load(url).into(findViewById<ImageView>(R.id.backdrop))
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {

        // Inflation must come first, because every later step looks up views from the inflated
        // layout.
        View.inflate(context, R.layout.fragment_with_collapsing_toolbar, rootView as ViewGroup)

        // Attributes missing from XML fall back to R.style.ToolbarStyle.
        val a = context.theme.obtainStyledAttributes(attrs, R.styleable.FragmentWithCollapsingToolbar, 0, R.style.ToolbarStyle)
        try {
            collapsible = a.getBoolean(R.styleable.FragmentWithCollapsingToolbar_collapsible, true)
            // A missing size comes back as 0 here and is replaced by the defaults further down.
            startTextSize = Utils.px2dp(a.resources, a.getDimension(R.styleable.FragmentWithCollapsingToolbar_expandedTitleTextSize, 0f))
            endTextSize = Utils.px2dp(a.resources, a.getDimension(R.styleable.FragmentWithCollapsingToolbar_collapsedTitleTextSize, 0f))

            // The same tint is applied to both icon buttons. A missing color gives 0.
            val tintColor = ColorStateList.valueOf(a.getColor(R.styleable.FragmentWithCollapsingToolbar_iconTintColor, 0))
            ImageViewCompat.setImageTintList(findViewById<ImageView>(R.id.menu_button), tintColor)
            ImageViewCompat.setImageTintList(findViewById<ImageView>(R.id.option_button_icon), tintColor)

            setOptionButtonText(a.getString(R.styleable.FragmentWithCollapsingToolbar_optionButtonText))
            setHeroImage(a.getString(R.styleable.FragmentWithCollapsingToolbar_heroImage))
            setOptionButtonIcon(a.getResourceId(R.styleable.FragmentWithCollapsingToolbar_optionButtonIcon, 0))
            setOptionButtonType(a.getInteger(R.styleable.FragmentWithCollapsingToolbar_optionButtonType, 0))
            setTitle(a.getString(R.styleable.FragmentWithCollapsingToolbar_title))
            setMenuButtonIcon(a.getResourceId(R.styleable.FragmentWithCollapsingToolbar_menuButtonIcon, 0))
            setMenuButtonVisible(a.getBoolean(R.styleable.FragmentWithCollapsingToolbar_menuButtonVisible, true))

        } finally {
            // Recycled in finally so the typed array is released even if a setter throws.
            a.recycle()
        }

        // Computed after the attributes, because setHeroImage may have set withImage.
        toolbarLayoutHeight = if(withImage) {
            resources.getDimensionPixelSize(R.dimen.toolbar_layout_height_with_image)
        } else {
            resources.getDimensionPixelSize(R.dimen.toolbar_layout_height)
        }

        contentLayoutHeight = resources.getDimensionPixelSize(R.dimen.content_layout_height)

        if(startTextSize == 0f) {
            startTextSize = DEFAULT_START_TEXT_SIZE
        }

        if(endTextSize == 0f) {
            endTextSize = DEFAULT_END_TEXT_SIZE
        }

        (findViewById<TextView>(R.id.title)).textSize = startTextSize
        // Taken before any offset change as the title block's start position for the slide.
        startX = (findViewById<LinearLayout>(R.id.content_layout)).x

        // Mirrors setCollapsible for the initial state. The setter's change check depends on
        // collapsible already matching the registration made here.
        if(collapsible) {
            (findViewById<AppBarLayout>(R.id.app_bar)).addOnOffsetChangedListener(this)
            findViewById<CollapsingToolbarLayout>(R.id.toolbar_layout).minimumHeight = contentLayoutHeight
        } else {
            findViewById<CollapsingToolbarLayout>(R.id.toolbar_layout).minimumHeight = toolbarLayoutHeight
        }
    }
}
