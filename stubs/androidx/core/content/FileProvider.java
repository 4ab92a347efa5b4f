package androidx.core.content;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * Stand-in for AndroidX's FileProvider: shares the files under the external files dir as
 * content://authority/path URIs, opened read-only for the app that receives them.
 */
public class FileProvider extends ContentProvider {
    /** The path mapping of one authority. */
    public static b_2 a(Context context, String authority) {
        return new b_2(authority, context.getExternalFilesDir(null));
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        return ParcelFileDescriptor.open(a(getContext(), uri.getAuthority()).a(uri), ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public String getType(Uri uri) {
        return "application/octet-stream";
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("read-only");
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        throw new UnsupportedOperationException("read-only");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        throw new UnsupportedOperationException("read-only");
    }

    /** Maps the files under one root folder to content URIs and back. */
    public static class b_2 {
        private final String authority;
        private final File root;

        b_2(String authority, File root) {
            this.authority = authority;
            this.root = root;
        }

        public Uri a(File file) {
            String path = root.toURI().relativize(file.toURI()).getPath();
            return new Uri.Builder().scheme("content").authority(authority).path(path).build();
        }

        File a(Uri uri) {
            return new File(root, uri.getPath());
        }
    }
}
