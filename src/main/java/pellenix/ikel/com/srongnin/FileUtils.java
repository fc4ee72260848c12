/*
 * Turns an image Uri into a local path string. File Uris return their path directly. Content Uris
 * are queried through the content resolver for the MediaStore DATA column of the first row. A null
 * Uri or any other scheme yields null.
 */
package pellenix.ikel.com.srongnin;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * Donne le chemin local d'une image choisie à partir de son Uri.
 */
public class FileUtils {

    //Schéma file: -> chemin ; schéma content: -> colonne DATA de MediaStore ; sinon null
    public static String getPath(Context context, Uri uri) {
        if (uri == null) return null;
        String schema = uri.getScheme();
        if (ContentResolver.SCHEME_FILE.equalsIgnoreCase(schema)) {
            return uri.getPath();
        }
        if (ContentResolver.SCHEME_CONTENT.equalsIgnoreCase(schema)) {
            String[] projection = {MediaStore.Images.Media.DATA};
            Cursor cursor = null;
            try {
                cursor = context.getContentResolver().query(uri, projection, null, null, null);
                // moveToFirst returns false on an empty result, and a missing column gives index
                // -1, so both cases fall through to null.
                if (cursor != null && cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                    if (index >= 0) return cursor.getString(index);
                }
            } catch (RuntimeException e) {
                e.printStackTrace();
            } finally {
                // The cursor is closed even after a caught query error.
                if (cursor != null) cursor.close();
            }
        }
        return null;
    }
}
