// Stand-in for the maker's base library com.amber.lib.net.Params (not served): the name/value parameters of a NetManager request.
package com.amber.lib.net;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class Params {

    private final Map<String, String> values = new LinkedHashMap<>();

    private Params() {
    }

    public static Params create(Map<String, String> map) {
        Params params = new Params();
        params.merge(map);
        return params;
    }

    public static Params create(String name, String value) {
        Params params = new Params();
        params.values.put(name, value);
        return params;
    }

    public Params merge(Map<String, String> map) {
        values.putAll(map);
        return this;
    }

    Map<String, String> values() {
        return Collections.unmodifiableMap(values);
    }
}
