/*
 * Shows Topic items in a RecyclerView. ListAdapter diffs submitted lists with
 * getDiffTopicFallback, and rows are inflated from ItemTopicsBinding and filled by
 * TopicViewHolder.bindData.
 */
package topica.edumall.edu.vn.userstory.interest.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import topica.edumall.edu.vn.data.entities.interest.category.Topic
import topica.edumall.edu.vn.databinding.ItemTopicsBinding
import topica.edumall.edu.vn.userstory.interest.home.viewholder.TopicViewHolder

class TopicAdapter(private val onTopicClick: (Topic) -> Unit) :
    ListAdapter<Topic, TopicViewHolder>(getDiffTopicFallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopicViewHolder {
        val binding =
            ItemTopicsBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        // Every holder shares the one onTopicClick lambda, which receives the Topic of the clicked
        // row.
        return TopicViewHolder(binding, onTopicClick)
    }

    override fun onBindViewHolder(holder: TopicViewHolder, position: Int) {
        val item = getItem(position)

        holder.bindData(item)
    }

}
