/*
 * Holds a typed part with optional text, mime, filename and url, and bases equality, hashing and
 * text form on all five fields. Its two constructors read their int masks in opposite ways. In the
 * one that takes the mask last, a set bit forces that field to null. In the mask-first one used
 * when decoding, a set bit means the field was present and a clear bit selects the default.
 */
package app.relay;

@X4.f_2
public final class SidecarPromptPart {
    public static final SidecarPromptPartCompanion Companion = new SidecarPromptPartCompanion();
    public final String type;
    public final String text;
    public final String mime;
    public final String filename;
    public final String url;

    // Bits 2..16 of the mask select the null default for the optional fields
    public SidecarPromptPart(String str, String str2, String str3, String str4, String str5, int i) {
        // Type is never masked here; mask 6 (2 | 4) nulls text and mime and keeps filename and url
        // as given.
        String textValue = (i & 2) != 0 ? null : str2;
        String mimeValue = (i & 4) != 0 ? null : str3;
        String filenameValue = (i & 8) != 0 ? null : str4;
        String urlValue = (i & 16) != 0 ? null : str5;
        this.type = str;
        this.text = textValue;
        this.mime = mimeValue;
        this.filename = filenameValue;
        this.url = urlValue;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SidecarPromptPart)) {
            return false;
        }
        SidecarPromptPart sidecarPromptPart = (SidecarPromptPart) obj;
        return D4.j_2.a(this.type, sidecarPromptPart.type) && D4.j_2.a(this.text, sidecarPromptPart.text) && D4.j_2.a(this.mime, sidecarPromptPart.mime) && D4.j_2.a(this.filename, sidecarPromptPart.filename) && D4.j_2.a(this.url, sidecarPromptPart.url);
    }

    @Override
    public final int hashCode() {
        // Each step adds the next field's hash, or 0 for null, then multiplies by 31, wrapping on
        // int overflow; with only type set the result is type.hashCode() * 923521, since 31^4 =
        // 923521.
        int typeHash = this.type.hashCode() * 31;
        String str = this.text;
        int textHash = (typeHash + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.mime;
        int mimeHash = (textHash + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.filename;
        int filenameHash = (mimeHash + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.url;
        return filenameHash + (str4 != null ? str4.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String str = this.type;
        String str2 = this.text;
        String str3 = this.mime;
        String str4 = this.filename;
        String str5 = this.url;
        StringBuilder sb = new StringBuilder("SidecarPromptPart(type=");
        sb.append(str);
        sb.append(", text=");
        sb.append(str2);
        sb.append(", mime=");
        sb.append(str3);
        sb.append(", filename=");
        sb.append(str4);
        sb.append(", url=");
        return C1.r_2.o(sb, str5, ")");
    }

    // Used by the deserializer; a cleared mask bit means the field was absent
    public SidecarPromptPart(int i, String str, String str2, String str3, String str4, String str5) {
        // A missing type becomes "text", the same value the serializer skips when writing; mask 2
        // gives type "text", text from str2 and null for the rest.
        this.type = (i & 1) == 0 ? "text" : str;
        if ((i & 2) == 0) {
            this.text = null;
        } else {
            this.text = str2;
        }
        if ((i & 4) == 0) {
            this.mime = null;
        } else {
            this.mime = str3;
        }
        if ((i & 8) == 0) {
            this.filename = null;
        } else {
            this.filename = str4;
        }
        if ((i & 16) == 0) {
            this.url = null;
        } else {
            this.url = str5;
        }
    }
}
