/*
 * Builds the result Intent for a login: it reads back the LoginClient.Request the app sent and
 * answers it with a token result for that same request.
 */
package com.facebook.login;

import android.content.Intent;
import android.os.Bundle;
import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import java.util.Date;

/** Plays Facebook's login screen in tests: answers the app's login request with a signed-in token. */
public final class FacebookLoginScreen {
    private FacebookLoginScreen() {
    }

    public static Intent signedIn(Intent request, String token) {
        // Throws NullPointerException if the request Intent lacks the LoginFragment bundle or the
        // request in it.
        LoginClient.Request asked = request.getBundleExtra(LoginFragment.REQUEST_KEY).getParcelable(LoginFragment.EXTRA_REQUEST);
        // Reuses the request's application id and permissions; the token expires 3,600,000 ms, one
        // hour, from now.
        AccessToken accessToken = new AccessToken(token, asked.getApplicationId(), "fb-user", asked.getPermissions(),
                null, null, AccessTokenSource.FACEBOOK_APPLICATION_WEB, new Date(System.currentTimeMillis() + 3_600_000L), null, null);
        return new Intent().putExtra(LoginFragment.RESULT_KEY, LoginClient.Result.createTokenResult(asked, accessToken));
    }
}
