/*
 * Shows an update prompt as a full-screen overlay window: a half-transparent black backdrop (alpha
 * 128 of 255) with the inflated update card centered on it. show adds the root view to the window
 * manager and dismiss removes it. Back or Escape key-up, a tap outside the card and the quit
 * button all dismiss it. The quit button first calls the listener from setQuitListener. The title
 * and content setters return this for chaining, and work before or after show since they look up
 * views in the root view.
 */
package core;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.evvalor.app.version.NoInterceptTouchFrameLayout;
import com.evvalor.com.google.android.apps.youtube.music.R;

public class UpdateDialog {

    private WindowManager windowManager;
    private NoInterceptTouchFrameLayout rootView;
    private View.OnClickListener quitListener;

    public UpdateDialog(Context context) {
        if (context == null) throw new IllegalArgumentException("context is null");
        // The layout is inflated with AppEnv's context while the window manager and root view use
        // the passed context.
        LayoutInflater layoutInflater = LayoutInflater.from(AppEnv.getContext());
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        rootView = new NoInterceptTouchFrameLayout(context, new NoInterceptTouchFrameLayout.TouchCallback() {
            // Records whether the latest ACTION_DOWN landed inside the card, so a press that
            // starts inside and is released outside does not dismiss.
            private boolean touchStarted = false;

            @Override
            public boolean onKeyEvent(KeyEvent keyEvent) {
                if (keyEvent.getAction() == KeyEvent.ACTION_UP) {
                    if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_BACK || keyEvent.getKeyCode() == KeyEvent.KEYCODE_ESCAPE) {
                        dismiss();
                    }
                }
                // Every key event is consumed, including keys other than Back and Escape.
                return true;
            }

            @Override
            public boolean onTouchEvent(ViewGroup ViewGroup, MotionEvent motionEvent) {
                float x;
                float y;
                // On release the touch is kept when either the press or the release was inside the
                // card. Example: down outside and up outside dismisses, while down inside and up
                // outside is kept.
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    x = motionEvent.getX();
                    y = motionEvent.getY();
                    boolean touched = touchStarted;
                    if (!touched) {
                        touched = NoInterceptTouchFrameLayout.isInsideChild(ViewGroup, x, y);
                    }
                    if (touched) {
                        return true;
                    } else {
                        dismiss();
                    }
                } else if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    x = motionEvent.getX();
                    y = motionEvent.getY();
                    touchStarted = NoInterceptTouchFrameLayout.isInsideChild(ViewGroup, x, y);
                }
                return false;
            }
        });
        rootView.setBackgroundColor(Color.argb(128, 0, 0, 0));
        // Card width is the screen width less dp(context, 120). At density 2.0 that is 120 * 2.0 +
        // 0.5 = 240.5, cast to 240, so a 1080 px screen gives 840.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(getScreenWidth(context) - (int) dp(context, 120), FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        rootView.addView(layoutInflater.inflate(R.layout.activity_sdk_version_update, null), layoutParams);
        rootView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // Only the quit button uses this listener; it runs the quit listener, if any, before
        // dismissing.
        View.OnClickListener onClickListener = v -> {
            if (v.getId() == R.id.quit_app) {
                if (quitListener != null) {
                    quitListener.onClick(v);
                }
                dismiss();
            }
        };
        TextView quitButton = (TextView) rootView.findViewById(R.id.quit_app);
        quitButton.setText(R.string.install_component);
        quitButton.setOnClickListener(onClickListener);
    }

    /**
     * Must run only once per shown state, since WindowManager.addView throws for a view that is
     * already added.
     */
    public void show() {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.type = WindowManager.LayoutParams.TYPE_APPLICATION_PANEL;
        params.dimAmount = 1;
        params.format = PixelFormat.TRANSPARENT;
        params.flags = WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
                | WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH
                | WindowManager.LayoutParams.FLAG_FULLSCREEN
                | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
        params.gravity = Gravity.CENTER;
        windowManager.addView(rootView, params);
    }

    /**
     * removeView needs the view to be attached, so dismiss is valid only after show and before
     * another dismiss.
     */
    public void dismiss() {
        if (rootView != null) {
            ((WindowManager) rootView.getContext().getSystemService(Context.WINDOW_SERVICE)).removeView(rootView);
        }
    }

    public int getScreenWidth(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Point point = new Point();
        windowManager.getDefaultDisplay().getSize(point);
        return point.x;
    }

    /**
     * Multiplies by display density and adds 0.5 so the later int cast rounds to nearest.
     */
    public float dp(Context context, int px) {
        float scale = context.getResources().getDisplayMetrics().density;
        return px * scale + 0.5f;
    }

    public UpdateDialog setQuitListener(final View.OnClickListener listener) {
        this.quitListener = listener;
        return this;
    }

    public UpdateDialog setContent(CharSequence content) {
        ((TextView) rootView.findViewById(R.id.update_content)).setText(content);
        return this;
    }

    public UpdateDialog setContent(int resId) {
        ((TextView) rootView.findViewById(R.id.update_content)).setText(resId);
        return this;
    }

    public UpdateDialog setTitle(CharSequence title) {
        ((TextView) rootView.findViewById(R.id.update_title)).setText(title);
        return this;
    }

    public UpdateDialog setTitle(int resId) {
        ((TextView) rootView.findViewById(R.id.update_title)).setText(resId);
        return this;
    }
}
