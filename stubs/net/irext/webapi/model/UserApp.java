// Stand-in for the irext web API client's net.irext.webapi.model.UserApp (its server can't be had): a signed-in app.
package net.irext.webapi.model;

public class UserApp {

    private final int id;
    private final String token;

    public UserApp(int id, String token) {
        this.id = id;
        this.token = token;
    }

    public int getId() {
        return id;
    }

    public String getToken() {
        return token;
    }
}
