package com.sollevo.nejma.support.v7.recyclerview;

public final class R {
    public R() {
    }
    public static final class styleable{
        public static final int RecyclerView_android_orientation = 0;
        public static final int RecyclerView_layoutManager = 1;
        public static final int RecyclerView_reverseLayout = 3;
        public static final int RecyclerView_spanCount = 2;
        public static final int RecyclerView_stackFromEnd = 4;
        public static final int[] RecyclerView = new int[]{android.R.attr.orientation, R.attr.layoutManager, R.attr.spanCount, R.attr.reverseLayout, R.attr.stackFromEnd};

    }
    public static final class id{
        public static final int item_touch_helper_previous_elevation = 2131492869;
    }
    public static final class dimen{
        public static final int item_touch_helper_max_drag_scroll_per_frame = 2131230824;
        public static final int item_touch_helper_swipe_escape_max_velocity = 2131230825;
        public static final int item_touch_helper_swipe_escape_velocity = 2131230826;
    }

    public static final class attr{
        public static final int layoutManager = 2130772215;
        public static final int reverseLayout = 2130772217;
        public static final int spanCount = 2130772216;
        public static final int stackFromEnd = 2130772218;
    }
}
