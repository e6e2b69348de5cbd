/*
 * Forwards a click to DiscussionAdapter.onCommentClick, passing the flag box, holder, reply and
 * view captured at construction along with the view actually clicked.
 */
package topica.edumall.edu.vn.userstory.coursedetails.fragments.discussions.adapters

import android.view.View

import kotlin.jvm.internal.Ref

import topica.edumall.edu.vn.data.entities.Reply

class CommentClickListener(private val adapter: DiscussionAdapter, private val ref: Ref.BooleanRef, private val holder: DiscussionAdapter.CommentViewHolder, private val reply: Reply, private val it: View) :
        View.OnClickListener {
    override fun onClick(clickedView: View?) {
        adapter.onCommentClick(ref, holder, reply, it, clickedView)
    }
}
