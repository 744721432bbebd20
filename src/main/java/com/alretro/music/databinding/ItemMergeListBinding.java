package com.alretro.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alretro.music.R;
import com.alretro.music.bean.ProductMergeBindBean;

/**
 * A complete binding object for the layout {@code item_merge_list.xml}.
 *
 * <p>This class can be used directly to access the views in the layout.
 *
 */
public abstract class ItemMergeListBinding extends ViewDataBinding {

    // view references.
    @NonNull
    public final CardView cvItemMergeList;
    /**
     * The root view.
     */
    @NonNull
    public final RelativeLayout rlRootItemMergeList;
    @NonNull
    public final TextView tvNameItemMergeList;
    @NonNull
    public final TextView tvStatusItemMergeList;

    // variable value fields.
    /**
     * The bound {@code ProductMergeBindBean} value.
     */
    @Bindable
    protected ProductMergeBindBean mM;
    /**
     * Constructs a new binding. (Used by the framework only)
     */
    protected ItemMergeListBinding(
        @Nullable Object bindingComponent,
        @NonNull View root,
        int localFieldCount,
        @NonNull CardView cvItemMergeList,
        @NonNull RelativeLayout rlRootItemMergeList,
        @NonNull TextView tvNameItemMergeList,
        @NonNull TextView tvStatusItemMergeList) {
        // The Impl passes 0 observable fields, so only setM drives updates.
        super(bindingComponent, root, localFieldCount);
        this.cvItemMergeList = cvItemMergeList;
        this.rlRootItemMergeList = rlRootItemMergeList;
        this.tvNameItemMergeList = tvNameItemMergeList;
        this.tvStatusItemMergeList = tvStatusItemMergeList;
    }

    /**
     * @return The bound {@code ProductMergeBindBean} value.
     */
    @Nullable
    public ProductMergeBindBean getM() {
        return mM;
    }

    /**
     * @param data The {@code ProductMergeBindBean} value to bind.
     */
    public abstract void setM(
        @Nullable ProductMergeBindBean data);

    ////////////////////////////////////////////////////////////
    // Creation
    ////////////////////////////////////////////////////////////

    /**
     * Inflates the view hierarchy represented by this binding.
     */
    @NonNull
    public static ItemMergeListBinding inflate(@NonNull LayoutInflater inflater) {
        // The default component is where the Glide adapters used by the Impl are resolved.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the view hierarchy represented by this binding.
     */
    @Deprecated
    @NonNull
    public static ItemMergeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the root's layout params are not taken from a container.
        return (ItemMergeListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_merge_list, null, false,
                bindingComponent);
    }

    /**
     * Inflates the view hierarchy represented by this binding.
     */
    @NonNull
    public static ItemMergeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // root must be non-null if attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the view hierarchy represented by this binding.
     */
    @Deprecated
    @NonNull
    public static ItemMergeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        // The deprecated overloads accept an explicit component. The others delegate here with the
        // default one.
        return (ItemMergeListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_merge_list, root,
                attachToRoot, bindingComponent);
    }

    /**
     * Binds a ItemMergeListBinding with no bound data to the given view.
     */
    @NonNull
    public static ItemMergeListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a ItemMergeListBinding with no bound data to the given view.
     */
    @Deprecated
    @NonNull
    public static ItemMergeListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from item_merge_list.
        return (ItemMergeListBinding) bind(bindingComponent, view, R.layout.item_merge_list);
    }
}
