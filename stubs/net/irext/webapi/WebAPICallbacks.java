// Stand-in for the irext web API client's net.irext.webapi.WebAPICallbacks (its server can't be had): the sign-in callback.
package net.irext.webapi;

import net.irext.webapi.model.UserApp;

public class WebAPICallbacks {

    public interface SignInCallback {
        void onSignInSuccess(UserApp userApp);

        void onSignInFailed();

        void onSignInError();
    }
}
