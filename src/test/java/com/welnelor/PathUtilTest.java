/*
 * Checks how PathUtil.getPath turns a picked file's Uri into a file-system path, or null when it
 * can't. Robolectric content providers and package-manager shadows stand in for the system's image
 * and download providers.
 */
package com.welnelor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class PathUtilTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Answers every query with one row whose data column is the picked image's path.
     */
    public static class PickedImageProvider extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[]{"/storage/emulated/0/DCIM/tank.jpg"});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    @Test
    public void fileUriGivesItsPath() throws Exception {
        assertEquals("/sdcard/Pictures/tank.jpg", PathUtil.getPath(context, Uri.parse("file:///sdcard/Pictures/tank.jpg")));
    }

    @Test
    public void contentUriGivesTheProvidersDataColumn() throws Exception {
        Robolectric.setupContentProvider(PickedImageProvider.class, "com.welnelor.test.images");
        assertEquals("/storage/emulated/0/DCIM/tank.jpg", PathUtil.getPath(context, Uri.parse("content://com.welnelor.test.images/images/4")));
    }

    @Test
    public void unresolvableUrisGiveNull() throws Exception {
        assertNull(PathUtil.getPath(context, Uri.parse("content://com.welnelor.nobody/images/4")));
        assertNull(PathUtil.getPath(context, Uri.parse("https://example.invalid/tank.jpg")));
    }

    @Test
    public void downloadsDocumentWithANonNumericIdGivesNull() throws Exception {
        ProviderInfo downloads = new ProviderInfo();
        downloads.authority = "com.android.providers.downloads.documents";
        downloads.packageName = "com.android.providers.downloads";
        downloads.name = "DownloadStorageProvider";
        Shadows.shadowOf(context.getPackageManager()).addOrUpdateProvider(downloads);
        Shadows.shadowOf(context.getPackageManager()).addIntentFilterForProvider(new ComponentName(downloads.packageName, downloads.name),
                new IntentFilter(DocumentsContract.PROVIDER_INTERFACE));
        Uri picked = DocumentsContract.buildDocumentUri(downloads.authority, "msf:24");

        assertNull(PathUtil.getPath(context, picked));
    }
}
