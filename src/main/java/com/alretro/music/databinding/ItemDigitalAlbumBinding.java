/*
 * Wraps the item_digital_album layout, whose root is a CardView, and exposes that root both
 * through getRoot and as the public cvRootItemDigitalAlbum field. inflate creates the view and
 * hands it to bind.
 */
package com.alretro.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.alretro.music.R;

public final class ItemDigitalAlbumBinding implements ViewBinding {

    @NonNull
    private final CardView rootView;

    @NonNull
    public final CardView cvRootItemDigitalAlbum;

    private ItemDigitalAlbumBinding(@NonNull CardView rootView, @NonNull CardView cvRootItemDigitalAlbum) {
        this.rootView = rootView;
        this.cvRootItemDigitalAlbum = cvRootItemDigitalAlbum;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDigitalAlbumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDigitalAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_digital_album, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDigitalAlbumBinding bind(@NonNull View rootView) {
        // A null root fails at once with a NullPointerException whose message is rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The named card is the root view itself, so both constructor arguments are the same
        // object.
        CardView cvRootItemDigitalAlbum = (CardView) rootView;

        return new ItemDigitalAlbumBinding((CardView) rootView, cvRootItemDigitalAlbum);
    }
}
