/*
 * Extends an Omniture analytics plugin so that an "activityStopped" event closes the current
 * video. initializeListeners registers a CloseVideoListener that wraps a CloseVideoFunction bound
 * to this player. When the event fires, the listener invokes the function as a Function0. The call
 * then passes through CloseVideoFunction.closeVideo and the static closeCurrentVideo, and ends in
 * the player's own closeVideo().
 */
package com.welravel.digitalcontent.brightcoveplayer;

import android.content.Context;

import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.EventListener;
import com.brightcove.player.view.BaseVideoView;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;

public final class BrightcovePlayer extends analytics.omniture.OmniturePlugin {

  public BrightcovePlayer(@NotNull EventEmitter eventEmitter, @NotNull Context context, @NotNull String playerName, @NotNull String playerId, @NotNull BaseVideoView baseVideoView, boolean enabled) {
    super(eventEmitter, context, playerName, playerId, baseVideoView, enabled);
  }

  @Override
  public void initializeListeners() {
    // Keeps the base class's listener setup and then adds one more listener.
    super.initializeListeners();
    // CloseVideoFunction is both a KFunction, through FunctionReference, and a Function0, which is
    // what processEvent's cast requires.
    this.addListener("activityStopped", (EventListener) (new CloseVideoListener((kotlin.reflect.KFunction) (new CloseVideoFunction(this)))));
  }

  /**
   * This static method is the target that CloseVideoFunction's name and signature describe; it
   * takes the player explicitly as its receiver.
   */
  public static final void closeCurrentVideo(BrightcovePlayer player) {
    player.closeVideo();
  }

  public final class CloseVideoListener implements EventListener {
    public final kotlin.reflect.KFunction<Unit> closeVideoFunction;

    /**
     * closeVideoFunction must also be an kotlin.jvm.functions.Function0, or the cast in processEvent throws
     * ClassCastException.
     */
    @Override
    public void processEvent(@NotNull Event event) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(event, "event");
      ((kotlin.jvm.functions.Function0)this.closeVideoFunction).invoke();
    }

    public CloseVideoListener(@NotNull kotlin.reflect.KFunction<Unit> closeVideoFunction) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(closeVideoFunction, "closeVideoFunction");
      this.closeVideoFunction = closeVideoFunction;
    }
  }

  /**
   * A bound function reference to closeCurrentVideo, with no parameters and a void result;
   * getName, getOwner and getSignature describe that target for Kotlin reflection.
   */
  private static final class CloseVideoFunction extends kotlin.jvm.internal.FunctionReference implements kotlin.jvm.functions.Function0 {

    @Override
    @NotNull
    public final String getName() {
      return "closeCurrentVideo";
    }

    @Override
    @NotNull
    public final kotlin.reflect.KDeclarationContainer getOwner() {
      return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(BrightcovePlayer.class);
    }

    @Override
    @NotNull
    public final String getSignature() {
      return "closeCurrentVideo()V";
    }

    public CloseVideoFunction(BrightcovePlayer brightcovePlayer) {
      // Arity 0 matches Function0, and the player becomes the bound receiver that closeVideo later
      // casts back.
      super(0, brightcovePlayer);
    }

    /**
     * Always returns Unit.INSTANCE; the call matters only for its effect.
     */
    @Override
    public Object invoke() {
      this.closeVideo();
      return Unit.INSTANCE;
    }

    public final void closeVideo() {
      BrightcovePlayer.closeCurrentVideo((BrightcovePlayer)this.receiver);
    }
  }
}
