/*
 * Shows the metadata filter groups for one program's batches, lets the user pick values, and
 * returns the chosen filters to the caller. The caller builds the launching intent with
 * newInstance. Setup reads the program id, the recommended id and any earlier filters into the
 * view model, then observes its metadata. On success, values found in an earlier filter of the
 * same column are flagged as selected before the adapter is filled. Adapter callbacks edit
 * viewModel.selectedFilters in place, and Apply sends that list back as the result.
 */
package topica.edumall.edu.vn.userstory.program.batch.views

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import org.koin.android.ext.android.inject
import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.base.abstracts.BaseActivityVB
import topica.edumall.edu.vn.base.extensions.handleApiFailureCases
import topica.edumall.edu.vn.base.extensions.observe
import topica.edumall.edu.vn.common.BundleKeys
import topica.edumall.edu.vn.data.common.TempSerializable
import topica.edumall.edu.vn.data.entities.MetaEntity
import topica.edumall.edu.vn.data.entities.baseEntities.ResourceState
import topica.edumall.edu.vn.data.repositories.program.ProgramRepository
import topica.edumall.edu.vn.databinding.ActivityBatchFilterBinding
import topica.edumall.edu.vn.userstory.program.batch.adapter.BatchFilterAdapter
import topica.edumall.edu.vn.userstory.program.batch.viewmodels.BatchFilterViewModel
import topica.edumall.edu.vn.userstory.program.batch.viewmodels.BatchFilterViewModelFactory

class BatchFilterActivity : BaseActivityVB<ActivityBatchFilterBinding>() {
  private val programRepository: ProgramRepository by inject()
  private lateinit var viewModel: BatchFilterViewModel

  /**
   * Both callbacks keep at most one filter per column and operator pair: onClick replaces any
   * match with the new filter, and onDateClearClick only removes it. They read viewModel only when
   * invoked, so they rely on setupUI having set it first.
   */
  private val adapter = BatchFilterAdapter(
    onClick = { filter ->
      val findIndex = viewModel.selectedFilters.indexOfFirst {
        it.column == filter.column && it.operator == filter.operator
      }
      if (findIndex != -1) viewModel.selectedFilters.removeAt(findIndex)
      viewModel.selectedFilters.add(filter)
    },
    onDateClearClick = { filter ->
      val findIndex = viewModel.selectedFilters.indexOfFirst {
        it.column == filter.column && it.operator == filter.operator
      }
      if (findIndex != -1) viewModel.selectedFilters.removeAt(findIndex)
    },
  )

  companion object {
    // The filters are wrapped in TempSerializable so that a list, or null, can travel as a
    // Serializable extra; setupUI unwraps it under the same key.
    fun newInstance(context: Context, programId: String, recommendedId: String, selectedFilters: List<MetaEntity.Meta>? = null) = Intent(context, BatchFilterActivity::class.java)
      .apply {
        putExtra(BundleKeys.PROGRAM_ID, programId)
        putExtra(BundleKeys.RECOMMENDED_ID, recommendedId)
        putExtra(BundleKeys.FILTERS, TempSerializable(selectedFilters))
      }
  }

  override fun attachBinding(list: MutableList<ActivityBatchFilterBinding>, inflater: LayoutInflater) {
    list.add(ActivityBatchFilterBinding.inflate(inflater))
  }

  override fun setup() {
    setupToolbar()
    setupUI()
    setupObserver()
  }

  private fun setupUI() {
    // The shared factory must hold the repository before ViewModelProvider asks it to create the
    // view model.
    BatchFilterViewModelFactory.inject(programRepository)
    viewModel = ViewModelProvider(this, BatchFilterViewModelFactory).get(BatchFilterViewModel::class.java)
    viewModel.recommendedId = intent.getStringExtra(BundleKeys.RECOMMENDED_ID).orEmpty()
    viewModel.programId = intent.getStringExtra(BundleKeys.PROGRAM_ID).orEmpty()
    // A missing or differently typed extra falls back to an empty list. Copying into a mutable
    // list lets the adapter callbacks add and remove entries.
    viewModel.selectedFilters = (intent?.extras?.getSerializable(BundleKeys.FILTERS) as? TempSerializable<List<MetaEntity.Meta>>)?.value?.toMutableList() ?: ArrayList()

    withBinding {
      list.adapter = adapter
      list.layoutManager = LinearLayoutManager(this@BatchFilterActivity)
    }
  }

  private fun setupObserver() {
    observe(viewModel.getMetaData()) {
      when (it) {
        is ResourceState.Success -> mapFilters(it.body as List<MetaEntity.Meta>)
        is ResourceState.Failure -> handleApiFailureCases(it)
      }
    }
  }

  private fun mapFilters(list: List<MetaEntity.Meta>) {
    // Mark each value as selected when a chosen filter of the same column contains it
    list.forEach { meta ->
      meta.values.forEach { value ->
        val find = viewModel.selectedFilters.firstOrNull { it.column == meta.column }
        // Only the first chosen filter for the column is consulted. For example, if it holds value
        // ids 3 and 5, those two values are marked selected and every other value in that column
        // is cleared.
        val isSelected = find?.values?.firstOrNull { it.id == value.id } != null
        value.selected = isSelected
      }
    }

    adapter.selectedFilters(viewModel.selectedFilters)
    adapter.recommendedId = viewModel.recommendedId
    adapter.updateList(list)
  }

  private fun setupToolbar() {
    withBinding {
      toolbar.setTitle(R.string.filters)
      toolbar.setOnMenuButtonClickListener { onBackClicked() }
      toolbar.setOptionButtonClickListener { onApplyClicked() }
    }
  }

  private fun onApplyClicked() {
    // The launching intent is reused, so the result still carries the program and recommended id
    // extras, while FILTERS is overwritten with the current selection.
    intent.putExtra(BundleKeys.FILTERS, TempSerializable(viewModel.selectedFilters))
    setResult(Activity.RESULT_OK, intent)
    finish()
  }

  private fun onBackClicked() {
    onBackPressed()
  }
}
