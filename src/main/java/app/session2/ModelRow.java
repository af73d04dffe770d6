/*
 * Immutable row describing one model: a provider id and display name, a model id and name, and a
 * free flag, compared and hashed over all five fields.
 */
package app.session2;

import C1.r_2;
import D4.j_2;

public final class ModelRow {
  public final String provider;
  public final String providerName;
  public final String model;
  public final String name;
  public final boolean free;

  public ModelRow(String provider, String providerName, String model, String name, boolean free) {
    // All four strings are checked before assignment, which is why hashCode calls
    // provider.hashCode without a null test.
    j_2.f(provider, "provider");
    j_2.f(providerName, "providerName");
    j_2.f(model, "model");
    j_2.f(name, "name");
    this.provider = provider;
    this.providerName = providerName;
    this.model = model;
    this.name = name;
    this.free = free;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj instanceof ModelRow) {
      if (!j_2.a(provider, ((ModelRow) obj).provider)) {
        return false;
      }
      if (!j_2.a(providerName, ((ModelRow) obj).providerName)) {
        return false;
      }
      if (!j_2.a(model, ((ModelRow) obj).model)) {
        return false;
      }
      if (!j_2.a(name, ((ModelRow) obj).name)) {
        return false;
      }
      if (free != ((ModelRow) obj).free) {
        return false;
      }
      return true;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // The fields combine in declaration order with multiplier 31, and the free flag is added last
    // through Boolean.hashCode.
    var result = this.provider.hashCode();
    result = result * 31;
    result = r_2.g(result, 31, this.providerName);
    result = r_2.g(result, 31, this.model);
    result = r_2.g(result, 31, this.name);
    return result + Boolean.hashCode(this.free);
  }

  @Override
  public final String toString() {
    return "ModelRow(provider=" + this.provider + ", providerName=" + this.providerName + ", model=" + this.model + ", name=" + this.name + ", free=" + this.free + ")";
  }
}
