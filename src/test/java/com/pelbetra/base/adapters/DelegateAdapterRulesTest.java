package com.pelbetra.base.adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.pelbetra.base.adapters.delegates.AdapterDelegate;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Which delegate makes and binds a row, and the list rules that paging and updates rest on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DelegateAdapterRulesTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final NamedDelegate text = new NamedDelegate(context, "text");
    private final NamedDelegate image = new NamedDelegate(context, "image");
    private final TestAdapter adapter = new TestAdapter(text, image);

    /** Makes a view tagged with its name and records the items it binds. */
    private static class NamedDelegate extends AdapterDelegate<String> {
        final String name;
        final List<String> bound = new ArrayList<>();

        NamedDelegate(Context context, String name) {
            super(context);
            this.name = name;
        }

        @Override public boolean isDelegateForItem(String item, int position, List<String> items) {
            return item.startsWith(name);
        }

        @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
            View view = new View(parent.getContext());
            view.setTag(name);
            return new RecyclerView.ViewHolder(view) {};
        }

        @Override public void onBindViewHolder(String item, int position, RecyclerView.ViewHolder holder) {
            bound.add(item);
        }

        @Override public void onDestroy() {}

        @Override public void onViewRecycled(RecyclerView.ViewHolder holder) {}
    }

    private static class TestAdapter extends BaseDelegateAdapter<String> {
        TestAdapter(NamedDelegate text, NamedDelegate image) {
            addDelegate(text, 0);
            addDelegate(image, 1);
        }

        @Override public int getItemViewType(int position) {
            return getItem(position).startsWith("image") ? 1 : 0;
        }
    }

    private List<String> items() {
        List<String> items = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            items.add(adapter.getItem(i));
        }
        return items;
    }

    @Test
    public void delegateOfTheRowsViewTypeCreatesAndBindsIt() {
        adapter.addAll(Arrays.asList("text 1", "image 2", "text 3"));
        FrameLayout parent = new FrameLayout(context);

        List<Object> madeBy = new ArrayList<>();
        for (int position = 0; position < adapter.getItemCount(); position++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(parent, adapter.getItemViewType(position));
            adapter.bindViewHolder(holder, position);
            madeBy.add(holder.itemView.getTag());
        }

        assertEquals(Arrays.asList("text", "image", "text"), madeBy);
        assertEquals(Arrays.asList("text 1", "text 3"), text.bound);
        assertEquals(Collections.singletonList("image 2"), image.bound);
    }

    @Test
    public void listAddsReplacesAndAppendsPagesWithoutRepeats() {
        LanteniaAdapter<String> list = adapter;
        list.add("a");
        list.add("b");
        list.add(0, "new");
        list.set(2, "b2");
        assertEquals(Arrays.asList("new", "a", "b2"), items());

        // A next page that overlaps the rows shown adds only the unseen ones, in page order.
        list.addAll(Arrays.asList("a", "c", "d"));
        assertEquals(Arrays.asList("new", "a", "b2", "c", "d"), items());
        assertTrue(list.contains("c"));

        assertTrue(list.remove("a"));
        assertFalse(list.contains("a"));
        assertFalse(list.remove("a"));

        list.swapItems(new ArrayList<>(Arrays.asList("x", "y")));
        assertEquals(Arrays.asList("x", "y"), items());
        list.clear();
        assertEquals(0, adapter.getItemCount());
    }
}
