/*
 * Single shared collector whose g ignores every value and completion passed in and returns y_2.a
 * at once.
 */
package app.session2;

import Q4.g_2;
import p4.y_2;
import t4.d_2;

public final class NoOpCollector implements g_2 {
  public static final NoOpCollector INSTANCE = new NoOpCollector();

  @Override
  public final Object g(Object obj, d_2 completion) {
    return y_2.a;
  }
}
