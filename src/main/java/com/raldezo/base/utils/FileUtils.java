package com.raldezo.base.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import com.raldezo.base.base.BaseApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Files: picked content copied into the app, pictures saved to the app or the gallery, and
 * public downloads.
 */
public class FileUtils {

    private FileUtils() {
    }

    /**
     * Copies the content into the file at path; returns the path, or null when it fails.
     */
    public static String copyUriToCache(String path, Uri uri) {
        ContentResolver resolver = BaseApplication.getAppContext().getContentResolver();
        try (InputStream input = resolver.openInputStream(uri); OutputStream output = new FileOutputStream(path)) {
            if (input == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int length;
            while ((length = input.read(buffer)) != -1) {
                output.write(buffer, 0, length);
            }
            return path;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Saves the bitmap as a JPEG in the app's Pictures folder; null when it fails.
     */
    public static File saveBitmapToPictures(Context context, Bitmap bitmap, String name) {
        File file = new File(AppUtil.getStorageDir(Environment.DIRECTORY_PICTURES), name);
        try (OutputStream output = new FileOutputStream(file)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, output)) {
                return null;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return file;
    }

    /**
     * Saves the bitmap as a JPEG in the gallery (the media store's Pictures); null when it fails.
     */
    public static Uri saveBitmapToGalleryUri(Context context, Bitmap bitmap, String name) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        }
        ContentResolver resolver = context.getContentResolver();
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            return null;
        }
        try (OutputStream output = resolver.openOutputStream(uri)) {
            if (output == null || !bitmap.compress(Bitmap.CompressFormat.JPEG, 100, output)) {
                resolver.delete(uri, null, null);
                return null;
            }
            return uri;
        } catch (IOException e) {
            e.printStackTrace();
            resolver.delete(uri, null, null);
            return null;
        }
    }

    public static boolean saveBitmapToGallery(Context context, Bitmap bitmap, String name) {
        return saveBitmapToGalleryUri(context, bitmap, name) != null;
    }

    /**
     * A new public download of this name (the media store's Downloads) opened for writing.
     */
    public static OutputStream createDownloadStream(Context context, String fileName) throws IOException {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Downloads.DISPLAY_NAME, fileName);
            values.put(MediaStore.Downloads.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS);
            Uri uri = context.getContentResolver().insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values);
            if (uri == null) {
                throw new IOException("no download entry for " + fileName);
            }
            return context.getContentResolver().openOutputStream(uri);
        }
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        dir.mkdirs();
        return new FileOutputStream(new File(dir, fileName));
    }

    /**
     * The uri of the public download of this name, or null.
     */
    public static Uri getDownloadUri(Context context, String fileName) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Uri collection = MediaStore.Downloads.EXTERNAL_CONTENT_URI;
            try (Cursor cursor = context.getContentResolver().query(collection, new String[]{MediaStore.Downloads._ID},
                    MediaStore.Downloads.DISPLAY_NAME + "=?", new String[]{fileName}, null)) {
                if (cursor != null && cursor.moveToLast()) {
                    return Uri.withAppendedPath(collection, String.valueOf(cursor.getLong(0)));
                }
            }
            return null;
        }
        return Uri.fromFile(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), fileName));
    }
}
