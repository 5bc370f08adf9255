/*
 * Insets every RecyclerView item equally on all four sides. The inset is fixed at construction and
 * does not depend on the item's position.
 */
package com.pelbetra.base.views;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Puts half the given space around every item, so neighbouring items are a whole space apart.
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    public SpacesItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Integer division, so a space of 9 gives 4 per side and a gap of 8 between neighbours.
        int half = space / 2;
        outRect.set(half, half, half, half);
    }
}
