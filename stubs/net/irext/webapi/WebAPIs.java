// Stand-in for the irext web API client's net.irext.webapi.WebAPIs (its server can't be had): a local sign-in service, no network.
package net.irext.webapi;

import android.content.Context;
import android.util.Log;

import net.irext.webapi.model.UserApp;

import java.util.UUID;

public class WebAPIs {

    private static WebAPIs instance;

    private final String address;
    private final String appPath;

    private WebAPIs(String address, String appPath) {
        this.address = address;
        this.appPath = appPath;
    }

    public static synchronized WebAPIs getInstance(String address, String appPath) {
        if (instance == null) {
            instance = new WebAPIs(address, appPath);
        }
        return instance;
    }

    /**
     * Signs the app in by its package name and answers through the callback before returning:
     * the app's id is derived from the package name, the token is new on every sign-in.
     */
    public void signIn(Context context, WebAPICallbacks.SignInCallback callback) {
        if (context == null) {
            callback.onSignInError();
            return;
        }
        String packageName = context.getPackageName();
        if (packageName == null || packageName.isEmpty()) {
            callback.onSignInFailed();
            return;
        }
        UserApp userApp = new UserApp(packageName.hashCode() & 0x7fffffff, UUID.randomUUID().toString());
        Log.d("WebAPIs", "signed in " + packageName + " at " + address + appPath);
        callback.onSignInSuccess(userApp);
    }
}
