package com.welravel.digitalcontent.brightcoveplayer;

public final class InvokeRunnable implements Runnable {
  public final l.y.c.a action;

  public InvokeRunnable(l.y.c.a action) {
    this.action = action;
  }

  /**
   * A null action fails here, not at construction.
   */
  @Override
  public final void run() {
    l.y.d.l_2.b(action.invoke(), "invoke(...)");
  }
}
