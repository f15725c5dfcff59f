package androidx.browser;

public final class R {
    private R() {
    }

    public static final class layout {
        public static final int browser_actions_context_menu_page = 2131558477;
        public static final int browser_actions_context_menu_row = 2131558478;

        private layout() {
        }
    }

    public static final class id {
        public static final int browser_actions_header_text = 2131361919;
        public static final int browser_actions_menu_item_icon = 2131361920;
        public static final int browser_actions_menu_item_text = 2131361921;
        public static final int browser_actions_menu_items = 2131361922;
        public static final int browser_actions_menu_view = 2131361923;

        private id() {
        }
    }

    public static final class string {
        public static final int copy_toast_msg = 2131886267;
        public static final int fallback_menu_item_copy_link = 2131886376;
        public static final int fallback_menu_item_open_in_browser = 2131886377;
        public static final int fallback_menu_item_share_link = 2131886378;

        private string() {
        }
    }

    public static final class xml {
        public static final int image_share_filepaths = 2132082689;

        private xml() {
        }
    }

    public static final class dimen {
        public static final int browser_actions_context_menu_max_width = 2131165277;
        public static final int browser_actions_context_menu_min_padding = 2131165278;

        private dimen() {
        }
    }

    public static final class color {
        public static final int browser_actions_bg_grey = 2131099709;
        public static final int browser_actions_divider_color = 2131099710;
        public static final int browser_actions_text_color = 2131099711;
        public static final int browser_actions_title_color = 2131099712;

        private color() {
        }
    }
}
