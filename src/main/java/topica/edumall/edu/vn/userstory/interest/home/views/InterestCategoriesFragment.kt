/*
 * Shows a list of interest categories beside the subcategories of the selected one, and opens the
 * search screen filtered by a tapped subcategory or topic. setup gets the view model, wires both
 * adapters, asks for the categories and then observes the result, whose success branch selects the
 * first category and fills both lists. The view model holds the shared state: categoriesList, the
 * selected category's subCategories and categoryTag. The category click handler rewrites that
 * state, and both query builders read categoryTag as the last load or click left it.
 */
package topica.edumall.edu.vn.userstory.interest.home.views

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView.NO_POSITION

import org.koin.android.ext.android.inject

import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.base.abstracts.BaseViewBindingFragment
import topica.edumall.edu.vn.base.extensions.handleApiFailureCases
import topica.edumall.edu.vn.base.extensions.observeEvent
import topica.edumall.edu.vn.data.entities.baseEntities.ResourceState
import topica.edumall.edu.vn.data.entities.interest.category.TagSubCategory
import topica.edumall.edu.vn.data.entities.interest.category.TagTopic
import topica.edumall.edu.vn.data.entities.menu.BasicQuery
import topica.edumall.edu.vn.data.entities.menu.Filters
import topica.edumall.edu.vn.data.entities.menu.Query
import topica.edumall.edu.vn.data.repositories.interest.InterestsRepository
import topica.edumall.edu.vn.databinding.FragmentInterestCategoriesBinding
import topica.edumall.edu.vn.userstory.interest.home.adapter.CategoryAdapter
import topica.edumall.edu.vn.userstory.interest.home.adapter.SubCategoryAdapter
import topica.edumall.edu.vn.userstory.interest.home.viewmodel.InterestCategoriesViewModel
import topica.edumall.edu.vn.userstory.interest.home.viewmodel.InterestsCategoriesViewModelFactory
import topica.edumall.edu.vn.userstory.search.views.SearchActivity

class InterestCategoriesFragment : BaseViewBindingFragment<FragmentInterestCategoriesBinding>() {

    companion object {
        fun newInstance() = InterestCategoriesFragment()
    }

    private lateinit var viewModel: InterestCategoriesViewModel
    private lateinit var subCategoryAdapter: SubCategoryAdapter
    private lateinit var categoryAdapter: CategoryAdapter
    private val interestsRepository: InterestsRepository by inject()

    override val contentView = R.layout.fragment_interest_categories

    override fun setup() {
        // The repository goes into the factory object before ViewModelProvider asks that factory
        // for the view model, so this order must stay.
        InterestsCategoriesViewModelFactory.inject(interestsRepository)
        viewModel = ViewModelProvider(this, InterestsCategoriesViewModelFactory).get(InterestCategoriesViewModel::class.java)

        // Only the tapped index ends up selected, and every row's flag may change, so the whole
        // list is redrawn. Tapping position 2 of four categories clears flags 0, 1 and 3 and sets
        // flag 2.
        categoryAdapter = CategoryAdapter { position ->
            if (position != NO_POSITION) {
                viewModel.categoriesList?.let { categoriesList ->
                    categoriesList.forEachIndexed { index, category ->
                        category.isSelected = position == index
                    }
                    // The shown subcategories and categoryTag always come from the same category,
                    // so the filters built from subcategory and topic taps pair matching slugs.
                    viewModel.subCategories = categoriesList[position].subCategories
                    viewModel.categoryTag = categoriesList[position].tag
                    subCategoryAdapter.submitList(viewModel.subCategories)
                }
                categoryAdapter.notifyDataSetChanged()
            }
        }
        binding.rvCategoryData.addItemDecoration(
                DividerItemDecoration(
                        context,
                        LinearLayoutManager.VERTICAL))
        binding.rvCategoryData.adapter = categoryAdapter

        // Three callbacks: the first toggles a row's expansion, the second searches by a
        // subcategory, and the third searches by a topic together with the subcategory slug passed
        // for it.
        subCategoryAdapter = SubCategoryAdapter({ subCategory, position ->
            if (position != NO_POSITION) {
                // The new flag is the opposite of the tapped item's current state, written into
                // the view model's list, and only that row is redrawn.
                viewModel.subCategories?.get(position)?.isExpanded = !subCategory.isExpanded
                subCategoryAdapter.notifyItemChanged(position)
            }
        }, {
            goToSearchActivity(
                    BasicQuery(
                            null,
                            null,
                            it.tag.name,
                            buildSubCategoryQuery(it.tag)
                    )
            )
        }, { topic, subCategorySlug ->
            goToSearchActivity(
                    BasicQuery(
                            null,
                            null,
                            topic.tag.name,
                            buildTopicQuery(topic.tag, subCategorySlug)
                    )
            )
        })
        binding.rvSubCategoryData.adapter = subCategoryAdapter

        getCategories()

        observeLiveData()

        onClickEvent()
    }

