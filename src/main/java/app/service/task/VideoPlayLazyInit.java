/*
 * Creates one of three lazily built objects for the video play service, chosen by kind: a media
 * session with a fixed tag, the inflated floating player layout, or the floating player view found
 * inside the service's floating view.
 */
package app.service.task;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import android.support.v4.media.session.MediaSessionCompat;

import com.legado.app.release.R;

import io.legado.app.help.gsyVideo.FloatingPlayer;
import io.legado.app.service.VideoPlayService;

import kotlin.jvm.functions.Function0;

public final class VideoPlayLazyInit implements Function0 {
   public final int kind;
   public final VideoPlayService service;

   public VideoPlayLazyInit(VideoPlayService service, int kind) {
      this.kind = kind;
      this.service = service;
   }

   @Override
   public final Object invoke() {
      VideoPlayService service = this.service;
      switch (this.kind) {
         case 0:
            return new MediaSessionCompat(service, "videoPlayService");
         case 1:
            // Inflating against a throwaway FrameLayout with attach set to false gives the root
            // view layout params without adding it to a parent.
            return LayoutInflater.from(service).inflate(R.layout.floating_video_player, new FrameLayout(service), false);
         default:
            return (FloatingPlayer) service.getFloatingView().findViewById(R.id.floatingPlayerView);
      }
   }
}
