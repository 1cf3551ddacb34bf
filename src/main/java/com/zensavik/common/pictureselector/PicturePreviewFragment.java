/*
 * Picture selector preview screen that uses CustomPicturePreviewAdapter in place of the default
 * adapter and reports its own class's simple name as its tag.
 */
package com.zensavik.common.pictureselector;

import android.os.Bundle;

import com.luck.picture.lib.PictureSelectorPreviewFragment;
import com.luck.picture.lib.adapter.PicturePreviewAdapter;

public class PicturePreviewFragment extends PictureSelectorPreviewFragment {

    public static PicturePreviewFragment newInstance() {
        PicturePreviewFragment fragment = new PicturePreviewFragment();
        // Attaches an empty arguments bundle.
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected PicturePreviewAdapter createAdapter() {
        return new CustomPicturePreviewAdapter();
    }

    @Override
    public String getFragmentTag() {
        // The tag is this subclass's simple name.
        return PicturePreviewFragment.class.getSimpleName();
    }
}
