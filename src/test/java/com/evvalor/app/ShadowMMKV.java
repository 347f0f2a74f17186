package com.evvalor.app;

import android.content.Context;

import com.tencent.mmkv.MMKV;
import com.tencent.mmkv.MMKVLogLevel;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;

/** MMKV's native library is built for Android devices only: under Robolectric its start loads none. */
@Implements(MMKV.class)
public class ShadowMMKV {
    @Implementation
    protected static String initialize(Context context, MMKVLogLevel logLevel) {
        return new File(context.getFilesDir(), "mmkv").getAbsolutePath();
    }
}
