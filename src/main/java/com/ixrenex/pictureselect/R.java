package com.ixrenex.pictureselect;

/** The resource symbols of com.ixrenex.pictureselect, with the app's ids (as a library's R class). */
public final class R {
    public static final class drawable {
        public static final int yjs_ps_check_select = com.jalletia.jetpack.R.drawable.yjs_ps_check_select;
        public static final int yjs_ps_yt_done_bg = com.jalletia.jetpack.R.drawable.yjs_ps_yt_done_bg;
        public static final int yjs_ps_yt_item_select_un = com.jalletia.jetpack.R.drawable.yjs_ps_yt_item_select_un;
        public static final int yjs_ps_yt_select = com.jalletia.jetpack.R.drawable.yjs_ps_yt_select;

        private drawable() {}
    }
    public static final class id {
        public static final int bottom_view = com.jalletia.jetpack.R.id.bottom_view;
        public static final int iv_icon = com.jalletia.jetpack.R.id.iv_icon;
        public static final int iv_select_back = com.jalletia.jetpack.R.id.iv_select_back;
        public static final int iv_un_select = com.jalletia.jetpack.R.id.iv_un_select;
        public static final int list = com.jalletia.jetpack.R.id.list;
        public static final int magical = com.jalletia.jetpack.R.id.magical;
        public static final int pre_view_list = com.jalletia.jetpack.R.id.pre_view_list;
        public static final int rv_select = com.jalletia.jetpack.R.id.rv_select;
        public static final int select_tag = com.jalletia.jetpack.R.id.select_tag;
        public static final int title_view = com.jalletia.jetpack.R.id.title_view;
        public static final int tv_msg = com.jalletia.jetpack.R.id.tv_msg;
        public static final int tv_select = com.jalletia.jetpack.R.id.tv_select;
        public static final int tv_select_all_p = com.jalletia.jetpack.R.id.tv_select_all_p;
        public static final int tv_select_done = com.jalletia.jetpack.R.id.tv_select_done;
        public static final int tv_select_pre = com.jalletia.jetpack.R.id.tv_select_pre;
        public static final int tv_select_yt = com.jalletia.jetpack.R.id.tv_select_yt;
        public static final int yjs_item_binding_data = com.jalletia.jetpack.R.id.yjs_item_binding_data;

        private id() {}
    }
    public static final class layout {
        public static final int yjs_ps_image_folder = com.jalletia.jetpack.R.layout.yjs_ps_image_folder;
        public static final int yjs_ps_item_folder = com.jalletia.jetpack.R.layout.yjs_ps_item_folder;
        public static final int yjs_ps_item_picture = com.jalletia.jetpack.R.layout.yjs_ps_item_picture;
        public static final int yjs_ps_pre_picture = com.jalletia.jetpack.R.layout.yjs_ps_pre_picture;
        public static final int yjs_ps_select = com.jalletia.jetpack.R.layout.yjs_ps_select;

        private layout() {}
    }
    public static final class mipmap {
        public static final int yjs_ps_check_select = com.jalletia.jetpack.R.mipmap.yjs_ps_check_select;
        public static final int yjs_ps_cj = com.jalletia.jetpack.R.mipmap.yjs_ps_cj;
        public static final int yjs_ps_close_white = com.jalletia.jetpack.R.mipmap.yjs_ps_close_white;
        public static final int yjs_ps_down = com.jalletia.jetpack.R.mipmap.yjs_ps_down;
        public static final int yjs_ps_eye = com.jalletia.jetpack.R.mipmap.yjs_ps_eye;
        public static final int yjs_ps_yt_select = com.jalletia.jetpack.R.mipmap.yjs_ps_yt_select;
        public static final int yjs_ps_yt_select_un = com.jalletia.jetpack.R.mipmap.yjs_ps_yt_select_un;

        private mipmap() {}
    }

    private R() {}
}
