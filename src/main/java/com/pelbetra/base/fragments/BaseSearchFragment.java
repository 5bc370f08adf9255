/*
 * Base for paginated search screens: it keeps the current search term and leaves searching,
 * drawing results of type M, drawing errors and loading more to subclasses.
 */
package com.pelbetra.base.fragments;

import com.pelbetra.base.presenters.LanteniaPresenter;
import com.pelbetra.base.views.EndlessRecyclerView;

import java.util.List;

public abstract class BaseSearchFragment<P extends LanteniaPresenter, M> extends InjectedFragment<P> implements EndlessRecyclerView.OnLoadMoreListener{

    /**
     * Null until setSearchTerm is first called; subclasses read it back through getSearchTerm.
     */
    private String searchTerm;

    /**
     * Sets the search term being searched
     * @param searchTerm    the text to search
     */
    public void setSearchTerm(String searchTerm) { this.searchTerm = searchTerm; }

    public String getSearchTerm() { return this.searchTerm; }

    public abstract void searchStream(String searchTerm, boolean shouldRefresh);

    protected abstract void setUpRecyclerView();

    /**
     * shouldRefresh tells the subclass whether these items start a new result list or belong to a
     * further page.
     */
    public abstract void drawSearch(List<M> items, boolean shouldRefresh);

    public abstract void drawSearchError(Throwable e);

    @Override
    public abstract void onLoadMore();
}
