package app.di;

import ae.b_2;

import com.google.gson.Gson;

import dg.a_2;

public final class GsonFactory implements a_2 {
  /**
   * Returns a new Gson on every call, passed through b_2.d.
   */
  public static Gson createGson(ActivityModule module) {
    return b_2.d(module.provideGson());
  }
}
