package com.welravel.digitalcontent.brightcoveplayer;

import android.content.Context;

import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.EventListener;
import com.brightcove.player.view.BaseVideoView;

import org.jetbrains.annotations.NotNull;

import l.s;

public final class BrightcovePlayer extends g.b.c.c {

  public BrightcovePlayer(@NotNull EventEmitter eventEmitter, @NotNull Context context, @NotNull String playerName, @NotNull String playerId, @NotNull BaseVideoView baseVideoView, boolean enabled) {
    super(eventEmitter, context, playerName, playerId, baseVideoView, enabled);
  }

  @Override
  public void initializeListeners() {
    // Base listeners are registered first; this adds one more on top.
    super.initializeListeners();
    // Any "activityStopped" event, whatever its contents, closes the current video through
    // CloseVideoFunction.
    this.addListener("activityStopped", (EventListener) (new CloseVideoListener((l.b0.d_2) (new CloseVideoFunction(this)))));
  }

  public static final void closeCurrentVideo(BrightcovePlayer player) {
    player.l();
  }

  public final class CloseVideoListener implements EventListener {
    public final l.b0.d_2<s> closeVideoFunction;

    /**
     * closeVideoFunction must also be an l.y.c.a, or the cast in processEvent throws
     * ClassCastException.
     */
    @Override
    public void processEvent(@NotNull Event event) {
      l.y.d.l_2.f(event, "event");
      ((l.y.c.a)this.closeVideoFunction).invoke();
    }

    public CloseVideoListener(@NotNull l.b0.d_2<s> closeVideoFunction) {
      l.y.d.l_2.f(closeVideoFunction, "closeVideoFunction");
      this.closeVideoFunction = closeVideoFunction;
    }
  }

  private static final class CloseVideoFunction extends l.y.d.i_2 implements l.y.c.a {

    @Override
    @NotNull
    public final String e() {
      return "closeCurrentVideo";
    }

    @Override
    @NotNull
    public final l.b0.c f() {
      return l.y.d.x.b(BrightcovePlayer.class);
    }

    @Override
    @NotNull
    public final String k() {
      return "closeCurrentVideo()V";
    }

    public CloseVideoFunction(BrightcovePlayer brightcovePlayer) {
      super(0, brightcovePlayer);
    }

    /**
     * Always returns s.a; the call matters only for its effect.
     */
    @Override
    public Object invoke() {
      this.closeVideo();
      return s.a;
    }

    public final void closeVideo() {
      // b_3 is cast to BrightcovePlayer, so the constructor's receiver must be one.
      BrightcovePlayer.closeCurrentVideo((BrightcovePlayer)this.b_3);
    }
  }
}
