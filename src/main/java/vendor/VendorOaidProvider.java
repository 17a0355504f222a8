package vendor;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import oaid.OaidCallback;
import oaid.OaidProvider;

/**
 * A phone maker's OAID service: supported when the maker's id service app is installed; the OAID is
 * read from the service's content provider where it has one. Makers reached only through their own
 * binder interface report an error, so the chain goes on to MSA.
 */
public class VendorOaidProvider implements OaidProvider {

    public final Context context;
    public final String servicePackage;
    public final String oaidUri;

    public VendorOaidProvider(Context context, String servicePackage, String oaidUri) {
        this.context = context;
        this.servicePackage = servicePackage;
        this.oaidUri = oaidUri;
    }

    @Override
    public boolean isSupported() {
        if (context == null) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(servicePackage, 0);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public void requestOaid(OaidCallback callback) {
        if (!isSupported()) {
            callback.onOAIDGetError(new IllegalStateException(getClass().getSimpleName() + ": OAID service unsupported"));
            return;
        }
        if (oaidUri == null) {
            callback.onOAIDGetError(new IllegalStateException(getClass().getSimpleName() + ": no readable OAID provider"));
            return;
        }
        try (Cursor cursor = context.getContentResolver().query(Uri.parse(oaidUri), null, null, new String[]{"oaid"}, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                callback.onOAIDGetComplete(cursor.getString(cursor.getColumnIndex("value")));
            } else {
                callback.onOAIDGetError(new IllegalStateException(getClass().getSimpleName() + ": OAID not returned"));
            }
        } catch (Exception e) {
            callback.onOAIDGetError(e);
        }
    }
}
