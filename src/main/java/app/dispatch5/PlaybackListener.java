package app.dispatch5;

import android.content.Context;

import androidx.media3.common.PlaybackException;

import com.legado.app.release.R;

import log.Logger;

import player.PlayerStateHolder;

import java.util.List;

import util.Toasts;

/**
 * Single listener shared by two owners; kind picks which one, and each callback casts owner
 * accordingly, so a mismatched pair throws ClassCastException on the first handled event.
 */
public final class PlaybackListener implements s3.j0_2 {
    /** 0: owner is a MangaReaderFragment; any other value: owner is a PlayerStateHolder. */
    public final int kind;
    public final Object owner;

    public PlaybackListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void A(s3.x0_2 x0_2) {
    }

    @Override
    public final void B(List list) {
    }

    @Override
    public final void C(int i, boolean z3) {
    }

    @Override
    public final void D(PlaybackException playbackException) {
    }

    @Override
    public final void G(PlaybackException error) {
        switch (this.kind) {
            // Keep the old id before clearing it, so refreshPlaying gets both the item that failed
            // and the new null id.
            case 0:
                MangaReaderFragment mangaReaderFragment = (MangaReaderFragment) this.owner;
                String str = mangaReaderFragment.playingId;
                mangaReaderFragment.isBuffering = false;
                mangaReaderFragment.playingId = null;
                Logger.log(Logger.INSTANCE, "段评语音播放失败\n" + error.getLocalizedMessage(), error, 4);
                Context context = mangaReaderFragment.getContext();
                // A detached fragment has no context; the failure is then only logged, not shown.
                if (context != null) {
                    String localizedMessage = error.getLocalizedMessage();
                    // Some errors carry no localized message; fall back to the load_over_time
                    // string so the toast is never null.
                    if (localizedMessage == null) {
                        localizedMessage = mangaReaderFragment.getString(R.string.load_over_time);
                    }
                    Toasts.show(context, localizedMessage, 0);
                }
                mangaReaderFragment.refreshPlaying(str, mangaReaderFragment.playingId);
                return;
            default:
                return;
        }
    }

    @Override
    public final void H(int i, int i10) {
    }

    @Override
    public final void I(u3.c cVar) {
    }

    @Override
    public final void L(boolean z3) {
        switch (this.kind) {
            case 0:
                MangaReaderFragment mangaReaderFragment = (MangaReaderFragment) this.owner;
                // Same id twice: only the current item is refreshed.
                mangaReaderFragment.refreshPlaying(mangaReaderFragment.playingId, mangaReaderFragment.playingId);
                return;
            default:
                return;
        }
    }

    @Override
    public final void a(s3.a1_2 a1_2) {
    }

    @Override
    public final void b(int i) {
    }

    @Override
    public final void e(s3.c0_2 c0_2) {
    }

    @Override
    public final void g(s3.g0_2 g0_2) {
    }

    @Override
    public final void h(boolean z3) {
    }

    @Override
    public final void i(int i, boolean z3) {
    }

    @Override
    public final void j(float f10) {
    }

    @Override
    public final void k(int i) {
    }

    @Override
    public final void l(int state) {
        switch (this.kind) {
            case 0:
                MangaReaderFragment mangaReaderFragment = (MangaReaderFragment) this.owner;
                // Captured before any change so refreshPlaying can compare old and new ids.
                String str = mangaReaderFragment.playingId;
                // Only 2, 3 and 4 change the fields; other states still trigger a refresh with
                // unchanged values.
                if (state != 2) {
                    if (state != 3) {
                        // Only state 4 drops the playing id as well as the buffering flag.
                        if (state == 4) {
                            mangaReaderFragment.isBuffering = false;
                            mangaReaderFragment.playingId = null;
                        }
                    } else {
                        mangaReaderFragment.isBuffering = false;
                    }
                }
                else {
                    mangaReaderFragment.isBuffering = true;
                }
                mangaReaderFragment.refreshPlaying(str, mangaReaderFragment.playingId);
                return;
            default:
                return;
        }
    }

    @Override
    public final void m(s3.q0 q0, int i) {
    }

    @Override
    public final void n(s3.z_2 z_2, int i) {
    }

    @Override
    public final void o(boolean z3) {
    }

    @Override
    public final void p(s3.e0_2 e0_2) {
    }

    @Override
    public final void q(s3.h0_2 h0_2) {
    }

    @Override
    public final void s(s3.i0_2 i0_2) {
        switch (this.kind) {
            case 0:
                // Kind 0 ignores this event.
                return;
            default:
                // Calls a() on all four holder fields, in this order.
                PlayerStateHolder holder = (PlayerStateHolder) this.owner;
                ((v3.u_2) holder.first).a();
                ((v3.v_2) holder.second).a();
                ((v3.w_2) holder.third).a();
                ((v3.x_2) holder.fourth).a();
                return;
        }
    }

    @Override
    public final void t(int i, s3.k0_2 k0_2, s3.k0_2 k0_21) {
    }

    @Override
    public final void w(int i) {
    }

    @Override
    public final void x() {
    }

    @Override
    public final void y(boolean z3) {
    }

    @Override
    public final void z(s3.v0_2 v0_2) {
    }
}
