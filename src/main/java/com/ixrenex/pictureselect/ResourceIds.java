/*
 * Mirrors the module's generated R values into plain static final int fields, grouped by resource
 * kind: view ids, drawables, mipmap images and layouts. Each nested class fills its fields in a
 * static initializer when that class is first used. The binding classes in the databinding package
 * read their layout and view ids only through these fields. The fields are assigned in a static
 * block rather than with constant initializers, so they are not compile-time constants and cannot
 * appear as switch case labels.
 */
package com.ixrenex.pictureselect;

public final class ResourceIds {


    /**
     * View ids used by the bind methods of the binding classes. Several of them, such as
     * bottom_view, title_view and tv_select, are shared by more than one layout, so changing one
     * here affects every binding that looks it up.
     */
    public static final class ViewIds {

        public static final int list;
        public static final int select_tag;
        public static final int tv_msg;
        public static final int bottom_view;
        public static final int iv_icon;
        public static final int iv_select_back;
        public static final int iv_un_select;
        public static final int magical;
        public static final int pre_view_list;
        public static final int rv_select;
        public static final int title_view;
        public static final int tv_select;
        public static final int tv_select_all_p;
        public static final int tv_select_done;
        public static final int tv_select_pre;
        public static final int tv_select_yt;
        public static final int yjs_item_binding_data;

        static {
            // Every field is copied from the matching R.id entry. A field added above without a
            // line here will not compile, because a blank static final must be assigned in the
            // static initializer.
            list = com.ixrenex.pictureselect.R.id.list;
            select_tag = com.ixrenex.pictureselect.R.id.select_tag;
            tv_msg = com.ixrenex.pictureselect.R.id.tv_msg;
            bottom_view = com.ixrenex.pictureselect.R.id.bottom_view;
            iv_icon = com.ixrenex.pictureselect.R.id.iv_icon;
            iv_select_back = com.ixrenex.pictureselect.R.id.iv_select_back;
            iv_un_select = com.ixrenex.pictureselect.R.id.iv_un_select;
            magical = com.ixrenex.pictureselect.R.id.magical;
            pre_view_list = com.ixrenex.pictureselect.R.id.pre_view_list;
            rv_select = com.ixrenex.pictureselect.R.id.rv_select;
            title_view = com.ixrenex.pictureselect.R.id.title_view;
            tv_select = com.ixrenex.pictureselect.R.id.tv_select;
            tv_select_all_p = com.ixrenex.pictureselect.R.id.tv_select_all_p;
            tv_select_done = com.ixrenex.pictureselect.R.id.tv_select_done;
            tv_select_pre = com.ixrenex.pictureselect.R.id.tv_select_pre;
            tv_select_yt = com.ixrenex.pictureselect.R.id.tv_select_yt;
            yjs_item_binding_data = com.ixrenex.pictureselect.R.id.yjs_item_binding_data;
        }
    }

    /**
     * Ids from R.drawable. yjs_ps_check_select and yjs_ps_yt_select also appear in ImageIds, but
     * there they come from R.mipmap, so the same-named fields refer to different resources and
     * must not be swapped.
     */
    public static final class DrawableIds {

        public static final int yjs_ps_check_select;
        public static final int yjs_ps_yt_done_bg;
        public static final int yjs_ps_yt_item_select_un;
        public static final int yjs_ps_yt_select;

        static {
            yjs_ps_check_select = com.ixrenex.pictureselect.R.drawable.yjs_ps_check_select;
            yjs_ps_yt_done_bg = com.ixrenex.pictureselect.R.drawable.yjs_ps_yt_done_bg;
            yjs_ps_yt_item_select_un = com.ixrenex.pictureselect.R.drawable.yjs_ps_yt_item_select_un;
            yjs_ps_yt_select = com.ixrenex.pictureselect.R.drawable.yjs_ps_yt_select;
        }
    }

    /**
     * Ids taken from R.mipmap rather than R.drawable.
     */
    public static final class ImageIds {

        public static final int yjs_ps_check_select;
        public static final int yjs_ps_cj;
        public static final int yjs_ps_close_white;
        public static final int yjs_ps_down;
        public static final int yjs_ps_eye;
        public static final int yjs_ps_yt_select;
        public static final int yjs_ps_yt_select_un;

        static {
            yjs_ps_check_select = com.ixrenex.pictureselect.R.mipmap.yjs_ps_check_select;
            yjs_ps_cj = com.ixrenex.pictureselect.R.mipmap.yjs_ps_cj;
            yjs_ps_close_white = com.ixrenex.pictureselect.R.mipmap.yjs_ps_close_white;
            yjs_ps_down = com.ixrenex.pictureselect.R.mipmap.yjs_ps_down;
            yjs_ps_eye = com.ixrenex.pictureselect.R.mipmap.yjs_ps_eye;
            yjs_ps_yt_select = com.ixrenex.pictureselect.R.mipmap.yjs_ps_yt_select;
            yjs_ps_yt_select_un = com.ixrenex.pictureselect.R.mipmap.yjs_ps_yt_select_un;
        }
    }

    /**
     * Layout ids passed to the inflate methods of the binding classes, one per binding:
     * image_folder, item_folder, item_picture, pre_picture and select.
     */
    public static final class LayoutIds {

        public static final int yjs_ps_image_folder;
        public static final int yjs_ps_item_folder;
        public static final int yjs_ps_item_picture;
        public static final int yjs_ps_pre_picture;
        public static final int yjs_ps_select;

        static {
            yjs_ps_image_folder = com.ixrenex.pictureselect.R.layout.yjs_ps_image_folder;
            yjs_ps_item_folder = com.ixrenex.pictureselect.R.layout.yjs_ps_item_folder;
            yjs_ps_item_picture = com.ixrenex.pictureselect.R.layout.yjs_ps_item_picture;
            yjs_ps_pre_picture = com.ixrenex.pictureselect.R.layout.yjs_ps_pre_picture;
            yjs_ps_select = com.ixrenex.pictureselect.R.layout.yjs_ps_select;
        }
    }
}