    private fun goToSearchActivity(basicQuery: BasicQuery) {
        startActivity(SearchActivity.newInstance(requireContext(), basicQuery, true))
    }

    // Construct the SubCategoryQuery with argument SubCategoryTag as its SubCategory's tag
    // and the view model's current category tag as its Category's tag
    private fun buildSubCategoryQuery(subCategoryTag: TagSubCategory): Query {
        // Gives two "eq" filters with one slug each: the subcategory first, then the current
        // category.
        val filters = mutableListOf<Filters>()
        filters.add(
            Filters(
                "categories.subCategories.slug.keyword",
                listOf(subCategoryTag.slug),
                "eq",
                subCategoryTag.type
            )
        )
        filters.add(
            Filters(
                "categories.slug.keyword",
                listOf(viewModel.categoryTag.slug),
                "eq",
                viewModel.categoryTag.type
            )
        )

        return Query(
            filters = filters
        )
    }

    // Construct the TopicQuery with argument topicTag as its Topic's tag,
    // argument subCategoryTag as its SubCategory's tag
    // and the view model's current category tag as its Category's tag
    private fun buildTopicQuery(topicTag: TagTopic, subCategoryTag: TagSubCategory): Query {
        // Gives three "eq" filters from narrowest to broadest. Topic t, subcategory s and category
        // c give topics slug t, then subCategories slug s, then categories slug c.
        val filters = mutableListOf<Filters>()
        filters.add(
            Filters(
                "categories.subCategories.topics.slug.keyword",
                listOf(topicTag.slug),
                "eq",
                topicTag.type
            )
        )
        filters.add(
            Filters(
                "categories.subCategories.slug.keyword",
                listOf(subCategoryTag.slug),
                "eq",
                subCategoryTag.type
            )
        )
        filters.add(
            Filters(
                "categories.slug.keyword",
                listOf(viewModel.categoryTag.slug),
                "eq",
                viewModel.categoryTag.type
            )
        )

        return Query(
            filters = filters
        )
    }

    private fun onClickEvent() {
        // The listener returns true only for IME_ACTION_DONE, which consumes that action; any
        // other action returns false and keeps the default handling. The listener starts no
        // search.
        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            actionId == EditorInfo.IME_ACTION_DONE
        }
    }

    private fun observeLiveData() {
        observeEvent(viewModel.interestCategoriesLiveData) { resourceState ->
            viewModel.apply {
                when (resourceState) {
                    is ResourceState.Success -> {
                        // The list is stored even when it is empty. With an empty list neither
                        // adapter gets a new submission, so both keep what they showed before.
                        viewModel.categoriesList = resourceState.body
                        viewModel.categoriesList?.let { list ->
                            if (list.isNotEmpty()) {
                                viewModel.subCategories = list[0].subCategories
                                viewModel.categoryTag = list[0].tag
                                // Marking the first category selected keeps its row highlight in
                                // step with the subCategories and tag set just above. The
                                // subcategory list is submitted before the category list.
                                list[0].isSelected = true
                                subCategoryAdapter.submitList(viewModel.subCategories)
                                categoryAdapter.submitList(viewModel.categoriesList)
                            }
                        }
                    }
                    is ResourceState.Failure -> {
                        // Failures go to the shared handler, with this fragment as the host.
                        handleApiFailureCases(this@InterestCategoriesFragment, resourceState)
                    }
                }
            }
        }
    }

    private fun getCategories() {
        viewModel.loadInterestCategories()
    }

    override fun setBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentInterestCategoriesBinding {
        return FragmentInterestCategoriesBinding.inflate(layoutInflater)
    }
}
