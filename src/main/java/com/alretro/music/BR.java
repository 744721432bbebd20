/*
 * Integer ids for binding variables, which DataBinderMapperImpl resolves back to names.
 */
package com.alretro.music;

public class BR {
  public static final int _all = 0;

  public static final int m = 1;
}
