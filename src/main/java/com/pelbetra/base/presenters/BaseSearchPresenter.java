/*
 * Tracks paging for searches: maxId holds the id of the last item loaded, and canLoadMore says
 * whether another page is expected.
 */
package com.pelbetra.base.presenters;

import com.pelbetra.base.models.Model;
import com.pelbetra.base.views.BaseView;

import java.util.List;

abstract public class BaseSearchPresenter<M extends Model, V extends BaseView> extends BasePresenter<V> {
    protected String maxId;
    protected boolean canLoadMore;

    /**
     * Passing false starts a fresh search: loading is allowed again and maxId is cleared. Passing
     * true keeps the current cursor.
     */
    protected void handlePaging(boolean loadingMore){
        if (!loadingMore){
            this.canLoadMore = true;
            this.maxId = null;
        }
    }

    protected boolean canLoadMore(){
        return this.canLoadMore;
    }

    /**
     * Example: ids x, y, z give maxId z and canLoadMore true; a null or empty list gives
     * canLoadMore false and maxId null. The last element must not be null.
     */
    protected void setMaxId(List<M> models) {
        canLoadMore = models != null && !models.isEmpty();

        if (canLoadMore) {
            maxId = models.get(models.size() - 1).id;
        } else {
            maxId = null;
        }
    }
}
