// Stand-in for the Pixalate blocker client's impression (d.e.a.c_2) and its builder a_2:
// constructor (partnerId), c(key, value), b(flag), a() build.
package d.e.a;

import java.util.LinkedHashMap;
import java.util.Map;

public final class c_2 {

    final String partnerId;
    final Map<String, String> params;
    final boolean flag;

    private c_2(a_2 builder) {
        partnerId = builder.partnerId;
        params = new LinkedHashMap<>(builder.params);
        flag = builder.flag;
    }

    public static final class a_2 {

        private final String partnerId;
        private final Map<String, String> params = new LinkedHashMap<>();
        private boolean flag;

        public a_2(String partnerId) {
            this.partnerId = partnerId;
        }

        public a_2 c(String key, String value) {
            params.put(key, value);
            return this;
        }

        public a_2 b(boolean flag) {
            this.flag = flag;
            return this;
        }

        public c_2 a() {
            return new c_2(this);
        }
    }
}
