/*
 * Tests two list behaviours. The first is the rule by which an EndlessRecyclerView calls its
 * load-more listener from onScrolled, based on the last visible row and the adapter's item count.
 * The second is how ZeroStateLayout maps each state to exactly one visible child among the list,
 * the shimmer and the message. Both tests use small doubles: CountAdapter, whose row count can be
 * changed in place, and FixedLastVisible, which reports a chosen last visible row.
 */
package com.pelbetra.base.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelbetra.base.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** When a list asks for its next page, and which view the zero-state layout shows. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ListPagingRulesTest {

    /**
     * Wrapping the application with R.style.AppTheme lets the views built in these tests resolve
     * attributes from the app theme rather than from the bare Application.
     */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    /** A list of empty rows of a given count. */
    private static class CountAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Mutable so a test can grow or shrink the list in place without notifying the adapter;
         * the list only sees the new value through getItemCount on its next check.
         */
        int count;

        CountAdapter(int count) {
            this.count = count;
        }

        @NonNull @Override public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // An anonymous subclass is needed because RecyclerView.ViewHolder is abstract; rows
            // are blank Views since no test looks at them.
            return new RecyclerView.ViewHolder(new View(parent.getContext())) {};
        }

        @Override public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        }

        @Override public int getItemCount() {
            return count;
        }
    }

    /** Reports a chosen last visible row instead of laying rows out. */
    private static class FixedLastVisible extends EndlessLinearLayoutManager {
        /**
         * Stays NO_POSITION unless a test sets it, which is what the empty-list test relies on.
         */
        int last = RecyclerView.NO_POSITION;

        FixedLastVisible(Context context) {
            super(context);
        }

        /**
         * The list's paging check reads this value, so tests drive it by setting last directly
         * instead of laying rows out.
         */
        @Override public int findLastVisiblePosition() {
            return last;
        }
    }

    @Test
    public void asksForTheNextPageOncePerLoadWithinFiveRowsOfTheEnd() {
        EndlessRecyclerView list = new EndlessRecyclerView(context);
        FixedLastVisible manager = new FixedLastVisible(context);
        list.setLayoutManager(manager);
        CountAdapter adapter = new CountAdapter(20);
        list.setAdapter(adapter);
        int[] loads = {0};
        list.setOnLoadMoreListener(() -> loads[0]++);

        // row 14 of 20 is six rows from the end: too early
        manager.last = 14;
        // The scroll is simulated by calling onScrolled directly with a downward dy of 10.
        list.onScrolled(0, 10);
        assertEquals(0, loads[0]);

        // 20 - 15 = 5 rows from the end, so the listener fires: the trigger is a last visible row
        // of count - 5 or more.
        manager.last = 15;
        list.onScrolled(0, 10);
        assertEquals(1, loads[0]);
        assertTrue(list.isLoadingMore());

        // further scrolling while the page loads asks for nothing more
        manager.last = 19;
        // Row 19 is past the threshold, but isLoadingMore is still true from the previous call, so
        // the listener is not called again.
        list.onScrolled(0, 10);
        assertEquals(1, loads[0]);

        // the page arrived but the list did not grow (end of data): the next scroll asks again
        list.setLoadingMore(false);
        // The last row is still 19 of 20, so once loading is cleared the same position fires
        // again.
        list.onScrolled(0, 10);
        assertEquals(2, loads[0]);

        // a longer list moves the threshold with it
        list.setLoadingMore(false);
        adapter.count = 40;
        // With 40 rows the threshold is 35, and row 19 is far below it, so no call is made and
        // loading stays false.
        list.onScrolled(0, 10);
        assertEquals(2, loads[0]);
        assertFalse(list.isLoadingMore());
    }

    @Test
    public void anEmptyListAsksForNoPage() {
        EndlessRecyclerView list = new EndlessRecyclerView(context);
        list.setLayoutManager(new FixedLastVisible(context));
        list.setAdapter(new CountAdapter(0));
        int[] loads = {0};
        list.setOnLoadMoreListener(() -> loads[0]++);

        // The count is 0 and the last position is NO_POSITION (-1), which is not below 0 - 5; the
        // test therefore requires the list to skip an empty adapter by some rule other than the
        // row threshold.
        list.onScrolled(0, 10);
        assertEquals(0, loads[0]);
    }

    @Test
    public void zeroStateShowsTheViewOfItsState() {
        ZeroStateLayout layout = new ZeroStateLayout(context);
        View list = layout.getRecyclerView();
        View shimmer = layout.findViewById(R.id.view_zero_state_shimmer_parent);
        TextView message = layout.findViewById(R.id.view_zero_state_text);

        // screens that never set a state show their list
        assertEquals(ZeroStateLayout.State.LOADING, layout.getState());
        assertVisible(layout, list, shimmer, message, list);

        layout.setState(ZeroStateLayout.State.INITIAL_LOADING);
        assertVisible(layout, list, shimmer, message, shimmer);

        // The message is set before the state, so EMPTY must show text that was stored earlier.
        layout.setEmptyMessage("No posts yet.");
        layout.setState(ZeroStateLayout.State.EMPTY);
        assertVisible(layout, list, shimmer, message, message);
        assertEquals("No posts yet.", message.getText().toString());

        layout.setState(ZeroStateLayout.State.ERROR);
        assertVisible(layout, list, shimmer, message, message);
        // ERROR replaces the stored empty text with a message of its own.
        assertNotEquals("No posts yet.", message.getText().toString());

        layout.setState(ZeroStateLayout.State.LOADING);
        assertVisible(layout, list, shimmer, message, list);
    }

    @Test
    public void emptyAndErrorAreDrawnOnlyForAnEmptyList() {
        ZeroStateLayout layout = new ZeroStateLayout(context);
        CountAdapter adapter = new CountAdapter(0);
        layout.getRecyclerView().setAdapter(adapter);
        layout.setState(ZeroStateLayout.State.INITIAL_LOADING);

        // With 0 rows, INITIAL_LOADING becomes EMPTY; drawErrorIfApplicable then returns true and
        // switches to ERROR.
        layout.drawEmptyIfApplicable();
        assertEquals(ZeroStateLayout.State.EMPTY, layout.getState());
        assertTrue(layout.drawErrorIfApplicable());
        assertEquals(ZeroStateLayout.State.ERROR, layout.getState());

        // with rows the list shows, and an error is left to the caller to report
        adapter.count = 3;
        // With 3 rows, even an ERROR state is replaced by LOADING, which shows the list.
        layout.drawEmptyIfApplicable();
        assertEquals(ZeroStateLayout.State.LOADING, layout.getState());
        // It returns false and leaves the state unchanged, so the caller must report the error
        // itself.
        assertFalse(layout.drawErrorIfApplicable());
        assertEquals(ZeroStateLayout.State.LOADING, layout.getState());
    }

    /** Exactly the expected one of the list, shimmer and message is visible. */
    private static void assertVisible(ZeroStateLayout layout, View list, View shimmer, View message, View expected) {
        // Every view is checked on each call, so a view left visible from an earlier state also
        // fails the test.
        for (View view : new View[] {list, shimmer, message}) {
            // The failure text names both the state and the view, so a failing assertion shows
            // which pair was wrong.
            assertEquals(layout.getState() + ": " + view, view == expected ? View.VISIBLE : View.GONE, view.getVisibility());
        }
    }
}
