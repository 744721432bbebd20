package com.alretro.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alretro.music.R;
import com.alretro.music.bean.BoxMarketSearchBean;

/**
 * A complete binding object for the layout {@code item_market_box.xml}.
 *
 * <p>This class can be used directly to access the views in the layout.
 *
 */
public abstract class ItemMarketBoxBinding extends ViewDataBinding {

    // view references.
    /**
     * The root view.
     */
    @NonNull
    public final CardView cvRootItemMarketBox;

    // variable value fields.
    /**
     * The bound {@code BoxMarketSearchBean.Data} value.
     */
    @Bindable
    protected BoxMarketSearchBean.Data mM;
    /**
     * Constructs a new binding. (Used by the framework only)
     */
    protected ItemMarketBoxBinding(
        @Nullable Object bindingComponent,
        @NonNull View root,
        int localFieldCount,
        @NonNull CardView cvRootItemMarketBox) {
        // localFieldCount is the number of observable fields this binding listens to. The Impl
        // passes 0, so no field-change callbacks are registered.
        super(bindingComponent, root, localFieldCount);
        this.cvRootItemMarketBox = cvRootItemMarketBox;
    }

    /**
     * @return The bound {@code BoxMarketSearchBean.Data} value.
     */
    @Nullable
    public BoxMarketSearchBean.Data getM() {
        return mM;
    }

    /**
     * @param data The {@code BoxMarketSearchBean.Data} value to bind.
     */
    public abstract void setM(
        @Nullable BoxMarketSearchBean.Data data);

    ////////////////////////////////////////////////////////////
    // Creation
    ////////////////////////////////////////////////////////////

    /**
     * Inflates the view hierarchy represented by this binding.
     */
    @NonNull
    public static ItemMarketBoxBinding inflate(@NonNull LayoutInflater inflater) {
        // This uses the app-wide default DataBindingComponent, which is where custom adapters such
        // as the Glide loaders are looked up.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the view hierarchy represented by this binding.
     */
    @Deprecated
    @NonNull
    public static ItemMarketBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the root's layout params are not resolved
        // against any parent.
        return (ItemMarketBoxBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_market_box, null, false,
                bindingComponent);
    }

    /**
     * Inflates the view hierarchy represented by this binding.
     */
    @NonNull
    public static ItemMarketBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the view hierarchy represented by this binding.
     */
    @Deprecated
    @NonNull
    public static ItemMarketBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true, root must be non-null, because the inflated view is added to
        // it.
        return (ItemMarketBoxBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_market_box, root,
                attachToRoot, bindingComponent);
    }

    /**
     * Binds a ItemMarketBoxBinding with no bound data to the given view.
     */
    @NonNull
    public static ItemMarketBoxBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a ItemMarketBoxBinding with no bound data to the given view.
     */
    @Deprecated
    @NonNull
    public static ItemMarketBoxBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // bind expects a view inflated from item_market_box. The cast assumes the layout maps to
        // this binding class.
        return (ItemMarketBoxBinding) bind(bindingComponent, view, R.layout.item_market_box);
    }
}
