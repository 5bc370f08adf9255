/*
 * Offers autocomplete two searches, each passed straight to SearchService: tags by query, and
 * users by query with the search type fixed to MENTION.
 */
package com.pelbetra.base.presenters;

import com.pelbetra.base.models.Hashtag;
import com.pelbetra.base.models.User;
import com.pelbetra.base.services.SearchService;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class AutocompletePresenter extends BasePresenter {
  private SearchService searchService;

  @Inject
  public AutocompletePresenter(SearchService searchService) {
    this.searchService = searchService;
  }

  public Observable<List<Hashtag>> tagSearch(String query) {
    return searchService.tagSearch(query);
  }

  /**
   * The type is fixed here, so callers cannot choose another user search mode.
   */
  public Observable<List<User>> userSearch(String query) {
    return searchService.userSearch(query, SearchService.UserSearchType.MENTION);
  }
}
