/*
 * Shows a course's discussion thread, where buyers can post replies, attach images, like comments
 * and replies, and change the sort order. onCreate reads the product id and builds the interactor
 * and presenter. setup then registers LiveData observers, and either loads comments or shows a
 * locked empty state, depending on the shared CourseDetailViewModel. Attaching an image goes
 * through a storage permission check, the image picker, the view model's upload, and finally a
 * reply carrying the media id. parentId carries the target comment across that chain. isLiked is
 * shared by the like handlers, the adapter and the failure rollback.
 */
package topica.edumall.edu.vn.userstory.coursedetails.fragments.discussions.views

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.request.RequestOptions
import de.hdodenhof.circleimageview.CircleImageView
import org.koin.android.ext.android.inject
import timber.log.Timber
import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.base.abstracts.BaseDataBindingFragment
import topica.edumall.edu.vn.base.extensions.dimBehind
import topica.edumall.edu.vn.base.extensions.handleApiFailureCases
import topica.edumall.edu.vn.base.extensions.loadImage
import topica.edumall.edu.vn.base.extensions.observe
import topica.edumall.edu.vn.base.extensions.observeEvent
import topica.edumall.edu.vn.base.extensions.setTextOrInvisible
import topica.edumall.edu.vn.base.extensions.setVisibility
import topica.edumall.edu.vn.base.extensions.setVisibilityInvisible
import topica.edumall.edu.vn.base.extensions.showShortToast
import topica.edumall.edu.vn.base.utils.FileUtils
import topica.edumall.edu.vn.base.utils.PermissionUtil
import topica.edumall.edu.vn.base.utils.Utils
import topica.edumall.edu.vn.common.BundleKeys
import topica.edumall.edu.vn.common.BundleValues
import topica.edumall.edu.vn.data.entities.ActionResponseEntity
import topica.edumall.edu.vn.data.entities.CommentEntity
import topica.edumall.edu.vn.data.entities.CommentRequest
import topica.edumall.edu.vn.data.entities.MetaEntity
import topica.edumall.edu.vn.data.entities.ReactionRequestEntity
import topica.edumall.edu.vn.data.entities.baseEntities.ResourceState
import topica.edumall.edu.vn.data.entities.discussion.CommentReaction
import topica.edumall.edu.vn.data.repositories.ReactionRepository
import topica.edumall.edu.vn.data.repositories.userstory.coursedetails.fragments.discussions.DiscussionsRepository
import topica.edumall.edu.vn.databinding.FragmentCourseDetailDiscussionBinding
import topica.edumall.edu.vn.userstory.coursedetails.fragments.discussions.adapters.DiscussionAdapter
import topica.edumall.edu.vn.userstory.coursedetails.fragments.discussions.interactors.CourseDetailDiscussionInteractor
import topica.edumall.edu.vn.userstory.coursedetails.fragments.discussions.presenters.CourseDetailDiscussionPresenter
import topica.edumall.edu.vn.userstory.coursedetails.viewmodels.CourseDetailViewModel
import topica.edumall.edu.vn.userstory.meta.SortingActivity
import topica.type.ReactionType

private const val ARG_PRODUCT_ID = "product_id_arg"

