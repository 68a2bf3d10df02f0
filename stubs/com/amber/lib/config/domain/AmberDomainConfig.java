// Stand-in for the maker's base library com.amber.lib.config.domain.AmberDomainConfig (not served): the server domains by slot, pointed at this machine by the system property iremote.server.url.
package com.amber.lib.config.domain;

public class AmberDomainConfig {

    /** Set to the base URL of the local server (e.g. http://127.0.0.1:PORT) to use it for every slot. */
    public static final String SERVER_URL_PROPERTY = "iremote.server.url";

    // 0 = ad config, 1 = ad log and limit strategy, 2 = Avazu
    private static final String[] DEFAULT_DOMAINS = {
            "https://config.example", "https://adlog.example", "https://avazu.example"};

    public String getDomainUrl(int slot) {
        if (slot < 0 || slot >= DEFAULT_DOMAINS.length) {
            return null;
        }
        String server = System.getProperty(SERVER_URL_PROPERTY);
        if (server == null || server.isEmpty()) {
            return DEFAULT_DOMAINS[slot];
        }
        return server.endsWith("/") ? server.substring(0, server.length() - 1) : server;
    }
}
