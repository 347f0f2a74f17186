package o;

import android.app.NotificationChannel;
import android.content.pm.ParceledListSlice;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.Build;
import android.os.Process;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import java.lang.reflect.Method;
import java.util.Iterator;

public class BluetoothHidHost extends ConfigurationChangeItem {

    public static long seed = -5420915978624984534L;
    public static char[] table;
    private static int index = 1;
    private static int state;

    static {
        try {
            char[] chars = new char[1103];
            java.nio.ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 1103);
            table = chars;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public BluetoothHidHost(Object obj) {
        super(obj);
    }

    @Override // o.ConfigurationChangeItem
    protected void onTransact() {
        super.onTransact();
        Object[] name1 = new Object[1];
        decode(ViewConfiguration.getEdgeSlop() >> 16, (char) (ViewConfiguration.getEdgeSlop() >> 16), (Process.myPid() >> 22) + 35, name1);
        getDefaultImpl(((String) name1[0]).intern(), new ComponentCheckProxy(this));
        Object[] name2 = new Object[1];
        decode((KeyEvent.getMaxKeyCode() >> 16) + 35, (char) KeyEvent.getDeadChar(0, 0), 33 - View.getDefaultSize(0, 0), name2);
        getDefaultImpl(((String) name2[0]).intern(), new SdpMasRecord.Activity());
        Object[] name3 = new Object[1];
        decode(68 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), (char) (TextUtils.indexOf("", "") + 58412), 19 - (Process.getThreadPriority(0) + 20 >> 6), name3);
        getDefaultImpl(((String) name3[0]).intern(), new SdpMasRecord.ClipData());
        Object[] name4 = new Object[1];
        decode((Process.myTid() >> 22) + 87, (char) TextUtils.getTrimmedLength(""), (ViewConfiguration.getEdgeSlop() >> 16) + 26, name4);
        getDefaultImpl(((String) name4[0]).intern(), new SdpMasRecord.TaskStackBuilder());
        Object[] name5 = new Object[1];
        decode(View.combineMeasuredStates(0, 0) + 113, (char) (47272 - TextUtils.indexOf("", "", 0, 0)), KeyEvent.normalizeMetaState(0) + 25, name5);
        getDefaultImpl(((String) name5[0]).intern(), new SdpMasRecord.PictureInPictureParams());
        Object[] name6 = new Object[1];
        decode((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 138, (char) (1 - ((ViewConfiguration.getGlobalActionKeyTimeout() > 0 ? 1 : (ViewConfiguration.getGlobalActionKeyTimeout() == 0 ? 0 : -1)))), 34 - (ViewConfiguration.getTapTimeout() >> 16), name6);
        getDefaultImpl(((String) name6[0]).intern(), new SdpMasRecord.Fragment());
        Object[] name7 = new Object[1];
        decode(View.MeasureSpec.makeMeasureSpec(0, 0) + 172, (char) (1 - ((SystemClock.uptimeMillis() > 0 ? 1 : (SystemClock.uptimeMillis() == 0 ? 0 : -1)))), 33 - ((ExpandableListView.getPackedPositionForGroup(0) > 0 ? 1 : (ExpandableListView.getPackedPositionForGroup(0) == 0 ? 0 : -1))), name7);
        getDefaultImpl(((String) name7[0]).intern(), new SdpMasRecord.PendingIntent());
        Object[] name8 = new Object[1];
        decode((ViewConfiguration.getTapTimeout() >> 16) + 205, (char) (53635 - View.resolveSize(0, 0)), 21 - TextUtils.indexOf("", '0'), name8);
        getDefaultImpl(((String) name8[0]).intern(), new SdpMasRecord.BroadcastReceiver());
        Object[] name9 = new Object[1];
        decode(Color.green(0) + 227, (char) (Color.blue(0) + 60103), (ViewConfiguration.getLongPressTimeout() >> 16) + 25, name9);
        getDefaultImpl(((String) name9[0]).intern(), new SdpMasRecord.TaskDescription());
        Object[] name10 = new Object[1];
        decode(252 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), (char) ((SystemClock.currentThreadTimeMillis() > -1 ? 1 : (SystemClock.currentThreadTimeMillis() == -1 ? 0 : -1)) - 1), 20 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), name10);
        getDefaultImpl(((String) name10[0]).intern(), new WallpaperManager.PictureInPictureParams());
        Object[] name11 = new Object[1];
        decode((ViewConfiguration.getDoubleTapTimeout() >> 16) + 272, (char) (((ExpandableListView.getPackedPositionForGroup(0) > 0 ? 1 : (ExpandableListView.getPackedPositionForGroup(0) == 0 ? 0 : -1)) + 43714)), TextUtils.indexOf("", '0') + 25, name11);
        getDefaultImpl(((String) name11[0]).intern(), new WallpaperManager.PictureInPictureParams());
        Object[] name12 = new Object[1];
        decode(Color.green(0) + 296, (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 64171), 12 - Drawable.resolveOpacity(0, 0), name12);
        getDefaultImpl(((String) name12[0]).intern(), new WallpaperManager.PictureInPictureParams());
        Object[] name13 = new Object[1];
        decode(309 - ((SystemClock.elapsedRealtime() > 0 ? 1 : (SystemClock.elapsedRealtime() == 0 ? 0 : -1))), (char) (18128 - TextUtils.getCapsMode("", 0, 0)), 17 + ((Process.getElapsedCpuTime() > 0 ? 1 : (Process.getElapsedCpuTime() == 0 ? 0 : -1))), name13);
        getDefaultImpl(((String) name13[0]).intern(), new WallpaperManager.PictureInPictureParams());
        Object[] name14 = new Object[1];
        decode(327 + ((ExpandableListView.getPackedPositionForChild(0, 0) > 0 ? 1 : (ExpandableListView.getPackedPositionForChild(0, 0) == 0 ? 0 : -1))), (char) (59505 - (ViewConfiguration.getScrollDefaultDelay() >> 16)), 14 + ((CdmaCellLocation.convertQuartSecToDecDegrees(0) > 0.0d ? 1 : (CdmaCellLocation.convertQuartSecToDecDegrees(0) == 0.0d ? 0 : -1))), name14);
        getDefaultImpl(((String) name14[0]).intern(), new WallpaperManager.PictureInPictureParams());
        Object[] name15 = new Object[1];
        decode(340 - ExpandableListView.getPackedPositionType(0L), (char) View.MeasureSpec.getMode(0), 11 + (ViewConfiguration.getPressedStateDuration() >> 16), name15);
        getDefaultImpl(((String) name15[0]).intern(), new WallpaperManager.PictureInPictureParams());
        Object[] name16 = new Object[1];
        decode((ViewConfiguration.getTapTimeout() >> 16) + 351, (char) (1 - ((ViewConfiguration.getZoomControlsTimeout() > 0 ? 1 : (ViewConfiguration.getZoomControlsTimeout() == 0 ? 0 : -1)))), 15 - KeyEvent.keyCodeFromString(""), name16);
        getDefaultImpl(((String) name16[0]).intern(), new WallpaperManager.PictureInPictureParams());
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 24) {
            Object[] name17 = new Object[1];
            decode(366 + View.combineMeasuredStates(0, 0), (char) (53572 - (ViewConfiguration.getTouchSlop() >> 8)), 24 - ((SystemClock.elapsedRealtime() > 0 ? 1 : (SystemClock.elapsedRealtime() == 0 ? 0 : -1))), name17);
            getDefaultImpl(((String) name17[0]).intern(), new WallpaperManager.PictureInPictureParams());
            Object[] name18 = new Object[1];
            decode(389 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), (char) (20459 - TextUtils.getOffsetBefore("", 0)), KeyEvent.getDeadChar(0, 0) + 13, name18);
            getDefaultImpl(((String) name18[0]).intern(), new WallpaperManager.PictureInPictureParams());
            Object[] name19 = new Object[1];
            decode(View.MeasureSpec.makeMeasureSpec(0, 0) + 402, (char) (ViewConfiguration.getTapTimeout() >> 16), 23 + TextUtils.indexOf("", "", 0, 0), name19);
            getDefaultImpl(((String) name19[0]).intern(), new WallpaperManager.PictureInPictureParams());
            Object[] name20 = new Object[1];
            decode(426 - ((ViewConfiguration.getScrollFriction() > 0.0f ? 1 : (ViewConfiguration.getScrollFriction() == 0.0f ? 0 : -1))), (char) (36111 + ((ViewConfiguration.getZoomControlsTimeout() > 0 ? 1 : (ViewConfiguration.getZoomControlsTimeout() == 0 ? 0 : -1)))), 20 - ImageFormat.getBitsPerPixel(0), name20);
            getDefaultImpl(((String) name20[0]).intern(), new WallpaperManager.PictureInPictureParams());
            Object[] name21 = new Object[1];
            decode(16777662 + Color.rgb(0, 0, 0), (char) (-1 - MotionEvent.axisFromString("")), 21 - (ViewConfiguration.getWindowTouchSlop() >> 8), name21);
            getDefaultImpl(((String) name21[0]).intern(), new WallpaperManager.PictureInPictureParams());
            Object[] name22 = new Object[1];
            decode(Color.argb(0, 0, 0, 0) + 467, (char) KeyEvent.keyCodeFromString(""), 35 + ((byte) KeyEvent.getModifierMetaStateMask()), name22);
            getDefaultImpl(((String) name22[0]).intern(), new WallpaperManager.PictureInPictureParams());
            Object[] name23 = new Object[1];
            decode(TextUtils.getCapsMode("", 0, 0) + 501, (char) View.MeasureSpec.makeMeasureSpec(0, 0), 33 - Color.red(0), name23);
            getDefaultImpl(((String) name23[0]).intern(), new WallpaperManager.PictureInPictureParams());
            Object[] name24 = new Object[1];
            decode((Process.myTid() >> 22) + 534, (char) (ViewConfiguration.getEdgeSlop() >> 16), 44 - ((SystemClock.elapsedRealtime() > 0 ? 1 : (SystemClock.elapsedRealtime() == 0 ? 0 : -1))), name24);
            getDefaultImpl(((String) name24[0]).intern(), new WallpaperManager.PictureInPictureParams());
        }
        String brand = Build.BRAND;
        Object[] name25 = new Object[1];
        decode(577 - (ViewConfiguration.getScrollDefaultDelay() >> 16), (char) (Process.myPid() >> 22), 7 + ((PointF.length(0.0f, 0.0f) > 0.0f ? 1 : (PointF.length(0.0f, 0.0f) == 0.0f ? 0 : -1))), name25);
        // Extra proxies apply only when the brand, or else the manufacturer, matches the decoded name
        brandCheck:
        {
            if (!((String) name25[0]).intern().equalsIgnoreCase(brand)) {
                int step = state + 19;
                index = step % 128;
                if (step % 2 == 0) {
                    String manufacturer = Build.MANUFACTURER;
                    Object[] name26 = new Object[1];
                    decode(27405 >>> ImageFormat.getBitsPerPixel(1), (char) (-1 % (ViewConfiguration.getZoomControlsTimeout() < 1 ? -1 : (ViewConfiguration.getZoomControlsTimeout() == 1 ? 0 : 1))), 89 / TextUtils.indexOf("", ""), name26);
                    if (!((String) name26[0]).intern().equalsIgnoreCase(manufacturer)) {
                        break brandCheck;
                    }
                } else {
                    String manufacturer = Build.MANUFACTURER;
                    Object[] name27 = new Object[1];
                    decode(576 - ImageFormat.getBitsPerPixel(0), (char) ((ViewConfiguration.getZoomControlsTimeout() > 0 ? 1 : (ViewConfiguration.getZoomControlsTimeout() == 0 ? 0 : -1)) - 1), TextUtils.indexOf("", "") + 7, name27);
                    if (!((String) name27[0]).intern().equalsIgnoreCase(manufacturer)) {
                        break brandCheck;
                    }
                }
            }
            Object[] name28 = new Object[1];
            decode(584 - ((ExpandableListView.getPackedPositionForGroup(0) > 0 ? 1 : (ExpandableListView.getPackedPositionForGroup(0) == 0 ? 0 : -1))), (char) (64801 - ExpandableListView.getPackedPositionType(0L)), 22 - View.MeasureSpec.getSize(0), name28);
            getDefaultImpl(((String) name28[0]).intern(), new SdpMasRecord.Dialog());
            Object[] name29 = new Object[1];
            decode(606 + ((AudioTrack.getMinVolume() > 0.0f ? 1 : (AudioTrack.getMinVolume() == 0.0f ? 0 : -1))), (char) (Process.getThreadPriority(0) + 20 >> 6), 23 - ((AudioTrack.getMaxVolume() > 0.0f ? 1 : (AudioTrack.getMaxVolume() == 0.0f ? 0 : -1))), name29);
            getDefaultImpl(((String) name29[0]).intern(), new WallpaperManager.PictureInPictureParams());
            Object[] name30 = new Object[1];
            decode(628 - View.MeasureSpec.getSize(0), (char) TextUtils.getTrimmedLength(""), 18 - TextUtils.getTrimmedLength(""), name30);
            getDefaultImpl(((String) name30[0]).intern(), new WallpaperManager.PictureInPictureParams());
            state = (index + 73) % 128;
        }
        if (OnScrollChangeListener.viewModels$default()) {
            Object[] name31 = new Object[1];
            decode(646 + (ViewConfiguration.getFadingEdgeLength() >> 16), (char) (ViewConfiguration.getPressedStateDuration() >> 16), 31 - (ViewConfiguration.getEdgeSlop() >> 16), name31);
            getDefaultImpl(((String) name31[0]).intern(), new SdpMasRecord.ComponentCallbacks());
            Object[] name32 = new Object[1];
            decode(677 - (ViewConfiguration.getTouchSlop() >> 8), (char) (10786 - (Process.myTid() >> 22)), 28 - TextUtils.getCapsMode("", 0, 0), name32);
            getDefaultImpl(((String) name32[0]).intern(), new SdpMasRecord.ComponentCallbacks2());
            Object[] name33 = new Object[1];
            decode(705 - ((ExpandableListView.getPackedPositionForGroup(0) > 0 ? 1 : (ExpandableListView.getPackedPositionForGroup(0) == 0 ? 0 : -1))), (char) KeyEvent.keyCodeFromString(""), 78 - AndroidCharacter.getMirror('0'), name33);
            getDefaultImpl(((String) name33[0]).intern(), new SdpMasRecord.VoiceInteractor());
            Object[] name34 = new Object[1];
            decode(TextUtils.indexOf("", "", 0) + 735, (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1), 26 + (ViewConfiguration.getScrollBarFadeDuration() >> 16), name34);
            getDefaultImpl(((String) name34[0]).intern(), new WallpaperManager() {
                private static int index;
                private static int state = 1;

                @Override // o.WallpaperManager
                public Object setDefaultImpl(Object obj, Method method, Object... args) throws Throwable {
                    String packageName = WallpaperManager.onTransact(args);
                    Iterator iterator = ((ParceledListSlice) args[1]).getList().iterator();
                    while (iterator.hasNext()) {
                        NotificationChannel channel = (NotificationChannel) iterator.next();
                        UiAutomationConnection.asInterface().asBinder(channel, packageName, false);
                        if (Build.VERSION.SDK_INT < 26 || channel.getSound() == null) {
                            continue;
                        }
                        index = (state + 69) % 128;
                        Uri sound = channel.getSound();
                        if (!"android.resource".equals(sound.getScheme())) {
                            continue;
                        }
                        channel.setSound(PictureInPictureArgs.asInterface(0, sound.getAuthority(), sound), channel.getAudioAttributes());
                    }
                    Object result = super.setDefaultImpl(obj, method, args);
                    int step = index + 119;
                    state = step % 128;
                    if (step % 2 != 0) {
                        return result;
                    }
                    try {
                        int trap = 85 / 0;
                        return result;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            });
            if (OnScrollChangeListener.Cancellable()) {
                Object[] name35 = new Object[1];
                decode(761 - (KeyEvent.getMaxKeyCode() >> 16), (char) (53618 - (Process.myPid() >> 22)), 24 - ((ViewConfiguration.getGlobalActionKeyTimeout() > 0 ? 1 : (ViewConfiguration.getGlobalActionKeyTimeout() == 0 ? 0 : -1))), name35);
                getDefaultImpl(((String) name35[0]).intern(), new ChannelListProxy(this));
            } else {
                Object[] name36 = new Object[1];
                decode(762 + ((ExpandableListView.getPackedPositionForChild(0, 0) > 0 ? 1 : (ExpandableListView.getPackedPositionForChild(0, 0) == 0 ? 0 : -1))), (char) (53619 - (ViewConfiguration.getScrollFriction() > 0.0f ? 1 : (ViewConfiguration.getScrollFriction() == 0.0f ? 0 : -1))), 23 - KeyEvent.normalizeMetaState(0), name36);
                getDefaultImpl(((String) name36[0]).intern(), new SdpMasRecord.LoaderManager());
            }
            if (OnScrollChangeListener.Cancellable()) {
                Object[] name37 = new Object[1];
                decode((ViewConfiguration.getScrollDefaultDelay() >> 16) + 784, (char) (Process.myTid() >> 22), 22 - ((ExpandableListView.getPackedPositionForGroup(0) > 0 ? 1 : (ExpandableListView.getPackedPositionForGroup(0) == 0 ? 0 : -1))), name37);
                getDefaultImpl(((String) name37[0]).intern(), new WallpaperManager() {
                    private static int index = 1;
                    private static int state;

                    @Override // o.WallpaperManager
                    public Object setDefaultImpl(Object obj, Method method, Object... args) throws Throwable {
                        String packageName = (String) args[2];
                        String id = (String) args[3];
                        args[3] = UiAutomationConnection.asInterface().asInterface(id, packageName, false);
                        args[0] = args[2] = AccessibilityNodeInfo.onTransact();
                        WallpaperManager.write(args);
                        Object result = super.setDefaultImpl(obj, method, args);
                        if (IllegalThreadStateException.TYPE.isInstance(result)) {
                            state = (index + 17) % 128;
                            UiAutomationConnection.asInterface().asBinder((NotificationChannel) result, packageName, true);
                        }
                        int step = state + 13;
                        index = step % 128;
                        if (step % 2 != 0) {
                            return result;
                        }
                        try {
                            int trap = 6 / 0;
                            return result;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                });
                Object[] name38 = new Object[1];
                decode(806 - Drawable.resolveOpacity(0, 0), (char) View.combineMeasuredStates(0, 0), 23 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), name38);
                getDefaultImpl(((String) name38[0]).intern(), new WallpaperManager.TaskDescription(null));
                Object[] name39 = new Object[1];
                decode((ViewConfiguration.getLongPressTimeout() >> 16) + 829, (char) (62788 + (ViewConfiguration.getFadingEdgeLength() >> 16)), 23 - (ViewConfiguration.getKeyRepeatDelay() >> 16), name39);
                getDefaultImpl(((String) name39[0]).intern(), new WallpaperManager.TaskDescription(null));
                Object[] name40 = new Object[1];
                decode(852 + ExpandableListView.getPackedPositionGroup(0L), (char) (58243 - Color.blue(0)), 18 - (ViewConfiguration.getScrollBarSize() >> 8), name40);
                getDefaultImpl(((String) name40[0]).intern(), new WallpaperManager.TaskDescription(Boolean.FALSE));
            } else {
                Object[] name41 = new Object[1];
                decode(783 - Process.getGidForName(""), (char) KeyEvent.normalizeMetaState(0), 22 - (ViewConfiguration.getLongPressTimeout() >> 16), name41);
                getDefaultImpl(((String) name41[0]).intern(), new WallpaperManager() {
                    private static int index;
                    private static int state = 1;

                    @Override // o.WallpaperManager
                    public Object setDefaultImpl(Object obj, Method method, Object[] args) throws Throwable {
                        int step = state + 107;
                        index = step % 128;
                        String packageName;
                        Object result;
                        if (step % 2 != 0) {
                            packageName = (String) args[1];
                            String id = (String) args[0];
                            args[0] = AccessibilityNodeInfo.onTransact();
                            args[1] = UiAutomationConnection.asInterface().asInterface(id, packageName, false);
                            result = super.setDefaultImpl(obj, method, args);
                            if (!IllegalThreadStateException.TYPE.isInstance(result)) {
                                return result;
                            }
                        } else {
                            packageName = (String) args[0];
                            String id = (String) args[1];
                            args[0] = AccessibilityNodeInfo.onTransact();
                            args[1] = UiAutomationConnection.asInterface().asInterface(id, packageName, false);
                            result = super.setDefaultImpl(obj, method, args);
                            if (!IllegalThreadStateException.TYPE.isInstance(result)) {
                                return result;
                            }
                        }
                        int step2 = state + 53;
                        index = step2 % 128;
                        int parity = step2 % 2;
                        UiAutomationConnection.asInterface().asBinder((NotificationChannel) result, packageName, true);
                        return result;
                    }
                });
            }
            Object[] name42 = new Object[1];
            decode(869 + ((SystemClock.uptimeMillis() > 0 ? 1 : (SystemClock.uptimeMillis() == 0 ? 0 : -1))), (char) (1 - ((SystemClock.elapsedRealtime() > 0 ? 1 : (SystemClock.elapsedRealtime() == 0 ? 0 : -1)))), 26 + TextUtils.indexOf("", '0', 0), name42);
            getDefaultImpl(((String) name42[0]).intern(), new WallpaperManager() {
                private static int index = 1;
                private static int state;

                @Override // o.WallpaperManager
                public Object setDefaultImpl(Object obj, Method method, Object... args) throws Throwable {
                    int step = state + 53;
                    index = step % 128;
                    checkArgs:
                    {
                        String packageName;
                        if (step % 2 == 0) {
                            packageName = WallpaperManager.onTransact(args);
                            int missing;
                            try {
                                int length = ((Object[]) null).length;
                                missing = args != null ? 0 : 1;
                            } catch (Throwable e) {
                                throw e;
                            }
                            if (missing == 1) {
                                break checkArgs;
                            }
                        } else {
                            packageName = WallpaperManager.onTransact(args);
                            if (args == null) {
                                break checkArgs;
                            }
                        }
                        if (args.length >= 2 && args[1] instanceof String) {
                            int step2 = state + 43;
                            index = step2 % 128;
                            if (Window.ActivityViewModelLazyKt$viewModels$1.equals(args[1])) {
                                int step3 = state + 87;
                                index = step3 % 128;
                                if (step3 % 2 == 0) {
                                    try {
                                        int length = ((Object[]) null).length;
                                        return null;
                                    } catch (Throwable e) {
                                        throw e;
                                    }
                                }
                                return null;
                            }
                            if (!TextUtils.equals(Spanned.getInst().getVirtualClientPkgName(), "com.whatsapp")) {
                                int step3 = state + 107;
                                index = step3 % 128;
                                if (((String) args[1]).startsWith("individual_chat_defaults")) {
                                    return null;
                                }
                            }
                            String id = (String) args[1];
                            args[1] = UiAutomationConnection.asInterface().asInterface(id, packageName, false);
                            state = (index + 101) % 128;
                        }
                    }
                    try {
                        return super.setDefaultImpl(obj, method, args);
                    } catch (Exception e) {
                        e.printStackTrace();
                        return null;
                    }
                }
            });
            index = (state + 53) % 128;
        }
        if (OnScrollChangeListener.viewModels()) {
            Object[] name43 = new Object[1];
            decode((ViewConfiguration.getEdgeSlop() >> 16) + 895, (char) (Process.getThreadPriority(0) + 20 >> 6), (Process.myTid() >> 22) + 27, name43);
            getDefaultImpl(((String) name43[0]).intern(), new SdpMasRecord.ContentResolver());
        }
        Object[] name44 = new Object[1];
        decode(TextUtils.lastIndexOf("", '0') + 923, (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), 21 + TextUtils.indexOf("", "", 0, 0), name44);
        getDefaultImpl(((String) name44[0]).intern(), new WallpaperManager.PictureInPictureParams());
        Object[] name45 = new Object[1];
        decode(Color.green(0) + 943, (char) (26674 - AndroidCharacter.getMirror('0')), 20 + View.MeasureSpec.getMode(0), name45);
        getDefaultImpl(((String) name45[0]).intern(), new WallpaperManager.PictureInPictureParams());
        Object[] name46 = new Object[1];
        decode(KeyEvent.keyCodeFromString("") + 963, (char) (ExpandableListView.getPackedPositionChild(0L) + 1), 14 - (ViewConfiguration.getFadingEdgeLength() >> 16), name46);
        getDefaultImpl(((String) name46[0]).intern(), new WallpaperManager.PictureInPictureParams());
        Object[] name47 = new Object[1];
        decode(977 - TextUtils.getOffsetAfter("", 0), (char) (-1 - TextUtils.indexOf("", '0', 0, 0)), 77 - AndroidCharacter.getMirror('0'), name47);
        getDefaultImpl(((String) name47[0]).intern(), new WallpaperManager.PictureInPictureParams());
        Object[] name48 = new Object[1];
        decode(1006 - (Process.myTid() >> 22), (char) (57883 - View.MeasureSpec.makeMeasureSpec(0, 0)), 33 + ((SystemClock.uptimeMillis() > 0 ? 1 : (SystemClock.uptimeMillis() == 0 ? 0 : -1))), name48);
        getDefaultImpl(((String) name48[0]).intern(), new ChannelLookupProxy(this));
        Object[] name49 = new Object[1];
        decode(1040 + ((AudioTrack.getMinVolume() > 0.0f ? 1 : (AudioTrack.getMinVolume() == 0.0f ? 0 : -1))), (char) (11559 + ((Process.getElapsedCpuTime() > 0 ? 1 : (Process.getElapsedCpuTime() == 0 ? 0 : -1)))), 17 + Color.blue(0), name49);
        getDefaultImpl(((String) name49[0]).intern(), new WallpaperManager.PictureInPictureParams());
        if (sdk >= 29) {
            Object[] name50 = new Object[1];
            decode(1057 + Color.blue(0), (char) (TextUtils.lastIndexOf("", '0') + 1), 27 - (ViewConfiguration.getWindowTouchSlop() >> 8), name50);
            getDefaultImpl(((String) name50[0]).intern(), new WallpaperManager.PictureInPictureParams());
        }
        Object[] name51 = new Object[1];
        decode(1084 + TextUtils.indexOf("", ""), (char) (24396 - ((TypedValue.complexToFloat(0) > 0.0f ? 1 : (TypedValue.complexToFloat(0) == 0.0f ? 0 : -1)))), 19 - (ViewConfiguration.getTouchSlop() >> 8), name51);
        getDefaultImpl(((String) name51[0]).intern(), new SdpMasRecord.StateListAnimator());
    }

    // Builds a name from the character table: each char is XORed with its position times the seed and with the key
    private static void decode(int offset, char key, int length, Object[] out) {
        String result;
        synchronized (BluetoothHidDeviceAppSdpSettings.asInterface) {
            char[] chars = new char[length];
            BluetoothHidDeviceAppSdpSettings.asBinder = 0;
            while (BluetoothHidDeviceAppSdpSettings.asBinder < length) {
                chars[BluetoothHidDeviceAppSdpSettings.asBinder] = (char) (int) (table[BluetoothHidDeviceAppSdpSettings.asBinder
                        + offset] ^ BluetoothHidDeviceAppSdpSettings.asBinder * seed ^ key);
                BluetoothHidDeviceAppSdpSettings.asBinder++;
            }
            result = new String(chars);
        }
        out[0] = result;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
