/*
 * Shows search content in one list as stacked sections: keywords, then suggested courses, then
 * courses, with an optional loading row at the end. Positions map by offset, so the first
 * keywords.size rows are keywords, the next suggested.size rows are suggestions, and the rest
 * index into courses after subtracting both sizes. Each setter replaces or extends a section,
 * drops duplicate ids and refreshes the whole list. Keyword taps go to the callback and course
 * taps go to onClickGet.
 */
package topica.edumall.edu.vn.userstory.search.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import topica.edumall.edu.vn.common.CourseViewHolder
import topica.edumall.edu.vn.data.entities.CourseViewModel
import topica.edumall.edu.vn.ui.databinding.ItemCourseBinding
import topica.edumall.edu.vn.ui.databinding.ItemKeywordBinding
import topica.edumall.edu.vn.ui.databinding.ItemPageLoadingBinding
import topica.edumall.edu.vn.ui.viewholders.KeywordViewHolder
import topica.edumall.edu.vn.ui.viewholders.PageLoadingViewHolder
import topica.edumall.edu.vn.ui.viewmodels.KeywordViewModel

class SearchAdapter(
    private val callback: SearchAdapterCallback,
    private val onClickGet: (model: CourseViewModel) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var keywords: List<KeywordViewModel> = arrayListOf()
    private var suggested: List<CourseViewModel> = arrayListOf()
    private var courses: MutableList<CourseViewModel> = arrayListOf()
    private var pageLoading = false

    fun setSuggested(items: List<CourseViewModel>) {
        // Keeps the first item seen for each id and drops later duplicates.
        suggested = items.distinctBy { it.id }
        notifyDataSetChanged()
    }

    fun setCourses(items: List<CourseViewModel>, searchActive: Boolean, query: String?, results: MutableLiveData<Int>) {
        // An active search without a query only previews the first three courses
        courses = items.let {
            if (searchActive && query == null) {
                // Posts 3 even when items holds fewer than three courses.
                results.postValue(3)
                items.take(3)
            } else {
                items
            }
        }.distinctBy { it.id }.toMutableList()

        notifyDataSetChanged()
    }

    /**
     * Empties only the courses section; keywords, suggestions and the loading flag stay as they
     * are.
     */
    fun clearAdapter() {
        courses.clear()
        notifyDataSetChanged()
    }
    /**
     * Appends the new page to the current courses instead of replacing them, with the same
     * three-item preview rule. Deduplicating after the append keeps a course that is already shown
     * at its earlier position.
     */
    fun setCourseDefault(items: List<CourseViewModel>, searchActive: Boolean, query: String?, results: MutableLiveData<Int>) {

        val added = if (searchActive && query == null) {
            results.postValue(3)
            items.take(3)
        } else {
            items
        }
        this.courses.addAll(added)
        courses = this.courses.distinctBy { it.id }.toMutableList()

        notifyDataSetChanged()
    }

    fun setPageLoading(pageLoading: Boolean) {
        this.pageLoading = pageLoading
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // The loading row adds one slot after all sections; for example, 2 keywords, 1 suggestion,
        // 5 courses and loading give 9.
        return keywords.size + suggested.size + courses.size + if (pageLoading) 1 else 0
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            // Checked first so that the last slot is the loader while pageLoading is true,
            // whatever the section sizes are.
            position == itemCount - 1 && pageLoading -> ITEM_TYPE_PAGE_LOADING
            position < keywords.size -> ITEM_TYPE_KEYWORD
            position < keywords.size + suggested.size -> ITEM_TYPE_SUGGESTED
            else -> ITEM_TYPE_COURSE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            ITEM_TYPE_KEYWORD -> {
                val viewBinding = ItemKeywordBinding.inflate(layoutInflater, parent, false)
                KeywordViewHolder(viewBinding)
            }
            // Suggested and course rows share one holder type, and onBindViewHolder tells them
            // apart by position.
            ITEM_TYPE_SUGGESTED,
            ITEM_TYPE_COURSE -> {
                val viewBinding = ItemCourseBinding.inflate(layoutInflater, parent, false)
                CourseViewHolder(viewBinding)
            }
            else -> {
                val viewBinding = ItemPageLoadingBinding.inflate(layoutInflater, parent, false)
                PageLoadingViewHolder(viewBinding)
            }
        }
    }

    /**
     * The loading holder matches neither branch, so it gets no binding.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is KeywordViewHolder -> {
                val model = keywords[position]
                holder.bind(model.keyword)
                holder.itemView.setOnClickListener { callback.keywordSelected(model) }
            }
            is CourseViewHolder -> {
                // For example, with 2 keywords and 3 suggestions, position 4 maps to suggested[2]
                // and position 6 maps to courses[1].
                val model = if (position - keywords.size < suggested.size)
                    suggested[position - keywords.size]
                else courses[position - keywords.size - suggested.size]
                holder.bind(model, onClickGet, {}, false)
                holder.setMoreVisible(false)
            }
        }
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    companion object {
        const val ITEM_TYPE_KEYWORD = 0
        const val ITEM_TYPE_SUGGESTED = 1
        const val ITEM_TYPE_COURSE = 2
        const val ITEM_TYPE_PAGE_LOADING = 3
    }
}
