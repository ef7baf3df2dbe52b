/*
 * Shows a list of leases in which each AdapterItem's type picks one of two holders, and both
 * holders inflate the same row layout. A bind flows from onBindViewHolder into the holder's bind.
 * That bind casts the Lease to its subclass, calls the shared bindParent for the title, status
 * button and row click, then fills the description from the subclass's own fields. The contract
 * status computed from the activation and expiry dates selects both the button style and its
 * label. Submitted lists are diffed with the comparator at the end of the file.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.myProfile.adapter

import androidx.recyclerview.widget.DiffUtil
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.vallevex.multiflavortmpl.R
import com.vallevex.multiflavortmpl.databinding.ListItemLeaseBinding
import com.vallevex.multiflavortmpl.domain.entities.Lease
import com.vallevex.multiflavortmpl.domain.entities.Lease.ContractPeriod
import com.vallevex.multiflavortmpl.domain.entities.MembershipLease
import com.vallevex.multiflavortmpl.domain.entities.PremiseLease
import com.vallevex.multiflavortmpl.domain.interactor.leases.GetLeaseContractStatusUseCase
import com.vallevex.multiflavortmpl.utils.kotlin.extensions.gone
import com.vallevex.tmplcommons.library.utils.DateUtils

import kotlinx.android.extensions.LayoutContainer

import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle

internal class LeaseAdapter(
    private val clickListener: (Lease) -> Unit
) : ListAdapter<AdapterItem, RecyclerView.ViewHolder>(ITEM_COMPARATOR) {

    /**
     * viewType is the AdapterItem.type returned by getItemViewType. Anything other than the two
     * TYPE_ constants throws, so every submitted item must carry one of them.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_PREMISE_LEASE -> PremiseLeaseHolder.from(parent)
            TYPE_MEMBERSHIP_LEASE -> MembershipLeaseHolder.from(parent)

            else -> throw ClassCastException("Unknown viewType $viewType")
        }
    }

    override fun getItemViewType(position: Int): Int {
        return getItem(position).type
    }

    /**
     * Each bind casts item.data, so a type that disagrees with the Lease subclass throws
     * ClassCastException. For example, TYPE_PREMISE_LEASE wrapping a MembershipLease fails this
     * way.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item: AdapterItem = getItem(position)

        when (holder) {
            is PremiseLeaseHolder -> {
                holder.bind(item, clickListener)
            }
            is MembershipLeaseHolder -> {
                holder.bind(item, clickListener)
            }
        }
    }

    companion object {
        const val TYPE_PREMISE_LEASE = 1
        const val TYPE_MEMBERSHIP_LEASE = 2
    }

    abstract class BaseLeaseHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
        LayoutContainer {

        /**
         * This is nullable here but always returns itemView, so the safe calls in this class run
         * their blocks. The subclasses narrow it to non-null.
         */
        override val containerView: View?
            get() = itemView

        open fun bindParent(lease: Lease, binding: ListItemLeaseBinding, clickListener: (Lease) -> Unit) {
            containerView?.run {
                binding.titleText.setText(
                    context.getString(
                        R.string.tmpl_two_dss_strings,
                        lease.number, lease.publicNameWithDefault
                    )
                )

                if (lease.activates.isBlank()) {
                    binding.leaseButton.gone()
                } else {
                    // Holders are reused, so visibility is set in both directions. Otherwise a row
                    // hidden for a blank activation date would stay hidden when rebound to a lease
                    // that has one.
                    binding.leaseButton.visibility = View.VISIBLE
                }

                // check contract status for string
                val leaseContractStatusUseCase = GetLeaseContractStatusUseCase()
                val params = GetLeaseContractStatusUseCase.Params(
                    lease.activatesLocalDate,
                    lease.expiresLocalDate
                )

                val contractStatus = leaseContractStatusUseCase.execute(params)

                binding.leaseButton.setStatusStyle(contractStatus)
                // The same status drives the button style above and this label. UNKNOWN falls back
                // to the platform's generic unknown-name string.
                val contractStatusString: Int = when (contractStatus) {
                    ContractPeriod.UPCOMING -> {
                        R.string.tmpl_upcoming
                    }
                    ContractPeriod.ONGOING -> {
                        R.string.tmpl_ongoing
                    }
                    ContractPeriod.TERMINATED -> {
                        R.string.tmpl_terminated
                    }
                    ContractPeriod.UNKNOWN -> {
                        android.R.string.unknownName
                    }
                }

                // The localized MEDIUM style makes the date text follow the device locale.
                val dtf = DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)
                val startsString = DateUtils.formatLocalDate(lease.activatesLocalDate, dtf)
                val endString = DateUtils.formatLocalDate(lease.expiresLocalDate, dtf)

                binding.leaseButton.text =
                    leaseContractPeriod(contractStatusString, startsString, endString)

                // The listener is attached to the whole row and replaced on each bind, so a click
                // always reports the lease bound last.
                setOnClickListener {
                    clickListener(lease)
                }
            }
        }

        /**
         * Builds "<status label>: <start> - <end>", using the until-further-notice string in place
         * of the end when expires is blank. The start is not checked, so a blank start leaves
         * nothing between the colon and the dash. It returns an empty string only when
         * containerView is null.
         */
        private fun leaseContractPeriod(res: Int, starts: String, expires: String): String = containerView?.run {
            var ret = "${context.getString(res)}: $starts - "

            ret += if (expires.isNotBlank()) {
                expires
            } else {
                context.getString(R.string.tmpl_until_further_notice)
            }
            ret
        } ?: ""
    }

    class PremiseLeaseHolder(v: View) : BaseLeaseHolder(v) {

        /**
         * The binding is created once with the holder and reused on every later bind.
         */
        private val binding = ListItemLeaseBinding.bind(v)


        override val containerView: View
            get() = itemView

        fun bind(item: AdapterItem, clickListener: (Lease) -> Unit) {
            containerView.run {
                val lease = item.data as PremiseLease
                bindParent(lease, binding, clickListener)

                // The description combines the premise's main entrance street address with the
                // premise number and internal number.
                binding.description.text = context.getString(
                    R.string.tmpl_my_profile_lease_apt,
                    lease.premise.mainEntrance.streetAddress,
                    lease.premise.number, lease.premise.internalNumber
                )
            }
        }

        companion object {
            fun from(parent: ViewGroup): PremiseLeaseHolder {
                // attachToRoot is false because the RecyclerView adds the row itself.
                val view = LayoutInflater.from(parent.context).inflate(
                    R.layout.list_item_lease,
                    parent, false
                )
                return PremiseLeaseHolder(view)
            }
        }
    }

    class MembershipLeaseHolder(v: View) : BaseLeaseHolder(v) {

        private val binding = ListItemLeaseBinding.bind(v)

        override val containerView: View
            get() = itemView

        fun bind(item: AdapterItem, clickListener: (Lease) -> Unit) {
            containerView.run {
                val lease = item.data as MembershipLease
                bindParent(lease, binding, clickListener)
                // The description combines the community's public name and street address with the
                // community lease name.
                binding.description.text = context.getString(
                    R.string.tmpl_my_profile_lease_guest,
                    lease.membership.communityLease.community.publicName,
                    lease.membership.communityLease.community.streetAddress,
                    lease.membership.communityLease.publicNameWithDefault
                )
            }
        }

        companion object {
            fun from(parent: ViewGroup): MembershipLeaseHolder {
                val view = LayoutInflater.from(parent.context).inflate(
                    R.layout.list_item_lease,
                    parent, false
                )
                return MembershipLeaseHolder(view)
            }
        }
    }
}

// Items are the same when they have the same uuid; contents are compared with equals.
private val ITEM_COMPARATOR = object : DiffUtil.ItemCallback<AdapterItem>() {
    // Identity is the uuid alone, so an item whose lease changes but keeps its uuid stays the same
    // row.
    override fun areItemsTheSame(oldItem: AdapterItem, newItem: AdapterItem) =
        oldItem.uuid == newItem.uuid

    // The data class equals compares uuid, data and type, so a change is noticed only as far as
    // Lease's own equals detects it. The annotation silences the lint check on this comparison.
    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: AdapterItem, newItem: AdapterItem) =
        oldItem == newItem
}
