/*
 * Renders discussion comments in a RecyclerView list, each with its replies inflated by hand into
 * a container, a like toggle, an inline reply box and a media button. Every user action leaves
 * through the constructor lambdas: onReply and onAttachMedia get a CommentRequest built from the
 * comment, onLike gets the like state before the tap, updateReaction gets a view and the state
 * after it, and getAllReplies gets the comment id with the container to fill. onCreateViewHolder
 * stores the parent, context and inflater in shared fields that bind and hideKeyboard read later.
 * Each like tap also overwrites the adapter's isLiked with the state before that tap.
 */
package topica.edumall.edu.vn.userstory.coursedetails.fragments.discussions.adapters

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter

import com.bumptech.glide.request.RequestOptions
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder

import de.hdodenhof.circleimageview.CircleImageView

import kotlin.jvm.internal.Ref

import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.base.extensions.loadImage
import topica.edumall.edu.vn.base.extensions.setTextOrInvisible
import topica.edumall.edu.vn.base.extensions.setVisibility
import topica.edumall.edu.vn.base.utils.Utils
import topica.edumall.edu.vn.base.extensions.showKeyboard
import topica.edumall.edu.vn.data.entities.Comment
import topica.edumall.edu.vn.data.entities.CommentRequest
import topica.edumall.edu.vn.data.entities.Reply
import topica.edumall.edu.vn.data.entities.discussion.CommentReaction
import topica.edumall.edu.vn.databinding.ItemCommentBinding
import topica.type.CommentType

/**
 * Submitted lists are diffed by DiscussionDiffCallback, and onCreateViewHolder passes this
 * adapter's own onReply and onLike into each holder.
 */
