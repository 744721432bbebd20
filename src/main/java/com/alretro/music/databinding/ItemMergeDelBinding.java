package com.alretro.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alretro.music.R;
import com.alretro.music.bean.GetMaterialDelBing;

/**
 * A complete binding object for the layout {@code item_merge_del.xml}.
 *
 * <p>This class can be used directly to access the views in the layout.
 *
 */
public abstract class ItemMergeDelBinding extends ViewDataBinding {

    // view references.
    @NonNull
    public final RecyclerView rvItemMergeDel;

    // variable value fields.
    /**
     * The bound {@code GetMaterialDelBing.Product} value.
     */
    @Bindable
    protected GetMaterialDelBing.Product mM;
    /**
     * Constructs a new binding. (Used by the framework only)
     */
    protected ItemMergeDelBinding(
        @Nullable Object bindingComponent,
        @NonNull View root,
        int localFieldCount,
        @NonNull RecyclerView rvItemMergeDel) {
        // The Impl passes 0 for localFieldCount, so no observable fields are tracked for this
        // layout.
        super(bindingComponent, root, localFieldCount);
        this.rvItemMergeDel = rvItemMergeDel;
    }

    /**
     * @return The bound {@code GetMaterialDelBing.Product} value.
     */
    @Nullable
    public GetMaterialDelBing.Product getM() {
        return mM;
    }

    /**
     * @param data The {@code GetMaterialDelBing.Product} value to bind.
     */
    public abstract void setM(
        @Nullable GetMaterialDelBing.Product data);

    ////////////////////////////////////////////////////////////
    // Creation
    ////////////////////////////////////////////////////////////

    /**
     * Inflates the view hierarchy represented by this binding.
     */
    @NonNull
    public static ItemMergeDelBinding inflate(@NonNull LayoutInflater inflater) {
        // The default component supplies any custom binding adapters the layout uses.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the view hierarchy represented by this binding.
     */
    @Deprecated
    @NonNull
    public static ItemMergeDelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Without a parent, the inflated root keeps no parent-derived layout params.
        return (ItemMergeDelBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_merge_del, null, false,
                bindingComponent);
    }

    /**
     * Inflates the view hierarchy represented by this binding.
     */
    @NonNull
    public static ItemMergeDelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // If attachToRoot is true, root must be non-null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the view hierarchy represented by this binding.
     */
    @Deprecated
    @NonNull
    public static ItemMergeDelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        // The deprecated overloads take the component explicitly. The others route through them
        // with the default component.
        return (ItemMergeDelBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_merge_del, root,
                attachToRoot, bindingComponent);
    }

    /**
     * Binds a ItemMergeDelBinding with no bound data to the given view.
     */
    @NonNull
    public static ItemMergeDelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a ItemMergeDelBinding with no bound data to the given view.
     */
    @Deprecated
    @NonNull
    public static ItemMergeDelBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from item_merge_del for the cast to hold.
        return (ItemMergeDelBinding) bind(bindingComponent, view, R.layout.item_merge_del);
    }
}
