// Stand-in for the bundled player SDK's layout controller base (com.velmenix.android.ui): ties a
// player to its layout and its inline and fullscreen controls; the player's fullscreen switch
// comes here and a subclass carries it out in doFullscreenChange.
package com.velmenix.android.ui;

import android.app.Dialog;

import com.velmenix.android.VelmenixPlayer;
import com.velmenix.android.VelmenixPlayerLayout;

import java.util.Observable;

public abstract class AbstractVelmenixPlayerLayoutController {
    public enum DefaultControlStyle {
        NONE,
        AUTO
    }

    protected VelmenixPlayerLayout _layout;
    protected VelmenixPlayer _player;
    protected VelmenixPlayerControls _inlineControls;
    protected VelmenixPlayerControls _fullscreenControls;
    protected VelmenixPlayerControls _inlineOverlay;
    protected VelmenixPlayerControls _fullscreenOverlay;
    protected Dialog _fullscreenDialog;
    protected VelmenixPlayerLayout _fullscreenLayout;
    protected final DefaultControlStyle _controlStyle;

    public AbstractVelmenixPlayerLayoutController(VelmenixPlayerLayout layout, VelmenixPlayer player,
            DefaultControlStyle controlStyle) {
        _layout = layout;
        _player = player;
        _controlStyle = controlStyle;
        _layout.setLayoutController(this);
        _player.setLayoutController(this);
    }

    public abstract boolean isFullscreen();

    /** Carries out a switch to (true) or out of (false) fullscreen. */
    protected abstract void doFullscreenChange(boolean fullscreen);

    public void setFullscreen(boolean fullscreen) {
        if (fullscreen != isFullscreen()) {
            doFullscreenChange(fullscreen);
        }
    }

    public void setInlineControls(VelmenixPlayerControls controls) {
        if (_inlineControls != null) {
            _player.deleteObserver(_inlineControls);
        }
        _inlineControls = controls;
        if (controls != null) {
            controls.setParentLayout(_layout);
            controls.setVelmenixPlayer(_player);
            if (!isFullscreen()) {
                _player.addObserver(controls);
            }
        }
    }

    public void setFullscreenControls(VelmenixPlayerControls controls) {
        if (_fullscreenControls != null && _fullscreenControls != _inlineControls) {
            _player.deleteObserver(_fullscreenControls);
        }
        _fullscreenControls = controls;
        if (controls != null) {
            controls.setVelmenixPlayer(_player);
            if (isFullscreen()) {
                _player.addObserver(controls);
            }
        }
    }

    public void setFullscreenButtonShowing(boolean showing) {
        if (_inlineControls != null) {
            _inlineControls.setFullscreenButtonShowing(showing);
        }
        if (_fullscreenControls != null) {
            _fullscreenControls.setFullscreenButtonShowing(showing);
        }
    }

    /** Shows the controls of the current mode (a touch on the layout). */
    public void showControls() {
        VelmenixPlayerControls controls = isFullscreen() ? _fullscreenControls : _inlineControls;
        if (controls != null) {
            controls.show();
        }
    }

    /** The SDK's own controls: this stand-in has none, so they draw nothing. */
    protected VelmenixPlayerControls createDefaultControls(VelmenixPlayerLayout layout, boolean fullscreen) {
        return new BlankControls(layout);
    }

    private static final class BlankControls implements VelmenixPlayerControls {
        private VelmenixPlayerLayout layout;
        private boolean showing;
        private boolean visible = true;

        BlankControls(VelmenixPlayerLayout layout) {
            this.layout = layout;
        }

        @Override
        public void update(Observable observable, Object arg) {
        }

        @Override
        public int bottomBarOffset() {
            return 0;
        }

        @Override
        public int topBarOffset() {
            return 0;
        }

        @Override
        public void hide() {
            showing = false;
        }

        @Override
        public void show() {
            showing = visible;
        }

        @Override
        public boolean isShowing() {
            return showing;
        }

        @Override
        public void release() {
            layout = null;
        }

        @Override
        public void setFullscreenButtonShowing(boolean showing) {
        }

        @Override
        public void setVelmenixPlayer(VelmenixPlayer player) {
        }

        @Override
        public void setParentLayout(VelmenixPlayerLayout layout) {
            this.layout = layout;
        }

        @Override
        public void setVisible(boolean visible) {
            this.visible = visible;
        }
    }
}
