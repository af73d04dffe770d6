/*
 * Immutable value holding an attachment's mime type, name, data URL string and optional Bitmap,
 * with field-by-field equality, hashing and a text form.
 */
package app.session2;

import android.graphics.Bitmap;
import C1.r_2;
import D4.j_2;

public final class Attachment {
  public final String mime;
  public final String name;
  public final String dataUrl;
  public final Bitmap image;

  public Attachment(String mime, String name, String dataUrl, Bitmap image) {
    // dataUrl is the only argument checked; mime, name and image are stored as given.
    j_2.f(dataUrl, "dataUrl");
    this.mime = mime;
    this.name = name;
    this.dataUrl = dataUrl;
    this.image = image;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj instanceof Attachment) {
      if (!j_2.a(mime, ((Attachment) obj).mime)) {
        return false;
      }
      if (!j_2.a(name, ((Attachment) obj).name)) {
        return false;
      }
      if (!j_2.a(dataUrl, ((Attachment) obj).dataUrl)) {
        return false;
      }
      if (!j_2.a(image, ((Attachment) obj).image)) {
        return false;
      }
      return true;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // The hash chains the four fields in declaration order with multiplier 31, and a null mime or
    // image adds 0.
    var result = this.mime == null ? 0 : this.mime.hashCode();
    result = result * 31;
    result = r_2.g(result, 31, this.name);
    result = r_2.g(result, 31, this.dataUrl);
    int hashCode = this.image == null ? 0 : this.image.hashCode();
    return result + hashCode;
  }

  @Override
  public final String toString() {
    return "Att(mime=" + this.mime + ", name=" + this.name + ", dataUrl=" + this.dataUrl + ", image=" + this.image + ")";
  }
}
