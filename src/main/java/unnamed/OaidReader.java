/*
 * Reads an identifier string from a fixed content provider URI through the context's
 * ContentResolver.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

public final class OaidReader {

    public Context context;

    public OaidReader(Context context){
        this.context = context;
    }

    // vivo设备 获取oaid
    public final String getOaid() {
        String oaid = null;
        Uri uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/OAID");
        // A null cursor skips the read, so the method returns null.
        Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
        if(cursor != null) {
            if(cursor.moveToNext()) {
                // Only the first row's "value" column is read; with no rows the result stays null.
                oaid = cursor.getString(cursor.getColumnIndex("value"));
            }
            cursor.close();
        }
        return oaid;
    }
}
