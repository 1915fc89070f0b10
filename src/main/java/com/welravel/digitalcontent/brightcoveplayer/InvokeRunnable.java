/*
 * Adapts a Kotlin Function0 to Runnable; run invokes the function and fails if the result is null.
 */
package com.welravel.digitalcontent.brightcoveplayer;

public final class InvokeRunnable implements Runnable {
  public final kotlin.jvm.functions.Function0 action;

  public InvokeRunnable(kotlin.jvm.functions.Function0 action) {
    this.action = action;
  }

  @Override
  public final void run() {
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(action.invoke(), "invoke(...)");
  }
}
