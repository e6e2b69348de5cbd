/*
 * Shows a mixed list of heading rows and interest cards in a RecyclerView and tracks at most one
 * selected card. On construction it finds the last entity already flagged as selected and applies
 * it through setSelected. A card tap moves the last and current indices, calls setSelected to flip
 * the flags and refresh both rows, then invokes onItemClick. Binding reads each entity's
 * isSelected flag to choose a muted look or a look based on its tag, and getSelectedInterestEntity
 * reports the tracked card.
 */
package topica.edumall.edu.vn.userstory.onboarding.fragments.options

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.common.loadImage
import topica.edumall.edu.vn.data.entities.onboarding.IInterest
import topica.edumall.edu.vn.data.entities.onboarding.InterestEntity
import topica.edumall.edu.vn.data.entities.onboarding.InterestHeading

class InterestAdapter(private var list: List<IInterest>, private var activity: FragmentActivity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Set by the owner; it gets the tapped entity and its adapter position after the selection
     * flags have been updated.
     */
    var onItemClick: ((interest: InterestEntity, index: Int) -> Unit)? = null
    /**
     * Index whose flag setSelected clears on its next run; -1 means none. After every setSelected
     * it equals currentSelectedIndex.
     */
    var lastSelectedIndex: Int
    /**
     * Index of the one card reported as selected, or -1; both indices must point at InterestEntity
     * items because setSelected casts them.
     */
    var currentSelectedIndex: Int

    private val colorList = ArrayList<Int>()

    init {
        lastSelectedIndex = -1
        currentSelectedIndex = -1

        colorList.add(Color.parseColor("#0670FF"))
        colorList.add(Color.parseColor("#512DA8"))
        colorList.add(Color.parseColor("#007AB9"))
        colorList.add(Color.parseColor("#CD3841"))

        // If several entities arrive flagged, the last one wins; the earlier ones keep their flag
        // but are not tracked.
        list.forEachIndexed { index, interest ->
            if (interest is InterestEntity && interest.isSelected) {
                currentSelectedIndex = index
            }
        }

        // lastSelectedIndex is still -1 here, so this only re-flags the card that was found and
        // notifies its row.
        setSelected()
    }

    /**
     * Clears the flag at lastSelectedIndex, sets it at currentSelectedIndex, notifies both rows,
     * then makes last equal current so the next change can unflag it. Example: with card 2
     * selected, tapping card 5 gives last=2 and current=5, so row 2 is unflagged and row 5 is
     * flagged.
     */
    fun setSelected() {
        if (lastSelectedIndex != -1) {
            (list[lastSelectedIndex] as InterestEntity).isSelected = false
            notifyItemChanged(lastSelectedIndex)
        }
        if (currentSelectedIndex != -1) {
            (list[currentSelectedIndex] as InterestEntity).isSelected = true
            notifyItemChanged(currentSelectedIndex)
        }
        lastSelectedIndex = currentSelectedIndex
    }

    /**
     * Returns null, not an empty list, when nothing is tracked; otherwise it returns a one-element
     * list with the tracked entity.
     */
    fun getSelectedInterestEntity(): List<InterestEntity>? {
        var selectedInterest: MutableList<InterestEntity>? = null
        if (currentSelectedIndex != -1) {
            selectedInterest = ArrayList()
            selectedInterest.add(list[currentSelectedIndex] as InterestEntity)
        }
        return selectedInterest
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // getItemViewType returns 0 for heading rows; any other value gets the interest card
        // layout.
        return if (viewType == 0) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.onboarding_interest_item_heading, parent, false)
            InterestHeadingHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.onboarding_interest_item, parent, false)
            InterestHolder(view)
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts expect isTitle items to be InterestHeading and all others to be
        // InterestEntity, which matches the holder that getItemViewType chose.
        if (list[position].isTitle) {
            (holder as InterestHeadingHolder).bind(list[position] as InterestHeading, position)
        } else {
            (holder as InterestHolder).bind(list[position] as InterestEntity, position)
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (list[position].isTitle) 0 else 1
    }

    inner class InterestHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val title: TextView = view.findViewById(R.id.title)
        private val subTitle: TextView = view.findViewById(R.id.subTitle)
        private val backgroundImage: ImageView = view.findViewById(R.id.backgroundImage)
        private val backImage: ImageView = view.findViewById(R.id.back_image)

        private var interestEntity: InterestEntity? = null

        fun bind(interestEntity: InterestEntity?, position: Int) {
            if (interestEntity != null) {
                showUserData(interestEntity, position)
            } else {
                itemView.resources
            }
        }

        private fun showUserData(interestEntity: InterestEntity, position: Int) {
            this.interestEntity = interestEntity
            // The listener keeps the position passed to this bind and writes it into the selection
            // fields. Example: tapping unselected card 3 sets current=3; tapping it again sets
            // last=3 and current=-1, so setSelected unflags it and nothing is tracked.
            itemView.setOnClickListener {
                if (interestEntity.isSelected) {
                    // This keeps last pointing at the card being deselected, so setSelected
                    // unflags it while current becomes -1 if that card was the tracked one.
                    lastSelectedIndex = position
                    if (currentSelectedIndex == position) currentSelectedIndex = -1
                } else {
                    currentSelectedIndex = position
                }
                setSelected()
                onItemClick?.invoke(interestEntity, position)
            }
            title.text = interestEntity.tag.displayTitle
            subTitle.text = interestEntity.tag.description
            val isSelected = interestEntity.isSelected
            // Unselected cards clear the tinted background and pick a frame image from the
            // displayed title text; a title outside these four leaves backImage unchanged.
            if (!isSelected) {
                backgroundImage.setBackgroundColor(0)
                backgroundImage.setImageDrawable(null)
                when (title.text.toString()) {
                    "Self-growth" -> backImage.setImageResource(R.drawable.ic_frame_self_growth)
                    "Business" -> backImage.setImageResource(R.drawable.ic_frame_business)
                    "Technology" -> backImage.setImageResource(R.drawable.ic_frame_technology)
                    "Creative" -> backImage.setImageResource(R.drawable.ic_interest_back)
                }

                title.setTextColor(Color.parseColor("#D4D4DC"))
                subTitle.setTextColor(Color.parseColor("#D4D4DC"))
            } else {
                // An empty colour or image string skips that step; a non-empty colour must be in a
                // form Color.parseColor accepts, or it throws IllegalArgumentException.
                if (interestEntity.tag.color.isNotEmpty()) {
                    backgroundImage.setBackgroundColor(Color.parseColor(interestEntity.tag.color))
                }
                if (interestEntity.tag.selectedImageUrl.isNotEmpty()) {
                    loadImage(backImage, interestEntity.tag.selectedImageUrl)
                }

                title.setTextColor(Color.parseColor("#1D1E22"))
                subTitle.setTextColor(Color.parseColor("#1D1E22"))
            }
        }
    }

    /**
     * Shows a heading row's title; it sets no click listener, so headings never take part in the
     * selection.
     */
    inner class InterestHeadingHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val heading: TextView = view.findViewById(R.id.heading)
        private var interestHeading: InterestHeading? = null
        fun bind(interestHeading: InterestHeading?, position: Int) {
            if (interestHeading != null) {
                showUserData(interestHeading, position)
            } else {
                itemView.resources
            }
        }

        private fun showUserData(interestHeading: InterestHeading, position: Int) {
            this.interestHeading = interestHeading

            heading.text = interestHeading.title
        }
    }

}
