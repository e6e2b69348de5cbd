/*
 * Shows a list of filter categories. Items whose column is "startDate" get a from/to date row, and
 * every other item gets a nested list of choices. For choice rows, a nested FilterItemAdapter
 * calls back after a tap; the callback trims the item's values down to the selected ones and then
 * passes the item to onClick. For date rows, the fields are prefilled from the list given to
 * selectedFilters. Tapping a field opens a DatePickerDialog limited by the other field. A pick
 * sets the operator to GTE or LTE, stores one yyyy-MM-dd value and calls onClick, while the clear
 * icons call onDateClearClick.
 */
package topica.edumall.edu.vn.userstory.program.batch.adapter

import android.app.DatePickerDialog
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import java.util.Calendar
import java.util.Locale
import topica.edumall.edu.vn.base.abstracts.BaseAdapter
import topica.edumall.edu.vn.base.abstracts.BaseViewHolder
import topica.edumall.edu.vn.base.extensions.setVisibility
import topica.edumall.edu.vn.base.utils.Utils
import topica.edumall.edu.vn.data.common.BaseModel
import topica.edumall.edu.vn.data.entities.MetaEntity
import topica.edumall.edu.vn.databinding.ItemFilterDateBinding
import topica.edumall.edu.vn.databinding.ItemFilterSelectableBinding
import topica.type.FilterOperator

