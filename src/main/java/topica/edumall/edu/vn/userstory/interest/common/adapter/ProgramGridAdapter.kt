/*
 * Shows programs as grid cards in a RecyclerView, with list updates diffed through
 * ProgramGridDiffCallback. onCreateViewHolder inflates a card and passes both callbacks into the
 * ViewHolder, which wires its click handlers once. onBindViewHolder then hands each item to bind,
 * which fills in the text, the like state and the portrait thumbnail. When the thumbnail arrives,
 * the Glide listener takes a dominant color with Palette and switches the card's text, button and
 * overlay between a light and a dark scheme. Taps report the Program last bound to that holder.
 */
package topica.edumall.edu.vn.userstory.interest.common.adapter

import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.graphics.drawable.toBitmap
import androidx.palette.graphics.Palette
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.base.extensions.setSafeOnClickListener
import topica.edumall.edu.vn.base.utils.Utils
import topica.edumall.edu.vn.common.isColorDark
import topica.edumall.edu.vn.data.entities.interest.program.Program
import topica.edumall.edu.vn.databinding.ItemProgramGridBinding

class ProgramGridAdapter(
    private val programItemClickListener: ProgramItemClickListener,
    private val onFavClick: (item: Program) -> Unit
) : ListAdapter<Program, ProgramGridAdapter.ViewHolder>(ProgramGridDiffCallback()) {

  override fun onBindViewHolder(vh: ViewHolder, position: Int) {
    val item = getItem(position)
    vh.bind(item)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    val binding = ItemProgramGridBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return ViewHolder(binding, programItemClickListener, onFavClick)
  }

  /**
   * Holds one card binding plus the two callbacks. A holder is reused for different items, so
   * anything that depends on the item is read from program at click time rather than captured when
   * the holder is created.
   */
  class ViewHolder(
    val binding: ItemProgramGridBinding,
    private val programItemClickListener: ProgramItemClickListener,
    val onFavClick: (item: Program) -> Unit
  ) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Set by bind; a click arriving before the first bind would throw
     * UninitializedPropertyAccessException.
     */
    lateinit var program: Program

    /**
     * Listeners are attached once per holder and read the current program when fired, so they stay
     * correct after recycling without being reattached in bind.
     */
    init {
      binding.actionButton.setSafeOnClickListener {
        programItemClickListener.setProgramItemClick(program)
      }

      binding.rvLikeContainer.setSafeOnClickListener {
        onFavClick.invoke(program)
      }
    }

    fun bind(item: Program) {
      program = item
      binding.tvProgramName.text = item.name
      val context = binding.root.context
      binding.tvSellingPrice.text = Utils.getFormattedSellingPrice(context, item.pricing?.androidSellingPrice)
      binding.tvPrice.text = item.pricing.formattedPrice
      binding.tvLikeCount.text = item.reaction.count.toString()
      // OR-ing the flag leaves it unchanged when it is already set, so repeated binds of a
      // recycled holder keep a single strikethrough.
      binding.tvSellingPrice.paintFlags = binding.tvSellingPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
      // The !! throws NullPointerException when reacted is null; true shows the filled heart and
      // false the outline.
      if (item.reaction.reacted!!) {
        binding.favIcon.setBackgroundResource(R.drawable.ic_fav_fill)
      } else {
        binding.favIcon.setBackgroundResource(R.drawable.ic_fav_holo)
      }
      Glide.with(binding.backgroundImage.context)
          .load(item.thumbnail.portrait)
          .listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(
              e: GlideException?,
              model: Any?,
              target: Target<Drawable>?,
              isFirstResource: Boolean
            ): Boolean {
              // Returning false lets Glide run its default failure handling on the target; the
              // card keeps whatever text and overlay colors it already had.
              return false
            }

            override fun onResourceReady(
              resource: Drawable?,
              model: Any?,
              target: Target<Drawable>?,
              dataSource: DataSource?,
              isFirstResource: Boolean
            ): Boolean {
              if (resource == null) return false
              val bitmap = resource.toBitmap()
              // Palette cannot read a recycled bitmap, so color analysis is skipped here while the
              // image is still shown.
              if (bitmap.isRecycled) return false
              val palette = Palette.from(bitmap).generate()
              // WHITE is the fallback when Palette finds no dominant swatch; that routes to the
              // else branch and the black-text scheme.
              val dominantColor = palette.getDominantColor(Color.WHITE)
              // Pick text and overlay colors that contrast with the image
              if (dominantColor.isColorDark()) {
                // Both branches set the same six properties, so no color from a previously bound
                // item survives once this image is ready.
                binding.tvProgramName.setTextColor(Color.WHITE)
                binding.tvSellingPrice.setTextColor(Color.WHITE)
                binding.tvPrice.setTextColor(Color.WHITE)
                binding.actionButton.setTextColor(Color.WHITE)
                binding.actionButton.setBackgroundResource(R.drawable.ribbon_item_get_oval_white)
                binding.blurView.setBackgroundColor(Color.BLACK)
              } else {
                binding.tvProgramName.setTextColor(Color.BLACK)
                binding.tvSellingPrice.setTextColor(Color.BLACK)
                binding.tvPrice.setTextColor(Color.BLACK)
                binding.actionButton.setTextColor(Color.BLACK)
                binding.actionButton.setBackgroundResource(R.drawable.ribbon_item_get_oval)
                binding.blurView.setBackgroundColor(Color.WHITE)
              }
              // Returning false lets Glide still place the drawable into backgroundImage;
              // returning true would leave the view without the image.
              return false
            }

          })
          .into(binding.backgroundImage)
    }

  }

  /**
   * Receives the Program of a card whose action button was tapped.
   */
  interface ProgramItemClickListener {
    fun setProgramItemClick(interest: Program)
  }
}
