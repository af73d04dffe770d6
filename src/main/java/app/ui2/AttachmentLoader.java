/*
 * Reads a content URI's MIME type, display name and bytes, then builds an Attachment whose data is
 * a base64 data URL and returns it paired with a status code. i obtains a fresh instance from l,
 * which stores the scope argument, and runs n on it. n does all of the work in one synchronous
 * pass. Exceptions thrown inside n reach an outer catch, whose outcome is checked by p4.l_2.a
 * before status 3 is returned.
 */
package app.ui2;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.util.Base64;

import app.session2.Attachment;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

/**
 * Loads a content URI into a base64 data-URL attachment. The result pairs a status code
 * (0 loaded, 1 empty, 2 too large, 3 unreadable) with the attachment, if any.
 */
public final class AttachmentLoader extends v4.i_2 implements C4.e_2 {
    public Object scope;
    public final Context context;
    public final Uri uri;
    /**
     * Encoded length already counted by the caller; it is added to this file's encoded length and
     * checked against the 7340032-character limit.
     */
    public final int totalSize;

    public AttachmentLoader(Context context, Uri uri, int totalSize, t4.d_2 continuation) {
        super(2, continuation);
        this.context = context;
        this.uri = uri;
        this.totalSize = totalSize;
    }

    @Override
    public final Object i(Object scope, Object continuation) {
        // Runs n on the copy returned by l, not on this instance, so scope is always set before n
        // reads it.
        return ((AttachmentLoader) l(scope, (t4.d_2) continuation)).n(p4.y_2.a);
    }

    @Override
    public final t4.d_2 l(Object scope, t4.d_2 continuation) {
        AttachmentLoader loader = new AttachmentLoader(this.context, this.uri, this.totalSize, continuation);
        loader.scope = scope;
        return loader;
    }

    @Override
    public final Object n(Object result) {
        Object outcome;
        p4.a_2.e(result);
        N4.E_2 coroutineScope = (N4.E_2) this.scope;
        try {
            String type = this.context.getContentResolver().getType(this.uri);
            if (type == null) {
                type = "application/octet-stream";
            }
            String mimeType = type;
            String name = null;
            // Only the display-name column is requested and only the first row is read; on both
            // the failing and the normal path the cursor is passed to F4.a_2.a.
            Cursor cursor = this.context.getContentResolver().query(this.uri, new String[]{"_display_name"}, null, null, null);
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        name = cursor.getString(0);
                    }
                } catch (Throwable error) {
                    F4.a_2.a(cursor, error);
                    throw error;
                }
                F4.a_2.a(cursor, null);
            }
            // Falls back to the URI's last path segment, then to "file"; a URI ending in /doc/42
            // with no display name gets the name "42".
            if (name == null) {
                name = this.uri.getLastPathSegment();
                if (name == null) {
                    name = "file";
                }
            }
            String displayName = name;
            InputStream input = this.context.getContentResolver().openInputStream(this.uri);
            byte[] bytes = null;
            if (input != null) {
                try {
                    ByteArrayOutputStream output = new ByteArrayOutputStream();
                    byte[] buffer = new byte[8192];
                    // Stops reading once just past the limit so oversized files are rejected below
                    while (output.size() <= 5242880) {
                        // The size check runs before each read, so up to one extra 8192-byte chunk
                        // can land past the limit: after 640 full chunks the size equals 5242880,
                        // the loop reads once more and reaches 5251072, which the length check
                        // below rejects.
                        int read = input.read(buffer);
                        if (read <= 0) {
                            break;
                        }
                        output.write(buffer, 0, read);
                    }
                    bytes = output.toByteArray();
                } catch (Throwable error) {
                    F4.a_2.a(input, error);
                    throw error;
                }
                F4.a_2.a(input, null);
            }
            // bytes stays null only when openInputStream returned null.
            if (bytes == null) {
                return new p4.i_2(3, null);
            }
            if (bytes.length == 0) {
                return new p4.i_2(1, null);
            }
            if (bytes.length > 5242880) {
                return new p4.i_2(2, null);
            }
            // Flag 2 is Base64.NO_WRAP, so the text has no line breaks and its length is exactly 4
            // times the byte count divided by 3, rounded up.
            String encoded = Base64.encodeToString(bytes, 2);
            // A 5242880-byte file encodes to 6990508 characters; with totalSize at 400000 the sum
            // is 7390508, which exceeds 7340032 and gives status 2.
            if (this.totalSize + encoded.length() > 7340032) {
                return new p4.i_2(2, null);
            }
            return new p4.i_2(0, new Attachment(mimeType, displayName, "data:" + mimeType + ";base64," + encoded, AssistantComponents.decodeSampledBitmap(bytes)));
        } catch (Throwable error) {
            outcome = p4.a_2.b(error);
        }
        if (p4.l_2.a(outcome) != null) {
            return new p4.i_2(3, null);
        }
        return outcome;
    }
}
