package com.dalroza.anlao;

public final class R {

    private R() {}

    public static final class color {
        private color() {}

        public static int ic_launcher_background = 0x7f0600c5;
        public static int ink_black = 0x7f0600c6;
        public static int ink_dark = 0x7f0600c7;
    }

    public static final class drawable {
        private drawable() {}

        public static int game_app_icon = 0x7f0801fd;
        public static int game_icon = 0x7f0801fe;
        public static int ic_launcher_foreground = 0x7f08023a;
    }

    public static final class font {
        private font() {}

        public static int huawen_fangsong = 0x7f090000;
    }

    public static final class mipmap {
        private mipmap() {}

        public static int ic_launcher = 0x7f0f0020;
    }

    public static final class style {
        private style() {}

        public static int Theme_WuxiaCrawler = 0x7f1302a5;
    }

    public static final class xml {
        private xml() {}

        public static int anythink_bk_gdt_file_path = 0x7f150001;
        public static int anythink_bk_tt_file_path = 0x7f150002;
    }
}
