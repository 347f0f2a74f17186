package common;

import com.evvalor.com.google.android.apps.youtube.music.R;

/** The attribute sets of the host's view kits, in the index order that the kits read them. */
public final class Styleables {
    private Styleables() {
    }

    public static final class Styleable {
        public static final int[] ButtonKit = R.styleable.ButtonKit;
        public static final int[] LoadingLayoutKit = R.styleable.LoadingLayoutKit;
        public static final int[] LoadingViewKit = R.styleable.LoadingViewKit;

        private Styleable() {
        }
    }
}