class DiscussionAdapter(private val onReply: (CommentRequest) -> Unit,
                        private val onLike: (CommentReaction) -> Unit,
                        private val onAttachMedia:(CommentRequest) -> Unit,
                        private val onViewMore:() -> Unit,
                        private val getAllReplies : (String?,LinearLayout) -> Unit,
                        private val updateReaction: ( View ,isLiked:Boolean) -> Unit,
                        private var isLiked:Boolean) :
    ListAdapter<Comment, DiscussionAdapter.CommentViewHolder>(DiscussionDiffCallback()) {
    /**
     * These three are assigned only in onCreateViewHolder. Reading them before any holder is
     * created throws UninitializedPropertyAccessException, and each new holder overwrites them
     * with the latest parent.
     */
    lateinit var inflater: LayoutInflater
    lateinit var parentViewGroup : ViewGroup
    lateinit var mContext :Context


    /**
     * ChildViewHolder serves here only as the ViewHolder base.
     */
    inner class CommentViewHolder(private val binding: ItemCommentBinding, private val onReply: (CommentRequest) -> Unit, private val onLike: (CommentReaction) -> Unit):ChildViewHolder(binding.root) {
        /**
         * Kept so the watcher added by the previous bind can be removed. Without that, each rebind
         * would stack another listener on replyText.
         */
        private var replyWatcher: TextWatcher? = null
        fun bind(item: Comment) {
            with(binding) {
                // The "view all" row is shown only when there are more than two replies, and is
                // hidden otherwise.
                layoutViewMore.visibility = View.GONE
                // A null replyCount is handled like a count of two or fewer: the row stays hidden.
                // For example, 3 shows the row with 3 formatted into view_all_reply.
                if (item.replyCount != null) {
                    if ((item.replyCount ?: 0) > 2) {
                        layoutViewMore.visibility = View.VISIBLE
                        val text = String.format(mContext.getString(R.string.view_all_reply), item.replyCount)
                        viewMoreReply.text = text
                    }
                }
                var liked = false
                // The count text starts as the reaction list's size, or blank when the list is
                // null. So an empty list shows "0", while a non-empty list takes the first
                // reaction's count instead.
                var count =item.reactions?.size?.toString() ?: ""
                item.reactions?.let { reactions ->
                    if (reactions.isNotEmpty()) {
                        // Only the first reaction is read, and a null reacted counts as not liked.
                        liked = reactions[0].reacted ?: false
                        count = reactions[0].count.toString()
                    }
                }
                ivMedia.setVisibility(false)
                title.setVisibility(true)
                title.setTextOrInvisible(item.text)
                // Holders are recycled, so reply views left from the previously bound comment are
                // cleared before adding this item's replies, and the replies, the Reply link and
                // the closed reply box shown again as a new row has them.
                replyContainer.removeAllViews()
                replyContainer.setVisibility(true)
                reply.setVisibility(true)
                clReply.setVisibility(false)
                likeCount.text = count

                // Only the first attachment is used. When it exists, the image replaces the text,
                // which stays hidden.
                item.attachments?.firstOrNull()?.let { attachment ->
                    binding.ivMedia.setVisibility(true)
                    binding.title.setVisibility(false)
                    binding.ivMedia.loadImage(attachment.url)
                }

                if(liked){
                    reaction.setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.ic_heart_fill_24dp))
                }else{
                    reaction.setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.ic_heart_yellow_24dp))
                }

                item.replies?.let { replies ->

                    replies.forEach { reply ->
                        val replyView = inflater.inflate(R.layout.item_reply, parentViewGroup, false)
                        // Reply text goes through Utils.getShortDesc, and a null text passes null
                        // on unchanged.
                        replyView.findViewById<TextView>(R.id.title).setTextOrInvisible(reply.text?.let { text ->
                            Utils.getShortDesc(text)
                        })
                        reply.attachments?.firstOrNull()?.let { attachment ->
                            replyView.findViewById<ImageView>(R.id.iv_media).setVisibility(true)
                            replyView.findViewById<TextView>(R.id.title).setVisibility(false)
                            replyView.findViewById<ImageView>(R.id.iv_media).loadImage(attachment.url)
                        }

                        // Derived the same way as the comment's own liked flag and count.
                        var replyIsLiked = false
                        var replyCount = reply.reactions?.size?.toString() ?: ""
                        reply.reactions?.let { rReactions ->
                            if (rReactions.isNotEmpty()) {
                                replyIsLiked = rReactions[0].reacted ?: false
                                replyCount = rReactions[0].count.toString()
                            }
                        }
                        if(replyIsLiked){
                            replyView.findViewById<ImageView>(R.id.reaction).setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.ic_heart_fill_24dp))
                        }else{
                            replyView.findViewById<ImageView>(R.id.reaction).setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.ic_heart_yellow_24dp))
                        }

                        // replyIsLiked is a per-row captured var, so each row keeps its own state
                        // across taps until the next bind. For example, false sends onLike(id,
                        // false), then updateReaction(view, true), then flips to true. A null
                        // reply id throws.
                        replyView.findViewById<LinearLayout>(R.id.reply_like_container).setOnClickListener {
                            this@DiscussionAdapter.isLiked = replyIsLiked
                            if (replyIsLiked) {
                                onLike(CommentReaction(reply.id!!, replyIsLiked))
                                updateReaction(replyView,!replyIsLiked)
                            } else {
                                onLike(CommentReaction(reply.id!!, replyIsLiked))
                                updateReaction(replyView,!replyIsLiked)
                            }
                            replyIsLiked = !replyIsLiked
                        }

                        replyView.findViewById<TextView>(R.id.like_count).text = replyCount
                        replyView.findViewById<CircleImageView>(R.id.profile_image).loadImage(
                            reply.userEntity?.avatar?.url,
                            R.drawable.user,
                            RequestOptions().centerCrop()
                        )
                        replyContainer.addView(replyView)
                    }

                }

                profileImage.loadImage(
                    item.userEntity?.avatar?.url,
                    R.drawable.user,
                    RequestOptions().centerCrop()
                )

                // The typed text is copied into a new row inserted at the top, and into the
                // request, before the box is cleared. Clearing first would leave both empty.
                btnSendReplyToComment.setOnClickListener {
                        hideKeyboard(clReply)
                    val view = inflater.inflate(R.layout.item_reply, parentViewGroup, false)
                    view.findViewById<TextView>(R.id.title).text = replyText.text
                        onReply(getReplyComment(item, replyText.text.toString()))
                        replyContainer.addView(view, 0)
                        clReply.visibility = View.GONE
                        replyText.text.clear()
                    reply.visibility = View.VISIBLE

                }

                // Only the first tap loads replies and switches the label to hide_reply. The
                // listener then replaces itself, so later taps call onViewMore, until the next
                // bind sets this first listener again.
                viewMoreReply.setOnClickListener {
                    getAllReplies(item.id, replyContainer)
                    viewMoreReply.text = mContext.getString(R.string.hide_reply)
                    viewMoreReply.setOnClickListener {
                        onViewMore()
                    }
                }
                // Opens the reply box in place of the Reply link and brings up the keyboard.
                reply.setOnClickListener {
                    clReply.visibility = View.VISIBLE
                    reply.visibility = View.GONE
                    replyText.showKeyboard()
                }
                // The previous bind's watcher is removed before the new one is added.
                replyWatcher?.let { replyText.removeTextChangedListener(it) }
                replyWatcher = object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {

                    }

                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {

                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                        // The send button is enabled whenever the box holds text.
                        if (!s.isNullOrEmpty()) {
                            btnSendReplyToComment.isEnabled = true
                        } else {
                            btnSendReplyToComment.isEnabled = false
                        }
                    }
                }.also { replyText.addTextChangedListener(it) }

                // Same toggle as the reply rows, using the bind-local liked flag. updateReaction
                // gets replyLikeContainer as its view, and a null comment id throws.
                reaction.setOnClickListener {
                    this@DiscussionAdapter.isLiked = liked
                    if(liked){
                        onLike(CommentReaction(item.id!!, liked))
                        updateReaction(replyLikeContainer,!liked)
                    } else {
                        onLike(CommentReaction(item.id!!, liked))
                        updateReaction(replyLikeContainer,!liked)
                    }
                    liked = !liked
                }

                // The request carries the current box text. The reply container, box and Reply
                // link then stay hidden until the next bind shows them again.
                binding.btnSendMedia.setOnClickListener {
                    onAttachMedia.invoke(getReplyComment(item,replyText.text.toString()))
                    replyContainer.setVisibility(false)
                    clReply.setVisibility(false)
                    replyText.text.clear()
                    reply.setVisibility(false)
                }


            }

        }

        /**
         * A null productId becomes an empty string. The comment's id goes in as the second
         * argument, and the type is always DISCUSSION.
         */
        private fun getReplyComment(item: Comment, replyText: String): CommentRequest = CommentRequest(
            item.productId?:"",
            item.id,
            null,
            replyText,
            CommentType.DISCUSSION
        )
    }

    override fun onBindViewHolder(holder: CommentViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    /**
     * Every call overwrites the shared parent, context and inflater, so all holders use whichever
     * parent was seen last.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommentViewHolder {
        parentViewGroup = parent
        mContext = parent.context
        inflater = LayoutInflater.from(parent.context)
        return CommentViewHolder(ItemCommentBinding.inflate(inflater, parent, false), onReply,onLike)
    }

    /**
     * A reply like tap handed on by CommentClickListener, the same toggle as the reply rows' listener
     * in bind: onLike gets the state before the tap, updateReaction the new one, then the flag flips.
     */
    fun onCommentClick(replyIsLiked: Ref.BooleanRef, holder: CommentViewHolder, reply: Reply, replyView: View, clickedView: View?) {
        isLiked = replyIsLiked.element
        onLike(CommentReaction(reply.id!!, replyIsLiked.element))
        updateReaction(replyView, !replyIsLiked.element)
        // The flip is written into the shared Ref.BooleanRef, so whoever holds the same ref sees
        // the new state on the next tap.
        replyIsLiked.element = !replyIsLiked.element
    }

    /**
     * Closes the soft keyboard for the window of the given view. If the service is not an
     * InputMethodManager, the safe cast yields null and nothing happens.
     */
    fun hideKeyboard(view: View) {
        val imm =
            mContext.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
