/*
 * A coroutine block whose two modes share one class. Mode 0 deletes a named file from the store's
 * directory. Mode 1 reads an image from a content URI and decodes it downsampled. It then rotates
 * the image according to its EXIF orientation and scales it so the longer side is at most 1600 px.
 * Finally it saves the image as a JPEG under a new name and returns that name, or null. invoke
 * makes a fresh copy through create and runs invokeSuspend on it directly; the work itself never
 * suspends.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class SaveResizedBitmap extends SuspendBlock implements ContentFunction {

    public final byte mode;

    public final String name;

    public final Store store;

    /**
     * Putting store first selects mode 0, which deletes the file.
     */
    public SaveResizedBitmap(Store store, String name, Continuation continuation) {
        super(2, continuation);
        this.mode = 0;
        this.store = store;
        this.name = name;
    }

    /**
     * Putting name first selects mode 1, where name is parsed as a content URI string.
     */
    public SaveResizedBitmap(String name, Store store, Continuation continuation) {
        super(2, continuation);
        this.mode = 1;
        this.name = name;
        this.store = store;
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        byte mode = this.mode;
        UnitObject unit = UnitObject.INSTANCE;
        CoroutineScope scope = (CoroutineScope) scopeArg;
        Continuation continuation = (Continuation) continuationArg;
        switch (mode) {
            case 0:
                ((SaveResizedBitmap) create(continuation, scope)).invokeSuspend(unit);
                return unit;
            default:
                return ((SaveResizedBitmap) create(continuation, scope)).invokeSuspend(unit);
        }
    }

    @Override
    public final Continuation create(Continuation continuationParent, Object value) {
        String name = this.name;
        Store store = this.store;
        switch (this.mode) {
            case 0:
                return new SaveResizedBitmap(store, name, continuationParent);
            default:
                return new SaveResizedBitmap(name, store, continuationParent);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        byte mode = this.mode;
        String savedName = null;
        String path = this.name;
        Store fileStore = this.store;
        switch (mode) {
            case 0:
                ResultUtil.throwOnFailure(result);
                // Deletion happens only when isNonBlank accepts the path. The boolean result of
                // delete() is ignored.
                if (Store.isNonBlank(path)) {
                    new File(fileStore.getDir(), path).delete();
                }
                return UnitObject.INSTANCE;
            default:
                ResultUtil.throwOnFailure(result);
                try {
                    Uri uri = Uri.parse(path);
                    uri.getClass();
                    // The store's branchId field holds the Context that supplies the content
                    // resolver.
                    ContentResolver contentResolver = ((Context) fileStore.branchId).getContentResolver();
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // The first pass reads only the dimensions, without allocating pixels.
                    options.inJustDecodeBounds = true;
                    InputStream boundsStream = contentResolver.openInputStream(uri);
                    if (boundsStream != null) {
                        try {
                            BitmapFactory.decodeStream(boundsStream, null, options);
                        } catch (Throwable th) {
                            KeyUtil.closeFinally(boundsStream, th);
                            throw th;
                        }
                        KeyUtil.closeFinally(boundsStream, null);
                        // If a dimension is zero or negative, the bounds could not be read, and
                        // the method returns null.
                        if (options.outWidth > 0 && options.outHeight > 0) {
                            // Largest power-of-two sample size that keeps the longer side at or above 1600 px.
                            int sampleSize = 1;
                            // For example, a 4000 px long side gives 4000/2 = 2000, which is at
                            // least 1600, so the size doubles to 2. Then 4000/4 = 1000 stops the
                            // loop, and decoding runs at sample size 2, about 2000 px.
                            while (Math.max(options.outWidth, options.outHeight) / (sampleSize * 2) >= 1600) {
                                sampleSize *= 2;
                            }
                            // The stream is opened again because the bounds pass used up the first
                            // one.
                            InputStream decodeStream = contentResolver.openInputStream(uri);
                            if (decodeStream != null) {
                                Bitmap bitmap;
                                try {
                                    BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
                                    decodeOptions.inSampleSize = sampleSize;
                                    bitmap = BitmapFactory.decodeStream(decodeStream, null, decodeOptions);
                                } catch (Throwable th) {
                                    KeyUtil.closeFinally(decodeStream, th);
                                    throw th;
                                }
                                KeyUtil.closeFinally(decodeStream, null);
                                // If decoding returns null, no file is written, and savedName
                                // stays null.
                                if (bitmap != null) {
                                    int rotation = 0;
                                    // A third stream feeds the EXIF reader, separate from the
                                    // pixel decode.
                                    InputStream exifStream = contentResolver.openInputStream(uri);
                                    if (exifStream != null) {
                                        int orientation = 1;
                                        try {
                                            ExifReader exif = new ExifReader(exifStream);
                                            ExifEntry orientationEntry = exif.getAttribute("Orientation");
                                            if (orientationEntry != null) {
                                                try {
                                                    // A malformed orientation value keeps the default of
                                                    // 1, which means no rotation.
                                                    orientation = orientationEntry.toInt(exif.byteOrder);
                                                } catch (NumberFormatException unused) {
                                                }
                                            }
                                        } catch (Throwable th) {
                                            KeyUtil.closeFinally(exifStream, th);
                                            throw th;
                                        }
                                        // Orientations 3 and 4 rotate by 180, 5 and 8 by 270, and
                                        // 6 and 7 by 90. Any other value, including 1 and 2,
                                        // leaves the rotation at 0.
                                        switch (orientation) {
                                            case 3:
                                            case 4:
                                                rotation = 180;
                                                break;
                                            case 5:
                                            case 8:
                                                rotation = 270;
                                                break;
                                            case 6:
                                            case 7:
                                                rotation = 90;
                                                break;
                                        }
                                        KeyUtil.closeFinally(exifStream, null);
                                    }
                                    if (rotation != 0) {
                                        int width = bitmap.getWidth();
                                        int height = bitmap.getHeight();
                                        Matrix matrix = new Matrix();
                                        matrix.postRotate(rotation);
                                        // Rotates the whole bitmap with filtering; width and
                                        // height swap for 90 and 270.
                                        bitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
                                        bitmap.getClass();
                                    }
                                    // For example, a 2000 by 1500 bitmap gives a scale of 0.8 and
                                    // becomes 1600 by 1200. A bitmap whose longer side is 1600 px
                                    // or less gets a scale of 1 or more and keeps its size.
                                    float scale = 1600.0f / Math.max(bitmap.getWidth(), bitmap.getHeight());
                                    if (scale < 1.0f) {
                                        bitmap = Bitmap.createScaledBitmap(bitmap, (int) (bitmap.getWidth() * scale), (int) (bitmap.getHeight() * scale), true);
                                        bitmap.getClass();
                                    }
                                    // The config's nextFileName supplies the base name, and .jpg
                                    // is appended. The file goes in the same directory that mode 0
                                    // deletes from.
                                    String fileName = ((AppConfig) fileStore.config).nextFileName() + ".jpg";
                                    FileOutputStream fileOutputStream = new FileOutputStream(new File(fileStore.getDir(), fileName));
                                    try {
                                        // Writes the bitmap as a JPEG at quality 85.
                                        bitmap.compress(Bitmap.CompressFormat.JPEG, 85, fileOutputStream);
                                    } catch (Throwable th) {
                                        KeyUtil.closeFinally(fileOutputStream, th);
                                        throw th;
                                    }
                                    KeyUtil.closeFinally(fileOutputStream, null);
                                    // The name is set only after the file has been written and
                                    // closed.
                                    savedName = fileName;
                                }
                            }
                        }
                    }
                } catch (IOException | SecurityException | OutOfMemoryError unused) {
                }
                // IO, security and out-of-memory failures end here with savedName still null. So
                // do null streams and failed bounds or decodes.
                return savedName;
        }
    }
}
