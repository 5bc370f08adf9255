// Stand-in for Twitter Kit (not served here), used by presenters/RegistrationPresenter.
package com.twitter.sdk.android.core.models;

/**
 * A Twitter user as verify_credentials gives it; either field may be null.
 */
public class User {
    public final String name;
    public final String email;

    public User(String name, String email) {
        this.name = name;
        this.email = email;
    }
}