class CourseDetailDiscussionFragment :
    BaseDataBindingFragment<FragmentCourseDetailDiscussionBinding>() {

    /**
     * Assigned only in initView, which setup runs only for purchased courses; any use before that
     * throws.
     */
    private lateinit var adapter: DiscussionAdapter
    lateinit var presenter: CourseDetailDiscussionPresenter
    private lateinit var interactor: CourseDetailDiscussionInteractor
    /**
     * Read from the arguments in onCreate and force-unwrapped there, so the fragment must be
     * created through newInstance or given the same key.
     */
    private var productId: String? = null
    private var isPurchased = false
    override val contentView: Int = R.layout.fragment_course_detail_discussion
    /**
     * Scoped to the host activity, so the purchase flag, discussion sorting and media upload state
     * are shared with it rather than owned here.
     */
    private val courseDetailViewModel: CourseDetailViewModel by activityViewModels()

    private val repo : DiscussionsRepository by inject()
    private val reactionRepo : ReactionRepository by inject()

    /**
     * Built once on first use: a pick action over external images, launched by
     * startImagePickerIntent.
     */
    private val requestFileIntent: Intent by lazy {
        Intent(
            Intent.ACTION_PICK,
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        )
    }

    /**
     * Id of the comment an attachment replies to, set by the adapter's attach callback and cleared
     * after a successful upload. A null value posts the media as a top-level comment.
     */
    private var parentId: String? = null

    private val onLikeClick: (CommentReaction) -> Unit = { likeItemClicked(it) }

    // Remembers which comment the attachment belongs to before picking the media
    private val onAttachMedia: (CommentRequest) -> Unit = { comment ->
        parentId = comment.parentId
        onAttachMedia()
    }

    private fun likeItemClicked(reaction: CommentReaction) {
        // The CommentReaction flag is forwarded unchanged into the LIKE request. Reply rows pass
        // the state from before the click.
        presenter.addLikeToComment(reaction.commentId, ReactionRequestEntity(ReactionType.LIKE, reaction.reaction), lifecycleScope)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            productId = it.getString("product_id_arg")
            isPurchased = it.getBoolean(BundleKeys.PRODUCT_PURCHASED, false)
        }
        // Throws if no product id argument was supplied, because the interactor needs a non-null
        // id.
        interactor = CourseDetailDiscussionInteractor(repo, reactionRepo, productId!!)
        presenter = CourseDetailDiscussionPresenter(interactor)
    }

    /**
     * Observers are registered before the purchase check so both branches have them; the purchase
     * decision comes from the activity view model.
     */
    override fun setup() {
        setupLiveDataObserver()
        if(courseDetailViewModel.isPurchased){
            binding.emptyView.setVisibility(false)
            binding.clReply.setVisibility(true)
            initView()
            presenter.getComments()
        }else{
            // No load starts on this branch, so the progress overlay is hidden here or it would
            // stay visible.
            requireView().findViewById<View>(R.id.progress).setVisibility(false)
            binding.emptyView.setVisibility(true)
            binding.clReply.setVisibility(false)

            binding.ivEmptyIcon.setImageResource(R.drawable.ic_lock)
            binding.tvEmptyTitle.text = getString(R.string.section_closed)
            binding.tvEmptyMessage.text = getString(R.string.please_buy_a_course)
        }
        // Listeners are attached on both branches, including the send and sort controls hidden for
        // non-buyers.
        setClickListeners()
    }

    private fun setupLiveDataObserver() {
        observeEvent(presenter.reactOnCommentLiveData) { it: ResourceState<ActionResponseEntity> ->
            when (it) {
                is ResourceState.Success -> {
                    Timber.d("ReactOnComments Success ${it.body}")
                }
                is ResourceState.Failure -> {
                    handleApiFailureCases(it)
                    // Failure reverses the optimistic toggle: updateCommentReaction runs on the
                    // fragment's root view with the inverse of the last isLiked value.
                    view?.let { updateCommentReaction(it, !isLiked) }
                }
                else -> {

                }
            }
        }
        observe(presenter.showProgress) { show ->
            if (show) {
                requireView().findViewById<FrameLayout>(R.id.progress).visibility = View.VISIBLE
            } else {
                requireView().findViewById<View>(R.id.progress).setVisibility(false)
            }
        }

        observe(presenter.commentLiveData) { entity ->
            Timber.d("comments $entity")
            // A null or empty list shows the empty view and hides the header. Otherwise the count
            // label is filled, the list is submitted and the input is cleared. The progress
            // overlay is hidden in both cases.
            if (entity.comments.isNullOrEmpty()) {
                binding.emptyView.setVisibility(true)
                binding.listHeader.setVisibilityInvisible(false)
            } else {
                binding.emptyView.setVisibility(false)
                binding.listHeader.setVisibilityInvisible(true)
                binding.noOfPosts.text = getString(R.string.comments_text_discussion, entity.numPosts)

                adapter.submitList(entity.comments)
                binding.replyText.setText("")
            }
            requireView().findViewById<View>(R.id.progress).setVisibility(false)
        }
        observe(presenter.addCommentLiveData) { comment ->
            Timber.d("add comment $comment")
            // A non-null result means the post went through: the input is cleared and the whole
            // list is reloaded to show it, with progress visible until commentLiveData arrives.
            if(comment!=null) {
                binding.replyText.setText("")
                requireView().findViewById<FrameLayout>(R.id.progress).visibility = View.VISIBLE
                presenter.getComments()
            }

        }

        observe(courseDetailViewModel.uploadMediaLiveData) { it ->
            requireView().findViewById<View>(R.id.progress).setVisibility(false)
            when (it) {
                is ResourceState.Success -> {
                    Timber.d("MediaUpload upload success step 3 ${it.body}")
                    // The uploaded media id becomes the sole attachment of a new comment under
                    // parentId. body!! throws if a success carries no body.
                    onReplyClick(CommentRequest(productId ?: "", parentId, attachments = listOf(it.body!!.mediaId)))
                    parentId = null
                }
                is ResourceState.Failure -> {
                    handleApiFailureCases(it)
                }
                else -> {

                }
            }
        }

    }

    /**
     * Wires the adapter's callbacks to this fragment. isLiked is a Boolean passed by value, so the
     * adapter gets false here and later changes to the field do not reach it.
     */
    private fun initView() {
        binding.discussionList.layoutManager = LinearLayoutManager(requireContext())
        adapter = DiscussionAdapter(
            ::onReplyClick,
            ::likeItemClicked,
            onAttachMedia,
            ::onViewMoreClick,
            getAllReplies = ::getAllReplies,
            updateReaction = ::updateCommentReaction,
            isLiked = isLiked
        )
        binding.discussionList.adapter = adapter
        binding.replyText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Enables send for any non-empty text, including blanks; the click handler trims
                // and ignores those.
                requireView().findViewById<ImageView>(R.id.btn_send_reply).setEnabled(!s.isNullOrEmpty())
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    private fun setClickListeners() {
        binding.btnSendReply.setOnClickListener {
            // Trimmed text is posted as a top-level comment. An empty result sends nothing, and a
            // missing productId becomes an empty string.
            val reply = binding.replyText.text.toString().trim()
            if(reply.length>0) {
                val comment = CommentRequest(productId ?: "", text = reply)
                onReplyClick(comment)
            }
        }

        binding.btnSendMedia.setOnClickListener {
            // The bottom bar's attach button does not touch parentId. The uploaded media goes
            // under whatever parentId holds, which is null after a completed upload.
            onAttachMedia()
        }

        binding.sort.setOnClickListener {
            sort()
        }
    }

    private fun onAttachMedia() {
        requireContext().run {
            // Without the storage permission, the request is made under
            // REQUEST_CODE_DISCUSSION_SORTING. onRequestPermissionsResult maps that code back to
            // opening the picker.
            if (!PermissionUtil.isPermissionGranted(this, PermissionUtil.WRITE_STORAGE_PERMISSION)) {
                requestPermissions(PermissionUtil.WRITE_STORAGE_PERMISSION, REQUEST_CODE_DISCUSSION_SORTING)
            } else {
                startImagePickerIntent()
            }
        }
    }

     fun onReplyClick(comment: CommentRequest) {
        // The approval popup opens as soon as the request is handed to the presenter, without
        // waiting for addCommentLiveData.
        presenter.addReplyToComment(comment)
        showApprovalPopup()
    }

    fun sort() {
        activity?.let {
            val requestCode = REQUEST_CODE_DISCUSSION_SORTING
            // Opens the sorting screen with the current discussion sorting. The choice returns
            // through onActivityResult under the same request code.
            startActivityForResult(
                SortingActivity.newInstance(
                    it,
                    courseDetailViewModel.discussionSorting,
                    BundleValues.DISCUSSION
                ), requestCode
            )
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Delegates to the overload below, which rechecks the permission through PermissionUtil
        // instead of reading grantResults.
        onRequestPermissionsResult(requestCode)
    }

    private fun onRequestPermissionsResult(requestCode: Int) {
        when (requestCode) {
            REQUEST_CODE_DISCUSSION_SORTING -> {
                requireContext().run {
                    // Opens the picker if the permission is now held, otherwise shows a toast. Any
                    // other request code is ignored.
                    if (PermissionUtil.isPermissionGranted(
                            this,
                            PermissionUtil.WRITE_STORAGE_PERMISSION
                        )
                    ) {
                        startImagePickerIntent()
                    } else {
                        context?.showShortToast(getString(R.string.permission_denied))
                    }
                }
            }
        }
    }

    private fun startImagePickerIntent() {
        startActivityForResult(
            requestFileIntent,
            REQUEST_CODE_UPLOAD_MEDIA
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, returnIntent: Intent?) {
        super.onActivityResult(requestCode, resultCode, returnIntent)
        when {
            // Cancelled results and results with no data URI do nothing. Otherwise the MIME type
            // and path go into the view model before uploadMedia, whose result arrives at the
            // uploadMediaLiveData observer.
            requestCode == REQUEST_CODE_UPLOAD_MEDIA && resultCode == Activity.RESULT_OK -> {
                returnIntent?.let { it ->
                    it.data?.let { uri ->
                        context?.let { context ->
                            requireView().findViewById<View>(R.id.progress).setVisibility(true)
                            // getType can return null, and Kotlin's toString on null yields the
                            // text "null".
                            courseDetailViewModel.fileType = context.contentResolver.getType(uri).toString()
                            courseDetailViewModel.filePath = FileUtils.getPath(context, uri) ?: ""
                            courseDetailViewModel.uploadMedia()
                        }
                    }
                }
            }
            requestCode == REQUEST_CODE_DISCUSSION_SORTING && resultCode == Activity.RESULT_OK -> {
                // The returned sorting is stored in the view model so the next SortingActivity
                // launch preselects it, then the comments are refetched with it.
                courseDetailViewModel.discussionSorting = returnIntent?.extras?.getSerializable(
                    BundleKeys.SORTING) as MetaEntity.Meta?
                presenter.getComments(courseDetailViewModel.discussionSorting)
            }
        }
    }

    internal fun onViewMoreClick() {
        // Refetches with the presenter's default arguments, without passing the stored sorting.
        presenter.getComments()
    }

    private fun showApprovalPopup() {
        val view: View = layoutInflater.inflate(R.layout.comment_approval_layout, null)
        // The fourth argument makes the popup focusable, so it takes touches and back presses
        // until OK dismisses it.
        val popup = PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        popup.showAtLocation(binding.root, Gravity.CENTER, 0, 0)
        popup.dimBehind()
        val okButton = view.findViewById<View>(R.id.ok_button) as Button
        okButton.setOnClickListener { popup.dismiss() }
    }

    private fun getAllReplies(id: String?, ll: LinearLayout) {
        // Each call requests replies and then registers another observer on replyLiveData. Each
        // emission renders into ll.
        presenter.getReplies(parentId = id)
        observe(presenter.replyLiveData) { comment ->
            Timber.i("replies $comment")
            addRepliesToView(comment, ll)
        }
    }
    /**
     * Last like state chosen by the user, shared by reply rows, updateCommentReaction and the
     * failure rollback in setupLiveDataObserver.
     */
    private var isLiked: Boolean = false
    private fun addRepliesToView(entity: CommentEntity, replyContainer: LinearLayout) {
        // The container is emptied first, so repeated deliveries replace the rows instead of
        // appending. entity.comments!! throws when the list is null.
        replyContainer.removeAllViews()
        for (comment in entity.comments!!) {
            val view: View = layoutInflater.inflate(R.layout.item_reply, null)
            view.findViewById<TextView>(R.id.title).setTextOrInvisible(comment.text?.let { Utils.getShortDesc(it) })

            // Only the first attachment is shown, and it replaces the reply text.
            comment.attachments?.firstOrNull()?.let { item ->
                view.findViewById<ImageView>(R.id.iv_media).setVisibility(true)
                view.findViewById<TextView>(R.id.title).setVisibility(false)
                view.findViewById<ImageView>(R.id.iv_media).loadImage(item.url)
            }

            var isReplyLiked = false
            // The label defaults to the size of the reactions list, or empty text when there is
            // none. A non-empty list uses its first entry instead: reacted=true with count=5 gives
            // "5" and a filled heart.
            var likeCount = comment.reactions?.size?.toString() ?: ""
            comment.reactions?.let {
                if (it.isNotEmpty()) {
                    val reaction = it[0]
                    isReplyLiked = reaction.reacted ?: false
                    likeCount = reaction.count.toString()
                }
            }

            view.findViewById<TextView>(R.id.like_count).text = likeCount

            // Optimistic toggle. With isReplyLiked false and "5" shown, the heart fills, the label
            // becomes "6", the request carries false, and the row's state flips to true for the
            // next tap.
            view.findViewById<LinearLayout>(R.id.reply_like_container).setOnClickListener {
                isLiked = !isReplyLiked
                if (!isReplyLiked) {
                    updateCommentReaction(view, !isReplyLiked)
                    onLikeClick(CommentReaction(comment.id!!, isReplyLiked))
                } else {
                    updateCommentReaction(view, !isReplyLiked)
                    onLikeClick(CommentReaction(comment.id!!, isReplyLiked))
                }
                isReplyLiked = !isReplyLiked
            }

            // Starting icon follows the first reaction's reacted flag from the server.
            if (isReplyLiked) {
                view.findViewById<ImageView>(R.id.reaction).setImageDrawable(ContextCompat.getDrawable(view.context,
                    R.drawable.ic_heart_fill_24dp))
            } else {
                view.findViewById<ImageView>(R.id.reaction).findViewById<ImageView>(R.id.reaction)
                    .setImageDrawable(ContextCompat.getDrawable(view.context, R.drawable.ic_heart_yellow_24dp))
            }

            // Falls back to the user drawable when the avatar URL is missing.
            view.findViewById<CircleImageView>(R.id.profile_image).loadImage(comment.userEntity?.avatar?.url,
                R.drawable.user,
                RequestOptions().centerCrop())

            val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // setMargins takes pixels, so the 16-pixel gaps vary with screen density.
            params.setMargins(0, 16, 0, 16)
            replyContainer.addView(view, params)
        }
    }

    internal fun updateCommentReaction(commentView: View, detailsDecrement: Boolean) {
        // However the check resolves, isLiked ends equal to detailsDecrement, which is the state
        // the view is being switched to.
        if (isLiked != detailsDecrement) {
            isLiked = detailsDecrement
        }
        // The like count label must hold a plain integer, or parseInt throws. A true flag fills
        // the heart and adds one, a false flag outlines it and subtracts one: "3" becomes "4" or
        // "2". A reply's label is like_count, a comment's likeCount.
        val likeCountView = commentView.findViewById<TextView>(R.id.like_count) ?: commentView.findViewById(R.id.likeCount)
        var likeCount = Integer.parseInt(likeCountView.text.toString())
        if (!detailsDecrement) {
            commentView.findViewById<ImageView>(R.id.reaction)
                .setImageDrawable(ContextCompat.getDrawable(commentView.context, R.drawable.ic_heart_yellow_24dp))
            likeCountView.text = (likeCount - 1).toString()
        } else {
            commentView.findViewById<ImageView>(R.id.reaction)
                .setImageDrawable(ContextCompat.getDrawable(commentView.context, R.drawable.ic_heart_fill_24dp))
            likeCountView.text = (likeCount + 1).toString()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(productId: String) = CourseDetailDiscussionFragment().apply {
            // Uses the same literal key that onCreate reads.
            arguments = bundleOf("product_id_arg" to productId)
        }

        /**
         * Separate codes keep picker results apart from sorting results in onActivityResult; the
         * sorting code also labels the storage permission request.
         */
        const val REQUEST_CODE_UPLOAD_MEDIA = 101
        const val REQUEST_CODE_DISCUSSION_SORTING = 102
    }
}
