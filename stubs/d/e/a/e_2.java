// Stand-in for the Pixalate blocker client's config (d.e.a.e_2) and its builder a_2: key, secret, b(threshold), a() build.
package d.e.a;

public final class e_2 {

    final String key;
    final String secret;
    final double threshold;

    private e_2(a_2 builder) {
        key = builder.key;
        secret = builder.secret;
        threshold = builder.threshold;
    }

    public static final class a_2 {

        private final String key;
        private final String secret;
        private double threshold;

        public a_2(String key, String secret) {
            this.key = key;
            this.secret = secret;
        }

        public a_2 b(double threshold) {
            this.threshold = threshold;
            return this;
        }

        public e_2 a() {
            return new e_2(this);
        }
    }
}
