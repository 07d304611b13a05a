package dev.seltaza.mobile;

public final class R {

    private R() {
    }

    public static final class color {
        public static int graphite = 2130837508;

        private color() {
        }

    }

    public static final class drawable {
        public static int ic_launcher_foreground = 2130968582;

        private drawable() {
        }

    }

    public static final class mipmap {
        public static int ic_launcher = 2131230720;

        private mipmap() {
        }

    }

    public static final class style {
        public static int Theme_Dryv = 2131361801;

        private style() {
        }

    }

    public static final class xml {
        public static int network_security_config = 2131492864;

        private xml() {
        }

    }
}
