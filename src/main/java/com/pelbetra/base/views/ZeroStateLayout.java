/*
 * Frame around an EndlessRecyclerView that shows shimmer placeholders, the list or a message;
 * setState is the one place the visibilities change. Screens report load results through
 * drawEmptyIfApplicable and drawErrorIfApplicable, which decide from the adapter's item count.
 * Once EMPTY is shown with an adapter, the layout observes that adapter, so later items bring the
 * list back without a state call. The placeholders are rebuilt from the configured class and count
 * each time INITIAL_LOADING is set, so configuration has to come before that.
 */
package com.pelbetra.base.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.pelbetra.base.R;
import com.pelbetra.base.databinding.ViewZeroStateBinding;
import com.pelbetra.base.utils.AndroidUtils;

/**
 * Wraps an EndlessRecyclerView and shows one of four states: shimmer placeholders while the first
 * page loads, the list, an empty message or an error message.
 */
public class ZeroStateLayout extends FrameLayout {

    /**
     * LOADING shows the list itself, loaded or loading more; INITIAL_LOADING shows the shimmer
     * placeholders instead.
     */
    public enum State {
        INITIAL_LOADING,
        LOADING,
        EMPTY,
        ERROR
    }

    private final ViewZeroStateBinding binding;
    private State state;
    private String emptyMessage;
    /**
     * -1 fills the screen; any other value draws exactly that many cells, so 0, or a negative
     * value other than -1, draws none.
     */
    private int shimmerCount;
    /**
     * Null until setShimmerConfiguration; while null, INITIAL_LOADING shows an empty shimmer area.
     */
    private Class<? extends ShimmerView> shimmerClass;
    /**
     * Screens may refill an empty list without setting a state: items added to the list shown
     * empty show it again.
     */
    private final RecyclerView.AdapterDataObserver refillObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            // Acts only in EMPTY, so in other states the observer stays registered but does
            // nothing.
            if (state == State.EMPTY && !isEmpty()) {
                setState(State.LOADING);
            }
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            // Inserts get the same check as a full change; removals and moves keep the observer's
            // empty defaults.
            onChanged();
        }
    };
    /**
     * Remembers which adapter holds refillObserver, because registering the same observer twice on
     * one adapter throws IllegalStateException.
     */
    private RecyclerView.Adapter<?> observedAdapter;

    public ZeroStateLayout(Context context) {
        this(context, null);
    }

    public ZeroStateLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZeroStateLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = ViewZeroStateBinding.inflate(LayoutInflater.from(getContext()), this, true);
        emptyMessage = getContext().getString(R.string.view_zero_state_empty);
        // Screens that never set a state just show their list.
        setState(State.LOADING);
    }

    public EndlessRecyclerView getRecyclerView() {
        return binding.viewZeroStateRecycler;
    }

    public State getState() {
        return state;
    }

    public void setState(State state) {
        this.state = state;

        boolean initialLoading = state == State.INITIAL_LOADING;
        binding.viewZeroStateShimmerParent.setVisibility(initialLoading ? VISIBLE : GONE);
        if (initialLoading) {
            // Cells are rebuilt before the animation starts, so a changed configuration shows on
            // the next INITIAL_LOADING.
            drawShimmer();
            binding.viewZeroStateShimmerView.startShimmer();
        } else {
            binding.viewZeroStateShimmerView.stopShimmer();
        }

        // Only LOADING shows the list; EMPTY and ERROR hide it even when it has items.
        binding.viewZeroStateRecycler.setVisibility(state == State.LOADING ? VISIBLE : GONE);
        RecyclerView.Adapter<?> adapter = getRecyclerView().getAdapter();
        // Registered on the first EMPTY that has an adapter, and only once per adapter; an adapter
        // set later gets the observer at its own first EMPTY.
        if (state == State.EMPTY && adapter != null && adapter != observedAdapter) {
            adapter.registerAdapterDataObserver(refillObserver);
            observedAdapter = adapter;
        }

        binding.viewZeroStateText.setVisibility(state == State.EMPTY || state == State.ERROR ? VISIBLE : GONE);
        // The text is set in every state, even while hidden: ERROR always gets the fixed error
        // string, and every other state gets the empty message.
        binding.viewZeroStateText.setText(state == State.ERROR
                ? getContext().getString(R.string.view_zero_state_error)
                : emptyMessage);
    }

    public String getEmptyMessage() {
        return emptyMessage;
    }

    /**
     * Shown in the EMPTY state; an EMPTY state already on screen shows the new message at once.
     */
    public void setEmptyMessage(String emptyMessage) {
        this.emptyMessage = emptyMessage;
        if (state == State.EMPTY) {
            binding.viewZeroStateText.setText(emptyMessage);
        }
    }

    /**
     * Shows the empty message when the list has no items, otherwise the list.
     */
    public void drawEmptyIfApplicable() {
        // For example, a first page of 0 items shows EMPTY and starts observing the adapter, while
        // a first page of 3 items shows the list.
        setState(isEmpty() ? State.EMPTY : State.LOADING);
    }

    /**
     * Shows the error message only when the list has no items to show instead.
     *
     * @return true when the error is shown here, false when the caller has to report it.
     */
    public boolean drawErrorIfApplicable() {
        // A failed load after items are already shown leaves the list on screen.
        if (!isEmpty()) {
            return false;
        }
        setState(State.ERROR);
        return true;
    }

    /**
     * Post-shaped placeholders of random heights, as many as fill the screen.
     */
    public void setShimmerConfiguration() {
        // createShimmerView builds DefaultShimmerView directly, not by reflection.
        setShimmerConfiguration(-1, DefaultShimmerView.class);
    }

    /**
     * The placeholders shown in INITIAL_LOADING.
     *
     * @param count        how many placeholders, or -1 for as many as fill the screen.
     * @param shimmerClass the placeholder view; it needs a constructor taking only a Context.
     */
    public void setShimmerConfiguration(int count, Class<? extends ShimmerView> shimmerClass) {
        // Read only when INITIAL_LOADING is next set; placeholders already drawn stay as they are.
        this.shimmerCount = count;
        this.shimmerClass = shimmerClass;
    }

    private boolean isEmpty() {
        RecyclerView.Adapter<?> adapter = getRecyclerView().getAdapter();
        // A missing adapter counts as empty, so calling drawEmptyIfApplicable before an adapter is
        // set shows EMPTY.
        return adapter == null || adapter.getItemCount() == 0;
    }

    private void drawShimmer() {
        LinearLayout container = binding.viewZeroStateShimmerContainer;
        container.removeAllViews();
        if (shimmerClass == null) {
            return;
        }

        // The target is the display's height in pixels, not this view's height.
        int screenHeight = getResources().getDisplayMetrics().heightPixels;
        float filled = 0;
        // With -1, cells are added while the filled height is under the screen height, so the last
        // cell may run past it. On a 2000px screen at density 2, with 400px cells and 16px
        // margins, the total goes 416, 832, 1248, 1664, 2080, and five cells are drawn.
        for (int i = 0; shimmerCount == -1 ? filled < screenHeight : i < shimmerCount; i++) {
            ShimmerView cell = createShimmerView();
            // A zero height would never fill the screen, so such a cell ends the filling.
            if (cell.getCellHeight() <= 0) {
                break;
            }
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, (int) cell.getCellHeight());
            params.bottomMargin = AndroidUtils.dpToPx(8);
            container.addView(cell, params);
            filled += cell.getCellHeight() + params.bottomMargin;
        }
    }

    private ShimmerView createShimmerView() {
        if (shimmerClass == DefaultShimmerView.class) {
            DefaultShimmerView cell = new DefaultShimmerView(getContext(), AndroidUtils.dpToPx(150), AndroidUtils.dpToPx(300));
            cell.setCornerRadius(AndroidUtils.dpToPx(8));
            return cell;
        }
        try {
            // getConstructor finds only public constructors, so the class needs a public one that
            // takes just a Context.
            return shimmerClass.getConstructor(Context.class).newInstance(getContext());
        } catch (ReflectiveOperationException e) {
            // A missing or failing constructor shows up when INITIAL_LOADING is set, not when the
            // class is configured.
            throw new IllegalArgumentException("No (Context) constructor in " + shimmerClass, e);
        }
    }
}
