// Stand-in for the Pixalate blocker client's block-status request (d.e.a.a_2) and its builder a_3:
// b(deviceId), c(userAgent), a() build.
package d.e.a;

public final class a_2 {

    final String deviceId;
    final String userAgent;

    private a_2(a_3 builder) {
        deviceId = builder.deviceId;
        userAgent = builder.userAgent;
    }

    public static final class a_3 {

        private String deviceId;
        private String userAgent;

        public a_3 b(String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        public a_3 c(String userAgent) {
            this.userAgent = userAgent;
            return this;
        }

        public a_2 a() {
            return new a_2(this);
        }
    }
}
