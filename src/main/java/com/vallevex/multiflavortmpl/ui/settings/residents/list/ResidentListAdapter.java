/*
 * Binds a mixed list of Serializable items to resident rows in a RecyclerView. It draws three item
 * types: legacy Resident objects, Profile objects and pending Invitation objects. Each row gets an
 * avatar, a name line and an optional role label, with a lock icon shown for the read-only role.
 * The adapter holds the item list and the role list and gives both, together with the click
 * listener, to every view holder it creates. setItems swaps the list and redraws all rows, and a
 * row tap sends the bound item, or null, to the listener.
 */
package com.vallevex.multiflavortmpl.ui.settings.residents.list;

import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.vallevex.multiflavortmpl.R;
import com.vallevex.multiflavortmpl.data.model.network.Invitation;
import com.vallevex.multiflavortmpl.databinding.ListItemResidentBinding;
import com.vallevex.tmplcommons.library.models.NetworkRole;
import com.vallevex.tmplcommons.library.models.Profile;
import com.vallevex.tmplcommons.library.models.Resident;
import com.vallevex.tmplcommons.library.models.Role;
import com.vallevex.tmplcommons.library.models.RoleTypeWrapper;
import com.vallevex.tmplcommons.library.utils.CommonUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class ResidentListAdapter extends RecyclerView.Adapter<ResidentListAdapter.ResidentListViewHolder> {

    /**
     * The list is not copied: the adapter uses the caller's list, so changes to it show only after
     * notifyDataSetChanged or setItems.
     */
    private ArrayList<Serializable> mItems;
    private List<RoleTypeWrapper.RoleType> mResidentRoles;
    private final OnItemClickListener mOnItemClickListener;

    ResidentListAdapter(ArrayList<Serializable> companies, List<RoleTypeWrapper.RoleType> residentRoles,
                        OnItemClickListener onItemClickListener) {
        mItems = companies;
        mOnItemClickListener = onItemClickListener;
        mResidentRoles = residentRoles;
    }

    /**
     * Returns null for a null list or an index outside 0 to size minus 1; for example, position 3
     * with three items gives null.
     */
    public Serializable getItem(int position) {
        if (mItems != null && position > -1 && position < mItems.size()) {
            return mItems.get(position);
        }
        return null;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows instead of failing.
        if (mItems != null) {
            return mItems.size();
        }
        return 0;
    }

    @Override
    public ResidentListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View root =
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.list_item_resident, parent, false);
        return new ResidentListViewHolder(root, mResidentRoles, mOnItemClickListener);
    }

    @Override
    public void onBindViewHolder(ResidentListViewHolder holder, int position) {
        holder.bind(getItem(position));
    }

    public void setItems(ArrayList<Serializable> companies) {
        mItems = companies;
        // Redraws every row, since no finer change information is given.
        notifyDataSetChanged();
    }

    public static class ResidentListViewHolder extends RecyclerView.ViewHolder {

        private final ListItemResidentBinding mItemBinding;
        private final OnItemClickListener mOnItemClickListener;
        private final List<RoleTypeWrapper.RoleType> mResidentRoles;

        ResidentListViewHolder(View itemView, List<RoleTypeWrapper.RoleType> residentRoles,
                               OnItemClickListener onItemClickListener) {
            super(itemView);
            mItemBinding = ListItemResidentBinding.bind(itemView);
            mOnItemClickListener = onItemClickListener;
            mResidentRoles = residentRoles;
        }

        /**
         * A null item skips all view updates, so the row keeps its previous contents and only its
         * click listener is reset.
         */
        void bind(Serializable resident) {
            if (resident != null){
                // A recycled row keeps no role or lock from the item it showed before.
                mItemBinding.residentListItemRole.setText("");
                mItemBinding.residentListItemLock.setVisibility(View.GONE);
                if (resident instanceof Resident){
                    Resident legacyResident = (Resident) resident;
                    mItemBinding.residentListItemImage.setUser(legacyResident);
                    mItemBinding.residentListItemImage
                            .setImagePath(legacyResident.getProfileImage(), R.color.grey_whisper);
                    mItemBinding.residentListItemFullName
                            .setText(legacyResident.getPresentation());

                    // Only a non-null active role gives a label. A blank localized name leaves the
                    // role text empty and the lock hidden, as set by the reset above.
                    if (legacyResident.getActiveRole() != null){
                        String role = legacyResident.getActiveRole().getRole();
                        String localizedRole = Role.getLocalizedName(itemView.getContext(), role);
                        if (StringUtils.isNotBlank(localizedRole)){
                            mItemBinding.residentListItemRole.setText(localizedRole);
                            // The lock test uses the raw role string, not the localized one, so it
                            // matches only the exact value "Read Only".
                            if (StringUtils.equals(role, "Read Only")){
                                mItemBinding.residentListItemLock.setVisibility(View.VISIBLE);
                            } else {
                                mItemBinding.residentListItemLock.setVisibility(View.GONE);
                            }
                        }
                    }
                }

                // Profile and Invitation form one if/else chain, separate from the Resident check
                // above, so any other type gets only the reset.
                if (resident instanceof Profile){
                    Profile profile = (Profile) resident;
                    mItemBinding.residentListItemImage.setUser(profile);
                    mItemBinding.residentListItemImage
                            .setImagePath(profile.getProfileImage(), R.color.grey_whisper);
                    // The name line is built from the first name, last name and email through
                    // CommonUtils.
                    mItemBinding.residentListItemFullName
                            .setText(CommonUtils
                                    .getFullName(profile.getFirstName(), profile.getLastName(),
                                            profile.getEmail()));
                    // Only the first role is shown. It is cast to NetworkRole, so any other type
                    // at index 0 throws ClassCastException.
                    if (!profile.getRoles().isEmpty()){
                        String role = ((NetworkRole) profile.getRoles().get(0)).getRole();
                        String localizedRole = Role.getLocalizedNameFromRole(itemView.getContext(), role);
                        if (StringUtils.isNotBlank(localizedRole)){
                            mItemBinding.residentListItemRole.setText(localizedRole);
                            if (StringUtils.equals(role, "Read Only")){
                                mItemBinding.residentListItemLock.setVisibility(View.VISIBLE);
                            } else {
                                mItemBinding.residentListItemLock.setVisibility(View.GONE);
                            }
                        }
                    }
                } else if (resident instanceof Invitation){
                    Invitation invitation = (Invitation) resident;
                    mItemBinding.residentListItemImage.setUser((invitation));
                    mItemBinding.residentListItemImage.setImageResource(
                            R.drawable.ic_placeholder_dotted_circle_40dp);
                    // A null email becomes an empty string, so the span covers 0 to 0 and the name
                    // line is blank.
                    SpannableString spannableText = new SpannableString((invitation.getEmail() != null) ? invitation.getEmail() : "");
                    // Colors the whole email, from index 0 to its length, in the semi-transparent
                    // soft black.
                    spannableText.setSpan(new ForegroundColorSpan(
                                    ContextCompat.getColor(itemView.getContext(), R.color.black_soft_48_opacity)),
                            0, spannableText.length(), 0);
                    mItemBinding.residentListItemFullName.setText(spannableText);
                    // Falls back to the invitation groups when no role is set
                    String roleName = (invitation.getRole() != null && invitation.getRole().getRole() != null) ?
                            Role.getLocalizedNameFromRole(itemView.getContext(),
                                    invitation.getRole().getRole()) : invitation.getGroups();
                    // roleName is either already localized from the role or the raw groups string.
                    // In both cases it passes through getLocalizedName here before it is shown.
                    String role = Role.getLocalizedName(itemView.getContext(), roleName);
                    if (StringUtils.isNotBlank(role)){
                        mItemBinding.residentListItemRole.setText(role);
                        // This compares roleName, so when a role is set, the check runs against
                        // the output of getLocalizedNameFromRole rather than the raw role.
                        if (StringUtils.equals(roleName, "Read Only")){
                            mItemBinding.residentListItemLock.setVisibility(View.VISIBLE);
                        } else {
                            mItemBinding.residentListItemLock.setVisibility(View.GONE);
                        }
                    }
                }
            }

            // Set on every bind, even for a null item, so a recycled row always reports its
            // current item.
            itemView.setOnClickListener(
                    v -> mOnItemClickListener.onItemClick(resident));
        }

    }

    /**
     * Callback for row taps. The item passed in may be a Resident, a Profile, an Invitation or
     * null.
     */
    public interface OnItemClickListener {

        void onItemClick(Serializable item);

    }

}
