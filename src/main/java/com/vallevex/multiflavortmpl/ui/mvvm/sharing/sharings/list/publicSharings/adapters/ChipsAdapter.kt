/*
 * Shows a single row holding a chip group built from a ChipData, with one closable chip for a
 * non-blank dateTime and one for a non-blank category. Assigning a different chipData asks
 * RecyclerView to rebind that row, and each bind clears the group and rebuilds the chips. Closing
 * a chip calls the matching listener and removes the chip from the group. chipData itself is left
 * unchanged, so a later rebind brings the chip back unless the caller assigns a new ChipData.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.sharing.sharings.list.publicSharings.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.databinding.ListItemPublicSharingChipGroupBinding
import kotlinx.android.extensions.LayoutContainer

/**
 * Manage the chips displayed in public sharings list.
 */
class ChipsAdapter(
    private val dateTimeCloseListener: (Unit) -> Unit,
    private val categoryCloseListener: (Unit) -> Unit
) : RecyclerView.Adapter<ChipsAdapter.ChipsViewHolder>() {

    /**
     * Get chipData
     */
    var chipData: ChipData = ChipData("", "")
        set(value) {
            // ChipData is a data class, so this compares both fields; assigning ChipData("", "")
            // again does not trigger a rebind.
            if (field != value) {
                field = value
                notifyItemChanged(0)
            }
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChipsViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.list_item_public_sharing_chip_group, parent, false)
        return ChipsViewHolder(v)
    }

    override fun onBindViewHolder(holder: ChipsViewHolder, position: Int) {
        holder.bind(chipData, dateTimeCloseListener, categoryCloseListener)
    }

    override fun getItemCount(): Int {
        // The row always exists, even when both values are blank; in that case it shows an empty
        // chip group.
        return 1
    }

    override fun getItemViewType(position: Int): Int {
        return R.layout.list_item_public_sharing_chip_group
    }

    /**
     * Internal View Holder of this adapter
     */
    inner class ChipsViewHolder(v: View) : RecyclerView.ViewHolder(v), LayoutContainer {
        override val containerView: View
            get() = itemView

        private val binding = ListItemPublicSharingChipGroupBinding.bind(v)

        /**
         * Bind view model.
         */
        fun bind(
            chipData: ChipData, dateTimeCloseListener: (Unit) -> Unit,
            categoryCloseListener: (Unit) -> Unit
        ) {
            // Holders are reused, so without this each bind would add chips next to the ones from
            // the previous bind.
            binding.chipGroup.removeAllViews()
            // Null, empty and whitespace-only values all produce no chip.
            if (chipData.dateTime?.isNotBlank() == true) {
                val chip = createChip(chipData.dateTime)
                binding.chipGroup.addView(chip)
                chip.setOnCloseIconClickListener {
                    dateTimeCloseListener.invoke(Unit)
                    // Only the view is removed here; keeping chipData in step is left to the
                    // listener's owner.
                    binding.chipGroup.removeView(chip)
                }
            }
            if (chipData.category?.isNotBlank() == true) {
                val chip = createChip(chipData.category)
                binding.chipGroup.addView(chip)
                chip.setOnCloseIconClickListener {
                    categoryCloseListener.invoke(Unit)
                    binding.chipGroup.removeView(chip)
                }
            }
        }

        /**
         * The chip group is passed as parent with attachToRoot false, so bind decides when the
         * chip is added; the cast requires the layout's root to be a Chip.
         */
        private fun createChip(label: String?): Chip {
            return (LayoutInflater.from(this.containerView.context).inflate(
                R.layout.chip_with_close_icon_layout,
                binding.chipGroup,
                false
            ) as Chip).apply {
                this.setText(label, TextView.BufferType.NORMAL)
            }
        }
    }
}
