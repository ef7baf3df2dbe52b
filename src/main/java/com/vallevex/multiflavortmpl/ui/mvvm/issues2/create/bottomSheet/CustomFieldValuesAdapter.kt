/*
 * Lists a custom field's options as single-choice radio rows. The selection lives in the adapter's
 * selectedItemPosition and is shared by every holder through the inner class. Until the user taps
 * a row, the option whose value equals initialSelectedValue shows as checked. A tap on the row or
 * its radio button records the position, redraws every row and then reports the option to
 * clickListener.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.issues2.create.bottomSheet

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.databinding.ListItemIssueCustomFieldBinding
import com.vallevex.multiflavortmpl.domain.entities.CustomFieldOptions
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.inflate
import kotlinx.android.extensions.LayoutContainer

class CustomFieldValuesAdapter(
    private var items: List<CustomFieldOptions>,
    private val initialSelectedValue : String?,
    private val clickListener: (CustomFieldOptions) -> Unit
) : RecyclerView.Adapter<CustomFieldValuesAdapter.CustomFieldValueListHolder>() {
    /**
     * NO_POSITION means nothing has been tapped yet, so initialSelectedValue decides which row is
     * checked.
     */
    private var selectedItemPosition : Int = RecyclerView.NO_POSITION

    inner class CustomFieldValueListHolder(v: View) : RecyclerView.ViewHolder(v), LayoutContainer {
        private val binding = ListItemIssueCustomFieldBinding.bind(v)
        override val containerView: View get() = itemView
        private var customFieldValue : CustomFieldOptions? = null

        fun bind(customFieldValue: CustomFieldOptions, position: Int, clickListener: (CustomFieldOptions) -> Unit) {
            containerView.apply {
                binding.textView.text = customFieldValue.value
                binding.selectRadioBtn.isChecked = isSelected(customFieldValue, position)
                binding.selectRadioBtn.setOnClickListener { selectItem(customFieldValue, clickListener) }
                setOnClickListener { selectItem(customFieldValue, clickListener) }
            }
        }

        /**
         * Because && binds tighter than ||, this reads as "the tapped position, or the initial
         * value while nothing is tapped". For example, with items A, B, C and initial value "B",
         * row 1 starts checked. Tapping C sets the position to 2, after which only row 2 is
         * checked.
         */
        private fun isSelected(customFieldValue: CustomFieldOptions, position: Int) = selectedItemPosition == position ||
                (customFieldValue.value == initialSelectedValue) && selectedItemPosition == RecyclerView.NO_POSITION


        private fun selectItem(customFieldValue: CustomFieldOptions, clickListener: (CustomFieldOptions) -> Unit) {
            // The position is read when the tap happens rather than captured at bind time, so it
            // reflects where the holder sits at that moment.
            selectedItemPosition = adapterPosition
            // A full refresh is needed because the previously checked row's position is not kept,
            // so every row has to recompute its check state.
            notifyDataSetChanged()
            clickListener(customFieldValue)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomFieldValueListHolder {
        val view = parent.inflate(R.layout.list_item_issue_custom_field, false)
        return CustomFieldValueListHolder(view)
    }

    override fun onBindViewHolder(holder: CustomFieldValueListHolder, position: Int) = holder.bind(items[position], position, clickListener)

    override fun getItemCount(): Int = items.size
}
