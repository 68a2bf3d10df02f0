// Stand-in for irext's decode SDK net.irext.decode.sdk.utils.Constants (native, nothing served does it): category and air-conditioner function codes.
package net.irext.decode.sdk.utils;

public class Constants {

    public enum CategoryID {
        /**
         * Only the air-conditioner category is defined in this stub, unlike irext, whose enum also
         * lists other device categories.
         */
        AIR_CONDITIONER(1);

        private final int value;

        CategoryID(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public enum ACFunction {
        FUNCTION_SWITCH_POWER(1),
        FUNCTION_CHANGE_MODE(2),
        FUNCTION_TEMPERATURE_UP(3),
        FUNCTION_TEMPERATURE_DOWN(4),
        FUNCTION_SWITCH_WIND_SPEED(5),
        FUNCTION_SWITCH_SWING(6),
        FUNCTION_SWITCH_WIND_DIR(7);

        private final int value;

        ACFunction(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
