/*
 * Copies the bound bean's subject into the first TextView of the customer-service question item.
 * setM stores the bean, sets a dirty bit and asks for a rebind. executeBindings later reads and
 * clears the bits under a lock and then pushes the text. mDirtyFlags is the state shared between
 * the setter and the binding pass. Because the constructor calls invalidateAll, the first pass
 * runs even before any bean is set.
 */
package com.alretro.music.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alretro.music.R;

public class ItemQuestionCustomerServiceBindingImpl extends ItemQuestionCustomerServiceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The rank TextView is matched by id rather than by binding tag, and this table places it
        // in slot 2 of the array that mapBindings builds.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_rank_itemQuestion, 2);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemQuestionCustomerServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has three slots: 0 is the root RelativeLayout, 1 is the TextView bound to the
        // subject, and 2 is the rank TextView found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemQuestionCustomerServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Sets the tags of the two views located through layout tags back to null. The rank view
        // is located by id and keeps its tag.
        this.mboundView1.setTag(null);
        this.rlRootItemQuestion.setTag(null);
        // Stores this binding on the root view, so a later bind(view) on the same root returns
        // this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so only bit 0x2 remains. That bit is still inside
                // the 0x3 mask that executeBindings checks, so a full refresh follows.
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
        // Id 1 is the only accepted variable. Any other id returns false and changes nothing. A
        // value that is not a CustomerServiceBean makes the cast throw ClassCastException.
        if (1 == variableId) {
            setM((com.alretro.music.bean.CustomerServiceBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setM(@Nullable com.alretro.music.bean.CustomerServiceBean M) {
        this.mM = M;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property id 1, the same id setVariable maps to this bean, and then
        // schedules a rebind. The view text is not touched here.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since a field count of 0 was passed to super. Changes
        // inside the bean therefore never trigger a rebind by themselves.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and resets them under the same lock that setM uses. A
            // setM that arrives during this pass sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringSubscribe = null;
        com.alretro.music.bean.CustomerServiceBean m = mM;

        // Example: after construction the flags are 0x2, and after setM they are 0x3; either value
        // passes this mask. A null bean leaves the string null, and the view's text is then set to
        // null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (m != null) {
                    // read m.subject
                    stringSubscribe = m.getSubject();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stringSubscribe);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): m
        flag 1 (0x2L): null
    flag mapping end*/
}
