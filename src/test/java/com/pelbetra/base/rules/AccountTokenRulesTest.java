/*
 * Signs two accounts in against a local BackendServer and follows which user token and which
 * client token TokenService reports as current while AccountsService switches between the accounts
 * and removes them. A second test checks that switching to a user already loaded during sign-in
 * still counts as a switch and publishes CHANGED_USER. The server is started once for the class
 * and stopped after all tests. Between steps, settle waits so that the background writes of the
 * switched-to user land before the next assertion reads the current user.
 */
package com.pelbetra.base.rules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.pelbetra.base.AppHost;
import com.pelbetra.base.app.PotatoApplication;
import com.pelbetra.base.component.AppComponent;
import com.pelbetra.base.models.AccessToken;
import com.pelbetra.base.models.User;
import com.pelbetra.base.network.ApplicationEvent;
import com.pelbetra.base.services.AccountsService;
import com.pelbetra.base.services.TokenService;

import backend.BackendServer;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Which token the app sends for which account and community, as AccountsService switches and
 * removes accounts; requests without their own Authorization carry the current user's token.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountTokenRulesTest {

    /**
     * One server serves the whole class: it is started before the first test and stopped after the
     * last one.
     */
    private static BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppHost.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void currentAccountsTokenIsUsedUntilSwitchedOrRemoved() {
        AppComponent app = AppHost.app();
        TokenService tokens = app.tokenService();
        AccountsService accounts = app.accountsService();
        AppHost.signIn("ada", "ada-password");
        AppHost.signIn("ben", "ben-password");
        // 2 and 3 are the user ids these two sign-ins produce on this server. Their tokens must
        // differ, or the switch checks below would prove nothing.
        String ada = tokens.getUserAccessToken("2").getAccessToken();
        String ben = tokens.getUserAccessToken("3").getAccessToken();
        assertFalse(ada.equals(ben));

        // The last signed-in account is current; its token goes out with plain requests.
        assertEquals(ben, tokens.getCurrentUserAccessToken().getAccessToken());
        assertEquals("ben", app.usersService().getCurrentUser(null).blockingFirst().getUsername());
        // The community's client token is the one stored for the current (root) community.
        assertEquals(tokens.getClientAccessToken("1").getAccessToken(), tokens.getCurrentClientAccessToken().getAccessToken());

        // Switching to ada uses ada's token; switching to the current user or to one never signed in does nothing.
        assertTrue(accounts.setUserId("2", false));
        // The current user is written in the background after a switch, so the test waits before
        // reading it.
        settle();
        assertEquals(ada, tokens.getCurrentUserAccessToken().getAccessToken());
        assertEquals("ada", app.usersService().getCurrentUser(null).blockingFirst().getUsername());
        // setUserId returns false when nothing changes: user 2 is already current, and user 4 has
        // no stored token. The current token therefore stays user 2's.
        assertFalse(accounts.setUserId("2", false));
        assertFalse(accounts.setUserId("4", false));
        assertEquals(ada, tokens.getCurrentUserAccessToken().getAccessToken());

        // Logging ada out drops only her token and makes ben current again.
        accounts.removeUser("2");
        settle();
        // Removing user 2 deletes only that user's token. User 3 becomes current again, and the
        // cached user id follows.
        assertNull(tokens.getUserAccessToken("2"));
        assertEquals(ben, tokens.getCurrentUserAccessToken().getAccessToken());
        assertEquals("3", app.usersService().getCachedUserId());
        assertEquals("ben", app.usersService().getCurrentUser(null).blockingFirst().getUsername());

        // With the last account gone nobody is authorized, but the community keeps its client token.
        settle();
        accounts.removeUser("3");
        settle();
        // With no account left there is no current user token, assertAuthorized reports false and
        // the cached user id is cleared to empty. The client token of community 1 is still the
        // current one.
        assertNull(tokens.getCurrentUserAccessToken());
        assertFalse(tokens.assertAuthorized());
        assertEquals("", app.usersService().getCachedUserId());
        assertEquals(tokens.getClientAccessToken("1").getAccessToken(), tokens.getCurrentClientAccessToken().getAccessToken());
    }

    /**
     * Sign-in loads the user with the new token before making that account current; once the
     * users loop has stored that user, the switch still goes through and tells the app.
     */
    @Test
    public void userLoadedAtSignInStillCountsAsASwitch() {
        AppComponent app = AppHost.app();
        // Registers the fetched community with communitiesService before any token is requested
        // for the account.
        app.communitiesService().addCommunity(app.communitiesService().fetchCommunity().blockingFirst());
        AccessToken token = AppHost.token("ben", "ben-password");
        // Loading the current user with an explicit token makes the app store that user before any
        // switch. The await polls until getMyUsers is non-empty, and settle lets the remaining
        // writes finish.
        User ben = app.usersService().getCurrentUser(token).blockingFirst();
        AppHost.await("ben stored", () -> !app.usersService().getMyUsers(null).isEmpty());
        settle();
        // The token is stored only now. setUserId refuses an id with no stored token, as the first
        // test shows with user 4.
        app.tokenService().addUserAccessToken(ben.getId(), token);
        List<ApplicationEvent.Key> events = new ArrayList<>();
        // The subscription is made just before the switch and disposed just after it, so only
        // events emitted during setUserId are collected. setUserId must return true, and
        // CHANGED_USER must be among those events.
        Disposable listening = PotatoApplication.stream.subscribe(event -> events.add(event.getKey()));
        assertTrue(app.accountsService().setUserId(ben.getId(), false));
        listening.dispose();
        assertTrue(events.contains(ApplicationEvent.Key.CHANGED_USER));
    }

    /** Lets the users loop's background writes of the switched-to user land before the next step. */
    private static void settle() {
        // The condition depends on time alone. await returns once 500 ms have passed since the
        // call, without checking the store.
        long until = System.currentTimeMillis() + 500;
        AppHost.await("the account switch to settle", () -> System.currentTimeMillis() > until);
    }
}
