/*
 * Fills an invite-record row from one bound record. The row shows the invited user's avatar
 * (loaded as a circle through GlideDataBindingComponent), the invited user's nickname and a
 * creation-time string. Calling setM, setVariable with id 1 or invalidateAll sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * object lock and writes the record's values into the views. The constructor ends with
 * invalidateAll so the first pass binds the row even if no record was ever set.
 */
package com.alretro.music.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.alretro.music.R;
import com.alretro.music.bean.InviteFriendsBean;
import com.alretro.music.utils.databing.GlideDataBindingComponent;

public class ItemInviteRecordBindingImpl extends ItemInviteRecordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are found by id. The card goes to slot 4
        // and the status text to slot 5 of the six-slot array from mapBindings; slots 0 to 3 are
        // filled from the layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_itemInviteRecord, 4);
        sViewsWithIds.put(R.id.tv_status_itemInviteRecord, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    public ItemInviteRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemInviteRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[4]
            , (ImageView) bindings[1]
            , (TextView) bindings[5]
            );
        // The tag-located views have their tags cleared once they are mapped, and setRootTag then
        // stores this binding on the root view.
        this.ivAvatarInviteRecord.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything. It replaces any pending bits instead of OR-ing
                // into them, which changes nothing because executeBindings treats 0x1 and 0x2
                // alike.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 belongs to this layout. Any other id leaves the binding untouched and
        // returns false, so the caller can tell the variable was not accepted.
        if (1 == variableId) {
            setM((InviteFriendsBean.MList.MData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM(@Nullable InviteFriendsBean.MList.MData M) {
        this.mM = M;
        synchronized(this) {
            // Bit 0x1 records that the bound record changed. If a constructor-time invalidateAll
            // has not been consumed yet, the flags now read 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a setM that arrives during
            // this pass sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InviteFriendsBean.MList.MData m = mM;
        String mInvitedAvatar = null;
        InviteFriendsBean.MList.MData.Invited mInvited = null;
        InviteFriendsBean.MList.MData.Invited mInvited1 = null;
        String mCreatetimeToStr = null;
        String mInvitedNickname = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null record, avatar, nickname and time all stay null, so each view is
                // handed a null value.
                if (m != null) {
                    // read m.invited
                    mInvited = m.getInvited();
                    // read m.invited
                    mInvited1 = m.getInvited();
                    // read m.createtimeToStr
                    mCreatetimeToStr = m.getCreatetimeToStr();
                }


                // Avatar and nickname both come from the invited user. A record without an invited
                // user leaves both null, while its time string is still shown.
                if (mInvited != null) {
                    // read m.invited.avatar
                    mInvitedAvatar = mInvited.getAvatar();
                }
                if (mInvited1 != null) {
                    // read m.invited.nickname
                    mInvitedNickname = mInvited1.getNickname();
                }
        }
        // Example: setM(record) right after construction gives flags 0x3; 0x3 & 0x3 is non-zero,
        // so all three views are written. With flags 0 the whole pass is skipped.
        if ((dirtyFlags & 0x3L) != 0) {

            GlideDataBindingComponent.loadImageNetCircle(this.ivAvatarInviteRecord, mInvitedAvatar);
            TextViewBindingAdapter.setText(this.mboundView2, mInvitedNickname);
            TextViewBindingAdapter.setText(this.mboundView3, mCreatetimeToStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
