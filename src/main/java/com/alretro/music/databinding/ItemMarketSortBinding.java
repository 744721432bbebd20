package com.alretro.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretro.music.R;
import com.alretro.music.widgets.MarqueeView;

/**
 * A complete binding object for the layout {@code item_market_sort.xml}.
 *
 * <p>This class can be used directly to access the views in the layout.
 *
 */
public final class ItemMarketSortBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    /**
     * The root view.
     */
    @NonNull
    public final FrameLayout rlRootItemMarketSort;

    /**
     * The view with the ID {@code tv_value_itemMarketSort}.
     */
    @NonNull
    public final MarqueeView tvValueItemMarketSort;

    private ItemMarketSortBinding(
        @NonNull FrameLayout rootView,
        @NonNull FrameLayout rlRootItemMarketSort,
        @NonNull MarqueeView tvValueItemMarketSort) {
        this.rootView = rootView;
        this.rlRootItemMarketSort = rlRootItemMarketSort;
        this.tvValueItemMarketSort = tvValueItemMarketSort;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    ////////////////////////////////////////////////////////////
    // Creation
    ////////////////////////////////////////////////////////////

    /**
     * Inflates the view hierarchy represented by this binding.
     */
    @NonNull
    public static ItemMarketSortBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the view hierarchy represented by this binding.
     */
    @NonNull
    public static ItemMarketSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // The view is always inflated with attachToRoot false and then added by hand. Because of
        // that, bind always receives the inflated root itself.
        View view = inflater.inflate(R.layout.item_market_sort, root, false);
            if (attachToRoot) {
                // root must be non-null when attachToRoot is true, or this call throws.
                root.addView(view);
            }
        return bind(view);
    }

    /**
     * Binds a ItemMarketSortBinding to the given view.
     */
    @NonNull
    public static ItemMarketSortBinding bind(@NonNull View view) {
                View rootView = view;
                int id;

            id = R.id.tv_value_itemMarketSort;
            // Only direct-or-nested children of the given view are searched. A layout without this
            // id fails fast below.
            MarqueeView tvValueItemMarketSort = ViewBindings.findChildViewById(view, id);
            if (tvValueItemMarketSort == null) {
                String missingId = view.getResources().getResourceName(id);
                // The resource name is put into the message so that a layout mismatch shows which
                // id is missing.
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }

        // The same view fills both root parameters because the layout root is the one named
        // rlRootItemMarketSort.
        return new ItemMarketSortBinding((FrameLayout) rootView, (FrameLayout) rootView, tvValueItemMarketSort);
    }
}
