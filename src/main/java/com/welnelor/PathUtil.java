/*
 * Turns a content or file Uri into a file system path, returning null when no path can be found.
 * For document Uris on KitKat and later it first maps external-storage, downloads and media
 * documents to a path or a query target, then reads the DATA column through the content resolver
 * for content Uris or returns the path for file Uris.
 */
package com.welnelor;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import java.net.URISyntaxException;

/**
 * Resolves the file system path of a stored or uploaded image from its Uri.
 */
public class PathUtil {

    /**
     * Returns null rather than throwing for unresolved content Uris, because any query failure is
     * caught.
     */
    public static String getPath(
            final Context context, final Uri uri) throws URISyntaxException {

        final boolean isKitKat =
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
        String selection = null;
        String[] selectionArgs = null;
        Uri contentUri = uri;
        // The document checks need the KitKat DocumentsContract API; other Uris skip straight to
        // the scheme handling below.
        if (isKitKat && DocumentsContract.isDocumentUri(context.getApplicationContext(), uri)) {
            if (isExternalStorageDocument(uri)) {
                final String docId = DocumentsContract.getDocumentId(uri);
                // For an id like "primary:Pictures/a.jpg", split[1] gives "Pictures/a.jpg", joined
                // to the external storage root; the volume part is not used.
                final String[] split = docId.split(":");
                return Environment.getExternalStorageDirectory() + "/" + split[1];
            } else if (isDownloadsDocument(uri)) {
                final String docId = DocumentsContract.getDocumentId(uri);
                // A non-numeric id, such as "msf:24" on recent versions, can't be resolved.
                try {
                    contentUri = ContentUris.withAppendedId(
                            Uri.parse("content://downloads/public_downloads"), Long.valueOf(docId));
                } catch (NumberFormatException e) {
                    return null;
                }
            } else if (isMediaDocument(uri)) {
                final String docId = DocumentsContract.getDocumentId(uri);
                final String[] split = docId.split(":");
                // For "image:42", type is "image" and split[1] is "42"; an unrecognised type
                // leaves contentUri as the document Uri itself.
                final String type = split[0];
                if ("image".equals(type)) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(type)) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(type)) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }
                // The query matches one row by its _id.
                selection = "_id=?";
                selectionArgs = new String[]{split[1]};
            }
        }

        if ("content".equalsIgnoreCase(contentUri.getScheme())) {
            String[] projection = {MediaStore.Images.Media.DATA};

            try (Cursor cursor = context.getContentResolver()
                    .query(contentUri, projection, selection, selectionArgs, null)) {
                // A missing DATA column, or a null cursor, throws and is caught, ending in the
                // null return.
                int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                if (cursor.moveToFirst()) {
                    return cursor.getString(column_index);
                }
            } catch (Exception e) {
            }
        } else if ("file".equalsIgnoreCase(contentUri.getScheme())) {
            // File Uris already carry the path, so no query is needed.
            return contentUri.getPath();
        }
        return null;
    }

    /**
     * Each of these helpers checks only the Uri authority.
     */
    public static boolean isExternalStorageDocument(Uri uri) {
        return "com.android.externalstorage.documents".equals(uri.getAuthority());
    }

    public static boolean isDownloadsDocument(Uri uri) {
        return "com.android.providers.downloads.documents".equals(uri.getAuthority());
    }

    public static boolean isMediaDocument(Uri uri) {
        return "com.android.providers.media.documents".equals(uri.getAuthority());
    }
}
