package com.pelbetra.base.adapters;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.pelbetra.base.adapters.delegates.AbstractCreateDelegate;
import com.pelbetra.base.adapters.delegates.CreateBodyDelegate;
import com.pelbetra.base.adapters.delegates.CreateHeaderDelegate;
import com.pelbetra.base.models.CreateItem;
import com.pelbetra.base.views.CreateHeaderView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Position 0 is always the header; body items start at position 1, so counts of 1 and 2 mean
 * "header only" and "header plus one body item".
 */
public class CreateAdapter extends BaseDelegateAdapter<CreateItem> {
    private static final int VIEW_TYPE_HEADER = 0;
    private static final int VIEW_TYPE_BODY = 1;

    /**
     * Upper bound on postable files; addBodyItems drops any files past this count.
     */
    public static final int LIMIT = 10;

    public CreateAdapter(Context context, AbstractCreateDelegate.Listener listener, CreateHeaderView headerView) {
        super();

        addDelegate(new CreateHeaderDelegate(context, headerView), VIEW_TYPE_HEADER);
        addDelegate(new CreateBodyDelegate(context, listener), VIEW_TYPE_BODY);

        // Any full data-set change rebuilds the header from the first body item, so the header
        // always previews the latest state.
        registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                if (getItemCount() != 0) {
                    updateHeader();
                }
            }
        });

        // Add the initial header
        add(0, new CreateItem(CreateItem.Type.HEADER));
    }

    @Override
    public boolean remove(CreateItem item) {
        // After a removal the header is refreshed first, because its preview may have shown the
        // removed file.
        boolean removed = super.remove(item);

        if (removed) {
            updateHeader();

            // If there is only one item and it is not a header remove it too
            if (getItemCount() == 2) {
                // With a header and a single body item left, the body item is dropped directly
                // from items, so notifyDataSetChanged then rebuilds the header from position 0.
                CreateItem lastItem = getItem(1);

                items.remove(lastItem);
            }

            notifyDataSetChanged();
        }

        return removed;
    }

    /**
     * Gets the items in this adapter.
     *
     * @return List<CreateItem> of items from this list of CreateItems
     */
    public List<CreateItem> getItems() {
        return items;
    }

    /**
     * Gets items that are marked for being posted. These are the files of the body items, or the file
     * of the header when it is the only item.
     *
     * @return List<File> list of postable files
     */
    public List<File> getPostableItems() {
        List<File> postableItems = new ArrayList<>();
        // With only the header present its own file is postable; otherwise position 0 is skipped
        // so the header's preview copy is not counted twice.
        int start = (getItemCount() > 1) ? 1 : 0;

        for (int i = start; i < getItemCount(); i++) {
            File file = getItem(i).getFile();

            // Add if and only if it is a media file
            if (file != null) postableItems.add(file);
        }

        return postableItems;
    }

    /**
     * Adds a file to this adapter. If adding more and there is an existing image in the header, it moves
     * this image to the first position of the body.
     *
     * @param files List<File> new files to add to this UI
     */
    public void addAll(List<File> files, boolean addingMore) {
        // Replacing discards every item, the header included; the header is re-added by addHeader
        // or updateHeader below.
        if (!addingMore) clear();

        // We can draw the header of we are replacing the images and only have one
        if (files.size() == 1 && !addingMore) {

            // Draw the header item
            addHeader(new CreateItem(CreateItem.Type.HEADER, files.get(0)));
        } else {

            // If we have previously drawn the header lets add it to the body
            File existingHeaderFile = generateBodyItemFromHeaderIfNeeded(addingMore);
            // The header's file becomes the first body item, so one previously chosen file plus
            // three new ones yields four body items. This mutates the caller's list.
            if (existingHeaderFile != null) files.add(0, existingHeaderFile);

            // Draw the body items
            addBodyItems(files);

            // Update the header to be empty/most recently added
            updateHeader();
        }
    }

    /**
     * Adds the header item at the top and refreshes the list
     *
     * @param item CreateItem that is the header of this UI
     */
    private void addHeader(CreateItem item) {
        add(0, item);
        notifyDataSetChanged();
    }

    private void updateHeader() {
        // Stays an empty header when the adapter has no items.
        CreateItem latestItem = new CreateItem(CreateItem.Type.HEADER);

        if (getItemCount() == 1) {
            latestItem = getItem(0);
        } else if (getItemCount() > 1) {
            latestItem = getItem(1);
        }

        // Copy the file into a fresh header item
        latestItem = new CreateItem(CreateItem.Type.HEADER, latestItem.getFile());

        // Inserts a header when the list is empty or position 0 holds a body item, otherwise
        // replaces the existing header in place.
        if (getItemCount() == 0 || getItem(0).getType() != CreateItem.Type.HEADER) {
            add(0, latestItem);
        } else {
            set(0, latestItem);
        }
    }

    /**
     * Add more body items if there are items to add and items that can be posted are less than the limit.
     *
     * @param fileList List<File> of items to be added
     */
    private void addBodyItems(List<File> fileList) {
        // Remaining capacity, e.g. LIMIT 10 with 7 postable files leaves room for 3; extra files
        // are silently skipped.
        int items = LIMIT - getPostableItems().size();

        if (items < 0)
            throw new IllegalArgumentException("Create Adapter contains more than " + LIMIT + " items");

        // Create the list of items and add all of them
        List<CreateItem> itemList = new ArrayList<>();

        for (int i = 0; i < Math.min(items, fileList.size()); i++) {
            itemList.add(new CreateItem(CreateItem.Type.BODY, fileList.get(i)));
        }

        addAll(itemList);
        notifyDataSetChanged();
    }

    /**
     * If the adapter is adding more items and the header has an item. Return the file to be used in the body
     *
     * @param addingMore boolean to indicate if more items are being added or replaced
     * @return File which should be added to the body of this adapter as a new item
     */
    private File generateBodyItemFromHeaderIfNeeded(boolean addingMore) {
        // Only a lone header carries a file worth moving into the body, and only when appending.
        if (getItemCount() != 1 || !addingMore) return null;

        File file = getItem(0).getFile();

        return (file == null) ? null : file;
    }

    @Override
    public long getItemId(int index) {
        // Ids follow position, so they change whenever items shift.
        return index;
    }

    @Override
    public int getItemViewType(int position) {
        return (position == 0) ? VIEW_TYPE_HEADER : VIEW_TYPE_BODY;
    }
}
