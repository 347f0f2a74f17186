/*
 * Serves resource files of packages known to the virtual package manager through the
 * content-provider file calls. openAssetFile Base64-decodes an inner uri from the last path
 * segment, takes its host as the package, and resolves a resource id either from a single numeric
 * segment or from a name under "raw". It first tries to return the resource's own descriptor. If
 * that fails, it opens a pipe through openPipeHelper and fills it either with a drawable rendered
 * to PNG or with the raw resource stream, copied by InputStreamPipeWriter. openTypedAssetFile and
 * openFile both route through openAssetFile.
 */
package com.calvitia.sdk.server.proxy;

import android.content.ContentProvider;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Pair;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.Objects;

import core.Logger;
import core.VirtualPackageManager;

public class ContentProviderResourceProxy extends ContentProviderProxy {
    /**
     * Writer bound to a (Resources, id) pair; openPipeHelper calls it so the drawable is rendered
     * and written on the pipe's writer side.
     */
    private final ContentProvider.PipeDataWriter<Pair<Resources, Integer>> drawableWriter
            = (output, uri, mimeType, opts, args) -> writeIconToPipe(output, uri, mimeType, opts, args);

    /**
     * Copies until read returns -1 and returns the byte total; neither stream is closed here,
     * since the caller's try-with-resources owns both.
     */
    private static long copyStream(InputStream in, OutputStream out) throws IOException {
        Objects.requireNonNull(out, "out");
        byte[] buffer = new byte[8192];
        long count = 0L;
        int n;
        while ((n = in.read(buffer, 0, buffer.length)) >= 0) {
            out.write(buffer, 0, n);
            count += n;
        }
        return count;
    }

    private static Bitmap drawableToBitmap(Drawable drawable) {
        // A drawable without an intrinsic size (a ColorDrawable reports -1, for example) cannot
        // size the bitmap, so it is rejected before Bitmap.createBitmap would fail.
        if (drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            throw new IllegalStateException("The icon is zero-sized");
        }

        final Bitmap image = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(),
                Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(image);
        // Bounds equal to the bitmap make the drawable fill it at its intrinsic size.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return image;
    }

    private static void writeIconToPipe(ParcelFileDescriptor output, Uri uri, String mimeType,
                                        Bundle options, Pair<Resources, Integer> args) {
        // Closing the AutoCloseOutputStream closes the pipe's write end, which is what tells the
        // reader the data has ended; failures are only logged, so the reader sees a short or empty
        // stream rather than an error.
        try (OutputStream out = new ParcelFileDescriptor.AutoCloseOutputStream(output)) {
            final Drawable drawable = args.first.getDrawable(args.second);
            drawableToBitmap(drawable).compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Throwable e) {
            Logger.logError("Error retrieving icon for uri: " + uri, e);
        }
    }

    // Packages whose drawable resources are rendered to PNG instead of being streamed raw.
    private boolean isSpecialPackage(String packageName) {
        return "com.skype.raider".equals(packageName)
                || "com.google.android.gm".equals(packageName)
                || "com.microsoft.teams".equals(packageName);
    }

    @Override
    public AssetFileDescriptor openAssetFile(final Uri uri, String mode) throws FileNotFoundException {
        try {
            // The last path segment holds the Base64-encoded resource uri (package as host).
            final String encodedUri = uri.getLastPathSegment();
            if (TextUtils.isEmpty(encodedUri)) {
                return null;
            }
            // Flag 0 is Base64.DEFAULT; bad input throws and is caught at the outer handler, which
            // yields null.
            final Uri realUri = Uri.parse(new String(Base64.decode(encodedUri, 0)));
            final String packageName = realUri.getHost();
            final List<String> paths = realUri.getPathSegments();
            final String resName = realUri.getLastPathSegment();
            final Resources resources = VirtualPackageManager.getDefault().getPackageResources(packageName);

            final int resourceId;
            // Example: an inner uri like //some.pkg/42 has one segment, so 42 is the id;
            // //some.pkg/raw/tune is looked up by name "tune" of type raw; a non-numeric single
            // segment throws NumberFormatException and ends in null.
            if (paths.size() == 1) {
                resourceId = Integer.parseInt(resName);
            } else if (paths.contains("raw")){
                resourceId = resources.getIdentifier(resName, "raw", packageName);
            } else {
                Logger.log("uri not support " + realUri);
                return null;
            }
            // getIdentifier returns 0 when no resource matches.
            if (resourceId == 0) {
                return null;
            }

            try {
                // This works only for resources stored uncompressed in the package; compressed
                // ones throw NotFoundException and fall through to the pipe paths.
                return resources.openRawResourceFd(resourceId);
            } catch (Resources.NotFoundException e) {
                // Not an uncompressed raw file: serve it through a pipe instead.
                if (isSpecialPackage(packageName) && "drawable".equals(resources.getResourceTypeName(resourceId))) {
                    // Drawables of the packages listed in isSpecialPackage are rendered to PNG;
                    // the length is unknown because the data is produced while it is read.
                    return new AssetFileDescriptor(openPipeHelper(uri,
                            null,
                            null,
                            new Pair<>(resources, resourceId),
                            drawableWriter), 0, AssetFileDescriptor.UNKNOWN_LENGTH);
                }
                // Ownership of the stream passes to the writer, which closes it after copying.
                InputStream inputStream = resources.openRawResource(resourceId);
                return new AssetFileDescriptor(openPipeHelper(uri, null, null, inputStream, new InputStreamPipeWriter()), 0, AssetFileDescriptor.UNKNOWN_LENGTH);
            }
        } catch (Exception e) {
            // Any failure, including an unknown package with null resources, is logged and the
            // method returns null.
            Logger.logException(e);
        }
        return null;
    }

    @Override
    public AssetFileDescriptor openTypedAssetFile(Uri url, String mimeType, Bundle opts,
                                                       CancellationSignal signal) throws FileNotFoundException {
        // The mime type, options and cancellation signal are ignored; the same lookup as
        // openAssetFile is used.
        return openAssetFile(url, "");
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        AssetFileDescriptor result = openAssetFile(uri, mode);
        // Only the descriptor is returned, so the asset's offset and length are dropped; on the
        // pipe paths the offset is 0.
        return result != null ? result.getParcelFileDescriptor() : null;
    }


    static class InputStreamPipeWriter implements ContentProvider.PipeDataWriter<InputStream> {

        private InputStreamPipeWriter() {}

        @Override
        public void writeDataToPipe(ParcelFileDescriptor output, Uri uri, String mimeType, Bundle options, InputStream args) {
            writeStream(output, uri, mimeType, options, args);
        }

        /**
         * Try-with-resources closes the pipe, then the input stream, even when copying fails.
         */
        public void writeStream(ParcelFileDescriptor output, Uri uri, String mimeType, Bundle options, InputStream args) {
            try(InputStream in = args; ParcelFileDescriptor.AutoCloseOutputStream out = new ParcelFileDescriptor.AutoCloseOutputStream(output)) {
                copyStream(in, out);
            } catch (Exception e) {
                Logger.logError("fail to write to pipe", e);
            }
        }
    }
}