class BatchFilterAdapter(val onClick: (MetaEntity.Meta) -> Unit, val onDateClearClick: (MetaEntity.Meta) -> Unit) :
    BaseAdapter<BaseViewHolder<in BaseModel>>() {
    /**
     * Stays null until selectedFilters is called, and while it is null every date field binds as
     * an empty string.
     */
    private var selectedFilter: List<MetaEntity.Meta>? = null
    var recommendedId: String = ""

    enum class Type {
        DATE, SELECTABLE
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<BaseModel> {
        // Any view type other than the DATE ordinal falls through to the choice row.
        val viewHolder = if (viewType == Type.DATE.ordinal) {
            DateVH(ItemFilterDateBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        } else {
            SelectableVH(ItemFilterSelectableBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        return viewHolder as BaseViewHolder<BaseModel>
    }

    override fun onBindViewHolder(holder: BaseViewHolder<in BaseModel>, position: Int) {
        holder.bindData(getItemAtPos(position))
    }

    override fun getItemViewType(position: Int): Int {
        // Every item is cast to Meta, so a list holding any other BaseModel throws
        // ClassCastException here. Only the exact column name "startDate" gets the date row.
        val isDate = (getItemAtPos(position) as MetaEntity.Meta).column == "startDate"
        return if (isDate) Type.DATE.ordinal else Type.SELECTABLE.ordinal
    }

    inner class SelectableVH(val binding: ItemFilterSelectableBinding) :
        BaseViewHolder<BaseModel>(binding.root) {

        override fun bindData(model: BaseModel) {
            val meta = model as MetaEntity.Meta
            binding.tag.text = model.displayName
            // A new layout manager and nested adapter are built on each bind, so a recycled holder
            // never keeps the previous item's choices.
            binding.rv.layoutManager = LinearLayoutManager(binding.root.context)
            binding.rv.adapter =
                FilterItemAdapter(recommendedId) { value: MetaEntity.Meta.Value ->
                    if (value.selected) {
                        // The membership check keeps a reselected value from being added twice.
                        // The removeAll below then drops any leftover unselected entries, so
                        // afterwards values holds only selected ones. The casts need values to be
                        // a mutable list at runtime.
                        if (value !in meta.values) (meta.values as MutableList).add(value)
                    } else {
                        (meta.values as MutableList).remove(value)
                    }

                    (meta.values as MutableList).removeAll { !it.selected }
                    onClick.invoke(meta)
                }.apply {
                    updateList(meta.values)
                }
        }
    }

    inner class DateVH(val binding: ItemFilterDateBinding) :
        BaseViewHolder<BaseModel>(binding.root) {
        override fun bindData(model: BaseModel) {
            val meta = model as MetaEntity.Meta
            binding.tag.text = model.displayName

            // The GTE entry supplies the lower bound and the LTE entry the upper bound of the same
            // "startDate" column.
            val fromDate = getFromDate(FilterOperator.GTE.rawValue())
            val toDate = getFromDate(FilterOperator.LTE.rawValue())

            binding.etFromDate.setText(fromDate)
            binding.etToDate.setText(toDate)

            // Each clear icon shows only when its field has a date.
            binding.ivFromClear.setVisibility(fromDate.isNotEmpty())
            binding.ivToClear.setVisibility(toDate.isNotEmpty())

            binding.etFromDate.setOnClickListener {
                showDateChooser(
                    binding.etFromDate,
                    binding.etToDate,
                    binding.ivFromClear,
                    binding.ivToClear,
                    isStartDate = true,
                    model = meta
                )
            }


            binding.etToDate.setOnClickListener {
                showDateChooser(
                    binding.etFromDate,
                    binding.etToDate,
                    binding.ivFromClear,
                    binding.ivToClear,
                    isStartDate = false,
                    model = meta
                )
            }

            // Clearing sets the operator to the bound being cleared, GTE here and LTE below, so
            // the callback can tell which end was removed. The item's values are not touched here.
            binding.ivFromClear.setOnClickListener {
                binding.etFromDate.setText("")
                binding.ivFromClear.setVisibility(false)
                (model as MetaEntity.Meta).operator = FilterOperator.GTE.rawValue()
                onDateClearClick.invoke(meta)
            }

            binding.ivToClear.setOnClickListener {
                binding.etToDate.setText("")
                binding.ivToClear.setVisibility(false)
                (model as MetaEntity.Meta).operator = FilterOperator.LTE.rawValue()
                onDateClearClick.invoke(meta)
            }
        }

        // Date of the selected startDate filter with the given operator, as dd/MM/yyyy
        private fun getFromDate(operator: String): String {
            // The first matching filter is used. If that filter has an empty values list, first()
            // throws NoSuchElementException.
            var startDate = selectedFilter?.find {
                it.column == "startDate" && it.operator == operator
            }?.values?.first()?.value ?: ""
            if (startDate.isNotEmpty()) {
                // Turns the stored yyyy-MM-dd form into the dd/MM/yyyy form shown in the fields,
                // the same form showDateChooser parses back for its bounds.
                val millis = Utils.convertFormattedDateToMillis(startDate, "yyyy-MM-dd")
                startDate = Utils.convertMillisToFormattedDate(millis, "dd/MM/yyyy")
            }
            return startDate
        }
    }

    private fun showDateChooser(
        etFromDate: EditText, etToDate: EditText,
        ivFromClear: ImageView, ivToClear: ImageView,
        isStartDate: Boolean, model: MetaEntity.Meta
    ) {
        // Changes the default locale for the whole process, not only for this dialog.
        Locale.setDefault(Locale.US)
        // The picker opens on today's date.
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        val dpd = DatePickerDialog(
            etFromDate.context,
            { _, year, monthOfYear, dayOfMonth ->
                calendar.set(year, monthOfYear, dayOfMonth)

                if (isStartDate) {
                    model.operator = FilterOperator.GTE.rawValue()
                    etFromDate.setText(Utils.dateToString(calendar.time, "dd/MM/yyyy"))
                    ivFromClear.setVisibility(true)
                } else {
                    model.operator = FilterOperator.LTE.rawValue()
                    etToDate.setText(Utils.dateToString(calendar.time, "dd/MM/yyyy"))
                    ivToClear.setVisibility(true)
                }

                (model.values as MutableList).clear()
                (model.values as MutableList).add(
                    MetaEntity.Meta.Value(
                        value = Utils.dateToString(
                            calendar.time,
                            "yyyy-MM-dd"
                        )
                    )
                )

                onClick.invoke(model)
            },
            year, month, day
        )

        // The start picker cannot go past the current end date, and the end picker cannot go
        // before the current start date. An empty opposite field leaves the picker without a
        // bound.
        if (isStartDate) {
            val toDate = etToDate.text.toString()
            if (toDate.isNotEmpty()) {
                val maxDate = Utils.convertFormattedDateToMillis(toDate, "dd/MM/yyyy")
                dpd.datePicker.maxDate = maxDate
            }
        } else {
            val fromDate = etFromDate.text.toString()
            if (fromDate.isNotEmpty()) {
                val minDate = Utils.convertFormattedDateToMillis(fromDate, "dd/MM/yyyy")
                dpd.datePicker.minDate = minDate
            }
        }
        dpd.show()

    }

    /**
     * Only stores the list and does not refresh anything, so date rows show it only when they are
     * next bound.
     */
    fun selectedFilters(filters: List<MetaEntity.Meta>) {
        selectedFilter = filters
    }

}
